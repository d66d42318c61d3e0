/*
 * Shows one purchased bus ticket as a row in a list: passenger name, optional seat number, PNR
 * code, price, and a save-passenger action. The constructor binds the views and takes the hosting
 * activity from the item view's context. `bind` reads the ticket from each `PurchaseState`, and
 * reads the session's selected data through that activity to choose a price format. Both listener
 * fields are set from outside and are read only when a click happens, so they can be assigned
 * before or after `bind`.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.galribex.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.PurchasedBusTicket;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import common.helper.shared.util.PriceTextSetter;
import app.bus.BaseViewHolder;
import passenger.SavePassengerListener;
import app.purchase.state.PurchaseState;
import app.ticket.StringClickListener;
import app.currency2.LocaleUtils;
import app.currency2.CurrencyFormatter;

public class BusPurchasedTicketViewHolder extends BaseViewHolder<PurchaseState> {

    @BindView(R.id.item_ticket_passenger_name_textView)
    public CytavexTextView passengerNameTextView;

    @BindView(R.id.item_ticket_seat_number_label_textview)
    public CytavexTextView seatNumberTitleTextView;

    @BindView(R.id.item_ticket_seat_number_textView)
    public CytavexTextView seatNumberTextView;

    @BindView(R.id.item_ticket_pnr_textView)
    public CytavexTextView pnrTextView;

    @BindView(R.id.item_ticket_price_textView)
    public CytavexTextView priceTextView;

    @BindView(R.id.item_ticket_save_passenger_layout)
    public LinearLayout savePassengerLayout;

    @BindView(R.id.item_bus_ticket_change_layout)
    public LinearLayout ticketChangeLayout;

    @BindView(R.id.item_bus_ticket_cancel_layout)
    public LinearLayout ticketCancelLayout;

    @BindView(R.id.second_divider_view)
    public View secondDivider;

    @BindView(R.id.item_divider)
    public View divider;

    /**
     * Gives `bind` access to `session`, which decides how the price is formatted.
     */
    public CytavexActivity activity;
    public PurchasedBusTicket purchasedTicket;
    /**
     * May stay null; a tap on the PNR then does nothing.
     */
    public StringClickListener pnrActionListener;
    public SavePassengerListener savePassengerListener;

    public BusPurchasedTicketViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The hosting context must be an CytavexActivity, or this cast throws; bind reads the
        // session from it.
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(PurchaseState item) {
        purchasedTicket = item.busTicket;
        passengerNameTextView.setText(purchasedTicket.passenger.name);
        // Hidden on every bind, whatever the ticket holds; `ticketChangeLayout` is never changed
        // in this class.
        ticketCancelLayout.setVisibility(View.GONE);
        // A seat value of 0 means no seat number is shown, so the label and the value are both
        // hidden. A seat of 12 shows "12", with digits formatted for the locale from
        // `LocaleUtils`.
        if (purchasedTicket.passenger.seat != 0) {
            seatNumberTitleTextView.setVisibility(View.VISIBLE);
            seatNumberTextView.setVisibility(View.VISIBLE);
            seatNumberTextView.setText(String.format(LocaleUtils.getLocale(), "%d", purchasedTicket.passenger.seat));
        } else {
            seatNumberTitleTextView.setVisibility(View.GONE);
            seatNumberTextView.setVisibility(View.GONE);
        }

        pnrTextView.setText(purchasedTicket.pnrCode);

        // The last ticket in the list shows the bottom divider instead of the item divider
        if (getAdapterPosition() == item.size - 1) {
            // With `item.size` equal to 3, only the row at adapter position 2 takes this branch.
            divider.setVisibility(View.GONE);
            secondDivider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
            secondDivider.setVisibility(View.GONE);
        }
        // Reads the text at click time, so the listener receives whatever PNR the row is showing
        // at that moment.
        pnrTextView.setOnClickListener(v -> {
            if (pnrActionListener != null) {
                pnrActionListener.onClick(pnrTextView.getText().toString());
            }
        });

        // `session` and `selectedGaldaVik` must be non-null when a row binds. Both outer branches
        // format "RON" the same way; the check uses exact, case-sensitive equality. For other
        // currencies, `formatWithSymbolRounded` is used when `brandedFaresForDetail` has entries,
        // and `PriceTextSetter` is used otherwise.
        if (!activity.session.selectedGaldaVik.brandedFaresForDetail.isEmpty()) {
            if (activity.session.selectedGaldaVik.journey.currency.equals("RON")) {
                priceTextView.setText(CurrencyFormatter.formatRomanianLei(purchasedTicket.passenger.price));
            } else {
                priceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(purchasedTicket.passenger.price));
            }
        } else {
            if (activity.session.selectedGaldaVik.journey.currency.equals("RON")) {
                priceTextView.setText(CurrencyFormatter.formatRomanianLei(purchasedTicket.passenger.price));
            } else {
                PriceTextSetter.setPrice(purchasedTicket.passenger.price, priceTextView);
            }
        }

        // The listener is cleared as well as hidden because holders are reused; otherwise a
        // recycled row would keep the click handler from the ticket it showed before.
        if (item.isPassengerAlreadySaved) {
            savePassengerLayout.setVisibility(View.GONE);
            savePassengerLayout.setOnClickListener(null);
        } else {
            savePassengerLayout.setVisibility(View.VISIBLE);
            // The lambda reads the `purchasedTicket` field when it runs, so it saves the passenger
            // of the ticket bound most recently.
            savePassengerLayout.setOnClickListener(v -> {
                if (savePassengerListener != null) {
                    // Records the tracking event only when a listener is set, and before the
                    // listener is notified.
                    AdjustEvent event = new AdjustEvent("ozd55m");
                    Adjust.trackEvent(event);
                    savePassengerListener.onSavePassenger(purchasedTicket.passenger.passenger);
                }
            });
        }
    }
}
