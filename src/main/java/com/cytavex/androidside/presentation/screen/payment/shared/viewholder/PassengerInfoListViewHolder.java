/*
 * Shows one row of a passenger or guest list: a numbered title and, in parentheses, either the
 * seat number or a passenger-type label. For hotel rows, a child's label gives the child's number
 * and age from the session's traveller list, counted past the adults. On each bind the item view's
 * selected state is copied to the root and both text views.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.currency2.LocaleUtils;
import app.currency2.TextFormatter;
import util.StringResources;

public class PassengerInfoListViewHolder extends BaseViewHolder<Passenger> {

    @BindView(R.id.item_passenger_rootLayout)
    public LinearLayout root;
    @BindView(R.id.item_passenger_textView)
    public CytavexTextView passengerTextView;
    @BindView(R.id.item_passenger_seat_textView)
    public CytavexTextView seatTextView;

    public CytavexActivity activity;

    public PassengerInfoListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = (CytavexActivity) view.getContext();
    }

    @Override
    public void bind(Passenger item) {
        // A null isHotel leaves the title as it was; at position 0, false gives "1. " plus the
        // passenger string and true gives "1. " plus the guess string.
        if (item.isHotel != null) {
            if(item.isHotel == false){
                passengerTextView.setText(String.format(LocaleUtils.getLocale(), "%d. %s", getAdapterPosition() + 1, StringResources.getString("passenger")));
            }else{
                passengerTextView.setText(String.format(LocaleUtils.getLocale(), "%d. %s", getAdapterPosition() + 1, StringResources.getString("guess")));
            }
        }

        // A seat prints as, e.g., "(label 12)"; the %d format needs an integer seat.
        if (item.seat != null) {
            seatTextView.setText(String.format(LocaleUtils.getLocale(), "(%s %d)", StringResources.getString("bus_payment_journey_seat_info_seat_number_label"), item.seat));
        } else {
            // Boolean.TRUE.equals treats a null isHotel as not a hotel.
            if (Boolean.TRUE.equals(item.isHotel)){
                seatTextView.setText(String.format(LocaleUtils.getLocale(), "(%s)", getPassengerTypeLabel(item.type, true)));
            } else {
                seatTextView.setText(String.format(LocaleUtils.getLocale(), "(%s)", getPassengerTypeLabel(item.type, false)));
            }

        }

        root.setSelected(itemView.isSelected());
        passengerTextView.setSelected(itemView.isSelected());
        seatTextView.setSelected(itemView.isSelected());
    }

    /**
     * Matches type exactly and case-sensitively; any other value gives passenger_unknown, and type
     * must be non-null.
     */
    public final String getPassengerTypeLabel(String type, boolean isHotel) {
        if (type.equals("Adult")) {
            return StringResources.getString("passenger_adult");
        } else if (type.equals("Student")) {
            return StringResources.getString("passenger_student");
        } else if (type.equals("Infant")) {
            return StringResources.getString("passenger_infant");
        } else if (type.equals("Child") && isHotel) {
            // children follow the adults in the list, so their traveller index is shifted by the adult count
            int adultSize = TextFormatter.totalAdults(activity.session.passengerRoomModelList);
            // E.g. with 2 adults, position 3 reads traveller index 1 and numbers the child 2; an
            // empty age gives an empty label.
            if(!TextUtils.isEmpty(activity.session.travellers.get(getAdapterPosition() - adultSize).travellerAge) ){
                return  String.format(StringResources.getString("passenger_child_for_hotel"), getAdapterPosition() - adultSize + 1,
                        activity.session.travellers.get(getAdapterPosition() - adultSize).travellerAge);
            }
            return  "";
        } else if (type.equals("Child")) {
            return StringResources.getString("passenger_child");
        } else if (type.equals("Elderly")) {
            return StringResources.getString("passenger_elderly");
        } else {
            return StringResources.getString("passenger_unknown");
        }
    }
}
