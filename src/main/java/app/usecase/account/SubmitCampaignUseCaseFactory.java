package app.usecase.account;

import app.account.AccountDataStoreFactory;
import app.account.AccountDataStore;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Dagger factory whose get builds a fresh SubmitCampaignUseCase from whatever AccountDataStore the
 * provider returns at that call.
 */
public final class SubmitCampaignUseCaseFactory implements Factory {
    private final Provider<AccountDataStore> accountDataRepositoryProvider;

    public SubmitCampaignUseCaseFactory(AccountDataStoreFactory accountDataStoreFactory) {
        // The AccountDataStoreFactory is stored as a Provider<AccountDataStore>, which is only
        // legal because it is one.
        this.accountDataRepositoryProvider = accountDataStoreFactory;
    }

    @Override
    public final Object get() {
        return new SubmitCampaignUseCase(this.accountDataRepositoryProvider.get());
    }
}
