/*
 * A Dagger factory that asks the provider for an AccountApiService on every get and wraps it in a
 * new ApiAccountDataStore, so no store instance is cached here.
 */
package datastore;

import app.api.AccountApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Builds an ApiAccountDataStore over the account API service for each request. */
public final class ApiAccountDataStoreFactory implements Factory<ApiAccountDataStore> {
    private final Provider<AccountApiService> accountApiServiceProvider;

    public ApiAccountDataStoreFactory(Provider<AccountApiService> accountApiServiceProvider) {
        this.accountApiServiceProvider = accountApiServiceProvider;
    }

    @Override
    public ApiAccountDataStore get() {
        return new ApiAccountDataStore(accountApiServiceProvider.get());
    }
}
