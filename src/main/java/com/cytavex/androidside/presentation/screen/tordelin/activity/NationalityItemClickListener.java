package com.cytavex.androidside.presentation.screen.tordelin.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks of the nationality pop-up of the saved passenger form: the picked location becomes
 * the passenger's nationality.
 */
public final class NationalityItemClickListener implements AdapterView.OnItemClickListener {
    private final SavedPassengerDetailActivity activity;

    public NationalityItemClickListener(SavedPassengerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SavedPassengerDetailActivity.onNationalitySelected(activity, position);
    }
}
