/*
 * Binds a pricing layout to typed references: 24 text views, a RecyclerView, an image view, two
 * plain divider Views and three containers. Callers either inflate R.layout.voucher_pricing, which
 * passes the new root to bind, or call bind on a view already inflated. bind looks up all 31 ids
 * in a fixed order and stops at the first missing one, throwing the NullPointerException that
 * missingView builds. Only when every lookup succeeds are the views handed, with the root, to the
 * constructor. The root stays a plain View and is never cast, so any view class can serve as it.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class VoucherPricingBinding implements ViewBinding {
    /**
     * Fields, constructor parameters and bind lookups all follow the alphabetical order of the
     * names. So a value sits before its label where its name sorts first (textViewTaxes,
     * textViewTaxesLabel) and after it otherwise (textViewFeeLabel, textViewFeePrice). Add a new
     * view at its alphabetical place in all three lists.
     */
    public final CytavexTextView descriptionVoucherCouponTextView;

    /**
     * divider111 and dividerThirdResult are plain View, so callers reach only View methods on them
     * without a cast.
     */
    public final View divider111;

    public final View dividerThirdResult;

    public final RelativeLayout itemVoucherDescriptionContainer;

    public final CytavexImageView itemVoucherDescriptionInfoImage;

    public final CytavexTextView muttasPaymentResultInfoPrice;

    public final CytavexTextView muttasPricingPaymentResultInfoText;

    public final CytavexTextView payablePriceTextView;

    public final CytavexTextView payablePriceTitleTextView;

    public final CytavexTextView pricingInfoHeaderTextView;

    public final MaterialCardView pricingInfoRootLayout;

    public final CytavexRecyclerView recyclerViewBaggagePrices;

    /**
     * Typed View, not a layout class, so bind accepts any root and getRoot hands it back
     * unchanged.
     */
    private final View rootView;

    public final CytavexTextView textViewAssuranceCancellationLabel;

    public final CytavexTextView textViewAssuranceCancellationValue;

    public final CytavexTextView textViewExtraCabinInfo;

    public final CytavexTextView textViewExtraCabinLabel;

    public final CytavexTextView textViewExtraCabinPrice;

    public final CytavexTextView textViewFeeLabel;

    public final CytavexTextView textViewFeePrice;

    public final CytavexTextView textViewPassengerTypes;

    public final CytavexTextView textViewTaxes;

    public final CytavexTextView textViewTaxesLabel;

    public final CytavexTextView textViewTicketPrice;

    public final CytavexTextView textViewTicketPriceLabel;

    public final CytavexTextView textViewVipSupportLabel;

    public final CytavexTextView textViewVipSupportValue;

    public final CytavexTextView totalPriceLabelTextView;

    public final CytavexTextView totalPriceTextView;

    public final ConstraintLayout voucherCouponContainer;

    public final CytavexTextView voucherCouponTextView;

    public final CytavexTextView voucherCouponTitleTextView;

    /**
     * Takes more than thirty positional arguments, most of them CytavexTextView. Label and value
     * pairs such as textViewFeeLabel and textViewFeePrice sit next to each other, so swapping them
     * compiles and shows text in the wrong place. Keep the order in step with the field list when
     * adding a view.
     */
    public VoucherPricingBinding(View rootView, CytavexTextView descriptionVoucherCouponTextView, View divider111, View dividerThirdResult, RelativeLayout itemVoucherDescriptionContainer, CytavexImageView itemVoucherDescriptionInfoImage, CytavexTextView muttasPaymentResultInfoPrice, CytavexTextView muttasPricingPaymentResultInfoText, CytavexTextView payablePriceTextView, CytavexTextView payablePriceTitleTextView, CytavexTextView pricingInfoHeaderTextView, MaterialCardView pricingInfoRootLayout, CytavexRecyclerView recyclerViewBaggagePrices, CytavexTextView textViewAssuranceCancellationLabel, CytavexTextView textViewAssuranceCancellationValue, CytavexTextView textViewExtraCabinInfo, CytavexTextView textViewExtraCabinLabel, CytavexTextView textViewExtraCabinPrice, CytavexTextView textViewFeeLabel, CytavexTextView textViewFeePrice, CytavexTextView textViewPassengerTypes, CytavexTextView textViewTaxes, CytavexTextView textViewTaxesLabel, CytavexTextView textViewTicketPrice, CytavexTextView textViewTicketPriceLabel, CytavexTextView textViewVipSupportLabel, CytavexTextView textViewVipSupportValue, CytavexTextView totalPriceLabelTextView, CytavexTextView totalPriceTextView, ConstraintLayout voucherCouponContainer, CytavexTextView voucherCouponTextView, CytavexTextView voucherCouponTitleTextView) {
        // Assigns each argument with no check of its own; the non-null guarantee comes only from
        // bind, so a direct caller passing null leaves that public field null.
        this.rootView = rootView;
        this.descriptionVoucherCouponTextView = descriptionVoucherCouponTextView;
        this.divider111 = divider111;
        this.dividerThirdResult = dividerThirdResult;
        this.itemVoucherDescriptionContainer = itemVoucherDescriptionContainer;
        this.itemVoucherDescriptionInfoImage = itemVoucherDescriptionInfoImage;
        this.muttasPaymentResultInfoPrice = muttasPaymentResultInfoPrice;
        this.muttasPricingPaymentResultInfoText = muttasPricingPaymentResultInfoText;
        this.payablePriceTextView = payablePriceTextView;
        this.payablePriceTitleTextView = payablePriceTitleTextView;
        this.pricingInfoHeaderTextView = pricingInfoHeaderTextView;
        this.pricingInfoRootLayout = pricingInfoRootLayout;
        this.recyclerViewBaggagePrices = recyclerViewBaggagePrices;
        this.textViewAssuranceCancellationLabel = textViewAssuranceCancellationLabel;
        this.textViewAssuranceCancellationValue = textViewAssuranceCancellationValue;
        this.textViewExtraCabinInfo = textViewExtraCabinInfo;
        this.textViewExtraCabinLabel = textViewExtraCabinLabel;
        this.textViewExtraCabinPrice = textViewExtraCabinPrice;
        this.textViewFeeLabel = textViewFeeLabel;
        this.textViewFeePrice = textViewFeePrice;
        this.textViewPassengerTypes = textViewPassengerTypes;
        this.textViewTaxes = textViewTaxes;
        this.textViewTaxesLabel = textViewTaxesLabel;
        this.textViewTicketPrice = textViewTicketPrice;
        this.textViewTicketPriceLabel = textViewTicketPriceLabel;
        this.textViewVipSupportLabel = textViewVipSupportLabel;
        this.textViewVipSupportValue = textViewVipSupportValue;
        this.totalPriceLabelTextView = totalPriceLabelTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.voucherCouponContainer = voucherCouponContainer;
        this.voucherCouponTextView = voucherCouponTextView;
        this.voucherCouponTitleTextView = voucherCouponTitleTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

  /**
   * Passes no parent, so the root's layout_ attributes have no container to turn them into layout
   * params, and the view is returned unattached.
   */
  public static VoucherPricingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent before bind runs, so a failing lookup
   * throws with the view already attached.
   */
  public static VoucherPricingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // instead of the layout root and bind would search the wrong view. parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.voucher_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static VoucherPricingBinding bind(View rootView) {
    // findViewById is generic and its result is cast to the declared variable type at assignment.
    // A view with the right id but a different class therefore throws ClassCastException here, not
    // the missing-view error.
    CytavexTextView descriptionVoucherCouponTextView = rootView.findViewById(R.id.description_voucher_coupon_textView);
    if (descriptionVoucherCouponTextView == null) {
      throw missingView(rootView, R.id.description_voucher_coupon_textView);
    }
    // Dividers only need to exist; because they are typed View, a view of any class with this id
    // passes.
    View divider111 = rootView.findViewById(R.id.divider111);
    if (divider111 == null) {
      throw missingView(rootView, R.id.divider111);
    }
    // The lookup order decides only which id gets reported when several are absent; the first
    // missing one in this sequence wins.
    View dividerThirdResult = rootView.findViewById(R.id.divider_third_result);
    if (dividerThirdResult == null) {
      throw missingView(rootView, R.id.divider_third_result);
    }
    // Containers are checked as well as leaf views, so a layout edit that drops this wrapper fails
    // here even if the views inside it remain.
    RelativeLayout itemVoucherDescriptionContainer = rootView.findViewById(R.id.item_voucher_description_container);
    if (itemVoucherDescriptionContainer == null) {
      throw missingView(rootView, R.id.item_voucher_description_container);
    }
    CytavexImageView itemVoucherDescriptionInfoImage = rootView.findViewById(R.id.item_voucher_description_info_image);
    if (itemVoucherDescriptionInfoImage == null) {
      throw missingView(rootView, R.id.item_voucher_description_info_image);
    }
    CytavexTextView muttasPaymentResultInfoPrice = rootView.findViewById(R.id.muttas_payment_result_info_price);
    if (muttasPaymentResultInfoPrice == null) {
      throw missingView(rootView, R.id.muttas_payment_result_info_price);
    }
    CytavexTextView muttasPricingPaymentResultInfoText = rootView.findViewById(R.id.muttas_pricing_payment_result_info_text);
    if (muttasPricingPaymentResultInfoText == null) {
      throw missingView(rootView, R.id.muttas_pricing_payment_result_info_text);
    }
    // R.id names must match the layout ids exactly, including the mixed casing in
    // payable_price_textView and similar ids.
    CytavexTextView payablePriceTextView = rootView.findViewById(R.id.payable_price_textView);
    if (payablePriceTextView == null) {
      throw missingView(rootView, R.id.payable_price_textView);
    }
    CytavexTextView payablePriceTitleTextView = rootView.findViewById(R.id.payable_price_title_text_view);
    if (payablePriceTitleTextView == null) {
      throw missingView(rootView, R.id.payable_price_title_text_view);
    }
    CytavexTextView pricingInfoHeaderTextView = rootView.findViewById(R.id.pricing_info_header_textView);
    if (pricingInfoHeaderTextView == null) {
      throw missingView(rootView, R.id.pricing_info_header_textView);
    }
    // If the root itself carries R.id.pricing_info_root_layout, findViewById returns the root, and
    // this field and getRoot() refer to one object.
    MaterialCardView pricingInfoRootLayout = rootView.findViewById(R.id.pricing_info_root_layout);
    if (pricingInfoRootLayout == null) {
      throw missingView(rootView, R.id.pricing_info_root_layout);
    }
    // bind checks presence only; no adapter or layout manager is set on the RecyclerView here.
    CytavexRecyclerView recyclerViewBaggagePrices = rootView.findViewById(R.id.recycler_view_baggage_prices);
    if (recyclerViewBaggagePrices == null) {
      throw missingView(rootView, R.id.recycler_view_baggage_prices);
    }
    // Both members of each label and value pair are required, so a layout that shows only a value
    // still needs its label view present.
    CytavexTextView textViewAssuranceCancellationLabel = rootView.findViewById(R.id.text_view_assurance_cancellation_label);
    if (textViewAssuranceCancellationLabel == null) {
      throw missingView(rootView, R.id.text_view_assurance_cancellation_label);
    }
    CytavexTextView textViewAssuranceCancellationValue = rootView.findViewById(R.id.text_view_assurance_cancellation_value);
    if (textViewAssuranceCancellationValue == null) {
      throw missingView(rootView, R.id.text_view_assurance_cancellation_value);
    }
    CytavexTextView textViewExtraCabinInfo = rootView.findViewById(R.id.text_view_extra_cabin_info);
    if (textViewExtraCabinInfo == null) {
      throw missingView(rootView, R.id.text_view_extra_cabin_info);
    }
    CytavexTextView textViewExtraCabinLabel = rootView.findViewById(R.id.text_view_extra_cabin_label);
    if (textViewExtraCabinLabel == null) {
      throw missingView(rootView, R.id.text_view_extra_cabin_label);
    }
    CytavexTextView textViewExtraCabinPrice = rootView.findViewById(R.id.text_view_extra_cabin_price);
    if (textViewExtraCabinPrice == null) {
      throw missingView(rootView, R.id.text_view_extra_cabin_price);
    }
    CytavexTextView textViewFeeLabel = rootView.findViewById(R.id.text_view_fee_label);
    if (textViewFeeLabel == null) {
      throw missingView(rootView, R.id.text_view_fee_label);
    }
    // Example: if the layout lacks text_view_fee_price, the 18 lookups before it succeed, this one
    // fails, and the message names that id; the 12 lookups after it never run.
    CytavexTextView textViewFeePrice = rootView.findViewById(R.id.text_view_fee_price);
    if (textViewFeePrice == null) {
      throw missingView(rootView, R.id.text_view_fee_price);
    }
    CytavexTextView textViewPassengerTypes = rootView.findViewById(R.id.text_view_passenger_types);
    if (textViewPassengerTypes == null) {
      throw missingView(rootView, R.id.text_view_passenger_types);
    }
    CytavexTextView textViewTaxes = rootView.findViewById(R.id.text_view_taxes);
    if (textViewTaxes == null) {
      throw missingView(rootView, R.id.text_view_taxes);
    }
    CytavexTextView textViewTaxesLabel = rootView.findViewById(R.id.text_view_taxes_label);
    if (textViewTaxesLabel == null) {
      throw missingView(rootView, R.id.text_view_taxes_label);
    }
    CytavexTextView textViewTicketPrice = rootView.findViewById(R.id.text_view_ticket_price);
    if (textViewTicketPrice == null) {
      throw missingView(rootView, R.id.text_view_ticket_price);
    }
    CytavexTextView textViewTicketPriceLabel = rootView.findViewById(R.id.text_view_ticket_price_label);
    if (textViewTicketPriceLabel == null) {
      throw missingView(rootView, R.id.text_view_ticket_price_label);
    }
    CytavexTextView textViewVipSupportLabel = rootView.findViewById(R.id.text_view_vip_support_label);
    if (textViewVipSupportLabel == null) {
      throw missingView(rootView, R.id.text_view_vip_support_label);
    }
    CytavexTextView textViewVipSupportValue = rootView.findViewById(R.id.text_view_vip_support_value);
    if (textViewVipSupportValue == null) {
      throw missingView(rootView, R.id.text_view_vip_support_value);
    }
    CytavexTextView totalPriceLabelTextView = rootView.findViewById(R.id.total_price_label_textView);
    if (totalPriceLabelTextView == null) {
      throw missingView(rootView, R.id.total_price_label_textView);
    }
    CytavexTextView totalPriceTextView = rootView.findViewById(R.id.total_price_textView);
    if (totalPriceTextView == null) {
      throw missingView(rootView, R.id.total_price_textView);
    }
    // The container is looked up independently of the two coupon texts after it; bind does not
    // check that they are its children.
    ConstraintLayout voucherCouponContainer = rootView.findViewById(R.id.voucher_coupon_container);
    if (voucherCouponContainer == null) {
      throw missingView(rootView, R.id.voucher_coupon_container);
    }
    CytavexTextView voucherCouponTextView = rootView.findViewById(R.id.voucher_coupon_textView);
    if (voucherCouponTextView == null) {
      throw missingView(rootView, R.id.voucher_coupon_textView);
    }
    // Last of the 31 lookups; reaching the next line means every view was found.
    CytavexTextView voucherCouponTitleTextView = rootView.findViewById(R.id.voucher_coupon_title_textView);
    if (voucherCouponTitleTextView == null) {
      throw missingView(rootView, R.id.voucher_coupon_title_textView);
    }
    // Passes rootView uncast plus the 31 found views in lookup order, which matches the
    // constructor's parameter order position by position.
    return new VoucherPricingBinding(rootView, descriptionVoucherCouponTextView, divider111, dividerThirdResult, itemVoucherDescriptionContainer, itemVoucherDescriptionInfoImage, muttasPaymentResultInfoPrice, muttasPricingPaymentResultInfoText, payablePriceTextView, payablePriceTitleTextView, pricingInfoHeaderTextView, pricingInfoRootLayout, recyclerViewBaggagePrices, textViewAssuranceCancellationLabel, textViewAssuranceCancellationValue, textViewExtraCabinInfo, textViewExtraCabinLabel, textViewExtraCabinPrice, textViewFeeLabel, textViewFeePrice, textViewPassengerTypes, textViewTaxes, textViewTaxesLabel, textViewTicketPrice, textViewTicketPriceLabel, textViewVipSupportLabel, textViewVipSupportValue, totalPriceLabelTextView, totalPriceTextView, voucherCouponContainer, voucherCouponTextView, voucherCouponTitleTextView);
  }

  /**
   * Builds the exception without throwing it, so each check reads throw missingView(...) and the
   * compiler knows the branch ends. getResourceName turns the int id into its full resource name
   * for the message.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
