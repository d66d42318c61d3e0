package com.cytavex.androidside;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.injection.builders.ViewCallbackAdapter;
import app.injection5.AppComponentBuilder;
import app.localstorage.SharedPrefsStorage;

import com.cytavex.androidside.data.common.CytavexSession;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: builds the AppComponent, which injects this object (the dispatching injector
 * the activities use, Firebase analytics, local storage and the session), keeps the open
 * activities and hands the push token to Adjust.
 */
public class CytavexApplication extends DaggerApplication {

    /** The running application, set first in onCreate, before any screen reads it. */
    public static CytavexApplication sInstance;

    public FirebaseAnalytics firebaseAnalytics;

    public SharedPrefsStorage localStorage;

    public CytavexSession session;

    /** Activities created and not yet destroyed, oldest first. */
    public final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        sInstance = this;
        // DaggerApplication.onCreate builds the component from applicationInjector() and injects.
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        // The Facebook SDK (its log-in) starts with the app id and client token of the settings.
        FacebookSdk.setApplicationId(System.getProperty("cytavex.facebook.appId", "0"));
        FacebookSdk.setClientToken(System.getProperty("cytavex.facebook.clientToken", "0"));
        FacebookSdk.sdkInitialize(this);
        // The push token goes to Adjust once Firebase has it (ViewCallbackAdapter.h). Firebase starts from the
        // build's google-services values; a build without them gets no push token.
        if (FirebaseApp.initializeApp(this) != null) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ViewCallbackAdapter(2, this));
        }
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        AppComponentBuilder builder = new AppComponentBuilder(0);
        builder.seedInstance(this);
        return builder.build();
    }
}
