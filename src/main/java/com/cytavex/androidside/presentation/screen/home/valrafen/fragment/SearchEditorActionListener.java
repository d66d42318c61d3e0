/*
 * Handles the search field's IME action for one of two hosts chosen by caseIndex. Index 0 treats
 * the host as a LocationPickerFragment and, on Done, passes the first selection that is set,
 * checked in the order bus, flight, rent car, to putResultData under a key naming that type. Any
 * other index casts the host to BusCardPaymentFragment and returns whatever its static
 * handleEditorAction returns.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.zalmefen.card.BusCardPaymentFragment;

import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.RentCarLocation;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Fragment host;
    // Selects which fragment's editor action this listener handles.
    public final int caseIndex;

    public SearchEditorActionListener(Fragment host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        switch (this.caseIndex) {
            case 0:
                // The cast throws ClassCastException if index 0 is paired with another host type.
                LocationPickerFragment fragment = (LocationPickerFragment) this.host;
                // Returning false for other actions leaves them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    BusLocation selectedBusLocation = fragment.selectedBusLocation;
                    if (selectedBusLocation != null) {
                        fragment.putResultData(selectedBusLocation, "selected_bus_location");
                    } else {
                        FlightLocation selectedFlightLocation = fragment.selectedFlightLocation;
                        if (selectedFlightLocation != null) {
                            fragment.putResultData(selectedFlightLocation, "selected_flight_location");
                        } else {
                            RentCarLocation selectedRentCarLocation = fragment.selectedRentCarLocation;
                            if (selectedRentCarLocation != null) {
                                fragment.putResultData(selectedRentCarLocation, "selected_rent_car_location");
                            }
                        }
                    }
                    // Done is reported as handled even when no selection exists and no result was
                    // put.
                    result = true;
                }
                return result;
            default:
                return BusCardPaymentFragment.handleEditorAction((BusCardPaymentFragment) this.host, actionId);
        }
    }
}
