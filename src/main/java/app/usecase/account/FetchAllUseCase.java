/*
 * Use case that asks the injected AccountDataStore's dataStore to fetch everything and returns its
 * Single unchanged, with no mapping or scheduling here.
 */
package app.usecase.account;

import app.account.AccountDataStore;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import io.reactivex.Single;

public class FetchAllUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public FetchAllUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    public final Single fetchAll() {
        return this.accountDataRepository.dataStore.fetchAll();
    }
}
