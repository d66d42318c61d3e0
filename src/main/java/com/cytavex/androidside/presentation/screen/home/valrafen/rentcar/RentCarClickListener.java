/*
 * Routes clicks on the rent-car search form to the fragment by kind: hour spinners, search, the
 * same-drop checkbox, location pickers and date pickers. The hour and location cases attach the
 * matching RentCarSpinnerListener or RentCarPickerCallback, so the selection made later reaches
 * the pick-up or the drop handler.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.rentcar;

import android.view.View;


import com.google.android.material.checkbox.MaterialCheckBox;

public final class RentCarClickListener implements View.OnClickListener {

    public final int kind;
    public final RentCarSearchFragment fragment;

    public RentCarClickListener(RentCarSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // The spinner is opened first and its listener then replaced with the drop-hour
                // kind 1, so the choice made in the opened list goes through the drop-hour checks.
                this.fragment.binding.findRentCarDropHourSpinner.performClick();
                this.fragment.binding.findRentCarDropHourSpinner.setOnItemSelectedListener(new RentCarSpinnerListener(this.fragment, 1));
                return;
            case 1:
                RentCarSearchFragment.onSearchClick(this.fragment);
                return;
            case 2:
                MaterialCheckBox dropForPickUpCheckbox = this.fragment.binding.dropForPickUpCheckbox;
                dropForPickUpCheckbox.setChecked(!dropForPickUpCheckbox.isChecked());
                return;
            case 3:
                // Both location buttons share calendarClickTimer; when tryClick(1000) returns true
                // the click is ignored and no picker opens.
                if (this.fragment.calendarClickTimer.tryClick(1000)) {
                    return;
                }
                // Kind 6 sends the picker's result to onPickUpLocationSelected; the drop button
                // below uses kind 7 with false.
                this.fragment.openLocationPicker(new RentCarPickerCallback(this.fragment, 6), true);
                return;
            case 4:
                if (this.fragment.calendarClickTimer.tryClick(1000)) {
                    return;
                }
                this.fragment.openLocationPicker(new RentCarPickerCallback(this.fragment, 7), false);
                return;
            case 5:
                RentCarSearchFragment.openPickUpDatePicker(this.fragment);
                return;
            case 6:
                RentCarSearchFragment.openDropDatePicker(this.fragment);
                return;
            default:
                // Kinds 7 and above open the pick-up hour spinner and attach the pick-up listener
                // kind 0.
                this.fragment.binding.findRentCarPickUpHourSpinner.performClick();
                this.fragment.binding.findRentCarPickUpHourSpinner.setOnItemSelectedListener(new RentCarSpinnerListener(this.fragment, 0));
                return;
        }
    }
}
