/*
 * Dagger factory that builds a LinkPassthroughConfirmationDefinition around the LinkAccountManager
 * obtained from its provider.
 */
package app.stripe.confirmation;

import link.LinkAccountManager;

import com.stripe.android.paymentelement.confirmation.link.LinkPassthroughConfirmationDefinition;

import injection.ContextFactory;

import dagger.internal.Factory;
public final class LinkPassthroughConfirmationDefinitionFactory implements Factory {
    private final ContextFactory linkAccountManagerProvider;

    public LinkPassthroughConfirmationDefinitionFactory(ContextFactory linkAccountManagerProvider) {
        this.linkAccountManagerProvider = linkAccountManagerProvider;
    }

    @Override
    public final Object get() {
        // The provider is queried on every get, so each call yields a new definition; a provided
        // value that is not a LinkAccountManager fails with ClassCastException.
        LinkAccountManager linkAccountManager = (LinkAccountManager) this.linkAccountManagerProvider.get();
        return new LinkPassthroughConfirmationDefinition(linkAccountManager);
    }
}
