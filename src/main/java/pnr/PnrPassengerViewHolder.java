package pnr;

import android.text.TextUtils;
import android.view.View;

import app.binding.PassengerItemBinding2;
import app.bus.BaseViewHolder;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.model.tickets.PassengerSaveState;
import app.ticket.StringClickListener;

import baggage.BaggageConstants;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.List;

import passenger.SavePassengerListener;

/**
 * One purchased flight ticket row of the flight payment result: passenger name, lowest baggage
 * allowance, birth date, government ID or passport number, PNR (tap copies it), and a
 * save-passenger action shown only when the passenger isn't stored yet.
 */
public final class PnrPassengerViewHolder extends BaseViewHolder<Object> {

    public final PassengerItemBinding2 mViewBinding;
    /** The item view's context must be a CytavexActivity (tracking of the save tap). */
    public final CytavexActivity activity;
    /** Set by the adapter after construction; may stay null, the save tap then does nothing. */
    public SavePassengerListener savePassengerListener;
    /** May be null; a PNR tap then does nothing. */
    public StringClickListener pnrActionListener;
    /** The number label as inflated from the layout, shown when a government ID is present. */
    private final CharSequence govIdLabelText;

    public PnrPassengerViewHolder(PassengerItemBinding2 binding) {
        super(binding.getRoot());
        this.mViewBinding = binding;
        this.activity = (CytavexActivity) this.itemView.getContext();
        this.govIdLabelText = binding.itemPassengerTcNoLabelTextView.getText();
    }

    @Override
    public void bind(Object obj) {
        PassengerSaveState item = (PassengerSaveState) obj;
        PurchasedFlightTicket purchasedFlightTicket = item.purchasedFlightTicket;
        Passenger passenger = purchasedFlightTicket.passenger;

        mViewBinding.itemPassengerTicketPnrLabelTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_pnr_label"));
        mViewBinding.itemPassengerBaggageLimitLabelTextView.setText(FlightTextUtils.getLocalizedHtml("baggage_limit_label"));
        mViewBinding.savePassengerLabelTextview.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_save_passenger_label"));

        // Listeners are replaced on every bind, so a recycled holder never acts on the previous
        // item's data.
        mViewBinding.itemPassengerShortInfoConstraintLayout.setOnClickListener(view -> {
            boolean isExpanded = mViewBinding.itemPassengerInfoExpandableLayout.isExpanded();
            mViewBinding.itemPassengerInfoExpandableLayout.setExpanded(!isExpanded);
            // Collapsing turns the arrow to 90 degrees, expanding to -90.
            mViewBinding.itemExpandImageView.setRotation(isExpanded ? 90 : -90);
        });

        mViewBinding.itemPassengerFullNameTextView.setText(String.format("%s %s", passenger.firstName, passenger.lastName));

        List<TypeValueModel<String, PassengerBaggage>> baggages = purchasedFlightTicket.flight.passengerBaggages;
        if (baggages == null) {
            baggages = item.passengerBaggages;
        }
        setBaggageInfo(passenger.type, baggages);

        // e.g. "1990-04-15T00:00:00" is shown as "15/04/90".
        mViewBinding.itemPassengerBirthDateTextView.setText(DateUtils2.formatDate(DateUtils2.parseDate(passenger.dateOfBirth, DateUtils2.ISO_PATTERN), "dd/MM/yy"));

        // With no government ID the label switches to the passport label and the passport number
        // is shown; otherwise the layout's label is restored and the government ID is shown.
        if (TextUtils.isEmpty(passenger.govId)) {
            mViewBinding.itemPassengerTcNoLabelTextView.setText(FlightTextUtils.getLocalizedHtml("passport_no_label"));
            mViewBinding.itemPassengerTcNoTextView.setText(passenger.passportNo);
        } else {
            mViewBinding.itemPassengerTcNoLabelTextView.setText(govIdLabelText);
            mViewBinding.itemPassengerTcNoTextView.setText(passenger.govId);
        }

        mViewBinding.itemPassengerTicketPnrTextView.setText(purchasedFlightTicket.pnr);
        mViewBinding.itemPassengerTicketPnrTextView.setOnClickListener(v -> {
            if (pnrActionListener != null) {
                // Passes the text currently shown, which is the pnr set just above.
                pnrActionListener.onClick(mViewBinding.itemPassengerTicketPnrTextView.getText().toString());
            }
        });

        // The listener is cleared as well as hiding the layout, so a recycled row can't trigger a
        // save for an already saved passenger.
        if (item.isPassengerAlreadySaved) {
            mViewBinding.itemSavePassengerLayout.setVisibility(View.GONE);
            mViewBinding.itemSavePassengerLayout.setOnClickListener(null);
        } else {
            mViewBinding.itemSavePassengerLayout.setVisibility(View.VISIBLE);
            mViewBinding.itemSavePassengerLayout.setOnClickListener(v -> {
                if (savePassengerListener != null) {
                    activity.trackEventNoLabel("Flight Ticket", "Clicked Store Passenger");
                    Adjust.trackEvent(new AdjustEvent("tu0psl"));
                    savePassengerListener.onSavePassenger(purchasedFlightTicket.passenger);
                }
            });
        }
    }

    /**
     * Shows the smallest allowance for the passenger type (entries without a type match all) in
     * both baggage views; "-" when nothing matches. Weight units show kg, others pieces.
     */
    public void setBaggageInfo(String passengerType, List<TypeValueModel<String, PassengerBaggage>> passengerBaggages) {
        double minAmount = 0;
        TypeValueModel<String, PassengerBaggage> minBaggageInfo = null;
        if (passengerBaggages != null) {
            for (TypeValueModel<String, PassengerBaggage> baggageInfo : passengerBaggages) {
                if (baggageInfo == null || baggageInfo.value == null) {
                    continue;
                }
                if (baggageInfo.type != null && !baggageInfo.type.equals(passengerType)) {
                    continue;
                }
                if (minBaggageInfo == null || baggageInfo.value.amount < minAmount) {
                    minAmount = baggageInfo.value.amount;
                    minBaggageInfo = baggageInfo;
                }
            }
        }

        String baggageAmount;
        if (minBaggageInfo == null) {
            baggageAmount = "-";
        } else if (BaggageConstants.BAGGAGE_UNIT_WEIGHT.equals(minBaggageInfo.value.unit)) {
            baggageAmount = String.format("%d %s", Math.round(minBaggageInfo.value.amount), FlightTextUtils.getLocalizedHtml("kg_label"));
        } else {
            baggageAmount = String.format("%d %s", Math.round(minBaggageInfo.value.amount), FlightTextUtils.getLocalizedHtml("piece_label"));
        }
        mViewBinding.itemBaggageAmountTextView.setText(baggageAmount);
        mViewBinding.itemPassengerBaggageLimitTextView.setText(baggageAmount);
    }
}
