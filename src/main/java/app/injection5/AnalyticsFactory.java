/*
 * Supplies a Tracker on each get(): it takes a GoogleAnalytics instance from the injected provider
 * and passes it to the module's provideContainerHolder. Nothing is cached here, so each call asks
 * the module again.
 */
package app.injection5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public final class AnalyticsFactory implements Factory {
    private final AppModule module;
    private final Provider<GoogleAnalytics> analyticsProvider;

    public AnalyticsFactory(AppModule module, Provider analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        Tracker tagManagerHolder = module.provideContainerHolder(analyticsProvider.get());
        // If the module returns null, checkNotNull throws NullPointerException with this message,
        // so a caller never receives null.
        Preconditions.checkNotNull(tagManagerHolder, "Cannot return null from a non-@Nullable @Provides method");
        return tagManagerHolder;
    }
}
