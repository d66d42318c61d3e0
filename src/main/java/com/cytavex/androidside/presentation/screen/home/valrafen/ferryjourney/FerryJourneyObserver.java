/*
 * LiveData observer whose fixed kind decides how each emitted value is cast and which
 * FindFerryJourneyFragment handler receives it. For kinds outside 0 to 2, the list is stored
 * directly in the owner's session.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FerryJourneyObserver implements Observer {
    public final int kind;
    public final FindFerryJourneyFragment owner;

    public FerryJourneyObserver(FindFerryJourneyFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FindFerryJourneyFragment.onFerryLocationsLoaded(this.owner, (List) obj);
                return;
            case 1:
                FindFerryJourneyFragment.onFlagChanged(this.owner, (Boolean) obj);
                return;
            case 2:
                FindFerryJourneyFragment.setupFilterView(this.owner, (List) obj);
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here, and a non-null value that is not a
                // List fails this cast.
                List locations = (List) obj;
                this.owner.session.ferryLocations = locations;
                return;
        }
    }
}
