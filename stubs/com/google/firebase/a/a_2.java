// Firebase Analytics' FirebaseAnalytics under its shortened name com.google.firebase.a.a_2
// (a(context) = getInstance, a(name, bundle) = logEvent, a(name, value) = setUserProperty; the older
// screens call both the shortened and the real names):
// hands on to the served com.google.firebase.analytics.FirebaseAnalytics.
package com.google.firebase.a;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    private final FirebaseAnalytics analytics;

    private a_2(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public static a_2 a(Context context) {
        return new a_2(FirebaseAnalytics.getInstance(context));
    }

    public void a(String name, Bundle params) {
        analytics.logEvent(name, params);
    }

    public void a(String name, String value) {
        analytics.setUserProperty(name, value);
    }

    public void logEvent(String name, Bundle params) {
        analytics.logEvent(name, params);
    }

    public void setUserProperty(String name, String value) {
        analytics.setUserProperty(name, value);
    }
}
