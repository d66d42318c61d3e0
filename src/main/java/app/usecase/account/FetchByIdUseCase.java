/*
 * Use case that fetches by id through the account data source. It can be built by injection from
 * an AccountDataStore or from an AccountApiService.
 */
package app.usecase.account;

import app.account.AccountDataStore;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import io.reactivex.Single;

public class FetchByIdUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public FetchByIdUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    /** Over the account API service directly (the injection passes createApiService()). */
    public FetchByIdUseCase(app.api.AccountApiService accountApiService) {
        // Wraps the service in a new AccountDataStore, so each instance built this way gets its
        // own store.
        this(new AccountDataStore(accountApiService));
    }

    /**
     * A null id throws NullPointerException while unboxing, before any call is made.
     */
    public final Single fetchById(Long id) {
        return this.accountDataRepository.dataStore.fetchById(id.longValue());
    }
}
