/*
 * Turns a list of GaldaVik journeys into a compact funnel label and reports it when this suspend
 * lambda runs. invokeSuspend walks the list once. It records the first origin location, counts
 * single-seat buses, tracks the lowest price and sums all prices. It then turns the journey count,
 * single-seat count and average price into range text and builds
 * "J_<count>,R_<single>,MIN_<min>,AVG_<range>,<origin>". Two Funnel events are always sent. For a
 * non-empty list, it also sends a VIEW_JOURNEYS event for the first journey and a view_item_list
 * event with the last searched origin and destination ids and the first journey's departure date.
 */
package app.ralribex.listeners;

import kotlin.Unit;

import analytics.AnalyticsEvent;
import analytics.InsiderEventTracker;

import android.os.Bundle;

import app.bus.seat.BusSeatConstants;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.Journey;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import app.currency2.DateUtils2;

import text.StringBuilderUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@SuppressWarnings("all")
public final class FunnelTrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{

    public final RalriBexActivity activity;

    public final List journeys;

    /**
     * The arity 2 matches Function2's scope and continuation arguments.
     */
    public FunnelTrackingCoroutine( RalriBexActivity ralriBexActivity, List list, Continuation continuation )
    {
        super( 2, continuation );
        this.activity = ralriBexActivity;
        this.journeys = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create( Object obj, Continuation continuation )
    {
        // Shares the same activity and list with the new instance; only the continuation differs.
        return new FunnelTrackingCoroutine( this.activity, this.journeys, continuation );
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke( Object obj, Object obj2 )
    {
        return ( (FunnelTrackingCoroutine) create( (CoroutineScope) obj, (Continuation) obj2 ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend( Object obj )
    {
        ResultKt.throwOnFailure( obj );
        RalriBexActivity ralriBexActivity = this.activity;
        ralriBexActivity.getClass();
        List list = this.journeys;
        // Stays empty for a null or empty list, so listJourneys is then reported with an empty
        // label.
        String analyticsFilterParams = "";
        if ( list != null && ( !list.isEmpty() ) )
        {
            String originLocation = null;
            // A value of 0.0 means no price has been seen yet, so a journey priced exactly 0 is
            // overwritten by the next priced journey.
            double minPrice = 0.0d;
            // Counts every journey, including unpriced ones skipped below, so the average divides
            // by the full size; for example, prices 100 and 200 plus one unpriced journey give 300
            // / 3 = 100.
            int size = list.size();
            int singleSeatCount = 0;
            // This initial value is kept only when the single-seat count exceeds 99, because no
            // range below assigns it.
            String singleSeatCountRange = "100+";
            double totalPrice = 0.0d;
            for ( GaldaVik galdaVik : (List<GaldaVik>) list )
            {
                // Taken from the first journey whose origin location is non-null.
                if ( originLocation == null )
                {
                    originLocation = galdaVik.originLocation;
                }
                if ( Intrinsics.areEqual( galdaVik.busType, BusSeatConstants.BUS_TYPE_SINGLE_SEAT ) )
                {
                    singleSeatCount++;
                }
                Journey journey = galdaVik.journey;
                Double internetPrice = journey.internetPrice;
                double price;
                // The internet price wins over the original price whenever it is present.
                if ( internetPrice != null )
                {
                    if ( minPrice == 0.0d || minPrice > internetPrice.doubleValue() )
                    {
                        Number lowestInternetPrice = galdaVik.journey.internetPrice;
                        Intrinsics.checkNotNullExpressionValue( lowestInternetPrice, "internetPrice" );
                        minPrice = lowestInternetPrice.doubleValue();
                    }
                    Number currentInternetPrice = galdaVik.journey.internetPrice;
                    Intrinsics.checkNotNullExpressionValue( currentInternetPrice, "internetPrice" );
                    price = currentInternetPrice.doubleValue();
                }
                else
                {
                    Double originalPrice = journey.originalPrice;
                    if ( originalPrice == null )
                    {
                        // A journey with neither price skips only the price steps; it has already
                        // been counted for origin and single-seat purposes.
                        continue;
                    }
                    if ( minPrice == 0.0d || minPrice > originalPrice.doubleValue() )
                    {
                        Number lowestOriginalPrice = galdaVik.journey.originalPrice;
                        Intrinsics.checkNotNullExpressionValue( lowestOriginalPrice, "originalPrice" );
                        minPrice = lowestOriginalPrice.doubleValue();
                    }
                    Number currentOriginalPrice = galdaVik.journey.originalPrice;
                    Intrinsics.checkNotNullExpressionValue( currentOriginalPrice, "originalPrice" );
                    price = currentOriginalPrice.doubleValue();
                }
                totalPrice += price;
            }
            // Truncates toward zero; for example 49.99 becomes "49".
            String minPriceText = String.valueOf( (int) minPrice );
            // size is at least 1 here because the list was checked non-empty.
            int averagePrice = (int) ( totalPrice / size );
            String journeyCountRange;
            // Counts up to 20 are reported exactly and larger counts as ranges; for example 23
            // becomes "21-25".
            if ( size <= 20 )
            {
                journeyCountRange = String.valueOf( size );
            }
            else if ( size <= 25 )
            {
                journeyCountRange = "21-25";
            }
            else if ( size <= 30 )
            {
                journeyCountRange = "26-30";
            }
            else if ( size <= 40 )
            {
                journeyCountRange = "31-40";
            }
            else if ( size <= 50 )
            {
                journeyCountRange = "41-50";
            }
            else if ( size <= 75 )
            {
                journeyCountRange = "51-75";
            }
            else if ( size <= 99 )
            {
                journeyCountRange = "76-99";
            }
            else
            {
                journeyCountRange = "100+";
            }
            // Uses the same ranges as the journey count above.
            if ( singleSeatCount <= 20 )
            {
                singleSeatCountRange = String.valueOf( singleSeatCount );
            }
            else if ( singleSeatCount <= 25 )
            {
                singleSeatCountRange = "21-25";
            }
            else if ( singleSeatCount <= 30 )
            {
                singleSeatCountRange = "26-30";
            }
            else if ( singleSeatCount <= 40 )
            {
                singleSeatCountRange = "31-40";
            }
            else if ( singleSeatCount <= 50 )
            {
                singleSeatCountRange = "41-50";
            }
            else if ( singleSeatCount <= 75 )
            {
                singleSeatCountRange = "51-75";
            }
            else if ( singleSeatCount <= 99 )
            {
                singleSeatCountRange = "76-99";
            }
            // average price is reported as a bucket of five, e.g. "101-105"
            int averageBucket = averagePrice / 5;
            // For example, an average of 103 gives bucket 20 and "101-105"; an average of 100 also
            // gives bucket 20 and "101-105"; an average of 0 gives "1-5".
            String averagePriceRange = averageBucket * 5 + 1 + "-" + ( averageBucket + 1 ) * 5;
            // Gives, for example, "J_23,R_4,MIN_49,AVG_101-105," followed by the origin; a null
            // origin is appended as the text "null".
            StringBuilder builder = StringBuilderUtils.createBuilder( "J_", journeyCountRange, ",R_", singleSeatCountRange, ",MIN_" );
            StringBuilderUtils.appendAll( builder, minPriceText, ",AVG_", averagePriceRange, "," );
            analyticsFilterParams = builder.append( originLocation ).toString();
        }
        // Both Funnel events are sent even when the list is null or empty.
        ralriBexActivity.trackEventNoLabel( "Funnel", "viewJourneys" );
        ralriBexActivity.trackEvent( "Funnel", "listJourneys", analyticsFilterParams );
        if ( list != null && ( !list.isEmpty() ) )
        {
            // The first journey stands for the whole list in this event and in the date below.
            InsiderEventTracker.trackGaldaVik( (GaldaVik) list.get( 0 ), AnalyticsEvent.VIEW_JOURNEYS, null );
            Journey journey = ( (GaldaVik) list.get( 0 ) ).journey;
            Intrinsics.checkNotNullExpressionValue( journey, "journey" );
            ralriBexActivity.getClass();
            Bundle bundle = new Bundle();
            bundle.putString( "item_category", "bus" );
            CytavexSession cytavexSession = ralriBexActivity.session;
            // Reads the session's last searched locations, which must be non-null here or a
            // NullPointerException is thrown.
            bundle.putString( "origin", String.valueOf( cytavexSession.lastSearchedOriginBusLocation.id ) );
            bundle.putString( "destination", String.valueOf( cytavexSession.lastSearchedDestinationBusLocation.id ) );
            // Keeps only the date part of a departure in the yyyy-MM-dd'T'HH:mm:ss pattern.
            String date = DateUtils2.reformatDateString( journey.departure, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd" );
            bundle.putString( "start_date", date );
            ralriBexActivity.trackFirebaseEvent( "view_item_list", bundle );
        }
        new Bundle().putString( "label", analyticsFilterParams );
        return Unit.INSTANCE;
    }

}
