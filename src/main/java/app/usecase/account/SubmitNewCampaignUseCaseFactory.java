package app.usecase.account;

import app.account.AccountDataStoreFactory;
import app.account.AccountDataStore;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Dagger factory for SubmitNewCampaignUseCase; it asks the provider for an AccountDataStore on
 * each get call.
 */
public final class SubmitNewCampaignUseCaseFactory implements Factory {
    private final Provider<AccountDataStore> accountDataRepositoryProvider;

    public SubmitNewCampaignUseCaseFactory(AccountDataStoreFactory accountDataStoreFactory) {
        this.accountDataRepositoryProvider = accountDataStoreFactory;
    }

    @Override
    public final Object get() {
        // A new use case is created on every call, so callers never share an instance through this
        // factory.
        return new SubmitNewCampaignUseCase(this.accountDataRepositoryProvider.get());
    }
}
