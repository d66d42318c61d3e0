/*
 * Fills one purchased-flight-ticket row from a PassengerTicketItem. The constructor binds the
 * row's views through ButterKnife and keeps the ID label text from the layout. bind then writes
 * the passenger's name, birth date, ID or passport number, PNR and chosen baggage allowance, and
 * wires the row's taps. A tap on the short-info area expands or collapses the detail section and
 * turns the arrow. PNR and save taps go to the public listener fields, which are read only when a
 * click happens, so the owner may set them before or after bind.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import baggage.BaggageConstants;
import passenger.SavePassengerListener;
import app.flight.ticket.PassengerTicketItem;
import app.ticket.StringClickListener;
import app.currency2.DateUtils2;
import util.StringResources;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FlightPurchasedTicketListViewHolder extends BaseViewHolder<PassengerTicketItem> {

    @BindView(R.id.item_baggage_amount_textView)
    public CytavexTextView baggageAmountTextView;

    @BindView(R.id.item_passenger_short_info_constraintLayout)
    public ConstraintLayout shortInfoLayout;

    @BindView(R.id.item_passenger_full_name_textView)
    public CytavexTextView passengerFullNameTextView;

    @BindView(R.id.item_expand_imageView)
    public CytavexImageView expandImageView;

    @BindView(R.id.item_passenger_info_expandableLayout)
    public ExpandableLayout passengerInfoExpandableLayout;

    @BindView(R.id.item_passenger_birth_date_textView)
    public CytavexTextView passengerBirthDateTextView;

    @BindView(R.id.item_passenger_tc_no_label_textView)
    public CytavexTextView passengerTcNoLabelTextView;

    @BindView(R.id.item_passenger_tc_no_textView)
    public CytavexTextView passengerTcNoTextView;

    @BindView(R.id.item_passenger_ticket_pnr_textView)
    public CytavexTextView passengerTicketPnrTextView;

    @BindView(R.id.item_passenger_baggage_limit_textView)
    public CytavexTextView baggageLimitTextView;
    
    @BindView(R.id.item_save_passenger_layout)
    public LinearLayout savePassengerLayout;

    /**
     * Cast from the view's context, so this holder must be inflated with an CytavexActivity context
     * or the constructor throws ClassCastException.
     */
    public CytavexActivity activity;
    /**
     * Receives the passenger when the save area is tapped; while null the tap does nothing, not
     * even the tracking calls.
     */
    public SavePassengerListener savePassengerListener;
    /**
     * Receives the shown PNR on a tap; it is null-checked at click time, so a null value just
     * makes the tap a no-op.
     */
    public StringClickListener pnrActionListener;
    /** The number label as inflated from the layout, shown when a government ID is present. */
    private final CharSequence govIdLabelText;

    public FlightPurchasedTicketListViewHolder(View v) {
        super(v);
        // Fills every @BindView field; it must run before the label text is read below, because
        // those fields are null until this call.
        ButterKnife.bind(this, v);

        activity = (CytavexActivity) v.getContext();
        // Read once here, before any bind, because bind may overwrite this label with the passport
        // label and needs the original to restore it for a row that has a government ID.
        govIdLabelText = passengerTcNoLabelTextView.getText();
    }

    @Override
    public void bind(PassengerTicketItem item) {
        PurchasedFlightTicket purchasedFlightTicket = item.purchasedFlightTicket;
        Passenger passenger = purchasedFlightTicket.passenger;

        // The expanded state is read inside the click, so the listener holds no per-item data and
        // replacing it on each bind is harmless; collapsing sets the arrow to 90 degrees and
        // expanding sets it to -90.
        shortInfoLayout.setOnClickListener(view -> {
            boolean isExpanded = passengerInfoExpandableLayout.isExpanded();
            passengerInfoExpandableLayout.setExpanded(!isExpanded);
            expandImageView.setRotation(isExpanded ? 90 : -90);
        });

        passengerFullNameTextView.setText(String.format("%s %s", passenger.firstName, passenger.lastName));

        setBaggageInfo(passenger.type, purchasedFlightTicket.flight.passengerBaggages);

        // dateOfBirth has to follow the pattern yyyy-MM-dd'T'HH:mm:ss; it is shown as
        // day/month/two-digit year.
        passengerBirthDateTextView.setText(DateUtils2.formatDate(DateUtils2.parseDate(passenger.dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss"), "dd/MM/yy"));

        // With no government ID the label switches to the passport label and the passport number
        // is shown; otherwise the layout's label is restored and the government ID is shown.
        if (TextUtils.isEmpty(passenger.govId)) {
            passengerTcNoLabelTextView.setText(StringResources.getString("passport_no_label"));
            passengerTcNoTextView.setText(passenger.passportNo);
        } else {
            passengerTcNoLabelTextView.setText(govIdLabelText);
            passengerTcNoTextView.setText(passenger.govId);
        }

        passengerTicketPnrTextView.setText(purchasedFlightTicket.pnr);

        // The text is read from the view at click time, so the listener forwards whatever PNR the
        // row currently shows.
        passengerTicketPnrTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pnrActionListener != null) {
                    pnrActionListener.onClick(passengerTicketPnrTextView.getText().toString());
                }
            }
        });

        // Both branches set visibility and listener, so a recycled row never keeps the save button
        // or the handler of an earlier passenger.
        if (item.isPassengerAlreadySaved) {
            savePassengerLayout.setVisibility(View.GONE);
            savePassengerLayout.setOnClickListener(null);
        } else {
            savePassengerLayout.setVisibility(View.VISIBLE);
            // The lambda captures this bind's ticket, so the passenger handed on is the one the
            // row shows; both tracking calls run before it is passed on.
            savePassengerLayout.setOnClickListener(savePassengerView -> {
                if (savePassengerListener != null) {
                    activity.trackEvent("Flight Ticket", "Clicked Store Passenger");
                    Adjust.trackEvent(new AdjustEvent("tu0psl"));

                    savePassengerListener.onSavePassenger(purchasedFlightTicket.passenger);
                }
            });
        }
    }

    /**
     * Picks one baggage entry for the passenger type and writes its amount and unit to both
     * baggage views. A null list throws in the loop. An empty list, or one with no matching entry,
     * gives "-".
     */
    public void setBaggageInfo(String passenegrType, List<TypeValueModel<String, PassengerBaggage>> passengerBaggages) {
        double minPrice = 0;
        TypeValueModel<String, PassengerBaggage> minBaggageInfo = null;
        // Picks the smallest baggage allowance matching the passenger type (entries without a type match all)
        for (TypeValueModel<String, PassengerBaggage> baggageInfo : passengerBaggages) {

            if (baggageInfo.type != null && !baggageInfo.type.equals(passenegrType)) {
                continue;
            }

            // Because minPrice starts at 0, the first matching entry seeds the minimum. Later
            // entries replace it only when strictly smaller, so ties keep the earlier one. For
            // type ADULT with (ADULT, 20), (null, 15), (CHILD, 10): CHILD is skipped, 20 seeds and
            // 15 wins.
            if (minPrice == 0) {
                minPrice = baggageInfo.value.amount;
                minBaggageInfo = baggageInfo;
            }

            if (baggageInfo.value.amount < minPrice) {
                minPrice = baggageInfo.value.amount;
                minBaggageInfo = baggageInfo;
            }
        }

        String baggageAmount;
        if (minBaggageInfo == null) {
            baggageAmount = "-";
        } else if (minBaggageInfo.value.unit.equals(BaggageConstants.BAGGAGE_UNIT_WEIGHT)) {
            baggageAmount = String.format("%d %s", Math.round(minBaggageInfo.value.amount), StringResources.getString("kg_label"));
        } else {
            baggageAmount = String.format("%d %s", Math.round(minBaggageInfo.value.amount), StringResources.getString("piece_label"));
        }

        baggageAmountTextView.setText(baggageAmount);
        baggageLimitTextView.setText(baggageAmount);
    }
}
