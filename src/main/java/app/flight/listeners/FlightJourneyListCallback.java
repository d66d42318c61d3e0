/*
 * Handles the observed results of FlightJourneyListActivity through one Kotlin Function1 whose
 * type selects one of thirteen branches (0 to 11 and default). Each branch casts the single
 * argument to the payload it expects and mostly writes into the activity's fields, presenter and
 * session. The branches return Unit, except case 8, which returns a Boolean currency predicate.
 * Case 9 is the main search-result path: it stores and sorts the journeys, chooses which list to
 * show, records analytics and then requests banners. Case 10 resets the screen to an empty list
 * after a failure. The default branch pushes a filtered journey list and the current filter state
 * into the presenter.
 */
package app.flight.listeners;

import android.view.View;
import com.cytavex.androidside.R;
import kotlin.Unit;

import app.currency2.DateUtils2;
import app.currency2.FlightPriceCalendarMapper;
import app.currency2.FlightTextUtils;
import app.flight.dradelor.FlightFilterManager;
import app.flight.filter.FilterBottomSheetFragment;
import app.flight.journey.FlightJourneyViewModel;
import app.flight.journeylist.FlightJourneyListPresenter;
import app.pair.ResponsePair;
import app.ui.adapter.BaseListAdapter;
import app.common.model.IntentKeys;
import app.filter2.FilterConstants;
import booking.pricing.FilterModel2;
import eldelio.FlightPriceComparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.DradeLorPolicy;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.FlightJourneyResponseData;
import com.cytavex.androidside.domain.entity.GetBannersRequestDataModel;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;
import com.cytavex.androidside.domain.model.FlightPriceCalendarResponseModel;
import com.cytavex.androidside.domain.model.GetAlternativeFlightDatesResponseModel;
import com.cytavex.androidside.domain.model.GetBannersRequest;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOtherFiltersLayout;
import com.useinsider.insider.Insider;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

public final class FlightJourneyListCallback extends Lambda implements Function1 {
    public final int type;
    public final FlightJourneyListActivity activity;

    /**
     * super(1) declares arity one to the Kotlin Lambda base class. The caller picks the type to
     * match the payload its observable emits, because each branch casts obj unchecked.
     */
    public FlightJourneyListCallback(FlightJourneyListActivity activity, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FlightJourneyListActivity listActivity = this.activity;
        // The type selects which of the activity's observers this instance serves.
        switch (this.type) {
            // The presenter is a late-initialised field. When it is unset, the Kotlin intrinsic
            // throws UninitializedPropertyAccessException, so the following throw null is never
            // reached.
            case 0: {
                ListBannerResponseModel listBannerResponseModel = (ListBannerResponseModel) obj;
                FlightJourneyListPresenter presenter = listActivity.journeyListManager;
                if (presenter != null) {
                    presenter.setListBannerResponseModel(listBannerResponseModel);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("journeyListManager");
                throw null;
            }
            // Refreshes the selected-filter count badge and the quick-filter chips from the filter
            // manager's current state.
            case 1: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
                CytavexQuickFilterOtherFiltersLayout orderLayout = listActivity.binding.flightJourneyListQuickFilterOrderLayout;
                FlightFilterManager filterManager = listActivity.getJourneyFilterManager();
                // checkNotNull throws NullPointerException if getJourneyFilterManager returns
                // null, so the filter manager must exist before this observer fires.
                Intrinsics.checkNotNull(filterManager);
                orderLayout.showCount(filterManager.getSelectedFilterCount());
                BaseListAdapter baseListAdapter = listActivity.quickFilterListAdapter;
                Intrinsics.checkNotNull(baseListAdapter);
                FlightFilterManager quickFilterManager = listActivity.getJourneyFilterManager();
                Intrinsics.checkNotNull(quickFilterManager);
                baseListAdapter.setDataList(quickFilterManager.getQuickFilterList());
                // Scrolls the chip row back to its first item after the list is replaced.
                listActivity.binding.flightJourneyListQuickFilterRecyclerView.scrollToPosition(0);
                return Unit.INSTANCE;
            }
            case 2: {
                FilterModel2 filterModel = (FilterModel2) obj;
                // ORDER_TYPE_NONE clears the order filter and forgets the last pick. Any other
                // order type is added as a selected filter, remembered, and clears the selected
                // banner.
                if (filterModel.orderType == FilterConstants.ORDER_TYPE_NONE) {
                    FlightFilterManager filterManager = listActivity.getJourneyFilterManager();
                    Intrinsics.checkNotNull(filterManager);
                    filterManager.clearOrderFilter();
                    listActivity.lastSelectedOrderFilterModel = null;
                } else {
                    FlightFilterManager filterManager = listActivity.getJourneyFilterManager();
                    Intrinsics.checkNotNull(filterManager);
                    filterManager.addSelectedFilter(filterModel);
                    listActivity.lastSelectedOrderFilterModel = filterModel;
                    listActivity.clearSelectedBanner();
                    // ORDER_TYPE_BY_PRICE is logged as "Price"; every other non-none order type is
                    // logged as "Time".
                    String label = filterModel.orderType == FilterConstants.ORDER_TYPE_BY_PRICE ? "Price" : "Time";
                    listActivity.trackEvent("Flight Journey List", "Sorting", label);
                    new Bundle().putString("label", label);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Integer num = (Integer) obj;
                // Guards against opening a second sheet on repeated emissions. This branch only
                // sets the flag, so later emissions do nothing until something clears it.
                if (!listActivity.isFilterBottomSheetClicked) {
                    FilterBottomSheetFragment filterBottomSheetFragment = new FilterBottomSheetFragment();
                    Bundle bundle = new Bundle();
                    // The sheet receives whether the journey has two international flights and
                    // whether the route is domestic.
                    bundle.putBoolean(IntentKeys.IS_JOURNEY_HAS_TWO_INTERNATIONAL_FLIGHT, listActivity.isTwoWayJourney);
                    bundle.putBoolean(IntentKeys.IS_JOURNEY_DOMESTIC, listActivity.isDomesticRoute());
                    filterBottomSheetFragment.setArguments(bundle);
                    listActivity.isFilterBottomSheetClicked = true;
                    filterBottomSheetFragment.showBottomSheet(listActivity.getSupportFragmentManager(), filterBottomSheetFragment.getTag());
                    filterBottomSheetFragment.setDismissListener(new FlightJourneyListCallbacks(listActivity, 6));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Only true ends loading; false leaves the progress indicator and background as
                // they are.
                if (booleanValue) {
                    listActivity.hideProgress();
                    listActivity.binding.backgroundWhite.setBackground(null);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FlightPriceCalendarResponseModel priceCalendarResponse = (FlightPriceCalendarResponseModel) obj;
                // A non-empty price list replaces the departure map with a freshly built one. An
                // empty list clears the existing collection in place, so
                // departureCalendarPriceInfos must already be non-null. Case 6 does the same for
                // the return calendar.
                if (!priceCalendarResponse.getPrices().isEmpty()) {
                    listActivity.departureCalendarPriceInfos = new FlightPriceCalendarMapper(listActivity).buildPriceCalendarColors(priceCalendarResponse.getPrices());
                } else {
                    listActivity.departureCalendarPriceInfos.clear();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                FlightPriceCalendarResponseModel priceCalendarResponse = (FlightPriceCalendarResponseModel) obj;
                if (!priceCalendarResponse.getPrices().isEmpty()) {
                    listActivity.returnCalendarPriceInfos = new FlightPriceCalendarMapper(listActivity).buildPriceCalendarColors(priceCalendarResponse.getPrices());
                } else {
                    listActivity.returnCalendarPriceInfos.clear();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                GetAlternativeFlightDatesResponseModel alternativeDatesResponse = (GetAlternativeFlightDatesResponseModel) obj;
                // Same late-init pattern as case 0, storing the alternative-dates response on the
                // presenter.
                FlightJourneyListPresenter presenter = listActivity.journeyListManager;
                if (presenter != null) {
                    presenter.setAlternativeDatesResponse(alternativeDatesResponse);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("journeyListManager");
                throw null;
            }
            case 8: {
                CurrencyResponseModel currencyResponseModel = (CurrencyResponseModel) obj;
                // A filter predicate that returns Boolean rather than Unit. It is true only when
                // the rate's source equals the session's reference currency code and its target
                // equals one of two localized abbreviations. A matching target with a different
                // source gives false; a null item throws first.
                Intrinsics.checkNotNullParameter(currencyResponseModel, "item");
                String from = currencyResponseModel.from;
                CytavexSession cytavexSession = listActivity.session;
                return Boolean.valueOf(Intrinsics.areEqual(from, cytavexSession.currencyReferenceCode) && (Intrinsics.areEqual(currencyResponseModel.to, FlightTextUtils.getLocalizedHtml("abbreviation_turkish_lira")) || Intrinsics.areEqual(currencyResponseModel.to, FlightTextUtils.getLocalizedHtml("currency_abbreviation_title"))));
            }
            case 9: {
                ResponsePair responsePair = (ResponsePair) obj;
                Intrinsics.checkNotNullParameter(responsePair, "listJourneySummaryCombinedResponse");
                // A null second response keeps the previously stored alternate bus routes instead
                // of clearing them.
                List secondResponse = (List) responsePair.secondResponse;
                if (secondResponse != null) {
                    listActivity.alternateBusRoutes = secondResponse;
                }
                FlightJourneyResponseData flightJourneyResponseData = (FlightJourneyResponseData) responsePair.firstResponse;
                // A null first response skips everything below: nothing is shown, no analytics are
                // sent and no banners are requested.
                if (flightJourneyResponseData != null) {
                    List<FlightJourneyPassenger> passengers = flightJourneyResponseData.request.passengers;
                    Intrinsics.checkNotNullExpressionValue(passengers, "passengers");
                    listActivity.flightJourneyPassengerList = passengers;
                    listActivity.outboundJourneys = flightJourneyResponseData.outboundJourneys;
                    List<FlightJourney> sortedOutbound = listActivity.outboundJourneys;
                    if (sortedOutbound != null) {
                        // Sorted in place with FlightPriceComparator, so the response object's own
                        // list is reordered as well. Case 9's sort of the return list works the
                        // same way.
                        Collections.sort(sortedOutbound, new FlightPriceComparator());
                    }
                    listActivity.returnJourneys = flightJourneyResponseData.returnJourneys;
                    List<FlightJourney> sortedReturn = listActivity.returnJourneys;
                    if (sortedReturn != null) {
                        Collections.sort(sortedReturn, new FlightPriceComparator());
                    }
                    listActivity.lastSearchedFlightJourneyRequestData = flightJourneyResponseData.request;
                    CytavexSession cytavexSession = listActivity.session;
                    // Airlines and airports from each result overwrite the values on the shared
                    // session object; case 10 sets them to null.
                    cytavexSession.airlines = flightJourneyResponseData.airlines;
                    cytavexSession.airports = flightJourneyResponseData.airports;
                    String journeyCategory = "international flight";
                    String itemCategory = "";
                    // State 1 re-shows the return list for the already chosen outbound journey. In
                    // that path itemCategory stays the empty string.
                    if (listActivity.currentState == 1) {
                        listActivity.showReturnJourneyList(listActivity.selectedOutboundJourney, listActivity.outboundBrandedTicketList);
                    } else {
                        List<FlightJourney> outboundList = listActivity.outboundJourneys;
                        FlightJourney firstJourney;
                        List<Flight> firstFlights;
                        int flightCount;
                        // Counts the flights of the first outbound journey. A null list, an empty
                        // list or a null flights list all give 0.
                        if (outboundList != null && (firstJourney = outboundList.isEmpty() ? null : outboundList.get(0)) != null
                                && (firstFlights = firstJourney.flights) != null) {
                            flightCount = firstFlights.size();
                        } else {
                            flightCount = 0;
                        }
                        // Zero or one flight shows the outbound list, with the category taken from
                        // domestic status and whether returnJourneys is null. Two or more flights,
                        // for example a first journey with two flights, marks the journey two-way
                        // and opens the two-day selection. The category then stays "international
                        // flight".
                        if (flightCount <= 1) {
                            listActivity.showOutboundJourneys();
                            if (listActivity.isDomesticRoute()) {
                                if (listActivity.returnJourneys == null) {
                                    listActivity.trackFunnelStep("Funnel", "listDomesticOneWayFlights");
                                    Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("last_flight_searched_isoneway", true);
                                    journeyCategory = "domestic one-way flight";
                                } else {
                                    Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("last_flight_searched_isoneway", false);
                                    listActivity.trackFunnelStep("Funnel", "listDomesticTwoWayFlights");
                                    journeyCategory = "domestic two-way flight";
                                }
                            } else {
                                listActivity.trackFunnelStep("Funnel", "listInternationalFlights");
                                Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("last_flight_searched_isoneway", true);
                            }
                        } else {
                            FlightJourneyListActivity.markTwoWayJourney(listActivity);
                            listActivity.showTwoDaySelection();
                            listActivity.trackFunnelStep("Funnel", "listInternationalFlights");
                            Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("last_flight_searched_isoneway", false);
                        }
                        // itemCategory is assigned only here, so state 1 sends an empty
                        // item_category.
                        itemCategory = journeyCategory;
                    }
                    Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("last_flight_searched_isdomestic", listActivity.isDomesticRoute());
                    List<FlightJourney> outbound = listActivity.outboundJourneys;
                    List<FlightJourney> returns = listActivity.returnJourneys;
                    Bundle bundle = new Bundle();
                    bundle.putString("item_category", itemCategory);
                    bundle.putString("origin", String.valueOf(listActivity.session.lastSearchedOriginFlightLocation.cityID));
                    bundle.putString("destination", String.valueOf(listActivity.session.lastSearchedDestinationFlightLocation.cityID));
                    // From here on a null outbound list throws NullPointerException, although the
                    // earlier branches tolerate null.
                    Intrinsics.checkNotNull(outbound);
                    // The first journeys' dates are logged only for a day that has journeys; a day
                    // without them shows its rows and logs no list event.
                    if (!outbound.isEmpty() && (returns == null || !returns.isEmpty())) {
                        // start_date is the arrival time of the first segment of the first flight
                        // of the first outbound journey, with the time part dropped by
                        // reformatting to yyyy-MM-dd. That journey must have at least one flight
                        // with one segment.
                        bundle.putString("start_date", DateUtils2.reformatDateString(outbound.get(0).flights.get(0).segments.get(0).arrival, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
                        if (returns != null) {
                            // end_date comes from the first return journey when returns exist.
                            // Otherwise it comes from the last flight of the first outbound
                            // journey if that journey has more than one flight; with a single
                            // flight, no end_date is set.
                            bundle.putString("end_date", DateUtils2.reformatDateString(returns.get(0).flights.get(0).segments.get(0).arrival, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
                        } else if (outbound.get(0).flights.size() > 1) {
                            bundle.putString("end_date", DateUtils2.reformatDateString(outbound.get(0).flights.get(outbound.get(0).flights.size() - 1).segments.get(0).arrival, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
                        }
                        listActivity.logEvent("view_item_list", bundle);
                        try {
                            if (false) {
                                throw (ParseException) null;
                            }
                            // A ParseException from the journey-list tracking is caught and
                            // logged, so it does not stop the view updates below.
                            listActivity.trackJourneyListView(outbound, returns);
                        } catch (ParseException e) {
                            String message = e.getMessage();
                            Intrinsics.checkNotNull(message);
                            Log.e("logEventToGoogleAds: ", message);
                        }
                    }
                    // These visibility changes run whether or not the list event was logged: the
                    // image slider is hidden, and the journey list, quick filters and banner row
                    // are shown.
                    listActivity.binding.imageSliderContainer.setVisibility(View.GONE);
                    listActivity.binding.flightJourneyListRecyclerView.setVisibility(View.VISIBLE);
                    listActivity.binding.flightJourneyListQuickFilterScrollView.setVisibility(View.VISIBLE);
                    listActivity.binding.flightJourneyListQuickFilterLayout.setVisibility(View.VISIBLE);
                    listActivity.binding.galdaVikBannerRecyclerView.setVisibility(View.VISIBLE);
                    listActivity.binding.backgroundWhite.setBackgroundColor(ContextCompat.getColor(listActivity, R.color.color_dialog_web_view_close));
                    FlightJourneyViewModel flightJourneyViewModel = listActivity.flightJourneyViewModel;
                    // Same late-init guard as the presenter: an unset view model throws before any
                    // banner request is made.
                    if (flightJourneyViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("flightJourneyViewModel");
                        throw null;
                    }
                    // Banners are requested with the searched origin and destination location ids
                    // (not the city ids used for analytics), the constant 2 and the departure date
                    // as yyyy-MM-dd.
                    flightJourneyViewModel.requestBusBanners(new GetBannersRequest(new GetBannersRequestDataModel(String.valueOf(listActivity.session.lastSearchedOriginFlightLocation.id), String.valueOf(listActivity.session.lastSearchedDestinationFlightLocation.id), 2, DateUtils2.formatDateWithPattern("yyyy-MM-dd", listActivity.session.lastSearchedFlightJourneyDepartureDate.getTime()))));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // The failure path shows an empty, non-null outbound list, so showOutboundJourneys
                // renders nothing rather than reading null. It also clears the return list, the
                // last request and the session's airlines and airports.
                Throwable throwable = (Throwable) obj;
                listActivity.binding.flightJourneyListQuickFilterScrollView.setVisibility(View.VISIBLE);
                listActivity.outboundJourneys = new ArrayList<>();
                listActivity.returnJourneys = null;
                listActivity.lastSearchedFlightJourneyRequestData = null;
                CytavexSession cytavexSession = listActivity.session;
                cytavexSession.airlines = null;
                cytavexSession.airports = null;
                listActivity.showOutboundJourneys();
                listActivity.binding.flightJourneyListRecyclerView.setVisibility(View.VISIBLE);
                listActivity.binding.flightJourneyListQuickFilterRecyclerView.setVisibility(View.VISIBLE);
                listActivity.binding.backgroundWhite.setBackground(null);
                return Unit.INSTANCE;
            }
            case 11: {
                AllocateData allocateData = (AllocateData) obj;
                Intrinsics.checkNotNullParameter(allocateData, "allocateData");
                // Without a journey, only the default error message is shown and the screen stays
                // put.
                if (allocateData.journey == null) {
                    listActivity.showErrorMessage(FlightTextUtils.getLocalizedHtml("masterpass_error_default_message"));
                } else {
                    listActivity.showProgress();
                    if (listActivity.isDomesticRoute()) {
                        // For domestic routes, walks every selected branded fare and each of its
                        // policies. Each non-null endDate is rewritten through
                        // DateUtils2.toIstanbulDateString; null dates stay null. This changes
                        // allocateData in place before it is serialised.
                        int fareCount = allocateData.selectedBrandedFares.size();
                        for (int i = 0; i < fareCount; i++) {
                            int policyCount = allocateData.selectedBrandedFares.get(i).value.policies.size();
                            for (int j = 0; j < policyCount; j++) {
                                if (allocateData.selectedBrandedFares.get(i).value.policies.get(j).value.endDate != null) {
                                    allocateData.selectedBrandedFares.get(i).value.policies.get(j).value.endDate = DateUtils2.toIstanbulDateString(allocateData.selectedBrandedFares.get(i).value.policies.get(j).value.endDate);
                                }
                            }
                        }
                    }
                    Intent intent = new Intent(listActivity, (Class<?>) ObdeVikActivity.class);
                    // The whole allocation goes to ObdeVikActivity as one Gson JSON string under
                    // IntentKeys.ALLOCATE_FLIGHT.
                    intent.putExtra(IntentKeys.ALLOCATE_FLIGHT, listActivity.gson.toJson(allocateData));
                    listActivity.startActivity(intent);
                    // startActivity returns without waiting for the new screen, so the progress
                    // indicator shown above is hidden again immediately after the launch request.
                    listActivity.binding.backgroundWhite.setBackground(null);
                    listActivity.hideProgress();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Receives the journeys left after filtering. A null list throws from
                // checkNotNullParameter.
                List filteredList = (List) obj;
                Intrinsics.checkNotNullParameter(filteredList, "filteredFlightJourneyList");
                FlightJourneyListPresenter emptyPresenter = listActivity.journeyListManager;
                if (emptyPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("journeyListManager");
                    throw null;
                }
                // The empty flag, selected filter titles and selected filter data are set before
                // updateFlightJourneys, so the presenter already holds them when the new list
                // arrives. Each step re-reads the late-init presenter and throws if it is unset.
                emptyPresenter.setEmptyFilter(filteredList.isEmpty());
                FlightJourneyListPresenter namesPresenter = listActivity.journeyListManager;
                if (namesPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("journeyListManager");
                    throw null;
                }
                FlightFilterManager titlesManager = listActivity.getJourneyFilterManager();
                Intrinsics.checkNotNull(titlesManager);
                namesPresenter.setSelectedFilterNames(titlesManager.getSelectedFilterTitles());
                FlightJourneyListPresenter dataPresenter = listActivity.journeyListManager;
                if (dataPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("journeyListManager");
                    throw null;
                }
                FlightFilterManager listManager = listActivity.getJourneyFilterManager();
                Intrinsics.checkNotNull(listManager);
                dataPresenter.setSelectedFilterData(listManager.getSelectedFilterList());
                FlightJourneyListPresenter journeysPresenter = listActivity.journeyListManager;
                if (journeysPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("journeyListManager");
                    throw null;
                }
                // The stored alternate bus routes, last set by case 9, are passed along with the
                // filtered journeys.
                journeysPresenter.updateFlightJourneys(filteredList, listActivity.alternateBusRoutes);
                CytavexQuickFilterOtherFiltersLayout orderLayout = listActivity.binding.flightJourneyListQuickFilterOrderLayout;
                FlightFilterManager countManager = listActivity.getJourneyFilterManager();
                Intrinsics.checkNotNull(countManager);
                orderLayout.showCount(countManager.getSelectedFilterCount());
                // Rebinds every quick-filter chip so its display matches the filter manager after
                // the count update, then scrolls back to the first chip.
                RecyclerView.Adapter adapter = listActivity.quickFilterListAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                listActivity.binding.flightJourneyListQuickFilterRecyclerView.scrollToPosition(0);
                return Unit.INSTANCE;
            }
        }
    }
}
