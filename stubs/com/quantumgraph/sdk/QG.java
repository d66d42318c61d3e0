// Stand-in for the QGraph marketing SDK (com.quantumgraph.sdk.QG), which no registry serves:
// initializeSdk(context, appId) initialises it, getInstance(context) is the instance; the user details it is
// given (setEmail, setUtmSource for the network, setUtmCampaign) are kept in memory and flush() sends nothing.
package com.quantumgraph.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class QG {
    private static QG instance;

    private String appId;
    private final Map<String, String> userDetails = new HashMap<>();

    private QG() {
    }

    public static synchronized void initializeSdk(Context context, String appId) {
        getInstance(context).appId = appId;
    }

    public static synchronized QG getInstance(Context context) {
        if (instance == null) {
            instance = new QG();
        }
        return instance;
    }

    public synchronized void setEmail(String email) {
        userDetails.put("email", email);
    }

    public synchronized void setUtmSource(String network) {
        userDetails.put("network", network);
    }

    public synchronized void setUtmCampaign(String campaign) {
        userDetails.put("campaign", campaign);
    }

    public synchronized void flush() {
    }

    public synchronized String getAppId() {
        return appId;
    }

    public synchronized Map<String, String> getUserDetails() {
        return new HashMap<>(userDetails);
    }
}
