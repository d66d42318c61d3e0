package accountstore;

import datastore.ApiAccountDataStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Builds an AccountStore over the account API data store for each request. */
public final class AccountStoreFactory implements Factory<AccountStore> {
    private final Provider<ApiAccountDataStore> apiAccountDataStoreProvider;

    public AccountStoreFactory(Provider<ApiAccountDataStore> apiAccountDataStoreProvider) {
        this.apiAccountDataStoreProvider = apiAccountDataStoreProvider;
    }

    @Override
    public AccountStore get() {
        return new AccountStore(apiAccountDataStoreProvider.get());
    }
}
