/*
 * Builds an AccountDataStore for dependency injection, asking the wrapped AccountStore provider
 * for a store on each get call and wrapping the result.
 */
package app.account;

import javax.inject.Provider;

import accountstore.AccountStore;
import accountstore.AccountStoreFactory;
import dagger.internal.Factory;
public final class AccountDataStoreFactory implements Factory {
    private final Provider<AccountStore> accountDataStoreFactoryProvider;

    public AccountDataStoreFactory(AccountStoreFactory accountDataStoreFactoryProvider) {
        this.accountDataStoreFactoryProvider = accountDataStoreFactoryProvider;
    }

    @Override
    public final Object get() {
        return new AccountDataStore(accountDataStoreFactoryProvider.get());
    }
}
