/*
 * Binds one BusTicketOrderResponse to an order card. The card shows localized labels, a route line
 * with tappable station spans, the departure date, shuttle info, the price with any coupon, and
 * the order action buttons. bind also copies order-level fields onto each BusTicket and hands the
 * list to a TicketOrderAdapter that is created once per holder and renders passenger rows. bind
 * stores the response on the activity session. Each click listener it creates receives this holder
 * and the response, plus an integer that tells the listener's uses apart. The public flags
 * locationButtonHidden and routeDetailVisible are recomputed on every bind before they decide
 * whether the combined route-detail row is shown.
 */
package ticket.ui;

import android.text.Spanned;
import app.ticket.list.OrderButtonClickListener;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;


import app.bus.BaseViewHolder;
import app.binding.TicketItemBinding2;
import app.busticket.CurrencyPredicate;
import app.zalmefen.ActionDispatcher;
import app.common.model.IntentKeys;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.currency2.ImageLoader;
import app.dialog.WebViewDialogFragment;
import app.model.VoucherType;
import app.settings.RemoteConfigKeys;
import app.ticket.BusTicketActionListener;
import app.ticket.list.TicketOrderAdapter;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import compat.ColorUtils;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BusTicketViewHolder extends BaseViewHolder {
    private final TicketItemBinding2 viewBinding;
    /**
     * Created once in the constructor and reused on every bind; bind replaces its data list,
     * response, listeners and voucher each time.
     */
    public final TicketOrderAdapter passengerAdapter;
    public final CytavexActivity activity;
    /**
     * Set by bind: true when the bus location button is hidden.
     */
    public boolean locationButtonHidden;
    /**
     * Set by bind: false only for orders whose consumerId matches the tenant consumer id from
     * remote config.
     */
    public boolean routeDetailVisible;
    /**
     * Read only at bind time and copied into the passenger adapter, so it must be assigned before
     * bind to reach the rows.
     */
    public BusTicketActionListener actionListener;
    public VoucherModel voucherModel;

    public BusTicketViewHolder(TicketItemBinding2 viewBinding) {
        super(viewBinding.getRootView());
        this.viewBinding = viewBinding;
        // The item view's context must be a CytavexActivity; any other context makes this cast
        // throw.
        this.activity = (CytavexActivity) itemView.getContext();
        this.passengerAdapter = new TicketOrderAdapter(this.activity);
        // Passenger-row pnr actions are routed back to this holder through an ActionDispatcher.
        this.passengerAdapter.pnrActionListener = new ActionDispatcher(3, this);
        viewBinding.itemBusTicketPassengersRecyclerView.setAdapter(this.passengerAdapter);
    }

    /**
     * Opens a full-screen WebViewDialogFragment on the holder's activity. The URL is passed in the
     * arguments bundle under IntentKeys.WEB_VIEW_URL.
     */
    public static void showWebViewDialog(BusTicketViewHolder busTicketViewHolder, String url) {
        WebViewDialogFragment newInstance = new WebViewDialogFragment();
        Bundle bundleArgs = new Bundle();
        bundleArgs.putString(IntentKeys.WEB_VIEW_URL, url);
        newInstance.setFullScreen(true);
        newInstance.setArguments(bundleArgs);
        newInstance.show(busTicketViewHolder.activity.getSupportFragmentManager(), newInstance.getTag());
    }

    /**
     * The symbol goes after the amount only when the active currency has symbolOnRight and the app
     * language is not "en-US". Otherwise it goes before, so en-US always gets the symbol first,
     * e.g. symbol plus a space plus the formatted amount.
     */
    public final String formatPriceWithSymbol(Double price) {
        return ((ActiveCurrencyResponse) this.activity.session.activeCurrencyOptional.get()).symbolOnRight
                && !this.activity.session.selectedAppLanguage.equals("en-US")
                ? CurrencyFormatter.formatOptionalSymbol(price, true) + " " + this.activity.session.currencySymbol
                : this.activity.session.currencySymbol + " " + CurrencyFormatter.formatOptionalSymbol(price, true);
    }

    /**
     * A ticket counts as inactive when it is cancelled, opened or transferred, and the result is
     * true when every ticket counts. An empty list gives true, because 0 equals size 0.
     */
    public static boolean allTicketsInactive(List<BusTicket> tickets) {
        int inactiveCount = 0;
        for (BusTicket ticket : tickets) {
            if (ticket.isCancelled || ticket.isOpened || ticket.isTransferred) {
                inactiveCount++;
            }
        }
        return inactiveCount == tickets.size();
    }

    @Override
    public final void bind(Object data) {
        BusTicketOrderResponse response = (BusTicketOrderResponse) data;
        List<BusTicket> tickets = response.tickets;
        ArrayList<Object> stateList = new ArrayList<>();
        for (BusTicket ticket : tickets) {
            stateList.add(ticket.state);
        }
        Date departureDate = DateUtils2.parseDateSafe(response.departure, "yyyy-MM-dd'T'HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        if (departureDate != null) {
            cal.setTime(departureDate);
        }
        cal.add(Calendar.DAY_OF_MONTH, 7);
        this.viewBinding.shareTicketsConst.paymentResultShareTicketLabelTextview.setText(
                FlightTextUtils.getLocalizedHtml("payment_result_share_ticket_label"));
        // When showETicket is set, the download label uses the e-ticket button text in upper case;
        // otherwise it uses the plain download label.
        if (response.showETicket) {
            this.viewBinding.shareTicketsConst.paymentResultDownloadTicketLabelTextview.setText(
                    FlightTextUtils.getLocalizedHtml("dialog_ebilet_button_text").toUpperCase());
        } else {
            this.viewBinding.shareTicketsConst.paymentResultDownloadTicketLabelTextview.setText(
                    FlightTextUtils.getLocalizedHtml("payment_result_download_ticket_label"));
        }
        this.viewBinding.shareTicketsConst.itemSeatCancelAlertButtonTextview.setText(
                FlightTextUtils.getLocalizedHtml("item_seat_cancel_alert_button_text"));
        this.viewBinding.itemBusTicketTotalPriceTitleTextView.setText(
                FlightTextUtils.getLocalizedHtml("total_amount"));
        this.viewBinding.itemVoucherCouponType.setText(
                FlightTextUtils.getLocalizedHtml("item_voucher_coupon_type_text"));
        this.viewBinding.itemTicketAmountPay.setText(
                FlightTextUtils.getLocalizedHtml("amount_you_pay"));
        this.viewBinding.itemBusTicketJourneyDetailTextview.setText(
                FlightTextUtils.getLocalizedHtml("bus_payment_result_route_detail_label"));
        this.viewBinding.whereIsMyPassengerButtonLabel.setText(
                FlightTextUtils.getLocalizedHtml("where_is_my_bus_label"));
        // The session keeps whichever order this holder bound most recently.
        this.activity.session.busTicketOrderResponse = response;
        if (response.hasDynamicCancellation && !TextUtils.isEmpty(response.dradeLorName)) {
            if (response.dradeLorName.equals("Standard")) {
                this.viewBinding.itemBusTicketWarningTextView.setText(
                        FlightTextUtils.getLocalizedHtml("distribution_bus_tickets_economy_branded_fare_text"));
            } else if (response.dradeLorName.equals("Business")) {
                this.viewBinding.itemBusTicketWarningTextView.setText(
                        FlightTextUtils.getLocalizedHtml("distribution_bus_tickets_business_branded_fare_text"));
            }
        } else {
            this.viewBinding.itemBusTicketWarningTextView.setText(response.infoText);
        }
        String imagesRoot = this.activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);
        // The small partner image URL is built by replacing the "{id}" placeholder in the remote
        // images template, for example "/p/{id}.png" with id 12 gives "/p/12.png"; an order without
        // a partner shows no partner image.
        if (response.partner != null) {
            ImageLoader.loadImageAutomatic(this.viewBinding.itemBusTicketPartnerImageView, imagesRoot.replace("{id}", String.valueOf(response.partner.id)));
        }
        // This sets the final warning text: infoText when a single passenger may not cancel, empty
        // text otherwise. It overrides the text chosen in the branded-fare step above.
        if (!response.isSinglePassengerCancelAllowed) {
            this.viewBinding.itemBusTicketWarningTextView.setText(response.infoText);
        } else {
            this.viewBinding.itemBusTicketWarningTextView.setText("");
        }
        String peronNo = "";
        // The platform part is used only when peronNo is non-null, non-empty and not "0". For
        // example, "0" leaves peronNo empty, so the route text gets an empty string in its place.
        if (response.peronNo != null && !response.peronNo.isEmpty() && !response.peronNo.equals("0")) {
            peronNo = String.format(FlightTextUtils.getLocalizedHtml("bus_payment_bus_platform"), response.peronNo);
        }
        // The localized template receives origin, platform text and destination in that order,
        // then is rendered from HTML before spans are added.
        String format = String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bus_tickets_departure_destination_text", false), response.origin, peronNo, response.destination);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(Html.fromHtml(format));
        // Station map links and icons are added only when originStationMapUrl is non-empty.
        // Otherwise the route text stays plain and gets no movement method.
        if (response.originStationMapUrl != null && !response.originStationMapUrl.isEmpty()) {
            Drawable drawable = ColorUtils.DrawableLoader.getDrawable(this.activity, R.drawable.bg_drawable_2);
            int colorBlack = Color.BLACK;
            // ImageSpan draws the drawable within its bounds, so they are set to the drawable's
            // intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Both station spans take this holder and the response; the last argument is 0 for the
            // origin span and 1 for the destination span.
            StationMapLinkSpan spanOrigin = new StationMapLinkSpan(this, response, 0);
            // The span covers the first occurrence of the origin name in the rendered text; if the
            // name is missing, no span is set.
            int indexOf = spannableStringBuilder.toString().indexOf(response.origin);
            int end = response.origin.length() + indexOf;
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted
            // at either edge does not extend the span.
            if (indexOf >= 0) {
                spannableStringBuilder.setSpan(spanOrigin, indexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The icon span (baseline-aligned, value 1) replaces the single character right after
            // the origin name. Example: origin "Ankara" at index 0 gives end 6, so the icon covers
            // index 6. When the name ends the text, no icon is set.
            ImageSpan spanInfo = new ImageSpan(drawable, 1);
            if (indexOf >= 0 && end < spannableStringBuilder.length()) {
                spannableStringBuilder.setSpan(spanInfo, end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            StationMapLinkSpan spanDestination = new StationMapLinkSpan(this, response, 1);
            // The search runs on the whole rendered text, so if the origin name contains the
            // destination name, the first match may fall inside the origin.
            int indexOfDest = spannableStringBuilder.toString().indexOf(response.destination);
            int endDest = response.destination.length() + indexOfDest;
            // A missing destination gets neither a span nor an icon.
            if (indexOfDest >= 0) {
                spannableStringBuilder.setSpan(spanDestination, indexOfDest, endDest, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ImageSpan spanInfoDest = new ImageSpan(drawable, 1);
                // When the destination ends the text, a space is appended so the icon has a
                // character to cover. Example: length 20 with endDest 20 becomes length 21, and
                // the icon spans 20 to 21.
                if (endDest + 1 > spannableStringBuilder.length()) {
                    spannableStringBuilder.append(" ");
                }
                spannableStringBuilder.setSpan(spanInfoDest, endDest, endDest + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod lets the clickable station spans receive taps, and the link
            // colour keeps them black instead of the default link colour.
            this.viewBinding.itemBusTicketJourneyRouteTextView.setMovementMethod(new LinkMovementMethod());
            this.viewBinding.itemBusTicketJourneyRouteTextView.setLinkTextColor(colorBlack);
        }
        this.viewBinding.itemBusTicketJourneyRouteTextView.setText(spannableStringBuilder);
        this.viewBinding.itemBusTicketJourneyDateTextView.setText(
                DateUtils2.reformatDateString(response.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm"));
        Date inDate = DateUtils2.parseDateSafe(response.departure, "yyyy-MM-dd'T'HH:mm:ss");
        // The next-day info row is shown only when the departure parses and DateUtils2.isNightTime
        // accepts it. An unparsable departure hides the row.
        if (inDate != null && DateUtils2.isNightTime(inDate)) {
            this.viewBinding.itemBusTicketJourneyNextDayInfoLayout.setVisibility(View.VISIBLE);
            this.viewBinding.itemBusTicketJourneyNextDayInfoTextView.setText(FormatUtils.formatNextDayInfo(inDate, this.activity, true));
        } else {
            this.viewBinding.itemBusTicketJourneyNextDayInfoLayout.setVisibility(View.GONE);
        }
        String consumerIdStr = this.activity.session.getParameters(RemoteConfigKeys.TENANT).parameters.get(RemoteConfigKeys.CONSUMER_ID);
        // A non-empty consumer id that is not a number makes Integer.parseInt throw
        // NumberFormatException here. A matching order shows the buy-from label and hides the
        // route-detail layout.
        if (!TextUtils.isEmpty(consumerIdStr) && response.consumerId == Integer.parseInt(consumerIdStr)) {
            String buyFromText = String.format(FlightTextUtils.getLocalizedHtml("tickets_buying_from_company_label"), "biletall.com");
            this.viewBinding.itemBusTicketBuyFromTextview.setText(buyFromText);
            this.routeDetailVisible = false;
            this.viewBinding.itemBustTicketJourneyRouteDetailLayout.setVisibility(View.GONE);
        } else {
            this.routeDetailVisible = true;
        }
        // bind requires at least one ticket, because the first ticket is read here. The location
        // button is hidden when that ticket disables it or single-passenger cancel is allowed.
        if (!response.tickets.get(0).enableBusLocationButton || response.isSinglePassengerCancelAllowed) {
            this.viewBinding.whereIsMyPassengerButton.setVisibility(View.GONE);
            this.locationButtonHidden = true;
        } else {
            this.viewBinding.whereIsMyPassengerButton.setVisibility(View.VISIBLE);
            this.locationButtonHidden = false;
        }
        // The combined row is shown only when route detail is visible and the location button is
        // hidden, so both flags must be set first.
        if (this.routeDetailVisible && this.locationButtonHidden) {
            this.viewBinding.routeDetailAndWhereIsPassengerLinear.setVisibility(View.VISIBLE);
        } else {
            this.viewBinding.routeDetailAndWhereIsPassengerLinear.setVisibility(View.GONE);
        }
        // Each ticket gets the order's ticket count, dynamic-cancellation flag and cancellability
        // so the adapter rows can use them without the response.
        for (BusTicket ticket : response.tickets) {
            ticket.size = response.tickets.size();
            ticket.isDynamic = response.hasDynamicCancellation;
            ticket.isOrderCancellable = response.isOrderCancellable;
        }
        // The order-level shuttle line appears only when stops are not shown per passenger and the
        // first ticket has a non-empty shuttleCode.
        if (response.showShuttleStopsByPassenger || response.tickets.isEmpty() ||
                response.tickets.get(0).shuttleCode == null || response.tickets.get(0).shuttleCode.isEmpty()) {
            this.viewBinding.llOrderedShuttleContainer.setVisibility(View.GONE);
        } else {
            this.viewBinding.llOrderedShuttleContainer.setVisibility(View.VISIBLE);
            String shuttleCode = response.tickets.get(0).shuttleCode;
            String shuttleName = shuttleCode;
            // The shuttle name sits between the two " - " separators of the code
            Matcher matcher = Pattern.compile(" - (.*?) - ").matcher(shuttleCode);
            if (matcher.find()) {
                shuttleName = matcher.group(1);
            }
            // The template receives the ticket count and the shuttle name, and its result is
            // rendered from HTML.
            String shuttleText = String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bus_payment_shuttle_info_ordered_text", false), response.tickets.size(), shuttleName);
            this.viewBinding.txtOrderedShuttleText.setText(Html.fromHtml(shuttleText));
        }
        for (int i = 0; i < response.tickets.size(); i++) {
            // isDradeLor is set to true only for RON, EUR or RSD tickets that have brandedFares,
            // and it is never reset to false here. A null currency makes these equals calls throw.
            if (response.currency.equals("RON") || response.currency.equals("EUR") || response.currency.equals("RSD")) {
                if (response.tickets.get(i).brandedFares != null) {
                    response.tickets.get(i).isDradeLor = true;
                }
            }
            response.tickets.get(i).currency = response.currency;
            response.tickets.get(i).isOrderCancellable = response.isOrderCancellable;
            response.tickets.get(i).isPast = response.isPast;
            // Without a partner, each ticket gets hasPartialRefund false and a null partnerCode.
            response.tickets.get(i).hasPartialRefund = response.partner != null ? response.partner.hasPartialRefund : Boolean.FALSE;
            response.tickets.get(i).partnerCode = response.partner != null ? response.partner.code : null;
        }
        TicketOrderAdapter adapter = this.passengerAdapter;
        adapter.response = response;
        // Only a one-ticket order marks its ticket isJustOne; both branches then give the same
        // list to the adapter.
        if (response.tickets.size() == 1) {
            for (int k = 0; k < response.tickets.size(); k++) {
                response.tickets.get(k).isJustOne = true;
            }
            adapter.setDataList(response.tickets);
        } else {
            adapter.setDataList(response.tickets);
        }
        adapter.ticketListActionListener = this.actionListener;
        // The button listener holds this holder and the current response, so each bind replaces
        // the listener with one for the new order.
        adapter.onButtonClickListener = new OrderButtonClickListener(this, response);
        // When every ticket is inactive, the journey-detail link and the rate button are hidden.
        // Otherwise the rate button appears only when the survey is active and the trip can be
        // evaluated.
        if (allTicketsInactive(response.tickets)) {
            this.viewBinding.itemBusTicketJourneyDetailTextview.setVisibility(View.GONE);
            this.viewBinding.btnRateMyTrip.setVisibility(View.GONE);
        } else if (response.isSurveyActive && response.isTripBeEvaluated) {
            this.viewBinding.btnRateMyTrip.setVisibility(View.VISIBLE);
        } else {
            this.viewBinding.btnRateMyTrip.setVisibility(View.GONE);
        }
        // The journey-detail, location and rate listeners share one type; the indexes 0 to 2 tell
        // their uses apart, and 3 to 5 do the same for the share, download and cancel listeners
        // below.
        this.viewBinding.itemBusTicketJourneyDetailTextview.setOnClickListener(new BusTicketOrderClickListener(this, response, 0));
        this.viewBinding.whereIsMyPassengerButton.setOnClickListener(new BusTicketOrderClickListener(this, response, 1));
        this.viewBinding.txtRateYourBusTrip.setText(FlightTextUtils.getLocalizedHtml("rate_your_bus_trip"));
        this.viewBinding.btnRateMyTrip.setOnClickListener(new BusTicketOrderClickListener(this, response, 2));
        // The share, download and cancel section appears only while at least one ticket is active;
        // otherwise it is hidden and its click listeners are cleared.
        if (!allTicketsInactive(response.tickets)) {
            this.viewBinding.shareTicketsConst.getRoot().setVisibility(View.VISIBLE);
            // The cancel layout is only ever made visible here, and the share layout only ever
            // hidden; otherwise their visibility is left as it already is.
            if (response.tickets.get(0).isOrderCancellable) {
                this.viewBinding.shareTicketsConst.cancelTicketLayout.setVisibility(View.VISIBLE);
            }
            if (response.isPast) {
                this.viewBinding.shareTicketsConst.shareTicketLayout.setVisibility(View.GONE);
            }
            // The download layout appears only when the e-ticket feature is on and
            // single-passenger cancel is not allowed.
            if (response.isETicketFeature && !response.isSinglePassengerCancelAllowed) {
                this.viewBinding.shareTicketsConst.downloadTicketLayout.setVisibility(View.VISIBLE);
            } else {
                this.viewBinding.shareTicketsConst.downloadTicketLayout.setVisibility(View.GONE);
            }
            if (response.hasDynamicCancellation && response.currency.equals("EUR")) {
                this.viewBinding.shareTicketsConst.notCancellableTextView.setVisibility(View.VISIBLE);
                this.viewBinding.shareTicketsConst.notCancellableTextView.setText(
                        FlightTextUtils.getLocalizedHtml("bus_tickets_dist_currency_coupon_not_proses_text"));
            }
            // Because this check runs after the EUR check, the not-cancellable text stays visible
            // only when the order has dynamic cancellation, is in EUR and has a used coupon.
            if (response.usedCoupon == null) {
                this.viewBinding.shareTicketsConst.notCancellableTextView.setVisibility(View.GONE);
            }
            this.viewBinding.shareTicketsConst.shareTicketLayout.setOnClickListener(new BusTicketOrderClickListener(this, response, 3));
            this.viewBinding.shareTicketsConst.downloadTicketLayout.setOnClickListener(new BusTicketOrderClickListener(this, response, 4));
            this.viewBinding.shareTicketsConst.cancelTicketLayout.setOnClickListener(new BusTicketOrderClickListener(this, response, 5));
        } else {
            this.viewBinding.shareTicketsConst.getRoot().setVisibility(View.GONE);
            this.viewBinding.shareTicketsConst.shareTicketLayout.setOnClickListener(null);
            this.viewBinding.shareTicketsConst.downloadTicketLayout.setOnClickListener(null);
            this.viewBinding.shareTicketsConst.cancelTicketLayout.setOnClickListener(null);
        }
        if (FlightTextUtils.isNullOrEmpty(response.title)) {
            this.viewBinding.itemBusTicketHeaderTextView.setVisibility(View.GONE);
        } else {
            this.viewBinding.itemBusTicketHeaderTextView.setVisibility(View.VISIBLE);
            this.viewBinding.itemBusTicketHeaderTextView.setText(response.title);
        }
        String currency = response.currency;
        int paymentTypeSwitch = -1;
        switch (currency) {
            case "TL":
                paymentTypeSwitch = 0;
                break;
            case "TRY":
                paymentTypeSwitch = 3;
                break;
            case "RON":
                paymentTypeSwitch = 2;
                break;
            case "EUR":
                paymentTypeSwitch = 1;
                break;
        }
        switch (paymentTypeSwitch) {
            case 0:
            case 3:
                this.viewBinding.itemTicketTotalPrice.setText(formatPriceWithSymbol(response.price));
                break;
            case 1:
                this.viewBinding.itemTicketTotalPrice.setText(CurrencyFormatter.formatEuroPrice(response.price));
                break;
            case 2:
                this.viewBinding.itemTicketTotalPrice.setText(CurrencyFormatter.formatRomanianLei(response.price));
                break;
            default:
                this.viewBinding.itemTicketTotalPrice.setText(CurrencyFormatter.formatWithCurrencyCode(response.price, response.currency));
                break;
        }
        VoucherModel voucher = response.usedCoupon;
        // With a coupon, the total field is overwritten to show the original price struck through,
        // next to the discount and the discounted price.
        if (voucher != null) {
            this.viewBinding.couponContainer.setVisibility(View.VISIBLE);
            String paymentType = voucher.paymentType;
            // The voucher type is the first VoucherType accepted by the predicate built from
            // paymentType, or VoucherType.DEFAULT when none matches.
            VoucherType mappedType = (VoucherType) Stream.of(VoucherType.values()).filter(new CurrencyPredicate(paymentType, 11)).findFirst().orElse(VoucherType.DEFAULT);
            // Refundable vouchers hide the description block and dividers, use the open-ticket
            // coupon label, and open the dialog with index 0 from the info image.
            if (mappedType == VoucherType.VOUCHER_REFUNDABLE) {
                if (response.currency.equals("TRY") || response.currency.equals("TL")) {
                    this.viewBinding.itemTicketVoucherCoupon.setText(formatPriceWithSymbol(voucher.discountAmount));
                    this.viewBinding.itemTicketTotalPrice.setText(formatPriceWithSymbol(voucher.originalPrice));
                    this.viewBinding.itemTicketVoucherDiscountedPrice.setText(formatPriceWithSymbol(voucher.discountedPrice));
                } else if (response.currency.equals("EUR")) {
                    this.viewBinding.itemTicketVoucherCoupon.setText(CurrencyFormatter.formatEuroPrice(voucher.discountAmount));
                    this.viewBinding.itemTicketTotalPrice.setText(CurrencyFormatter.formatEuroPrice(voucher.originalPrice));
                    this.viewBinding.itemTicketVoucherDiscountedPrice.setText(CurrencyFormatter.formatEuroPrice(voucher.discountedPrice));
                } else {
                    this.viewBinding.itemTicketVoucherCoupon.setText(CurrencyFormatter.formatWithCurrencyCode(voucher.discountAmount, response.currency));
                    this.viewBinding.itemTicketTotalPrice.setText(CurrencyFormatter.formatWithCurrencyCode(voucher.originalPrice, response.currency));
                    this.viewBinding.itemTicketVoucherDiscountedPrice.setText(CurrencyFormatter.formatWithCurrencyCode(voucher.discountedPrice, response.currency));
                }
                this.viewBinding.itemTicketTotalPrice.setPaintFlags(this.viewBinding.itemTicketTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                this.viewBinding.itemVoucherDescriptionContainer.setVisibility(View.GONE);
                this.viewBinding.itemDivider.setVisibility(View.GONE);
                this.viewBinding.itemDivider2.setVisibility(View.GONE);
                this.viewBinding.itemVoucherCouponType.setText(FlightTextUtils.getLocalizedHtml("voucher_coupon_type_open_ticket"));
                this.viewBinding.itemVoucherDescriptionInfoImage.setOnClickListener(new DialogClickListener(this, 0));
            } else {
                if (response.currency.equals("TRY") || response.currency.equals("TL")) {
                    // For TRY and TL, non-refundable vouchers use the rounded symbol formatter
                    // instead of formatPriceWithSymbol.
                    this.viewBinding.itemTicketVoucherCoupon.setText(CurrencyFormatter.formatWithSymbolRounded(voucher.discountAmount));
                    this.viewBinding.itemTicketTotalPrice.setText(CurrencyFormatter.formatWithSymbolRounded(voucher.originalPrice.doubleValue()));
                    this.viewBinding.itemTicketVoucherDiscountedPrice.setText(CurrencyFormatter.formatWithSymbolRounded(voucher.discountedPrice.doubleValue()));
                } else if (response.currency.equals("EUR")) {
                    this.viewBinding.itemTicketVoucherCoupon.setText(CurrencyFormatter.formatEuroPrice(voucher.discountAmount));
                    this.viewBinding.itemTicketTotalPrice.setText(CurrencyFormatter.formatEuroPrice(voucher.originalPrice));
                    this.viewBinding.itemTicketVoucherDiscountedPrice.setText(CurrencyFormatter.formatEuroPrice(voucher.discountedPrice));
                } else {
                    this.viewBinding.itemTicketVoucherCoupon.setText(CurrencyFormatter.formatWithCurrencyCode(voucher.discountAmount, response.currency));
                    this.viewBinding.itemTicketTotalPrice.setText(CurrencyFormatter.formatWithCurrencyCode(voucher.originalPrice, response.currency));
                    this.viewBinding.itemTicketVoucherDiscountedPrice.setText(CurrencyFormatter.formatWithCurrencyCode(voucher.discountedPrice, response.currency));
                }
                this.viewBinding.itemTicketTotalPrice.setPaintFlags(this.viewBinding.itemTicketTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                this.viewBinding.itemVoucherDescriptionText.setText(voucher.successText);
                this.viewBinding.itemVoucherDescriptionInfoImage.setVisibility(View.GONE);
                // A zero discount is shown as a gift: the strike-through is removed, and the
                // coupon field shows the voucher headerText instead of an amount. Any other
                // discount uses the discount label and opens the dialog with index 1.
                if (voucher.discountAmount == 0.0d) {
                    this.viewBinding.itemVoucherCouponType.setText(FlightTextUtils.getLocalizedHtml("voucher_coupon_type_gift"));
                    // Only the strike-through flag is cleared; the other paint flags are kept.
                    this.viewBinding.itemTicketTotalPrice.setPaintFlags(this.viewBinding.itemTicketTotalPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    this.viewBinding.itemTicketVoucherCoupon.setText(voucher.headerText);
                    this.viewBinding.itemVoucherDescriptionText.setText(voucher.successText);
                } else {
                    this.viewBinding.itemVoucherCouponType.setText(FlightTextUtils.getLocalizedHtml("voucher_coupon_type_discount"));
                    this.viewBinding.itemVoucherDescriptionInfoImage.setOnClickListener(new DialogClickListener(this, 1));
                }
            }
        }
        // The adapter receives the used coupon, or null for orders without one.
        adapter.voucherModel = response.usedCoupon;
        // The inner background uses one drawable for active tickets and another for inactive ones.
        if (response.isTicketActive) {
            this.viewBinding.itemBusTicketInnerRootLayout.setBackgroundResource(R.drawable.bg_item_bus_ticket_inner_root_layout);
        } else {
            this.viewBinding.itemBusTicketInnerRootLayout.setBackgroundResource(R.drawable.bg_item_bus_ticket_inner_root_layout_2);
        }
    }
}
