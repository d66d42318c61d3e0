/*
 * Turns LiveData emissions of location lists into rows for a LocationPickerFragment's adapters.
 * caseIndex picks the transport type and whether the list holds search results or last-used
 * locations. Each handled list becomes a localized header item followed by one item per location.
 * Ferry and rent car search results replace the adapter data, while last-used lists are prepended
 * into the fragment's cache and the grown cache goes back to the adapter. ValraFenConsumer creates
 * each instance right after installing the matching adapter, so the adapter field is set before
 * any emission arrives.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import androidx.lifecycle.Observer;

import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.FerryLocation;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.RentCarLocation;

import java.util.ArrayList;
import java.util.List;

import localization.ValraFenViewModel;
import locationmodel.BusLocationItem;
import locationmodel.FerryLocationItem;
import locationmodel.FlightLocationItem;
import locationmodel.RentCarLocationItem;

public final class LocationListObserver implements Observer {
    public final LocationPickerFragment fragment;
    // Selects which location list of the fragment this observer fills.
    public final int caseIndex;

    /**
     * ValraFenConsumer uses these indices: 0 bus last-used, 1 flight last-used, 2 ferry search, 3
     * ferry last-used, 4 rent car search, 5 rent car last-used and 6 flight search. Index 7 and
     * any other value fall to the bus search branch.
     */
    public LocationListObserver(LocationPickerFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List<FerryLocation> locations;
        switch (this.caseIndex) {
            case 0: {
                // This cast checks only the List type; element types are checked when the loop
                // assigns each element, so a list of another entity fails there with
                // ClassCastException.
                List<BusLocation> busLocations = (List<BusLocation>) o;
                LocationPickerFragment fragment = this.fragment;
                List<BusLocationItem> existingItems = fragment.busLocationsCache;
                // Nothing changes for a null or empty list or when the session flags a language
                // change; the adapter then keeps the sections ValraFenConsumer set.
                if (busLocations != null && !busLocations.isEmpty() && !fragment.session.isLanguageChanged) {
                    List<BusLocationItem> newItems = new ArrayList<>();
                    newItems.add(new BusLocationItem(ValraFenViewModel.getLocalizedHtml("find_journey_location_last_locations_label")));
                    for (BusLocation busLocation : busLocations) {
                        newItems.add(new BusLocationItem(busLocation));
                    }
                    // Prepending keeps the last-used block above the frequent and other sections:
                    // two locations add a header plus two items at indices 0 to 2 and push the
                    // earlier entries down by three.
                    existingItems.addAll(0, newItems);
                    fragment.busLocationsAdapter.setDataList(existingItems);
                    return;
                }
                return;
            }
            case 1: {
                List<FlightLocation> flightLocations = (List<FlightLocation>) o;
                if (flightLocations != null && !flightLocations.isEmpty()) {
                    List<FlightLocationItem> locationItems = new ArrayList<>();
                    locationItems.add(new FlightLocationItem(ValraFenViewModel.getLocalizedHtml("find_journey_location_last_locations_label")));
                    // Flight entries pass through groupFlightLocations rather than becoming one
                    // item per location, matching how ValraFenConsumer builds the flight sections.
                    locationItems.addAll(LocationPickerFragment.groupFlightLocations(flightLocations));
                    LocationPickerFragment fragment = this.fragment;
                    // Prepends into the cache built in ValraFenConsumer; repeated emissions
                    // stack further copies on top.
                    fragment.flightLocationsCache.addAll(0, locationItems);
                    fragment.flightLocationsAdapter.setDataList(fragment.flightLocationsCache);
                    return;
                }
                return;
            }
            // Ferry search results replace the adapter data rather than the cache, so
            // ferryLocationsCache keeps the default sections that ValraFenConsumer restores when
            // the term is cleared. A null or empty result shows an empty list.
            case 2: {
                locations = (List<FerryLocation>) o;
                LocationPickerFragment fragment = this.fragment;
                if (locations != null && !locations.isEmpty()) {
                    List<FerryLocationItem> locationItems = new ArrayList<>();
                    locationItems.add(new FerryLocationItem(ValraFenViewModel.getLocalizedHtml("find_journey_location_other_locations_label")));
                    for (FerryLocation ferryLocation : locations) {
                        locationItems.add(new FerryLocationItem(ferryLocation));
                    }
                    fragment.ferryLocationsAdapter.setDataList(locationItems);
                    final FerryLocation location = locations.get(0);
                } else {
                    fragment.ferryLocationsAdapter.setDataList(new ArrayList());
                    return;
                }
                return;
            }
            // Ferry last-used locations are prepended into ferryLocationsCache under a
            // last-locations header, above the single other-locations section.
            case 3: {
                locations = (List<FerryLocation>) o;
                if (locations != null && !locations.isEmpty()) {
                    List<FerryLocationItem> locationItems = new ArrayList<>();
                    locationItems.add(new FerryLocationItem(ValraFenViewModel.getLocalizedHtml("find_journey_location_last_locations_label")));
                    for (FerryLocation ferryLocation : locations) {
                        locationItems.add(new FerryLocationItem(ferryLocation));
                    }
                    List<FerryLocationItem> lastLocations = locationItems;
                    if (!locations.isEmpty()) {
                        List<FerryLocationItem> cachedItems = this.fragment.ferryLocationsCache;
                        cachedItems.addAll(0, lastLocations);
                        this.fragment.ferryLocationsAdapter.setDataList(cachedItems);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                List<RentCarLocation> rentCarLocations = (List<RentCarLocation>) o;
                LocationPickerFragment fragment = this.fragment;
                // A non-empty result also makes its first location the current rent car selection,
                // which SearchEditorActionListener submits on Done when no bus or flight location
                // is selected. An empty result clears the rows but keeps the previous selection.
                if (rentCarLocations != null && !rentCarLocations.isEmpty()) {
                    List<RentCarLocationItem> locationItems = new ArrayList<>();
                    locationItems.add(new RentCarLocationItem(ValraFenViewModel.getLocalizedHtml("find_rent_car_location_locations_label")));
                    for (RentCarLocation rentCarLocation : rentCarLocations) {
                        locationItems.add(new RentCarLocationItem(rentCarLocation));
                    }
                    fragment.rentCarLocationsAdapter.setDataList(locationItems);
                    fragment.selectedRentCarLocation = rentCarLocations.get(0);
                    return;
                }
                fragment.rentCarLocationsAdapter.setDataList(new ArrayList());
                return;
            }
            case 5: {
                List<RentCarLocation> rentCarLocations = (List<RentCarLocation>) o;
                if (rentCarLocations != null && !rentCarLocations.isEmpty()) {
                    // Duplicates are dropped by equals through contains, keeping first occurrences
                    // in order: A, B, A becomes A, B, giving three rows with the header.
                    List<RentCarLocation> uniqueLocations = new ArrayList<>();
                    for (final RentCarLocation loc : rentCarLocations) {
                        if (!uniqueLocations.contains(loc)) {
                            uniqueLocations.add(loc);
                        }
                    }
                    List<RentCarLocationItem> carLocationItems = new ArrayList<>();
                    carLocationItems.add(new RentCarLocationItem(ValraFenViewModel.getLocalizedHtml("hotel_to_where_last_search_header")));
                    for (RentCarLocation uniqueLocation : uniqueLocations) {
                        carLocationItems.add(new RentCarLocationItem(uniqueLocation));
                    }
                    List<RentCarLocationItem> destinations = carLocationItems;
                    // The deduplicated block is prepended into rentCarLocationsCache above the
                    // popular-locations section.
                    List<RentCarLocationItem> carLocations = this.fragment.rentCarLocationsCache;
                    carLocations.addAll(0, destinations);
                    this.fragment.rentCarLocationsAdapter.setDataList(carLocations);
                    return;
                }
                return;
            }
            case 6: {
                List items = (List) o;
                // Flight search results (index 6) go unconverted to a static method on the
                // fragment.
                LocationPickerFragment.handleFlightLocations(this.fragment, items);
                return;
            }
            default: {
                List items = (List) o;
                // Bus search results (index 7) land here, as would any index not listed above.
                LocationPickerFragment.handleBusLocations(this.fragment, items);
                return;
            }
        }
    }
}
