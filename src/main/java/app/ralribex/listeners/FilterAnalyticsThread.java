/*
 * Runs analytics or cleanup work on a background thread, with the branch chosen by kind. Kind 0
 * reports each selected bus-journey filter of a RalriBexActivity, and kind 1 does the same for a
 * FlightJourneyListActivity. Any other kind disconnects the HttpURLConnection held by an
 * HttpRequestHolder. For each selected filter of a recognised type, it sends a trackEvent with the
 * raw title and a trackFirebaseEvent whose label replaces the title's spaces with underscores.
 * target must match the kind. A wrong type throws out of run in kinds 0 and 1, but is swallowed in
 * the default branch.
 */
package app.ralribex.listeners;

import android.os.Bundle;

import app.analytics.HttpRequestHolder;
import app.filter.GaldaVikFilter;
import app.filter2.FilterConstants;
import app.flight.dradelor.FlightFilterManager;
import booking.pricing.FilterModel2;

import evrarix.EvraRixItem;

import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.net.HttpURLConnection;
import java.util.List;


@SuppressWarnings("all")
public final class FilterAnalyticsThread extends Thread {

    /**
     * Holds the object the chosen branch casts to: an activity for kinds 0 and 1, a request holder
     * otherwise.
     */
    public final Object target;
    public final int kind;

    /**
     * This constructor passes no Runnable to Thread, so all the work is in the overridden run.
     */
    public FilterAnalyticsThread(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        String action;
        String eventName;
        switch (this.kind) {
            case 0:
            {
                // The Thread was built without a Runnable, so this call does nothing.
                super.run();
                // One Bundle serves every filter; putString replaces its "label" entry before each
                // send.
                Bundle bundle = new Bundle();
                RalriBexActivity ralriBexActivity = (RalriBexActivity) this.target;
                GaldaVikFilter filterManager = ralriBexActivity.getJourneyFilterManager();
                // Throws NullPointerException and ends the thread if the activity has no filter
                // manager.
                Intrinsics.checkNotNull(filterManager);
                for (EvraRixItem evraRixItem : (List<EvraRixItem>) filterManager.getSelectedFilterList()) {
                    // Only the first matching filter type applies; a type matching none of these
                    // falls through to null, and that filter is skipped.
                    if (evraRixItem.filterType == FilterConstants.FILTER_TYPE_PARTNER) {
                        action = "Selected Firm";
                        eventName = "bus_journey_filter_selected_firm";
                    } else if (evraRixItem.filterType == FilterConstants.FILTER_TYPE_DEPARTURE_STATION) {
                        action = "Selected Departure Station";
                        eventName = "bus_journey_filter_selected_departure_station";
                    } else if (evraRixItem.filterType == FilterConstants.FILTER_TYPE_ARRIVAL_STATION) {
                        action = "Selected Destination Station";
                        eventName = "bus_journey_filter_selected_destination_station";
                    } else if (evraRixItem.filterType == FilterConstants.FILTER_TYPE_TIME_ZONE) {
                        action = "Selected Time";
                        eventName = "bus_journey_filter_selected_time";
                    } else if (evraRixItem.filterType == FilterConstants.FILTER_TYPE_BUS_FEATURE) {
                        action = "Selected Journey Detail";
                        eventName = "bus_journey_filter_selected_journey_detail";
                    } else {
                        action = null;
                        eventName = null;
                    }
                    if (action != null) {
                        ralriBexActivity.trackEvent("Bus Journey Filter", action, evraRixItem.title);
                        String label = evraRixItem.title;
                        // trackEvent has already received the title at this point, so a null title
                        // is passed there before this check throws.
                        Intrinsics.checkNotNullExpressionValue(label, "title");
                        // Only spaces are replaced; for example "Night Express" becomes
                        // "Night_Express".
                        bundle.putString("label", label.replace(" ", "_"));
                        ralriBexActivity.trackFirebaseEvent(eventName, bundle);
                    }
                }
                return;
            }
            case 1:
            {
                super.run();
                Bundle flightBundle = new Bundle();
                FlightJourneyListActivity flightJourneyListActivity = (FlightJourneyListActivity) this.target;
                FlightFilterManager flightFilterManager = flightJourneyListActivity.getJourneyFilterManager();
                Intrinsics.checkNotNull(flightFilterManager);
                // Same flow as the bus branch, but over the flight filter manager's selected items
                // and with flight category, action and event names.
                for (FilterModel2 filterModel2 : (List<FilterModel2>) flightFilterManager.getSelectedFilterItems()) {
                    if (filterModel2.filterType == FilterConstants.FILTER_TYPE_AIRLINE) {
                        action = "Selected Airline";
                        eventName = "flight_journey_filter_selected_airline";
                    } else if (filterModel2.filterType == FilterConstants.FILTER_TYPE_DEPARTURE_AIRPORT) {
                        action = "Selected Departure Airport";
                        eventName = "flight_journey_filter_selected_departure_airport";
                    } else if (filterModel2.filterType == FilterConstants.FILTER_TYPE_ARRIVAL_AIRPORT) {
                        action = "Selected Destination Airport";
                        eventName = "flight_journey_filter_selected_destination_airport";
                    } else if (filterModel2.filterType == FilterConstants.FILTER_TYPE_ARRIVAL_TIME_ZONE
                            || filterModel2.filterType == FilterConstants.FILTER_TYPE_DEPARTURE_TIME_ZONE) {
                        // Arrival-time and departure-time filters share one action and one event
                        // name.
                        action = "Selected Time";
                        eventName = "flight_journey_filter_selected_time";
                    } else if (filterModel2.filterType == FilterConstants.FILTER_TYPE_JOURNEY_PRICE) {
                        action = "Selected Price";
                        eventName = "flight_journey_filter_selected_price";
                    } else {
                        action = null;
                        eventName = null;
                    }
                    if (action != null) {
                        flightJourneyListActivity.trackEvent("Flight Journey Filter", action, filterModel2.title);
                        String flightLabel = filterModel2.title;
                        Intrinsics.checkNotNullExpressionValue(flightLabel, "title");
                        flightBundle.putString("label", flightLabel.replace(" ", "_"));
                        flightJourneyListActivity.trackFirebaseEvent(eventName, flightBundle);
                    }
                }
                return;
            }
            default:
                // Reached for any kind other than 0 or 1.
                try {
                    HttpRequestHolder httpRequestHolder = (HttpRequestHolder) this.target;
                    HttpURLConnection httpURLConnection = httpRequestHolder.connection;
                    // A holder with no connection is left as it is.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    return;
                } catch ( Throwable ignored ) {
                    return;
                }
        }
    }
}
