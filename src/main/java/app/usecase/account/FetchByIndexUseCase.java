/*
 * Use case that passes an index to the account data source's fetchByIndex and returns the
 * resulting Single unchanged.
 */
package app.usecase.account;

import app.account.AccountDataStore;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import io.reactivex.Single;

public class FetchByIndexUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public FetchByIndexUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    /**
     * A null num throws NullPointerException while unboxing, before the data source is reached.
     */
    public final Single fetchByIndex(Integer num) {
        return this.accountDataRepository.dataStore.fetchByIndex(num.intValue());
    }
}
