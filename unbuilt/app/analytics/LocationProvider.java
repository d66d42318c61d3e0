/*
 * Reads the device's last known location when enabled and requested, and pushes a snapshot to
 * observers. updateAndNotify calls fetchLocation, which updates the active flag as a side effect.
 * It keeps the previous location when none is found, then notifies. The static accessors let other
 * classes read and set the private requested flag and last location. Each observer added gets a
 * submitted task.
 */
package app.analytics;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import platform.EventNameProvider;

public final class LocationProvider extends BaseProvider {
    public boolean enabled;
    private boolean active;
    private boolean requested;
    private Location lastLocation;
    private Dispatcher dispatcher;

    public LocationProvider(Dispatcher dispatcher) {
        this.enabled = true;
        this.active = false;
        this.requested = false;
        StateChangeListener subscriber = new StateChangeListener(this, 2);
        this.dispatcher = dispatcher;
        dispatcher.addObserver(subscriber);
    }

    public static void setLastLocation(LocationProvider provider, Location location) { provider.lastLocation = location; }
    public static void setRequested(LocationProvider provider, boolean val) { provider.requested = val; }
    public static boolean isRequested(LocationProvider provider) { return provider.requested; }
    public static boolean isActive(LocationProvider provider) { return provider.active; }
    public static Location getLastLocation(LocationProvider provider) { return provider.lastLocation; }

    @Override
    public final void addObserver(Listener observer) {
        super.addObserver(observer);
        submit(new AnalyticsEvent(this, 2, observer));
    }

    public final Location fetchLocation() {
        // Returns null without touching active, so a disabled or unrequested provider keeps its
        // earlier active value.
        if (!enabled || !requested) return null;

        // At least one of fine or coarse permission is needed; with neither, active turns false.
        if (!EventNameProvider.hasPermission("android.permission.ACCESS_FINE_LOCATION")
                && !EventNameProvider.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
            active = false;
            return null;
        }

        // With only coarse permission the network provider is used.
        String provider = EventNameProvider.hasPermission("android.permission.ACCESS_FINE_LOCATION")
                ? LocationManager.PASSIVE_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // Set before the lookup, so active stays true even when no location comes back.
        active = true;
        LocationManager locationManager = (LocationManager) AppContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            return locationManager.getLastKnownLocation(provider);
        }
        return null;
    }

    public final void updateAndNotify() {
        Location newLocation = fetchLocation();
        // A null result keeps the previous lastLocation, so the snapshot may carry an older fix.
        if (newLocation != null) {
            lastLocation = newLocation;
        }
        LocationSnapshot snapshot = new LocationSnapshot(enabled, active, lastLocation);
        notifyObservers(snapshot);
    }
}
