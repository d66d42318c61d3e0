// Google Analytics v4's Tracker under its shortened name g (a(screen) = setScreenName, a(hit) = send):
// the Tracker stand-in beside it.
package com.google.android.gms.analytics;

import java.util.Map;

public class g extends Tracker {
    public void a(String screenName) {
        setScreenName(screenName);
    }

    public void a(Map<String, String> hit) {
        send(hit);
    }
}
