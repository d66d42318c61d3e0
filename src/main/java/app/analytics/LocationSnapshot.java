/*
 * Carries the enabled and active flags and the last Location that LocationProvider.updateAndNotify
 * sends to observers; state is always -1.
 */
package app.analytics;

import android.location.Location;

public final class LocationSnapshot {
    public final int state;
    public boolean enabled;
    public boolean active;
    public final Location location;

    public LocationSnapshot(boolean enabled, boolean active, Location location) {
        this.state = -1;
        this.enabled = enabled;
        this.active = active;
        this.location = location;
    }
}
