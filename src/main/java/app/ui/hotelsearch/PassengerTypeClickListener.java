/*
 * Sends a tap on a passenger type row's minus or plus button to PassengerTypeViewHolder.decrement
 * or increment for the row's type.
 */
package app.ui.hotelsearch;

import android.view.View;

import room.PassengerCriteriaItem;

/**
 * A click listener for handling passenger type increment and decrement actions.
 */
public class PassengerTypeClickListener implements View.OnClickListener {
    public final PassengerCriteriaItem passengerType;
    public final PassengerTypeViewHolder holder;
    public final int action;

    public PassengerTypeClickListener(PassengerTypeViewHolder holder,
                                      PassengerCriteriaItem passengerType,
                                      int action) {
        this.action = action;
        this.holder = holder;
        this.passengerType = passengerType;
    }

    @Override
    public void onClick(View view) {
        // Only action 0 decrements; 1 and any other value increment.
        switch (action) {
            case 0:
                PassengerTypeViewHolder.decrement(holder, passengerType);
                break;

            default:
                PassengerTypeViewHolder.increment(holder, passengerType);
        }
    }
}
