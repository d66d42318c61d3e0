/*
 * Binds one saved passenger row. It shows localized labels, the upper-cased name, gender in
 * parentheses, an identity number chosen by nationality and the reformatted birth date. It also
 * attaches update and delete click handlers and shows the delete option only for a passenger with
 * a non-zero id.
 */
package tordelin.ui;

import android.view.View;
import app.binding.SavedPassengerItemBinding;

import app.bus.BaseViewHolder;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;

import app.cytavex.analytics.SavedPassengerActionListener;

import app.runtime.tasks.ListUtils;

import app.search.constants.LocationIds;

import app.passenger.PassengerItem;

import com.cytavex.androidside.domain.entity.Passenger;

public final class SavedPassengerViewHolder extends BaseViewHolder {
    /**
     * SavedPassengerClickListener reads this at click time; while it is null, both the update and
     * delete taps do nothing.
     */
    public SavedPassengerActionListener savedPassengerActionListener;
    private final SavedPassengerItemBinding viewBinding;

    public SavedPassengerViewHolder(SavedPassengerItemBinding savedPassengerItemBinding) {
        super(savedPassengerItemBinding.getRoot());
        this.viewBinding = savedPassengerItemBinding;
    }

    @Override
    public final void bind(Object obj) {
        PassengerItem passengerItem = (PassengerItem) obj;
        SavedPassengerItemBinding savedPassengerItemBinding = this.viewBinding;
        // The ID and birth date labels set here are overwritten further down with
        // nationality-specific and upper-cased text.
        savedPassengerItemBinding.itemSavedPassengerTcNoLabelTextView.setText(FlightTextUtils.getLocalizedHtml("tc_no_label"));
        savedPassengerItemBinding.itemSavedPassengerBirthDateLabelTextView.setText(FlightTextUtils.getLocalizedHtml("birth_date_label"));
        savedPassengerItemBinding.itemSavedPassengerUpdateTextView.setText(FlightTextUtils.getLocalizedHtml("saved_passenger_update_info_label"));
        savedPassengerItemBinding.itemSavedPassengerDeleteTextView.setText(FlightTextUtils.getLocalizedHtml("saved_passenger_remove_info_label"));
        Passenger passenger = passengerItem.passenger;
        // An empty name falls back to first plus last name: "ab" and "cd" show as "AB CD" in the
        // current locale.
        if (FlightTextUtils.isNullOrEmpty(passenger.name).booleanValue()) {
            savedPassengerItemBinding.itemSavedPassengerNameTextView.setText((passenger.firstName + " " + passenger.lastName).toUpperCase(LocaleUtils.getCurrentLocale()));
        } else {
            savedPassengerItemBinding.itemSavedPassengerNameTextView.setText(passenger.name.toUpperCase(LocaleUtils.getCurrentLocale()));
        }
        Boolean bool = passenger.gender;
        // A null gender shows nothing, true shows the male label and false the female label, each
        // wrapped in parentheses.
        String str = bool == null ? "" : bool.booleanValue() ? ListUtils.concat("(", FlightTextUtils.getLocalizedHtml("gender_male"), ")") : ListUtils.concat("(", FlightTextUtils.getLocalizedHtml("gender_female"), ")");
        savedPassengerItemBinding.itemSavedPassengerGenderTextView.setText(str);
        // The comparison is called on the constant, so a null nationality does not throw; it takes
        // the passport branch.
        if (LocationIds.LOCATION_COUNTRY_TR.equalsIgnoreCase(passenger.nationality)) {
            savedPassengerItemBinding.itemSavedPassengerTcNoLabelTextView.setText(FlightTextUtils.getLocalizedHtml("tc_no_label"));
            savedPassengerItemBinding.itemSavedPassengerTcNoTextView.setText(passenger.govId);
        } else {
            savedPassengerItemBinding.itemSavedPassengerTcNoLabelTextView.setText(FlightTextUtils.getLocalizedHtml("passport_no_label").toUpperCase());
            savedPassengerItemBinding.itemSavedPassengerTcNoTextView.setText(passenger.passportNo);
        }
        // A birthday such as 1990-05-17T00:00:00 is converted from the first pattern to the
        // second, giving 17.05.1990. A null or empty birthday shows an empty string.
        String reformatDateString = !FlightTextUtils.isNullOrEmpty(passenger.birthday).booleanValue() ? DateUtils2.reformatDateString(passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy") : "";
        savedPassengerItemBinding.itemSavedPassengerBirthDateLabelTextView.setText(FlightTextUtils.getLocalizedHtml("birth_date_label").toUpperCase(LocaleUtils.getCurrentLocale()));
        savedPassengerItemBinding.itemSavedPassengerBirthDateTextView.setText(reformatDateString);
        // The listeners are rebuilt on each bind because a reused holder may now show a different
        // passenger.
        savedPassengerItemBinding.itemSavedPassengerUpdateTextView.setOnClickListener(new SavedPassengerClickListener(this, passenger, 0));
        savedPassengerItemBinding.itemSavedPassengerDeleteTextView.setOnClickListener(new SavedPassengerClickListener(this, passenger, 1));
        // A passenger with id 0 gets only the update option: the delete text and its divider are
        // hidden, and a later bind with a non-zero id shows them again.
        if (passenger.id != 0) {
            savedPassengerItemBinding.itemSavedPassengerDeleteTextView.setVisibility(View.VISIBLE);
            savedPassengerItemBinding.verticalDivider.setVisibility(View.VISIBLE);
        } else {
            savedPassengerItemBinding.itemSavedPassengerDeleteTextView.setVisibility(View.GONE);
            savedPassengerItemBinding.verticalDivider.setVisibility(View.GONE);
        }
    }
}
