/*
 * Handles clicks on the rent car reservation screen by action code: 0 opens the PNR search on the
 * fragment, and any other code returns to MainActivity with the OPEN_RENT_CAR flag set.
 */
package app.rentcar.reservation;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cytavex.androidside.presentation.screen.home.MainActivity;

import app.common.model.IntentKeys;

public final class RentCarClickListener implements View.OnClickListener {
    public final int action;
    public final RentCarReservationFragment fragment;

    public RentCarClickListener(RentCarReservationFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.openPnrSearch();
                return;
            default:
                Fragment owner = this.fragment;
                // requireActivity throws if the fragment is not attached, so this only works while
                // the fragment is on screen.
                Intent intent = new Intent(owner.requireActivity(), MainActivity.class);
                intent.putExtra(IntentKeys.OPEN_RENT_CAR, true);
                // With FLAG_ACTIVITY_CLEAR_TOP an existing MainActivity is brought
                // forward and the activities above it are closed, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.startActivity(intent);
                return;
        }
    }
}
