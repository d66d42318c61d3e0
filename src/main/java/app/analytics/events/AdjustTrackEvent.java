package app.analytics.events;

import com.adjust.sdk.AdjustEvent;

import java.util.Objects;

/** An analytics event that goes to Adjust: the Adjust event (its token and values) to track. */
public final class AdjustTrackEvent extends AnalyticsEvent {
    private final AdjustEvent adjustEvent;

    public AdjustTrackEvent(AdjustEvent adjustEvent) {
        this.adjustEvent = adjustEvent;
    }

    public AdjustEvent getAdjustEvent() {
        return adjustEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdjustTrackEvent)) {
            return false;
        }
        return Objects.equals(adjustEvent, ((AdjustTrackEvent) o).adjustEvent);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(adjustEvent);
    }
}
