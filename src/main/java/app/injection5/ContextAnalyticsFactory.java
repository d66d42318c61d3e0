/*
 * Supplies a GoogleAnalytics instance on each get(): it takes a Context from the injected provider
 * and passes it to the module's provideTagManager. No result is stored, so every call goes back to
 * the module.
 */
package app.injection5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import com.google.android.gms.analytics.GoogleAnalytics;

public final class ContextAnalyticsFactory implements Factory {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public ContextAnalyticsFactory(AppModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        GoogleAnalytics tagManagerContainer = module.provideTagManager(contextProvider.get());
        // If the module returns null, checkNotNull throws NullPointerException with this message,
        // so a caller never receives null.
        Preconditions.checkNotNull(tagManagerContainer, "Cannot return null from a non-@Nullable @Provides method");
        return tagManagerContainer;
    }
}
