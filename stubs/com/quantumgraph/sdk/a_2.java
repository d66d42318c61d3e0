// Stand-in for the QGraph marketing SDK (com.quantumgraph.sdk.QG) under its shortened name a_2, which no
// registry serves: a(context, appId) initialises it, a(context) is the instance; the user details it is
// given (a(email), b(network), c(campaign)) are kept in memory and a() (flush) sends nothing.
package com.quantumgraph.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private static a_2 instance;

    private String appId;
    private final Map<String, String> userDetails = new HashMap<>();

    private a_2() {
    }

    public static synchronized void a(Context context, String appId) {
        a(context).appId = appId;
    }

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public synchronized void a(String email) {
        userDetails.put("email", email);
    }

    public synchronized void b(String network) {
        userDetails.put("network", network);
    }

    public synchronized void c(String campaign) {
        userDetails.put("campaign", campaign);
    }

    public synchronized void a() {
    }

    public synchronized String getAppId() {
        return appId;
    }

    public synchronized Map<String, String> getUserDetails() {
        return new HashMap<>(userDetails);
    }
}
