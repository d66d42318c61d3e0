/*
 * Keeps campaign state for Android screens as LiveData. Two RxJava requests load user campaigns
 * and versioned campaign lists off the main thread and deliver the results back on it through
 * CampaignCallback handlers. A full campaign list comes in through setCampaigns. It stores the
 * list, builds two tab lists (one from each campaign's display verticals, one from its active
 * verticals), reapplies the remembered filter and then flags loading as done. filterCampaigns and
 * filterCampaignsByVertical both read the stored list and publish a filtered, per-vertical sorted
 * copy to the same filteredCampaigns output, while currentFilterId ties tab selection to the last
 * applied tab filter.
 */
package app.campaign5;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.zalmefen.ActionDispatcher;

import app.campaign4.PrivateCampaignsFilterModel;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequestNew;
import com.cytavex.androidside.domain.entity.campaign.CampaignResponse;
import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew;

import countdown.CampaignType;
import countdown.CountdownTypeLookup;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.bus.SingleEventLiveData;


import app.currency2.FlightTextUtils;

import app.usecase.account.SubmitCampaignUseCase;
import app.usecase.account.SubmitNewCampaignUseCase;

import base.BaseViewModel;

public final class CampaignsViewModel extends BaseViewModel {

    private final SubmitCampaignUseCase getUserCampaignsUseCase;

    private final SubmitNewCampaignUseCase getCampaignsByVersionUseCase;

    private final NoOpHelper executionThread;

    private final SecondaryHelper postExecutionThread;

    private final MutableLiveData _userCampaigns;

    private final LiveData userCampaigns;

    private final SingleEventLiveData userCampaignError;

    private final MutableLiveData _allCampaigns;

    private final LiveData allCampaigns;

    private final MutableLiveData _filteredCampaigns;

    private final LiveData filteredCampaigns;

    private final MutableLiveData _filterModels;

    private final LiveData filterModels;

    private final MutableLiveData _filterModelsForCampaignsPage;

    private final LiveData filterModelsForCampaignsPage;

    private final MutableLiveData _campaignsLoaded;

    private final LiveData campaignsLoaded;

    /**
     * Id of the selected tab, starting at 32 and changed only when filterCampaigns actually
     * refilters. setCampaigns marks a tab as selected only when its CampaignType id equals this
     * value, and it reuses the value to refilter each new list.
     */
    private int currentFilterId;

    @Inject
    public CampaignsViewModel(CytavexApplication application,
            SubmitCampaignUseCase getUserCampaignsUseCase,
            SecondaryHelper postExecutionThread,
            NoOpHelper executionThread,
            SubmitNewCampaignUseCase getCampaignsByVersionUseCase) {
        super(application);

        // Each check throws before any field is assigned if an injected dependency is null.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(getUserCampaignsUseCase, "getUserCampaignsUseCase");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(executionThread, "executionThread");
        Intrinsics.checkNotNullParameter(getCampaignsByVersionUseCase, "getCampaignsByVersionUseCase");

        this.getUserCampaignsUseCase = getUserCampaignsUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
        this.getCampaignsByVersionUseCase = getCampaignsByVersionUseCase;

        this._userCampaigns = new MutableLiveData();
        // Each public LiveData is the same object as its MutableLiveData, returned by getters
        // typed as LiveData, so holders of the getter result get no setValue.
        this.userCampaigns = this._userCampaigns;
        this.userCampaignError = new SingleEventLiveData();

        this._allCampaigns = new MutableLiveData();
        this.allCampaigns = this._allCampaigns;
        this._filteredCampaigns = new MutableLiveData();
        this.filteredCampaigns = this._filteredCampaigns;
        this._filterModels = new MutableLiveData();
        this.filterModels = this._filterModels;
        this._filterModelsForCampaignsPage = new MutableLiveData();
        this.filterModelsForCampaignsPage = this._filterModelsForCampaignsPage;
        // Starts false, so observers see a not-loaded state until the first setCampaigns call
        // completes.
        this._campaignsLoaded = new MutableLiveData(false);
        this.campaignsLoaded = this._campaignsLoaded;
        this.currentFilterId = 32;
    }

    /**
     * Static accessors give code holding a view model instance access to private state; the
     * mutable one lets such code publish user campaigns directly.
     */
    public static final SingleEventLiveData getUserCampaignError(CampaignsViewModel viewModel) {
        return viewModel.userCampaignError;
    }

    public static final MutableLiveData getMutableUserCampaigns(CampaignsViewModel viewModel) {
        return viewModel._userCampaigns;
    }

    /**
     * Must run on the main thread, because every output is published with setValue. The outputs
     * are published in a fixed order: all campaigns, display tabs, page tabs, filtered list, then
     * the loaded flag.
     */
    public static final void setCampaigns(CampaignsViewModel viewModel, List campaignList) {
        viewModel._allCampaigns.setValue(campaignList);

        ArrayList filterModelList = new ArrayList();
        // With an empty input no All tab is added, so both tab lists end up empty rather than
        // holding a lone All tab. The All tab uses id 0 and is never marked selected.
        if (!campaignList.isEmpty()) {
            String allTitle = FlightTextUtils.getLocalizedHtml("all_of_them");
            Intrinsics.checkNotNullExpressionValue(allTitle, "getString(...)");
            filterModelList.add(new PrivateCampaignsFilterModel(0, allTitle, false, false));
        }

        ArrayList busCampaigns = new ArrayList();
        ArrayList flightCampaigns = new ArrayList();
        ArrayList seaCampaigns = new ArrayList();
        ArrayList hotelCampaigns = new ArrayList();
        ArrayList rentCarCampaigns = new ArrayList();
        ArrayList highlightedCampaigns = new ArrayList();
        Iterable<CampaignsResponseNew> iterable = campaignList;
        // Groups the campaigns by the verticals they are displayed on
        for (CampaignsResponseNew campaign : iterable) {
            // A campaign that lists several verticals is added to each matching group. Names that
            // findByName does not resolve, and types outside the six cases, are skipped.
            // Duplicates only grow a group, since groups are later checked only for emptiness.
            for (String vertical : campaign.getVerticalsForDisplay()) {
                CampaignType.Companion.getClass();

                CampaignType campaignType = CountdownTypeLookup.findByName(vertical);
                if (campaignType == null) {
                    continue;
                }
                switch (campaignType) {
                    case Bus:
                        busCampaigns.add(campaign);
                        break;
                    case Flight:
                        flightCampaigns.add(campaign);
                        break;
                    case Sea:
                        seaCampaigns.add(campaign);
                        break;
                    case Hotel:
                        hotelCampaigns.add(campaign);
                        break;
                    case RentCar:
                        rentCarCampaigns.add(campaign);
                        break;
                    case HighlightedSlider:
                        highlightedCampaigns.add(campaign);
                        break;
                    default:
                        break;
                }
            }
        }

        // Tab order is fixed here, not by input order: featured first, then bus, flight, hotel,
        // car and ferry. Each Triple pairs a group with its localized title and its CampaignType
        // id.
        List listAsList = CollectionsKt.listOf(new Triple[]{
                new Triple(highlightedCampaigns, FlightTextUtils.getLocalizedHtml("private_campaigns_featured"), Integer.valueOf(CampaignType.HighlightedSlider.getId())),
                new Triple(busCampaigns, FlightTextUtils.getLocalizedHtml("home_tab_title_bus"), Integer.valueOf(CampaignType.Bus.getId())),
                new Triple(flightCampaigns, FlightTextUtils.getLocalizedHtml("home_tab_title_flight"), Integer.valueOf(CampaignType.Flight.getId())),
                new Triple(hotelCampaigns, FlightTextUtils.getLocalizedHtml("home_tab_title_hotel"), Integer.valueOf(CampaignType.Hotel.getId())),
                new Triple(rentCarCampaigns, FlightTextUtils.getLocalizedHtml("home_tab_title_car"), Integer.valueOf(CampaignType.RentCar.getId())),
                new Triple(seaCampaigns, FlightTextUtils.getLocalizedHtml("home_tab_title_ferry"), Integer.valueOf(CampaignType.Sea.getId()))
        });

        Iterator iterator = listAsList.iterator();
        while (iterator.hasNext()) {
            Triple tab = (Triple) iterator.next();
            List responses = (List) tab.component1();
            String title = (String) tab.component2();
            int id = ((Number) tab.component3()).intValue();
            // Only non-empty groups become tabs. Example: campaign A displayed on Bus and Flight
            // plus campaign B on Hotel gives All, Bus, Flight, Hotel, with Featured, car and ferry
            // dropped.
            if (!responses.isEmpty()) {
                Intrinsics.checkNotNull(title);
                // At most one type tab matches, because the comparison is against the single
                // remembered id.
                boolean selected = id == viewModel.currentFilterId;
                filterModelList.add(new PrivateCampaignsFilterModel(id, title, selected, true));
            }
        }
        viewModel._filterModels.setValue(filterModelList);

        // The page tab list is built the same way, but from each campaign's active verticals
        // instead of its display verticals, so the two tab lists can differ for the same input.
        ArrayList pageFilterModelList = new ArrayList();
        if (!campaignList.isEmpty()) {
            String allTitle2 = FlightTextUtils.getLocalizedHtml("all_of_them");
            Intrinsics.checkNotNullExpressionValue(allTitle2, "getString(...)");
            pageFilterModelList.add(new PrivateCampaignsFilterModel(0, allTitle2, false, false));
        }

        ArrayList activeBusCampaigns = new ArrayList();
        ArrayList activeFlightCampaigns = new ArrayList();
        ArrayList activeSeaCampaigns = new ArrayList();
        ArrayList activeHotelCampaigns = new ArrayList();
        ArrayList activeRentCarCampaigns = new ArrayList();
        ArrayList activeHighlightedCampaigns = new ArrayList();
        for (CampaignsResponseNew campaign : iterable) {
            Object activeVerticalsEntry;
            // Linear search for the first entry keyed ActiveVerticals; if there is none, the loop
            // leaves the entry null.
            Iterator entryIterator = campaign.getActiveVerticalsWithFlowInfo().iterator();
            while (true) {
                if (!entryIterator.hasNext()) {
                    activeVerticalsEntry = null;
                    break;
                }
                activeVerticalsEntry = entryIterator.next();
                if (Intrinsics.areEqual(((KeyValueModelTwoType) activeVerticalsEntry).key, "ActiveVerticals")) {
                    break;
                }
            }
            KeyValueModelTwoType keyValueModelTwoType = (KeyValueModelTwoType) activeVerticalsEntry;
            List<String> activeVerticals = keyValueModelTwoType != null ? (List) keyValueModelTwoType.value : null;
            // Unlike filterCampaignsByVertical, which treats a missing entry as empty, this throws
            // if any campaign lacks an ActiveVerticals entry or has a null value there. The page
            // tabs, filtered list and loaded flag are then left unpublished for this call.
            Intrinsics.checkNotNull(activeVerticals);

            for (String vertical : activeVerticals) {
                CampaignType.Companion.getClass();

                CampaignType campaignType = CountdownTypeLookup.findByName(vertical);
                if (campaignType == null) {
                    continue;
                }
                switch (campaignType) {
                    case Bus:
                        activeBusCampaigns.add(campaign);
                        break;
                    case Flight:
                        activeFlightCampaigns.add(campaign);
                        break;
                    case Sea:
                        activeSeaCampaigns.add(campaign);
                        break;
                    case Hotel:
                        activeHotelCampaigns.add(campaign);
                        break;
                    case RentCar:
                        activeRentCarCampaigns.add(campaign);
                        break;
                    case HighlightedSlider:
                        activeHighlightedCampaigns.add(campaign);
                        break;
                    default:
                        break;
                }
            }
        }

        for (Triple tab : CollectionsKt.listOf(new Triple[]{
                new Triple(activeHighlightedCampaigns, FlightTextUtils.getLocalizedHtml("private_campaigns_featured"), Integer.valueOf(CampaignType.HighlightedSlider.getId())),
                new Triple(activeBusCampaigns, FlightTextUtils.getLocalizedHtml("home_tab_title_bus"), Integer.valueOf(CampaignType.Bus.getId())),
                new Triple(activeFlightCampaigns, FlightTextUtils.getLocalizedHtml("home_tab_title_flight"), Integer.valueOf(CampaignType.Flight.getId())),
                new Triple(activeHotelCampaigns, FlightTextUtils.getLocalizedHtml("home_tab_title_hotel"), Integer.valueOf(CampaignType.Hotel.getId())),
                new Triple(activeRentCarCampaigns, FlightTextUtils.getLocalizedHtml("home_tab_title_car"), Integer.valueOf(CampaignType.RentCar.getId())),
                new Triple(activeSeaCampaigns, FlightTextUtils.getLocalizedHtml("home_tab_title_ferry"), Integer.valueOf(CampaignType.Sea.getId()))
        })) {
            List responses = (List) tab.component1();
            String title = (String) tab.component2();
            int id = ((Number) tab.component3()).intValue();
            if (!responses.isEmpty()) {
                Intrinsics.checkNotNull(title);
                boolean selected = id == viewModel.currentFilterId;
                pageFilterModelList.add(new PrivateCampaignsFilterModel(id, title, selected, true));
            }
        }
        viewModel._filterModelsForCampaignsPage.setValue(pageFilterModelList);

        // Reapplies the remembered filter to the new list. Passing true refreshes even when the
        // same filter already has published results.
        viewModel.filterCampaigns(viewModel.currentFilterId, true);
        // Set last, so by the time it turns true the filtered list and both tab lists have already
        // been published to observers.
        viewModel._campaignsLoaded.setValue(true);
    }

    /**
     * Publishes the stored campaigns narrowed to one vertical. The work is skipped when the id is
     * unchanged, nothing forces it, and both filteredCampaigns and filterModels already hold
     * values, so a repeat tap on the current tab publishes nothing. filterId 0, the All tab id,
     * keeps every campaign.
     */
    public final void filterCampaigns(int filterId, boolean forceRefresh) {
        if (forceRefresh || currentFilterId != filterId || _filteredCampaigns.getValue() == null || _filterModels.getValue() == null) {
            // Remembered before filtering, so the next setCampaigns marks this tab as selected and
            // reapplies it.
            currentFilterId = filterId;
            List list = (List) _allCampaigns.getValue();
            // Before any list has been set, filtering runs on an empty list and publishes that
            // empty list.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }

            if (filterId != 0) {
                Iterable<CampaignsResponseNew> iterable = (Iterable) list;
                ArrayList matchingCampaigns = new ArrayList();
                for (Object campaign : iterable) {
                    Iterable<String> verticalsForDisplay = ((CampaignsResponseNew) campaign).getVerticalsForDisplay();
                    // An empty Collection of verticals skips the campaign at once; any other
                    // iterable is walked until a match.
                    if (!(verticalsForDisplay instanceof Collection) || !((Collection) verticalsForDisplay).isEmpty()) {
                        Iterator<String> verticalIterator = verticalsForDisplay.iterator();
                        while (verticalIterator.hasNext()) {
                            String vertical = verticalIterator.next();
                            CampaignType.Companion.getClass();

                            CampaignType campaignType = CountdownTypeLookup.findByName(vertical);
                            // Matching compares the resolved type id, so a vertical name that
                            // findByName cannot resolve never matches.
                            if (campaignType != null && campaignType.getId() == filterId) {
                                matchingCampaigns.add(campaign);
                                // Stopping at the first match adds each campaign once, even when
                                // several of its verticals share the filter id.
                                break;
                            }
                        }
                    }
                }
                list = matchingCampaigns;
            }

            // Each vertical has its own ordering
            if (filterId == CampaignType.Bus.getId()) {
                // sortedWith returns a new sorted list and leaves the stored list untouched. An id
                // that matches none of the six branches keeps the input order.
                list = CollectionsKt.sortedWith((Iterable) list, new BusPriorityComparator());
            } else if (filterId == CampaignType.Flight.getId()) {
                list = CollectionsKt.sortedWith((Iterable) list, new FlightPriorityComparator());
            } else if (filterId == CampaignType.Hotel.getId()) {
                list = CollectionsKt.sortedWith((Iterable) list, new HotelPriorityComparator());
            } else if (filterId == CampaignType.RentCar.getId()) {
                list = CollectionsKt.sortedWith((Iterable) list, new RentACarPriorityComparator());
            } else if (filterId == CampaignType.Sea.getId()) {
                list = CollectionsKt.sortedWith((Iterable) list, new SeaPriorityComparator());
            } else if (filterId == CampaignType.HighlightedSlider.getId()) {
                list = CollectionsKt.sortedWith((Iterable) list, new PriorityComparator());
            }
            _filteredCampaigns.setValue(list);
        }
    }

    /**
     * Filters by vertical name against each campaign's active verticals, not its display
     * verticals, and publishes to the same output as filterCampaigns. It leaves currentFilterId
     * unchanged, so the next setCampaigns reapplies the tab filter over this result.
     */
    public final void filterCampaignsByVertical(String vertical) {
        Object matchingType;
        // A null stored list is read as empty, so calling this before setCampaigns publishes an
        // empty list.
        List list = (List) _allCampaigns.getValue();
        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        CampaignType.Companion.getClass();

        // Resolves the name to a type by exact, case-sensitive comparison with each CampaignType
        // name. typeId stays null when nothing matches, and it only steers the sorting below.
        Iterator typeIterator = CampaignType.getAll().iterator();
        while (true) {
            if (!typeIterator.hasNext()) {
                matchingType = null;
                break;
            }
            matchingType = typeIterator.next();
            if (Intrinsics.areEqual(((CampaignType) matchingType).getName(), vertical)) {
                break;
            }
        }
        CampaignType campaignType = (CampaignType) matchingType;
        Integer typeId = campaignType != null ? campaignType.getId() : null;

        // Any casing of None short-circuits to the full stored list, published unsorted.
        if (vertical.equalsIgnoreCase("None")) {
            _filteredCampaigns.setValue(list);
            return;
        }

        Iterable<CampaignsResponseNew> iterable = (Iterable) list;
        ArrayList matchingCampaigns = new ArrayList();
        for (Object campaign : iterable) {
            Object activeVerticalsEntry;
            Iterator entryIterator = ((CampaignsResponseNew) campaign).getActiveVerticalsWithFlowInfo().iterator();
            while (true) {
                if (!entryIterator.hasNext()) {
                    activeVerticalsEntry = null;
                    break;
                }
                activeVerticalsEntry = entryIterator.next();
                if (Intrinsics.areEqual(((KeyValueModelTwoType) activeVerticalsEntry).key, "ActiveVerticals")) {
                    break;
                }
            }
            KeyValueModelTwoType keyValueModelTwoType = (KeyValueModelTwoType) activeVerticalsEntry;
            List activeVerticals = keyValueModelTwoType != null ? (List) keyValueModelTwoType.value : null;
            // A campaign with no ActiveVerticals entry counts as having none and is left out
            // rather than causing a failure.
            if (activeVerticals == null) {
                activeVerticals = EmptyList.INSTANCE;
            }

            // Exact, case-sensitive string match; each campaign is checked once, so it is kept at
            // most once.
            if (activeVerticals.contains(vertical)) {
                matchingCampaigns.add(campaign);
            }
        }
        List listFilter = matchingCampaigns;

        // Nested checks choose a fallback comparator by typeId. A null typeId (unknown name) or an
        // id matching none of these leaves the filtered list in input order.
        int busId = CampaignType.Bus.getId();
        if (typeId == null || typeId.intValue() != busId) {
            int flightId = CampaignType.Flight.getId();
            if (typeId == null || typeId.intValue() != flightId) {
                int hotelId = CampaignType.Hotel.getId();
                if (typeId == null || typeId.intValue() != hotelId) {
                    int rentCarId = CampaignType.RentCar.getId();
                    if (typeId == null || typeId.intValue() != rentCarId) {
                        int seaId = CampaignType.Sea.getId();
                        if (typeId == null || typeId.intValue() != seaId) {
                            int noneId = CampaignType.None.getId();
                            if (typeId != null && typeId.intValue() == noneId) {
                                listFilter = CollectionsKt.sortedWith(listFilter, new PriorityFallbackComparator());
                            }
                        } else {
                            listFilter = CollectionsKt.sortedWith(listFilter, new SeaPriorityFallbackComparator());
                        }
                    } else {
                        listFilter = CollectionsKt.sortedWith(listFilter, new RentACarPriorityFallbackComparator());
                    }
                } else {
                    listFilter = CollectionsKt.sortedWith(listFilter, new HotelPriorityFallbackComparator());
                }
            } else {
                listFilter = CollectionsKt.sortedWith(listFilter, new FlightPriorityFallbackComparator());
            }
        } else {
            listFilter = CollectionsKt.sortedWith(listFilter, new BusPriorityFallbackComparator());
        }

        _filteredCampaigns.setValue(listFilter);
    }

    /**
     * Empties the published user campaign list in place, then sets the same object again so
     * observers are notified of the change. It does nothing when no response or no campaign list
     * has been published.
     */
    public final void clearUserCampaigns() {
        CampaignResponse campaignResponse = (CampaignResponse) _userCampaigns.getValue();
        if (campaignResponse != null) {
            List<Campaign> list = campaignResponse.campaigns;
            if (list != null) {
                list.clear();
            }
        }
        if (campaignResponse != null) {
            _userCampaigns.setValue(campaignResponse);
        }
    }

    public final LiveData getAllCampaigns() {
        return allCampaigns;
    }

    /**
     * Subscribes on the io scheduler and observes on the Android main thread, where the result
     * handlers may use setValue. CampaignCallback codes 0 and 1, wrapped in ActionDispatcher, take
     * success and error. The subscription is added to the inherited disposables, so disposing them
     * cancels a pending request.
     */
    public final void fetchCampaignsByVersion(CampaignRequestNew campaignRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single campaignsSingle = this.getCampaignsByVersionUseCase.submitNewCampaign(campaignRequest);
        this.executionThread.getClass();
        Single singleSubscribeOn = campaignsSingle.subscribeOn(Schedulers.io());
        Single singleObserveOn = singleSubscribeOn.observeOn(AndroidSchedulers.mainThread());

        CampaignCallback successCallback = new CampaignCallback(this, 0);

        ActionDispatcher successConsumer = new ActionDispatcher(9, successCallback);
        CampaignCallback errorCallback = new CampaignCallback(this, 1);
        // Each call starts an independent request, so two calls in a row deliver two results in
        // completion order.
        compositeDisposable.add(singleObserveOn.subscribe(successConsumer, new ActionDispatcher(10, errorCallback)));
    }

    public final LiveData getCampaignsLoaded() {
        return campaignsLoaded;
    }

    public final LiveData getFilterModels() {
        return filterModels;
    }

    public final LiveData getFilterModelsForCampaignsPage() {
        return filterModelsForCampaignsPage;
    }

    /**
     * Fed by filterCampaigns, filterCampaignsByVertical and setCampaigns; whichever call ran last
     * decides its value.
     */
    public final LiveData getFilteredCampaigns() {
        return filteredCampaigns;
    }

    public final LiveData getUserCampaigns() {
        return userCampaigns;
    }

    /**
     * Same threading and disposal as fetchCampaignsByVersion, with a doOnSubscribe hook using
     * CampaignCallback code 2. Codes 3 and 4 take success and error.
     */
    public final void fetchUserCampaigns(CampaignRequest campaignRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single campaignsSingle = this.getUserCampaignsUseCase.submitCampaign(campaignRequest);
        this.executionThread.getClass();
        Single singleSubscribeOn = campaignsSingle.subscribeOn(Schedulers.io());
        Single singleObserveOn = singleSubscribeOn.observeOn(AndroidSchedulers.mainThread());

        CampaignCallback resultCallback = new CampaignCallback(this, 2);
        // The loading shows once the request is subscribed, before any result arrives.
        Single singleDoOnSuccess = singleObserveOn.doOnSubscribe(new ActionDispatcher(6, resultCallback));

        CampaignCallback successCallback = new CampaignCallback(this, 3);
        ActionDispatcher successConsumer = new ActionDispatcher(7, successCallback);
        CampaignCallback errorCallback = new CampaignCallback(this, 4);
        // The subscription is kept in disposables alongside any earlier ones; overlapping calls
        // are not cancelled by a new one.
        compositeDisposable.add(singleDoOnSuccess.subscribe(successConsumer, new ActionDispatcher(8, errorCallback)));
    }
}
