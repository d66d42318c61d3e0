// Stand-in for Google Analytics v4's com.google.android.gms.analytics.HitBuilders (its implementation is not
// served by any registry here): builders of the parameter maps that Tracker.send takes.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    /**
     * Unlike the library's HitBuilder, this stub keeps only a parameter map, without setters for
     * custom dimensions, metrics or products.
     */
    public static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> map = new HashMap<>();

        @SuppressWarnings("unchecked")
        public final T set(String key, String value) {
            if (key != null) map.put(key, value);
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() { set("&t", "screenview"); }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() { set("&t", "event"); }

        public EventBuilder setCategory(String category) { return set("&ec", category); }
        public EventBuilder setAction(String action) { return set("&ea", action); }
        public EventBuilder setLabel(String label) { return set("&el", label); }
        public EventBuilder setValue(long value) { return set("&ev", Long.toString(value)); }
    }
}
