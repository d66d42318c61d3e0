package app.link;

import com.stripe.android.link.LinkConfiguration;

import Cf.e_2;

import oi.d_2;
import oi.j_2;

/**
 * Builds a new LinkAccountManager.Companion on each get from the current provider values.
 */
public final class LinkConfigurationFactory implements d_2 {
    private final j_2 configurationProvider;
    private final j_2 loggerProvider;

    public LinkConfigurationFactory(j_2 configurationProvider, j_2 loggerProvider) {
        this.configurationProvider = configurationProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call; nothing is cached here.
        LinkConfiguration configuration = (LinkConfiguration) configurationProvider.get();
        e_2 logger = (e_2) loggerProvider.get();
        return new LinkAccountManager.Companion(configuration, logger);
    }
}
