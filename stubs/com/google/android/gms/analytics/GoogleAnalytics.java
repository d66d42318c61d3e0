// Stand-in for Google Analytics v4's com.google.android.gms.analytics.GoogleAnalytics (its
// implementation is not served here): one instance per process that hands out Tracker stand-ins;
// nothing is sent.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized Tracker newTracker(int configResId) {
        return new Tracker();
    }

    public synchronized Tracker newTracker(String trackingId) {
        Tracker tracker = new Tracker();
        tracker.set("&tid", trackingId);
        return tracker;
    }
}
