/*
 * Event carrying a name and an Android Bundle of parameters, immutable once built and compared on
 * both fields in equals.
 */
package app.analytics.events;

import android.os.Bundle;

import java.util.Objects;

public final class FirebaseLogEvent extends AnalyticsEvent {
    private final String event;
    private final Bundle bundle;

    public FirebaseLogEvent(String event, Bundle bundle) {
        this.event = event;
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getEvent() {
        return event;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirebaseLogEvent)) {
            return false;
        }
        FirebaseLogEvent other = (FirebaseLogEvent) o;
        return Objects.equals(event, other.event) && Objects.equals(bundle, other.bundle);
    }

    @Override
    public int hashCode() {
        // Requires a non-null event and bundle; the event name's hash is multiplied by 31 and
        // added to the bundle's hash.
        return bundle.hashCode() + event.hashCode() * 31;
    }

    @Override
    public String toString() {
        // The printed prefix differs from the class name, so logs must be searched by that prefix.
        return "LogEventWithFirebase(event=" + event + ", bundle=" + bundle + ")";
    }
}
