// Adjust SDK's Adjust under its shortened name e: a = initSdk (onCreate in the older SDK),
// b = onResume, c = onPause; hands on to the served com.adjust.sdk.Adjust.
package com.adjust.sdk;

public final class e {
    private e() {
    }

    public static void a(AdjustConfig config) {
        Adjust.initSdk(config);
    }

    public static void b() {
        Adjust.onResume();
    }

    public static void c() {
        Adjust.onPause();
    }
}
