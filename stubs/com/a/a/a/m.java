// Stand-in for Crashlytics Answers' CustomEvent under its shortened name com.a.a.a.m, which no registry
// serves: the event's name, and a(key, value) adds a numeric attribute; logged through b_2 (kept in memory).
package com.a.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class m {
    final String name;
    final Map<String, Number> attributes = new LinkedHashMap<>();

    public m(String name) {
        this.name = name;
    }

    public m a(String key, Number value) {
        attributes.put(key, value);
        return this;
    }
}
