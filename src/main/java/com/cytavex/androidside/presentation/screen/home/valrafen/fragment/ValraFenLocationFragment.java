package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

/**
 * The location picker under the name the screens that open it and its callers use: it is
 * LocationPickerFragment (the injection maps bind this class to the same injector).
 */
public class ValraFenLocationFragment extends LocationPickerFragment {

    /** Bus mode: the picker lists bus locations (no flight, ferry or rent-car flag in its arguments). */
    public void setBusMode(boolean busMode) {
        if (busMode && getArguments() != null) {
            getArguments().putBoolean("is_flight_location", false);
            getArguments().putBoolean("is_ferry_location", false);
            getArguments().putBoolean("is_rent_car_location", false);
        }
    }

    /** Rent-car mode: the picker lists rent-car locations. */
    public void setRentCarMode(boolean rentCarMode) {
        if (getArguments() != null) {
            getArguments().putBoolean("is_rent_car_location", rentCarMode);
        }
    }
}
