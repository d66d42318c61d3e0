/*
 * Sends at most one "No Bus Journey" event for the last bus search, on a background thread. When
 * the search returned journeys, the event fires only if none has seats available. When it returned
 * none, the action depends on how many days away the searched date is. The route
 * "origin-destination" is the label in both cases. Any exception while reading the session or
 * tracking is caught and printed.
 */
package app.ralribex.listeners;

import android.os.Bundle;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import app.currency2.DateUtils2;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("all")
public final class JourneySearchAnalyticsThread extends Thread {

    public final RalriBexActivity activity;

    public final List journeys;

    public JourneySearchAnalyticsThread( RalriBexActivity ralriBexActivity, List list ) {
        this.activity = ralriBexActivity;
        this.journeys = list;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        String action;
        String eventKey;
        List<GaldaVik> list = this.journeys;
        RalriBexActivity ralriBexActivity = this.activity;
        String category = "No Bus Journey";
        try {
            CytavexSession cytavexSession = ralriBexActivity.session;
            // Built from the session's last searched location names, for example "A-B".
            String route = cytavexSession.lastSearchedOriginBusLocation.name + "-" + cytavexSession.lastSearchedDestinationBusLocation.name;
            // Absolute difference, so a date in the past is bucketed by its distance just like a
            // future one.
            int absoluteDaysBetween = DateUtils2.absoluteDaysBetween( Calendar.getInstance().getTime(), ralriBexActivity.session.lastSearchedGaldaVikDate.getTime() );
            if ( list != null && ( !list.isEmpty() ) )
            {
                Iterator it = list.iterator();
                int availableJourneyCount = 0;
                while ( it.hasNext() )
                {
                    Number availableSeats = ( (GaldaVik) it.next() ).availableSeats;
                    // A journey with unknown seats counts as available; only a known count of zero
                    // or less counts as full.
                    if ( availableSeats == null || availableSeats.intValue() > 0 )
                    {
                        availableJourneyCount++;
                    }
                }
                // One available journey is enough to send no event.
                if ( availableJourneyCount != 0 ) {
                    action = null;
                    eventKey = null;
                } else {
                    action = "No Empty Journey";
                    eventKey = "no_empty_journey";
                }
            } else if ( absoluteDaysBetween == 0 ) {
                action = "Today";
                eventKey = "today";
            } else if ( absoluteDaysBetween < 30 ) {
                action = "In 30 Days";
                eventKey = "in_30_days";
            } else if ( absoluteDaysBetween < 60 ) {
                action = "30-60 Days";
                eventKey = "30_60_days";
            } else if ( absoluteDaysBetween < 90 ) {
                action = "60-90 Days";
                eventKey = "60_90_days";
            } else {
                action = "More Than 90 Days";
                eventKey = "more_than_90_days";
            }
            // A null key means nothing needs reporting.
            if ( eventKey != null ) {
                new Bundle().putString( eventKey, route );
                ralriBexActivity.trackEvent( category, action, route );
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }
}
