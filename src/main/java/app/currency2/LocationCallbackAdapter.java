/*
 * Takes location update batches and passes the newest fix's latitude and longitude, in that order,
 * to the update function obtained from the tracker. Batches without a last location are dropped
 * silently.
 */
package app.currency2;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.location.LocationCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LocationCallbackAdapter extends LocationCallback {
    public final EventSender tracker;

    public LocationCallbackAdapter(EventSender tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        // A null result throws here, before any location is read.
        Intrinsics.checkNotNullParameter(result, "result");

        // Only the most recent location of the batch is used; earlier ones in the same result are
        // ignored.
        Location location = result.getLastLocation();
        if (location == null) {
            return;
        }

        // Forwards the latest position to the tracker's listener
        Function2<Double, Double, Unit> onLocationUpdate = EventSender.getOnLocationUpdate(tracker);
        onLocationUpdate.invoke(location.getLatitude(), location.getLongitude());
    }
}
