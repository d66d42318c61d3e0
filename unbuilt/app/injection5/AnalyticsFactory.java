package app.injection5;

import javax.inject.Provider;

import tracking.TagManagerContainer;
import tracking.TagManagerHolder;
import app.di.BindingFactory;
import app.di.BindingProvider;
import app.di.NullChecks;

/**
 * Wraps the tag manager container in a holder through the app module.
 */
public final class AnalyticsFactory implements BindingFactory {
    private final AppModule module;
    private final Provider<TagManagerContainer> analyticsProvider;

    public AnalyticsFactory(AppModule module, BindingProvider analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        TagManagerHolder tagManagerHolder = module.provideContainerHolder(analyticsProvider.get());
        // A null holder from the module fails here.
        NullChecks.checkNotNull(tagManagerHolder, "Cannot return null from a non-@Nullable @Provides method");
        return tagManagerHolder;
    }
}
