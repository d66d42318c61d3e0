/*
 * Shows a location search for bus, flight, ferry or rent-car trips, chosen by boolean arguments,
 * and turns search results into adapter lists. onViewReady reads the flags, builds the view model
 * and asks it for the last searched locations. onRootViewReady then sets the label, hint and
 * adapter, and subscribes to typed text debounced by 500 ms, handing each change to
 * ValraFenConsumer with a mode number. The static handlers share per-search state with the
 * fragment: a term-changed handler records term, and the matching results handler puts it into the
 * report it sends and then resets all report state.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import app.currency2.FlightTextUtils;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.BusLocationAdapter;
import app.adapter.ExpandableLocationAdapter;
import app.adapter.HeaderLocationAdapter;
import app.adapter.RentCarLocationAdapter;
import app.binding.ValraFenBinding;
import app.dialog.BaseFragment;
import app.location.search.LocationSearchViewModel;
import app.location.search.LocationSearchViewModelFactory;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.domain.model.DwhSendLocationSearch;
import com.cytavex.androidside.domain.model.FlightLocationsRequest;
import com.cytavex.androidside.domain.model.SearchLocation;


import androidx.viewbinding.ViewBinding;
import locationmodel.BusLocationItem;
import locationmodel.FlightLocationItem;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;


import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LocationPickerFragment extends BaseFragment<ValraFenBinding> {

    /**
     * Package-private so ValraFenLocationFragmentInjector can assign it; it must be set before
     * onViewReady, which passes it to ViewModelProvider.
     */
    @Inject
    LocationSearchViewModelFactory viewModelFactory;

    /**
     * Created in onViewReady; onBusSearchTermChanged checks it for null, so a bus term that
     * arrives earlier falls back to the cached list.
     */
    public LocationSearchViewModel viewModel;

    /**
     * Default bus list shown again when the search text is emptied; it is never null, while
     * flightLocationsCache starts null and is null-checked before use.
     */
    public final ArrayList busLocationsCache = new ArrayList<>();
    public BusLocationAdapter busLocationsAdapter;
    /**
     * handleBusLocations sets this to the first result; it is cleared when the term is emptied or
     * the picker is dismissed.
     */
    public BusLocation selectedBusLocation;
    public ArrayList flightLocationsCache;
    public ExpandableLocationAdapter flightLocationsAdapter;
    public FlightLocation selectedFlightLocation;
    public HeaderLocationAdapter ferryLocationsAdapter;
    public ArrayList ferryLocations = new ArrayList<>();
    /** The ferry and rent-car default lists (headers and items) built by ValraFenConsumer. */
    public ArrayList ferryLocationsCache;
    public ArrayList rentCarLocationsCache;
    public RentCarLocationAdapter rentCarLocationsAdapter;
    public ArrayList<RentCarLocation> rentCarLocations = new ArrayList<>();
    public RentCarLocation selectedRentCarLocation;
    /**
     * These flags come from the arguments and default to false, so a fragment without arguments
     * takes the final else branch in both onViewReady and onRootViewReady (bus locations, hotel
     * hint).
     */
    public boolean isFlightLocation;
    public boolean isFerryLocation;
    public boolean isRentCarLocation;
    public boolean isFromWhereLocation;
    /**
     * Values for searchedFrom, chosen by isFromWhereLocation when a report is built.
     */
    private final String DEPARTURE = "DepartureKeywordSearch";
    private final String ARRIVAL = "ArrivalKeywordSearch";
    /**
     * Vertical codes written into the report; they have the same values as BUS and FLIGHT in
     * PassengerTypeCriteriaModel.
     */
    private final int BUS = 1;
    private final int FLIGHT = 2;
    /**
     * Per-search report state: term is set by the term-changed handlers, the other three are
     * filled by the result handlers, and all four are reset after each report is sent.
     */
    private String searchedFrom = "";
    private String term = "";

    private List<SearchLocation> locationsResults = new ArrayList<>();
    private DwhSendLocationSearch dwhSendLocationSearch = new DwhSendLocationSearch();

    @Override
    public final ValraFenBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        return ValraFenBinding.inflate(inflater, group, false);
    }

    @Override
    public final void onViewReady() {

        // Without arguments the flags keep their current values, which are false on a new
        // instance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFlightLocation = bundle.getBoolean("is_flight_location");
            isFerryLocation = bundle.getBoolean("is_ferry_location");
            isFromWhereLocation = bundle.getBoolean("is_from_where_location");
            isRentCarLocation = bundle.getBoolean("is_rent_car_location");
        }

        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(LocationSearchViewModel.class);

        observeStates(viewModel);

        // If several flags are set, flight wins; ferry has no branch of its own here, so it loads
        // the last searched bus locations.
        if (isFlightLocation) {
            viewModel.loadLastSearchedFlightLocations();
        } else if (isRentCarLocation) {

            viewModel.loadLastSearchedRentCarLocations();

        } else {
            viewModel.loadLastSearchedBusLocations();
        }

    }

    @Override
    public final void onRootViewReady(View boundedRootView) {

        // Updates are read on the io scheduler and delivered on the main thread, so the consumer
        // runs there; errors are only printed.
        addDisposable(session.listenLocationUpdated()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ValraFenConsumer(this, 0), Throwable::printStackTrace));

        // Rent car picks the pick-up or drop-off label; every other kind uses the from-where or
        // to-where label.
        if (!isRentCarLocation) {
            if (isFromWhereLocation)
                binding.valraFenFromWhereLabel.setText(FlightTextUtils.getLocalizedHtml("from_where"));
            else
                binding.valraFenFromWhereLabel.setText(FlightTextUtils.getLocalizedHtml("hotel_to_where"));
        } else {
            if (isFromWhereLocation)
                binding.valraFenFromWhereLabel.setText(FlightTextUtils.getLocalizedHtml("find_rent_car_pick_up_locations_label"));
            else
                binding.valraFenFromWhereLabel.setText(FlightTextUtils.getLocalizedHtml("find_rent_car_drop_locations_label"));
        }

        // Each branch subscribes to the typed text with a 500 ms debounce, so a lookup starts only
        // after typing pauses, and gives ValraFenConsumer its own mode: 1 flight, 2 ferry, 3 rent
        // car, 4 otherwise, with 0 used for the location-update subscription above.
        if (isFlightLocation) {
            binding.valraFenSearchEditText.setHint(R.string.find_flight_search_hint);

            addDisposable(binding.valraFenSearchEditText.editText.getTextChangesSignal()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ValraFenConsumer(this, 1)));

        } else if (isFerryLocation) {
            binding.valraFenSearchEditText.setHint(R.string.ferry_search_hint);
            // Ferry and rent car attach their adapter in this method; the flight and bus adapters
            // are not attached here.
            binding.valraFenLocationRecyclerView.setAdapter(ferryLocationsAdapter);
            binding.valraFenLocationRecyclerView.refreshLayout();
            addDisposable(binding.valraFenSearchEditText.editText.getTextChangesSignal()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ValraFenConsumer(this, 2)));
        } else if (isRentCarLocation) {

            if (isFromWhereLocation) {
                binding.valraFenFromWhereLabel.setText(FlightTextUtils.getLocalizedHtml("find_rent_car_pick_up_locations_label"));

            } else {
                binding.valraFenFromWhereLabel.setText(FlightTextUtils.getLocalizedHtml("find_rent_car_drop_locations_label"));

            }

            binding.valraFenSearchEditText.setHint(R.string.find_rent_car_search_hint);
            binding.valraFenLocationRecyclerView.setAdapter(rentCarLocationsAdapter);
            binding.valraFenLocationRecyclerView.refreshLayout();
            addDisposable(binding.valraFenSearchEditText.editText.getTextChangesSignal()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ValraFenConsumer(this, 3)));
        } else {

            if (isFromWhereLocation)
                binding.valraFenFromWhereLabel.setText(FlightTextUtils.getLocalizedHtml("from_where"));
            else
                binding.valraFenFromWhereLabel.setText(FlightTextUtils.getLocalizedHtml("hotel_to_where"));

            binding.valraFenSearchEditText.setHint(R.string.find_hotel_search_hint);

            addDisposable(binding.valraFenSearchEditText.editText.getTextChangesSignal()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ValraFenConsumer(this, 4)));

        }

        // The same listener is used for every location kind; it receives this fragment and mode 0.
        binding.valraFenSearchEditText.setOnEditorActionListener(new SearchEditorActionListener(this, 0));

        binding.valraFenLocationRecyclerView.addOnScrollListener(new KeyboardHidingScrollListener2(this));

        binding.valraFenCloseImageView.setOnClickListener((v) -> dismiss());

    }

    @Override
    public final void onScreenReady() {

    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs the base dismissal first, then clears the bus and flight selections and the typed
        // text, so a reopened picker starts without a leftover term.
        super.onDismiss(dialog);

        selectedBusLocation = null;
        selectedFlightLocation = null;
        binding.valraFenSearchEditText.setText("");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus comes first; the keyboard runnable is posted 300 ms later on a Handler bound to
        // the calling thread's looper.
        binding.valraFenSearchEditText.requestFocus();
        new Handler().postDelayed(new ShowKeyboardRunnable(this), 300L);
    }


    /**
     * A non-empty term with a view model is stored for the report before the lookup starts; an
     * empty term, or no view model yet, shows the cached defaults if there are any and drops the
     * selection in every case.
     */
    public static void onBusSearchTermChanged(LocationPickerFragment fragment, String term) {

        ArrayList<BusLocation> locations = fragment.busLocationsCache;

        if (fragment.viewModel != null && !TextUtils.isEmpty(term)) {
            fragment.term = term;
            fragment.viewModel.loadBusLocations(term);
        } else if (locations != null && !locations.isEmpty()) {
            fragment.busLocationsAdapter.setDataList(locations);
            fragment.selectedBusLocation = null;
        } else {
            fragment.selectedBusLocation = null;
        }
    }


    /**
     * Same as the bus case, except that the view model is not null-checked and the cache may be
     * null; the request carries the term together with the number 10.
     */
    public static void onFlightSearchTermChanged(LocationPickerFragment fragment, String term) {

        if (term != null && !term.isEmpty()) {
            fragment.term = term;
            fragment.viewModel.loadFlightLocations(new FlightLocationsRequest(new KeyValueModelTwoType<>(term, 10)));
        } else if (fragment.flightLocationsCache != null && !fragment.flightLocationsCache.isEmpty()) {
            fragment.flightLocationsAdapter.setDataList(fragment.flightLocationsCache);
            fragment.selectedFlightLocation = null;
        } else {
            fragment.selectedFlightLocation = null;
        }
    }


    // Nests airports under the city entry (one without an airport name) whose name they contain.
    public static ArrayList<FlightLocationItem> groupFlightLocations(List<FlightLocation> data) {

        ArrayList<FlightLocationItem> flightLocationsResult = new ArrayList<>();
        for (FlightLocation flightLocation : data) {
            FlightLocationItem item = new FlightLocationItem();
            item.flightLocation = flightLocation;
            item.subFlightList = new ArrayList<>();
            flightLocationsResult.add(item);
        }

        ArrayList<FlightLocationItem> toBeRemoved = new ArrayList<>();

        // Only entries without an airport name act as parents. Example: a city entry "Rome" plus
        // airport entries named "Rome" and "Rome Ciampino" give one top-level item with both
        // airports as children.
        for (int i = 0; i < flightLocationsResult.size(); i++) {
            if (flightLocationsResult.get(i).flightLocation.airportName == null) {
                for (int j = 0; j < flightLocationsResult.size(); j++) {

                    // The match is a substring test on locationName, so one airport can nest under
                    // several cities; the airportName check stops a city from nesting under itself
                    // or under another city.
                    if (flightLocationsResult.get(j).flightLocation.locationName.contains(flightLocationsResult.get(i).flightLocation.locationName) && flightLocationsResult.get(j).flightLocation.airportName != null) {
                        flightLocationsResult.get(i).subFlightList.add(flightLocationsResult.get(j).flightLocation);
                        toBeRemoved.add(flightLocationsResult.get(j));
                    }
                }
            }
        }

        // Nested airports leave the top level, so the result keeps cities and unmatched airports
        // in input order.
        flightLocationsResult.removeAll(toBeRemoved);
        return flightLocationsResult;
    }

    /**
     * Builds the displayed list with a localized header first, reports the non-header results,
     * resets the report state and preselects the first location.
     */
    public static void handleBusLocations(LocationPickerFragment fragment, List<BusLocation> busLocations) {


        if (busLocations != null && !busLocations.isEmpty()) {

            ArrayList<BusLocationItem> items = new ArrayList<>();

            items.add(new BusLocationItem(FlightTextUtils.getLocalizedHtml("find_journey_location_other_locations_label")));
            items.addAll(busLocations.stream().map(BusLocationItem::new).collect(Collectors.toList()));

            // DEPARTURE for the from field, ARRIVAL otherwise.
            fragment.searchedFrom = fragment.isFromWhereLocation ? fragment.DEPARTURE : fragment.ARRIVAL;

            for (int i = 0; i < items.size(); i++) {

                BusLocation loc = items.get(i).busLocation;

                // Items whose header is set are skipped, which keeps the label row out of the
                // report.
                if (items.get(i).header == null) {
                    fragment.locationsResults.add(new SearchLocation(String.valueOf(loc.id), loc.countryId, loc.longName, loc.referenceCode));
                }
            }

            fragment.dwhSendLocationSearch.setTerm(fragment.term);
            fragment.dwhSendLocationSearch.setVertical(fragment.BUS);
            fragment.dwhSendLocationSearch.setSearchedFrom(fragment.searchedFrom);
            fragment.dwhSendLocationSearch.setLocations(fragment.locationsResults);
            fragment.viewModel.sendDwhLocationSearch(fragment.dwhSendLocationSearch);

            // These are replaced with new objects rather than cleared, so the next search does not
            // touch the list and report just passed to sendDwhLocationSearch.
            fragment.searchedFrom = "";
            fragment.term = "";
            fragment.locationsResults = new ArrayList<>();
            fragment.dwhSendLocationSearch = new DwhSendLocationSearch();

            fragment.busLocationsAdapter.setDataList(items);
            // The first result becomes the selection.
            fragment.selectedBusLocation = busLocations.get(0);

        } else {
            // An empty or null result sends no report and leaves the stored term and the current
            // selection as they are.
            fragment.busLocationsAdapter.setDataList(new ArrayList<>());
        }
    }

    /**
     * Same flow as handleBusLocations, except that the results are grouped by groupFlightLocations
     * before the header is added.
     */
    public static void handleFlightLocations(LocationPickerFragment fragment, List<FlightLocation> flightLocations) {

        if (flightLocations != null && !flightLocations.isEmpty()) {

            ArrayList<FlightLocationItem> items = new ArrayList<>();
            items.add(new FlightLocationItem(FlightTextUtils.getLocalizedHtml("find_journey_location_other_locations_label")));
            items.addAll(groupFlightLocations(flightLocations));

            fragment.searchedFrom = fragment.isFromWhereLocation ? fragment.DEPARTURE : fragment.ARRIVAL;

            // Only top-level items are read, so airports nested under a city are not added to
            // locationsResults.
            for (int i = 0; i < items.size(); i++) {
                FlightLocation loc = items.get(i).flightLocation;
                if (items.get(i).header == null) {
                    fragment.locationsResults.add(new SearchLocation(String.valueOf(loc.locationID), loc.countryId, loc.longName, String.valueOf(loc.countryCode)));
                }
            }

            fragment.dwhSendLocationSearch.setTerm(fragment.term);
            fragment.dwhSendLocationSearch.setVertical(fragment.FLIGHT);
            fragment.dwhSendLocationSearch.setSearchedFrom(fragment.searchedFrom);
            fragment.dwhSendLocationSearch.setLocations(fragment.locationsResults);
            fragment.viewModel.sendDwhLocationSearch(fragment.dwhSendLocationSearch);

            fragment.searchedFrom = "";
            fragment.term = "";
            fragment.locationsResults = new ArrayList<>();
            fragment.dwhSendLocationSearch = new DwhSendLocationSearch();

            fragment.flightLocationsAdapter.setDataList(items);
            fragment.selectedFlightLocation = flightLocations.get(0);

        } else {
            fragment.flightLocationsAdapter.setDataList(new ArrayList<>());
        }
    }

}
