/*
 * Click listener whose action code, fixed at construction, selects which FindFerryJourneyFragment
 * operation a tap runs. The operations are opening a date picker, clearing the arrival date,
 * searching, refreshing or swapping locations, and opening the passenger or location picker. Codes
 * 0, 2 and any unlisted code all open the return date picker.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney;

import android.view.View;

public final class FerryJourneyClickListener implements View.OnClickListener {
    public final int action;
    public final FindFerryJourneyFragment owner;

    public FerryJourneyClickListener(FindFerryJourneyFragment owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.showReturnDatePicker();
                return;
            case 1:
                FindFerryJourneyFragment.clearArrivalDate(this.owner);
                return;
            case 2:
                this.owner.showReturnDatePicker();
                return;
            case 3:
                this.owner.searchFerryJourneys();
                return;
            case 4:
                FindFerryJourneyFragment.startLocationRefresh(this.owner);
                return;
            case 5:
                // Opens the location picker only when tryClick(1000) on the owner's debouncer
                // returns false. Its kind-0 callback routes the picked map to
                // onArrivalLocationSelected, and isRouteChanged is then reset to false.
                if (!this.owner.clickDebouncer.tryClick(1000)) {
                    this.owner.showLocationPicker(new FerryJourneyCallback(this.owner, 0), false);
                    this.owner.isRouteChanged = false;
                    return;
                }
                return;
            case 6:
                FindFerryJourneyFragment.swapLocations(this.owner);
                return;
            case 7:
                FindFerryJourneyFragment.showPassengerPicker(this.owner);
                return;
            case 8:
                FindFerryJourneyFragment.showDatePicker(this.owner);
                return;
            default:
                this.owner.showReturnDatePicker();
                return;
        }
    }
}
