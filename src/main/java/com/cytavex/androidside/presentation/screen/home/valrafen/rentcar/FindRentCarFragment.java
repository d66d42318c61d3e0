/*
 * Builds the car-rental search form: the user picks pick-up and drop-off locations, dates and
 * hours, and a search opens a results screen with a query URL built from those choices.
 * initOnCreate creates the view model that loadData then calls, so initOnCreate must run first.
 * The loaded location list preselects one location for both ends, and loadData fills in the
 * default hours and dates. Click handlers open location pickers, date bottom sheets and hour
 * spinners, each writing shared fields that the others read. clickFindRentCar rechecks every field
 * before buildSearchUrl runs.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.rentcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment;
import com.cytavex.androidside.presentation.screen.journeylist.rentcarlist.RentCarListActivity;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexDatePickerBottomSheet;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.localstorage.StorageKeys;
import analytics.ResultCallback;
import app.common.model.PartyRole;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import locationmodel.RentCarLocationItem;
import app.location.search.LocationSearchViewModel;
import viewmodel.ViewModelFactory;
import app.currency2.DateUtils2;
import app.currency2.LocaleUtils;
import util.StringResources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FindRentCarFragment extends CytavexFragment {

    /**
     * Injected factory used in initOnCreate to obtain the view model, so it must be set before
     * that call.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Created in initOnCreate; loadData calls loadRentCarLocations on it and would fail if it were
     * still null.
     */
    public LocationSearchViewModel rentCarViewModel;
    // Location preselected for both pick-up and drop-off once the locations are loaded
    public static final int SABIHA_AIRPORT_ID = 15;
    public RentCarLocationItem mViewModel;
    /**
     * Null until the loaded list holds the preselected id or the user picks a location;
     * clickFindRentCar stops with a warning while either is null. When the checkbox is checked,
     * the drop value is ignored and the pick-up location is used for both ends.
     */
    public RentCarLocation selectedPickupLocation, selectedDropCarLocation;
    /**
     * Written by showDate as day number, month number and day name joined with dots.
     */
    public String pickUpDate, dropDate;

    /**
     * Pick-up date shown in three parts (day number, day name, month name) filled by showDate,
     * plus the hour text that the search URL and the hour checks read.
     */
    @BindView(R.id.find_rent_car_pick_up_date_number_textView) public CytavexTextView pickupDateNumberTextview;
    @BindView(R.id.find_rent_car_pick_up_date_day_textView) public CytavexTextView pickUpDateDayTextview;
    @BindView(R.id.find_rent_car_pick_up_date_month_textView) public CytavexTextView pickUpDateMonthTextview;
    @BindView(R.id.find_rent_car_pick_up_hour_textView) public CytavexTextView pickUpHourTextview;
    @BindView(R.id.find_rent_car_from_pick_up_textView) public CytavexTextView pickUpLocationTextView;
    @BindView(R.id.find_rent_car_pick_up_hour_spinner) public Spinner pickUpCarHourSpinner;
    @BindView(R.id.find_rent_car_pick_up_hour_layout) public ConstraintLayout pickUpCarHourLayout;
    @BindView(R.id.find_rent_car_from_pick_up_layout) public LinearLayout pickUpCarLayout;
    /**
     * Drop-off counterparts of the pick-up views; showDate fills the date parts and buildSearchUrl
     * reads the hour text.
     */
    @BindView(R.id.find_rent_car_drop_date_number_textView) public CytavexTextView dropDateNumberTextview;
    @BindView(R.id.find_rent_car_drop_date_day_textView) public CytavexTextView dropDateDayTextview;
    @BindView(R.id.find_rent_car_drop_date_month_textView) public CytavexTextView dropDateMonthTextview;
    @BindView(R.id.find_rent_car_drop_hour_textView) public CytavexTextView dropHourTextView;
    @BindView(R.id.find_rent_car_from_drop_textView) public CytavexTextView dropLocationTextView;
    @BindView(R.id.find_rent_car_drop_hour_spinner) public Spinner dropCarHourSpinner;
    @BindView(R.id.find_rent_car_drop_hour_layout) public ConstraintLayout dropCarHourLayout;
    @BindView(R.id.find_rent_car_from_deliver_layout) public LinearLayout dropRentCarLayout;
    @BindView(R.id.drop_for_pick_up_checkbox_text) public CytavexTextView dropForPickupCbText;
    @BindView(R.id.find_rent_car_drop_cardView) public MaterialCardView dropCarCardView;
    /**
     * When checked, the drop card is hidden and the pick-up location stands in for the drop
     * location in the session and the URL.
     */
    @BindView(R.id.drop_for_pick_up_checkbox) public CytavexCheckBox dropPickupCheckbox;
    /**
     * pickupHour mirrors the pick-up hour text in "HH:mm" form; it is set in loadData and by the
     * pick-up spinner, and the time checks read it.
     */
    public String pickUpTime,dropTime,pickupHour;
    /**
     * Both are set in loadData before any handler can run. The date handlers keep pick-up on or
     * before drop-off and copy with clone, so the two fields do not end up as one shared Calendar.
     */
    public Calendar selectedPickUpCarDate, selectedDropCarDate;
    /**
     * True from when a date sheet is opened until a date or range is chosen in it.
     */
    public boolean isDatePickerClicked;

    @OnClick(R.id.find_rent_car_from_pick_up_layout)
    public void onClickPickup() {
        // true marks this as the pick-up ("from") picker.
        showLocationPicker(new ResultCallback() {
            @Override
            public void onResult(Map<?, ?> result) {
                // A null result keeps the current pick-up location.
                if (result == null) {
                    return;
                }

                // The picker returns the chosen location under this key.
                RentCarLocation selectedItem = (RentCarLocation) result.get("selected_rent_car_location");
                pickUpLocationTextView.setText(selectedItem.getName());
                selectedPickupLocation = selectedItem;
            }
        }, true);
    }

    @OnClick(R.id.find_rent_car_from_drop_textView)
    public void onClickDrop() {
        showLocationPicker(new ResultCallback() {
            @Override
            public void onResult(Map<?, ?> result) {
                // A null result keeps the current drop location.
                if (result == null) {
                    return;
                }

                RentCarLocation selectedItem = (RentCarLocation) result.get("selected_rent_car_location");
                dropLocationTextView.setText(selectedItem.getName());
                selectedDropCarLocation = selectedItem;
            }
        }, false);
    }

    @OnClick(R.id.drop_for_pick_up_checkbox_text)
    public void onClickCheckBoxText() {
        // Lets a tap on the label toggle the box; the listener set in loadData then shows or hides
        // the drop card.
        dropPickupCheckbox.setChecked(!dropPickupCheckbox.isChecked());
    }

    @OnClick(R.id.find_rent_car_pick_up_date_layout)
    public void clickPickUpDate() {

        // Dates can be chosen up to 354 days from now.
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_YEAR, 354);

        CytavexDatePickerBottomSheet pickerBottomSheet = new CytavexDatePickerBottomSheet();
        pickerBottomSheet.setOnRangeSelectedListener(new CytavexDatePickerBottomSheet.onRangeSelectedListener() {
            @Override
            public void onRangeClick() {
                isDatePickerClicked = false;
            }
        });
        // Set just before the sheet is shown and cleared by either listener.
        isDatePickerClicked = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_pickup_date", true);
        pickerBottomSheet.setArguments(bundle);
        bundle.putBoolean("is_rent_car_location", true);
        pickerBottomSheet.setMaxDate(maxDate);


        // Reopens the sheet on the current pick-up date.
        if (selectedPickUpCarDate != null) {
            pickerBottomSheet.setInitDate(selectedPickUpCarDate);
        }

        pickerBottomSheet.setOnDateSelectedListener((date, dateString) -> {
            isDatePickerClicked = false;
            // If the new pick-up date is after the drop date, the drop date moves to a copy of it,
            // so pick-up on day 10 with drop-off on day 8 becomes day 10 to day 10. The clone
            // keeps the fields separate, so a later change to one does not alter the other.
            if (selectedDropCarDate != null) {
                if (date.compareTo(selectedDropCarDate) > 0) {
                    selectedDropCarDate = (Calendar) date.clone();
                    showDate(selectedDropCarDate.getTime(), false);
                }
            }
            selectedPickUpCarDate = date;
            showDate(selectedPickUpCarDate.getTime(), true);
        });

        pickerBottomSheet.show(getChildFragmentManager(), pickerBottomSheet.getTag());
    }

    @OnClick(R.id.find_rent_car_drop_date_layout)
    public void clickDropDate() {
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_YEAR, 354);

        // With no pick-up date the sheet has no lower bound; otherwise drop dates before pick-up
        // are blocked.
        Calendar minDate = null;

        if (selectedPickUpCarDate != null) {
            minDate = selectedPickUpCarDate;
        }
        CytavexDatePickerBottomSheet pickerBottomSheet = new CytavexDatePickerBottomSheet();
        pickerBottomSheet.setOnRangeSelectedListener(new CytavexDatePickerBottomSheet.onRangeSelectedListener() {
            @Override
            public void onRangeClick() {
                isDatePickerClicked = false;
            }
        });
        isDatePickerClicked = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_pickup_date", false);
        bundle.putBoolean("is_rent_car_location", true);
        pickerBottomSheet.setArguments(bundle);


        if (minDate != null) {
            pickerBottomSheet.setMinDate(minDate);
        }
        pickerBottomSheet.setMaxDate(maxDate);

        if (selectedDropCarDate != null) {
            pickerBottomSheet.setInitDate(selectedDropCarDate);
        }

        pickerBottomSheet.setOnDateSelectedListener((date, dateString) -> {
            isDatePickerClicked = false;
            // Mirror of the pick-up rule: a drop date earlier than pick-up pulls pick-up back to a
            // copy of it.
            if (selectedPickUpCarDate != null) {
                if (date.compareTo(selectedPickUpCarDate) < 0) {
                    selectedPickUpCarDate = (Calendar) date.clone();
                    showDate(selectedPickUpCarDate.getTime(), true);
                }
            }
            selectedDropCarDate = date;
            showDate(selectedDropCarDate.getTime(), false);
        });

        pickerBottomSheet.show(getChildFragmentManager(), pickerBottomSheet.getTag());
    }

    @OnClick(R.id.find_rent_car_pick_up_hour_layout)
    public void onClickPickupHour() {
        // Opens the spinner list, then sets the listener that handles the choice.
        pickUpCarHourSpinner.performClick();
        pickUpCarHourSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A past hour on a pick-up date of today is refused with a warning, and the hour
                // text stays unchanged.
                if (isSelectedTimePassed(pickUpCarHourSpinner.getAdapter().getItem(position).toString())) {
                    request(StringResources.getString("find_rent_hour_comparision_error"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
                } else {
                    pickUpHourTextview.setText(pickUpCarHourSpinner.getAdapter().getItem(position).toString());
                    pickupHour = (String) pickUpHourTextview.getText();
                    // Relies on both dates set in loadData. On a same-day rental, if the drop hour
                    // is not at least an hour after the new pick-up hour, the drop text is set to
                    // the pick-up hour.
                    if (DateUtils2.isSameDay(selectedPickUpCarDate.getTime(), selectedDropCarDate.getTime())) {
                        if (!isValidHourGap(pickupHour, dropHourTextView.getText().toString())) {
                            dropHourTextView.setText(pickUpCarHourSpinner.getAdapter().getItem(position).toString());
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    @OnClick(R.id.find_rent_car_drop_hour_layout)
    public void onClickDropHour() {
        dropCarHourSpinner.performClick();
        dropCarHourSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // On a same-day rental, the warning is shown when the chosen drop hour is not at
                // least one hour after the pick-up hour. In that case the drop hour text is left
                // unchanged.
                if (DateUtils2.isSameDay(selectedPickUpCarDate.getTime(), selectedDropCarDate.getTime()) && !isValidHourGap(pickupHour, dropCarHourSpinner.getAdapter().getItem(position).toString())) {
                    request(StringResources.getString("find_rent_hour_comparision_error"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
                } else {
                    dropHourTextView.setText(dropCarHourSpinner.getAdapter().getItem(position).toString());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @OnClick(R.id.find_rent_car_search_button)
    public void clickFindRentCar() {
        // Checks run in this order; the first failure shows its warning and stops the search.
        if (selectedPickupLocation == null) {
            request(StringResources.getString("find_rent_car_empty_pick_up_locations_error_message"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
            return;
        }
        if (selectedDropCarLocation == null) {
            request(StringResources.getString("find_rent_car_empty_drop_locations_error_message"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
            return;
        }
        if (selectedPickUpCarDate == null) {
            request(StringResources.getString("find_rent_car_empty_pick_up_date_error_message"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
            return;
        }
        if (selectedDropCarDate == null) {
            request(StringResources.getString("find_rent_car_empty_drop_date_error_message"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
            return;
        }


        // Only applies when pick-up is today; see isSelectedTimePassed.
        if (isSelectedTimePassed(pickupHour)) {
            request(StringResources.getString("find_rent_car_current_time_compare_to_selected_time_error"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
            return;
        }

        if (DateUtils2.isSameDay(selectedPickUpCarDate.getTime(), selectedDropCarDate.getTime()) && !isValidHourGap(pickupHour, dropHourTextView.getText().toString())) {

            request(StringResources.getString("find_rent_hour_comparision_error"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
            return;
        }

        List<RentCarLocation> newRentLocations = new ArrayList<>();
        newRentLocations.add(selectedPickupLocation);
        newRentLocations.add(dropPickupCheckbox.isChecked() ? selectedPickupLocation : selectedDropCarLocation);
        // The pick-up location is saved in local storage under this key. The session keeps both
        // ends, with the checkbox rule deciding the drop end.
        localStorage.putObject(selectedPickupLocation, StorageKeys.LAST_SEARCHED_RENT_CAR_PICK_UP_DATE);
        session.lastSearchedPickUpCarLocation = selectedPickupLocation;
        session.lastSearchedDropCarLocation = dropPickupCheckbox.isChecked() ? selectedPickupLocation : selectedDropCarLocation;
        // Two analytics calls: one with a single event name and one with two strings.
        trackEvent("rentcar_main_page_clicked_rentcar_search");
        trackEvent("RentCar Main Page", "Clicked RentCar Search");
        // The URL is the only search data handed to the results activity.
        String rentCarUrl = buildSearchUrl();
        Intent intent = new Intent(getActivity(), RentCarListActivity.class);
        intent.putExtra(IntentKeys.RENT_CAR_URL_CONSTANT, rentCarUrl);
        startActivity(intent);
    }


    @Override
    public void initOnCreate() {
        rentCarViewModel = ViewModelProviders.of(this, viewModelFactory).get(LocationSearchViewModel.class);
        bindViewModel(rentCarViewModel);
        // Each loaded list replaces the session copy. Any entry whose id matches SABIHA_AIRPORT_ID
        // becomes both the pick-up and the drop location, overwriting earlier choices; if several
        // match, the last one wins.
        rentCarViewModel.getCarLocations().observe(this, (androidx.lifecycle.Observer<List<RentCarLocation>>) rentCarLocations -> {
            session.rentCarLocations = rentCarLocations;
            if (!rentCarLocations.isEmpty()) {
                for (RentCarLocation location : rentCarLocations) {
                    if (location.getId() == SABIHA_AIRPORT_ID) {
                        selectedPickupLocation = location;
                        pickUpLocationTextView.setText(selectedPickupLocation.getName());
                        selectedDropCarLocation = location;
                        dropLocationTextView.setText(selectedDropCarLocation.getName());
                    }
                }
            }
        });

        // A load failure shows the empty pick-up location warning.
        rentCarViewModel.getRentCarLocationError().observe(this, throwable ->
                request(StringResources.getString("find_rent_car_empty_pick_up_locations_error_message"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title")));
    }

    @Override
    public void loadData() {
        dropForPickupCbText.setText(StringResources.getString("find_rent_car_drop_checkbox_text"));
        rentCarViewModel.loadRentCarLocations("");
        // Checked hides the drop card because the pick-up location will be used for drop-off.
        dropPickupCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                dropCarCardView.setVisibility(View.GONE);
            } else {
                dropCarCardView.setVisibility(View.VISIBLE);
            }
        });

        setupHourSpinner(pickUpCarHourSpinner);
        setupHourSpinner(dropCarHourSpinner);

        // Both hours default to index 17 of the hour array, so the array must hold at least 18
        // items.
        pickUpHourTextview.setText(pickUpCarHourSpinner.getAdapter().getItem(17).toString());
        dropHourTextView.setText(dropCarHourSpinner.getAdapter().getItem(17).toString());

        // Defaults to pick-up one day ahead and drop-off four days ahead, both shown on screen and
        // stored as Calendars.
        showDate(DateUtils2.daysFromToday(1), true);
        showDate(DateUtils2.daysFromToday(4), false);

        selectedPickUpCarDate = Calendar.getInstance();
        selectedDropCarDate = Calendar.getInstance();
        selectedPickUpCarDate.setTime(DateUtils2.daysFromToday(1));
        selectedDropCarDate.setTime(DateUtils2.daysFromToday(4));
        // pickupHour must be set here because the hour checks read it before any spinner choice is
        // made.
        pickupHour = (String) pickUpHourTextview.getText();

    }


    /**
     * Needs both locations and both dates set, which clickFindRentCar checks first. For example,
     * pick-up id 15 with the box checked gives DropPoint=15. Dates use dd.MM.yyyy, and times are
     * the shown hour texts as they are.
     */
    public String buildSearchUrl() {
        StringBuilder urlBuilder = new StringBuilder();

        RentCarLocation location = dropPickupCheckbox.isChecked() ? selectedPickupLocation : selectedDropCarLocation;
        int dropPointId = location.getId();
        urlBuilder.append("https://car-rental.example/arac-ara?utm_source=androidapp").append("&PickupPoint=").append(selectedPickupLocation.getId()).append("&DropPoint=").append(dropPointId).append("&PickupDate=").append(DateUtils2.format(selectedPickUpCarDate.getTime(), "dd.MM.yyyy")).append("&PickupTime=").append(pickUpHourTextview.getText()).append("&DropDate=").append(DateUtils2.format(selectedDropCarDate.getTime(), "dd.MM.yyyy")).append("&DropTime=").append(dropHourTextView.getText());

        return urlBuilder.toString();
    }

    public void showDate(Date date, boolean isPickUp) {
        String day = date == null ? "" : String.valueOf(DateUtils2.getDayOfMonth(date));
        String dayString = date == null ? "" : DateUtils2.getDayName(date);
        String month = date == null ? "" : DateUtils2.getMonthName(date);
        Calendar apiDate = Calendar.getInstance(LocaleUtils.getLocale());
        apiDate.setTime(date);
        // Calendar.MONTH is zero-based, so a March date gives 2 and is stored as 3; the 7th
        // becomes "7.3." followed by the day name.
        int monthMonthNumber = apiDate.get(Calendar.MONTH) + 1;
        if (isPickUp) {
            pickupDateNumberTextview.setText(day);
            pickUpDateDayTextview.setText(dayString);
            pickUpDateMonthTextview.setText(month);
            pickUpDate = day + "." + monthMonthNumber + "." + dayString;
        } else {
            dropDateNumberTextview.setText(day);
            dropDateDayTextview.setText(dayString);
            dropDateMonthTextview.setText(month);
            dropDate = day + "." + monthMonthNumber + "." + dayString;
        }
    }


    public boolean isSelectedTimePassed(String selectedHour) {
        String[] hours;

        // Any pick-up date other than today counts as not passed.
        if (DateUtils2.isToday(selectedPickUpCarDate.getTime())) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            // Expects "HH:mm"; a string without a colon fails at hours[1]. At 14:20, "14:00" has
            // passed (same hour, 20 >= 0), "14:30" has not, and "15:00" has not because 14 < 15.
            hours = selectedHour.split(":");
            if (hour < Integer.parseInt(hours[0])) {
                return false;
            } else if (hour > Integer.parseInt(hours[0])) {
                return true;
            } else return minute >= Integer.parseInt(hours[1]);
        }
        return false;
    }


    /**
     * Works by position: the first argument is the earlier (pick-up) time and the second the later
     * (drop) time, and the result is true when the second is at least one hour after the first.
     * With pick-up "10:30", drop "11:15" gives false (11 = 10+1 but 15 < 30), "11:30" gives true,
     * "12:00" gives true and "10:45" gives false.
     */
    public boolean isValidHourGap(String dropHour, String pickupHour) {
        String[] dropHours, pickupHours;
        dropHours = pickupHour.split(":");
        pickupHours = dropHour.split(":");
        if (Integer.parseInt(dropHours[0]) >= Integer.parseInt(pickupHours[0]) + 1) {
            if (Integer.parseInt(dropHours[0]) == Integer.parseInt(pickupHours[0]) + 1) {
                if (Integer.parseInt(dropHours[1]) < Integer.parseInt(pickupHours[1])) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }


    public void setupHourSpinner(Spinner spinner) {
        // Each spinner gets its own adapter over the car_rent_hours array; the hour checks parse
        // the text of its items.
        ArrayAdapter<CharSequence> pickUpAdapter = ArrayAdapter.createFromResource(getContext(), R.array.car_rent_hours, android.R.layout.simple_spinner_item);
        pickUpAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(pickUpAdapter);
    }


    /**
     * isFromWhere is true for pick-up and false for drop-off; the callback receives the picked
     * location in its result map.
     */
    public void showLocationPicker(ResultCallback listener, boolean isFromWhere) {
        ValraFenLocationFragment fragment = new ValraFenLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_rent_car_location", true);
        bundle.putBoolean("is_from_where_location", isFromWhere);
        fragment.setArguments(bundle);
        fragment.setResultDataListener(listener);
        fragment.setRentCarMode(true);
        fragment.show(getChildFragmentManager(), fragment.getTag());
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_rent_car;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
