// Stand-in for Crashlytics Answers' SearchEvent under its shortened name com.a.a.a.x, which no registry
// serves: a(key, value) adds a custom attribute; the event is logged through b_2 (kept in memory).
package com.a.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class x {
    final Map<String, String> attributes = new LinkedHashMap<>();

    public x a(String key, String value) {
        attributes.put(key, value);
        return this;
    }
}
