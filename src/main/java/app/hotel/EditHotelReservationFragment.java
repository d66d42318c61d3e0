/*
 * Lets the user change a hotel search's destination, check-in and check-out dates and rooms with
 * their passengers, then writes the choices back to the shared session and local storage.
 * onViewReady copies the session's current search into the fields, and onScreenReady shows those
 * fields and attaches the click handlers. Each picker dialog reports back through a static
 * callback that updates a field and its view. isDatePickerClicked is set while a date picker is
 * open so that a second one cannot be opened, and every date callback clears it. submitSearch
 * checks the fields, copies them into the session and informs the HotelNavigationListener.
 */
package app.hotel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cytavex.androidside.domain.entity.hotel.SearchTerm;

import org.jetbrains.annotations.NotNull;

import app.binding.EditHotelReservationBinding;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.DateUtils2;
import util.StringResources;
import app.currency2.TextFormatter;
import app.dialog.BaseFragment;
import app.hotel.map.HotelNavigationListener;
import app.ixnetix.PassengerSelectionDialog;
import room.PassengerRoomModel;
import app.localstorage.StorageKeys;
import app.seat.ui.DatePickerFragment;
import com.applikeysolutions.cosmocalendar.model.Day;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

/**
 * Dialog fragment for editing a hotel reservation
 */
public final class EditHotelReservationFragment extends BaseFragment<EditHotelReservationBinding> {

    /**
     * Receives the navigation calls: navigateTo after a location pick, showDialog after a range
     * pick, and showError and dismiss after a successful search.
     */
    private final HotelNavigationListener hotelEditReservationDialogListener;
    /**
     * The destination that submitSearch saves. It can differ from searchTermFirst once a default
     * is matched or the user picks a location.
     */
    private SearchTerm selectedToWhereHotelLocation;
    /**
     * The check-in date. The names are reversed: "departure" is the hotel entry date and "arrival"
     * is the exit date, as the labels in onScreenReady show.
     */
    private Calendar selectedDepartureDate;
    private Calendar selectedArrivalDate;
    /**
     * Final and created once. Every later change clears and refills this same list, so
     * getPassengerRoomModelList and the session keep seeing the current rooms.
     */
    private final ArrayList<PassengerRoomModel> passengerRoomModelList;
    /**
     * The location read from the session, used only to choose the text shown in the to-where
     * field.
     */
    private SearchTerm searchTermFirst;
    /**
     * True hides the location card (see onScreenReady).
     */
    private final boolean locationViewVisibility;
    /**
     * When true, the find button is relabelled and submitSearch skips validation and returns a
     * result instead.
     */
    private final boolean goHotelDetail;
    /**
     * Guards against stacked date pickers. It is set just before a picker is shown and cleared in
     * each of its callbacks.
     */
    private boolean isDatePickerClicked;

    public EditHotelReservationFragment(boolean visibility, boolean hotelDetail, HotelNavigationListener listener) {
        locationViewVisibility = visibility;
        goHotelDetail = hotelDetail;
        hotelEditReservationDialogListener = listener;
        passengerRoomModelList = new ArrayList<>();
    }

    @NotNull
    @Override
    public EditHotelReservationBinding createBinding(@NotNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return EditHotelReservationBinding.inflate(layoutInflater, viewGroup, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewReady() {
        // The session list is copied before the clear. After a submit,
        // session.passengerRoomModelList is this same list object, so clearing first would empty
        // the source too.
        ArrayList<PassengerRoomModel> sessionRooms = new ArrayList<>(session.passengerRoomModelList);
        passengerRoomModelList.clear();
        passengerRoomModelList.addAll(sessionRooms);
        selectedDepartureDate = session.selectedHotelJoinDate;
        selectedArrivalDate = session.selectedHotelExitDate;
        // Both fields start from the same session location. onScreenReady may replace only
        // selectedToWhereHotelLocation with a default match.
        selectedToWhereHotelLocation = searchTermFirst = session.selectedHotelLocation;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onScreenReady() {
        binding.editHotelReservationToWhereLabel.setText(StringResources.getString("hotel_to_where"));
        binding.editHotelReservationDepartureDateLabel.setText(StringResources.getString("entry_date"));
        binding.editHotelReservationArrivalDateLabel.setText(StringResources.getString("exit_date"));
        binding.editHotelReservationAddArrivalDateLabel.setText(StringResources.getString("exit_date"));

        binding.findButtonEditHotelReservation.setText(StringResources.getString("find_hotel_reservation"));

        binding.editHotelReservationCloseButton.setText(StringResources.getString("hotel_ticket_cancel_info_button_text_close"));

        // The card is shown only when locationViewVisibility is false.
        binding.editHotelReservationCardView.setVisibility(locationViewVisibility ? View.GONE : View.VISIBLE);
        // Replaces the label set a few lines above, so the button reads "change" when
        // goHotelDetail is true.
        binding.findButtonEditHotelReservation.setText(StringResources.getString(goHotelDetail ? "change_hotel_reservation" : "find_hotel_reservation"));

        // The summary comes from the rooms that onViewReady loaded.
        binding.editHotelReservationPassengerTextView.setText(buildPassengerSummary(passengerRoomModelList));

        // A null date shows empty texts and, for the entry date, the hint instead of the date
        // layout.
        updateDateDisplay(selectedDepartureDate, true);
        updateDateDisplay(selectedArrivalDate, false);

        // Without a stored location, default to the first term whose name contains "istanbul"
        binding.editHotelReservationToWhereTextView.setText(
                searchTermFirst != null && searchTermFirst.name != null
                ? searchTermFirst.name
                : Optional.of(session.searchHotelTerms)
                .filter(terms -> !terms.isEmpty())
                .flatMap(terms -> terms.stream()
                        .filter(term -> term.name.toLowerCase(Locale.getDefault()).contains("i\u0307stanbul"))
                        .findFirst())
                .map(matchedTerm -> {
                    // The match is stored as the selected location, so submitting without opening
                    // the picker searches for it. If nothing matches, the text is null and the
                    // location stays as loaded.
                    selectedToWhereHotelLocation = matchedTerm;
                    return matchedTerm.name;
                })
                .orElse(null)
        );

        binding.editHotelReservationToWhereLayout.setOnClickListener(v -> {
            // The hotel location picker reads session.searchHotelTerms itself and returns the pick under "selected_hotel_location".
            com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog locationSelectionBottomDialogFragment = new com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog();
            // The picker returns an untyped map, which is cast here. onLocationSelected ignores a
            // null map or a missing key.
            locationSelectionBottomDialogFragment.setResultDataListener(resultMap -> onLocationSelected(this, (Map<String, SearchTerm>) resultMap));
            locationSelectionBottomDialogFragment.setFullScreen(true);
            // The picker is shown on the activity's fragment manager, not on this fragment's child
            // manager.
            locationSelectionBottomDialogFragment.show(requireActivity().getSupportFragmentManager(), locationSelectionBottomDialogFragment.getTag());
        });

        // The entry and exit rows open separate pickers. Both are range views, but the exit
        // picker's minimum is the entry date.
        binding.editHotelReservationDepartureDateLayout.setOnClickListener(v -> openDeparturePicker());

        binding.editHotelReservationArrivalDateLayout.setOnClickListener(v -> openReturnDatePicker());

        // The "add exit date" row opens the same exit picker as the filled exit row.
        binding.editHotelReservationAddArrivalDateLayout.setOnClickListener(v -> openReturnDatePicker());

        binding.editHotelReservationPassengerCardView.setOnClickListener(v -> openPassengerPicker());

        binding.editHotelReservationCloseButton.setOnClickListener(v -> dismiss());

        binding.findButtonEditHotelReservation.setOnClickListener(v -> submitSearch());
    }

    /**
     * Builds the passenger line from the adult and child counts and the room count. Zero counts
     * are left out, but rooms are always listed. For example, 2 adults, 0 children and 1 room give
     * "2 <adult>, 1 <room>", with the labels coming from StringResources. An empty list gives only
     * "0 <room>".
     */
    @NonNull
    public static String buildPassengerSummary(List<PassengerRoomModel> rooms) {
        int adultCount = TextFormatter.getAdultCount(rooms);
        int childCount = TextFormatter.getChildCount(rooms);
        StringBuilder summary = new StringBuilder();
        if (adultCount > 0) {
            summary.append(adultCount + " " + StringResources.getString("passenger_adult") + ", ");
        }
        if (childCount > 0) {
            summary.append(childCount + " " + StringResources.getString("passenger_child") + ", ");
        }
        summary.append(rooms.size() + " " + StringResources.getString("passenger_room"));
        return summary.toString();
    }

    /**
     * Updates the date display with the selected date values
     *
     * @param calendar  The selected calendar date
     * @param isDeparture Whether this is for departure date (true) or arrival date (false)
     */
    public void updateDateDisplay(Calendar calendar, boolean isDeparture) {
        // Each part uses an empty string for a null calendar, which is how onDepartureDateSelected
        // clears the exit date display.
        String day = Optional.ofNullable(calendar)
                .map(calendarObj -> String.valueOf(DateUtils2.getDayOfMonth(calendarObj.getTime())))
                .orElse("");
        String dayOfWeekOrDefault = Optional.ofNullable(calendar)
                .map(calendarObj -> DateUtils2.getDayName(calendarObj.getTime()))
                .orElse("");
        String monthOrDefault = Optional.ofNullable(calendar)
                .map(calendarObj -> DateUtils2.getMonthName(calendarObj.getTime()))
                .orElse("");
        // first is the visibility of the date layout and second is the visibility of its hint: a
        // date shows the layout, no date shows the hint.
        Pair<Integer, Integer> visibilityPair = Optional.ofNullable(calendar)
                .map(calendarObj -> new Pair<>(View.VISIBLE, View.GONE))
                .orElse(new Pair<>(View.GONE, View.VISIBLE));
        int layoutVisibility = visibilityPair.first;
        int hintVisibility = visibilityPair.second;

        // Only the entry date toggles layout and hint visibility. The exit date branch below only
        // sets texts and leaves its visibility unchanged.
        if (isDeparture) {
            binding.editHotelReservationDepartureDateLayout.setVisibility(layoutVisibility);
            binding.editHotelReservationDepartureDateHintTextView.setVisibility(hintVisibility);
            binding.editHotelReservationDepartureDateNumberTextView.setText(day);
            binding.editHotelReservationDepartureDateDayTextView.setText(dayOfWeekOrDefault);
            binding.editHotelReservationDepartureDateMonthTextView.setText(monthOrDefault);
            return;
        }
        binding.editHotelReservationArrivalDateNumberTextView.setText(day);
        binding.editHotelReservationArrivalDateDayTextView.setText(dayOfWeekOrDefault);
        binding.editHotelReservationArrivalDateMonthTextView.setText(monthOrDefault);
    }

    private void openDeparturePicker() {
        // A picker is already open and its callback has not yet cleared the flag.
        if (isDatePickerClicked) {
            return;
        }

        // Set max date to 2 years from now
        Calendar maxDate = Calendar.getInstance();
        // The upper limit is counted from the current moment when the picker opens, not from any
        // selected date.
        maxDate.add(Calendar.DAY_OF_YEAR, 730);  // Add 730 days (2 years)

        Bundle departureArgs = new Bundle();
        // The bundle flags are read by DatePickerFragment. This picker is a range view without the
        // return-date flag.
        departureArgs.putBoolean("is_range_view", true);
        departureArgs.putBoolean("hotelPassengerType", true);
        DatePickerFragment dialogFragment = new DatePickerFragment();
        dialogFragment.setArguments(departureArgs);
        dialogFragment.setDismissListener(() -> onDeparturePickerDismissed(this));
        dialogFragment.setMaxDate(maxDate);

        // Set before show so that a second quick tap during opening returns early.
        isDatePickerClicked = true;

        if (this.selectedDepartureDate != null) {
            // The existing entry and exit dates prefill the range, and the picker opens on the
            // entry date.
            dialogFragment.setCheckIn(this.selectedDepartureDate);
        }

        if (this.selectedArrivalDate != null) {
            dialogFragment.setCheckOut(this.selectedArrivalDate);
        }

        if (this.selectedDepartureDate != null) {
            dialogFragment.setInitDate(this.selectedDepartureDate);
        }
        // A full range sets both dates. A single tapped date sets the entry date and clears the
        // exit date.
        dialogFragment.setOnRangeSelected(days -> onDepartureRangeSelected(this, days));
        dialogFragment.setOnSelectedDate((calendar, tag) -> onDepartureDateSelected(this, calendar));

        dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
    }

    /**
     * Public because the legacy action editArrivalDate and the "add exit date" row also call it.
     * The same isDatePickerClicked guard applies.
     */
    public void openReturnDatePicker() {
        if (isDatePickerClicked) {
            return;
        }

        Bundle arrivalArgs = new Bundle();
        arrivalArgs.putBoolean("is_return_date", true);
        arrivalArgs.putBoolean("hotelPassengerType", true);
        arrivalArgs.putBoolean("is_range_view", true);

        DatePickerFragment dialogFragment = new DatePickerFragment();
        dialogFragment.setArguments(arrivalArgs);
        dialogFragment.setDismissListener(() -> onPickerDismissed(this));

        isDatePickerClicked = true;

        if (this.selectedDepartureDate != null) {
            dialogFragment.setCheckIn(this.selectedDepartureDate);
        }

        if (this.selectedArrivalDate != null) {
            dialogFragment.setCheckOut(this.selectedArrivalDate);
        }

        // The exit date cannot be before the current entry date when one is set.
        if (selectedDepartureDate != null) {
            dialogFragment.setMinDate(selectedDepartureDate);
        }
        // Set max date to 2 years from now
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_YEAR, 730);  // Add 730 days (2 years)
        dialogFragment.setMaxDate(maxDate);

        if (this.selectedArrivalDate != null) {
            dialogFragment.setInitDate(this.selectedArrivalDate);
        }
        // A range picked here is handled exactly like a range from the entry picker.
        dialogFragment.setOnRangeSelected(days -> onReturnRangeSelected(this, days));
        dialogFragment.setOnSelectedDate((calendar, tag) -> onReturnDateSelected(this, calendar));

        dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
    }

    /**
     * Copies the edited search into the session, then either returns to a hotel detail, warns
     * about the first missing field, or closes and reports the search.
     */
    private void submitSearch() {
        // The Optional is empty exactly when the list is empty, so the clear runs only for a
        // non-null, non-empty list.
        if (session.spinnerItemList != null && !Optional.ofNullable(session.spinnerItemList.isEmpty() ? null : session.spinnerItemList).isEmpty()) {
            session.spinnerItemList.clear();
        }
        session.selectedHotelLocation = selectedToWhereHotelLocation;
        // isHotelDetail is true only for a selected location whose type is 0. A null location
        // gives false.
        session.isHotelDetail = selectedToWhereHotelLocation != null && selectedToWhereHotelLocation.type == 0;
        session.selectedHotelJoinDate = selectedDepartureDate;
        session.selectedHotelExitDate = selectedArrivalDate;
        // The session now holds this fragment's own list object, not a copy (see onViewReady).
        session.passengerRoomModelList = passengerRoomModelList;
        // In hotel-detail mode, no field is checked before the result is returned.
        if(goHotelDetail) {
            putResultData("OK", "hotelDetail");
            dismiss();
        }
        else if (selectedToWhereHotelLocation == null) {
            showMessage(StringResources.getString("find_hotel_empty_arrival_location_error"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
        } else if (selectedDepartureDate == null) {
            showMessage(StringResources.getString("find_journey_empty_departure_date_error"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
        } else if (selectedArrivalDate == null) {
            showMessage(StringResources.getString("find_hotel_empty_arrival_date_error"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
        } else {
            dismiss();
            if (selectedToWhereHotelLocation != null && selectedDepartureDate != null && selectedArrivalDate != null) {
                // The event label is filled with the location name, both dates as dd.MM.yyyy, and
                // the passenger summary, then passed to the listener's showError.
                String formatted = String.format(StringResources.getString("search_hotel_event_label"), selectedToWhereHotelLocation.name, DateUtils2.formatDate("dd.MM.yyyy", selectedDepartureDate.getTime()), DateUtils2.formatDate("dd.MM.yyyy", selectedArrivalDate.getTime()), buildPassengerSummary(passengerRoomModelList));

                hotelEditReservationDialogListener.showError(formatted);
            }
            // The listener is told to dismiss, and then this sheet dismisses itself.
            hotelEditReservationDialogListener.dismiss();
            dismiss();
        }

        // These writes run after every branch, including the warning branches, so the last entered
        // values are stored even when a field is still null.
        localStorage.putObject(selectedToWhereHotelLocation, StorageKeys.LAST_SEARCHED_HOTEL_LOCATION);
        localStorage.putObject(selectedDepartureDate, StorageKeys.LAST_SEARCHED_HOTEL_JOIN_DATE);
        localStorage.putObject(selectedArrivalDate, StorageKeys.LAST_SEARCHED_HOTEL_EXIT_DATE);
        localStorage.putObject(passengerRoomModelList, StorageKeys.LAST_SEARCHED_HOTEL_ROOMS_AND_PASSENGER);
    }

    @Override
    public void onDestroyView() {
        // The selections are cleared with the view, so a recreated view reloads them from the
        // session in onViewReady.
        super.onDestroyView();
        selectedToWhereHotelLocation = null;
        selectedDepartureDate = null;
        selectedArrivalDate = null;
        searchTermFirst = null;
    }

    /**
     * Static so that picker results can be routed through a given instance. A null map, or a map
     * without "selected_hotel_location", changes nothing.
     */
    static void onLocationSelected(EditHotelReservationFragment self, Map<String, SearchTerm> resultMap) {
        Optional.ofNullable(resultMap).ifPresent(map -> {
            Optional.ofNullable(map.get("selected_hotel_location"))
                    .ifPresent(selectedLocation -> {
                        self.binding.editHotelReservationToWhereTextView.setText(selectedLocation.name);
                        self.selectedToWhereHotelLocation = selectedLocation;
                        // The field, the text and the listener all receive the same picked term,
                        // so a later submit searches for it.
                        self.hotelEditReservationDialogListener.navigateTo(selectedLocation.name);
                    });
        });
    }

    private void openPassengerPicker() {
        // The picker edits copies of the rooms; the applied rooms replace this fragment's list and
        // refresh the passenger summary.
        PassengerSelectionDialog dialog = new PassengerSelectionDialog(this.passengerRoomModelList, rooms -> {
            passengerRoomModelList.clear();
            passengerRoomModelList.addAll(rooms);
            binding.editHotelReservationPassengerTextView.setText(buildPassengerSummary(passengerRoomModelList));
            return Unit.INSTANCE;
        });
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    @NotNull
    public static ArrayList getPassengerRoomModelList(@NotNull EditHotelReservationFragment fragment) {
        return fragment.passengerRoomModelList;
    }

    public HotelNavigationListener getHotelEditReservationDialogListener() {
        return hotelEditReservationDialogListener;
    }


    /** Opens the edit sheet over the whole screen (the result list's name for setFullScreen(true)). */
    public final void setupFullHeight() {
        // Same effect as the HotelLocationDialog calls, which pass true to setFullScreen.
        setFullScreen(true);
    }

    // The date pickers' callbacks (the lambdas above and DialogCallbacks call these). Every exit
    // path clears isDatePickerClicked.
    static void onDeparturePickerDismissed(EditHotelReservationFragment self) {
        // Dismissing without a selection only clears the guard, and the dates are left as they
        // were.
        self.isDatePickerClicked = false;
    }

    static void onPickerDismissed(EditHotelReservationFragment self) {
        self.isDatePickerClicked = false;
    }

    /**
     * The pair holds cosmocalendar Day objects: first is the entry day and second is the exit day.
     * Both dates are replaced.
     */
    static void onDepartureRangeSelected(EditHotelReservationFragment self, androidx.core.util.Pair days) {
        self.isDatePickerClicked = false;

        self.selectedDepartureDate = ((Day) days.first).getCalendar();
        self.updateDateDisplay(self.selectedDepartureDate, true);

        // Update arrival date display
        self.selectedArrivalDate = ((Day) days.second).getCalendar();
        self.updateDateDisplay(self.selectedArrivalDate, false);

        // The listener's showDialog receives the entry date formatted as dd.MM.yyyy for both of
        // its arguments.
        if (self.selectedDepartureDate != null) {
            String formattedDate = DateUtils2.formatDate("dd.MM.yyyy", self.selectedDepartureDate.getTime());
            self.hotelEditReservationDialogListener.showDialog(formattedDate, formattedDate);
        }
    }

    static void onReturnRangeSelected(EditHotelReservationFragment self, androidx.core.util.Pair days) {
        onDepartureRangeSelected(self, days);
    }

    /**
     * A single tap starts a new stay: the exit date is cleared first, so no old exit date stays
     * paired with the new entry date.
     */
    static void onDepartureDateSelected(EditHotelReservationFragment self, Calendar calendar) {
        self.isDatePickerClicked = false;

        self.selectedArrivalDate = null;
        self.updateDateDisplay(null, false);

        self.selectedDepartureDate = calendar;
        self.updateDateDisplay(self.selectedDepartureDate, true);
    }

    /**
     * Sets the exit date from a single tap in the exit picker.
     */
    static void onReturnDateSelected(EditHotelReservationFragment self, Calendar calendar) {
        self.isDatePickerClicked = false;

        // The picked day is stored and shown unchanged as the exit date, whether or not it
        // falls after the departure date; the two trailing lines run in both cases.
        if (self.selectedDepartureDate != null && calendar.compareTo(self.selectedDepartureDate) > 0) {
            self.selectedArrivalDate = calendar;
            self.updateDateDisplay(calendar, false);
        }
        self.selectedArrivalDate = calendar;
        self.updateDateDisplay(calendar, false);
    }

    // ValraFenClickListener's names for the buttons' actions
    static void openDeparturePicker(EditHotelReservationFragment self) {
        // These static forwards let code outside the instance call the private actions.
        self.openDeparturePicker();
    }

    static void openPassengerPicker(EditHotelReservationFragment self) {
        self.openPassengerPicker();
    }

    static void submitSearch(EditHotelReservationFragment self) {
        self.submitSearch();
    }

    /** The close button: the sheet is dismissed. */
    public final void close() {
        // Closes without saving anything to the session or storage.
        dismiss();
    }

    // The older edit sheet's binding (HotelEditReservationDialogFragment_ViewBinding) assigns these
    // views of edit_hotel_reservation and calls the actions below; the screen itself reads binding.
    public android.widget.LinearLayout editHotelReservationContainer;
    public com.google.android.material.card.MaterialCardView locationViewCard;
    public androidx.constraintlayout.widget.ConstraintLayout locationViewContainer;
    public com.cytavex.androidside.presentation.widget.CytavexTextView hotelReservationWhereText;
    public com.cytavex.androidside.presentation.widget.CytavexTextView numberDepartureDateText;
    public com.cytavex.androidside.presentation.widget.CytavexTextView monthDepartureDateText;
    public com.cytavex.androidside.presentation.widget.CytavexTextView dayDepartureDateText;
    public com.cytavex.androidside.presentation.widget.CytavexTextView numberArrivalDateText;
    public com.cytavex.androidside.presentation.widget.CytavexTextView monthArrivalDateText;
    public com.cytavex.androidside.presentation.widget.CytavexTextView dayArrivalDateText;
    public com.cytavex.androidside.presentation.widget.CytavexTextView editPassengerTextEditHotel;
    public androidx.constraintlayout.widget.ConstraintLayout departureDateLayout;
    public androidx.constraintlayout.widget.ConstraintLayout editArrivalDateLayout;
    public androidx.constraintlayout.widget.ConstraintLayout arrivalDateLayout;
    public com.cytavex.androidside.presentation.widget.CytavexTextView departureDateHintTextView;
    public com.cytavex.androidside.presentation.widget.CytavexButton findHotelButton;

    /**
     * The legacy actions forward to the same methods as the click handlers set up in
     * onScreenReady, so both entry points behave the same way.
     */
    public void editDepartureDate() {
        openDeparturePicker();
    }

    public void editArrivalDate() {
        openReturnDatePicker();
    }

    /**
     * Runs the same validation and saving as the find button.
     */
    public void findHotelButton() {
        submitSearch();
    }

    /** Opens the hotel location picker, as the to-where row does. */
    public void editWhereLocation() {
        // Builds the picker the same way as the to-where row's click handler, with the same result
        // handling.
        com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog locationSelectionBottomDialogFragment = new com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog();
        locationSelectionBottomDialogFragment.setResultDataListener(resultMap -> onLocationSelected(this, (Map<String, SearchTerm>) resultMap));
        locationSelectionBottomDialogFragment.setFullScreen(true);
        locationSelectionBottomDialogFragment.show(requireActivity().getSupportFragmentManager(), locationSelectionBottomDialogFragment.getTag());
    }

    /**
     * Opens the passenger picker, which replaces the rooms list and refreshes the summary text.
     */
    public void editPassenger() {
        openPassengerPicker();
    }

    public void closeButtonWork() {
        // Dismisses the sheet through close, with nothing saved.
        close();
    }
}
