/*
 * One listener class serves three check boxes of SavedPassengerDetailActivity. The type fixed at
 * construction routes each new checked state to one of the activity's static handlers.
 */
package com.cytavex.androidside.presentation.screen.tordelin.activity;

import android.widget.CompoundButton;

public final class DetailCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final SavedPassengerDetailActivity activity;

    public DetailCheckedChangeListener(SavedPassengerDetailActivity savedPassengerDetailActivity, int i) {
        this.type = i;
        this.activity = savedPassengerDetailActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = this.type;
        SavedPassengerDetailActivity savedPassengerDetailActivity = this.activity;
        // Type 0 goes to onNotTcCheckedChanged and 1 goes to onFemaleCheckedChanged; every other
        // value, 2 included, goes to onMaleCheckedChanged. Only isChecked is passed on; buttonView
        // is ignored.
        switch (i) {
            case 0:
                SavedPassengerDetailActivity.onNotTcCheckedChanged(savedPassengerDetailActivity, isChecked);
                return;
            case 1:
                SavedPassengerDetailActivity.onFemaleCheckedChanged(savedPassengerDetailActivity, isChecked);
                return;
            default:
                SavedPassengerDetailActivity.onMaleCheckedChanged(savedPassengerDetailActivity, isChecked);
                return;
        }
    }
}
