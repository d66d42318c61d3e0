/*
 * LiveData observer for SavedPassengerDetailActivity; its type picks whether the new value is
 * treated as the loaded nationality list or as a saved passenger.
 */
package com.cytavex.androidside.presentation.screen.tordelin.activity;

import androidx.lifecycle.Observer;

import com.cytavex.androidside.domain.entity.Passenger;

import java.util.List;

public final class DetailDataObserver implements Observer {
    public final int type;
    public final SavedPassengerDetailActivity activity;

    public DetailDataObserver(SavedPassengerDetailActivity savedPassengerDetailActivity, int i) {
        this.type = i;
        this.activity = savedPassengerDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The casts are unchecked: type 0 expects a List and every other type a Passenger, so a
        // mismatched value fails with ClassCastException.
        switch (this.type) {
            case 0:
                SavedPassengerDetailActivity.onNationalitiesLoaded(this.activity, (List) obj);
                return;
            default:
                SavedPassengerDetailActivity.showSaveResult(this.activity, (Passenger) obj);
                return;
        }
    }
}
