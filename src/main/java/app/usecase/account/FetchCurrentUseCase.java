/*
 * Use case that fetches the current entry through the account data source and returns its Single.
 * It can be built by injection from an AccountDataStore or from an AccountApiService.
 */
package app.usecase.account;

import app.account.AccountDataStore;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import io.reactivex.Single;

public class FetchCurrentUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public FetchCurrentUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    /** Over the account API service directly (the injection passes createApiService()). */
    public FetchCurrentUseCase(app.api.AccountApiService accountApiService) {
        // Wraps the service in a new AccountDataStore, so instances built this way share no store.
        this(new AccountDataStore(accountApiService));
    }

    public final Single fetchCurrent() {
        return this.accountDataRepository.dataStore.fetchCurrent();
    }
}
