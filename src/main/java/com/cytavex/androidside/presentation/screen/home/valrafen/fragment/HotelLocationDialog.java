/*
 * Lets the user choose a hotel destination, then returns it as a SearchTerm under
 * "selected_hotel_location" and dismisses. setupViewModel creates the LocationSearchViewModel and
 * an EventSender for location permission and updates. onScreenReady builds the grouped browse list
 * from session.searchHotelTerms, and onRootViewReady wires the debounced search text, which
 * ValraFenCallbackLambda case 1 turns into either the restored browse list or a view-model search.
 * A tap on an ordinary term returns it at once; a tap on the current-location entry stores that
 * term and requests permission, and onCurrentLocationUpdated, when called with coordinates, fills
 * them in and returns it. getLocationViewModel throws until setupViewModel has run, so the
 * observers set up in onScreenReady depend on that order.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import app.callback.ActionLambda;


import app.binding.ValraFenBinding;
import app.campaign.Function1Adapter;
import app.currency2.EventSender;
import app.currency2.FlightTextUtils;
import app.dialog.BaseFragment;
import app.injection.builders.ViewCallbackAdapter;
import app.insurance.CallbackDispatcher;
import app.journeylist.holder.ClickDispatcher;
import app.location.search.LocationSearchViewModel;
import app.location.search.LocationSearchViewModelFactory;
import app.settings.RemoteConfigKeys;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter2.SearchResultAdapter;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.presentation.widget.CytavexSearchEditText;

import app.ui.hotelsearch.item.HotelSearchItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import pager.CampaignPagerRunnable;

import locationstate.LocationStateCallback;

public final class HotelLocationDialog extends BaseFragment<ValraFenBinding> {
    /**
     * Created in onScreenReady and null before that; the null checks on it skip adapter work in
     * that window.
     */
    private SearchResultAdapter hotelSearchLocationAdapter;
    /**
     * Cleared when the search text becomes empty and again in onDismiss; set through
     * setLastSearchedHotelLocation.
     */
    private SearchTerm lastSearchedHotelLocation;
    /**
     * Built in setupViewModel; every use null-checks it, so while it is null, permission requests
     * and stopping updates are skipped.
     */
    private EventSender locationHelper;
    public LocationSearchViewModel locationViewModel;

    @Inject
    public LocationSearchViewModelFactory locationViewModelFactory;
    /**
     * Holds the current-location entry between the tap that asks for permission and
     * onCurrentLocationUpdated; while it is null, a coordinate update only hides the progress
     * view.
     */
    private SearchTerm searchTermItemForLocation;
    /**
     * The full browse list in display order, kept so that clearing the search text can put it back
     * into the adapter after search results have replaced it.
     */
    private ArrayList<HotelSearchItem> allHotelLocationList = new ArrayList<>();

    /**
     * position indexes whatever list the adapter holds at that moment, the browse list or search
     * results. An item whose searchTerm is null is ignored; an ordinary term is returned and the
     * dialog closes, while the current-location entry waits for permission and coordinates.
     */
    public static void onLocationItemClicked(SearchResultAdapter adapter, HotelLocationDialog dialog, int position) {
        SearchTerm searchTerm = ((HotelSearchItem) adapter.dataList.get(position)).searchTerm;
        if (searchTerm != null) {
            // itemGroup -1 marks the "use current location" entry
            if (searchTerm.itemGroup != -1) {
                dialog.putResultData(searchTerm, "selected_hotel_location");
                dialog.dismiss();
            } else {
                dialog.searchTermItemForLocation = searchTerm;
                // The keyboard is closed first; if no EventSender exists yet, the tap only stores
                // the term and closes the keyboard.
                dialog.hideKeyboard(dialog.binding.valraFenSearchEditText);
                EventSender eventSender = dialog.locationHelper;
                if (eventSender != null) {
                    eventSender.requestPermissions();
                }
            }
        }
    }

    public static final EventSender getLocationHelper(HotelLocationDialog dialog) {
        return dialog.locationHelper;
    }

    /**
     * Coordinates arrive as double and are narrowed to float, which keeps about seven significant
     * digits, so 41.0123456789 is stored as roughly 41.0123. The progress view is hidden even when
     * no entry is pending, and the entry's name is replaced by the localized "hotels_near_me" text
     * before it is returned.
     */
    public static final void onCurrentLocationUpdated(HotelLocationDialog dialog, double latitude, double longitude) {
        dialog.setProgressVisibility(View.GONE);
        SearchTerm searchTerm = dialog.searchTermItemForLocation;
        if (searchTerm != null) {
            searchTerm.latitude = (float) latitude;
            searchTerm.longitude = (float) longitude;
            searchTerm.name = FlightTextUtils.getLocalizedHtml("hotels_near_me");
            dialog.putResultData(searchTerm, "selected_hotel_location");
            dialog.dismiss();
        }
    }

    @Override
    public final ValraFenBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // checkNotNull throws at once on a null inflater; the binding is inflated without being
        // attached to the parent.
        Intrinsics.checkNotNull(layoutInflater);
        return ValraFenBinding.inflate(layoutInflater, viewGroup, false);
    }

    /** The view model is set up when the dialog is created (BaseFragment.onCreate -> onViewReady). */
    @Override
    public final void onViewReady() {
        setupViewModel();
    }

    public final void setupViewModel() {
        LocationSearchViewModelFactory locationViewModelFactory = this.locationViewModelFactory;
        if (locationViewModelFactory == null) {
            // This call throws, so the following throw null is never reached; it only ends the
            // branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("locationViewModelFactory");
            throw null;
        }
        // ViewModelProvider is scoped to this fragment, so a later request from the same owner
        // returns the same view model instance.
        this.locationViewModel = new ViewModelProvider(this, locationViewModelFactory).get(LocationSearchViewModel.class);
        observeStates(getLocationViewModel());
        // After this load is started, the EventSender is built with ActionLambda(19, this) and two
        // ValraFenWarningLambda callbacks, case 0 showing the permission warning and case 1
        // starting location updates, and registerPermissionLauncher is then called on it.
        getLocationViewModel().loadLastSearchedHotelLocations();
        (this.locationHelper = new EventSender(this, new ActionLambda(19, this), new ValraFenWarningLambda(this, 0), new ValraFenWarningLambda(this, 1))).registerPermissionLauncher();
    }

    public final ArrayList<HotelSearchItem> getAllHotelLocationList() {
        return this.allHotelLocationList;
    }

    public final SearchResultAdapter getHotelSearchLocationAdapter() {
        return this.hotelSearchLocationAdapter;
    }

    /**
     * Throws an uninitialized-property exception when called before setupViewModel has assigned
     * the view model.
     */
    public final LocationSearchViewModel getLocationViewModel() {
        LocationSearchViewModel locationSearchViewModel = this.locationViewModel;
        if (locationSearchViewModel != null) {
            return locationSearchViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locationViewModel");
        throw null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Each step after super resets state for the next showing: the text is empty, there is no
        // last search and no location updates are running. The binding and the helper may be null,
        // so each step is guarded.
        super.onDismiss(dialog);
        this.lastSearchedHotelLocation = null;
        ValraFenBinding valraFenBinding = this.binding;
        CytavexSearchEditText cytavexSearchEditText = valraFenBinding != null ? valraFenBinding.valraFenSearchEditText : null;
        if (cytavexSearchEditText != null) {
            cytavexSearchEditText.setText("");
            hideKeyboard(cytavexSearchEditText);
        }
        EventSender eventSender = this.locationHelper;
        if (eventSender != null) {
            eventSender.stopLocationUpdates();
        }
    }

    @Override
    public final void onRootViewReady(View root) {
        // Location updates are subscribed off the main thread and observed on the main thread
        // (AndroidSchedulers.mainThread()); errors are only printed.
        addDisposable(this.session.listenLocationUpdated().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ViewCallbackAdapter(28, new ValraFenCallbackLambda(this, 0)), new Function1Adapter(14, StackTracePrinter.INSTANCE)));
        // debounce passes text on only after 500 ms without a further change, so typing "pa" then
        // "par" within that time gives a single call with "par"; that call is observed on the main
        // thread because it can replace the adapter's list.
        addDisposable(this.binding.valraFenSearchEditText.editText.getTextChangesSignal().debounce(500L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ViewCallbackAdapter(29, new ValraFenCallbackLambda(this, 1))));
        // Dragging or flinging the list hides the keyboard through KeyboardHidingScrollListener.
        this.binding.valraFenLocationRecyclerView.addOnScrollListener(new KeyboardHidingScrollListener(this));
        this.binding.valraFenCloseImageView.setOnClickListener(new ClickDispatcher(25, this));
    }

    @Override
    public final void onScreenReady() {
        this.binding.valraFenSearchEditText.requestFocus();
        // The keyboard opens on the search field once the dialog has been laid out.
        this.binding.valraFenSearchEditText.postDelayed(() -> {
            android.view.inputmethod.InputMethodManager inputMethodManager =
                    (android.view.inputmethod.InputMethodManager) (this.binding).valraFenSearchEditText.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(this.binding.valraFenSearchEditText.editText, 0);
        }, 300L);
        this.binding.valraFenFromWhereLabel.setText(FlightTextUtils.getLocalizedHtml("hotel_to_where"));
        this.binding.valraFenSearchEditText.setHint(R.string.hotel_search_hint);
        // A new adapter is made on every call and the browse list is rebuilt from scratch below,
        // so repeated calls do not pile up rows.
        this.hotelSearchLocationAdapter = new SearchResultAdapter(getContext());
        this.binding.valraFenLocationRecyclerView.setAdapter(this.hotelSearchLocationAdapter);
        this.binding.valraFenLocationRecyclerView.initLayout();
        BaseListAdapter baseListAdapter = this.hotelSearchLocationAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.onItemSecondaryClickListener = new CallbackDispatcher(baseListAdapter, 13, this);
        }
        List<SearchTerm> list = this.session.searchHotelTerms;
        this.allHotelLocationList = new ArrayList<>();
        // The current-location entry is shown only when the Hotel parameter parses to exactly 1; a
        // missing value hides it, and a non-numeric value makes parseInt throw
        // NumberFormatException.
        String currentLocationOption = this.session.getParameters("Hotel").parameters.get(RemoteConfigKeys.HOTEL_SEARCH_CURRENT_LOCATION_OPTION);
        boolean showCurrentLocation = currentLocationOption != null && Integer.parseInt(currentLocationOption) == 1;
        // The entry is built even when it is hidden, because the same object goes to the
        // search-response callback below; itemGroup -1 keeps it apart from groups 1 to 3, which
        // fill the sections.
        SearchTerm currentLocationTerm = new SearchTerm();
        currentLocationTerm.name = FlightTextUtils.getLocalizedHtml("use_current_location");
        currentLocationTerm.itemGroup = -1;
        if (showCurrentLocation) {
            this.allHotelLocationList.add(new HotelSearchItem(currentLocationTerm));
        }
        this.allHotelLocationList.add(new HotelSearchItem(FlightTextUtils.getLocalizedHtml("hotel_to_where_popular_terms_header")));
        // Throws if the session holds no term list, before any section is filled.
        Intrinsics.checkNotNull(list);
        Iterable<SearchTerm> iterable = (Iterable) list;
        // Terms are sorted into sections by itemGroup. For groups [1, 3, 1, 2] the popular section
        // gets two rows, themes one and regions one, each placed after its header in the session's
        // order; terms of any other group are left out.
        ArrayList popularTermMatches = new ArrayList();
        for (Object obj : iterable) {
            if (((SearchTerm) obj).itemGroup == 1) {
                popularTermMatches.add(obj);
            }
        }
        // Each group's filtered terms are copied to a new list before being added; list order is:
        // current location, popular terms, themes, regions.
        ArrayList popularTerms = new ArrayList(popularTermMatches);
        ArrayList<HotelSearchItem> locationList = this.allHotelLocationList;
        // collectionSizeOrDefault returns the size of a collection, so the list is sized to the
        // number of matches; 10 applies only to iterables that are not collections.
        ArrayList popularTermItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(popularTerms, 10));
        Iterator iterator = popularTerms.iterator();
        while (iterator.hasNext()) {
            popularTermItems.add(new HotelSearchItem((SearchTerm) iterator.next()));
        }
        locationList.addAll(popularTermItems);
        this.allHotelLocationList.add(new HotelSearchItem(FlightTextUtils.getLocalizedHtml("hotel_to_where_popular_themes_header")));
        ArrayList popularThemeMatches = new ArrayList();
        for (Object obj2 : iterable) {
            if (((SearchTerm) obj2).itemGroup == 2) {
                popularThemeMatches.add(obj2);
            }
        }
        ArrayList popularThemes = new ArrayList(popularThemeMatches);
        ArrayList<HotelSearchItem> locationList2 = this.allHotelLocationList;
        ArrayList popularThemeItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(popularThemes, 10));
        Iterator iterator2 = popularThemes.iterator();
        while (iterator2.hasNext()) {
            popularThemeItems.add(new HotelSearchItem((SearchTerm) iterator2.next()));
        }
        locationList2.addAll(popularThemeItems);
        this.allHotelLocationList.add(new HotelSearchItem(FlightTextUtils.getLocalizedHtml("hotel_to_where_regions_header")));
        ArrayList regionMatches = new ArrayList();
        for (Object obj3 : iterable) {
            if (((SearchTerm) obj3).itemGroup == 3) {
                regionMatches.add(obj3);
            }
        }
        ArrayList regions = new ArrayList(regionMatches);
        ArrayList<HotelSearchItem> locationList3 = this.allHotelLocationList;
        ArrayList regionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(regions, 10));
        Iterator iterator3 = regions.iterator();
        while (iterator3.hasNext()) {
            regionItems.add(new HotelSearchItem((SearchTerm) iterator3.next()));
        }
        locationList3.addAll(regionItems);
        BaseListAdapter baseListAdapter2 = this.hotelSearchLocationAdapter;
        if (baseListAdapter2 != null) {
            // The adapter starts out showing the full browse list.
            baseListAdapter2.setDataList(this.allHotelLocationList);
        }
        // Both observers are tied to the view lifecycle, so they stop with the view. The
        // search-response callback receives the show flag, the shared current-location term, this
        // dialog and the full term list.
        getLocationViewModel().getSearchHotelResponse().observe(getViewLifecycleOwner(), new FunctionObserver(new CampaignPagerRunnable(showCurrentLocation, currentLocationTerm, this, list)));
        // The last-searched callback receives case 2, this dialog and the show flag.
        getLocationViewModel().getLastSearchedHotelLocations().observe(getViewLifecycleOwner(), new FunctionObserver(new LocationStateCallback(2, this, showCurrentLocation)));
    }

    public final void setLastSearchedHotelLocation(SearchTerm searchTerm) {
        this.lastSearchedHotelLocation = searchTerm;
    }

    /**
     * Takes a View visibility constant such as View.GONE and does nothing when the binding is
     * null.
     */
    public final void setProgressVisibility(int visibility) {
        View view;
        ValraFenBinding valraFenBinding = this.binding;
        if (valraFenBinding != null) {
            view = valraFenBinding.progress;
        } else {
            view = null;
        }
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
