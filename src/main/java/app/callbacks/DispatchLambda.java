/*
 * Routes a single-argument callback to one of several handlers chosen by an integer case index
 * fixed at construction, each acting on the one object captured with it. The captured object's
 * type depends on the case: a filter fragment, a view model, a session, a reservation item or a
 * fragment, and each branch casts it and the argument to the types it needs. Some branches update
 * a UI or start coroutine work and return Unit. Others act as predicates and return a Boolean.
 */
package app.callbacks;














import booking.pricing.DateAndPriceModel;

import app.coroutines.CoroutineLauncher;





import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelKt;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.FlightGetPriceSummaryResponse;
import com.cytavex.androidside.domain.entity.OutboundPrice;
import com.cytavex.androidside.domain.entity.campaign.CampaignContentResponse;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.flightjourneyfilter.model.FlightSearchModel;

import app.pricing2.LastSearchReservationItem;
import app.analytics.events.AnalyticsEvent;
import app.hotel3.EventCollector;
import app.hotel3.HotelSearchViewModel;
import app.evrarix.GaldaVikFilterFragment2;
import app.filter.GaldaVikFilter;
import app.filter2.FilterConstants;
import evrarix.EvraRixItem;
import app.campaign3.CampaignDetailFragment;
import app.hotel.detail.DetailFlowCollector;
import app.hotel.detail.HotelDetailViewModel;
import app.currency2.FlightTextUtils;
import app.payment.masterpass.MasterpassLinkCardFragment;
import app.payment.masterpass.MasterpassRegisterFragment;
import app.journeylist.holder.GaldaVikForeignViewHolder;
import app.home.alerts.AlertsFragment;
import app.flight.filter.FlightForecastFragment;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class DispatchLambda extends Lambda implements Function1 {

    /**
     * Selects the switch branch in invoke; a value with no matching case makes invoke return Unit
     * and do nothing.
     */
    public final int caseIndex;
    /**
     * Each branch casts this to its own expected type, so pairing a case index with an object of
     * another type fails with a ClassCastException when invoked.
     */
    public final Object capture;

    public DispatchLambda(int i, Object obj) {
        // Declares an arity of one, matching the single argument invoke takes.
        super(1);
        this.caseIndex = i;
        this.capture = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // Shared defaults: z starts false for the alert flag, z2 starts true for the currency
        // match, and the null locals stand for "not found".
        boolean z = false;
        boolean z2 = true;
        List list = null;
        MasterpassRegisterFragment masterpassRegisterFragment = null;
        String str = null;
        Fragment fragment = null;
        switch (i) {
            case 5:
                Boolean bool = (Boolean) obj;
                GaldaVikFilterFragment2 galdaVikFilterFragment2 = (GaldaVikFilterFragment2) this.capture;
                GaldaVikFilter filterManager = GaldaVikFilterFragment2.getFilterManager(galdaVikFilterFragment2);
                if (filterManager != null) {
                    list = filterManager.getSelectedFiltersByType(FilterConstants.FILTER_BUS_JOURNEY_TYPE);
                }
                // A missing filter manager leaves list null, which is handled the same as having
                // no selected filters: both views are deselected.
                if (list == null || list.isEmpty()) {
                    galdaVikFilterFragment2.deselectBusesView();
                    galdaVikFilterFragment2.deselectTrainsView();
                } else if (list.size() >= 2) {
                    galdaVikFilterFragment2.selectBusesView();
                    galdaVikFilterFragment2.selectTrainsView();
                } else if (((EvraRixItem) list.get(0)).busType.equals(FilterConstants.JOURNEY_TYPE_BUS)) {
                    galdaVikFilterFragment2.selectBusesView();
                    galdaVikFilterFragment2.deselectTrainsView();
                } else {
                    galdaVikFilterFragment2.selectTrainsView();
                    galdaVikFilterFragment2.deselectBusesView();
                }
                return Unit.INSTANCE;
            case 6:
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
                Intrinsics.checkNotNullParameter(analyticsEvent, "it");
                HotelSearchViewModel hotelSearchViewModel = (HotelSearchViewModel) this.capture;
                // Hands the event to a collector coroutine in the view model's scope, so the work
                // is cancelled with the view model; the call returns before the collector runs.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(hotelSearchViewModel), null, null, new EventCollector(hotelSearchViewModel, analyticsEvent, null), 3);
                return Unit.INSTANCE;
            case 7:
                CurrencyResponseModel currencyResponseModel = (CurrencyResponseModel) obj;
                Intrinsics.checkNotNullParameter(currencyResponseModel, "item");
                CytavexSession cytavexSession = (CytavexSession) this.capture;
                // The result is true only when the source currency equals the session's reference
                // code and the target equals either of two localized abbreviations. For example, a
                // matching source with a target equal to neither abbreviation sets z2 to false.
                if (!Intrinsics.areEqual(currencyResponseModel.from, cytavexSession.currencyReferenceCode) || (!Intrinsics.areEqual(currencyResponseModel.to, FlightTextUtils.getLocalizedHtml("abbreviation_turkish_lira")) && !Intrinsics.areEqual(currencyResponseModel.to, FlightTextUtils.getLocalizedHtml("currency_abbreviation_title")))) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 8:
                LastSearchReservationItem lastSearchReservationItem = (LastSearchReservationItem) obj;
                LastSearchReservationItem lastSearchReservationItem2 = (LastSearchReservationItem) this.capture;
                // Used as a predicate matching items equal to the captured one; null-safe, so two
                // nulls compare equal.
                return Boolean.valueOf(Intrinsics.areEqual(lastSearchReservationItem, lastSearchReservationItem2));
            case 11:
                CampaignContentResponse campaignContentResponse = (CampaignContentResponse) obj;
                CampaignDetailFragment campaignDetailFragment = (CampaignDetailFragment) this.capture;
                // Stores the partner id before binding, so any later step that reads it sees the
                // value for this campaign.
                CampaignDetailFragment.setPartnerId(campaignDetailFragment, campaignContentResponse.getKey().getPartnerId());
                CampaignDetailFragment.bindCampaignContent(campaignDetailFragment, campaignContentResponse);
                CampaignDetailFragment.bindCampaignProducts(campaignDetailFragment, campaignContentResponse.getValue().getInfoSections());
                return Unit.INSTANCE;
            case 12:
                AnalyticsEvent analyticsEvent2 = (AnalyticsEvent) obj;
                Intrinsics.checkNotNullParameter(analyticsEvent2, "it");
                HotelDetailViewModel hotelDetailViewModel = (HotelDetailViewModel) this.capture;
                // Same pattern as the search view model branch, but with the detail view model's
                // own collector.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(hotelDetailViewModel), null, null, new DetailFlowCollector(hotelDetailViewModel, analyticsEvent2, null), 3);
                return Unit.INSTANCE;
            case 16:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                GaldaVikForeignViewHolder galdaVikForeignViewHolder = (GaldaVikForeignViewHolder) this.capture;
                // Falls back to the application-wide session when the activity has none, so the
                // tempCell read below does not hit a null session.
                if (galdaVikForeignViewHolder.getActivity().session == null) {
                    galdaVikForeignViewHolder.getActivity().session = CytavexApplication.sInstance.session;
                }
                // Only true expands the seat selection layout; false leaves it in its current
                // state.
                if (booleanValue) {
                    GaldaVikForeignViewHolder.getBinding(galdaVikForeignViewHolder).itemSeatSelectionExpandableLayout.expand(galdaVikForeignViewHolder.getActivity().session.tempCell);
                }
                return Unit.INSTANCE;
            case 22:
                Boolean bool2 = (Boolean) obj;
                AlertsFragment alertsFragment = (AlertsFragment) this.capture;
                // Keeps the update flag sticky: it becomes true if it already was or the new value
                // is true. A stored true with an incoming false stays true; it never resets to
                // false here.
                if (AlertsFragment.getNeedUpdate(alertsFragment) || bool2) {
                    z = true;
                }
                AlertsFragment.setNeedUpdate(alertsFragment, z);
                return Unit.INSTANCE;
            case 25:
                List list2 = (List) obj;
                // The emitted list itself is ignored; the event only triggers a reload of the
                // parent.
                Fragment parentFragment = ((MasterpassLinkCardFragment) this.capture).getParentFragment();
                if (parentFragment instanceof MasterpassRegisterFragment) {
                    masterpassRegisterFragment = (MasterpassRegisterFragment) parentFragment;
                }
                // Nothing happens when the parent is absent or of any other fragment type.
                if (masterpassRegisterFragment != null) {
                    masterpassRegisterFragment.reloadData();
                }
                return Unit.INSTANCE;
            case 27:
                FlightGetPriceSummaryResponse flightGetPriceSummaryResponse = (FlightGetPriceSummaryResponse) obj;
                FlightForecastFragment flightForecastFragment = (FlightForecastFragment) this.capture;
                // The currency is set first, so it is already in place when the charts are updated
                // at the end of this branch.
                FlightForecastFragment.setCurrency(flightForecastFragment, flightGetPriceSummaryResponse.currency);
                List<OutboundPrice> list3 = flightGetPriceSummaryResponse.outboundPrices;
                // Outbound prices must be present, or this throws; return prices may be null and
                // are passed on as they are.
                Intrinsics.checkNotNullExpressionValue(list3, "outboundPrices");
                List<OutboundPrice> list4 = flightGetPriceSummaryResponse.returnPrices;
                FlightSearchModel flightSearchModel = FlightForecastFragment.getFlightSearchModel(flightForecastFragment);
                // With no search model, both dates stay null and the chart model receives only
                // prices and currency.
                String departureDate = flightSearchModel != null ? flightSearchModel.getDepartureDate() : null;
                FlightSearchModel flightSearchModel2 = FlightForecastFragment.getFlightSearchModel(flightForecastFragment);
                if (flightSearchModel2 != null) {
                    str = flightSearchModel2.getReturnDate();
                }
                FlightForecastFragment.updateCharts(flightForecastFragment, new DateAndPriceModel(list3, list4, departureDate, str, flightGetPriceSummaryResponse.currency));
                return Unit.INSTANCE;
            // Any case index not matched above returns Unit without reading the argument or the
            // captured object.
            default:
                // The other kinds were lambdas of Compose/coroutine/fragment library code (LibraryDispatchCases).
                return Unit.INSTANCE;
        }
    }
}
