/*
 * Logs at info level, under the SelectFlightJourney tag, the boolean result it receives, through
 * one shared INSTANCE. A non-Boolean or null argument throws on the cast or unboxing.
 */
package app.flight.listeners;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectFlightJourneyLogger extends Lambda implements Function1 {
    public static final SelectFlightJourneyLogger INSTANCE = new SelectFlightJourneyLogger();

    public SelectFlightJourneyLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Log.i("SelectFlightJourney", "sendSelectionFlightJourney: " + ((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
