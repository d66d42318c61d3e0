/*
 * Fills one purchased bus ticket row from a PurchaseState. bind sets the localized labels, then
 * reads the ticket, the session's selected journey settings and the row count to set the seat,
 * shuttle, PNR, divider and price views. The price is the passenger price plus the session markup
 * fee plus the non-coupon modifiers, and the journey currency picks its formatter.
 * TicketClickListener instances created in bind call back into this holder, which forwards to the
 * public listener fields set by its owner.
 */
package app.ticket.adapter;

import android.view.View;
import passenger.SavePassengerListener;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;

import android.text.Html;
import android.widget.TextView;

import app.bus.BaseViewHolder;
import app.binding.TicketItemBinding;
import app.purchase.state.PurchaseState;
import app.ticket.StringClickListener;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.PurchasedBusTicket;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

public final class BusTicketViewHolder extends BaseViewHolder {
    private final TicketItemBinding viewBinding;
    /**
     * Set by the owner; while it is null, PNR taps do nothing.
     */
    public StringClickListener pnrActionListener;
    /**
     * Replaced on every bind. applyModifiers and the save-passenger click read its passenger.
     */
    public PurchasedBusTicket ticket;
    public SavePassengerListener savePassengerListener;

    /**
     * The item view's context must be an CytavexActivity or construction fails with
     * ClassCastException.
     */
    public final CytavexActivity activity = (CytavexActivity) itemView.getContext();
    /**
     * Starts at 0.0 and is replaced by the session markup fee in bind before any price is
     * computed.
     */
    public Double markupFee = Double.valueOf(0.0d);

    /**
     * Sends the text shown in the PNR view, which bind set from ticket.pnrCode, not the ticket
     * field itself.
     */
    public static void notifyPnrClick(BusTicketViewHolder busTicketViewHolder) {
        StringClickListener stringClickListener = busTicketViewHolder.pnrActionListener;
        if (stringClickListener != null) {
            stringClickListener.onClick(busTicketViewHolder.viewBinding.itemTicketPnrTextView.getText().toString());
        }
    }

    public BusTicketViewHolder(TicketItemBinding ticketItemBinding) {
        super(ticketItemBinding.getRoot());
        this.viewBinding = ticketItemBinding;
    }

    /**
     * The argument must be a PurchaseState. Labels and visibilities are set again on every call
     * because a recycled holder still shows the previous row's state.
     */
    @Override // app.bus.BaseViewHolder
    public final void bind(Object obj) {
        PurchaseState purchaseState = (PurchaseState) obj;
        this.viewBinding.paymentResultTicketSavePassengerLabelTextview.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_save_passenger_label"));
        this.viewBinding.itemTicketPnrLabelTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_pnr_label"));
        this.viewBinding.itemTicketSeatNumberLabelTextview.setText(FlightTextUtils.getLocalizedHtml("seat_number"));
        this.viewBinding.itemTicketPriceLabelTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_price_label"));
        this.viewBinding.ticketOpenText.setText(FlightTextUtils.getLocalizedHtml("tickets_open_label"));
        this.viewBinding.ticketChangeText.setText(FlightTextUtils.getLocalizedHtml("tickets_change_label"));
        this.viewBinding.ticketCancelText.setText(FlightTextUtils.getLocalizedHtml("tickets_cancel_label"));
        this.viewBinding.homeBottomNavLiveSupportTextview.setText(FlightTextUtils.getLocalizedHtml("home_bottom_nav_live_support"));
        PurchasedBusTicket purchasedBusTicket = purchaseState.busTicket;
        this.ticket = purchasedBusTicket;
        this.viewBinding.itemTicketPassengerNameTextView.setText(purchasedBusTicket.passenger.name);
        // Must come before the price branches below, which all add this fee.
        this.markupFee = this.activity.session.selectedGaldaVik.markupFee;
        this.viewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
        if (this.ticket.passenger.seat != 0) { // 0 = no seat assigned
            this.viewBinding.itemTicketSeatNumberLabelTextview.setVisibility(View.VISIBLE);
            this.viewBinding.itemTicketSeatNumberTextView.setVisibility(View.VISIBLE);
            this.viewBinding.itemTicketSeatNumberTextView.setText(String.format(LocaleUtils.getCurrentLocale(), "%d", this.ticket.passenger.seat));
        } else {
            this.viewBinding.itemTicketSeatNumberLabelTextview.setVisibility(View.GONE);
            this.viewBinding.itemTicketSeatNumberTextView.setVisibility(View.GONE);
        }
        // Shuttle text shows only when the passenger has shuttle info and the journey allows stops
        // per passenger.
        if (this.ticket.passenger.shuttleInfo != null && this.activity.session.selectedGaldaVik.showShuttleStopsByPassenger) {
            this.viewBinding.shuttleInfoTextView.setVisibility(View.VISIBLE);
            // replaceFirst drops the shortest leading text ending in " - ", so "North - Main
            // Square" becomes "Main Square". The rest fills the localized template, which is then
            // parsed as HTML.
            this.viewBinding.shuttleInfoTextView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bus_payment_shuttle_info_text", false), this.ticket.passenger.shuttleInfo.replaceFirst(".*? - ", ""))));
        } else {
            this.viewBinding.shuttleInfoTextView.setVisibility(View.GONE);
        }
        this.viewBinding.itemTicketPnrTextView.setText(this.ticket.pnrCode);
        // Only the last row, at position size - 1, swaps the item divider for the second divider.
        // With size 3 that is position 2.
        if (getAdapterPosition() == purchaseState.size - 1) {
            this.viewBinding.itemDivider.setVisibility(View.GONE);
            this.viewBinding.secondDividerView.setVisibility(View.VISIBLE);
        } else {
            this.viewBinding.itemDivider.setVisibility(View.VISIBLE);
            this.viewBinding.secondDividerView.setVisibility(View.GONE);
        }
        // Id 0 makes TicketClickListener call notifyPnrClick.
        this.viewBinding.itemTicketPnrTextView.setOnClickListener(new TicketClickListener(this, 0));
        // Every branch formats the same amount, price + markupFee + non-coupon modifiers. RON uses
        // the lei formatter, TRY and TL use formatPrice with the session symbol, and other codes
        // use the currency-code formatter. Without branded fares, BGN is tested on its own but
        // uses the same currency-code formatter as the final else.
        if (!this.activity.session.selectedGaldaVik.brandedFaresForDetail.isEmpty()) {
            if (this.activity.session.selectedGaldaVik.journey.currency.equals("RON")) {
                this.viewBinding.itemTicketPriceTextView.setText(CurrencyFormatter.formatRomanianLei(applyModifiers(Double.valueOf(this.ticket.passenger.price + this.markupFee.doubleValue()))));
            } else if (this.activity.session.selectedGaldaVik.journey.currency.equals("TRY") || this.activity.session.selectedGaldaVik.journey.currency.equals("TL")) {
                this.viewBinding.itemTicketPriceTextView.setText(formatPrice(applyModifiers(Double.valueOf(this.ticket.passenger.price + this.markupFee.doubleValue()))));
            } else {
                TextView textView = this.viewBinding.itemTicketPriceTextView;
                Double applyModifiers = applyModifiers(Double.valueOf(this.ticket.passenger.price + this.markupFee.doubleValue()));
                textView.setText(CurrencyFormatter.formatWithCurrencyCode(applyModifiers, this.activity.session.selectedGaldaVik.journey.currency));
            }
        } else if (this.activity.session.selectedGaldaVik.journey.currency.equals("RON")) {
            this.viewBinding.itemTicketPriceTextView.setText(CurrencyFormatter.formatRomanianLei(applyModifiers(Double.valueOf(this.ticket.passenger.price + this.markupFee.doubleValue()))));
        } else if (this.activity.session.selectedGaldaVik.journey.currency.equals("BGN")) {
            TextView textView2 = this.viewBinding.itemTicketPriceTextView;
            Double applyModifiers2 = applyModifiers(Double.valueOf(this.ticket.passenger.price + this.markupFee.doubleValue()));
            textView2.setText(CurrencyFormatter.formatWithCurrencyCode(applyModifiers2, this.activity.session.selectedGaldaVik.journey.currency));
        } else if (this.activity.session.selectedGaldaVik.journey.currency.equals("TRY") || this.activity.session.selectedGaldaVik.journey.currency.equals("TL")) {
            this.viewBinding.itemTicketPriceTextView.setText(formatPrice(applyModifiers(Double.valueOf(this.ticket.passenger.price + this.markupFee.doubleValue()))));
        } else {
            TextView textView3 = this.viewBinding.itemTicketPriceTextView;
            Double applyModifiers3 = applyModifiers(Double.valueOf(this.ticket.passenger.price + this.markupFee.doubleValue()));
            textView3.setText(CurrencyFormatter.formatWithCurrencyCode(applyModifiers3, this.activity.session.selectedGaldaVik.journey.currency));
        }
        // The listener is cleared as well as hidden, so a recycled holder keeps no save action
        // from an earlier row.
        if (purchaseState.isPassengerAlreadySaved) {
            this.viewBinding.itemTicketSavePassengerLayout.setVisibility(View.GONE);
            this.viewBinding.itemTicketSavePassengerLayout.setOnClickListener(null);
            return;
        }
        this.viewBinding.itemTicketSavePassengerLayout.setVisibility(View.VISIBLE);
        // Id 1 reaches the default branch of TicketClickListener, which saves the passenger.
        this.viewBinding.itemTicketSavePassengerLayout.setOnClickListener(new TicketClickListener(this, 1));
    }

    /**
     * The symbol goes after the amount only when the active currency puts it on the right and the
     * app language is not "en-US". Otherwise the result is the symbol, a space, then the amount.
     */
    public final String formatPrice(Double d) {
        if (((com.cytavex.androidside.domain.model.ActiveCurrencyResponse) this.activity.session.activeCurrencyOptional.get()).symbolOnRight && !this.activity.session.selectedAppLanguage.equals("en-US")) {
            return CurrencyFormatter.formatOptionalSymbol(d, true) + " " + this.activity.session.currencySymbol;
        }
        return this.activity.session.currencySymbol + " " + CurrencyFormatter.formatOptionalSymbol(d, true);
    }

    // Adds the amounts of all applied modifiers that are not coupons.
    public final Double applyModifiers(Double d) {
        // A null or empty list returns the input unchanged. Modifiers with a non-null couponId are
        // skipped. For example, input 105 with modifiers [coupon 10, non-coupon 3] gives 108.
        if (this.ticket.passenger.appliedModifiers != null && !this.ticket.passenger.appliedModifiers.isEmpty()) {
            for (int i = 0; i < this.ticket.passenger.appliedModifiers.size(); i++) {
                if (this.ticket.passenger.appliedModifiers.get(i).couponId == null) {
                    d = Double.valueOf(this.ticket.passenger.appliedModifiers.get(i).amount + d.doubleValue());
                }
            }
        }
        return d;
    }
}
