/*
 * Click listener for SavedPassengerDetailActivity. Type 0 runs validation and save, and any other
 * type opens a policy page in the activity's web view.
 */
package com.cytavex.androidside.presentation.screen.tordelin.activity;

import android.view.View;

import app.settings.RemoteConfigKeys;

public final class DetailClickListener implements View.OnClickListener {
    public final int type;
    public final SavedPassengerDetailActivity activity;

    public DetailClickListener(SavedPassengerDetailActivity savedPassengerDetailActivity, int i) {
        this.type = i;
        this.activity = savedPassengerDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SavedPassengerDetailActivity savedPassengerDetailActivity = this.activity;
        switch (i) {
            case 0:
                SavedPassengerDetailActivity.validateAndSave(savedPassengerDetailActivity);
                return;
            default:
                // The URL is read from the session's GOVERNMENT_POLICY parameters under
                // GOVERMENT_HES_CODE_BUS_URL at click time, so a change in those parameters takes
                // effect on the next tap.
                savedPassengerDetailActivity.showWebView(savedPassengerDetailActivity.session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters.get(RemoteConfigKeys.GOVERMENT_HES_CODE_BUS_URL), true);
                return;
        }
    }
}
