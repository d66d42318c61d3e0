/*
 * Handles the update and delete taps of a saved passenger row. It holds the row's holder, the
 * passenger and an action type. On click it passes the passenger and the matching ActionTypes
 * constant to TordeLinActivity.onPassengerAction through the holder's listener. When the holder
 * has no listener, the tap does nothing.
 */
package tordelin.ui;

import android.view.View;

import app.cytavex.analytics.ActionTypes;
import app.cytavex.analytics.SavedPassengerActionListener;

import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;
import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity;

public final class SavedPassengerClickListener implements View.OnClickListener {
    /**
     * SavedPassengerViewHolder sets this to 0 for the update button and 1 for the delete button.
     */
    public final int actionType;
    public final SavedPassengerViewHolder holder;
    public final Passenger passenger;

    public SavedPassengerClickListener(SavedPassengerViewHolder savedPassengerViewHolder, Passenger passenger, int i) {
        this.actionType = i;
        this.holder = savedPassengerViewHolder;
        this.passenger = passenger;
    }

    @Override
    public final void onClick(View view) {
        // 0 updates the passenger, any other value deletes it
        switch (this.actionType) {
            case 0:
                // The listener is read at click time, not at construction, so one set after
                // binding still takes effect.
                SavedPassengerActionListener savedPassengerActionListener2 = this.holder.savedPassengerActionListener;
                if (savedPassengerActionListener2 != null) {
                    int i = ActionTypes.ACTION_TYPE_UPDATE;
                    // The listener is cast to MultiCallbackDispatcher and its target to
                    // TordeLinActivity; any other type throws ClassCastException.
                    TordeLinActivity.onPassengerAction((TordeLinActivity) ((MultiCallbackDispatcher) savedPassengerActionListener2).target, i, this.passenger);
                    return;
                }
                return;
            default:
                SavedPassengerViewHolder savedPassengerViewHolder = this.holder;
                Passenger passenger = this.passenger;
                SavedPassengerActionListener savedPassengerActionListener3 = savedPassengerViewHolder.savedPassengerActionListener;
                if (savedPassengerActionListener3 != null) {
                    int i2 = ActionTypes.ACTION_TYPE_DELETE;
                    // Same casts as the update branch; only the action constant differs.
                    TordeLinActivity.onPassengerAction((TordeLinActivity) ((MultiCallbackDispatcher) savedPassengerActionListener3).target, i2, passenger);
                    return;
                }
                return;
        }
    }
}
