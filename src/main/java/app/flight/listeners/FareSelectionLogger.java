/*
 * Logs at info level, under the FlightFareSelection tag, the boolean result it receives. The
 * single shared INSTANCE serves every call, and a non-Boolean or null argument throws.
 */
package app.flight.listeners;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FareSelectionLogger extends Lambda implements Function1 {
    public static final FareSelectionLogger INSTANCE = new FareSelectionLogger();

    public FareSelectionLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Log.i("FlightFareSelection", "sendSelectionFlightJourney: " + ((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
