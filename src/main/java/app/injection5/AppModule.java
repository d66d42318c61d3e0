/*
 * Supplies analytics objects for dependency injection. GoogleAnalytics and FirebaseAnalytics
 * singletons come from a Context, and a Tracker is created from the GoogleAnalytics instance. The
 * Tracker, FirebaseAnalytics and CytavexApi are then combined into one AnalyticsTracker
 * implementation.
 */
package app.injection5;

import android.content.Context;

import com.cytavex.androidside.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;

import app.network.CytavexApi;
import analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerImpl;
import analytics2.AnalyticsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AppModule {

    @Provides
    public AnalyticsTracker provideAnalyticsService(Tracker tagManagerHolder, FirebaseAnalytics analyticsi, CytavexApi apiService) {

        // The resulting AnalyticsTracker depends on the Tracker from provideContainerHolder and
        // the FirebaseAnalytics from provideFirebaseAnalytics, so all three share one Context
        // source.
        return new AnalyticsTrackerImpl(tagManagerHolder, analyticsi, apiService);
    }
    @Provides
    public AnalyticsLogger provideNetworkInfo(Context context) {
        // This is the analytics2 class of the same name, not the imported
        // analytics.AnalyticsTracker interface, so its full package name is needed to avoid the
        // clash.
        return new analytics2.AnalyticsTracker(context);
    }

    @Provides
    public FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }


    @Provides
    public GoogleAnalytics provideTagManager(Context context) {
        return GoogleAnalytics.getInstance(context);
    }


    /**
     * The tracker is configured from the app's tracker configuration resource.
     */
    @Provides
    public Tracker provideContainerHolder(GoogleAnalytics tagManager) {
        return tagManager.newTracker(R.xml.global_tracker);
    }

}
