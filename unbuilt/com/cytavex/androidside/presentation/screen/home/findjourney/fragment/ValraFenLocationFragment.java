/*
 * Presents a single dialog for picking a bus, flight, ferry, rent-car or hotel destination,
 * choosing the mode from boolean arguments read in initialize, with bus as the fallback when no
 * other flag is set. For the chosen mode, initialize builds a default list from locations held in
 * session, then registers callbacks that replace the list with search results or prepend recent
 * entries. setupViews wires the search field so non-empty text triggers a view-model search and
 * empty text restores the default list. Tapping a row that carries a location stores it with
 * setResult under a mode-specific key and dismisses the dialog.
 */
package com.cytavex.androidside.presentation.screen.home.findjourney.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.client.core.ui.base.BaseDialogFragment;
import app.adapter.BusLocationAdapter;
import app.client.android.presentation.screen.home.findjourney.adapter.FerryLocationAdapter;
import app.client.android.presentation.screen.home.findjourney.adapter.FlightLocationAdapter;
import app.client.android.presentation.screen.home.findjourney.adapter.HotelLocationAdapter;
import app.adapter.RentCarLocationAdapter;
import locationmodel.BusLocationItem;
import locationmodel.FerryLocationItem;
import locationmodel.FlightLocationItem;
import app.client.android.presentation.screen.home.findjourney.item.HotelLocationItem;
import locationmodel.RentCarLocationItem;
import app.client.android.presentation.viewmodel.location.LocationViewModel;
import app.client.android.presentation.viewmodel.location.LocationViewModelFactory;
import util.StringResources;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.FerryLocation;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermRequest;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.domain.model.FerryLocationRequest;
import com.cytavex.androidside.domain.model.FlightLocationsRequest;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSearchEditText;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import f.c.a.d_2;
import f.c.a.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Only one mode is active per instance: initialize and setupViews both test the flags in the order
 * flight, ferry, rent car, hotel, then bus, so if several flags are true the earliest one in that
 * order wins.
 */
public class ValraFenLocationFragment extends BaseDialogFragment {


    @BindView(R.id.find_journey_location_recyclerView)
    public CytavexRecyclerView locationsRecyclerView;

    @BindView(R.id.find_journey_search_editText)
    public CytavexSearchEditText searchEditText;

    @BindView(R.id.find_journey_from_where_label)
    public CytavexTextView fromWhereTextView;

    /**
     * Default bus list: headers and entries built once in initialize. Recent entries are later
     * inserted at its front, and it is re-shown whenever the search text becomes empty.
     */
    public List<BusLocationItem> busLocationItems = new ArrayList<>();

    /**
     * Stays null until initialize runs the flight branch, which is why the empty-search handler
     * null-checks it before restoring it.
     */
    public List<FlightLocationItem> flightLocationItems;

    public List<RentCarLocationItem> rentCarLocationItems = new ArrayList<>();

    public List<FerryLocationItem> ferryLocationItems = new ArrayList<>();

    public List<HotelLocationItem> hotelLocationItems = new ArrayList<>();


    public BusLocationAdapter busLocationAdapter;

    public FlightLocationAdapter flightLocationAdapter;

    public RentCarLocationAdapter rentCarLocationAdapter;

    public HotelLocationAdapter hotelLocationAdapter;

    /**
     * Set to the first bus search result and read by the keyboard Done action. It is cleared when
     * the search text becomes empty and when the dialog is dismissed.
     */
    public BusLocation selectedBusLocation;

    /**
     * Flight counterpart of selectedBusLocation, following the same set and clear rules.
     */
    public FlightLocation selectedFlightLocation;

    /**
     * All read from the fragment arguments. With no arguments every flag stays false, which
     * selects the bus mode and the "to where" label.
     */
    public boolean isFlightLocation, isFerryLocation, isRentCarLocation, isHotelLocation, isFromWhereLocation;


    @Inject
    public LocationViewModelFactory viewModelFactory;

    /**
     * Created in initialize before loadLocations and every mode branch, since all of them call
     * into it.
     */
    public LocationViewModel viewModel;

    public FerryLocationAdapter ferryLocationAdapter;

    /**
     * Closes the dialog without calling setResult.
     */
    @OnClick(R.id.find_rent_car_close_imageButton)
    public void closeDialog() {
        dismissDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_journey_location;
    }

    /**
     * Reads the mode flags, creates the view model, requests recent entries, then builds the
     * default list and registers result callbacks for the chosen mode only.
     */
    @Override
    public void initialize() {
        if (getArguments() != null) {
            isFlightLocation = getArguments().getBoolean("is_flight_location");
            isFerryLocation = getArguments().getBoolean("is_ferry_location");
            isFromWhereLocation = getArguments().getBoolean("is_from_where_location");
            isRentCarLocation = getArguments().getBoolean("is_rent_car_location");
            isHotelLocation = getArguments().getBoolean("is_hotel_location");
        }

        // The provider is scoped to this fragment and uses the injected factory, so
        // viewModelFactory must already be injected when this runs.
        viewModel = new androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(LocationViewModel.class);
        bindViewModel(viewModel);

        // Requests recent entries before the callbacks below are registered. The callbacks are
        // registered with this fragment, and a result delivered to them is merged into the default
        // list built here.
        loadLocations();

        Context context = getContext();
        if (isFlightLocation) {
            flightLocationAdapter = new FlightLocationAdapter(context);
            bindFlightAdapter(flightLocationAdapter);

            // Default flights come from session. A null list there would fail on size() below.
            List<FlightLocation> allFlightLocations = session.flightLocations;

            flightLocationItems = new ArrayList<>();

            // Layout: a frequent-locations header, the first ten flights, an other-locations
            // header, then the rest. With 25 flights this gives header, flights 0 to 9, header,
            // flights 10 to 24.
            flightLocationItems.add(new FlightLocationItem(StringResources.getString("find_journey_location_frequent_locations_label")));
            if (allFlightLocations.size() < 10) {
                flightLocationItems.addAll(allFlightLocations.subList(0, allFlightLocations.size()).stream().map(FlightLocationItem::new).collect(Collectors.toList()));
            } else {
                flightLocationItems.addAll(allFlightLocations.subList(0, 10).stream().map(FlightLocationItem::new).collect(Collectors.toList()));
            }
            flightLocationItems.add(new FlightLocationItem(StringResources.getString("find_journey_location_other_locations_label")));
            // With fewer than ten flights this sublist runs from size to size and is empty. For
            // example, with 6 flights the other-locations header is followed by nothing.
            if (allFlightLocations.size() < 10) {
                flightLocationItems.addAll(allFlightLocations.subList(allFlightLocations.size(), allFlightLocations.size()).stream().map(FlightLocationItem::new).collect(Collectors.toList()));
            } else {
                flightLocationItems.addAll(allFlightLocations.subList(10, allFlightLocations.size()).stream().map(FlightLocationItem::new).collect(Collectors.toList()));
            }

            // The field list itself is handed to the adapter. Later the recent-entries callback
            // mutates it in place and sets it again.
            flightLocationAdapter.setItems(flightLocationItems);


            // Search-result callback. It replaces the shown rows with a new list and leaves
            // flightLocationItems untouched, so clearing the search can restore the default rows.
            viewModel.getFlightLocations().a(this, locations -> {
                // A null or empty result clears the list entirely rather than falling back to the
                // defaults.
                if (locations == null || locations.isEmpty()) {
                    flightLocationAdapter.setItems(new ArrayList<>());
                    return;
                }

                List<FlightLocationItem> viewModels = new ArrayList<>();
                FlightLocation location;

                viewModels.add(new FlightLocationItem(StringResources.getString("find_journey_location_other_locations_label")));
                viewModels.addAll(locations.stream().map(FlightLocationItem::new).collect(Collectors.toList()));
                location = locations.get(0);

                flightLocationAdapter.setItems(viewModels);

                // The first result becomes the candidate that the keyboard Done action returns
                // without a tap.
                selectedFlightLocation = location;
            });

            // Recent-flights callback. It does nothing when there are none, so the default list
            // keeps its frequent/other form.
            viewModel.getLastFlightLocations().a(this, locations -> {
                if (locations == null || locations.isEmpty()) {
                    return;
                }

                List<FlightLocationItem> viewModels = new ArrayList<>();
                viewModels.add(new FlightLocationItem(StringResources.getString("find_journey_location_last_locations_label")));
                viewModels.addAll(locations.stream().map(FlightLocationItem::new).collect(Collectors.toList()));

                // Inserting at index 0 puts the last-locations header and its entries ahead of the
                // frequent header. Because the shared list is mutated, these rows also come back
                // when the search text is cleared.
                flightLocationItems.addAll(0, viewModels);
                flightLocationAdapter.setItems(flightLocationItems);
            });
        } else if (isFerryLocation) {
            // Ferry mode has no frequent split: one other-locations header followed by every ferry
            // location from session.
            ferryLocationAdapter = new FerryLocationAdapter(context);
            bindFerryAdapter(ferryLocationAdapter);

            List<FerryLocation> allFerryLocations = session.ferryLocations;

            ferryLocationItems = new ArrayList<>();

            ferryLocationItems.add(new FerryLocationItem(StringResources.getString("find_journey_location_other_locations_label")));
            ferryLocationItems.addAll(allFerryLocations.stream().map(FerryLocationItem::new).collect(Collectors.toList()));

            ferryLocationAdapter.setItems(ferryLocationItems);


            // Same replace-or-clear handling as the flight search callback, but it sets no
            // selection, so the Done action never returns a ferry location.
            viewModel.getFerryLocations().a(this, locations -> {
                if (locations == null || locations.isEmpty()) {
                    ferryLocationAdapter.setItems(new ArrayList<>());
                    return;
                }

                List<FerryLocationItem> viewModels = new ArrayList<>();
                FerryLocation location;

                viewModels.add(new FerryLocationItem(StringResources.getString("find_journey_location_other_locations_label")));
                viewModels.addAll(locations.stream().map(FerryLocationItem::new).collect(Collectors.toList()));
                location = locations.get(0);

                ferryLocationAdapter.setItems(viewModels);


            });

            // Prepends recent ferry entries under their own header into ferryLocationItems, which
            // the empty-search handler later re-shows.
            viewModel.getLastFerryLocations().a(this, locations -> {
                if (locations == null || locations.isEmpty()) {
                    return;
                }

                List<FerryLocationItem> viewModels = new ArrayList<>();
                viewModels.add(new FerryLocationItem(StringResources.getString("find_journey_location_last_locations_label")));
                viewModels.addAll(locations.stream().map(FerryLocationItem::new).collect(Collectors.toList()));

                ferryLocationItems.addAll(0, viewModels);
                ferryLocationAdapter.setItems(ferryLocationItems);

            });
        } else if (isRentCarLocation) {
            // Rent-car mode lists every session location under one header. No recent-entries
            // callback is registered, although loadLocations still calls loadLastLocations for
            // this mode.
            rentCarLocationAdapter = new RentCarLocationAdapter(context);

            bindRentCarAdapter(rentCarLocationAdapter);

            List<RentCarLocation> allRentCarLocations = session.rentCarLocations;

            rentCarLocationItems = new ArrayList<>();

            rentCarLocationItems.add(new RentCarLocationItem(StringResources.getString("find_rent_car_location_locations_label")));
            rentCarLocationItems.addAll(allRentCarLocations.stream().map(RentCarLocationItem::new).collect(Collectors.toList()));

            rentCarLocationAdapter.setItems(rentCarLocationItems);

            // Search results replace the rows under the same header as the default list. Null or
            // empty results clear the list.
            viewModel.getRentCarLocations().a(this, locations -> {
                if (locations == null || locations.isEmpty()) {
                    rentCarLocationAdapter.setItems(new ArrayList<>());
                    return;
                }

                List<RentCarLocationItem> viewModels = new ArrayList<>();
                RentCarLocation location;

                viewModels.add(new RentCarLocationItem(StringResources.getString("find_rent_car_location_locations_label")));
                viewModels.addAll(locations.stream().map(RentCarLocationItem::new).collect(Collectors.toList()));
                location = locations.get(0);

                rentCarLocationAdapter.setItems(viewModels);
            });
        } else if (isHotelLocation) {
            // Hotel defaults group session search terms by itemGroup: 1 under the popular-terms
            // header, 2 under popular themes, 3 under regions. Each header is added even when its
            // group is empty.
            hotelLocationAdapter = new HotelLocationAdapter(context);

            bindHotelAdapter(hotelLocationAdapter);

            List<SearchTerm> allHotelSearchTerms = session.searchHotelTerms;

            hotelLocationItems = new ArrayList<>();

            hotelLocationItems.add(new HotelLocationItem(StringResources.getString("hotel_to_where_popular_terms_header")));
            // itemGroup is unboxed with intValue(), so a term with a null itemGroup would throw
            // here.
            List<SearchTerm> swTerms = j_2.a(allHotelSearchTerms).a(q -> q.itemGroup.intValue() == 1).a(d_2.a());
            hotelLocationItems.addAll(swTerms.stream().map(HotelLocationItem::new).collect(Collectors.toList()));

            hotelLocationItems.add(new HotelLocationItem(StringResources.getString("hotel_to_where_popular_themes_header")));
            List<SearchTerm> themeTerms = j_2.a(allHotelSearchTerms).a(q -> q.itemGroup.intValue() == 2).a(d_2.a());
            hotelLocationItems.addAll(themeTerms.stream().map(HotelLocationItem::new).collect(Collectors.toList()));

            hotelLocationItems.add(new HotelLocationItem(StringResources.getString("hotel_to_where_regions_header")));
            List<SearchTerm> regionTerms = j_2.a(allHotelSearchTerms).a(q -> q.itemGroup.intValue() == 3).a(d_2.a());
            hotelLocationItems.addAll(regionTerms.stream().map(HotelLocationItem::new).collect(Collectors.toList()));

            hotelLocationAdapter.setItems(hotelLocationItems);


            // Search results use a different grouping from the defaults: group 2 goes under
            // themes, 3 under regions and 4 under hotels. A header is added only when its group
            // has terms, and group 1 terms are not shown.
            viewModel.getHotelSearchTerms().a(this, locations -> {
                // Checks the response wrapper and its searchTerms list. A null searchTerms inside
                // a non-null response would throw.
                if (locations == null || locations.searchTerms.isEmpty()) {
                    hotelLocationAdapter.setItems(new ArrayList<>());
                    return;
                }

                List<HotelLocationItem> viewModels =
                        new ArrayList<>();
                List<SearchTerm> terms = locations.searchTerms;

                List<SearchTerm> swTerms1 = j_2.a(terms).a(q -> q.itemGroup.intValue() == 2).a(d_2.a());
                if (!swTerms1.isEmpty()) {
                    viewModels.add(new HotelLocationItem(StringResources.getString("hotel_to_where_themes_header")));
                    viewModels.addAll(swTerms1.stream().map(HotelLocationItem::new).collect(Collectors.toList()));
                }

                List<SearchTerm> themeTerms1 = j_2.a(terms).a(q -> q.itemGroup.intValue() == 3).a(d_2.a());
                if (!themeTerms1.isEmpty()) {
                    viewModels.add(new HotelLocationItem(StringResources.getString("hotel_to_where_regions_header")));
                    viewModels.addAll(themeTerms1.stream().map(HotelLocationItem::new).collect(Collectors.toList()));
                }

                List<SearchTerm> regionTerms1 = j_2.a(terms).a(q -> q.itemGroup.intValue() == 4).a(d_2.a());
                if (!regionTerms1.isEmpty()) {
                    viewModels.add(new HotelLocationItem(StringResources.getString("hotel_to_where_hotels_header")));
                    viewModels.addAll(regionTerms1.stream().map(HotelLocationItem::new).collect(Collectors.toList()));
                }

                hotelLocationAdapter.setItems(viewModels);

                SearchTerm searchTerm = allHotelSearchTerms.isEmpty() ? null : allHotelSearchTerms.get(0);
            });


            // Recent hotel terms are flagged isRecent before being wrapped in items, then
            // prepended under the last-search header. This is the same in-place insertion used for
            // flights.
            viewModel.getLastHotelSearchTerms().a(this, locations -> {
                if (locations == null || locations.isEmpty()) {
                    return;
                }

                List<HotelLocationItem> viewModels = new ArrayList<>();

                for (SearchTerm searchTerm : locations) {
                    searchTerm.isRecent = true;
                }

                viewModels.add(new HotelLocationItem(StringResources.getString("hotel_to_where_last_search_header")));
                List<HotelLocationItem> lastsearchDestinationItems = locations.stream().map(HotelLocationItem::new).collect(Collectors.toList());
                viewModels.addAll(lastsearchDestinationItems);

                hotelLocationItems.addAll(0, viewModels);

                hotelLocationAdapter.setItems(hotelLocationItems);
            });

        } else {
            // Fallback bus mode. busLocationItems is appended to rather than reassigned, so it
            // relies on the empty list it is initialized with.
            busLocationAdapter = new BusLocationAdapter(context);
            bindBusAdapter(busLocationAdapter);

            List<BusLocation> allLocations = session.busLocations;

            // The bus default list splits at index ten: up to ten frequent entries first, then
            // everything after them as other locations.
            busLocationItems.add(new BusLocationItem(StringResources.getString("find_journey_location_frequent_locations_label")));
            List<BusLocationItem> frequentlyUsedBusLocations = allLocations.subList(0, Math.min(10, allLocations.size()))
                    .stream().map(BusLocationItem::new).collect(Collectors.toList());
            busLocationItems.addAll(frequentlyUsedBusLocations);

            busLocationItems.add(new BusLocationItem(StringResources.getString("find_journey_location_other_locations_label")));
            List<BusLocationItem> otherBusLocations = allLocations.subList(Math.min(10, allLocations.size()), allLocations.size())
                    .stream().map(BusLocationItem::new).collect(Collectors.toList());
            busLocationItems.addAll(otherBusLocations);

            busLocationAdapter.setItems(busLocationItems);


            // On a non-empty bus result the rows are replaced and the first location becomes the
            // Done-action candidate. On a null or empty result the list is cleared.
            viewModel.getBusLocations().a(this, locations -> {
                if (locations == null || locations.isEmpty()) {
                    busLocationAdapter.setItems(new ArrayList<>());
                    return;
                }

                List<BusLocationItem> viewModels = new ArrayList<>();
                BusLocation location;

                viewModels.add(new BusLocationItem(StringResources.getString("find_journey_location_other_locations_label")));
                viewModels.addAll(locations.stream().map(BusLocationItem::new).collect(Collectors.toList()));
                location = locations.get(0);

                busLocationAdapter.setItems(viewModels);

                selectedBusLocation = location;
            });

            viewModel.getLastBusLocations().a(this, locations -> {
                // Recent bus entries are also skipped while session.isLanguageChanged is set, so
                // the list keeps only the default frequent/other sections.
                if (locations == null || locations.isEmpty() || session.isLanguageChanged) {
                    return;
                }

                List<BusLocationItem> viewModels = new ArrayList<>();
                viewModels.add(new BusLocationItem(StringResources.getString("find_journey_location_last_locations_label")));
                viewModels.addAll(locations.stream().map(BusLocationItem::new).collect(Collectors.toList()));

                busLocationItems.addAll(0, viewModels);
                busLocationAdapter.setItems(busLocationItems);

            });
        }
    }

    /**
     * Sets the header label, hint, adapter and divider for the active mode, then subscribes to
     * search text. It uses the adapter field that initialize created for the same branch.
     */
    @Override
    public void setupViews(View view) {
        // Rent-car mode uses pick-up/drop labels, and every other mode uses from/to. The hotel
        // branch below overrides the label to "to where" whatever isFromWhereLocation holds.
        if (!isRentCarLocation) {
            if (isFromWhereLocation) {
                fromWhereTextView.setText(StringResources.getString("from_where"));
            } else {
                fromWhereTextView.setText(StringResources.getString("to_where"));
            }
        } else {
            if (isFromWhereLocation) {
                fromWhereTextView.setText(StringResources.getString("find_rent_car_pick_up_locations_label"));
            } else {
                fromWhereTextView.setText(StringResources.getString("find_rent_car_drop_locations_label"));
            }
        }

        if (isFlightLocation) {
            searchEditText.setHint(R.string.find_flight_journey_search_edit_text_hint);
            locationsRecyclerView.setAdapter(flightLocationAdapter);
            locationsRecyclerView.addDivider(R.dimen.spacing_none, R.dimen.spacing_0_3pt, R.color.colorGray);
            // The subscription is passed to addDisposable, and its handler runs on the Android
            // main thread, where it touches the adapter and fields.
            addDisposable(searchEditText.textChanges()
                    .a(500L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(q -> {
                        if (q != null && !q.isEmpty()) {
                            // The search text is paired with 10 in the flight request. Ferry
                            // passes null in the same slot.
                            KeyValueModelTwoType<String, Integer> params = new KeyValueModelTwoType<>(q, 10);

                            FlightLocationsRequest request = new FlightLocationsRequest(params);
                            viewModel.searchFlightLocations(request);
                        } else {
                            // Empty text restores the default list, including any recent entries
                            // inserted earlier, and drops the flight Done candidate.
                            if (flightLocationItems != null && !flightLocationItems.isEmpty()) {
                                flightLocationAdapter.setItems(flightLocationItems);
                            }
                            selectedFlightLocation = null;
                        }
                    }));
        } else if (isFerryLocation) {
            searchEditText.setHint(R.string.find_ferry_journey_select_location_hint_text);
            locationsRecyclerView.setAdapter(ferryLocationAdapter);
            locationsRecyclerView.addDivider(R.dimen.spacing_none, R.dimen.spacing_0_3pt, R.color.colorGray);


            addDisposable(
                    searchEditText.textChanges()
                            .a(500L, TimeUnit.MILLISECONDS)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(q -> {
                                if (q != null && !q.isEmpty()) {

                                    KeyValueModelTwoType<String, Integer> params = new KeyValueModelTwoType<>(q, null);

                                    FerryLocationRequest request = new FerryLocationRequest(params);

                                    viewModel.searchFerryLocations(request);
                                } else {
                                    if (ferryLocationItems != null && !ferryLocationItems.isEmpty()) {
                                        ferryLocationAdapter.setItems(ferryLocationItems);
                                    }
                                }
                            })
            );
        } else if (isRentCarLocation) {
            // Repeats the pick-up/drop label choice already made at the top of this method, with
            // the same outcome.
            if (isFromWhereLocation) {
                fromWhereTextView.setText(StringResources.getString("find_rent_car_pick_up_locations_label"));
            } else {
                fromWhereTextView.setText(StringResources.getString("find_rent_car_drop_locations_label"));
            }
            searchEditText.setHint(R.string.find_rent_car_location_hint_text);
            locationsRecyclerView.setAdapter(rentCarLocationAdapter);
            locationsRecyclerView.addDivider(R.dimen.spacing_none, R.dimen.spacing_0_3pt, R.color.colorGray);
            addDisposable(searchEditText.textChanges()
                    .a(500L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(q -> {
                        if (q != null && !q.isEmpty()) {
                            // Rent-car search passes the raw text with no request wrapper.
                            viewModel.searchRentCarLocations(q);
                        } else {
                            if (rentCarLocationItems != null && !rentCarLocationItems.isEmpty()) {
                                rentCarLocationAdapter.setItems(rentCarLocationItems);
                            }
                        }
                    }));
        } else if (isHotelLocation) {
            fromWhereTextView.setText(StringResources.getString("to_where"));
            searchEditText.setHint(R.string.find_hotel_to_where_locations_label);
            locationsRecyclerView.setAdapter(hotelLocationAdapter);
            locationsRecyclerView.addDivider(R.dimen.spacing_none, R.dimen.spacing_0_3pt, R.color.colorGray);
            addDisposable(
                    searchEditText.textChanges()
                            .a(500L, TimeUnit.MILLISECONDS)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(q -> {
                                if (q != null && !q.isEmpty()) {
                                    // Hotel search wraps the text in a request built by
                                    // createHotelRequest.
                                    viewModel.searchHotelTerms(createHotelRequest(q));
                                } else {
                                    if (hotelLocationItems != null && !hotelLocationItems.isEmpty()) {
                                        hotelLocationAdapter.setItems(hotelLocationItems);
                                    }
                                }
                            })
            );
        } else {
            searchEditText.setHint(R.string.find_bus_journey_search_edit_text_hint);
            locationsRecyclerView.setAdapter(busLocationAdapter);
            locationsRecyclerView.addDivider(R.dimen.spacing_none, R.dimen.spacing_0_3pt, R.color.colorGray);

            addDisposable(
                    searchEditText.textChanges()
                            .a(500L, TimeUnit.MILLISECONDS)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(q -> {
                                // TextUtils.isEmpty treats null and "" alike, matching the
                                // explicit null and empty checks in the other branches.
                                if (!TextUtils.isEmpty(q)) {
                                    viewModel.searchBusLocations(q, false);
                                } else {
                                    if (busLocationItems != null && !busLocationItems.isEmpty()) {
                                        busLocationAdapter.setItems(busLocationItems);
                                    }
                                    selectedBusLocation = null;
                                }
                            })
            );
        }

        // Done is consumed in every mode but returns a value only when a bus or flight candidate
        // exists, with bus checked first. It sets the result without dismissing the dialog.
        searchEditText.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (selectedBusLocation != null) {
                    setResult("selected_bus_location", selectedBusLocation);
                } else if (selectedFlightLocation != null) {
                    setResult("selected_flight_location", selectedFlightLocation);
                }
                return true;
            }
            return false;
        });

        // Hides the keyboard while the list is being dragged or is settling. The idle state does
        // nothing.
        locationsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        hideKeyboard(searchEditText);
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        hideKeyboard(searchEditText);
                        break;
                }
            }
        });

    }

    /**
     * Builds a hotel search request for the typed text, using the app language from session as the
     * culture and productType 2, with isSuggestion false.
     */
    public HotelSearchTermRequest createHotelRequest(String searchText) {

        HotelSearchTermRequest request = new HotelSearchTermRequest();
        request.productType = 2;
        request.culture = session.selectedAppLanguage;
        request.isSuggestion = false;
        request.term = searchText;
        return request;
    }

    /**
     * After the base dismissal, clears both Done candidates and empties the search field so that
     * reopening this instance starts from the default list.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        selectedBusLocation = null;
        selectedFlightLocation = null;
        searchEditText.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        searchEditText.requestFocus();
        // Focus is requested immediately, while showKeyboard is posted to run 300 ms later on the
        // thread that created this Handler.
        new Handler().postDelayed(this::showKeyboard, 300L);
    }

    /**
     * Flight and hotel have their own recent-entry loads. Ferry, rent car and bus all share
     * loadLastLocations.
     */
    public void loadLocations() {
        if (isFlightLocation) {
            viewModel.loadLastFlightLocations();
        } else if (isHotelLocation) {
            viewModel.loadLastHotelSearchTerms();
        } else {
            viewModel.loadLastLocations();
        }
    }


    /**
     * Each bind method follows the same pattern: cast the clicked row to its item type, read its
     * location, and return early when it has none; otherwise store the location under a
     * mode-specific key and dismiss.
     */
    public void bindBusAdapter(BusLocationAdapter adapter) {
        adapter.setOnItemClickListener(position -> {
            // The cast assumes the adapter holds only BusLocationItem rows, which initialize
            // ensures for this adapter.
            BusLocation busLocation = ((BusLocationItem) adapter.getItem(position)).busLocation;

            if (busLocation == null) {
                return;
            }
            // The result is stored before dismissDialog, so it is already set by the time
            // onDismiss clears the Done candidates.
            setResult("selected_bus_location", busLocation);
            dismissDialog();
        });
    }

    /**
     * Ferry rows return their location under "selected_ferry_location".
     */
    public void bindFerryAdapter(FerryLocationAdapter adapter) {
        adapter.setOnItemClickListener(position -> {
            FerryLocation ferryLocation = ((FerryLocationItem) adapter.getItem(position)).ferryLocation;

            if (ferryLocation == null) {
                return;
            }
            setResult("selected_ferry_location", ferryLocation);
            dismissDialog();
        });
    }


    /**
     * Flight rows return their location under "selected_flight_location", the same key the Done
     * action uses for the flight candidate.
     */
    public void bindFlightAdapter(FlightLocationAdapter adapter) {
        adapter.setOnItemClickListener(position -> {
            FlightLocation flightLocation = ((FlightLocationItem) adapter.getItem(position)).flightLocation;

            if (flightLocation == null) {
                return;
            }
            setResult("selected_flight_location", flightLocation);
            dismissDialog();
        });
    }

    /**
     * Rent-car rows return their location under "selected_rent_car_location".
     */
    public void bindRentCarAdapter(RentCarLocationAdapter adapter) {
        adapter.setOnItemClickListener(position -> {
            RentCarLocation rentCarLocation = ((RentCarLocationItem) adapter.getItem(position)).rentCarLocation;

            if (rentCarLocation == null) {
                return;
            }
            setResult("selected_rent_car_location", rentCarLocation);
            dismissDialog();
        });
    }

    public void bindHotelAdapter(HotelLocationAdapter adapter) {
        adapter.setOnItemClickListener(position -> {
            // Hotel rows, recent ones included, return their SearchTerm under
            // "selected_hotel_location".
            SearchTerm hotelLocation = ((HotelLocationItem) adapter.getItem(position)).searchTerm;

            if (hotelLocation == null) {
                return;
            }
            setResult("selected_hotel_location", hotelLocation);
            dismissDialog();
        });
    }

    /**
     * Left empty because observers are registered in initialize and data is requested by
     * loadLocations.
     */
    @Override
    public void initObservers() {}

    @Override
    public void loadData() {}
}
