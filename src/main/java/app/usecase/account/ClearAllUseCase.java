package app.usecase.account;

import app.account.AccountDataStore;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import io.reactivex.Single;

public class ClearAllUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public ClearAllUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    /** Over the account API service directly (the injection passes createApiService()). */
    public ClearAllUseCase(app.api.AccountApiService accountApiService) {
        this(new AccountDataStore(accountApiService));
    }

    public final Single clearAll() {
        // Delegates clearing to the account data source and returns its Single, with no
        // confirmation step here.
        return this.accountDataRepository.dataStore.clearAll();
    }
}
