/*
 * Binds a scrolling layout rooted in a FrameLayout to typed fields: header rows, two recycler
 * views, label and value text pairs for each charge, totals and a voucher section. Either inflate
 * overload creates the layout and passes its root to bind. bind looks up every field's view by id
 * in alphabetical field order and throws on the first one it cannot find. The constructor runs
 * only after all forty-one lookups succeed, so a binding returned by bind has no null fields. The
 * binding only holds references; its owner fills in text, lists and visibility.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FlightPriceDetailBinding implements ViewBinding {

    /**
     * bind casts the looked-up root to FrameLayout before storing it here, so a layout with a
     * different root type fails in bind rather than later.
     */
    private final FrameLayout rootView;

    /**
     * Typed as plain View, as are divider111 and dividerThirdResult, so only base View operations
     * apply to these three.
     */
    public final View alertDialogAlertTypeBackground;

    public final CytavexImageView alertDialogAlertTypeImageView;

    public final ConstraintLayout alertDialogRootConstraintLayout;

    public final CytavexButton closeButton;

    public final CytavexImageView closeImageView;

    public final CytavexTextView descriptionVoucherCouponTextView;

    public final View divider111;

    public final View dividerThirdResult;

    public final RelativeLayout itemVoucherDescriptionContainer;

    public final LinearLayout passengerInfoHeaderContainer;

    public final CytavexTextView passengerInfoHeaderTextView;

    public final CytavexRecyclerView passengerInfoRecyclerView;

    public final ConstraintLayout passengerPriceInfoContainer;

    public final CytavexTextView payablePriceTextView;

    public final CytavexTextView payablePriceTitleTextView;

    public final LinearLayout pricingInfoHeaderContainer;

    public final CytavexTextView pricingInfoHeaderTextView;

    public final LinearLayout pricingInfoRootLayout;

    /**
     * Like passengerInfoRecyclerView, it arrives from bind with no adapter or layout manager; the
     * two lists are independent and each needs its own setup before it shows rows.
     */
    public final CytavexRecyclerView recyclerViewBaggagePrices;

    /**
     * Field is named scrollview while its id is scrollView, so a search by exact spelling finds
     * one but not the other.
     */
    public final ScrollView scrollview;

    public final CytavexTextView textViewAssuranceCancellation;

    public final CytavexTextView textViewAssuranceCancellationLabel;

    public final CytavexTextView textViewExtraCabinInfo;

    public final CytavexTextView textViewExtraCabinLabel;

    public final CytavexTextView textViewExtraCabinPrice;

    public final CytavexTextView textViewFeeLabel;

    public final CytavexTextView textViewFeePrice;

    /**
     * Value and label views come in pairs such as textViewMuttas and textViewMuttasLabel. They are
     * independent fields, so hiding or changing one of a pair leaves the other untouched.
     */
    public final CytavexTextView textViewMuttas;

    public final CytavexTextView textViewMuttasLabel;

    public final CytavexTextView textViewPassengerTypes;

    public final CytavexTextView textViewTaxes;

    public final CytavexTextView textViewTaxesLabel;

    public final CytavexTextView textViewTicketPrice;

    public final CytavexTextView textViewTicketPriceLabel;

    public final CytavexTextView textViewVipSupport;

    public final CytavexTextView textViewVipSupportLabel;

    public final CytavexTextView totalPriceLabelTextView;

    /**
     * totalPriceTextView and payablePriceTextView are separate views; nothing here derives one
     * amount from the other, so whoever fills them sets both.
     */
    public final CytavexTextView totalPriceTextView;

    public final ConstraintLayout voucherCouponContainer;

    public final CytavexTextView voucherCouponTextView;

    public final CytavexTextView voucherCouponTitleTextView;

    /**
     * Takes forty-two views, the root included, in field order. Most are CytavexTextView, so the
     * type system cannot catch two of them swapped; bind builds its argument list in exactly this
     * order.
     */
    public FlightPriceDetailBinding(FrameLayout rootView, View alertDialogAlertTypeBackground,
            CytavexImageView alertDialogAlertTypeImageView,
            ConstraintLayout alertDialogRootConstraintLayout, CytavexButton closeButton,
            CytavexImageView closeImageView, CytavexTextView descriptionVoucherCouponTextView,
            View divider111, View dividerThirdResult, RelativeLayout itemVoucherDescriptionContainer,
            LinearLayout passengerInfoHeaderContainer, CytavexTextView passengerInfoHeaderTextView,
            CytavexRecyclerView passengerInfoRecyclerView,
            ConstraintLayout passengerPriceInfoContainer, CytavexTextView payablePriceTextView,
            CytavexTextView payablePriceTitleTextView, LinearLayout pricingInfoHeaderContainer,
            CytavexTextView pricingInfoHeaderTextView, LinearLayout pricingInfoRootLayout,
            CytavexRecyclerView recyclerViewBaggagePrices, ScrollView scrollview,
            CytavexTextView textViewAssuranceCancellation,
            CytavexTextView textViewAssuranceCancellationLabel,
            CytavexTextView textViewExtraCabinInfo, CytavexTextView textViewExtraCabinLabel,
            CytavexTextView textViewExtraCabinPrice, CytavexTextView textViewFeeLabel,
            CytavexTextView textViewFeePrice, CytavexTextView textViewMuttas,
            CytavexTextView textViewMuttasLabel, CytavexTextView textViewPassengerTypes,
            CytavexTextView textViewTaxes, CytavexTextView textViewTaxesLabel,
            CytavexTextView textViewTicketPrice, CytavexTextView textViewTicketPriceLabel,
            CytavexTextView textViewVipSupport, CytavexTextView textViewVipSupportLabel,
            CytavexTextView totalPriceLabelTextView, CytavexTextView totalPriceTextView,
            ConstraintLayout voucherCouponContainer, CytavexTextView voucherCouponTextView,
            CytavexTextView voucherCouponTitleTextView) {
        // Assigns without null checks. Arguments coming from bind are already known non-null, but
        // a direct constructor call can store nulls.
        this.rootView = rootView;
        this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
        this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
        this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
        this.closeButton = closeButton;
        this.closeImageView = closeImageView;
        this.descriptionVoucherCouponTextView = descriptionVoucherCouponTextView;
        this.divider111 = divider111;
        this.dividerThirdResult = dividerThirdResult;
        this.itemVoucherDescriptionContainer = itemVoucherDescriptionContainer;
        this.passengerInfoHeaderContainer = passengerInfoHeaderContainer;
        this.passengerInfoHeaderTextView = passengerInfoHeaderTextView;
        this.passengerInfoRecyclerView = passengerInfoRecyclerView;
        this.passengerPriceInfoContainer = passengerPriceInfoContainer;
        this.payablePriceTextView = payablePriceTextView;
        this.payablePriceTitleTextView = payablePriceTitleTextView;
        this.pricingInfoHeaderContainer = pricingInfoHeaderContainer;
        this.pricingInfoHeaderTextView = pricingInfoHeaderTextView;
        this.pricingInfoRootLayout = pricingInfoRootLayout;
        this.recyclerViewBaggagePrices = recyclerViewBaggagePrices;
        this.scrollview = scrollview;
        this.textViewAssuranceCancellation = textViewAssuranceCancellation;
        this.textViewAssuranceCancellationLabel = textViewAssuranceCancellationLabel;
        this.textViewExtraCabinInfo = textViewExtraCabinInfo;
        this.textViewExtraCabinLabel = textViewExtraCabinLabel;
        this.textViewExtraCabinPrice = textViewExtraCabinPrice;
        this.textViewFeeLabel = textViewFeeLabel;
        this.textViewFeePrice = textViewFeePrice;
        this.textViewMuttas = textViewMuttas;
        this.textViewMuttasLabel = textViewMuttasLabel;
        this.textViewPassengerTypes = textViewPassengerTypes;
        this.textViewTaxes = textViewTaxes;
        this.textViewTaxesLabel = textViewTaxesLabel;
        this.textViewTicketPrice = textViewTicketPrice;
        this.textViewTicketPriceLabel = textViewTicketPriceLabel;
        this.textViewVipSupport = textViewVipSupport;
        this.textViewVipSupportLabel = textViewVipSupportLabel;
        this.totalPriceLabelTextView = totalPriceLabelTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.voucherCouponContainer = voucherCouponContainer;
        this.voucherCouponTextView = voucherCouponTextView;
        this.voucherCouponTitleTextView = voucherCouponTitleTextView;
    }

    /**
     * Returns the same FrameLayout object that was passed to bind, widened to View.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

  /**
   * Passes a null parent and no attachment, so the layout_ attributes on the XML root are not
   * turned into LayoutParams here. The caller's container supplies sizing when the view is later
   * added.
   */
  public static FlightPriceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView below is called without
   * a check. A non-null parent with false is still used by LayoutInflater to build matching
   * LayoutParams.
   */
  public static FlightPriceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. Inflating with attach set to true would return the parent
    // instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.flight_price_detail, parent, false);
    // Attaching happens before bind, so if a lookup in bind throws, the view has already been
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the new root, not the parent, so it cannot pick up same-id views
    // elsewhere in the parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static FlightPriceDetailBinding bind(View rootView) {
    // Every lookup follows one pattern: find by id, and if the result is null throw the exception
    // built by missingView. Because the checks run top to bottom, a layout lacking both
    // close_button and scrollView reports only close_button.
    View alertDialogAlertTypeBackground = rootView.findViewById(R.id.alertDialogAlertTypeBackground);
    if (alertDialogAlertTypeBackground == null) {
      throw missingView(rootView, R.id.alertDialogAlertTypeBackground);
    }
    CytavexImageView alertDialogAlertTypeImageView = rootView.findViewById(R.id.alertDialogAlertTypeImageView);
    if (alertDialogAlertTypeImageView == null) {
      throw missingView(rootView, R.id.alertDialogAlertTypeImageView);
    }
    // This id is snake_case (alert_dialog_root_constraint_layout), while the two ids above are
    // camelCase; field names are therefore no reliable guide to id spelling when editing the
    // layout.
    ConstraintLayout alertDialogRootConstraintLayout = rootView.findViewById(R.id.alert_dialog_root_constraint_layout);
    if (alertDialogRootConstraintLayout == null) {
      throw missingView(rootView, R.id.alert_dialog_root_constraint_layout);
    }
    CytavexButton closeButton = rootView.findViewById(R.id.close_button);
    if (closeButton == null) {
      throw missingView(rootView, R.id.close_button);
    }
    // close_imageView mixes snake and camel case. The id must match the layout exactly, or
    // findViewById returns null and bind throws.
    CytavexImageView closeImageView = rootView.findViewById(R.id.close_imageView);
    if (closeImageView == null) {
      throw missingView(rootView, R.id.close_imageView);
    }
    CytavexTextView descriptionVoucherCouponTextView = rootView.findViewById(R.id.description_voucher_coupon_textView);
    if (descriptionVoucherCouponTextView == null) {
      throw missingView(rootView, R.id.description_voucher_coupon_textView);
    }
    // Divider lookups are as strict as the rest: even a purely decorative view must exist in the
    // layout, or bind throws.
    View divider111 = rootView.findViewById(R.id.divider111);
    if (divider111 == null) {
      throw missingView(rootView, R.id.divider111);
    }
    View dividerThirdResult = rootView.findViewById(R.id.divider_third_result);
    if (dividerThirdResult == null) {
      throw missingView(rootView, R.id.divider_third_result);
    }
    RelativeLayout itemVoucherDescriptionContainer = rootView.findViewById(R.id.item_voucher_description_container);
    if (itemVoucherDescriptionContainer == null) {
      throw missingView(rootView, R.id.item_voucher_description_container);
    }
    LinearLayout passengerInfoHeaderContainer = rootView.findViewById(R.id.passenger_info_header_container);
    if (passengerInfoHeaderContainer == null) {
      throw missingView(rootView, R.id.passenger_info_header_container);
    }
    CytavexTextView passengerInfoHeaderTextView = rootView.findViewById(R.id.passenger_info_header_text_view);
    if (passengerInfoHeaderTextView == null) {
      throw missingView(rootView, R.id.passenger_info_header_text_view);
    }
    CytavexRecyclerView passengerInfoRecyclerView = rootView.findViewById(R.id.passenger_info_recyclerView);
    if (passengerInfoRecyclerView == null) {
      throw missingView(rootView, R.id.passenger_info_recyclerView);
    }
    ConstraintLayout passengerPriceInfoContainer = rootView.findViewById(R.id.passenger_price_info_container);
    if (passengerPriceInfoContainer == null) {
      throw missingView(rootView, R.id.passenger_price_info_container);
    }
    CytavexTextView payablePriceTextView = rootView.findViewById(R.id.payable_price_textView);
    if (payablePriceTextView == null) {
      throw missingView(rootView, R.id.payable_price_textView);
    }
    CytavexTextView payablePriceTitleTextView = rootView.findViewById(R.id.payable_price_title_text_view);
    if (payablePriceTitleTextView == null) {
      throw missingView(rootView, R.id.payable_price_title_text_view);
    }
    LinearLayout pricingInfoHeaderContainer = rootView.findViewById(R.id.pricing_info_header_container);
    if (pricingInfoHeaderContainer == null) {
      throw missingView(rootView, R.id.pricing_info_header_container);
    }
    // Ends in textView, whereas passenger_info_header_text_view above ends in text_view; each id
    // is spelled independently.
    CytavexTextView pricingInfoHeaderTextView = rootView.findViewById(R.id.pricing_info_header_textView);
    if (pricingInfoHeaderTextView == null) {
      throw missingView(rootView, R.id.pricing_info_header_textView);
    }
    LinearLayout pricingInfoRootLayout = rootView.findViewById(R.id.pricing_info_root_layout);
    if (pricingInfoRootLayout == null) {
      throw missingView(rootView, R.id.pricing_info_root_layout);
    }
    CytavexRecyclerView recyclerViewBaggagePrices = rootView.findViewById(R.id.recycler_view_baggage_prices);
    if (recyclerViewBaggagePrices == null) {
      throw missingView(rootView, R.id.recycler_view_baggage_prices);
    }
    // Field scrollview maps to id scrollView; renaming the id means updating both this lookup and
    // the missingView argument.
    ScrollView scrollview = rootView.findViewById(R.id.scrollView);
    if (scrollview == null) {
      throw missingView(rootView, R.id.scrollView);
    }
    CytavexTextView textViewAssuranceCancellation = rootView.findViewById(R.id.text_view_assurance_cancellation);
    if (textViewAssuranceCancellation == null) {
      throw missingView(rootView, R.id.text_view_assurance_cancellation);
    }
    CytavexTextView textViewAssuranceCancellationLabel = rootView.findViewById(R.id.text_view_assurance_cancellation_label);
    if (textViewAssuranceCancellationLabel == null) {
      throw missingView(rootView, R.id.text_view_assurance_cancellation_label);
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
    CytavexTextView textViewFeePrice = rootView.findViewById(R.id.text_view_fee_price);
    if (textViewFeePrice == null) {
      throw missingView(rootView, R.id.text_view_fee_price);
    }
    CytavexTextView textViewMuttas = rootView.findViewById(R.id.text_view_muttas);
    if (textViewMuttas == null) {
      throw missingView(rootView, R.id.text_view_muttas);
    }
    CytavexTextView textViewMuttasLabel = rootView.findViewById(R.id.text_view_muttas_label);
    if (textViewMuttasLabel == null) {
      throw missingView(rootView, R.id.text_view_muttas_label);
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
    CytavexTextView textViewVipSupport = rootView.findViewById(R.id.text_view_vip_support);
    if (textViewVipSupport == null) {
      throw missingView(rootView, R.id.text_view_vip_support);
    }
    CytavexTextView textViewVipSupportLabel = rootView.findViewById(R.id.text_view_vip_support_label);
    if (textViewVipSupportLabel == null) {
      throw missingView(rootView, R.id.text_view_vip_support_label);
    }
    CytavexTextView totalPriceLabelTextView = rootView.findViewById(R.id.total_price_label_textView);
    if (totalPriceLabelTextView == null) {
      throw missingView(rootView, R.id.total_price_label_textView);
    }
    CytavexTextView totalPriceTextView = rootView.findViewById(R.id.total_price_textView);
    if (totalPriceTextView == null) {
      throw missingView(rootView, R.id.total_price_textView);
    }
    // The voucher container and its three text views are all required, so the layout must contain
    // them in every case; showing or hiding them is done through visibility, not by leaving views
    // out.
    ConstraintLayout voucherCouponContainer = rootView.findViewById(R.id.voucher_coupon_container);
    if (voucherCouponContainer == null) {
      throw missingView(rootView, R.id.voucher_coupon_container);
    }
    CytavexTextView voucherCouponTextView = rootView.findViewById(R.id.voucher_coupon_textView);
    if (voucherCouponTextView == null) {
      throw missingView(rootView, R.id.voucher_coupon_textView);
    }
    // Last lookup; reaching the next line means every required view was found.
    CytavexTextView voucherCouponTitleTextView = rootView.findViewById(R.id.voucher_coupon_title_textView);
    if (voucherCouponTitleTextView == null) {
      throw missingView(rootView, R.id.voucher_coupon_title_textView);
    }
    // The cast throws ClassCastException if the root is not a FrameLayout, and only after all
    // lookups have passed. The arguments must stay in constructor parameter order, since most
    // share the CytavexTextView type.
    return new FlightPriceDetailBinding((FrameLayout) rootView, alertDialogAlertTypeBackground, alertDialogAlertTypeImageView, alertDialogRootConstraintLayout, closeButton, closeImageView, descriptionVoucherCouponTextView, divider111, dividerThirdResult, itemVoucherDescriptionContainer, passengerInfoHeaderContainer, passengerInfoHeaderTextView, passengerInfoRecyclerView, passengerPriceInfoContainer, payablePriceTextView, payablePriceTitleTextView, pricingInfoHeaderContainer, pricingInfoHeaderTextView, pricingInfoRootLayout, recyclerViewBaggagePrices, scrollview, textViewAssuranceCancellation, textViewAssuranceCancellationLabel, textViewExtraCabinInfo, textViewExtraCabinLabel, textViewExtraCabinPrice, textViewFeeLabel, textViewFeePrice, textViewMuttas, textViewMuttasLabel, textViewPassengerTypes, textViewTaxes, textViewTaxesLabel, textViewTicketPrice, textViewTicketPriceLabel, textViewVipSupport, textViewVipSupportLabel, totalPriceLabelTextView, totalPriceTextView, voucherCouponContainer, voucherCouponTextView, voucherCouponTitleTextView);
  }

  /**
   * Returns the exception for bind to throw. The message is the fixed prefix plus the id's full
   * resource name, for example one ending in id/close_button. getResourceName itself throws
   * Resources.NotFoundException for an id that is not a valid resource.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
