/*
 * Produces an AnalyticsTracker on each get from three injected providers. The Tracker, the
 * FirebaseAnalytics instance and the API service are fetched and handed to the module's
 * provideAnalyticsService, and a null result is rejected.
 */
package app.injection5;

import app.network.CytavexApi;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Provider;

public final class ProvidesTrackedServiceFactory implements Factory {
  private final AppModule module;

  private final Provider<Tracker> trackerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<CytavexApi> apiServiceProvider;

  public ProvidesTrackedServiceFactory(AppModule module, Provider trackerProvider, Provider firebaseAnalyticsProvider, Provider apiServiceProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the tracker, analytics and API providers are each
    // called once per get, in that order, before the module runs.
    AnalyticsTracker tracker = module.provideAnalyticsService(trackerProvider.get(), firebaseAnalyticsProvider.get(), apiServiceProvider.get());
    // Nothing is cached; a null from the module throws NullPointerException with this message.
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
