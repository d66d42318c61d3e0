/*
 * Gives access to the service store, logger, event logger, Android context and clock.
 */
package app.measurement;

import android.content.Context;

public interface AppMeasurementContext {
    ServiceStore getServiceStore();

    Logger getLogger();

    EventLogger getEventLogger();

    Context getContext();

    s5.Clock getClock();
}
