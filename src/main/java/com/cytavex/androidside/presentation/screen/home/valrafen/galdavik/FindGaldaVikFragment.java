/*
 * Drives a bus-journey search form: the user picks an origin, a destination and a departure date,
 * then starts a search. initOnCreate creates the view model and observes the recently searched
 * locations, which prefill origin and destination. loadData relies on that view model: it requests
 * the locations, restores a stored departure date unless it lies in the past, and applies any
 * deeplink values waiting in the session. A successful search validates the form and saves a
 * recency list of up to three locations plus the date. It then copies the choice into the session,
 * sends tracking events and opens the journey list screen.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.galdavik;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import butterknife.BindView;
import butterknife.OnClick;

import com.adjust.sdk.criteo.AdjustCriteo;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexDatePickerBottomSheet;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.useinsider.insider.Insider;

import app.localstorage.StorageKeys;
import app.veldavex.ClickBlocker;
import analytics.ResultCallback;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.common.model.IntentKeys;
import app.location.search.LocationSearchViewModel;
import viewmodel.ViewModelFactory;
import app.currency2.DateUtils2;
import util.StringResources;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FindGaldaVikFragment extends CytavexFragment implements CytavexDatePickerBottomSheet.DateSelectedListener {
    @BindView(R.id.find_bus_journey_from_where_textView)
    public CytavexTextView fromWhereTextView;

    @BindView(R.id.find_bus_journey_to_where_textView)
    public CytavexTextView toWhereTextView;

    @BindView(R.id.find_bus_journey_departure_date_textView)
    public CytavexTextView departureDateTextView;

    @BindView(R.id.find_bus_journey_departure_today_button)
    public CytavexButton todayButton;

    @BindView(R.id.find_bus_journey_departure_tomorrow_button)
    public CytavexButton tomorrowButton;

    @BindView(R.id.find_bus_journey_swap_imageView)
    public CytavexImageView swapImageView;

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Created in initOnCreate, so any method that uses it must run after that.
     */
    public LocationSearchViewModel viewModel;
    /**
     * Most recent first; after a search from this screen, positions 0 and 1 hold that search's
     * origin and destination.
     */
    public List<BusLocation> lastSearchedLocations;
    public BusLocation selectedFromWhereBusLocation;
    public BusLocation selectedToWhereBusLocation;
    public Calendar selectedDate;
    /**
     * Set by a swap and cleared whenever either location picker is opened; read only by
     * trackSearchClick.
     */
    public boolean routeDirectionChanged;
    /**
     * Set once deeplink locations are applied, so the next location emission does not overwrite
     * them.
     */
    public boolean deeplinkPending;
    /**
     * Guards the pickers and the search button: each handler returns early when this reports a
     * double click.
     */
    public ClickBlocker veldaVex = new ClickBlocker();
    // Flag to prevent multiple calendar opinging when clicked on quickly.
    public boolean isDatePickerClicked;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_bus_journey;
    }

    @Override
    public void initOnCreate() {
        // Scoped to this fragment through the injected factory, so viewModelFactory must already
        // be injected.
        viewModel = new androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(LocationSearchViewModel.class);
        bindViewModel(viewModel);

        // Initialize the partnerID
        AdjustCriteo.injectPartnerIdIntoCriteoEvents("CRITEO_PARTNER_ID");

        viewModel.getLastSearchedBusLocations().observe(this, (androidx.lifecycle.Observer<List<BusLocation>>) galdaVikLastSearchedLocations -> {
            lastSearchedLocations = galdaVikLastSearchedLocations;
            // Index 0 is used as origin and index 1 as destination, the same order
            // clickFindGaldaVik saves them in.
            if (!galdaVikLastSearchedLocations.isEmpty() && !deeplinkPending) {
                selectedFromWhereBusLocation = galdaVikLastSearchedLocations.get(0);
                fromWhereTextView.setText(selectedFromWhereBusLocation.name);

                selectedToWhereBusLocation = galdaVikLastSearchedLocations.get(1);
                toWhereTextView.setText(selectedToWhereBusLocation.name);
            }

            // Cleared on every emission, so only the first emission after a deeplink is skipped.
            deeplinkPending = false;
        });
    }

    @Override
    public void loadData() {
        // The result arrives through the observer registered in initOnCreate, not as a return
        // value.
        viewModel.loadLastSearchedBusLocations();

        // Null is the default when nothing has been stored yet.
        Calendar lastBusSearchDate = (Calendar) localStorage.getObject(null, Calendar.class, StorageKeys.LAST_SEARCHED_BUS_DEPARTURE_DATE);

        // Add departure date
        if (lastBusSearchDate != null) {
            Date todayDate = DateUtils2.truncateTime(Calendar.getInstance().getTime());
            Date date = DateUtils2.truncateTime(lastBusSearchDate.getTime());

            // Time of day is dropped before comparing, so a date earlier today still counts. For
            // example, a stored 10 March 18:00 checked at 10 March 20:00 truncates to equal dates
            // (compare gives 0) and is kept. Past dates are ignored and leave selectedDate
            // unchanged.
            if (date.compareTo(todayDate) >= 0) {
                selectedDate = lastBusSearchDate;
                String departureDate = DateUtils2.format(selectedDate.getTime(), "dd MMMM EEEE");
                onDateSelected(selectedDate, departureDate);
            }
        }

        if (session.deeplinkOriginBusLocation != null || session.deeplinkDestinationBusLocation != null) {
            // This replaces all three fields, including the date just restored. A deeplink without
            // a date therefore clears the date field again.
            applyDeeplinkSearch(session.deeplinkOriginBusLocation, session.deeplinkDestinationBusLocation, session.deeplinkSearchedGaldaVikDate);
            // Origin and destination are consumed here, so the deeplink is applied only once.
            session.deeplinkOriginBusLocation = null;
            session.deeplinkDestinationBusLocation = null;

            deeplinkPending = true;

            if (session.deeplinkSearchedGaldaVikDate != null) {
                session.deeplinkSearchedGaldaVikDate = null;
                // A deeplink that carries a date starts the search at once. The usual validation
                // and the double-click guard still apply.
                clickFindGaldaVik();
            }
        }
    }

    @Override
    public void onDateSelected(Calendar calendar, String date) {
        // Releases the picker lock for every path that reaches here, including the today and
        // tomorrow buttons and restored or deeplink dates.
        isDatePickerClicked = false;

        departureDateTextView.setText(date);
        selectedDate = calendar;

        if (DateUtils2.isToday(calendar.getTime())) {
            todayButton.setSelected(true);
            tomorrowButton.setSelected(false);
        } else if (DateUtils.isToday(calendar.getTime().getTime() - TimeUnit.DAYS.toMillis(1))) {
            tomorrowButton.setSelected(true);
            todayButton.setSelected(false);
        } else {
            tomorrowButton.setSelected(false);
            todayButton.setSelected(false);
        }
    }

    @SuppressWarnings("unchecked")
    @OnClick(R.id.find_bus_journey_from_where_textView)
    public void clickFromWhere() {
        if (veldaVex.isDoubleClick())
            return;
        // A null map means the picker closed without a choice; otherwise the chosen location is
        // read from the "selected_bus_location" entry.
        showLocationPicker(map -> {
            if (map == null) {
                return;
            }

            BusLocation busLocation = (BusLocation) map.get("selected_bus_location");

            fromWhereTextView.setText(busLocation.name);
            selectedFromWhereBusLocation = busLocation;
        }, true);
        // Cleared as soon as the picker opens, whether or not a location is chosen.
        routeDirectionChanged = false;
    }

    @OnClick(R.id.find_bus_journey_departure_tomorrow_button)
    public void clickTomorrow() {
        // Keeps the current time of day; only the day moves forward by one.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);

        onDateSelected(tomorrow, DateUtils2.format(tomorrow.getTime(), "dd MMMM EEEE"));
    }

    @OnClick(R.id.find_bus_journey_departure_today_button)
    public void clickToday() {
        Calendar today = Calendar.getInstance();

        onDateSelected(today, DateUtils2.format(today.getTime(), "dd MMMM EEEE"));
    }

    @OnClick(R.id.find_bus_journey_departure_date_textView)
    public void clickDepartureDate() {
        // Ignores taps while a picker opened here has not yet released the lock.
        if (isDatePickerClicked)
            return;

        Calendar calendar = Calendar.getInstance();

        // Can search at most within 354 days
        calendar.add(Calendar.DAY_OF_YEAR, 354);

        CytavexDatePickerBottomSheet dp = new CytavexDatePickerBottomSheet();
        // Locks the picker before it shows. The lock is released on date selection, on the range
        // callback, or when the picker is closed.
        isDatePickerClicked = true;
        dp.setOnDateSelectedListener(this);
        dp.setOnRangeSelectedListener(() -> isDatePickerClicked = false);
        // Closing the picker without choosing a date also releases the lock once the sheet is
        // destroyed.
        dp.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                isDatePickerClicked = false;
            }
        });
        dp.setMaxDate(calendar);

        // Without a previous choice the picker opens on its own default date.
        if (selectedDate != null) {
            dp.setInitDate(selectedDate);
        }

        dp.show(getChildFragmentManager(), dp.getTag());
    }

    @SuppressWarnings("unchecked")
    @OnClick(R.id.find_bus_journey_to_where_textView)
    public void clickToWhere() {
        if (veldaVex.isDoubleClick())
            return;
        showLocationPicker(map -> {
            if (map == null) {
                return;
            }
            BusLocation busLocation = (BusLocation) map.get("selected_bus_location");
            toWhereTextView.setText(busLocation.name);
            selectedToWhereBusLocation = busLocation;
        }, false);
        routeDirectionChanged = false;
    }

    @OnClick(R.id.find_bus_journey_swap_imageView)
    public void clickSwap() {
        // Works with either side null; an empty side shows an empty text.
        BusLocation temp = selectedFromWhereBusLocation;
        selectedFromWhereBusLocation = selectedToWhereBusLocation;
        selectedToWhereBusLocation = temp;

        String fromWhereLocationName = (selectedFromWhereBusLocation == null) ? "" : selectedFromWhereBusLocation.name;
        String toWhereLocationName = (selectedToWhereBusLocation == null) ? "" : selectedToWhereBusLocation.name;

        fromWhereTextView.setText(fromWhereLocationName);
        toWhereTextView.setText(toWhereLocationName);

        swapImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_around_center));
        // Only reported at search time, and lost if a location picker is opened afterwards.
        routeDirectionChanged = true;
    }

    @OnClick(R.id.find_bus_journey_find_bus_journey_button)
    public void clickFindGaldaVik() {
        if (veldaVex.isDoubleClick())
            return;
        // Checks run in order: origin, destination, date, then same place. Only the first failure
        // is shown, and nothing is saved.
        if (selectedFromWhereBusLocation == null) {
            request(StringResources.getString("find_journey_empty_departure_location_error"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
        } else if (selectedToWhereBusLocation == null) {
            request(StringResources.getString("find_journey_empty_arrival_location_error"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
        } else if (selectedDate == null) {
            request(StringResources.getString("find_journey_empty_departure_date_error"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
        } else if (hasSameLocations()) {
            request(StringResources.getString("find_journey_same_locations_error"), MessageStyle.WARNING, PartyRole.CLIENT, StringResources.getString("find_journey_empty_data_error_title"));
        } else {
            // Builds the recency list: the new origin and destination first, then older entries
            // whose id matches neither. For example, an old list A, B, C and a search from D to A
            // gives D, A, B, C, trimmed to D, A, B.
            List<BusLocation> updatedSearchedLocations = new ArrayList<>();

            updatedSearchedLocations.add(selectedFromWhereBusLocation);
            updatedSearchedLocations.add(selectedToWhereBusLocation);

            if (lastSearchedLocations != null && !lastSearchedLocations.isEmpty()) {
                for (BusLocation location : lastSearchedLocations) {
                    if (location.id == selectedFromWhereBusLocation.id || location.id == selectedToWhereBusLocation.id) {
                        continue;
                    }
                    updatedSearchedLocations.add(location);
                }
            }

            // Get only first 3 value
            if (updatedSearchedLocations.size() > 3) {
                lastSearchedLocations = updatedSearchedLocations.subList(0, 3);
            } else {
                lastSearchedLocations = updatedSearchedLocations;
            }

            // Refresh the searched locations
            viewModel.saveLastSearchedBusLocations(lastSearchedLocations);

            // Save the selected date
            localStorage.putObject(selectedDate, StorageKeys.LAST_SEARCHED_BUS_DEPARTURE_DATE);
            session.lastSearchedOriginBusLocation = selectedFromWhereBusLocation;
            session.lastSearchedDestinationBusLocation = selectedToWhereBusLocation;
            // The session gets its own Calendar copy, so later changes to the selected date object
            // do not alter it.
            session.lastSearchedGaldaVikDate = (Calendar) selectedDate.clone();

            // Must run before the intent starts, while the today and tomorrow buttons still show
            // the selected state.
            trackSearchClick();

            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_bus_searched_departure", selectedFromWhereBusLocation.name);
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_bus_searched_arrival", selectedToWhereBusLocation.name);

            // The date is formatted as an ISO timestamp and then reformatted as dd.MM.yyyy. Any
            // failure is swallowed, so the search still proceeds.
            try {
                Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_bus_searched_date_departure", DateUtils2.formatIsoDate(DateUtils2.format(selectedDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss"), "dd.MM.yyyy"));
            } catch (Exception e) {
            }

            Intent intent = new Intent(getActivity(), RalriBexActivity.class);
            // Started through the host activity, so the result for this request code goes to the
            // activity rather than to this fragment.
            getActivity().startActivityForResult(intent, IntentKeys.BUS_JOURNEY_LIST_REQ_CODE);
        }
    }

    /**
     * Compares ids only; both locations must be non-null, which the earlier checks in
     * clickFindGaldaVik guarantee.
     */
    public boolean hasSameLocations() {
        return selectedToWhereBusLocation.id == selectedFromWhereBusLocation.id;
    }

    /**
     * Each event is sent twice, once as a single name and once as a category and action pair. The
     * today or tomorrow event depends on which button is highlighted, and the search-click pair is
     * always sent.
     */
    public void trackSearchClick() {
        if (todayButton.isSelected()) {
            trackEvent("bus_main_page_selected_today");
            trackEvent("Bus Main Page", "Selected Today");
        } else if (tomorrowButton.isSelected()) {
            trackEvent("bus_main_page_selected_tomorrow");
            trackEvent("Bus Main Page", "Selected Tomorrow");
        }
        if (routeDirectionChanged) {
            trackEvent("bus_main_page_change_route_directions");
            trackEvent("Bus Main Page", "Changed Route Direction");
        }
        trackEvent("bus_main_page_clicked_bus_search");
        trackEvent("Bus Main Page", "Clicked Bus Search");
    }

    /**
     * Opens the shared location picker in bus mode rather than flight mode, as a child dialog. The
     * flag tells it which end of the route is being chosen, and the choice comes back through
     * func.
     */
    public void showLocationPicker(ResultCallback func, boolean isFromWhereLocation) {
        ValraFenLocationFragment locationFragment = new ValraFenLocationFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_flight_location", false);
        args.putBoolean("is_from_where_location", isFromWhereLocation);
        locationFragment.setArguments(args);
        locationFragment.setResultDataListener(func);
        locationFragment.setBusMode(true);
        locationFragment.show(getChildFragmentManager(), locationFragment.getTag());
    }

    /**
     * Overwrites origin, destination and date with the given values. A null value clears its text
     * field instead of keeping the old value.
     */
    public void applyDeeplinkSearch(BusLocation originBusLocation, BusLocation destinationBusLocation, Calendar searchDate) {
        this.selectedFromWhereBusLocation = originBusLocation;
        this.selectedToWhereBusLocation = destinationBusLocation;
        this.selectedDate = searchDate;
        if (this.selectedFromWhereBusLocation == null) {
            fromWhereTextView.setText("");
        } else {
            fromWhereTextView.setText(this.selectedFromWhereBusLocation.name);
        }
        if (this.selectedToWhereBusLocation == null) {
            toWhereTextView.setText("");
        } else {
            toWhereTextView.setText(this.selectedToWhereBusLocation.name);
        }
        if (this.selectedDate == null) {
            // With no date, this does by hand what onDateSelected would do: it releases the picker
            // lock and clears both quick-date buttons.
            isDatePickerClicked = false;
            departureDateTextView.setText("");
            tomorrowButton.setSelected(false);
            todayButton.setSelected(false);
        } else {
            String departureDate = DateUtils2.format(this.selectedDate.getTime(), "dd MMMM EEEE");
            onDateSelected(this.selectedDate, departureDate);
        }
    }
}
