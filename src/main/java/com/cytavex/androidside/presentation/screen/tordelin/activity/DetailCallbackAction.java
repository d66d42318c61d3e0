/*
 * VoidCallback that, once dismissed, opens a follow-up input on the SavedPassengerDetailActivity
 * it was built with; the type code chosen at construction decides which input.
 */
package com.cytavex.androidside.presentation.screen.tordelin.activity;

import app.seat.ui.VoidCallback;

public final class DetailCallbackAction implements VoidCallback {
    public final int type;
    public final SavedPassengerDetailActivity activity;

    /**
     * i is the type code; the activity reference is held for as long as this callback lives.
     */
    public DetailCallbackAction(SavedPassengerDetailActivity savedPassengerDetailActivity, int i) {
        this.type = i;
        this.activity = savedPassengerDetailActivity;
    }

    @Override
    public final void onDismissed() {
        int i = this.type;
        SavedPassengerDetailActivity savedPassengerDetailActivity = this.activity;
        // Type 0 opens the birth date picker; any other type opens the nationality popup.
        switch (i) {
            case 0:
                SavedPassengerDetailActivity.showBirthDatePicker(savedPassengerDetailActivity);
                return;
            default:
                // Reads the activity's nationalityPopup field directly, so the popup must exist
                // before this callback fires.
                savedPassengerDetailActivity.nationalityPopup.show();
                return;
        }
    }
}
