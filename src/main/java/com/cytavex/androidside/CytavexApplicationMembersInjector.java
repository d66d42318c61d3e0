/*
 * Holds one static setter that stores a given FirebaseAnalytics in the application's public field;
 * the private constructor means it is never instantiated.
 */
package com.cytavex.androidside;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sets the application's injected fields for AppComponent.
 */
public final class CytavexApplicationMembersInjector {
    private CytavexApplicationMembersInjector() {
    }

    public static void injectFirebaseAnalytics(CytavexApplication application, FirebaseAnalytics firebaseAnalytics) {
        // Replaces any earlier value, and stores null unchecked.
        application.firebaseAnalytics = firebaseAnalytics;
    }
}
