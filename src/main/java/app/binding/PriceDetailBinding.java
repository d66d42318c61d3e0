/*
 * Holds 36 child views under a ConstraintLayout root, most of them grouped as a container with a
 * title and content text view. Instances are built through the public constructor, which stores
 * whatever views it is handed, and getRoot returns the root. No lookup by id happens in this
 * class, so the caller must resolve every view before construction. Fields and constructor
 * parameters both follow alphabetical order of name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PriceDetailBinding implements ViewBinding {
  /**
   * Stored as View even though the constructor accepts only a ConstraintLayout; getRoot returns it
   * as is, and code needing ConstraintLayout methods must cast it back.
   */
  @NonNull
  private final View rootView;

  /**
   * accommodationTotalPrice, promotionPrice, subTotalPrice, totalPricePriceDetail and
   * voucherCouponPriceDetail each come as a LinearLayout container plus two CytavexTextView
   * fields. Every such group therefore has a title and content pair of one type that can be
   * swapped unnoticed.
   */
  @NonNull
  public final LinearLayout accommodationTotalPriceContainer;

  @NonNull
  public final CytavexTextView accommodationTotalPriceContent;

  @NonNull
  public final CytavexTextView accommodationTotalPriceTitle;

  @NonNull
  public final CytavexTextView descriptionVoucherCouponTextView;

  /**
   * Alphabetical order keeps dividerThirdResult apart from firstDividerPriceDetail and
   * secondDividerPriceDetail in the parameter list, so a caller grouping dividers by position
   * would misplace them.
   */
  @NonNull
  public final View dividerThirdResult;

  @NonNull
  public final View firstDividerPriceDetail;

  @NonNull
  public final LinearLayout hotelAccommodationNoteContainer;

  @NonNull
  public final CytavexTextView hotelAccommodationNoteTextView;

  @NonNull
  public final CytavexTextView hotelPricingInfoHeaderTextView;

  /**
   * A MaterialCardView inside the tree, distinct from the ConstraintLayout root.
   */
  @NonNull
  public final MaterialCardView hotelPricingInfoRootLayout;

  @NonNull
  public final CytavexTextView hotelTotalPriceLabelTextView;

  /**
   * hotelTotalPriceLabelTextView and hotelTotalPriceTextView are another same-typed pair, adjacent
   * in the parameter list.
   */
  @NonNull
  public final CytavexTextView hotelTotalPriceTextView;

  /**
   * The only child typed ConstraintLayout; since the root shares that type, passing the root here
   * by mistake would compile.
   */
  @NonNull
  public final ConstraintLayout hotelVoucherCouponContainer;

  @NonNull
  public final CytavexTextView hotelVoucherCouponTextView;

  @NonNull
  public final CytavexTextView hotelVoucherCouponTitleTextView;

  @NonNull
  public final CytavexImageView iconHotelTotalPrice;

  /**
   * The single RelativeLayout field, so this is the one slot that rejects a LinearLayout or
   * ConstraintLayout at compile time.
   */
  @NonNull
  public final RelativeLayout itemVoucherDescriptionContainer;

  @NonNull
  public final CytavexImageView itemVoucherDescriptionInfoImage;

  @NonNull
  public final CytavexTextView nightCountPriceDetailTitle;

  /**
   * payablePriceTextView and payablePriceTitleTextView are CytavexTextView siblings with no
   * container field of their own.
   */
  @NonNull
  public final CytavexTextView payablePriceTextView;

  @NonNull
  public final CytavexTextView payablePriceTitleTextView;

  @NonNull
  public final LinearLayout priceDetailContainer;

  @NonNull
  public final LinearLayout promotionPriceContainer;

  @NonNull
  public final CytavexTextView promotionPriceContent;

  @NonNull
  public final CytavexTextView promotionPriceTitle;

  @NonNull
  public final View secondDividerPriceDetail;

  /**
   * Alphabetical order puts subTotalPriceContent before its container, while
   * promotionPriceContainer comes before its content; positions follow names, not the title or
   * content role.
   */
  @NonNull
  public final CytavexTextView subTotalPriceContent;

  @NonNull
  public final LinearLayout subTotalPriceDetailContainer;

  @NonNull
  public final CytavexTextView subTotalPriceTitle;

  @NonNull
  public final LinearLayout totalPricePriceDetailContainer;

  @NonNull
  public final CytavexTextView totalPricePriceDetailContent;

  @NonNull
  public final CytavexTextView totalPricePriceDetailTitle;

  /**
   * Plain View like the three dividers, which makes four slots that any view class can fill.
   */
  @NonNull
  public final View totalPriceShowDetail;

  @NonNull
  public final LinearLayout voucherCouponPriceDetailContainer;

  @NonNull
  public final CytavexTextView voucherCouponPriceDetailContent;

  @NonNull
  public final CytavexTextView voucherCouponPriceDetailTitle;

  /**
   * Takes the 36 child views in the order of the fields and assigns them without checks. Several
   * parameters share a type, so swapping two arguments of the same type compiles but binds the
   * wrong views. Examples are the many CytavexTextView titles and contents, or the three View
   * dividers.
   */
  public PriceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accommodationTotalPriceContainer,
      @NonNull CytavexTextView accommodationTotalPriceContent,
      @NonNull CytavexTextView accommodationTotalPriceTitle,
      @NonNull CytavexTextView descriptionVoucherCouponTextView,
      @NonNull View dividerThirdResult, @NonNull View firstDividerPriceDetail,
      @NonNull LinearLayout hotelAccommodationNoteContainer,
      @NonNull CytavexTextView hotelAccommodationNoteTextView,
      @NonNull CytavexTextView hotelPricingInfoHeaderTextView,
      @NonNull MaterialCardView hotelPricingInfoRootLayout,
      @NonNull CytavexTextView hotelTotalPriceLabelTextView,
      @NonNull CytavexTextView hotelTotalPriceTextView,
      @NonNull ConstraintLayout hotelVoucherCouponContainer,
      @NonNull CytavexTextView hotelVoucherCouponTextView,
      @NonNull CytavexTextView hotelVoucherCouponTitleTextView,
      @NonNull CytavexImageView iconHotelTotalPrice,
      @NonNull RelativeLayout itemVoucherDescriptionContainer,
      @NonNull CytavexImageView itemVoucherDescriptionInfoImage,
      @NonNull CytavexTextView nightCountPriceDetailTitle,
      @NonNull CytavexTextView payablePriceTextView,
      @NonNull CytavexTextView payablePriceTitleTextView,
      @NonNull LinearLayout priceDetailContainer,
      @NonNull LinearLayout promotionPriceContainer,
      @NonNull CytavexTextView promotionPriceContent,
      @NonNull CytavexTextView promotionPriceTitle,
      @NonNull View secondDividerPriceDetail,
      @NonNull CytavexTextView subTotalPriceContent,
      @NonNull LinearLayout subTotalPriceDetailContainer,
      @NonNull CytavexTextView subTotalPriceTitle,
      @NonNull LinearLayout totalPricePriceDetailContainer,
      @NonNull CytavexTextView totalPricePriceDetailContent,
      @NonNull CytavexTextView totalPricePriceDetailTitle,
      @NonNull View totalPriceShowDetail,
      @NonNull LinearLayout voucherCouponPriceDetailContainer,
      @NonNull CytavexTextView voucherCouponPriceDetailContent,
      @NonNull CytavexTextView voucherCouponPriceDetailTitle) {
    // Assignments are by name, so their order does not matter; only the caller's positional
    // argument order must match the parameter list.
    this.rootView = rootView;
    this.accommodationTotalPriceContainer = accommodationTotalPriceContainer;
    this.accommodationTotalPriceContent = accommodationTotalPriceContent;
    this.accommodationTotalPriceTitle = accommodationTotalPriceTitle;
    this.descriptionVoucherCouponTextView = descriptionVoucherCouponTextView;
    this.dividerThirdResult = dividerThirdResult;
    this.firstDividerPriceDetail = firstDividerPriceDetail;
    this.hotelAccommodationNoteContainer = hotelAccommodationNoteContainer;
    this.hotelAccommodationNoteTextView = hotelAccommodationNoteTextView;
    this.hotelPricingInfoHeaderTextView = hotelPricingInfoHeaderTextView;
    this.hotelPricingInfoRootLayout = hotelPricingInfoRootLayout;
    this.hotelTotalPriceLabelTextView = hotelTotalPriceLabelTextView;
    this.hotelTotalPriceTextView = hotelTotalPriceTextView;
    this.hotelVoucherCouponContainer = hotelVoucherCouponContainer;
    this.hotelVoucherCouponTextView = hotelVoucherCouponTextView;
    this.hotelVoucherCouponTitleTextView = hotelVoucherCouponTitleTextView;
    this.iconHotelTotalPrice = iconHotelTotalPrice;
    this.itemVoucherDescriptionContainer = itemVoucherDescriptionContainer;
    this.itemVoucherDescriptionInfoImage = itemVoucherDescriptionInfoImage;
    this.nightCountPriceDetailTitle = nightCountPriceDetailTitle;
    this.payablePriceTextView = payablePriceTextView;
    this.payablePriceTitleTextView = payablePriceTitleTextView;
    this.priceDetailContainer = priceDetailContainer;
    this.promotionPriceContainer = promotionPriceContainer;
    this.promotionPriceContent = promotionPriceContent;
    this.promotionPriceTitle = promotionPriceTitle;
    this.secondDividerPriceDetail = secondDividerPriceDetail;
    this.subTotalPriceContent = subTotalPriceContent;
    this.subTotalPriceDetailContainer = subTotalPriceDetailContainer;
    this.subTotalPriceTitle = subTotalPriceTitle;
    this.totalPricePriceDetailContainer = totalPricePriceDetailContainer;
    this.totalPricePriceDetailContent = totalPricePriceDetailContent;
    this.totalPricePriceDetailTitle = totalPricePriceDetailTitle;
    this.totalPriceShowDetail = totalPriceShowDetail;
    this.voucherCouponPriceDetailContainer = voucherCouponPriceDetailContainer;
    this.voucherCouponPriceDetailContent = voucherCouponPriceDetailContent;
    this.voucherCouponPriceDetailTitle = voucherCouponPriceDetailTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored root, which is the ConstraintLayout given to the constructor.
    return rootView;
  }
}
