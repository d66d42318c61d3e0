/*
 * Holds direct references to the views of the bus price info layout, so callers reach them as
 * typed fields instead of searching by id each time. Data moves one way: inflate turns the layout
 * resource into a view tree, bind searches that tree for forty-two views by id and checks each
 * one, and the constructor stores them with the root in final fields. getRoot then hands back the
 * top view for placing on a screen. Nothing is looked up again after binding, so a later change to
 * the tree's ids does not reach an existing binding.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Satisfies ViewBinding through getRoot alone; every other member serves only this layout.
 */
public final class BusPriceInfoBinding implements ViewBinding {

    /**
     * Typed as plain View, unlike the narrower roots elsewhere in this package, because bind
     * passes the searched view through without a cast, so a root of any view class is accepted.
     */
    private final View rootView;

    /**
     * Public and final: callers may change the view itself, but the reference cannot be replaced
     * once the constructor has run.
     */
    public final LinearLayout galdaVikVoucherCode;

    /**
     * Like each text view field here, this is a reference only; this class never sets text,
     * visibility or listeners on it.
     */
    public final CytavexTextView galdaVikVoucherCodeButton;

    public final CytavexTextView galdaVikVoucherCodeDeleteButton;

    public final CytavexTextView galdaVikVoucherCodeDeleteText;

    /**
     * The only editable text field in this binding, typed as the edit text subclass so input
     * methods work without a cast.
     */
    public final CytavexEditText galdaVikVoucherCodeText;

    public final LinearLayout galdaVikVoucherDescription;

    public final CytavexImageView galdaVikVoucherDescriptionInfoImage;

    public final CytavexTextView galdaVikVoucherDescriptionInfoText;

    public final CytavexTextView galdaVikVoucherDescriptionText;

    public final CytavexTextView galdaVikVoucherLoginButton;

    public final CytavexTextView galdaVikVoucherLoginText;

    public final LinearLayout galdaVikVoucherPriceLayout;

    public final CytavexTextView galdaVikVoucherPriceTextView;

    public final CytavexTextView galdaVikVoucherTitle;

    /**
     * Kept as the image view type so image setters need no cast at the call site.
     */
    public final CytavexImageView galdaVikVoucherUpdownImage;

    /**
     * First of five LinearLayout fields with the zalmeFen prefix; bind finds them under ids that
     * start with zalme_fen_voucher_.
     */
    public final LinearLayout zalmeFenVoucherCodeContainer;

    public final LinearLayout zalmeFenVoucherCodeDeleteContainer;

    public final LinearLayout zalmeFenVoucherContainer;

    public final LinearLayout zalmeFenVoucherDescriptionInfoContainer;

    public final LinearLayout zalmeFenVoucherLoginContainer;

    /**
     * Label and price views come in pairs, label first, in the field list, the constructor and
     * bind alike; keeping that order stops a label from landing in a price slot.
     */
    public final CytavexTextView cancellationGuaranteLabelTextView;

    public final CytavexTextView cancellationGuarantePriceTextView;

    public final CytavexTextView couponLabelTextView;

    public final CytavexTextView couponPriceTextView;

    /**
     * Held as plain View because bind asks for no subclass; the second and third divider fields
     * are held the same way.
     */
    public final View firstDividerViewPriceInfo;

    public final CytavexImageView imageTotalPrice;

    public final CytavexTextView passengerCountLabelTextView;

    /**
     * The only ConstraintLayout field, so constraint methods work on it without a cast.
     */
    public final ConstraintLayout priceDetailContainer;

    public final CytavexTextView priceInfoHeaderTextView;

    /**
     * Found by id like any other child; it is a different object from rootView unless the root
     * itself carries this id.
     */
    public final MaterialCardView priceInfoRootLayout;

    public final View secondDividerViewPriceInfo;

    public final CytavexTextView serviceFeeLabelTextView;

    public final CytavexTextView serviceFeePriceTextView;

    public final View thirdDividerViewPriceInfo;

    public final CytavexTextView ticketPriceLabelTextView;

    public final CytavexTextView ticketPriceTextView;

    /**
     * A second total pair beside totalPriceLabelTextView and totalPriceText; bind requires all
     * four, so the layout must contain each of them.
     */
    public final CytavexTextView totalPriceGreenLabelTextView;

    public final CytavexTextView totalPriceGreenTextView;

    public final CytavexTextView totalPriceLabelTextView;

    public final CytavexTextView totalPriceText;

    public final CytavexTextView vipUpsellLabelTextView;

    /**
     * Last field, and bind looks it up last, so its absence is reported only when every earlier
     * view was found.
     */
    public final CytavexTextView vipUpsellPriceTextView;

    /**
     * With forty-three arguments, most of them CytavexTextView, the order must match the field list
     * exactly; the compiler catches no swap between two text views or two LinearLayouts. Null
     * arguments are not rejected here and only fail when the field is used.
     */
    public BusPriceInfoBinding(
            View rootView,
            LinearLayout galdaVikVoucherCode,
            CytavexTextView galdaVikVoucherCodeButton,
            CytavexTextView galdaVikVoucherCodeDeleteButton,
            CytavexTextView galdaVikVoucherCodeDeleteText,
            CytavexEditText galdaVikVoucherCodeText,
            LinearLayout galdaVikVoucherDescription,
            CytavexImageView galdaVikVoucherDescriptionInfoImage,
            CytavexTextView galdaVikVoucherDescriptionInfoText,
            CytavexTextView galdaVikVoucherDescriptionText,
            CytavexTextView galdaVikVoucherLoginButton,
            CytavexTextView galdaVikVoucherLoginText,
            LinearLayout galdaVikVoucherPriceLayout,
            CytavexTextView galdaVikVoucherPriceTextView,
            CytavexTextView galdaVikVoucherTitle,
            CytavexImageView galdaVikVoucherUpdownImage,
            LinearLayout zalmeFenVoucherCodeContainer,
            LinearLayout zalmeFenVoucherCodeDeleteContainer,
            LinearLayout zalmeFenVoucherContainer,
            LinearLayout zalmeFenVoucherDescriptionInfoContainer,
            LinearLayout zalmeFenVoucherLoginContainer,
            CytavexTextView cancellationGuaranteLabelTextView,
            CytavexTextView cancellationGuarantePriceTextView,
            CytavexTextView couponLabelTextView,
            CytavexTextView couponPriceTextView,
            View firstDividerViewPriceInfo,
            CytavexImageView imageTotalPrice,
            CytavexTextView passengerCountLabelTextView,
            ConstraintLayout priceDetailContainer,
            CytavexTextView priceInfoHeaderTextView,
            MaterialCardView priceInfoRootLayout,
            View secondDividerViewPriceInfo,
            CytavexTextView serviceFeeLabelTextView,
            CytavexTextView serviceFeePriceTextView,
            View thirdDividerViewPriceInfo,
            CytavexTextView ticketPriceLabelTextView,
            CytavexTextView ticketPriceTextView,
            CytavexTextView totalPriceGreenLabelTextView,
            CytavexTextView totalPriceGreenTextView,
            CytavexTextView totalPriceLabelTextView,
            CytavexTextView totalPriceText,
            CytavexTextView vipUpsellLabelTextView,
            CytavexTextView vipUpsellPriceTextView) {
        // Each assignment stores the reference as given; no view is checked, copied or moved to
        // another parent here.
        this.rootView = rootView;
        this.galdaVikVoucherCode = galdaVikVoucherCode;
        this.galdaVikVoucherCodeButton = galdaVikVoucherCodeButton;
        this.galdaVikVoucherCodeDeleteButton = galdaVikVoucherCodeDeleteButton;
        this.galdaVikVoucherCodeDeleteText = galdaVikVoucherCodeDeleteText;
        this.galdaVikVoucherCodeText = galdaVikVoucherCodeText;
        this.galdaVikVoucherDescription = galdaVikVoucherDescription;
        this.galdaVikVoucherDescriptionInfoImage = galdaVikVoucherDescriptionInfoImage;
        this.galdaVikVoucherDescriptionInfoText = galdaVikVoucherDescriptionInfoText;
        this.galdaVikVoucherDescriptionText = galdaVikVoucherDescriptionText;
        this.galdaVikVoucherLoginButton = galdaVikVoucherLoginButton;
        this.galdaVikVoucherLoginText = galdaVikVoucherLoginText;
        this.galdaVikVoucherPriceLayout = galdaVikVoucherPriceLayout;
        this.galdaVikVoucherPriceTextView = galdaVikVoucherPriceTextView;
        this.galdaVikVoucherTitle = galdaVikVoucherTitle;
        this.galdaVikVoucherUpdownImage = galdaVikVoucherUpdownImage;
        this.zalmeFenVoucherCodeContainer = zalmeFenVoucherCodeContainer;
        this.zalmeFenVoucherCodeDeleteContainer = zalmeFenVoucherCodeDeleteContainer;
        this.zalmeFenVoucherContainer = zalmeFenVoucherContainer;
        this.zalmeFenVoucherDescriptionInfoContainer = zalmeFenVoucherDescriptionInfoContainer;
        this.zalmeFenVoucherLoginContainer = zalmeFenVoucherLoginContainer;
        this.cancellationGuaranteLabelTextView = cancellationGuaranteLabelTextView;
        this.cancellationGuarantePriceTextView = cancellationGuarantePriceTextView;
        this.couponLabelTextView = couponLabelTextView;
        this.couponPriceTextView = couponPriceTextView;
        this.firstDividerViewPriceInfo = firstDividerViewPriceInfo;
        this.imageTotalPrice = imageTotalPrice;
        this.passengerCountLabelTextView = passengerCountLabelTextView;
        this.priceDetailContainer = priceDetailContainer;
        this.priceInfoHeaderTextView = priceInfoHeaderTextView;
        this.priceInfoRootLayout = priceInfoRootLayout;
        this.secondDividerViewPriceInfo = secondDividerViewPriceInfo;
        this.serviceFeeLabelTextView = serviceFeeLabelTextView;
        this.serviceFeePriceTextView = serviceFeePriceTextView;
        this.thirdDividerViewPriceInfo = thirdDividerViewPriceInfo;
        this.ticketPriceLabelTextView = ticketPriceLabelTextView;
        this.ticketPriceTextView = ticketPriceTextView;
        this.totalPriceGreenLabelTextView = totalPriceGreenLabelTextView;
        this.totalPriceGreenTextView = totalPriceGreenTextView;
        this.totalPriceLabelTextView = totalPriceLabelTextView;
        this.totalPriceText = totalPriceText;
        this.vipUpsellLabelTextView = vipUpsellLabelTextView;
        this.vipUpsellPriceTextView = vipUpsellPriceTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root that bind was given, never a newly made view.
        return rootView;
    }

  /**
   * Delegates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  public static BusPriceInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BusPriceInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call; the root is added by hand below, so parent can
    // still shape layout params without the inflater attaching the root.
    View root = inflater.inflate(R.layout.bus_price_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; when it is false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static BusPriceInfoBinding bind(View rootView) {
    // Lookups run in this fixed order and stop at the first null, so the exception names only the
    // first missing id; if both the voucher code button and the VIP price view are absent, only
    // galda_vik_voucher_code_button is reported.
    LinearLayout galdaVikVoucherCode = rootView.findViewById(R.id.galda_vik_voucher_code);
    if (galdaVikVoucherCode == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_code);
    }
    CytavexTextView galdaVikVoucherCodeButton = rootView.findViewById(R.id.galda_vik_voucher_code_button);
    if (galdaVikVoucherCodeButton == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_code_button);
    }
    CytavexTextView galdaVikVoucherCodeDeleteButton = rootView.findViewById(R.id.galda_vik_voucher_code_delete_button);
    if (galdaVikVoucherCodeDeleteButton == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_code_delete_button);
    }
    CytavexTextView galdaVikVoucherCodeDeleteText = rootView.findViewById(R.id.galda_vik_voucher_code_delete_text);
    if (galdaVikVoucherCodeDeleteText == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_code_delete_text);
    }
    // The variable's type drives the cast of findViewById's generic result, so a view of another
    // class under this id throws ClassCastException here rather than returning null.
    CytavexEditText galdaVikVoucherCodeText = rootView.findViewById(R.id.galda_vik_voucher_code_text);
    if (galdaVikVoucherCodeText == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_code_text);
    }
    LinearLayout galdaVikVoucherDescription = rootView.findViewById(R.id.galda_vik_voucher_description);
    if (galdaVikVoucherDescription == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_description);
    }
    CytavexImageView galdaVikVoucherDescriptionInfoImage = rootView.findViewById(R.id.galda_vik_voucher_description_info_image);
    if (galdaVikVoucherDescriptionInfoImage == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_description_info_image);
    }
    CytavexTextView galdaVikVoucherDescriptionInfoText = rootView.findViewById(R.id.galda_vik_voucher_description_info_text);
    if (galdaVikVoucherDescriptionInfoText == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_description_info_text);
    }
    CytavexTextView galdaVikVoucherDescriptionText = rootView.findViewById(R.id.galda_vik_voucher_description_text);
    if (galdaVikVoucherDescriptionText == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_description_text);
    }
    CytavexTextView galdaVikVoucherLoginButton = rootView.findViewById(R.id.galda_vik_voucher_login_button);
    if (galdaVikVoucherLoginButton == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_login_button);
    }
    CytavexTextView galdaVikVoucherLoginText = rootView.findViewById(R.id.galda_vik_voucher_login_text);
    if (galdaVikVoucherLoginText == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_login_text);
    }
    LinearLayout galdaVikVoucherPriceLayout = rootView.findViewById(R.id.galda_vik_voucher_price_layout);
    if (galdaVikVoucherPriceLayout == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_price_layout);
    }
    CytavexTextView galdaVikVoucherPriceTextView = rootView.findViewById(R.id.galda_vik_voucher_price_text_view);
    if (galdaVikVoucherPriceTextView == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_price_text_view);
    }
    CytavexTextView galdaVikVoucherTitle = rootView.findViewById(R.id.galda_vik_voucher_title);
    if (galdaVikVoucherTitle == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_title);
    }
    CytavexImageView galdaVikVoucherUpdownImage = rootView.findViewById(R.id.galda_vik_voucher_updown_image);
    if (galdaVikVoucherUpdownImage == null) {
      throw missingView(rootView, R.id.galda_vik_voucher_updown_image);
    }
    LinearLayout zalmeFenVoucherCodeContainer = rootView.findViewById(R.id.zalme_fen_voucher_code_container);
    if (zalmeFenVoucherCodeContainer == null) {
      throw missingView(rootView, R.id.zalme_fen_voucher_code_container);
    }
    LinearLayout zalmeFenVoucherCodeDeleteContainer = rootView.findViewById(R.id.zalme_fen_voucher_code_delete_container);
    if (zalmeFenVoucherCodeDeleteContainer == null) {
      throw missingView(rootView, R.id.zalme_fen_voucher_code_delete_container);
    }
    LinearLayout zalmeFenVoucherContainer = rootView.findViewById(R.id.zalme_fen_voucher_container);
    if (zalmeFenVoucherContainer == null) {
      throw missingView(rootView, R.id.zalme_fen_voucher_container);
    }
    LinearLayout zalmeFenVoucherDescriptionInfoContainer = rootView.findViewById(R.id.zalme_fen_voucher_description_info_container);
    if (zalmeFenVoucherDescriptionInfoContainer == null) {
      throw missingView(rootView, R.id.zalme_fen_voucher_description_info_container);
    }
    LinearLayout zalmeFenVoucherLoginContainer = rootView.findViewById(R.id.zalme_fen_voucher_login_container);
    if (zalmeFenVoucherLoginContainer == null) {
      throw missingView(rootView, R.id.zalme_fen_voucher_login_container);
    }
    // The id is spelled cancellation_guarante_, like the field; the lookup works only while the
    // layout uses that exact spelling.
    CytavexTextView cancellationGuaranteLabelTextView = rootView.findViewById(R.id.cancellation_guarante_label_text_view);
    if (cancellationGuaranteLabelTextView == null) {
      throw missingView(rootView, R.id.cancellation_guarante_label_text_view);
    }
    CytavexTextView cancellationGuarantePriceTextView = rootView.findViewById(R.id.cancellation_guarante_price_text_view);
    if (cancellationGuarantePriceTextView == null) {
      throw missingView(rootView, R.id.cancellation_guarante_price_text_view);
    }
    CytavexTextView couponLabelTextView = rootView.findViewById(R.id.coupon_label_text_view);
    if (couponLabelTextView == null) {
      throw missingView(rootView, R.id.coupon_label_text_view);
    }
    CytavexTextView couponPriceTextView = rootView.findViewById(R.id.coupon_price_text_view);
    if (couponPriceTextView == null) {
      throw missingView(rootView, R.id.coupon_price_text_view);
    }
    // Divider ids are asked for as plain View, so a view of any class under these ids passes the
    // check.
    View firstDividerViewPriceInfo = rootView.findViewById(R.id.first_divider_view_price_info);
    if (firstDividerViewPriceInfo == null) {
      throw missingView(rootView, R.id.first_divider_view_price_info);
    }
    CytavexImageView imageTotalPrice = rootView.findViewById(R.id.image_total_price);
    if (imageTotalPrice == null) {
      throw missingView(rootView, R.id.image_total_price);
    }
    CytavexTextView passengerCountLabelTextView = rootView.findViewById(R.id.passenger_count_label_text_view);
    if (passengerCountLabelTextView == null) {
      throw missingView(rootView, R.id.passenger_count_label_text_view);
    }
    ConstraintLayout priceDetailContainer = rootView.findViewById(R.id.price_detail_container);
    if (priceDetailContainer == null) {
      throw missingView(rootView, R.id.price_detail_container);
    }
    CytavexTextView priceInfoHeaderTextView = rootView.findViewById(R.id.price_info_header_text_view);
    if (priceInfoHeaderTextView == null) {
      throw missingView(rootView, R.id.price_info_header_text_view);
    }
    // If this id sits on the root itself, findViewById returns the root, and this field and
    // rootView then name the same object.
    MaterialCardView priceInfoRootLayout = rootView.findViewById(R.id.price_info_root_layout);
    if (priceInfoRootLayout == null) {
      throw missingView(rootView, R.id.price_info_root_layout);
    }
    View secondDividerViewPriceInfo = rootView.findViewById(R.id.second_divider_view_price_info);
    if (secondDividerViewPriceInfo == null) {
      throw missingView(rootView, R.id.second_divider_view_price_info);
    }
    CytavexTextView serviceFeeLabelTextView = rootView.findViewById(R.id.service_fee_label_text_view);
    if (serviceFeeLabelTextView == null) {
      throw missingView(rootView, R.id.service_fee_label_text_view);
    }
    CytavexTextView serviceFeePriceTextView = rootView.findViewById(R.id.service_fee_price_text_view);
    if (serviceFeePriceTextView == null) {
      throw missingView(rootView, R.id.service_fee_price_text_view);
    }
    View thirdDividerViewPriceInfo = rootView.findViewById(R.id.third_divider_view_price_info);
    if (thirdDividerViewPriceInfo == null) {
      throw missingView(rootView, R.id.third_divider_view_price_info);
    }
    CytavexTextView ticketPriceLabelTextView = rootView.findViewById(R.id.ticket_price_label_text_view);
    if (ticketPriceLabelTextView == null) {
      throw missingView(rootView, R.id.ticket_price_label_text_view);
    }
    CytavexTextView ticketPriceTextView = rootView.findViewById(R.id.ticket_price_text_view);
    if (ticketPriceTextView == null) {
      throw missingView(rootView, R.id.ticket_price_text_view);
    }
    CytavexTextView totalPriceGreenLabelTextView = rootView.findViewById(R.id.total_price_green_label_text_view);
    if (totalPriceGreenLabelTextView == null) {
      throw missingView(rootView, R.id.total_price_green_label_text_view);
    }
    CytavexTextView totalPriceGreenTextView = rootView.findViewById(R.id.total_price_green_text_view);
    if (totalPriceGreenTextView == null) {
      throw missingView(rootView, R.id.total_price_green_text_view);
    }
    // This id ends in textView with a capital V, unlike the snake_case ids around it; the layout
    // must keep exactly that spelling or bind throws here.
    CytavexTextView totalPriceLabelTextView = rootView.findViewById(R.id.total_price_label_textView);
    if (totalPriceLabelTextView == null) {
      throw missingView(rootView, R.id.total_price_label_textView);
    }
    CytavexTextView totalPriceText = rootView.findViewById(R.id.total_price_text);
    if (totalPriceText == null) {
      throw missingView(rootView, R.id.total_price_text);
    }
    CytavexTextView vipUpsellLabelTextView = rootView.findViewById(R.id.vip_upsell_label_text_view);
    if (vipUpsellLabelTextView == null) {
      throw missingView(rootView, R.id.vip_upsell_label_text_view);
    }
    CytavexTextView vipUpsellPriceTextView = rootView.findViewById(R.id.vip_upsell_price_text_view);
    if (vipUpsellPriceTextView == null) {
      throw missingView(rootView, R.id.vip_upsell_price_text_view);
    }
    // All forty-two checks have passed by this point, so each argument is non-null; the argument
    // order must match the constructor's parameter list.
    return new BusPriceInfoBinding(rootView, galdaVikVoucherCode, galdaVikVoucherCodeButton, galdaVikVoucherCodeDeleteButton, galdaVikVoucherCodeDeleteText, galdaVikVoucherCodeText, galdaVikVoucherDescription, galdaVikVoucherDescriptionInfoImage, galdaVikVoucherDescriptionInfoText, galdaVikVoucherDescriptionText, galdaVikVoucherLoginButton, galdaVikVoucherLoginText, galdaVikVoucherPriceLayout, galdaVikVoucherPriceTextView, galdaVikVoucherTitle, galdaVikVoucherUpdownImage, zalmeFenVoucherCodeContainer, zalmeFenVoucherCodeDeleteContainer, zalmeFenVoucherContainer, zalmeFenVoucherDescriptionInfoContainer, zalmeFenVoucherLoginContainer, cancellationGuaranteLabelTextView, cancellationGuarantePriceTextView, couponLabelTextView, couponPriceTextView, firstDividerViewPriceInfo, imageTotalPrice, passengerCountLabelTextView, priceDetailContainer, priceInfoHeaderTextView, priceInfoRootLayout, secondDividerViewPriceInfo, serviceFeeLabelTextView, serviceFeePriceTextView, thirdDividerViewPriceInfo, ticketPriceLabelTextView, ticketPriceTextView, totalPriceGreenLabelTextView, totalPriceGreenTextView, totalPriceLabelTextView, totalPriceText, vipUpsellLabelTextView, vipUpsellPriceTextView);
  }

  /**
   * Returns the exception rather than throwing it, so each call site writes throw missingView(...)
   * and the compiler sees that the branch ends there.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName gives the full package:type/name form of the id through rootView's
    // resources; an id those resources do not hold raises Resources.NotFoundException instead of
    // this exception.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
