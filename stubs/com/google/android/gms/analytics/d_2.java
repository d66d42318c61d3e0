// Google Analytics v4's HitBuilders under its shortened name d_2: c_2 is its ScreenViewBuilder
// (a = build), on the HitBuilders stand-in beside it.
package com.google.android.gms.analytics;

import java.util.Map;

public final class d_2 {
    private d_2() {
    }

    public static class c_2 extends HitBuilders.ScreenViewBuilder {
        public Map<String, String> a() {
            return build();
        }
    }
}
