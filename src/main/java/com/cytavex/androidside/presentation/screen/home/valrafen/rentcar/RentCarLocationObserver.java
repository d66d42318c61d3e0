/*
 * Observes one rent-car LiveData stream per instance, chosen by kind: 0 stores the location list
 * in the session, 1 passes a visibility flag, 2 a filter list, and any other kind a location list
 * to the fragment. The value is cast to the type its kind expects, so attaching an observer to a
 * stream of another type throws ClassCastException.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.rentcar;

import androidx.lifecycle.Observer;

import java.util.List;

public final class RentCarLocationObserver implements Observer {

    public final int kind;
    public final RentCarSearchFragment fragment;

    public RentCarLocationObserver(RentCarSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                List locations = (List) value;
                this.fragment.session.rentCarLocations = locations;
                locations.isEmpty();
                return;
            case 1:
                RentCarSearchFragment.onFilterVisibilityChanged(this.fragment, (Boolean) value);
                return;
            case 2:
                RentCarSearchFragment.addFilterView(this.fragment, (List) value);
                return;
            default:
                RentCarSearchFragment.onLocationListChanged(this.fragment, (List) value);
                return;
        }
    }
}
