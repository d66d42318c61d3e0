package app.injection5;

import android.content.Context;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzfs;
import com.google.android.gms.internal.gtm.zzft;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;

import app.network.CytavexApi;
import analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerImpl;
import analytics2.AnalyticsLogger;
import analytics2.AnalyticsLoggerImpl;
import tracking.TagManagerContainer;
import tracking.TagManagerHolder;

/**
 * Supplies the analytics and Tag Manager objects used across the app.
 */
public class AppModule {

    @Provides
    public AnalyticsTracker provideAnalyticsService(TagManagerHolder tagManagerHolder, FirebaseAnalytics analyticsi, CytavexApi apiService) {

        return new AnalyticsTrackerImpl(tagManagerHolder, analyticsi, apiService);
    }
    @Provides
    public AnalyticsLogger provideNetworkInfo(Context context) {
        return new AnalyticsLoggerImpl(context);
    }

    @Provides
    public FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        // The Firebase library returns its shared instance for the process rather than a new one
        // per call.
        return FirebaseAnalytics.getInstance(context);
    }


    @Provides
    public TagManagerContainer provideTagManager(Context context) {
        // Static read; the value is not used.
        int initToken = TagManagerContainer.initToken;
        return zzbx.zzg(context).zzc();
    }


    /**
     * The lock on tagManager serialises building the holder, so two calls on one container cannot
     * interleave config loading.
     */
    @Provides
    public TagManagerHolder provideContainerHolder(TagManagerContainer tagManager) {
        TagManagerHolder holder;
        synchronized (tagManager) {
            holder = new TagManagerHolder(tagManager.getServiceContext(), null);
            zzft container = (zzft) new zzfs(tagManager.getServiceContext())
                    .zza(2132213763);
            // A null config is skipped, but zzW still runs in both cases.
            if (container != null) {
                holder.applyConfig(container);
            }
            holder.zzW();
        }


        return holder;
    }

}
