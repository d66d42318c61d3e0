/*
 * Runs the ferry search form, which holds an origin, a destination, a departure date, an optional
 * return date and passenger criteria, and turns them into a results URL for the ferry journey list
 * screen. onSessionReady must run before onDataReady, because it creates both view models and the
 * default criteria that every later step reads. onDataReady fills the form from the last searched
 * locations, the stored departure date or deeplink values left in the session, then wires the
 * click listeners. Each picker is a child dialog whose callback writes one field and refreshes its
 * views through updateDateViews or the text views. searchFerryJourneys validates the fields, saves
 * recents and session copies, sends analytics and starts the list activity. A campaign filter
 * strip and slider are rebuilt from the activity-scoped campaigns view model whenever its filter
 * models are emitted.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney;

import app.localstorage.StorageKeys;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleHelper;
import app.currency2.LocaleUtils;

import app.insurance.BaseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.flight.listeners.ActionCountdownTimer;
import app.location.search.LocationSearchViewModel;
import app.location.search.LocationSearchViewModelFactory;
import app.veldavex.ClickBlocker;
import app.seat.ui.DatePickerFragment;
import app.campaign4.PrivateCampaignsFilterModel;
import app.campaign4.PrivateCampaignsModel;
import app.campaign5.CampaignsViewModel;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.binding.FindFerryJourneyBinding;
import androidx.viewbinding.ViewBinding;
import analytics.ResultCallback;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FerryLocation;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew;
import com.cytavex.androidside.domain.model.FerryLocationRequest;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.PassengerTypeFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.cytavex.androidside.presentation.screen.journeylist.ferryjourneylist.FerryJourneyListActivity;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.useinsider.insider.Insider;

import countdown.CampaignType;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import androidx.core.util.Pair;
import com.applikeysolutions.cosmocalendar.model.Day;

import ui.campaign.CampaignFilterAdapter;
import ui.campaign.CampaignPagerAdapter;

import compat.ColorUtils;
import androidx.core.content.res.ResourcesCompat;

/**
 * Ferry Journey Search Entry Fragment.
 * Allows users to search for ferry journeys with origin, destination, dates, and passengers.
 */
public class FindFerryJourneyFragment extends BaseFragment<FindFerryJourneyBinding> {

    // The older screen's views, set by its _ViewBinding.
    com.cytavex.androidside.presentation.widget.CytavexTextView fromWhereTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView toWhereTextView;
    com.cytavex.androidside.presentation.widget.CytavexImageView swapImageView;
    androidx.constraintlayout.widget.ConstraintLayout departureDateLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView departureDateHintTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView departureDateNumberTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView departureDateDayTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView departureDateMonthTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView arrivalDateNumberTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView arrivalDateDayTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView arrivalDateMonthTextView;
    com.cytavex.androidside.presentation.widget.CytavexImageView arrivalDateCancelImageView;
    com.cytavex.androidside.presentation.widget.CytavexImageView arrivalDateAddImageView;
    androidx.constraintlayout.widget.ConstraintLayout addArrivalDateLayout;
    androidx.constraintlayout.widget.ConstraintLayout arrivalDateLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView passengersInfoTextView;

    // The older binding's clicks, run as the built click listeners run them.
    void clickSwap() {
        swapLocations();
    }

    void cancelArrivalDate() {
        clearArrivalDate();
    }

    void addArrivalDate() {
        showReturnDatePicker();
    }

    void clickAddArrivalDate() {
        showReturnDatePicker();
    }

    void clickArrivalDate() {
        showReturnDatePicker();
    }

    void clickFromWhere() {
        // Unlike the destination tap, this does not open a picker: it goes through the debounced
        // location reload in onFromWhereClicked.
        onFromWhereClicked();
    }

    void clickToWhere() {
        // The false flag opens the picker in destination mode, and its result map is routed to
        // onArrivalLocationSelected.
        showLocationPicker(data -> onArrivalLocationSelected((Map) data), false);
    }

    void clickAddPassenger() {
        showPassengerPicker();
    }

    void clickDepartureDate() {
        showDatePicker();
    }

    void clickFindferryJourney() {
        searchFerryJourneys();
    }

    /**
     * Read once, when the class is first initialized; searchFerryJourneys calls
     * LocaleUtils.getBaseUrl() again on each search instead of using this constant.
     */
    public static final String FERRY_LIST_URL = LocaleUtils.getBaseUrl();

    // === Dependencies ===
    @Inject LocationSearchViewModelFactory journeyViewModelFactory;
    /**
     * Builds the campaigns view model, which onSessionReady scopes to the host activity rather
     * than to this fragment.
     */
    @Inject ViewModelProvider.Factory viewModelFactory;
    
    /**
     * Assigned in onSessionReady; onDataReady, the location callbacks and the search all
     * dereference it, so none of them may run before that method.
     */
    public LocationSearchViewModel ferryJourneyViewModel;
    private CampaignsViewModel campaignsViewModel;
    /**
     * Only onFromWhereClicked consults it, and the reload there runs only when tryClick(1000)
     * returns false.
     */
    public final ClickBlocker clickDebouncer = new ClickBlocker();
    
    /**
     * Holds the most recent ActionCountdownTimer started by onFromWhereClicked; onDestroyView
     * cancels it if one was started.
     */
    private CountDownTimer timer;

    // === Location State ===
    public List recentFerryLocations;
    /**
     * The origin and destination picks. searchFerryJourneys needs both to be non-null and to have
     * different ids before it builds a URL.
     */
    private FerryLocation selectedFromWhereFerryLocation;
    private FerryLocation selectedToWhereFerryLocation;

    // === Date State ===
    private Calendar selectedDepartureDate;
    /**
     * A null arrival date means a one-way search. The single-date handlers keep the departure date
     * no later than the arrival date whenever both are set.
     */
    private Calendar selectedArrivalDate;

    // === Passenger State ===
    private PassengerTypeCriteriaModel passengerTypeCriteria;

    // === UI Flags ===
    private boolean isDatePickerClicked = false;
    /**
     * Set by swapLocations and cleared by onFromWhereClicked. It is read only to send the
     * route-direction analytics event at search time.
     */
    public boolean isRouteChanged;
    /**
     * Set after deeplink values have been applied, so the next last-searched emission does not
     * overwrite them with stored recents. onFerryLocationsLoaded clears it again after one run.
     */
    public boolean isDeeplinkHandled;

    // === Campaign UI ===
    private CampaignPagerAdapter privateCampaignsPagerAdapter;
    /**
     * Replaced on every setupFilterView call, so selections always go to the adapter of the filter
     * view that is currently attached.
     */
    private CampaignFilterAdapter filterAdapter;
    /**
     * The filter view currently added to the main layout, kept so that the next setupFilterView
     * call can remove it before adding its own.
     */
    private View campaignFilterView;
    /**
     * Set once the highlighted-slider filter has been applied; nothing in this class sets it back
     * to false, so that filter is applied at most once per fragment instance.
     */
    private boolean isFilterAppliedOnVisible = false;

    /**
     * Static accessors that let other classes read and replace the origin of a given fragment
     * instance.
     */
    public static FerryLocation getSelectedFromWhereFerryLocation(FindFerryJourneyFragment fragment) {
        return fragment.selectedFromWhereFerryLocation;
    }

    public static void setSelectedFromWhereFerryLocation(FindFerryJourneyFragment fragment,
            FerryLocation selectedFromWhereFerryLocation) {
        fragment.selectedFromWhereFerryLocation = selectedFromWhereFerryLocation;
    }

    // The form's handlers (FerryJourneyCallback, FerryJourneyClickListener, FerryJourneyObserver)
    // reach the screen's own steps through these.
    static void applyDateRange(FindFerryJourneyFragment f, Pair range) { f.applyDateRange(range); }
    static void applyDateRangeSelection(FindFerryJourneyFragment f, Pair range) { f.applyDateRangeSelection(range); }
    static void onCampaignFilterSelected(FindFerryJourneyFragment f, PrivateCampaignsFilterModel data) { f.onCampaignFilterSelected(data); }
    static void onArrivalLocationSelected(FindFerryJourneyFragment f, Map data) { f.onArrivalLocationSelected(data); }
    static void onPassengerCriteriaSelected(FindFerryJourneyFragment f, Map data) { f.onPassengerCriteriaSelected(data); }
    static void onArrivalDateSelected(FindFerryJourneyFragment f, Calendar date) { f.onArrivalDateSelected(date); }
    static void onDepartureDateSelected(FindFerryJourneyFragment f, Calendar date) { f.onDepartureDateSelected(date); }
    /**
     * This bridge and clearDatePickerFlag both clear the same picker-open flag.
     */
    static void resetDatePickerFlag(FindFerryJourneyFragment f) { f.isDatePickerClicked = false; }
    static void clearDatePickerFlag(FindFerryJourneyFragment f) { f.clearDatePickerFlag(); }
    static void clearArrivalDate(FindFerryJourneyFragment f) { f.clearArrivalDate(); }
    /**
     * Runs the same debounced location reload and timer start as a tap on the origin field.
     */
    static void startLocationRefresh(FindFerryJourneyFragment f) { f.onFromWhereClicked(); }
    static void swapLocations(FindFerryJourneyFragment f) { f.swapLocations(); }
    static void showPassengerPicker(FindFerryJourneyFragment f) { f.showPassengerPicker(); }
    static void showDatePicker(FindFerryJourneyFragment f) { f.showDatePicker(); }
    static void onFerryLocationsLoaded(FindFerryJourneyFragment f, List locations) { f.onFerryLocationsLoaded(locations); }
    /**
     * Each flag emission reaches observeFilterModels, which acts only on true.
     */
    static void onFlagChanged(FindFerryJourneyFragment f, Boolean isOnFerryTab) { f.observeFilterModels(isOnFerryTab); }
    static void setupFilterView(FindFerryJourneyFragment f, List filterModels) { f.setupFilterView(filterModels); }

    @Override
    public int getLayoutResId() {
        return R.raw.journey_web_page;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The container supplies layout params only; with attachToParent false, the fragment
        // framework attaches the returned root itself.
        return FindFerryJourneyBinding.inflate(inflater, container, false);
    }

    @Override
    public void onSessionReady() {
        // The location view model is stored in its field as a side effect of building the
        // argument, so the field is set before subscribeToEvents receives it.
        subscribeToEvents(
            ferryJourneyViewModel = new ViewModelProvider(this, journeyViewModelFactory)
                .get(LocationSearchViewModel.class),
            false
        );
        
        // Scoping to requireActivity() makes this the same instance that other fragments of the
        // same activity get from this factory.
        campaignsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(CampaignsViewModel.class);
        
        // The starting criteria, in place until a passenger picker result arrives;
        // showPassengerPicker and searchFerryJourneys both read this object.
        passengerTypeCriteria = new PassengerTypeCriteriaModel(1, 0, 0, 0, 0, 5);
    }

    @Override
    public void onDataReady() {
        // Observe last searched locations
        ferryJourneyViewModel.getLastSearchedFerryLocations().observe(getViewLifecycleOwner(), 
            f -> onFerryLocationsLoaded((List) f));
        // The observer is attached before the load is requested, so the loaded list reaches
        // onFerryLocationsLoaded.
        ferryJourneyViewModel.loadLastSearchedFerryLocations();

        // Set localized text for UI labels
        binding.findFerryJourneyPassengerTextView.setText(FlightTextUtils.getLocalizedHtml("find_ferry_journey_passenger_adult_label"));
        binding.findFerryJourneyFromWhereLabel.setText(FlightTextUtils.getLocalizedHtml("from_where"));
        binding.findFerryJourneyToWhereLabel.setText(FlightTextUtils.getLocalizedHtml("hotel_to_where"));
        binding.findFerryJourneyDepartureDateLabel.setText(FlightTextUtils.getLocalizedHtml("departure_date"));
        binding.findFerryJourneyArrivalDateLabel.setText(FlightTextUtils.getLocalizedHtml("return_date"));
        binding.findFerryJourneyAddArrivalDateLabel.setText(FlightTextUtils.getLocalizedHtml("return_date"));
        binding.findFerryJourneyAddArrivalDateInfoTextView.setText(FlightTextUtils.getLocalizedHtml("add_return_date"));
        binding.findFerryJourneyPassengerAddTextView.setText(FlightTextUtils.getLocalizedHtml("add_passenger_label"));
        binding.findFerryJourneyFindButton.setText(FlightTextUtils.getLocalizedHtml("find_ferry_ticket"));
        
        // Load last searched departure date
        Calendar savedDepartureDate = (Calendar) localStorage.getObject(null, Calendar.class, StorageKeys.LAST_SEARCHED_FERRY_DEPARTURE_DATE);
        // A stored departure date is reused only if, with times stripped, it is today or later. A
        // date stored yesterday at 23:00 compares as negative against today and is ignored, which
        // leaves the field null and the hint showing.
        if (savedDepartureDate != null) {
            Calendar today = Calendar.getInstance();
            if (DateUtils2.stripTime(savedDepartureDate.getTime()).compareTo(DateUtils2.stripTime(today.getTime())) >= 0) {
                selectedDepartureDate = savedDepartureDate;
                updateDateViews(savedDepartureDate, true);
            }
        }

        // Keep the loaded ferry locations in the session
        ferryJourneyViewModel.getFerryLocations().observe(getViewLifecycleOwner(),
            locations -> session.ferryLocations = (List<FerryLocation>) locations);
        
        // Handle deeplink locations
        if (session.deeplinkOriginFerryLocation != null || session.deeplinkDestinationFerryLocation != null) {
            // Deeplink values replace both locations and both dates as they are, nulls included,
            // so they override the stored departure date applied just above.
            FerryLocation deeplinkOriginFerryLocation = session.deeplinkOriginFerryLocation;
            FerryLocation deeplinkDestinationFerryLocation = session.deeplinkDestinationFerryLocation;
            Calendar deeplinkSearchedFerryJourneyDepartureDate = session.deeplinkSearchedFerryJourneyDepartureDate;
            Calendar deeplinkSearchedFerryJourneyArrivalDate = session.deeplinkSearchedFerryJourneyArrivalDate;
            selectedFromWhereFerryLocation = deeplinkOriginFerryLocation;
            selectedToWhereFerryLocation = deeplinkDestinationFerryLocation;
            selectedDepartureDate = deeplinkSearchedFerryJourneyDepartureDate;
            selectedArrivalDate = deeplinkSearchedFerryJourneyArrivalDate;

            // A null deeplink location clears the field text instead of leaving a previous name in
            // place.
            if (deeplinkOriginFerryLocation == null) {
                binding.findFerryJourneyFromWhereTextView.setText("");
            } else {
                binding.findFerryJourneyFromWhereTextView.setText(deeplinkOriginFerryLocation.shortName);
            }

            if (selectedToWhereFerryLocation == null) {
                binding.findFerryJourneyToWhereTextView.setText("");
            } else {
                binding.findFerryJourneyToWhereTextView.setText(selectedToWhereFerryLocation.shortName);
            }
            // updateDateViews treats a null date as "no date", so a deeplink without a return date
            // shows the add-return-date layout.
            updateDateViews(selectedDepartureDate, true);
            updateDateViews(selectedArrivalDate, false);

            // Clearing the consumed values makes a deeplink apply only once; the flag set next
            // keeps the pending last-searched emission from replacing these locations.
            session.deeplinkOriginFerryLocation = null;
            session.deeplinkDestinationFerryLocation = null;
            isDeeplinkHandled = true;
            // The search starts automatically only when the deeplink carried a departure date. The
            // date fields are cleared first, and the search can still stop on a validation warning
            // if a location is missing.
            if (session.deeplinkSearchedFerryJourneyDepartureDate != null) {
                session.deeplinkSearchedFerryJourneyDepartureDate = null;
                session.deeplinkSearchedFerryJourneyArrivalDate = null;
                searchFerryJourneys();
            }
        }

        // Setup click listeners
        binding.findFerryJourneyFromWhereLayout.setOnClickListener(v -> onFromWhereClicked());
        binding.findFerryJourneyToWhereLayout.setOnClickListener(v -> 
            showLocationPicker(data -> onArrivalLocationSelected((Map) data), false));
        binding.findFerryJourneySwapImageView.setOnClickListener(v -> swapLocations());
        binding.findFerryJourneyPassengerLayout.setOnClickListener(v -> showPassengerPicker());
        binding.findFerryJourneyDepartureDateLayout.setOnClickListener(v -> showDatePicker());
        binding.findFerryJourneyArrivalDateLayout.setOnClickListener(v -> showReturnDatePicker());
        binding.findFerryJourneyAddArrivalDateLayout.setOnClickListener(v -> showReturnDatePicker());
        binding.findFerryJourneyArrivalDateCancelImageView.setOnClickListener(v -> clearArrivalDate());
        binding.findFerryJourneyArrivalDateAddImageView.setOnClickListener(v -> showReturnDatePicker());
        binding.findFerryJourneyFindButton.setOnClickListener(v -> searchFerryJourneys());
        
        // The campaigns-loaded flag decides whether the filter models are observed at all.
        campaignsViewModel.getCampaignsLoaded().observe(getViewLifecycleOwner(), 
            loaded -> observeFilterModels((Boolean) loaded));
    }

    // === Callbacks ===
    
    private void onFerryLocationsLoaded(List ferryLocationsList) {
        // Kept for searchFerryJourneys, which merges these entries into the new recents list.
        recentFerryLocations = ferryLocationsList;
        // The first entry becomes the origin and the second the destination, which matches the
        // order searchFerryJourneys saves them in: origin, destination, then older entries. A
        // pending deeplink skips this prefill.
        if (!ferryLocationsList.isEmpty() && !isDeeplinkHandled) {
            selectedFromWhereFerryLocation = (FerryLocation) ferryLocationsList.get(0);
            binding.findFerryJourneyFromWhereTextView.setText(selectedFromWhereFerryLocation.shortName);
            selectedToWhereFerryLocation = (FerryLocation) ferryLocationsList.get(1);
            binding.findFerryJourneyToWhereTextView.setText(selectedToWhereFerryLocation.shortName);
        }

        // Runs only once the full location list is already in the session and the origin has a
        // non-empty id; the request then carries that origin id.
        if (session.ferryLocations != null && !session.ferryLocations.isEmpty()) {
            if (selectedFromWhereFerryLocation != null) {
                if (!TextUtils.isEmpty(selectedFromWhereFerryLocation.id)) {
                    KeyValueModelTwoType keyValue = new KeyValueModelTwoType<>(
                        "", selectedFromWhereFerryLocation.id
                    );
                    ferryJourneyViewModel.loadFerryLocations(new FerryLocationRequest(keyValue));
                }
            }
        }
        
        // Reset at the end, so the deeplink guard covers only the emission that arrives right
        // after a deeplink.
        isDeeplinkHandled = false;
    }

    /**
     * Reloads all ferry locations and starts the countdown timer, ignoring repeated clicks.
     */
    private void onFromWhereClicked() {
        // The request with a null argument reloads the full location list; the session observer in
        // onDataReady stores the result.
        if (!clickDebouncer.tryClick(1000)) {
            ferryJourneyViewModel.loadFerryLocations(new FerryLocationRequest(null));
            timer = new ActionCountdownTimer(this).start();
            isRouteChanged = false;
        }
    }

    /**
     * Opens the location picker as a full-screen dialog on the child fragment manager, so it
     * belongs to this fragment. The boolean tells the picker which end of the route is being
     * chosen, and its result reaches the given callback as a map.
     */
    public final void showLocationPicker(ResultCallback listener, boolean isFromWhereLocationPicker) {
        ValraFenLocationFragment fragment = new ValraFenLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_ferry_location", true);
        bundle.putBoolean("is_from_where_location", isFromWhereLocationPicker);
        fragment.setArguments(bundle);
        fragment.setResultDataListener(listener);
        fragment.setFullScreen(true);
        fragment.show(getChildFragmentManager(), fragment.getTag());
        // The picker builds its list on a location update, which otherwise only the bus tab sends.
        session.updateLocationSubject(true);
    }

    private void onArrivalLocationSelected(Map data) {
        // A null result map is ignored, which leaves the current destination in place.
        if (data == null) return;
        // The picker returns its choice under the "selected_ferry_location" key; the text and the
        // field are updated together.
        FerryLocation ferryLocation = (FerryLocation) data.get("selected_ferry_location");
        binding.findFerryJourneyToWhereTextView.setText(ferryLocation.shortName);
        selectedToWhereFerryLocation = ferryLocation;

        trackEvent("Sea", "Arrival Location Selection", ferryLocation.shortName);
    }

    /**
     * Swaps origin and destination locations with animation.
     */
    private void swapLocations() {
        // The swap works when either side is null; the null side then shows empty text.
        FerryLocation temp = selectedFromWhereFerryLocation;
        selectedFromWhereFerryLocation = selectedToWhereFerryLocation;
        selectedToWhereFerryLocation = temp;

        String fromText = selectedFromWhereFerryLocation == null ? "" : selectedFromWhereFerryLocation.shortName;
        String toText = selectedToWhereFerryLocation == null ? "" : selectedToWhereFerryLocation.shortName;
        binding.findFerryJourneyFromWhereTextView.setText(fromText);
        binding.findFerryJourneyToWhereTextView.setText(toText);
        
        // The icon rotates on every swap, even when both sides are empty.
        binding.findFerryJourneySwapImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), com.cytavex.androidside.R.anim.rotate_180));
        
        // Marks the route as changed for the analytics event sent at search time.
        isRouteChanged = true;
    }

    // ==================== Date Picker ====================

    /**
     * Shows the departure date picker dialog.
     */
    private void showDatePicker() {
        // Stops a second picker from opening while one is showing. The flag is set before show and
        // cleared by the dismiss listener or by a date result.
        if (isDatePickerClicked) return;
        
        // Latest selectable date
        Calendar maxDate = Calendar.getInstance();
        // The latest selectable day is 354 days from now; Calendar.add carries the count over into
        // the next year when needed.
        maxDate.add(Calendar.DAY_OF_YEAR, 354);

        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setInstantSearch(true);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_ferry_location", true);
        datePickerFragment.setArguments(bundle);
        // Clears the open flag when the dialog closes without a result, so the picker can be
        // opened again.
        datePickerFragment.setDismissListener(() -> clearDatePickerFlag());

        isDatePickerClicked = true;

        datePickerFragment.setMaxDate(maxDate);

        // Pre-selects whatever range already exists, so the dialog opens on the current choice.
        if (selectedDepartureDate != null) {
            datePickerFragment.setCheckIn(selectedDepartureDate);
        }

        if (selectedArrivalDate != null) {
            datePickerFragment.setCheckOut(selectedArrivalDate);
        }

        // A single tapped date is handled as a departure date; a selected range replaces both
        // dates.
        datePickerFragment.setOnSelectedDate((date, tag) -> onDepartureDateSelected(date));
        datePickerFragment.setOnRangeSelected(range -> applyDateRangeSelection(range));
        datePickerFragment.show(getChildFragmentManager(), datePickerFragment.getTag());
    }

    /**
     * Shows the return date picker dialog.
     */
    public final void showReturnDatePicker() {
        // Mirrors showDatePicker, but for the return date. The same flag guards both pickers, so
        // only one date dialog can be open at a time.
        if (isDatePickerClicked) return;
        
        // Latest selectable date
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_YEAR, 354);

        // Uses the departure date as the earliest selectable return date; with no departure date
        // set, no minimum is applied.
        Calendar minDate = selectedDepartureDate != null ? selectedDepartureDate : null;
        
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setDismissListener(() -> clearDatePickerFlag());

        isDatePickerClicked = true;
        Bundle bundle = new Bundle();
        // Marks the dialog as the return-date picker, so the picker can tell it apart from the
        // departure picker.
        bundle.putBoolean("is_return_date", true);
        datePickerFragment.setArguments(bundle);
        datePickerFragment.setInstantSearch(true);
        bundle.putBoolean("is_ferry_location", true);
        if (minDate != null) {
            datePickerFragment.setMinDate(minDate);
        }
        datePickerFragment.setMaxDate(maxDate);

        if (selectedDepartureDate != null) {
            datePickerFragment.setCheckIn(selectedDepartureDate);
        }

        if (selectedArrivalDate != null) {
            datePickerFragment.setCheckOut(selectedArrivalDate);
        }

        // A single tapped date here becomes the return date, and a range replaces both dates.
        datePickerFragment.setOnSelectedDate((date, tag) -> onArrivalDateSelected(date));
        datePickerFragment.setOnRangeSelected(range -> applyDateRange(range));
        datePickerFragment.show(getChildFragmentManager(), datePickerFragment.getTag());
    }

    /**
     * Keeps the departure date no later than the arrival date. Picking day 15 while the arrival
     * date is day 12 moves the arrival date to a clone of day 15. The clone keeps the two fields
     * from sharing one Calendar object. compareTo also compares the time of day.
     */
    private void onDepartureDateSelected(Calendar date) {
        isDatePickerClicked = false;
        if (selectedArrivalDate != null && date.compareTo(selectedArrivalDate) > 0) {
            selectedArrivalDate = (Calendar) date.clone();
            updateDateViews(selectedArrivalDate, false);
        }
        selectedDepartureDate = date;
        updateDateViews(date, true);
    }

    /**
     * The mirror rule: an arrival date earlier than the departure date pulls the departure date
     * back to a clone of the arrival date.
     */
    private void onArrivalDateSelected(Calendar date) {
        isDatePickerClicked = false;
        if (selectedDepartureDate != null && date.compareTo(selectedDepartureDate) < 0) {
            selectedDepartureDate = (Calendar) date.clone();
            updateDateViews(selectedDepartureDate, true);
        }
        selectedArrivalDate = date;
        updateDateViews(date, false);
    }

    /**
     * Both ends of the cosmocalendar range are taken from the Day objects as they are, with no
     * ordering check here.
     */
    private void applyDateRangeSelection(Pair range) {
        selectedDepartureDate = ((Day) range.first).getDate();
        updateDateViews(selectedDepartureDate, true);
        selectedArrivalDate = ((Day) range.second).getDate();
        updateDateViews(selectedArrivalDate, false);
    }

    /**
     * Same result as applyDateRangeSelection; the return-date picker routes its ranges here.
     */
    private void applyDateRange(Pair range) {
        selectedDepartureDate = ((Day) range.first).getDate();
        updateDateViews(selectedDepartureDate, true);
        selectedArrivalDate = ((Day) range.second).getDate();
        updateDateViews(selectedArrivalDate, false);
    }

    /**
     * Clears the arrival date and returns to one-way trip.
     */
    private void clearArrivalDate() {
        // Setting null switches the arrival views back to the add-return-date layout, which makes
        // the trip one-way.
        selectedArrivalDate = null;
        updateDateViews(null, false);
    }

    private void clearDatePickerFlag() {
        isDatePickerClicked = false;
    }

    // ==================== Passenger Picker ====================

    private void showPassengerPicker() {
        // Opens the passenger dialog with the current criteria, so it starts from the last choice.
        // The boolean flags select the ferry passenger and vehicle options.
        PassengerTypeFragment passengerTypeFragment = new PassengerTypeFragment();
        passengerTypeFragment.setResultDataListener(data -> onPassengerCriteriaSelected((Map) data));
        Bundle bundle = new Bundle();
        bundle.putParcelable("passengerCriteria", passengerTypeCriteria);
        bundle.putBoolean("journeyType", false);
        bundle.putBoolean("ferryPassengerType", true);
        bundle.putBoolean("ferryWithVehicleCriteria", true);
        passengerTypeFragment.setArguments(bundle);
        passengerTypeFragment.show(getChildFragmentManager(), passengerTypeFragment.getTag());
    }

    private void onPassengerCriteriaSelected(Map data) {
        // A null result map leaves both the criteria and the label unchanged.
        if (data == null) return;
        PassengerTypeCriteriaModel criteriaModel = (PassengerTypeCriteriaModel) data.get("passengerCriteria");
        passengerTypeCriteria = criteriaModel;
        // The criteria are also stored in the session, so they are available outside this
        // fragment.
        session.ferryPassengerCriteriaModel = criteriaModel;  // Save globally
        // Sums all five passenger categories. The vehicle, if any, is added below, not counted
        // here.
        int totalGuestCount = criteriaModel.getPassengerCount("Adult")
                + criteriaModel.getPassengerCount("Child")
                + criteriaModel.getPassengerCount("Elderly")
                + criteriaModel.getPassengerCount("Student")
                + criteriaModel.getPassengerCount("Infant");

        // With a vehicle selected, the vehicle is counted as one more item
        if (criteriaModel.getVertical() != 5 && isFerryVehicleSelected()) {
            // Passengers plus one are shown, with the automobile label for "/1_otm" and the
            // motorcycle label otherwise. For example, 2 adults and 1 child with a vehicle give 4
            // in the formatted text.
            if (session.selectedFerryVehicle.equals("/1_otm")) {
                binding.findFerryJourneyPassengerTextView.setText(String.format(
                    FlightTextUtils.getLocalizedHtml("ferry_with_vehicle_journey_text"),
                    totalGuestCount + 1,
                    FlightTextUtils.getLocalizedHtml("ferry_vehicle_automobile")
                ));
            } else {
                binding.findFerryJourneyPassengerTextView.setText(String.format(
                    FlightTextUtils.getLocalizedHtml("ferry_with_vehicle_journey_text"),
                    totalGuestCount + 1,
                    FlightTextUtils.getLocalizedHtml("ferry_vehicle_motorcycle")
                ));
            }
        } else {
            // Without a vehicle, the label is the plain count followed by the localized passenger
            // header, such as "3 " plus that header.
            binding.findFerryJourneyPassengerTextView.setText(totalGuestCount + " " + FlightTextUtils.getLocalizedHtml("flight_payment_pricing_passenger_header"));
        }
        

        CytavexTextView passengerOnlyTextView = binding.findFerryJourneyPassengerTextView;
        PassengerTypeCriteriaModel passengerType = passengerTypeCriteria;
        // Only exactly one adult and no other passengers counts as the single-adult case.
        boolean isSingleAdult = passengerType.getPassengerCount("Adult") == 1
                && passengerType.getPassengerCount("Student") == 0
                && passengerType.getPassengerCount("Child") == 0
                && passengerType.getPassengerCount("Infant") == 0
                && passengerType.getPassengerCount("Elderly") == 0;

        if (!isSingleAdult) {
            // Other mixes get the regular font, the secondary size and the secondary colour.
            passengerOnlyTextView.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.font_regular));
            passengerOnlyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.dimen_text_size_2));
            passengerOnlyTextView.setTextColor(ColorUtils.ContextColors.getColor(getActivity(), R.color.color_callback_dispatcher));
        } else {
            passengerOnlyTextView.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.font_bold));
            passengerOnlyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.dimen_text_size));
            passengerOnlyTextView.setTextColor(ColorUtils.ContextColors.getColor(getActivity(), R.color.color_owner));
            // The single-adult label is bold, larger and upper-cased with the tr-TR locale, whose
            // rules map a lowercase i to a dotted capital I.
            passengerOnlyTextView.setText(passengerOnlyTextView.getText().toString().toUpperCase(new Locale("tr", "TR")));
        }
    }

    public final boolean isFerryVehicleSelected() {
        // True only for the two vehicle codes checked here. session.selectedFerryVehicle must be
        // non-null, because equals is called on it.
        return session.selectedFerryVehicle.equals("/1_otm") ||
                session.selectedFerryVehicle.equals("/1_mot");
    }

    /**
     * Builds the passenger list stored in the session, with only non-zero categories in the order
     * Adult, Student, Child, Infant, Elderly. For example, 2 adults and 1 infant give [Adult 2,
     * Infant 1].
     */
    private List<FlightJourneyPassenger> getSelectedPassengers(PassengerTypeCriteriaModel criteriaModel) {
        List<FlightJourneyPassenger> passengers = new ArrayList<>();
        int adultCount = criteriaModel.getPassengerCount("Adult");
        int studentCount = criteriaModel.getPassengerCount("Student");
        int childCount = criteriaModel.getPassengerCount("Child");
        int infantCount = criteriaModel.getPassengerCount("Infant");
        int elderlyCount = criteriaModel.getPassengerCount("Elderly");
        if (adultCount > 0) {
            passengers.add(new FlightJourneyPassenger("Adult", adultCount));
        }
        if (studentCount > 0) {
            passengers.add(new FlightJourneyPassenger("Student", studentCount));
        }
        if (childCount > 0) {
            passengers.add(new FlightJourneyPassenger("Child", childCount));
        }
        if (infantCount > 0) {
            passengers.add(new FlightJourneyPassenger("Infant", infantCount));
        }
        if (elderlyCount > 0) {
            passengers.add(new FlightJourneyPassenger("Elderly", elderlyCount));
        }
        return passengers;
    }

    // ==================== Search Logic ====================

    /**
     * Validates and executes the ferry journey search.
     */
    public final void searchFerryJourneys() {
        // Validate departure location
        if (selectedFromWhereFerryLocation == null) {
            showMessage(FlightTextUtils.getLocalizedHtml("find_journey_empty_departure_location_error"),
                    MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"));
            return;
        }

        // Validate arrival location
        if (selectedToWhereFerryLocation == null) {
            showMessage(FlightTextUtils.getLocalizedHtml("find_journey_empty_arrival_location_error"),
                    MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"));
            return;
        }

        // Validate departure date
        if (selectedDepartureDate == null) {
            showMessage(FlightTextUtils.getLocalizedHtml("find_journey_empty_departure_date_error"),
                    MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"));
            return;
        }

        // Validate that origin and destination differ
        if (selectedToWhereFerryLocation.id.equals(selectedFromWhereFerryLocation.id)) {
            showMessage(FlightTextUtils.getLocalizedHtml("find_journey_same_locations_error"),
                    MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"));
            return;
        }

        // Prepare recent locations list (max 3)
        List<FerryLocation> recentLocationList = new ArrayList<>();
        recentLocationList.add(selectedFromWhereFerryLocation);
        recentLocationList.add(selectedToWhereFerryLocation);

        if (recentFerryLocations != null && !recentFerryLocations.isEmpty()) {
            for (FerryLocation location : (List<FerryLocation>) recentFerryLocations) {
                if (!location.id.equals(selectedFromWhereFerryLocation.id) 
                    && !location.id.equals(selectedToWhereFerryLocation.id)) {
                    recentLocationList.add(location);
                }
            }
        }

        int maxRecentLocationSize = 3;
        if (recentLocationList.size() > maxRecentLocationSize) {
            // subList keeps only the first three entries, that is the current pair and the most
            // recent other location.
            recentLocationList = recentLocationList.subList(0, 3);
        }

        // Saved in the order origin, destination, older entries, which is the order
        // onFerryLocationsLoaded relies on when it prefills the form.
        recentFerryLocations = recentLocationList;
        ferryJourneyViewModel.saveLastSearchedFerryLocations(recentLocationList);

        // Save search data
        localStorage.putObject(selectedDepartureDate, StorageKeys.LAST_SEARCHED_FERRY_DEPARTURE_DATE);
        session.lastSearchedOriginFerryLocation = selectedFromWhereFerryLocation;
        session.lastSearchedDestinationFerryLocation = selectedToWhereFerryLocation;
        // The session gets clones, so later picker changes to this form do not alter the recorded
        // search.
        session.lastSearchedFerryJourneyDepartureDate = (Calendar) selectedDepartureDate.clone();
        session.lastSearchedFerryJourneyArrivalDate = selectedArrivalDate == null ? null : (Calendar) selectedArrivalDate.clone();
        // Passengers from a deeplink take precedence for one search and are then cleared;
        // otherwise they come from the current criteria.
        session.ferryJourneyPassengers = session.deeplinkFerryJourneyPassengers != null ? session.deeplinkFerryJourneyPassengers : getSelectedPassengers(passengerTypeCriteria);
        session.deeplinkFerryJourneyPassengers = null;
        
        // Track analytics
        if (selectedArrivalDate != null) {
            // Sent whenever a return date is set.
            trackEventNoLabel("Sea Main Page", "Selected Tomorrow");
        }
        if (isRouteChanged) {
            trackEventNoLabel("Sea Main Page", "Changed Route Direction");
        }
        if (passengerTypeCriteria.getPassengerCount("Adult") > 1) {
            trackEventNoLabel("Sea Main Page", "Added Another Adult");
        }
        if (passengerTypeCriteria.getPassengerCount("Student") > 0) {
            trackEventNoLabel("Sea Main Page", "Added Student Passenger");
        }
        if (passengerTypeCriteria.getPassengerCount("Child") > 0) {
            trackEventNoLabel("Sea Main Page", "Added Child Passenger");
        }
        if (passengerTypeCriteria.getPassengerCount("Infant") > 0) {
            trackEventNoLabel("Sea Main Page", "Added Baby Passenger");
        }
        if (passengerTypeCriteria.getPassengerCount("Elderly") > 0) {
            trackEventNoLabel("Sea Main Page", "Added Elderly Passenger");
        }
        trackEventNoLabel("Sea Main Page", "Clicked Sea Search");

        // Track Insider events
        String insiderLastSearchedDeparture = "last_sea_searched_departure";
        String insiderLastSearchedArrival = "last_sea_searched_arrival";
        String insiderLastSearchedDateDeparture = "last_sea_searched_date_departure";
        String insiderLastSearchedDateReturn = "last_sea_searched_date_return";
        // Records the searched location names as user attributes in the Insider SDK.
        Insider.Instance.getCurrentUser().setCustomAttributeWithString(insiderLastSearchedDeparture, selectedFromWhereFerryLocation.locationName);
        Insider.Instance.getCurrentUser().setCustomAttributeWithString(insiderLastSearchedArrival, selectedToWhereFerryLocation.locationName);
        // Each date is formatted and parsed back to a Date before it is stored. A ParseException
        // skips the remaining date attributes, and the search continues.
        try {
            Insider.Instance.getCurrentUser().setCustomAttributeWithDate(insiderLastSearchedDateDeparture,
                    DateUtils2.parseDateTimeWithPatternToDate(
                            DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss", selectedDepartureDate.getTime()), "dd.MM.yyyy"));
            if (selectedArrivalDate != null) {
                Insider.Instance.getCurrentUser().setCustomAttributeWithDate(insiderLastSearchedDateReturn,
                        DateUtils2.parseDateTimeWithPatternToDate(
                                DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss", selectedArrivalDate.getTime()), "dd.MM.yyyy"));
            }
        } catch (ParseException ignored) {}

        // Build the journey list URL
        String language = LocaleHelper.getSavedLanguage(requireContext());
        // The saved language "tr" selects a fixed localized base; any other language uses the
        // locale base URL plus a ferry path segment.
        String locationURL = language.equals("tr") ?
                "https://www.travel-tickets.example/feribot-seferleri/" :
                LocaleUtils.getBaseUrl() + "ferry-journeys/";
        // Appends the route segment as "<originId>-<destinationId>".
        locationURL = new StringBuilder(locationURL).append(selectedFromWhereFerryLocation.id).append("-")
                .append(selectedToWhereFerryLocation.id).toString();

        // The date segment is yyyyMMdd for one-way trips and "departure-return" in that format
        // when a return date is set.
        String date = DateUtils2.formatDate("yyyyMMdd", selectedDepartureDate.getTime());
        if (selectedArrivalDate != null) {
            date += "-" + DateUtils2.formatDate("yyyyMMdd", selectedArrivalDate.getTime());
        }

        // Add passenger criteria to URL
        int adultCount = passengerTypeCriteria.getPassengerCount("Adult");
        int childCount = passengerTypeCriteria.getPassengerCount("Child");
        int studentCount = passengerTypeCriteria.getPassengerCount("Student");
        int elderlyCount = passengerTypeCriteria.getPassengerCount("Elderly");
        int infantCount = passengerTypeCriteria.getPassengerCount("Infant");
        // Passenger segment: adults as "<n>a", then "-<n>c", "-<n>e", "-<n>s" and "-<n>i" for
        // child, elderly, student and infant, in that order. For example, 2 adults and 1 child
        // give "2a-1c".
        String passengerCriteria = adultCount > 0 ? adultCount + "a" : "";
        if (childCount > 0) {
            passengerCriteria = passengerCriteria + "-" + childCount + "c";
        }
        if (elderlyCount > 0) {
            passengerCriteria = passengerCriteria + "-" + elderlyCount + "e";
        }
        if (studentCount > 0) {
            passengerCriteria = passengerCriteria + "-" + studentCount + "s";
        }
        if (infantCount > 0) {
            passengerCriteria = passengerCriteria + "-" + infantCount + "i";
        }
        // Only criteria with vertical 6 and a selected vehicle add "-1d" and then the vehicle
        // code, which already begins with "/". Every other case ends the URL with "/0_none". A
        // full path has the form "<route>/<date>/2a-1c/0_none".
        if (passengerTypeCriteria.getVertical() == 6 && isFerryVehicleSelected()) {
            passengerCriteria = passengerCriteria + "-1d";
        }
        locationURL = passengerTypeCriteria.getVertical() == 6 && isFerryVehicleSelected() 
                ? locationURL + "/" + date + "/" + passengerCriteria + session.selectedFerryVehicle
                : locationURL + "/" + date + "/" + passengerCriteria + "/0_none";

        // Track the search event
        String arrivalDate = selectedArrivalDate != null ? 
                DateUtils2.formatDate("yyyyMMdd", selectedArrivalDate.getTime()) : " ";
        String origin = selectedFromWhereFerryLocation.longName;
        String destination = selectedToWhereFerryLocation.longName;
        String departureDate = DateUtils2.formatDate("yyyyMMdd", selectedDepartureDate.getTime());
        Bundle bundle = new Bundle();
        bundle.putString("destination", destination);
        bundle.putString("date_in", departureDate);
        bundle.putString("date_out", arrivalDate);
        bundle.putString("origin", origin);
        trackFirebaseEvent("search_ferry", bundle);
        
        // Launch results activity
        Intent intent = new Intent(getActivity(), FerryJourneyListActivity.class);
        intent.putExtra(IntentKeys.FERRY_URL_CONSTANT, locationURL);
        // Started through the host activity, so the result with this request code is delivered to
        // the activity, not to this fragment.
        getActivity().startActivityForResult(intent, IntentKeys.FERRY_JOURNEY_LIST_REQ_CODE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops a countdown started by a from-where tap from running after the
        // view is gone.
        if (timer != null)
            timer.cancel();
    }

    // ==================== Campaign Handling ====================

    /**
     * Starts observing the campaign filter models when the flag is set.
     */
    private void observeFilterModels(Boolean isOnFerryTab) {
        // Runs only for true. Existing observers are removed first, so repeated true emissions
        // leave a single observer, not a growing stack.
        if (isOnFerryTab) {
            campaignsViewModel.getFilterModels().removeObservers(getViewLifecycleOwner());
            campaignsViewModel.getFilterModels().observe(getViewLifecycleOwner(),
                models -> setupFilterView((List<PrivateCampaignsFilterModel>) models));
        }
    }

    /**
     * Applies the highlighted slider campaign filter once.
     */
    public final void applyHighlightedCampaignFilter() {
        // Selects the filter whose id equals the HighlightedSlider id and filters campaigns by it.
        // If no such model exists yet, the flag stays false, so a later call can try again.
        if (!isFilterAppliedOnVisible) {
            List<PrivateCampaignsFilterModel> models = (List<PrivateCampaignsFilterModel>) campaignsViewModel.getFilterModels().getValue();
            if (models != null && !models.isEmpty()) {
                for (PrivateCampaignsFilterModel model : models) {
                    if (model.getId() == CampaignType.HighlightedSlider.getId()) {
                        filterAdapter.selectItem(model);
                        campaignsViewModel.filterCampaigns(model.getId(), false);
                        isFilterAppliedOnVisible = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sets up the filter view with campaign slider and filter tabs.
     */
    private void setupFilterView(List<PrivateCampaignsFilterModel> filterModels) {
        // Inflates with the main layout as the parent for layout params only; the view is added by
        // hand at the end, after any earlier filter view has been removed.
        LayoutInflater filterInflater  = LayoutInflater.from(requireContext());

        // Every emission of filter models inflates a new filter view that replaces the previous one
        // in the main layout.
        View filterView = filterInflater.inflate(R.layout.find_ferry_journey_fragment, binding.mainLayoutId, false);

        CytavexRecyclerView rvFilters = filterView.findViewById(R.id.rv_filters);
        ViewPager2 vpCampaign = filterView.findViewById(R.id.vp_campaign);
        DotsIndicator indicator = filterView.findViewById(R.id.indicator);

        filterAdapter = new CampaignFilterAdapter(
                requireContext(),
                data -> onCampaignFilterSelected(data)
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);

        // Only filters marked active are shown in the strip.
        List<PrivateCampaignsFilterModel> activeFilterList = new ArrayList<>();

        for (PrivateCampaignsFilterModel filterModel : filterModels) {
            if (filterModel.isActive()) {
                activeFilterList.add(filterModel);
            }
        }

        filterAdapter.replaceItems(activeFilterList);
        rvFilters.setLayoutManager(layoutManager);
        rvFilters.setAdapter(filterAdapter);

        // The first child of a ViewPager2 is its internal RecyclerView. Turning off padding and
        // child clipping with 20 px of right padding lets the next page show inside that padding.
        RecyclerView recyclerView = (RecyclerView) vpCampaign.getChildAt(0);
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(0, 0, 20, 0);
        recyclerView.setClipChildren(false);

        // The old observer is removed first, so filtered campaigns feed only the pager of this
        // newest filter view.
        campaignsViewModel.getFilteredCampaigns().removeObservers(getViewLifecycleOwner());
        campaignsViewModel.getFilteredCampaigns().observe(getViewLifecycleOwner(), data -> {
            bindCampaignSlider(vpCampaign, indicator, (List<CampaignsResponseNew>) data);
        });

        if (campaignFilterView != null) {
            binding.mainLayoutId.removeView(campaignFilterView);
        }
        campaignFilterView = filterView;
        binding.mainLayoutId.addView(filterView);
    }

    /**
     * Binds campaign data to the slider.
     */
    private void bindCampaignSlider(ViewPager2 vpCampaign, DotsIndicator indicator, List<CampaignsResponseNew> campaigns) {
        // Each new campaign list starts the slider on the first page.
        vpCampaign.setCurrentItem(0);
        ArrayList<PrivateCampaignsModel> privateCampaignsModelList = new ArrayList<>();

        // Each campaign becomes a slider item. Its image is the value of the first
        // "HomePageThumbnail" entry, or an empty string when there is none.
        for (CampaignsResponseNew campaignsResponseNew : campaigns) {
            String imageSource = "";
            for (KeyValueModelTwoType<String, String> keyValueModelTwoType : campaignsResponseNew.getImages()) {
                if ("HomePageThumbnail".equals(keyValueModelTwoType.key)) {
                    imageSource = keyValueModelTwoType.value;
                    break;
                }
            }
            PrivateCampaignsModel privateCampaignsModel = new PrivateCampaignsModel(
                    campaignsResponseNew.getPriority(),
                    campaignsResponseNew.getCountDownDisplayThreshold(),
                    campaignsResponseNew.getSeoName(),
                    CampaignType.HighlightedSlider.getName(),
                    imageSource,
                    campaignsResponseNew.getDeactivationTime());
            privateCampaignsModelList.add(privateCampaignsModel);
        }

        // The adapter, indicator and page callback are attached once per pager. Later emissions
        // only replace the items.
        if (privateCampaignsPagerAdapter == null || vpCampaign.getAdapter() == null) {
            String language = session.selectedAppLanguage;
            privateCampaignsPagerAdapter = new CampaignPagerAdapter(
                language,
                privateCampaignsModelList,
                data -> onCampaignSelected(data, timer));

            vpCampaign.setAdapter(privateCampaignsPagerAdapter);

            indicator.setViewPager2(vpCampaign);
            vpCampaign.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() { });
        } else {
            privateCampaignsPagerAdapter.setDataList(privateCampaignsModelList);
        }
    }

    /**
     * Handles campaign filter selection.
     */
    private void onCampaignFilterSelected(PrivateCampaignsFilterModel data) {
        // Marks the tapped filter in the strip and asks the view model to filter by its id. The
        // result arrives through the filtered-campaigns observer set in setupFilterView.
        filterAdapter.selectItem(data);
        campaignsViewModel.filterCampaigns(data.getId(), false);
    }

    /**
     * Fills the date tile of one side from a Calendar, as day number, day name and month name. A
     * null date empties the texts and shows the hint (departure) or the add-return-date layout
     * (arrival). For example, a non-null departure date hides the hint and shows the number, day
     * and month views.
     */
    public final void updateDateViews(Calendar date, boolean isDepartureDate) {
        String dd = date == null ? "" : String.valueOf(DateUtils2.getDayOfMonth(date.getTime()));
        String dow = date == null ? "" : DateUtils2.getDayName(date.getTime());
        String month = date == null ? "" : DateUtils2.getMonthName(date.getTime());

        if (isDepartureDate) {
            binding.findFerryJourneyDepartureTextDateContainerLayout.setVisibility(date == null ? View.GONE : View.VISIBLE);
            binding.findFerryJourneyDepartureDateNumberTextView.setVisibility(date == null ? View.GONE : View.VISIBLE);
            binding.findFerryJourneyDepartureDateHintTextView.setVisibility(date == null ? View.VISIBLE : View.GONE);
            binding.findFerryJourneyDepartureDateNumberTextView.setText(dd);
            binding.findFerryJourneyDepartureDateDayTextView.setText(dow);
            binding.findFerryJourneyDepartureDateMonthTextView.setText(month);
        } else {
            binding.findFerryJourneyAddArrivalDateLayout.setVisibility(date == null ? View.VISIBLE : View.GONE);
            binding.findFerryJourneyArrivalDateAddImageView.setVisibility(date == null ? View.VISIBLE : View.GONE);
            binding.findFerryJourneyArrivalDateLayout.setVisibility(date == null ? View.GONE : View.VISIBLE);
            binding.findFerryJourneyArrivalDateCancelImageView.setVisibility(date == null ? View.GONE : View.VISIBLE);
            binding.findFerryJourneyArrivalDateNumberTextView.setText(dd);
            binding.findFerryJourneyArrivalDateDayTextView.setText(dow);
            binding.findFerryJourneyArrivalDateMonthTextView.setText(month);
        }
    }


    /**
     * A tapped campaign slide: its SEO name is opened as a deep link by the home screen (the
     * campaign's countdown timer is left running).
     */
    private void onCampaignSelected(app.campaign4.PrivateCampaignsModel model, android.os.CountDownTimer timer) {
        // When the host is not MainActivity, a tapped slide does nothing.
        if (getActivity() instanceof com.cytavex.androidside.presentation.screen.home.MainActivity) {
            android.content.Intent intent = new android.content.Intent();
            intent.putExtra(app.common.model.IntentKeys.FROM_INTENT, model.getSeoName());
            ((com.cytavex.androidside.presentation.screen.home.MainActivity) getActivity()).handleDeeplink(intent);
        }
    }
}
