/*
 * Runs a rental-car search form: the user picks pickup and drop locations, dates and hours, the
 * entries are validated, and a results screen is opened through an intent built from a query URL
 * plus a data holder. onSessionReady creates the location and campaign view models, and
 * onDataReady then uses both to fill labels, hour spinners and default dates and to wire click
 * listeners, so onSessionReady must run first. Location, date and hour pickers report back through
 * callbacks that write the shared selectedPickupLocation, selectedDropCarLocation,
 * selectedPickUpCarDate, selectedDropCarDate and pickupHour fields, and onSearchClicked reads them
 * all. When campaigns finish loading, a strip of filter chips and a campaign pager is inflated and
 * appended to the main layout.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.rentcar;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import app.seat.ui.DatePickerFragment;

import app.currency2.FlightTextUtils;
import app.currency2.DateUtils2;

import app.insurance.BaseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.RentCarSearchInfoDataHolder;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import androidx.viewbinding.ViewBinding;
import app.binding.FindRentCarBinding;

import app.campaign5.CampaignsViewModel;
import app.campaign4.PrivateCampaignsFilterModel;
import app.campaign4.PrivateCampaignsModel;
import app.veldavex.ClickBlocker;
import app.localstorage.StorageKeys;
import app.location.search.LocationSearchViewModel;
import app.location.search.LocationSearchViewModelFactory;
import app.navigation.RentCarIntentFactory;
import analytics.ResultCallback;
import countdown.CampaignType;
import locationmodel.RentCarLocationItem;
import ui.campaign.CampaignFilterAdapter;
import ui.campaign.CampaignPagerAdapter;
import androidx.core.util.Pair;
import com.applikeysolutions.cosmocalendar.model.Day;

/**
 * Form fragment bound to FindRentCarBinding; every view access goes through the binding that
 * createBinding supplies.
 */
@SuppressWarnings("ConstantConditions")
public class RentCarSearchFragment extends BaseFragment<FindRentCarBinding> {

    /**
     * Shared by both date-picker openers; a picker opens only when tryClick(1000) returns false,
     * so one blocker gates both date buttons.
     */
    public final ClickBlocker calendarClickTimer = new ClickBlocker();

    private RentCarLocationItem mViewModel;

    /**
     * Scoped to this fragment in onSessionReady; supplies the recent-location list and loads the
     * full location list.
     */
    public LocationSearchViewModel rentCarViewModel;

    /**
     * Set only inside onSearchClicked from the current hour views and calendars, then reused for
     * the analytics bundle and the data holder.
     */
    private String pickUpTime;

    private String dropTime;

    private String pickUpDate;

    private String dropDate;

    /**
     * Starts as the default pickup hour text and is changed from outside through setPickupHour;
     * pickup and drop validation read this field, while the URL and analytics read the hour text
     * view.
     */
    private String pickupHour;

    /**
     * Injected factory used only in onSessionReady to build rentCarViewModel.
     */
    @Inject
    LocationSearchViewModelFactory rentCarViewModelFactory;

    /**
     * Null until a recent location or a picker result fills them; while the same-location checkbox
     * is checked, the drop field holds the pickup object.
     */
    private RentCarLocation selectedPickupLocation;
    private RentCarLocation selectedDropCarLocation;

    /**
     * Raw list of RentCarLocation, replaced by each recent-list emission and by each search with
     * at most three entries.
     */
    public List lastSearchedLocations;

    /**
     * Obtained with requireActivity() as owner, so the instance is shared with other fragments of
     * the same activity.
     */
    private CampaignsViewModel campaignsViewModel;
    /**
     * Null until the first filtered campaign list arrives after each addFilterView; that first
     * emission creates it.
     */
    private CampaignPagerAdapter privateCampaignsPagerAdapter;
    private CampaignFilterAdapter filterAdapter;
    /**
     * The strip currently attached to mainLayoutId, kept so the next addFilterView can remove it
     * before adding a new one.
     */
    private View campaignFilterView;

    /**
     * Start at one and four days ahead in onDataReady and are replaced by single-date and range
     * callbacks.
     */
    private Calendar selectedPickUpCarDate;
    private Calendar selectedDropCarDate;
    /**
     * Set true when a date picker opens and cleared when a date is chosen or the picker is
     * destroyed.
     */
    private boolean isDatePickerClicked;
    /**
     * Makes applyVisibleCampaignFilter select the RentCar filter at most once per fragment
     * instance.
     */
    private boolean isFilterAppliedOnVisible = false;

    public static final int SABIHA_AIRPORT_ID = 15;

    /**
     * Injected factory for the activity-scoped CampaignsViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false, so the returned root is not yet added to the container.
        return FindRentCarBinding.inflate(inflater, container, false);
    }

    @Override
    public final void onSessionReady() {
        // Creates the fragment-scoped view model before any observer is registered on it.
        rentCarViewModel = new ViewModelProvider(this, rentCarViewModelFactory).get(LocationSearchViewModel.class);
        subscribeToEvents(rentCarViewModel, false);
        // These observers have empty bodies; they only keep the two streams observed with this
        // fragment as owner.
        rentCarViewModel.getCarLocations().observe(this, locationResponse -> {
        });
        rentCarViewModel.getRentCarLocationError().observe(this, errorMessage -> {
        });
        campaignsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(CampaignsViewModel.class);
    }

    @Override
    public final void onDataReady() {
        // Registered before loadLastSearchedRentCarLocations is called, so the loaded list reaches
        // onLocationListChanged, which then preselects pickup and drop.
        this.rentCarViewModel.getLastSearchedRentCarLocations().observe(getViewLifecycleOwner(), response -> onLocationListChanged((List) response));
        binding.dropForPickUpCheckboxText.setText(FlightTextUtils.getLocalizedHtml("find_rent_car_drop_checkbox_text"));

        //get recent searched rent car locations and set it to selected location
        rentCarViewModel.loadLastSearchedRentCarLocations();

        binding.findRentCarFromPickUpLabel.setText(FlightTextUtils.getLocalizedHtml("find_rent_car_pick_up_locations_label"));
        binding.findRentCarFromDeliverLabel.setText(FlightTextUtils.getLocalizedHtml("find_rent_car_drop_locations_label"));
        binding.findRentCarPickUpDateLabel.setText(FlightTextUtils.getLocalizedHtml("find_rent_car_pick_up_date_label"));
        binding.findRentCarPickUpHourLabel.setText(FlightTextUtils.getLocalizedHtml("find_rent_car_pick_up_hour_label"));
        binding.findRentCarDropDateLabel.setText(FlightTextUtils.getLocalizedHtml("find_rent_car_drop_date_label"));
        binding.findRentCarDropHourLabel.setText(FlightTextUtils.getLocalizedHtml("find_rent_car_drop_hour_label"));
        binding.findRentCarFindButton.setText(FlightTextUtils.getLocalizedHtml("find_rent_car"));

        // Checking hides the drop card and copies the pickup into the drop selection; unchecking
        // only shows the card again.
        binding.dropForPickUpCheckbox.setOnCheckedChangeListener((compoundButton, state) -> updateDropCardVisibility(state));

        Spinner spinner = binding.findRentCarPickUpHourSpinner;
        // Both hour spinners use the same R.array.time_arrays entries, so an index means the same
        // hour in each.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.time_arrays, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        Spinner spinner2 = binding.findRentCarDropHourSpinner;
        ArrayAdapter<CharSequence> spinnerArrayAdapter2 = ArrayAdapter.createFromResource(getContext(),
                R.array.time_arrays, android.R.layout.simple_spinner_item);
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(spinnerArrayAdapter2);

        // Item 20 of the time array becomes the default for both hours; the array must hold at
        // least 21 entries or getItem throws.
        binding.findRentCarPickUpHourTextView.setText(binding.findRentCarPickUpHourSpinner.getAdapter().getItem(20).toString());
        binding.findRentCarDropHourTextView.setText(binding.findRentCarDropHourSpinner.getAdapter().getItem(20).toString());

        // Default dates are tomorrow for pickup and four days ahead for drop, shown before the
        // calendars below are set to the same days.
        showDate(DateUtils2.addDays(1), true);
        showDate(DateUtils2.addDays(4), false);

        // store calendars on view creation
        selectedPickUpCarDate = Calendar.getInstance();
        selectedDropCarDate = Calendar.getInstance();
        selectedPickUpCarDate.setTime(DateUtils2.addDays(1));
        selectedDropCarDate.setTime(DateUtils2.addDays(4));

        // pickupHour starts as the default pickup hour shown just above.
        pickupHour = (String) this.binding.findRentCarPickUpHourTextView.getText();

        // Tapping the label toggles the checkbox, which in turn fires the listener set earlier.
        binding.dropForPickUpCheckboxText.setOnClickListener(view -> binding.dropForPickUpCheckbox.setChecked(!binding.dropForPickUpCheckbox.isChecked()));
        binding.findRentCarFromPickUpLayout.setOnClickListener(view -> openPickUpLocations());
        binding.findRentCarFromDeliverLayout.setOnClickListener(view -> openDropLocations());
        binding.findRentCarPickUpDateLayout.setOnClickListener(view -> openPickUpDatePicker());
        binding.findRentCarDropDateLayout.setOnClickListener(view -> openDropDatePicker());
        binding.findRentCarPickUpHourLayout.setOnClickListener(view -> openPickUpHour());
        binding.findRentCarDropHourLayout.setOnClickListener(view -> openDropHour());
        binding.findRentCarFindButton.setOnClickListener(view -> onSearchClicked());

        // Each true emission rebuilds the campaign filter observer; see onFilterVisibilityChanged.
        campaignsViewModel.getCampaignsLoaded().observe(getViewLifecycleOwner(), isLoaded -> onFilterVisibilityChanged((Boolean) isLoaded));
    }

    /**
     * Expects both texts in HH:mm form; a non-numeric part throws NumberFormatException. The array
     * named pickupHours holds the parts of the dropHour argument and dropHours the parts of the
     * pickupHour argument, so the drop time must be at least one hour after the pickup time.
     */
    public final boolean isDropHourValid(String pickupHour, String dropHour) {
        String[] pickupHours = dropHour.split(":");
        String[] dropHours = pickupHour.split(":");

        // With pickup 10:30: drop 11:15 has hour 11 equal to 10 + 1 and minutes 15 < 30, so it
        // fails; 11:30 passes; 12:00 passes without a minute check; 10:59 fails on the hour alone.
        if (Integer.parseInt(pickupHours[0]) < (Integer.parseInt(dropHours[0]) + 1)) {
            return false;
        } else if (Integer.parseInt(pickupHours[0]) == (Integer.parseInt(dropHours[0]) + 1)) {
            return Integer.parseInt(pickupHours[1]) >= Integer.parseInt(dropHours[1]);
        }
        return true;
    }

    public final boolean isPickupHourValid(String pickupHour) {
        // Only a pickup on today's date is checked; any hour on a later day passes.
        if (DateUtils.isToday(this.selectedPickUpCarDate.getTime().getTime())) {
            Calendar now = Calendar.getInstance();
            int currentHours = now.get(Calendar.HOUR_OF_DAY);
            int currentMinutes = now.get(Calendar.MINUTE);

            String[] pickupHours = pickupHour.split(":");

            // Both times are turned into minutes since midnight; with the clock at 14:05 the
            // current value is 845, so 14:00 (840) fails and 14:05 passes.
            int pickupInMinutes = (Integer.parseInt(pickupHours[0]) * 60) + Integer.parseInt(pickupHours[1]);
            int currentTimeInMinutes = (currentHours * 60) + currentMinutes;
            return pickupInMinutes >= currentTimeInMinutes;
        }
        return true;
    }

    private void onSearchClicked() {
        // Checks run in this order and only the first failure is shown as a warning; the search
        // goes ahead only when every check passes.
        if (selectedPickupLocation == null) {
            showMessage(FlightTextUtils.getLocalizedHtml("find_rent_car_empty_pick_up_locations_error_message"),
                    MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"));
        } else if ((!binding.dropForPickUpCheckbox.isChecked() && selectedDropCarLocation == null)) {
            showMessage(FlightTextUtils.getLocalizedHtml("find_rent_car_empty_drop_locations_error_message"),
                    MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"));
        } else if (selectedPickUpCarDate == null) {
            showMessage(FlightTextUtils.getLocalizedHtml("find_rent_car_empty_pick_up_date_error_message"),
                    MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"));
        } else if (selectedDropCarDate == null) {
            showMessage(FlightTextUtils.getLocalizedHtml("find_rent_car_empty_drop_date_error_message"),
                    MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"));
        } else if (!isPickupHourValid(pickupHour)) {
            showMessage(FlightTextUtils.getLocalizedHtml("find_rent_car_current_time_compare_to_selected_time_error"),
                    MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"));
        } else if (DateUtils2.isSameDay(selectedPickUpCarDate.getTime(), selectedDropCarDate.getTime()) && !isDropHourValid(pickupHour, binding.findRentCarDropHourTextView.getText().toString())) {
            // The drop-hour rule applies only when pickup and drop fall on the same day; on
            // different days any pair of hours passes.
            showMessage(FlightTextUtils.getLocalizedHtml("rent_car_pickup_drop_hour_error"),
                    MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"));
        } else {

            // New recent list: pickup first, then drop unless the checkbox is checked or it has
            // the pickup's id, then earlier entries whose id matches neither, cut to three. Pickup
            // A, drop B, earlier [C, A, D] gives [A, B, C, D], then [A, B, C].
            List locations = new ArrayList<>();
            locations.add(selectedPickupLocation);
            if (!binding.dropForPickUpCheckbox.isChecked() && selectedPickupLocation.getId() != selectedDropCarLocation.getId()) {
                locations.add(selectedDropCarLocation);
            }

            // store last searched locations
            this.localStorage.putObject(selectedPickupLocation, StorageKeys.LAST_SEARCHED_RENT_CAR_PICK_UP_DATE);
            // With the checkbox checked the session stores the pickup as the drop location as
            // well.
            this.session.lastSearchedPickUpCarLocation = selectedPickupLocation;
            this.session.lastSearchedDropCarLocation = binding.dropForPickUpCheckbox.isChecked() ? selectedPickupLocation : selectedDropCarLocation;

            if (lastSearchedLocations != null && !lastSearchedLocations.isEmpty()) {
                for (RentCarLocation item : (List<RentCarLocation>) lastSearchedLocations) {
                    if (item.getId() != selectedPickupLocation.getId() &&
                            item.getId() != selectedDropCarLocation.getId()) {
                        locations.add(item);
                    }
                }
            }
            if (locations.size() > 3) {
                locations = locations.subList(0, 3);
            }
            lastSearchedLocations = locations;
            rentCarViewModel.saveLastSearchedRentCarLocations(locations);

            //analytics
            this.trackEventNoLabel("RentCar Main Page", "Clicked RentCar Search");

            // The URL's drop point follows the checkbox, so a same-location rental sends the
            // pickup id twice.
            RentCarLocation dropCarLocation = binding.dropForPickUpCheckbox.isChecked() ? selectedPickupLocation : selectedDropCarLocation;
            // The query carries both ids, both dates in dd.MM.yyyy form and both hour texts as
            // displayed.
            String rentCarUrl = "https://car-rental.example/arac-ara?utm_source=android&PickupPoint=" + selectedPickupLocation.getId() + "&DropPoint=" + dropCarLocation.getId();
            rentCarUrl += "&PickupDate=" + DateUtils2.formatDate("dd.MM.yyyy", selectedPickUpCarDate.getTime());
            rentCarUrl += "&PickupTime=" + binding.findRentCarPickUpHourTextView.getText();
            rentCarUrl += "&DropDate=" + DateUtils2.formatDate("dd.MM.yyyy", selectedDropCarDate.getTime());
            rentCarUrl += "&DropTime=" + binding.findRentCarDropHourTextView.getText();

            pickUpTime = binding.findRentCarPickUpHourTextView.getText().toString();
            dropTime = binding.findRentCarDropHourTextView.getText().toString();
            // Analytics dates use yyyyMMdd, unlike the dd.MM.yyyy used in the URL and the data
            // holder.
            pickUpDate = DateUtils2.formatDate("yyyyMMdd", selectedPickUpCarDate.getTime());
            dropDate = DateUtils2.formatDate("yyyyMMdd", selectedDropCarDate.getTime());

            Bundle firebaseBundle = new Bundle();
            firebaseBundle.putString("origin", selectedPickupLocation.getId() + "|" + selectedPickupLocation.getCityName());
            firebaseBundle.putString("origin_location", selectedPickupLocation.getName());
            firebaseBundle.putString("destination", selectedDropCarLocation.getId() + "|" + selectedDropCarLocation.getCityName());
            firebaseBundle.putString("destination_location", selectedDropCarLocation.getName());
            firebaseBundle.putString("date_in", pickUpDate);
            firebaseBundle.putString("date_out", dropDate);
            firebaseBundle.putString("time_in", pickUpTime);
            firebaseBundle.putString("time_out", dropTime);
            firebaseBundle.putString("day_count", String.valueOf(DateUtils2.absoluteDaysBetween(selectedPickUpCarDate.getTime(), selectedDropCarDate.getTime())));

            this.trackFirebaseEvent("search_car", firebaseBundle);

            // analytics
            ((CytavexActivity) requireActivity()).trackEvent("Car Listing", "searchCar_search", this.selectedPickupLocation.getName() + ", " + this.selectedDropCarLocation.getName() + " " + DateUtils2.formatDate("dd.MM.yyyy", selectedPickUpCarDate.getTime()) + " " + pickUpTime + "-" + DateUtils2.formatDate("dd.MM.yyyy", selectedDropCarDate.getTime()) + " " + dropTime);

            // The results screen receives the same choices twice, inside the URL and as this
            // holder built from the same fields.
            RentCarSearchInfoDataHolder infoDataHolder = new RentCarSearchInfoDataHolder(this.selectedPickupLocation, this.selectedDropCarLocation, this.pickUpTime, this.dropTime, DateUtils2.formatDate("dd.MM.yyyy", this.selectedPickUpCarDate.getTime()), DateUtils2.formatDate("dd.MM.yyyy", this.selectedDropCarDate.getTime()));
            Intent intent = RentCarIntentFactory.INSTANCE.getRentCarIntent(rentCarUrl, requireContext(), infoDataHolder);
            startActivity(intent);
        }
    }

    private void openPickUpHour() {
        // performClick opens the spinner dropdown; the listener is installed on every opening, and
        // setOnItemSelectedListener replaces any earlier one. It is built with 0 here and 1 in
        // openDropHour.
        this.binding.findRentCarPickUpHourSpinner.performClick();
        this.binding.findRentCarPickUpHourSpinner.setOnItemSelectedListener(new RentCarSpinnerListener(this, 0));
    }

    private void openPickUpLocations() {
        // The picker returns a Map; onPickUpLocationSelected reads the chosen location from it.
        openLocationPicker(result -> onPickUpLocationSelected((Map) result), true);
    }

    private void openDropLocations() {
        // Same picker as for pickup, with the from-where flag false.
        openLocationPicker(result -> onDropLocationSelected((Map) result), false);
    }

    private void openDropHour() {
        this.binding.findRentCarDropHourSpinner.performClick();
        this.binding.findRentCarDropHourSpinner.setOnItemSelectedListener(new RentCarSpinnerListener(this, 1));
    }

    /**
     * Shows a full-screen ValraFenLocationFragment in the child fragment manager, passes the
     * callback for its result, and flags it as a rental-car picker.
     */
    public final void openLocationPicker(ResultCallback callback, boolean isFromWhereLocation) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_rent_car_location", true);
        bundle.putBoolean("is_from_where_location", isFromWhereLocation);
        ValraFenLocationFragment locationPickerDialog = new ValraFenLocationFragment();
        locationPickerDialog.setArguments(bundle);
        locationPickerDialog.setResultDataListener(callback);
        locationPickerDialog.setFullScreen(true);
        locationPickerDialog.show(this.getChildFragmentManager(), locationPickerDialog.getTag());
        // The picker builds its list on a location update, which otherwise only the bus tab sends.
        session.updateLocationSubject(true);
    }

    //region date pickers
    private void openPickUpDatePicker() {
        // Dates up to 730 days from now may be chosen; unlike the drop picker, no minimum date is
        // set here.
        if (!calendarClickTimer.tryClick(1000)) {
            Calendar maxDate = Calendar.getInstance();
            maxDate.add(Calendar.DAY_OF_YEAR, 730);

            DatePickerFragment picker = new DatePickerFragment();

            picker.setOnSelectedDate((date, tag) -> onPickUpDateSelected(date));

            isDatePickerClicked = true;

            Bundle bundle = new Bundle();
            bundle.putBoolean("is_pickup_date", true);
            picker.setArguments(bundle);
            bundle.putBoolean("is_rent_car_location", true);

            // Range selection follows from is_rent_car_location in the arguments.
            picker.setMaxDate(maxDate);
            picker.setArguments(bundle);

            // Prefilled with the current choices so the picker opens on the range already shown.
            if (selectedPickUpCarDate != null) {
                picker.setCheckIn(selectedPickUpCarDate);
            }
            if (selectedDropCarDate != null) {
                picker.setCheckOut(selectedDropCarDate);
            }

            // Registered before show so that destroying this picker instance logs the chosen range
            // through onDatePickerDismissed.
            whenDismissed(picker, () -> onDatePickerDismissed());

            picker.setOnRangeSelected(result -> onDateRangeSelected(result));

            picker.show(getChildFragmentManager(), picker.getTag());
        }
    }

    private void openDropDatePicker() {
        // Same rules as the pickup picker, with the pickup date also set as the earliest date.
        if (!calendarClickTimer.tryClick(1000)) {
            Calendar maxDate = Calendar.getInstance();
            maxDate.add(Calendar.DAY_OF_YEAR, 730);

            Calendar pickupDate = selectedPickUpCarDate != null ? selectedPickUpCarDate : null;

            DatePickerFragment picker = new DatePickerFragment();

            picker.setOnSelectedDate((date, tag) -> onDropDateSelected(date));
            isDatePickerClicked = true;
            // Range selection follows from is_rent_car_location in the arguments.

            Bundle bundle = new Bundle();
            bundle.putBoolean("is_pickup_date", false);
            bundle.putBoolean("is_rent_car_location", true);
            picker.setArguments(bundle);

            // Keeps days before the current pickup from being chosen as the drop date.
            if (pickupDate != null) {
                picker.setMinDate(pickupDate);
            }
            picker.setMaxDate(maxDate);

            if (selectedPickUpCarDate != null) {
                picker.setCheckIn(selectedPickUpCarDate);
            }
            if (selectedDropCarDate != null) {
                picker.setCheckOut(selectedDropCarDate);
            }

            whenDismissed(picker, () -> onDatePickerDismissed());

            picker.setOnRangeSelected(result -> onDateRangeSelected(result));

            picker.show(getChildFragmentManager(), picker.getTag());
        }
    }

    //endregion

    private void onPickUpDateSelected(Calendar pickup) {
        // A pickup later than the current drop moves the drop to the same day: drop on the 10th
        // and pickup chosen on the 12th puts both on the 12th. The clone keeps the two fields on
        // separate Calendar objects.
        isDatePickerClicked = false;
        if (selectedDropCarDate != null && pickup.compareTo(selectedDropCarDate) > 0) {
            selectedDropCarDate = (Calendar) pickup.clone();
            showDate(selectedDropCarDate.getTime(), false);
        }
        selectedPickUpCarDate = pickup;
        showDate(selectedPickUpCarDate.getTime(), true);
    }

    private void onDropDateSelected(Calendar dropDate) {
        isDatePickerClicked = false;
        // Mirror of the pickup rule: a drop earlier than the pickup pulls the pickup back to a
        // clone of the drop date.
        if (selectedPickUpCarDate != null && dropDate.compareTo(selectedPickUpCarDate) < 0) {
            selectedPickUpCarDate = (Calendar) dropDate.clone();
            showDate(selectedPickUpCarDate.getTime(), true);
        }
        selectedDropCarDate = dropDate;
        showDate(selectedDropCarDate.getTime(), false);
    }

    /**
     * Writes day number, weekday name and month name into either the pickup or the drop date card;
     * a null date blanks all three texts.
     */
    public final void showDate(Date date, boolean forPickup) {
        final String dayOfMonth = date == null ? "" : String.valueOf(DateUtils2.getDayOfMonth(date));
        final String dayOfWeek = date == null ? "" : DateUtils2.getDayName(date);
        final String monthName = date == null ? "" : DateUtils2.getMonthName(date);
        DateUtils2.getMonthNumber(date);

        if (forPickup) {
            binding.findRentCarPickUpDateNumberTextView.setText(dayOfMonth);
            binding.findRentCarPickUpDateDayTextView.setText(dayOfWeek);
            binding.findRentCarPickUpDateMonthTextView.setText(monthName);

        } else {
            binding.findRentCarDropDateNumberTextView.setText(dayOfMonth);
            binding.findRentCarDropDateDayTextView.setText(dayOfWeek);
            binding.findRentCarDropDateMonthTextView.setText(monthName);
        }
    }

    private void updateDropCardVisibility(boolean isVisible) {
        // The argument is the checkbox state, so true hides the drop card; the copy happens only
        // when a pickup is already chosen, and unchecking leaves the copied drop until the user
        // picks another.
        if (isVisible) {
            this.binding.findRentCarDropCardView.setVisibility(View.GONE);

            if (this.selectedPickupLocation != null) {
                this.selectedDropCarLocation = this.selectedPickupLocation;
                this.binding.findRentCarFromDropTextView.setText(this.selectedDropCarLocation.getName());
            }
        } else {
            this.binding.findRentCarDropCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects the first filter model whose id equals the RentCar id, both in the chip adapter and
     * in the view model; filterAdapter must already be set by addFilterView, and nothing changes
     * when the filter list is null, empty or has no match.
     */
    public final void applyVisibleCampaignFilter() {
        if (!this.isFilterAppliedOnVisible) {
            List<PrivateCampaignsFilterModel> privateCampaigns = (List<PrivateCampaignsFilterModel>) this.campaignsViewModel.getFilterModels().getValue();

            if (privateCampaigns != null && !privateCampaigns.isEmpty()) {
                for (PrivateCampaignsFilterModel filterModel : privateCampaigns) {
                    if (filterModel.getId() == CampaignType.RentCar.getId()) {
                        // notify adapter
                        this.filterAdapter.selectItem(filterModel);
                        // make filter
                        this.campaignsViewModel.filterCampaigns(filterModel.getId(), false);
                        this.isFilterAppliedOnVisible = true;
                        break;
                    }
                }
            }
        }
    }

    private void addFilterView(List<PrivateCampaignsFilterModel> privateCampaignsFilterModels) {
        // Each filter-model emission rebuilds the whole strip, so the previous one is taken off
        // the layout first.
        if (this.campaignFilterView != null) {
            this.binding.mainLayoutId.removeView(this.campaignFilterView);
        }
        // Drops the observer left by the previous strip so that it no longer feeds the detached
        // pager, and clearing the adapter makes the next emission build a new one.
        this.campaignsViewModel.getFilteredCampaigns().removeObservers(getViewLifecycleOwner());
        this.privateCampaignsPagerAdapter = null;
        View filterView = LayoutInflater.from(requireContext()).inflate(R.layout.rent_car_filter_view, this.binding.mainLayoutId, false);
        CytavexRecyclerView filtersRecyclerView = filterView.findViewById(R.id.filters_recycler_view);
        ViewPager2 rentCarViewPager = filterView.findViewById(R.id.rent_car_view_pager);
        DotsIndicator dotsIndicator = filterView.findViewById(R.id.rent_car);
        this.filterAdapter = new CampaignFilterAdapter(requireContext(), item -> onCampaignFilterSelected(item));
        LinearLayoutManager llm = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        // Only active filters become chips; isActive records whether the RentCar filter is among
        // them, which picks the campaign type key for every pager item.
        Boolean isActive = false;
        ArrayList<PrivateCampaignsFilterModel> activeCampaigns = new ArrayList<>();
        for (PrivateCampaignsFilterModel filterItem : privateCampaignsFilterModels) {
            if (filterItem.isActive()) {
                activeCampaigns.add(filterItem);
                if (filterItem.getId() == CampaignType.RentCar.getId()) {
                    isActive = true;
                }
            }
        }

        this.filterAdapter.replaceItems(activeCampaigns);
        filtersRecyclerView.setLayoutManager(llm);
        filtersRecyclerView.setAdapter(this.filterAdapter);

        // ViewPager2 customization
        rentCarViewPager.setClipToPadding(false);
        rentCarViewPager.setClipChildren(false);

        // Keeps up to three pages on each side of the current one bound, so neighbouring cards
        // stay ready when the pager scrolls.
        rentCarViewPager.setOffscreenPageLimit(3);

        final Boolean isRentCarActive = isActive;
        this.campaignsViewModel.getFilteredCampaigns().observe(getViewLifecycleOwner(), campaignsResponseNewList -> {
            // Every new filtered list starts the pager again from its first page.
            rentCarViewPager.setCurrentItem(0);
            List<PrivateCampaignsModel> privateCampaignsModelList = new ArrayList<>();
            for (CampaignsResponseNew campaign : (List<CampaignsResponseNew>) campaignsResponseNewList) {
                // Stays empty when the campaign has no image with the HomePageThumbnail key.
                String url = "";

                for (KeyValueModelTwoType<String, String> image : campaign.getImages()) {
                    if ("HomePageThumbnail".equals(image.key)) {
                        url = image.value;
                        break;
                    }
                }

                PrivateCampaignsModel privateCampaignsModel = new PrivateCampaignsModel(
                        campaign.getPriority(), campaign.getCountDownDisplayThreshold(), campaign.getSeoName(),
                        (isRentCarActive ? CampaignType.RentCar : CampaignType.HighlightedSlider).getKey(), url, campaign.getDeactivationTime()
                );

                privateCampaignsModelList.add(privateCampaignsModel);
            }

            // The first emission creates the adapter, attaches the dots indicator and registers
            // the page callback; later emissions only replace the adapter's data.
            if (this.privateCampaignsPagerAdapter == null) {
                this.privateCampaignsPagerAdapter = new CampaignPagerAdapter(
                        this.session.selectedAppLanguage,
                        new ArrayList<>(privateCampaignsModelList),
                        item -> {
                        });
                rentCarViewPager.setAdapter(this.privateCampaignsPagerAdapter);
                dotsIndicator.setViewPager2(rentCarViewPager);
                rentCarViewPager.registerOnPageChangeCallback(new RentCarPageChangeListener());
            } else {
                // refreshItems
                this.privateCampaignsPagerAdapter.setDataList(new ArrayList<>(privateCampaignsModelList));
            }
        });

        // The strip is added at the end of mainLayoutId and remembered for removal on the next
        // rebuild.
        this.binding.mainLayoutId.addView(filterView);
        this.campaignFilterView = filterView;
    }


    /**
     * The first entry becomes both pickup and drop; each entry sharing its id is assigned in turn,
     * so with [A, B, A2] where A2 has A's id, A2 is what stays selected. An empty list leaves the
     * selections unchanged.
     */
    private void onLocationListChanged(List response) {
        lastSearchedLocations = response;
        if (!lastSearchedLocations.isEmpty()) {
            for (RentCarLocation location : (List<RentCarLocation>) lastSearchedLocations) {
                if (location.getId() == ((RentCarLocation) lastSearchedLocations.get(0)).getId()) {
                    selectedPickupLocation = location;
                    binding.findRentCarFromPickUpTextView.setText(location.getName());
                    selectedDropCarLocation = location;
                    binding.findRentCarFromDropTextView.setText(location.getName());
                }
            }
        }
        // The full location list is fetched with an empty query only while the session holds no
        // locations.
        if (session.rentCarLocations.isEmpty()) {
            rentCarViewModel.loadRentCarLocations("");
        }
    }

    private void onPickUpLocationSelected(Map result) {
        // A null result is ignored and all selections stay unchanged.
        if (result == null) {
            return;
        }
        Map RentCarLocationMap = result;
        RentCarLocation pickupLocation = (RentCarLocation) RentCarLocationMap.get("selected_rent_car_location");
        binding.findRentCarFromPickUpTextView.setText(pickupLocation.getName());
        this.selectedPickupLocation = pickupLocation;
        // With the checkbox checked the drop selection follows every new pickup.
        if (this.binding.dropForPickUpCheckbox.isChecked()) {
            this.binding.findRentCarFromDropTextView.setText(this.selectedPickupLocation.getName());
            this.selectedDropCarLocation = pickupLocation;

        }
        ((CytavexActivity) requireActivity()).trackEvent("Car Listing", "searchCar_selectPickUpLocation", this.selectedPickupLocation.getName());
    }

    private void onDropLocationSelected(Map result) {
        // Same null rule as the pickup handler; the checkbox has no effect on this path.
        if (result == null) {
            return;
        }
        Map RentCarLocationMap = result;
        RentCarLocation dropLocation = (RentCarLocation) RentCarLocationMap.get("selected_rent_car_location");
        binding.findRentCarFromDropTextView.setText(dropLocation.getName());
        this.selectedDropCarLocation = dropLocation;
        ((CytavexActivity) requireActivity()).trackEvent("Car Listing", "searchCar_selectDropOffLocation", this.selectedDropCarLocation.getName());
    }

    private void onDatePickerDismissed() {
        // Logs the range as dd.MM.yyyy-dd.MM.yyyy; both calendars must be non-null here.
        isDatePickerClicked = false;
        ((CytavexActivity) requireActivity()).trackEvent("Car Listing", "searchCar_selectDate", DateUtils2.formatDate("dd.MM.yyyy", selectedPickUpCarDate.getTime()) + "-" + DateUtils2.formatDate("dd.MM.yyyy", selectedDropCarDate.getTime()));
    }

    private void onDateRangeSelected(Pair range) {
        // The pair's first Day is the pickup and the second the drop; both fields and both date
        // cards are replaced together.
        selectedPickUpCarDate = ((Day) range.first).getCalendar();
        showDate(selectedPickUpCarDate.getTime(), true);
        selectedDropCarDate = ((Day) range.second).getCalendar();
        showDate(selectedDropCarDate.getTime(), false);
    }

    private void onCampaignFilterSelected(PrivateCampaignsFilterModel item) {
        // on item click
        // notify adapter
        this.filterAdapter.selectItem(item);
        // make filter
        this.campaignsViewModel.filterCampaigns(item.getId(), false);
    }

    private void onFilterVisibilityChanged(Boolean isLoaded) {
        // Removing earlier observers before observing again keeps repeated true emissions from
        // stacking observers that would each rebuild the strip; false leaves any strip as it is.
        if (isLoaded) {
            campaignsViewModel.getFilterModels().removeObservers(getViewLifecycleOwner());
            campaignsViewModel.getFilterModels().observe(getViewLifecycleOwner(), privateCampaignsFilterModels -> {
                addFilterView((List<PrivateCampaignsFilterModel>) privateCampaignsFilterModels);
            });
        }
    }

    // The form's handlers (RentCarClickListener, RentCarLocationObserver, RentCarPickerCallback,
    // RentCarSpinnerListener) reach the screen's own steps through these.
    static void onSearchClick(RentCarSearchFragment f) { f.onSearchClicked(); }
    static void openPickUpDatePicker(RentCarSearchFragment f) { f.openPickUpDatePicker(); }
    static void openDropDatePicker(RentCarSearchFragment f) { f.openDropDatePicker(); }
    static void onFilterVisibilityChanged(RentCarSearchFragment f, Boolean isLoaded) { f.onFilterVisibilityChanged(isLoaded); }
    static void addFilterView(RentCarSearchFragment f, List filterModels) { f.addFilterView(filterModels); }
    static void onLocationListChanged(RentCarSearchFragment f, List locations) { f.onLocationListChanged(locations); }
    static void onDateRangeSelected(RentCarSearchFragment f, Pair range) { f.onDateRangeSelected(range); }
    /**
     * Same effect as onDateRangeSelected; both routes lead to the same handler.
     */
    static void onDateRangeChanged(RentCarSearchFragment f, Pair range) { f.onDateRangeSelected(range); }
    static void onCampaignFilterSelected(RentCarSearchFragment f, PrivateCampaignsFilterModel item) { f.onCampaignFilterSelected(item); }
    static void onPickUpLocationSelected(RentCarSearchFragment f, Map result) { f.onPickUpLocationSelected(result); }
    static void onDropLocationSelected(RentCarSearchFragment f, Map result) { f.onDropLocationSelected(result); }
    static void onPickUpDateSelected(RentCarSearchFragment f, Calendar date) { f.onPickUpDateSelected(date); }
    static void onDropDateSelected(RentCarSearchFragment f, Calendar date) { f.onDropDateSelected(date); }
    /**
     * Both tracking accessors run the dismissal handler, which logs the range and clears
     * isDatePickerClicked.
     */
    static void trackPickUpDateSelected(RentCarSearchFragment f) { f.onDatePickerDismissed(); }
    static void trackDatePickerDismissed(RentCarSearchFragment f) { f.onDatePickerDismissed(); }
    /**
     * setPickupHour is how code outside the class changes the hour that onSearchClicked validates.
     */
    static String getPickupHour(RentCarSearchFragment f) { return f.pickupHour; }
    static void setPickupHour(RentCarSearchFragment f, String hour) { f.pickupHour = hour; }
    static Calendar getSelectedPickUpCarDate(RentCarSearchFragment f) { return f.selectedPickUpCarDate; }
    static Calendar getSelectedDropCarDate(RentCarSearchFragment f) { return f.selectedDropCarDate; }

    /** Runs the action once the date picker sheet is gone (closed by the user or after a choice). */
    private void whenDismissed(DatePickerFragment picker, Runnable action) {
        // Non-recursive, so only fragments directly in the child manager are seen; the callback
        // unregisters itself before running the action, so the action runs once for this picker,
        // whatever caused the destroy.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment fragment) {
                if (fragment == picker) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    action.run();
                }
            }
        }, false);
    }
}
