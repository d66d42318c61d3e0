/*
 * Handles Rx events for a LocationPickerFragment, with caseIndex choosing the event. Index 0
 * receives a Boolean and sets up the list: it hides the progress view and picks one of four setups
 * by the fragment's flight, ferry and rent car flags in that order, with bus as the fallback. It
 * then installs a new adapter on the list, fills the matching cache with header sections built
 * from the session's stored locations, and registers two LocationListObserver instances for search
 * results and last-used locations. The other indices receive search terms: a non-empty term starts
 * a search, and an empty one puts the cached default sections back.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import android.content.Context;

import android.view.View;
import app.insurance.CallbackDispatcher;

import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.FerryLocation;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.domain.model.FerryLocationRequest;

import java.util.ArrayList;
import java.util.List;

import localization.ValraFenViewModel;
import app.adapter.BusLocationAdapter;
import app.adapter.ExpandableLocationAdapter;
import app.adapter.HeaderLocationAdapter;
import app.adapter.RentCarLocationAdapter;
import locationmodel.BusLocationItem;
import locationmodel.FerryLocationItem;
import locationmodel.FlightLocationItem;
import locationmodel.RentCarLocationItem;

import io.reactivex.functions.Consumer;
public final class ValraFenConsumer implements Consumer {
    public final LocationPickerFragment fragment;
    // Selects which event of the fragment this consumer handles.
    public final int caseIndex;

    public ValraFenConsumer(LocationPickerFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Boolean shouldUseFallbackData = (Boolean) obj;
                LocationPickerFragment fragment = this.fragment;
                fragment.binding.progress.setVisibility(View.GONE);
                // Unlike the flight, ferry and rent car caches, this one is not created here. The
                // bus path clears and refills the fragment's existing list, so it must already be
                // non-null when session bus locations exist.
                List<BusLocationItem> busLocationItems = fragment.busLocationsCache;
                Context requireContext = fragment.requireContext();
                // Only the first matching flag is used: a fragment with both the flight and ferry
                // flags set gets the flight setup.
                if (fragment.isFlightLocation) {
                    fragment.flightLocationsAdapter = new ExpandableLocationAdapter(requireContext);
                    fragment.binding.valraFenLocationRecyclerView.setAdapter(fragment.flightLocationsAdapter);
                    fragment.binding.valraFenLocationRecyclerView.y0();
                    fragment.flightLocationsAdapter.onItemClickListener = new CallbackDispatcher(fragment, 17, fragment.flightLocationsAdapter);
                    fragment.flightLocationsAdapter.setOnSubItemClickListener(new android.support.v4.media.b_2(15, fragment));
                    // session.flightLocations is used without a null check, unlike the bus list
                    // below, so it must be non-null here.
                    final List<FlightLocation> lastFlightLocations = fragment.session.flightLocations;
                    // Each run replaces flightLocationsCache with a new list, so last-used blocks
                    // prepended by an earlier observer are dropped.
                    fragment.flightLocationsCache = new ArrayList();
                    fragment.flightLocationsCache.add(new FlightLocationItem(ValraFenViewModel.getLocalizedHtml("find_journey_location_frequent_locations_label")));
                    // The first ten locations form the frequent section and the rest form the
                    // other section. 14 locations give 10 and 4, and 7 locations give 7 and an
                    // empty group, with both headers present either way.
                    if (lastFlightLocations.size() < 10) {
                        fragment.flightLocationsCache.addAll(LocationPickerFragment.groupFlightLocations(lastFlightLocations.subList(0, lastFlightLocations.size())));
                    } else {
                        fragment.flightLocationsCache.addAll(LocationPickerFragment.groupFlightLocations(lastFlightLocations.subList(0, 10)));
                    }
                    fragment.flightLocationsCache.add(new FlightLocationItem(ValraFenViewModel.getLocalizedHtml("find_journey_location_other_locations_label")));
                    if (lastFlightLocations.size() < 10) {
                        // With fewer than 10 locations, the first section already holds them all,
                        // so the second section is empty. With 10 or more, the sections do not
                        // overlap either.
                        fragment.flightLocationsCache.addAll(LocationPickerFragment.groupFlightLocations(lastFlightLocations.subList(lastFlightLocations.size(), lastFlightLocations.size())));
                    } else {
                        fragment.flightLocationsCache.addAll(LocationPickerFragment.groupFlightLocations(lastFlightLocations.subList(10, lastFlightLocations.size())));
                    }
                    fragment.flightLocationsAdapter.setDataList(fragment.flightLocationsCache);
                    // Observers are registered after the cache is assigned, because LiveData hands
                    // a held value to a new observer once the owner is active, and the last-used
                    // observer prepends into this cache.
                    fragment.viewModel.getFlightSearchResults().observe(fragment.getViewLifecycleOwner(), new LocationListObserver(fragment, 6));
                    fragment.viewModel.getLastFlightLocations().observe(fragment.getViewLifecycleOwner(), new LocationListObserver(fragment, 1));
                    return;
                }
                if (fragment.isFerryLocation) {
                    fragment.ferryLocationsAdapter = new HeaderLocationAdapter(requireContext);
                    fragment.binding.valraFenLocationRecyclerView.setAdapter(fragment.ferryLocationsAdapter);
                    fragment.binding.valraFenLocationRecyclerView.y0();
                    fragment.ferryLocationsAdapter.onItemClickListener = new CallbackDispatcher(fragment, 14, fragment.ferryLocationsAdapter);
                    // session.ferryLocations is iterated without a null check, so it must be
                    // non-null.
                    final List<FerryLocation> sessionFerryLocations = fragment.session.ferryLocations;
                    // Ferry data has one section only: the other-locations header followed by
                    // every session ferry location, with no ten-item split.
                    fragment.ferryLocationsCache = new ArrayList();
                    fragment.ferryLocationsCache.add(new FerryLocationItem(ValraFenViewModel.getLocalizedHtml("find_journey_location_other_locations_label")));
                    List<FerryLocationItem> ferryLocations = fragment.ferryLocationsCache;
                    List<FerryLocationItem> ferryItems = new ArrayList<>();
                    for (FerryLocation ferryLocation : sessionFerryLocations) {
                        ferryItems.add(new FerryLocationItem(ferryLocation));
                    }
                    ferryLocations.addAll(ferryItems);
                    fragment.ferryLocationsAdapter.setDataList(fragment.ferryLocationsCache);
                    // Index 2 receives ferry search results and index 3 receives last-used ferry
                    // locations.
                    fragment.viewModel.getFerrySearchResults().observe(fragment.getViewLifecycleOwner(), new LocationListObserver(fragment, 2));
                    fragment.viewModel.getLastFerryLocations().observe(fragment.getViewLifecycleOwner(), new LocationListObserver(fragment, 3));
                    return;
                }
                if (fragment.isRentCarLocation) {
                    RentCarLocationAdapter rentCarLocationAdapter = new RentCarLocationAdapter(requireContext);
                    fragment.rentCarLocationsAdapter = rentCarLocationAdapter;
                    fragment.binding.valraFenLocationRecyclerView.setAdapter(rentCarLocationAdapter);
                    fragment.binding.valraFenLocationRecyclerView.y0();
                    fragment.rentCarLocationsAdapter.onItemClickListener = new CallbackDispatcher(fragment, 16, fragment.rentCarLocationsAdapter);
                    final List<RentCarLocation> sessionRentCarLocations = fragment.session.rentCarLocations;
                    fragment.rentCarLocationsCache = new ArrayList();
                    // Rent car data is one popular-locations section holding every session rent
                    // car location. The session list must be non-null, since it is iterated
                    // directly.
                    fragment.rentCarLocationsCache.add(new RentCarLocationItem(ValraFenViewModel.getLocalizedHtml("rent_car_popular_locations_header")));
                    List<RentCarLocationItem> carLocations = fragment.rentCarLocationsCache;
                    List<RentCarLocationItem> carItems = new ArrayList<>();
                    for (RentCarLocation rentCarLocation : sessionRentCarLocations) {
                        carItems.add(new RentCarLocationItem(rentCarLocation));
                    }
                    carLocations.addAll(carItems);
                    fragment.rentCarLocationsAdapter.setDataList(fragment.rentCarLocationsCache);
                    // Index 4 handles rent car search results, which also set the selection, and
                    // index 5 handles last-used rent car locations.
                    fragment.viewModel.getRentCarSearchResults().observe(fragment.getViewLifecycleOwner(), new LocationListObserver(fragment, 4));
                    fragment.viewModel.getLastRentCarLocations().observe(fragment.getViewLifecycleOwner(), new LocationListObserver(fragment, 5));
                    return;
                }
                fragment.busLocationsAdapter = new BusLocationAdapter(requireContext);
                fragment.binding.valraFenLocationRecyclerView.setAdapter(fragment.busLocationsAdapter);
                fragment.binding.valraFenLocationRecyclerView.y0();
                fragment.busLocationsAdapter.onItemClickListener = new CallbackDispatcher(fragment, 15, fragment.busLocationsAdapter);
                final List<BusLocation> lastBusLocations = fragment.session.busLocations;
                // With a null or empty session list the cache is left as it is and the new adapter
                // gets no data here, but the two observers below are still registered.
                if (lastBusLocations != null && !lastBusLocations.isEmpty()) {
                    // Clearing first drops whatever the cache held, including last-used blocks an
                    // earlier observer prepended.
                    busLocationItems.clear();
                    // The split needs more than ten locations, so exactly ten give a single
                    // frequent section with no other header, whereas flights always add the other
                    // header. 12 locations give a header, 10 items, a header and 2 items, for 14
                    // rows.
                    if (lastBusLocations.size() > 10) {
                        busLocationItems.add(new BusLocationItem(ValraFenViewModel.getLocalizedHtml("find_journey_location_frequent_locations_label")));
                        List<BusLocationItem> frequentItems = new ArrayList<>();
                        for (BusLocation busLocation : lastBusLocations.subList(0, 10)) {
                            frequentItems.add(new BusLocationItem(busLocation));
                        }
                        busLocationItems.addAll(frequentItems);
                        busLocationItems.add(new BusLocationItem(ValraFenViewModel.getLocalizedHtml("find_journey_location_other_locations_label")));
                        List<BusLocationItem> otherItems = new ArrayList<>();
                        for (BusLocation busLocation : lastBusLocations.subList(10, lastBusLocations.size())) {
                            otherItems.add(new BusLocationItem(busLocation));
                        }
                        busLocationItems.addAll(otherItems);
                    } else {
                        busLocationItems.add(new BusLocationItem(ValraFenViewModel.getLocalizedHtml("find_journey_location_frequent_locations_label")));
                        List<BusLocationItem> frequentItems = new ArrayList<>();
                        for (BusLocation busLocation : lastBusLocations.subList(0, lastBusLocations.size())) {
                            frequentItems.add(new BusLocationItem(busLocation));
                        }
                        busLocationItems.addAll(frequentItems);
                    }
                    fragment.busLocationsAdapter.setDataList(busLocationItems);
                }
                // Index 7 falls to LocationListObserver's bus search branch, and index 0 prepends
                // last-used bus locations into busLocationsCache.
                fragment.viewModel.getBusSearchResults().observe(fragment.getViewLifecycleOwner(), new LocationListObserver(fragment, 7));
                fragment.viewModel.getLastBusLocations().observe(fragment.getViewLifecycleOwner(), new LocationListObserver(fragment, 0));
                return;
            }
            case 1:
                // Flight search terms are handed to a static method on the fragment.
                LocationPickerFragment.onFlightSearchTermChanged(this.fragment, (String) obj);
                return;
            case 2: {
                String searchTerm = (String) obj;
                LocationPickerFragment fragment = this.fragment;
                // A non-empty term starts a ferry search through the view model. A null or empty
                // term restores the cache if it has rows, and otherwise leaves the adapter showing
                // its current list.
                if (searchTerm != null && !searchTerm.isEmpty()) {
                    // The term goes in as the first value of the pair, with null as the second.
                    KeyValueModelTwoType searchParams = new KeyValueModelTwoType<>(searchTerm, null);
                    fragment.viewModel.searchFerryLocations(new FerryLocationRequest(searchParams));
                    return;
                }
                if (fragment.ferryLocationsCache != null && !fragment.ferryLocationsCache.isEmpty()) {
                    fragment.ferryLocationsAdapter.setDataList(fragment.ferryLocationsCache);
                    return;
                }
                return;
            }
            case 3: {
                String searchTerm = (String) obj;
                LocationPickerFragment fragment = this.fragment;
                // For rent cars, a cleared term restores the cache and also nulls the selection,
                // so Done cannot submit the first result of an earlier search that
                // LocationListObserver stored.
                if (searchTerm != null && !searchTerm.isEmpty()) {
                    fragment.viewModel.searchRentCarLocations(searchTerm);
                    return;
                }
                if (fragment.rentCarLocationsCache != null && !fragment.rentCarLocationsCache.isEmpty()) {
                    fragment.rentCarLocationsAdapter.setDataList(fragment.rentCarLocationsCache);
                }
                fragment.selectedRentCarLocation = null;
                return;
            }
            default:
                // Bus search terms arrive on any index other than 0 to 3 and go to a static method
                // on the fragment.
                LocationPickerFragment.onBusSearchTermChanged(this.fragment, (String) obj);
                return;
        }
    }
}
