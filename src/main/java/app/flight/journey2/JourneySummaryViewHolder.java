/*
 * Binds a summary row for alternative bus routes. The lowest price across all routes and the route
 * count fill one localized line, and a second line shows a fixed forecast label. Two static
 * helpers act on the hosting activity. One builds a FlightSearchModel from the session and opens
 * FlightForecastFragment. The other looks up the first route's origin and destination among the
 * session's bus locations and finishes the activity with them as its result.
 */
package app.flight.journey2;


import app.bus.BaseViewHolder;

import app.dialog2.ClickDispatcher;

import app.flight.filter.FlightForecastFragment;

import app.common.model.IntentKeys;

import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.AlternateBusRoute;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.flightjourneyfilter.model.FlightSearchModel;

import java.util.Calendar;
import java.util.List;

import app.search.model.FlightJourneyItem;

import app.binding.GaldaVikSummaryBinding;

public final class JourneySummaryViewHolder extends BaseViewHolder {
    private final GaldaVikSummaryBinding summaryViewBinding;
    /**
     * Supplies the session, the Gson instance and the fragment manager. openFlightSearch does
     * nothing while it is null.
     */
    private final FlightJourneyListActivity activity;

    public JourneySummaryViewHolder(GaldaVikSummaryBinding summaryViewBinding, FlightJourneyListActivity flightJourneyListActivity) {
        super(summaryViewBinding.getRoot());
        this.summaryViewBinding = summaryViewBinding;
        this.activity = flightJourneyListActivity;
    }

    /**
     * The return date is optional. With no arrival date in the session, the model gets an empty
     * string and false as its last argument; otherwise it gets the ISO-formatted date and true.
     */
    public static void openFlightSearch(JourneySummaryViewHolder journeySummaryViewHolder) {
        FlightJourneyListActivity flightJourneyListActivity = journeySummaryViewHolder.activity;
        if (flightJourneyListActivity != null) {
            Calendar calendar = flightJourneyListActivity.session.lastSearchedFlightJourneyArrivalDate;
            CytavexSession cytavexSession = journeySummaryViewHolder.activity.session;
            FlightSearchModel flightSearchModel = new FlightSearchModel(
                    String.valueOf(cytavexSession.lastSearchedOriginFlightLocation.id),
                    String.valueOf(cytavexSession.lastSearchedDestinationFlightLocation.id),
                    DateUtils2.formatIsoCalendar(cytavexSession.lastSearchedFlightJourneyDepartureDate),
                    calendar == null ? "" : DateUtils2.formatIsoCalendar(calendar),
                    calendar != null
            );
            Fragment fragment = new FlightForecastFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("search_model", flightSearchModel);
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = journeySummaryViewHolder.activity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setCustomAnimations(com.cytavex.androidside.R.anim.slide_from_bottom, com.cytavex.androidside.R.anim.slide_to_bottom, 0, 0);
            // The forecast fragment replaces whatever is in token_error_container and goes on the
            // back stack, so Back removes it again.
            transaction.replace(R.id.token_error_container, fragment, null);
            transaction.addToBackStack(null);
            // commitAllowingStateLoss runs the transaction even after the activity has saved its
            // state.
            transaction.commitAllowingStateLoss();
        }
    }

    public static void returnWithSelectedLocations(JourneySummaryViewHolder viewHolder, List routes) {
        returnWithSelectedLocations2(viewHolder, routes);
    }

    public static void returnWithSelectedLocations2(JourneySummaryViewHolder viewHolder, List routes) {
        // Only the first route's first origin and first destination are used. An empty list throws
        // IndexOutOfBoundsException.
        long locationId1 = ((AlternateBusRoute) routes.get(0)).origins.get(0).locationId;
        long locationId2 = ((AlternateBusRoute) routes.get(0)).destinations.get(0).locationId;
        BusLocation originLocation = null;
        BusLocation destinationLocation = null;

        for (BusLocation location : viewHolder.activity.session.busLocations) {
            // Because of the else-if, a location that matches both ids is taken only as the
            // origin. A location that is not found stays null, and Gson writes it as the string
            // "null".
            if (location.id == locationId1) {
                originLocation = location;
            } else if (location.id == locationId2) {
                destinationLocation = location;
            }
        }

        Intent intent = new Intent();
        intent.putExtra(IntentKeys.BUS_ORIGIN_LOCATION, viewHolder.activity.gson.toJson(originLocation));
        intent.putExtra(IntentKeys.BUS_DESTINATION_LOCATION, viewHolder.activity.gson.toJson(destinationLocation));
        // The date is cloned so the result does not share the session's Calendar instance.
        intent.putExtra(IntentKeys.BUS_DEPARTURE_DATE, (Calendar) viewHolder.activity.session.lastSearchedFlightJourneyDepartureDate.clone());
        // setResult followed by finish hands the chosen locations and date back to the caller
        // under FLIGHT_JOURNEY_LIST_RES_CODE.
        viewHolder.activity.setResult(IntentKeys.FLIGHT_JOURNEY_LIST_RES_CODE, intent);
        viewHolder.activity.finish();
    }

    @Override
    public void bind(Object obj) {
        FlightJourneyItem journeyItem = (FlightJourneyItem) obj;
        List<AlternateBusRoute> routes = journeyItem.alternateBusRoutes;
        int count = routes.size();

        // 0.0 means no price seen yet. For each route, the key price replaces the minimum while it
        // is still 0 or larger, and then the value price replaces it when smaller. Example: routes
        // (30, 25) and (20, 40) give 30, then 25, then 20, so 20 is shown. An empty list shows 0,
        // and a real price of 0 is overwritten by the next route's key.
        double minPrice = 0.0;
        for (AlternateBusRoute route : routes) {
            if (minPrice == 0.0 || minPrice > route.prices.key) {
                minPrice = route.prices.key.doubleValue();
            }
            if (minPrice > route.prices.value.doubleValue()) {
                minPrice = route.prices.value.doubleValue();
            }
        }

        // The template receives the rounded price first and the route count second, and the result
        // is parsed as HTML.
        String formattedPrice = CurrencyFormatter.formatWithSymbolRounded(Double.valueOf(minPrice));
        Spanned formattedText = Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("journey_list_bus_summary_info_text"),
                formattedPrice, count));

        this.summaryViewBinding.itemGaldaVikSummaryInfoTextView.setText(formattedText);

        this.summaryViewBinding.itemPriceSummaryInfoTextView.setText(String.format(
                FlightTextUtils.getLocalizedHtml("flight_forecast_main_button_text"
                )));

        // Two different dispatcher classes: one gets this holder, code 7 and the routes; the other
        // gets code 10 and this holder.
        this.summaryViewBinding.galdaVikId.setOnClickListener(new app.dateoption.adapter.ClickDispatcher(this, 7, routes));
        this.summaryViewBinding.forecastPricesId.setOnClickListener(new ClickDispatcher(10, this));
    }
}
