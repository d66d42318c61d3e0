/*
 * Use case that passes a code to the account data source's fetchByCode and returns the resulting
 * Single unchanged.
 */
package app.usecase.account;

import app.account.AccountDataStore;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import io.reactivex.Single;

public class FetchByCodeUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public FetchByCodeUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    /**
     * Unboxing id throws NullPointerException when it is null, before the data source is reached.
     */
    public final Single fetchByCode(Long id) {
        return this.accountDataRepository.dataStore.fetchByCode(id.longValue());
    }
}
