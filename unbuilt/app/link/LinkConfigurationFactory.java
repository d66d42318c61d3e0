/*
 * Dagger factory that builds a LinkAccountManager.Companion from a LinkConfiguration and an e_2
 * logger, each fetched from its own provider.
 */
package app.link;

import com.stripe.android.link.LinkConfiguration;

import Cf.e_2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkConfigurationFactory implements Factory {
    private final Provider configurationProvider;
    private final Provider loggerProvider;

    public LinkConfigurationFactory(Provider configurationProvider, Provider loggerProvider) {
        this.configurationProvider = configurationProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Reads both providers on every get and builds a new Companion each time, so the factory
        // itself caches nothing.
        LinkConfiguration configuration = (LinkConfiguration) configurationProvider.get();
        e_2 logger = (e_2) loggerProvider.get();
        return new LinkAccountManager.Companion(configuration, logger);
    }
}
