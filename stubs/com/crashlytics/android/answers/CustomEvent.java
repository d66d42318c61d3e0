// Stand-in for Crashlytics Answers' CustomEvent (com.crashlytics.android.answers.CustomEvent), which no
// registry serves: the event's name, and putCustomAttribute(key, value) adds a numeric attribute; logged
// through Answers (kept in memory).
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {
    final String name;
    final Map<String, Number> attributes = new LinkedHashMap<>();

    public CustomEvent(String name) {
        this.name = name;
    }

    public CustomEvent putCustomAttribute(String key, Number value) {
        attributes.put(key, value);
        return this;
    }
}
