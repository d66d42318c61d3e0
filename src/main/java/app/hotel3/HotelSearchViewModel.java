/*
 * Android view model for a hotel availability search screen. buildSearchRequest turns the
 * session's selected location, stay dates and rooms into a request builder. search sends the built
 * request through the availability use case and hands the result to a RequestSender coroutine on
 * the IO dispatcher. Results and UI actions reach the screen through flows: a replayed
 * search-response stream, suspend-based screen and analytics event streams, and a progress state;
 * sendEvent routes each QuickFilterAction to a ResultCollector coroutine. initialize must run
 * first, because getSession throws until the session is set and every tracking call is skipped
 * while the event tracker is null.
 */
package app.hotel3;

import androidx.lifecycle.ViewModel;


import kotlin.jvm.functions.Function3;

import app.hotel.filter.FiltersModel;
import app.hotel.filter.HotelSearchTarget;
import app.hotel.filter.HotelSortOption;
import app.hotel.filter.ScreenTab;

import app.hotel.filter2.HotelLocationLevel;
import app.hotel.filter2.HotelLocationType;

import app.favorites.HotelSearchAvailabilityUseCase;
import app.favorites.HotelSessionUseCase;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import android.app.Application;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.lifecycle.ViewModelKt;

import app.hotel.map.HotelAnalyticsEvent;
import app.hotel.map.HotelEventTracker;

import app.callbacks.DispatchLambda;

import app.localstorage.SharedPrefsStorage;
import app.localstorage.StorageKeys;

import app.settings.RemoteConfigKeys;

import app.ui.filter.ViewHelpersKt;

import app.hotel2.TaggedDispatcher;

import app.evrarix.ProcessorDispatcher;

import app.pricing2.LastSearchReservationItem;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.TextFormatter;

import room.PassengerRoomModel;


import base.BaseViewModel;

import analytics.InsiderEventTracker;

import com.google.android.gms.maps.model.LatLng;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.hotel.GeoLocation;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedParams;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRoomParamsRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvailabilityRequestBuilder;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.LocationBasedSearchParams;
import com.cytavex.androidside.domain.model.hotel.SearchTermItem;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HotelSearchViewModel extends BaseViewModel {

    /**
     * Sends the availability request; search passes the Single it returns to RequestSender rather
     * than subscribing here.
     */
    private final HotelSearchAvailabilityUseCase hotelSearchAvabilityUseCase;
    private final HotelSessionUseCase hotelQuickFiltersUseCase;
    /**
     * Filters that buildQuickFilters uses when this list is non-empty; when it is empty, the
     * session's defaultQuickFilterList is used instead. getSearchItems returns this same instance,
     * so refilling it from outside changes that choice.
     */
    private final ArrayList<FiltersModel> defaultQuickFilterList;
    /**
     * Final and only handed out by getFilteredList, so every caller shares and changes one list
     * instance.
     */
    private final ArrayList<HotelSearchHotelResponseModel> filteredList;
    /**
     * Starts at RECOMMENDED and is replaced through setSelectedOrderFilter, which onOrderSelected
     * calls.
     */
    private HotelSortOption selectedOrderFilter;
    /**
     * Public and unset at construction; getSession throws until initialize or a direct assignment
     * fills it.
     */
    public CytavexSession session;
    /**
     * Created only in initialize; each tracking method checks it for null, so calls made earlier
     * report nothing and raise no error.
     */
    private HotelEventTracker hotelEventCategory;
    /**
     * Holds the loading percentage, starting at 0; the coroutine that posts steps writes it
     * through getMutableProgressPercentage, and readers get the read-only view below.
     */
    private final MutableStateFlow _progressPercentageState;
    private final StateFlow progressPercentageState;

    /**
     * Read from the saved-state bundle in initialize; buildSearchRequest turns true into
     * travelType "Business".
     */
    private boolean isTravelBusiness;

    /**
     * Created with no replay and no buffer, so an emit suspends until every current collector has
     * taken the value, and a value emitted while nobody collects is lost.
     */
    private final MutableSharedFlow _logEvent;
    /**
     * Same settings as the analytics stream: no replay, no buffer, emitters suspend until
     * collectors receive the value.
     */
    private final MutableSharedFlow _fragmentEvent;

    public HotelSearchViewModel(Application application, HotelSessionUseCase hotelSessionUseCase, HotelSearchAvailabilityUseCase hotelSearchAvailabilityUseCase) {
        super(application);

        Intrinsics.checkNotNullParameter(hotelSessionUseCase, "hotelQuickFiltersUseCase");
        Intrinsics.checkNotNullParameter(hotelSearchAvailabilityUseCase, "hotelSearchAvabilityUseCase");
        this.hotelQuickFiltersUseCase = hotelSessionUseCase;
        this.hotelSearchAvabilityUseCase = hotelSearchAvailabilityUseCase;
        this.defaultQuickFilterList = new ArrayList<>();
        this.filteredList = new ArrayList<>();
        this.selectedOrderFilter = HotelSortOption.RECOMMENDED;
        this._progressPercentageState = StateFlowKt.MutableStateFlow(new ProgressPercentageState(0));
        this.progressPercentageState = FlowKt.asStateFlow(this._progressPercentageState);
        this._logEvent = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this._fragmentEvent = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    /**
     * Returns an unbuilt builder so callers such as search can override fields before calling
     * build(). The session's selectedHotelLocation decides the shape: the hotel-detail case, the
     * city or region case, the theme or map case, and then a current-location override when
     * itemGroup is -1. Dates, rooms, a fixed currency and the traveller type are added last. Every
     * branch reads getSession(), so this needs initialize to have run.
     */
    public final HotelSearchAvailabilityRequestBuilder buildSearchRequest() {
        SearchTermItem searchTermItem;
        // findRecommendation keeps true only in the itemGroup -1 case; otherwise it takes
        // regionSearch, which only the city or region branch sets. For example, a theme location
        // with itemGroup 3 ends with findRecommendation false.
        boolean findRecommendation = true;
        boolean regionSearch = false;
        HotelSearchAvailabilityRequestBuilder roomParams = new HotelSearchAvailabilityRequestBuilder();
        SearchTermItem termItem = new SearchTermItem();
        // These three fields are copied for every search; the itemGroup -1 case later replaces the
        // whole item, which drops them.
        roomParams.searchTermItem = termItem;
        SearchTerm selectedHotelLocation = this.getSession().selectedHotelLocation;
        roomParams.searchTermItem.hotelName = selectedHotelLocation.name;
        roomParams.searchTermItem.level = selectedHotelLocation.level;
        roomParams.searchTermItem.isCityCenter = selectedHotelLocation.isCityCenter;
        // Hotel-detail search: the request searches the region of the hotel's city, and the
        // selected hotel's externalId goes along as hotelId.
        if (this.getSession().isHotelDetail) {
            roomParams.searchType = HotelLocationType.REGION.getValue();
            List<GeoLocation> geoLocationList = selectedHotelLocation.geoLocation;
            GeoLocation city = null;
            // Takes the first geo location whose level equals CITY's value. If there is none,
            // geoBasedParams is left as the builder holds it, but the search term is still marked
            // as a region search.
            for (GeoLocation geoLocation : geoLocationList) {
                if (geoLocation.getLevel() == HotelLocationLevel.CITY.getValue()) {
                    city = geoLocation;
                    break;
                }
            }
            if (city != null) {
                HotelSearchAvabilityGeoBasedParams geoBased = new HotelSearchAvabilityGeoBasedParams();
                // When the city has provider locations, the first one supplies the term's id and
                // externalId and the geoId. When the list is null or empty, the geo parameter is
                // still sent with only locationType 2 set.
                if (city.getProviderLocations() != null && (!city.getProviderLocations().isEmpty())) {
                    searchTermItem = roomParams.searchTermItem;
                    searchTermItem.name = city.getName();
                    searchTermItem.id = String.valueOf(((Number) CollectionsKt.first(city.getProviderLocations())).intValue());
                    searchTermItem.externalId = String.valueOf(((Number) CollectionsKt.first(city.getProviderLocations())).intValue());
                    geoBased.geoId = ((Number) CollectionsKt.first(city.getProviderLocations())).intValue();
                }
                geoBased.locationType = 2;
                roomParams.geoBasedParams = CollectionsKt.arrayListOf(new HotelSearchAvabilityGeoBasedParams[]{geoBased});
            }
            searchTermItem = roomParams.searchTermItem;
            searchTermItem.type = HotelLocationType.REGION.getValue();
            searchTermItem.url = 0;
            searchTermItem.latitude = 0.0;
            searchTermItem.longitude = 0.0;
            searchTermItem.itemGroupType = 0;
            searchTermItem.newHotelSearchListing = true;
            searchTermItem.hotelId = getSession().selectedHotelLocation.externalId;
        } else {
            // Assigned to geoBasedParams after the branches, so the theme, map and other-type
            // paths send an empty list, and only the city or region path fills it.
            ArrayList<HotelSearchAvabilityGeoBasedParams> listWithMultipleAreas = new ArrayList<>();
            HotelSearchAvabilityGeoBasedParams geoBased = new HotelSearchAvabilityGeoBasedParams();
            Integer locationType = this.getSession().selectedHotelLocation.type;
            int cityType = HotelLocationType.CITY.getValue();
            // The first branch covers every type that is neither CITY nor REGION, including a null
            // type. The else branch handles CITY and REGION.
            if ((locationType == null || locationType != cityType) && ((locationType = this.getSession().selectedHotelLocation.type) == null || locationType != HotelLocationType.REGION.getValue())) {
                if ((locationType = this.getSession().selectedHotelLocation.type) != null && locationType == HotelLocationType.THEME.getValue()) {
                    HotelSearchAvailabilityRequestBuilder themeRequest = roomParams.searchType(HotelLocationType.CATEGORY.getValue());
                    String externalId = this.getSession().selectedHotelLocation.externalId;
                    // The theme's externalId must be a plain integer; Integer.parseInt throws
                    // NumberFormatException for anything else, such as an id joined with "_".
                    themeRequest.themeIds(CollectionsKt.listOf(Integer.parseInt(externalId)));
                } else if ((locationType = this.getSession().selectedHotelLocation.type) != null && locationType == HotelLocationType.MAP.getValue()) {
                    // Map search: the term uses the coordinates stored on the session's selected
                    // location, with an empty LocationBasedSearchParams.
                    searchTermItem = roomParams.searchTermItem;
                    searchTermItem.newHotelSearchListing = false;
                    searchTermItem.itemGroupType = 0;
                    searchTermItem.longitude = this.getSession().selectedHotelLocation.longitude;
                    searchTermItem.latitude = this.getSession().selectedHotelLocation.latitude;
                    searchTermItem.type = HotelLocationType.MAP.getValue();

                    roomParams.searchType(HotelLocationType.THEME.getValue())
                            .searchTermItem(roomParams.searchTermItem)
                            .locationBasedSearchParams(new LocationBasedSearchParams());
                }
            } else {
                // City or region search: externalId may hold several geo ids joined by "_", and
                // each id becomes its own geo parameter with locationType 2.
                roomParams.searchType = HotelLocationType.REGION.getValue();
                String externalId = getSession().selectedHotelLocation.externalId;
                if (StringsKt.contains(externalId, "_", false)) {
                    List<String> strings = new Regex("_").split(this.getSession().selectedHotelLocation.externalId, 0);
                    // drop trailing empty parts, as String.split does
                    List<String> parts = CollectionsKt.emptyList();
                    // Scans backwards for the last non-empty part and keeps everything up to it.
                    // Example: "12_34_" splits to ["12","34",""]; previous() skips "" at index 2,
                    // finds "34", nextIndex() is 1, and take(2) gives ["12","34"]. If every part
                    // is empty, parts stays empty and no geo parameter is added. An empty middle
                    // part, as in "12__34", reaches parseInt and throws.
                    if (!strings.isEmpty()) {
                        ListIterator<String> iterator = strings.listIterator(strings.size());
                        while (iterator.hasPrevious()) {
                            if (iterator.previous().length() != 0) {
                                parts = CollectionsKt.take(strings, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    String[] items = parts.toArray(new String[0]);
                    for (String item : items) {
                        HotelSearchAvabilityGeoBasedParams h = new HotelSearchAvabilityGeoBasedParams();
                        h.geoId = Integer.parseInt(item);
                        h.locationType = 2;
                        listWithMultipleAreas.add(h);
                    }
                } else {
                    String externalId2 = this.getSession().selectedHotelLocation.externalId;
                    // Without "_", the whole externalId must parse as one integer geo id.
                    geoBased.geoId = Integer.parseInt(externalId2);
                    geoBased.locationType = 2;
                    listWithMultipleAreas.add(geoBased);
                }

                String locationId = this.getSession().selectedHotelLocation.id;
                // A compound id is not numeric, so locationId comes from the first geo location
                // that passes the ProcessorDispatcher(1) filter. If none passes, locationId keeps
                // its default.
                if (StringsKt.contains(locationId, "_", false)) {
                    Optional<GeoLocation> geoLocation = Stream.of(this.getSession().selectedHotelLocation.geoLocation).filter(new ProcessorDispatcher(1)).findFirst();
                    if (geoLocation.isPresent()) {
                        roomParams.searchTermItem.locationId = geoLocation.get().getId();
                    }
                } else {
                    searchTermItem = roomParams.searchTermItem;
                    String id = this.getSession().selectedHotelLocation.id;
                    // A single id must parse as an integer, or NumberFormatException ends the
                    // build.
                    searchTermItem.locationId = Integer.parseInt(id);
                }

                // This is the only place regionSearch becomes true, and it feeds
                // findRecommendation when itemGroup is not -1.
                regionSearch = true;
            }
            roomParams.geoBasedParams = listWithMultipleAreas;
        }

        // itemGroup -1 replaces the search term built above with a fresh one: empty names, HOTEL
        // type, CURRENT_LOCATION level and the stored coordinates. It also switches searchType to
        // CURRENT_LOCATION with location parameters built from longitude, latitude, "km", 200 and
        // 100. Geo parameters set by the earlier branch stay on the builder.
        if (this.getSession().selectedHotelLocation.itemGroup == -1) {
            searchTermItem = new SearchTermItem();
            roomParams.searchTermItem = searchTermItem;
            searchTermItem.hotelName = "";
            searchTermItem.name = "";
            Integer type = HotelLocationType.HOTEL.getValue();
            searchTermItem.type = type;
            searchTermItem.latitude = this.getSession().selectedHotelLocation.latitude;
            searchTermItem.longitude = this.getSession().selectedHotelLocation.longitude;
            searchTermItem.level = HotelLocationLevel.CURRENT_LOCATION.getValue();

            roomParams.searchType(HotelLocationType.CURRENT_LOCATION.getValue())
                    .searchTermItem(roomParams.searchTermItem)
                    .locationBasedSearchParams(new LocationBasedSearchParams(this.getSession().selectedHotelLocation.longitude, this.getSession().selectedHotelLocation.latitude, "km", 200, 100));
        } else {
            findRecommendation = regionSearch;
        }

        // Currency is fixed to "TRY" and culture follows the app language. Both dates are
        // formatted with the "yyyy-MM-dd" pattern from the session calendars, which must be
        // non-null.
        HotelSearchAvailabilityRequestBuilder datedRequest = roomParams.currency("TRY")
                .culture(this.getSession().selectedAppLanguage)
                .checkInDate(DateUtils2.formatDate("yyyy-MM-dd", this.getSession().selectedHotelJoinDate.getTime()))
                .checkOutDate(DateUtils2.formatDate("yyyy-MM-dd", this.getSession().selectedHotelExitDate.getTime()));

        ArrayList<PassengerRoomModel> passengerRoomModelList = this.getSession().passengerRoomModelList;
        // One room parameter per passenger room, in session order, each pairing the adult count
        // from TextFormatter.countAdults with the room's child ages.
        ArrayList<HotelSearchAvabilityRoomParamsRequestModel> roomParamsList = new ArrayList<>(passengerRoomModelList.size());
        for (PassengerRoomModel room : passengerRoomModelList) {
            roomParamsList.add(new HotelSearchAvabilityRoomParamsRequestModel(TextFormatter.countAdults(room), room.getHotelChildAges()));
        }

        // hotelIds is always an empty list and priceCalculationType is always 2; travelType is
        // "Business" or the empty string.
        return datedRequest.multipleRoomParams(roomParamsList)
                .priceCalculationType(2)
                .hotelIds(new ArrayList<>())
                .findRecommendation(findRecommendation)
                .name(getSession().selectedHotelLocation.name)
                .travelType(isTravelBusiness ? "Business" : "");
    }

    /**
     * Each call wraps the mutable flow in a new read-only view; collectors of any view see the
     * same emissions.
     */
    public final SharedFlow getLogEvents() {
        return FlowKt.asSharedFlow(this._logEvent);
    }

    /** The analytics events of the search (GA, Firebase, Adjust), as HotelDetailsCollector reads them. */
    public final SharedFlow getDetailsFlow() {
        return getLogEvents();
    }

    public final SharedFlow getFragmentEvents() {
        return FlowKt.asSharedFlow(this._fragmentEvent);
    }

    /** The screen-event stream itself, for the coroutines that post to it. */
    public static MutableSharedFlow getFragmentEventFlow(HotelSearchViewModel viewModel) {
        return viewModel._fragmentEvent;
    }

    /** The analytics-event stream itself, for the coroutines that post to it. */
    public static MutableSharedFlow getLogEventFlow(HotelSearchViewModel viewModel) {
        return viewModel._logEvent;
    }

    public final StateFlow getProgressPercentageState() {
        return this.progressPercentageState;
    }

    /**
     * The short date title template is rendered as HTML and then flattened to plain text before
     * formatReservationDates fills it with the stay dates. The resulting Spanned also feeds the
     * traveller title, which is built from the child and adult templates and the session's rooms.
     * Both parts are returned as a pair.
     */
    public final Pair<Spanned, String> getReservationTitle() {
        String reservationDateTitle = Html.fromHtml(FlightTextUtils.getString("reservation_date_title_text_short_style")).toString();

        Calendar joinDate = getSession().selectedHotelJoinDate;
        Calendar exitDate = getSession().selectedHotelExitDate;
        Spanned reservationDate = TextFormatter.formatReservationDates(reservationDateTitle, joinDate, exitDate);

        String str = FlightTextUtils.getString("travellers_count_title_child_short_style");
        String str2 = FlightTextUtils.getString("travellers_count_title_adult_short_style");
        ArrayList<PassengerRoomModel> roomData = this.getSession().passengerRoomModelList;
        String travellerTitle = TextFormatter.formatTravellerTitle(reservationDate, str, str2, roomData);

        return new Pair<>(reservationDate, travellerTitle);
    }

    public final HotelSortOption getSelectedOrderFilter() {
        return this.selectedOrderFilter;
    }

    public final void setSelectedOrderFilter(HotelSortOption hotelSortOption) {
        Intrinsics.checkNotNullParameter(hotelSortOption, "<set-?>");
        this.selectedOrderFilter = hotelSortOption;
    }

    /**
     * Throws UninitializedPropertyAccessException while the session is unset, so the trailing
     * return null is never reached.
     */
    public final CytavexSession getSession() {
        CytavexSession session = this.session;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        return null;
    }

    public final HotelSessionUseCase getHotelQuickFiltersUseCase() {
        return this.hotelQuickFiltersUseCase;
    }

    public final ArrayList getDefaultQuickFilterList() {
        return this.defaultQuickFilterList;
    }

    public final ArrayList getFilteredList() {
        return this.filteredList;
    }

    /**
     * For the MAP target with a known visible center, the normal request is rebuilt and then
     * overridden to search around that center. For the MAP target without a center, and for every
     * other target, the plain request is sent. Either way the request Single goes to a
     * RequestSender coroutine in viewModelScope on the IO dispatcher, so clearing the view model
     * cancels it.
     */
    public final void search(HotelSearchTarget hotelSearchView, LatLng visibleRegionMapCenter) {
        Intrinsics.checkNotNullParameter(hotelSearchView, "view");

        io.reactivex.Single requestObservable;

        if(hotelSearchView == HotelSearchTarget.MAP){
            HotelSearchAvailabilityUseCase useCase = this.hotelSearchAvabilityUseCase;
            HotelSearchAvailabilityRequestBuilder roomParams = null;
            if(visibleRegionMapCenter != null){
                // The map-center term overrides the one from buildSearchRequest. Together with
                // searchType 3, findRecommendation false and empty geo parameters, the search uses
                // only these coordinates.
                SearchTermItem searchTermItem = new SearchTermItem();
                searchTermItem.newHotelSearchListing = false;
                searchTermItem.itemGroupType = 0;
                searchTermItem.longitude = visibleRegionMapCenter.longitude;
                searchTermItem.latitude = visibleRegionMapCenter.latitude;
                searchTermItem.type = 6;

                roomParams = buildSearchRequest()
                        .searchType(3)
                        .findRecommendation(false)
                        .geoBasedParams(CollectionsKt.emptyList())
                        .searchTermItem(searchTermItem)
                        .locationBasedSearchParams(new LocationBasedSearchParams());
            }

            // A null roomParams means no map center was given, so the request is built fresh from
            // the session.
            requestObservable = useCase.searchAvailability(roomParams == null ? buildSearchRequest().build() : roomParams.build());
        }
        else requestObservable = this.hotelSearchAvabilityUseCase.searchAvailability(buildSearchRequest().build());

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RequestSender(this, null, requestObservable));
    }

    /**
     * Must run before other calls. It stores the session and creates the tracker, whose dispatch
     * lambda points back at this view model. The business flag comes from the bundle key
     * "HotelTravelForBusiness", or false when there is no saved state. currentExchangeRate becomes
     * an Optional holding the first currency entry that passes the tagged filter, and it is empty
     * when none passes.
     */
    public final void initialize(CytavexSession inSession, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inSession, "session");
        this.session = inSession;
        this.hotelEventCategory = new HotelEventTracker(new DispatchLambda(6, this), getSession());
        this.isTravelBusiness = savedInstanceState != null ? savedInstanceState.getBoolean("HotelTravelForBusiness") : false;
        Stream currencyData = Stream.of(inSession.currencyResponseList);
        inSession.currentExchangeRate = currencyData.filter(new TaggedDispatcher(1, new DispatchLambda(7, inSession))).findFirst();
    }

    public final boolean isTravelBusiness() {
        return this.isTravelBusiness;
    }

    /**
     * Only reports the flag to the tracker; isTravelBusiness keeps the value read in initialize.
     */
    public final void setTravelBusinessMode(boolean isBusiness) {
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackAvailableDateShown(isBusiness, false);
        }
    }

    /**
     * Maps the selected location's numeric type to the HotelLocationType with the same value. It
     * falls back to HOTEL when the location or its type is null or no entry matches, then reports
     * that category's analytics name.
     */
    public final void updateHotelCategory() {
        HotelLocationType category = HotelLocationType.HOTEL;
        SearchTerm selectedLocation = getSession().selectedHotelLocation;
        if (selectedLocation != null) {
            Number type = selectedLocation.type;
            if (type != null) {
                int locationType = type.intValue();
                Iterator iterator = HotelLocationType.getAll().iterator();
                while (iterator.hasNext()) {
                    HotelLocationType next = (HotelLocationType) iterator.next();
                    if (next.getValue() == locationType) {
                        category = next;
                        break;
                    }
                }
            }
        }
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackSearchHotelsResult(category.getAnalyticsName());
        }
    }

    public final void trackSearchTerm(String str, String str2) {
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackSelectAvailableDate(str, str2, false);
        }
    }

    public final void trackEditSearch() {
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackEditSearch();
            Bundle bundle = new Bundle();
            bundle.putString("action", "searchHotel_editSearch");
            bundle.putString("label", "HotelListPage");
        }
    }

    /**
     * Every action is dispatched to a new ResultCollector coroutine in viewModelScope. Because of
     * its replay slot and DROP_OLDEST, tryEmit on the response stream cannot fail, and the newest
     * answer is replayed to late collectors.
     */
    public final void sendEvent(QuickFilterAction quickFilterAction) {
        // The search answer also goes to the list screen's searchResponse stream.
        if (quickFilterAction instanceof SetSearchAvailableResponseAction) {
            _searchResponse.tryEmit(((SetSearchAvailableResponseAction) quickFilterAction).getResponse());
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultCollector(this, quickFilterAction, null));
    }

    public final void trackHotelClick(HotelSearchHotelResponseModel hotelSearchHotelResponseModel) {
        Intrinsics.checkNotNullParameter(hotelSearchHotelResponseModel, "model");
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackChangeSlide(HotelAnalyticsEvent.HOTEL_LIST, hotelSearchHotelResponseModel);
        }
    }

    public final void trackSearchStarted() {
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackCloseMapView();
        }
    }

    public final void trackSearchCompleted() {
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackOpenMapView();
        }
    }

    /**
     * Records the current search at the end of the session's recent-search list, keeps at most the
     * newest 10 entries, and writes the list to local storage. Nothing happens when no location is
     * selected. Every element of a non-null list must be a SelectedSearchHotelModel, or the cast
     * throws; a null list counts as no hotel selected.
     */
    public final void saveLastSearch(ArrayList list, SharedPrefsStorage localStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        SearchTerm selectedSearchTerm = getSession().selectedHotelLocation;
        if (selectedSearchTerm != null) {
            SelectedSearchHotelModel selectedHotel = null;
            if (list != null) {
                for (Object item : list) {
                    if (((SelectedSearchHotelModel) item).isSearchHotel) {
                        selectedHotel = (SelectedSearchHotelModel) item;
                        break;
                    }
                }
            }
            HotelEventTracker hotelEventTracker = this.hotelEventCategory;
            if (hotelEventTracker != null) {
                boolean noHotelSelected = selectedHotel == null;
                Calendar joinDate = getSession().selectedHotelJoinDate;
                Calendar exitDate = getSession().selectedHotelExitDate;
                ArrayList<PassengerRoomModel> roomList = getSession().passengerRoomModelList;
                hotelEventTracker.trackRecentSearchSaved(noHotelSelected, joinDate, exitDate, roomList);
            }
            // Image choice: the selected hotel's photo if present, otherwise the remote-config URL
            // template filled with the search term's id, otherwise the empty string.
            String lastSearchImg = selectedHotel != null && selectedHotel.photoUrl != null ? selectedHotel.photoUrl : selectedSearchTerm.id != null ? String.format(RemoteConfigKeys.LAST_SEARCH_HOTEL_ITEM_IMG_URL, new Object[]{selectedSearchTerm.id}) : null;
            String str2 = lastSearchImg == null ? "" : lastSearchImg;
            Calendar calendar = getSession().selectedHotelJoinDate;
            Intrinsics.checkNotNullExpressionValue(calendar, "selectedHotelJoinDate");
            Calendar calendar2 = getSession().selectedHotelExitDate;
            Intrinsics.checkNotNullExpressionValue(calendar2, "selectedHotelExitDate");
            ArrayList<PassengerRoomModel> arrayList = getSession().passengerRoomModelList;
            Intrinsics.checkNotNullExpressionValue(arrayList, "passengerRoomModelList");
            LastSearchReservationItem lastSearchItem = new LastSearchReservationItem(str2, selectedSearchTerm, calendar, calendar2, arrayList);
            ArrayList<LastSearchReservationItem> lastSearchHotelItems = getSession().lastSearchHotelItems;
            Intrinsics.checkNotNullExpressionValue(lastSearchHotelItems, "lastSearchHotelItems");
            // Entries matching the new item under the DispatchLambda(8) predicate are removed
            // first, even when the new item is not stored afterwards.
            CollectionsKt.removeAll(lastSearchHotelItems, new DispatchLambda(8, lastSearchItem));
            // Current-location searches, marked by itemGroup -1, are removed but never added back.
            if (lastSearchItem.getSearchTerm().itemGroup != -1) {
                getSession().lastSearchHotelItems.add(lastSearchItem);
            }

            ArrayList<LastSearchReservationItem> lastSearchHotelItems2 = getSession().lastSearchHotelItems;
            Intrinsics.checkNotNullExpressionValue(lastSearchHotelItems2, "lastSearchHotelItems");
            // takeLast copies the newest 10 before the session list is cleared and refilled;
            // without the copy, clearing would lose them. Example: with 10 stored and one new
            // item, the oldest entry at the front is dropped.
            List<LastSearchReservationItem> arrayList2 = CollectionsKt.takeLast(lastSearchHotelItems2, 10);
            getSession().lastSearchHotelItems.clear();
            getSession().lastSearchHotelItems.addAll(arrayList2);
            localStorage.putObject(getSession().lastSearchHotelItems, StorageKeys.LAST_SEARCHED_HOTEL_ITEMS);
        }
    }

    /**
     * Puts the count into the find_count_hotel template, and reports the count to the tracker on
     * every call, so showing the count also fires that event.
     */
    public final Spanned formatHotelCount(int i) {
        Spanned a = ViewHelpersKt.fromHtmlFormat(new Object[]{String.valueOf(i)}, 1, FlightTextUtils.getString("find_count_hotel"));
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackListHotels(i);
        }
        return a;
    }

    /**
     * Reports an edit-search event, then asks the screen to refresh the list through
     * UpdateListAction.
     */
    public final void onBackPressed() {
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackEditSearch();
        }

        sendEvent(QuickFilterAction.UpdateListAction.INSTANCE);
    }

    /**
     * Only reports the chosen sort to the event tracker and to InsiderEventTracker with a fixed
     * label; the hotel list order is not changed here.
     */
    public final void sortHotels(HotelSortOption orderFilter) {
        Intrinsics.checkNotNullParameter(orderFilter, "orderFilter");

        switch (orderFilter) {
            case PRICE_LOW_TO_HIGH:
                HotelEventTracker hotelEventTracker = this.hotelEventCategory;
                if (hotelEventTracker != null) {
                    hotelEventTracker.trackSortByPriceHighest();
                }

                InsiderEventTracker.trackHotelSorting("sortHotel_sortWPrice(Highest)");
                break;
            case PRICE_HIGH_TO_LOW:
                HotelEventTracker hotelEventTracker2 = this.hotelEventCategory;
                if (hotelEventTracker2 != null) {
                    hotelEventTracker2.trackSortByPriceLowest();
                }

                InsiderEventTracker.trackHotelSorting("sortHotel_sortWPrice(Lowest)");
                break;
            case GUEST_SCORE:
                HotelEventTracker hotelEventTracker3 = this.hotelEventCategory;
                if (hotelEventTracker3 != null) {
                    hotelEventTracker3.trackSortByGuestScore();
                }

                InsiderEventTracker.trackHotelSorting("sortHotel_sortWGuestReviewScore");
                break;
            case CITY_CENTER_FAR:
                HotelEventTracker hotelEventTracker4 = this.hotelEventCategory;
                if (hotelEventTracker4 != null) {
                    hotelEventTracker4.trackSortByHotelClass();
                }

                InsiderEventTracker.trackHotelSorting("sortHotel_sortWHotelClass");
                break;
            case HIGH_SCORE_LOWEST_PRICE:
                HotelEventTracker hotelEventTracker5 = this.hotelEventCategory;
                if (hotelEventTracker5 != null) {
                    hotelEventTracker5.trackSortByHighScoreLowestPrice();
                }

                InsiderEventTracker.trackHotelSorting("sortWHighScoreLowestPrice");
                break;
            default:
                HotelEventTracker hotelEventTracker6 = this.hotelEventCategory;
                if (hotelEventTracker6 != null) {
                    hotelEventTracker6.trackSortSuggested();
                }

                InsiderEventTracker.trackHotelSorting("sortHotel_sortWsuggested");
                break;
        }
    }

    public final void trackHotelListShown() {
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackShowZopimChat(HotelAnalyticsEvent.HOTEL_LIST);
        }

    }

    public final void setHotelListLoading(boolean isLoading) {
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackPriceFilterShown(isLoading != false);
        }
    }

    /**
     * The listener is called once per sub-filter with that sub-filter, a counter starting at 0,
     * and the response's hotels, and it is expected to raise the counter. A filter is kept only
     * when its counter ends above 0; for example, a filter whose sub-filters match no hotel stays
     * at 0 and is dropped. The result is the four fixed tabs followed by the kept filters, sent as
     * SetQuickFilterAction.
     */
    public final void buildQuickFilters(HotelSearchAvabilityResponseModel response, Function3 listener) {
        Intrinsics.checkNotNullParameter(response, "response");

        ArrayList<FiltersModel> appliedFilters = new ArrayList<>();
        ArrayList<FiltersModel> quickFilters = defaultQuickFilterList.isEmpty()? getSession().defaultQuickFilterList: defaultQuickFilterList;
        // Throws if the view model's own list is empty and the session's default list is null.
        Intrinsics.checkNotNull(quickFilters);

        for (FiltersModel filter : quickFilters) {
            MutableStateFlow<Integer> count = StateFlowKt.MutableStateFlow(0);
            for (HotelFiltersModel hotelFilter : filter.getFilters()) {
                listener.invoke(hotelFilter, count, response.searchHotel);
            }
            if (count.getValue() > 0) appliedFilters.add(filter);
        }

        ScreenTab mapTab = ScreenTab.MAP;
        String str = FlightTextUtils.getString("map_label");
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        Integer mapIcon = R.drawable.ic_fht_pin;
        Boolean notSet = Boolean.FALSE;
        // Only the map tab gets its own selected and highlight state flows, both starting false;
        // the other fixed tabs pass null for them.
        MutableStateFlow selectedState = StateFlowKt.MutableStateFlow(notSet);
        MutableStateFlow highlightState = StateFlowKt.MutableStateFlow(notSet);
        FiltersModel closeFilter = new FiltersModel(mapTab, 0, str, 0, mapIcon, null, selectedState, highlightState, 618);

        ScreenTab orderTab = ScreenTab.ORDER;
        String str3 = FlightTextUtils.getString("quick_filter_order");
        Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
        Integer orderIcon = R.drawable.ic_fht_sort;
        FiltersModel orderFilter = new FiltersModel(orderTab, 0, str3, 0, orderIcon, null, null, null, 1002);

        ScreenTab filterTab = ScreenTab.FILTER;
        String str4 = FlightTextUtils.getString("quick_filter_order_other_filter");
        Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
        Integer filterIcon = R.drawable.ic_fht_filter;
        FiltersModel otherFilter = new FiltersModel(filterTab, 0, str4, 0, filterIcon, null, null, null, 1002);

        ScreenTab listTab = ScreenTab.LIST;
        String str5 = FlightTextUtils.getString("hotel_reservation_list_label");
        Intrinsics.checkNotNullExpressionValue(str5, "getString(...)");
        Integer listIcon = R.drawable.ic_list;
        // Tab order is map, order, filter, list, followed by the kept quick filters in their
        // source order.
        List list = CollectionsKt.plus((Collection) CollectionsKt.listOf(new FiltersModel[]{closeFilter, orderFilter, otherFilter, new FiltersModel(listTab, 0, str5, 0, listIcon, null, null, null, 1002)}), (Iterable) appliedFilters);
        sendEvent(new SetQuickFilterAction(new ArrayList(list)));
    }

    /** The event tracker, for the room callbacks (HotelRoomCallbacks); null before initialize. */
    public static HotelEventTracker getHotelEventCategory(HotelSearchViewModel viewModel) {
        return viewModel.hotelEventCategory;
    }

    /** The list DispatchCollector kind 5 replaces: the default quick filters. */
    public final ArrayList getSearchItems() {
        return defaultQuickFilterList;
    }

    /** Whether the shown result list holds the price-filter row (set by the list page). */
    private boolean hasPriceFilter;

    public final boolean getHasPriceFilter() {
        return hasPriceFilter;
    }

    public final void setHasPriceFilter(boolean hasPriceFilter) {
        this.hasPriceFilter = hasPriceFilter;
    }

    /** The search answers (null when the search failed), for the hotel list screen. */
    private final MutableSharedFlow<HotelSearchAvabilityResponseModel> _searchResponse = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final SharedFlow<HotelSearchAvabilityResponseModel> getSearchResponse() {
        return FlowKt.asSharedFlow(_searchResponse);
    }

    /** The loading percentage, shared by the progress text runs (see updateLoadingMessage). */
    public final kotlin.jvm.internal.Ref.IntRef loadingProgress = new kotlin.jvm.internal.Ref.IntRef();

    /**
     * The sort spinner's choice: the option whose value is the position (RECOMMENDED when none
     * is), then the list is sorted and told the position, as the order spinner listener does.
     */
    public final void onOrderSelected(int position) {
        HotelSortOption selectedOption = HotelSortOption.RECOMMENDED;
        for (Object entry : HotelSortOption.getEntries()) {
            HotelSortOption option = (HotelSortOption) entry;
            if (option.getValue() == position) {
                selectedOption = option;
                break;
            }
        }
        setSelectedOrderFilter(selectedOption);
        sortHotels(selectedOption);
        sendEvent(new UpdateOrderListPositionAction(position));
    }

    /** The progress state itself, for the coroutine that posts each loading step (UpdateProgressSuspend). */
    public static MutableStateFlow getMutableProgressPercentage(HotelSearchViewModel viewModel) {
        return viewModel._progressPercentageState;
    }

    /** The filter tab of the result screen's tab row (FilterModelHandler): opens the filter sheet. */
    public static void openFilterBottomSheet(app.hotel.HotelReservationFragment fragment) {
        fragment.openFilterBottomSheet();
    }

    /** The order tab of the result screen's tab row (FilterModelHandler): opens the sort list. */
    public static void performQuickFilterOrderClick(app.hotel.HotelReservationFragment fragment) {
        fragment.performQuickFilterOrderClick();
    }

    /** A hotel card's photo slider moved to another photo (HotelFilterHandler kind 1): reported like trackHotelClick. */
    public final void selectHotel(HotelSearchHotelResponseModel hotel) {
        trackHotelClick(hotel);
    }

    /** A search card reported whether it shows recommended dates (HotelFilterHandler kind 3, HotelCardHolder). */
    public final void setFavoriteState(boolean hasAvailableDates) {
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackAvailableDateShown(hasAvailableDates, false);
        }
    }

    /** A recommended date pair was picked on a search card (HotelSearchResultHandler2): reported before the detail opens. */
    public final void updateSelectedDates(String checkInDate, String checkOutDate) {
        HotelEventTracker hotelEventTracker = this.hotelEventCategory;
        if (hotelEventTracker != null) {
            hotelEventTracker.trackSelectAvailableDate(checkInDate, checkOutDate, false);
        }
    }
}
