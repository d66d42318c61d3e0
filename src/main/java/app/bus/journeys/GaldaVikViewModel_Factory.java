package app.bus.journeys;

import analytics.AnalyticsTracker;

import com.cytavex.androidside.data.common.CytavexSession;

import javax.inject.Provider;

/**
 * Builds a new GaldaVikViewModel on every get call, taking each dependency from its provider.
 */
public final class GaldaVikViewModel_Factory implements dagger.internal.Factory {

    private final Provider<GaldaVikRepository> galdaVikRepositoryProvider;

    private final Provider<CytavexSession> sessionProvider;

    private final Provider<AnalyticsTracker> analyticsInterfaceProvider;

    /**
     * The analytics provider is an javax.inject.Provider but is stored as a Provider<AnalyticsTracker>.
     */
    public GaldaVikViewModel_Factory(Provider galdaVikRepositoryProvider, Provider sessionProvider, javax.inject.Provider analyticsInterfaceProvider) {
        this.galdaVikRepositoryProvider = galdaVikRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    }

    @Override
    public final Object get() {
        // The providers are resolved in constructor argument order: repository, session,
        // analytics.
        return new GaldaVikViewModel(galdaVikRepositoryProvider.get(), sessionProvider.get(), analyticsInterfaceProvider.get());
    }
}
