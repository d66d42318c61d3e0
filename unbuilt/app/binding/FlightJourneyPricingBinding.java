package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the flight journey pricing block with its voucher entry, login prompt and total price
 * views. The root is stored as View but the constructor accepts only a ConstraintLayout.
 */
public final class FlightJourneyPricingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  /**
   * flightJourneyTotalPriceLayout and totalPriceLayoutId are two separate RelativeLayout
   * references; updating one does not affect the other.
   */
  @NonNull
  public final RelativeLayout flightJourneyTotalPriceLayout;

  @NonNull
  public final LinearLayout flightJourneyVoucherActiveText;

  @NonNull
  public final LinearLayout flightJourneyVoucherCode;

  @NonNull
  public final CytavexTextView flightJourneyVoucherCodeButton;

  @NonNull
  public final CytavexTextView flightJourneyVoucherCodeDeleteButton;

  @NonNull
  public final CytavexTextView flightJourneyVoucherCodeDeleteText;

  /**
   * The only editable field in this binding, typed CytavexEditText.
   */
  @NonNull
  public final CytavexEditText flightJourneyVoucherCodeText;

  @NonNull
  public final LinearLayout flightJourneyVoucherDescription;

  @NonNull
  public final CytavexImageView flightJourneyVoucherDescriptionInfoImage;

  @NonNull
  public final CytavexTextView flightJourneyVoucherDescriptionInfoText;

  @NonNull
  public final CytavexTextView flightJourneyVoucherDescriptionText;

  @NonNull
  public final CytavexTextView flightJourneyVoucherLoginButton;

  @NonNull
  public final CytavexTextView flightJourneyVoucherLoginText;

  @NonNull
  public final CytavexTextView flightJourneyVoucherTitle;

  @NonNull
  public final CytavexImageView flightJourneyVoucherUpdownImage;

  @NonNull
  public final LinearLayout obdeVikVoucherCodeContainer;

  @NonNull
  public final LinearLayout obdeVikVoucherCodeDeleteContainer;

  @NonNull
  public final LinearLayout obdeVikVoucherContainer;

  @NonNull
  public final RelativeLayout obdeVikVoucherDescriptionInfoContainer;

  @NonNull
  public final LinearLayout obdeVikVoucherLoginContainer;

  @NonNull
  public final CytavexRecyclerView journeyPricingRecyclerView;

  @NonNull
  public final LinearLayout priceListLayoutId;

  @NonNull
  public final CytavexTextView pricingInfoHeaderTextView;

  @NonNull
  public final MaterialCardView pricingInfoRootLayout;

  /**
   * The arrow image and the checkbox are plain platform widgets rather than Cytavex ones, so only
   * the platform API applies to them.
   */
  @NonNull
  public final ImageView totalPriceArrowImgId;

  @NonNull
  public final CheckBox totalPriceCheckboxId;

  @NonNull
  public final CytavexTextView totalPriceLabelTextView;

  @NonNull
  public final RelativeLayout totalPriceLayoutId;

  @NonNull
  public final CytavexTextView totalPriceMainLabelTextView;

  @NonNull
  public final CytavexTextView totalPriceMainTextView;

  @NonNull
  public final CytavexTextView totalPriceTextView;

  /**
   * The constructor has over thirty parameters, many of the same type in a row. The order must
   * follow the field list exactly, because a swap between two CytavexTextView or LinearLayout
   * arguments compiles and silently binds the wrong view.
   */
  public FlightJourneyPricingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerSecond, @NonNull View dividerThird,
      @NonNull RelativeLayout flightJourneyTotalPriceLayout,
      @NonNull LinearLayout flightJourneyVoucherActiveText,
      @NonNull LinearLayout flightJourneyVoucherCode,
      @NonNull CytavexTextView flightJourneyVoucherCodeButton,
      @NonNull CytavexTextView flightJourneyVoucherCodeDeleteButton,
      @NonNull CytavexTextView flightJourneyVoucherCodeDeleteText,
      @NonNull CytavexEditText flightJourneyVoucherCodeText,
      @NonNull LinearLayout flightJourneyVoucherDescription,
      @NonNull CytavexImageView flightJourneyVoucherDescriptionInfoImage,
      @NonNull CytavexTextView flightJourneyVoucherDescriptionInfoText,
      @NonNull CytavexTextView flightJourneyVoucherDescriptionText,
      @NonNull CytavexTextView flightJourneyVoucherLoginButton,
      @NonNull CytavexTextView flightJourneyVoucherLoginText,
      @NonNull CytavexTextView flightJourneyVoucherTitle,
      @NonNull CytavexImageView flightJourneyVoucherUpdownImage,
      @NonNull LinearLayout obdeVikVoucherCodeContainer,
      @NonNull LinearLayout obdeVikVoucherCodeDeleteContainer,
      @NonNull LinearLayout obdeVikVoucherContainer,
      @NonNull RelativeLayout obdeVikVoucherDescriptionInfoContainer,
      @NonNull LinearLayout obdeVikVoucherLoginContainer,
      @NonNull CytavexRecyclerView journeyPricingRecyclerView,
      @NonNull LinearLayout priceListLayoutId,
      @NonNull CytavexTextView pricingInfoHeaderTextView,
      @NonNull MaterialCardView pricingInfoRootLayout, @NonNull ImageView totalPriceArrowImgId,
      @NonNull CheckBox totalPriceCheckboxId, @NonNull CytavexTextView totalPriceLabelTextView,
      @NonNull RelativeLayout totalPriceLayoutId,
      @NonNull CytavexTextView totalPriceMainLabelTextView,
      @NonNull CytavexTextView totalPriceMainTextView, @NonNull CytavexTextView totalPriceTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.flightJourneyTotalPriceLayout = flightJourneyTotalPriceLayout;
    this.flightJourneyVoucherActiveText = flightJourneyVoucherActiveText;
    this.flightJourneyVoucherCode = flightJourneyVoucherCode;
    this.flightJourneyVoucherCodeButton = flightJourneyVoucherCodeButton;
    this.flightJourneyVoucherCodeDeleteButton = flightJourneyVoucherCodeDeleteButton;
    this.flightJourneyVoucherCodeDeleteText = flightJourneyVoucherCodeDeleteText;
    this.flightJourneyVoucherCodeText = flightJourneyVoucherCodeText;
    this.flightJourneyVoucherDescription = flightJourneyVoucherDescription;
    this.flightJourneyVoucherDescriptionInfoImage = flightJourneyVoucherDescriptionInfoImage;
    this.flightJourneyVoucherDescriptionInfoText = flightJourneyVoucherDescriptionInfoText;
    this.flightJourneyVoucherDescriptionText = flightJourneyVoucherDescriptionText;
    this.flightJourneyVoucherLoginButton = flightJourneyVoucherLoginButton;
    this.flightJourneyVoucherLoginText = flightJourneyVoucherLoginText;
    this.flightJourneyVoucherTitle = flightJourneyVoucherTitle;
    this.flightJourneyVoucherUpdownImage = flightJourneyVoucherUpdownImage;
    this.obdeVikVoucherCodeContainer = obdeVikVoucherCodeContainer;
    this.obdeVikVoucherCodeDeleteContainer = obdeVikVoucherCodeDeleteContainer;
    this.obdeVikVoucherContainer = obdeVikVoucherContainer;
    this.obdeVikVoucherDescriptionInfoContainer = obdeVikVoucherDescriptionInfoContainer;
    this.obdeVikVoucherLoginContainer = obdeVikVoucherLoginContainer;
    this.journeyPricingRecyclerView = journeyPricingRecyclerView;
    this.priceListLayoutId = priceListLayoutId;
    this.pricingInfoHeaderTextView = pricingInfoHeaderTextView;
    this.pricingInfoRootLayout = pricingInfoRootLayout;
    this.totalPriceArrowImgId = totalPriceArrowImgId;
    this.totalPriceCheckboxId = totalPriceCheckboxId;
    this.totalPriceLabelTextView = totalPriceLabelTextView;
    this.totalPriceLayoutId = totalPriceLayoutId;
    this.totalPriceMainLabelTextView = totalPriceMainLabelTextView;
    this.totalPriceMainTextView = totalPriceMainTextView;
    this.totalPriceTextView = totalPriceTextView;
  }

  /**
   * Always returns the ConstraintLayout passed in, as a View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
