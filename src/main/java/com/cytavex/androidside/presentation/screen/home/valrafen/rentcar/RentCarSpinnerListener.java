/*
 * Checks and applies hour choices from the rent-car pick-up and drop spinners; kind 0 handles
 * pick-up and any other kind handles drop. An accepted hour is written to its text view and
 * tracked, while a refused one shows a warning and leaves the old text. The pick-up case also
 * keeps a same-day drop hour valid against the new pick-up hour, and the drop case checks against
 * the stored pick-up hour.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.rentcar;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import android.view.View;
import android.widget.AdapterView;

public final class RentCarSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final int kind;
    public final RentCarSearchFragment fragment;

    public RentCarSpinnerListener(RentCarSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                // The chosen item is checked before anything changes, so a refused pick-up hour
                // leaves the text view and the stored hour as they were.
                if (!this.fragment.isPickupHourValid(this.fragment.binding.findRentCarPickUpHourSpinner.getAdapter().getItem(position).toString())) {
                    this.fragment.showMessage(FlightTextUtils.getLocalizedHtml("find_rent_car_current_time_compare_to_selected_time_error"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"));
                    return;
                }
                this.fragment.binding.findRentCarPickUpHourTextView.setText(this.fragment.binding.findRentCarPickUpHourSpinner.getAdapter().getItem(position).toString());
                // The stored pick-up hour is read back from the text view just set, so both hold
                // the same string.
                RentCarSearchFragment.setPickupHour(this.fragment, (String) (this.fragment.binding).findRentCarPickUpHourTextView.getText());
                ((CytavexActivity) this.fragment.requireActivity()).trackEvent("Car Listing", "searchCar_selectPickUpTime", RentCarSearchFragment.getPickupHour(this.fragment));
                // The drop hour is compared only when pick-up and drop fall on the same day; for
                // example, if isDropHourValid refuses pick-up 14:00 against a drop of 12:00, the
                // drop text becomes 14:00.
                if (DateUtils2.isSameDay(RentCarSearchFragment.getSelectedPickUpCarDate(this.fragment).getTime(), RentCarSearchFragment.getSelectedDropCarDate(this.fragment).getTime())) {
                    // On the same day the drop hour follows the pick-up hour when it would come before it
                    if (!this.fragment.isDropHourValid(RentCarSearchFragment.getPickupHour(this.fragment), this.fragment.binding.findRentCarDropHourTextView.getText().toString())) {
                        // Only the text view changes; the drop spinner's own selection is left as
                        // it was.
                        this.fragment.binding.findRentCarDropHourTextView.setText(this.fragment.binding.findRentCarPickUpHourSpinner.getAdapter().getItem(position).toString());
                        return;
                    }
                    return;
                }
                return;
            default:
                // On the same day a drop hour less than an hour after the pick-up hour is refused,
                // as the search refuses it.
                if (DateUtils2.isSameDay(RentCarSearchFragment.getSelectedPickUpCarDate(this.fragment).getTime(), RentCarSearchFragment.getSelectedDropCarDate(this.fragment).getTime()) && !this.fragment.isDropHourValid(RentCarSearchFragment.getPickupHour(this.fragment), this.fragment.binding.findRentCarDropHourSpinner.getAdapter().getItem(position).toString())) {
                    this.fragment.showMessage(FlightTextUtils.getLocalizedHtml("find_rent_hour_comparision_error"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"));
                    return;
                }
                // The accepted hour is written and then tracked; when the days differ no hour
                // comparison is made, so any drop hour is accepted.
                this.fragment.binding.findRentCarDropHourTextView.setText(this.fragment.binding.findRentCarDropHourSpinner.getAdapter().getItem(position).toString());
                ((CytavexActivity) this.fragment.requireActivity()).trackEvent("Car Listing", "searchCar_selectDropOffTime", this.fragment.binding.findRentCarDropHourSpinner.getAdapter().getItem(position).toString());
                return;
        }
    }

    /**
     * Empty: clearing the selection keeps the last accepted hour in the text view.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    private final void clearSpinnerSelection(AdapterView parent) {
    }

    private final void clearSpinnerState(AdapterView spinner) {
    }
}
