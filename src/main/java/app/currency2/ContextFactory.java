/*
 * Dagger factory that creates a new NetworkUtils around the Context from its provider on every get
 * call, with no caching.
 */
package app.currency2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory {
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        return new NetworkUtils(this.contextProvider.get());
    }
}
