// Stand-in for Crashlytics Answers' SearchEvent (com.crashlytics.android.answers.SearchEvent), which no
// registry serves: putCustomAttribute(key, value) adds a custom attribute; the event is logged through
// Answers (kept in memory).
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class SearchEvent {
    final Map<String, String> attributes = new LinkedHashMap<>();

    public SearchEvent putCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }
}
