// Stand-in for Google Analytics v4's com.google.android.gms.analytics.Tracker (its implementation,
// play-services-analytics-impl, is not served by any registry here): keeps the tracker's fields
// (set("&cd", screen)...) and the hits sent, each hit being the tracker's fields overlaid with the hit's.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();
    private final List<Map<String, String>> sent = Collections.synchronizedList(new ArrayList<>());

    public synchronized void set(String key, String value) {
        if (value == null) fields.remove(key); else fields.put(key, value);
    }

    public synchronized String get(String key) {
        return fields.get(key);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all;
        synchronized (this) { all = new HashMap<>(fields); }
        if (hit != null) all.putAll(hit);
        sent.add(all);
    }

    public List<Map<String, String>> getSentHits() {
        return new ArrayList<>(sent);
    }
}
