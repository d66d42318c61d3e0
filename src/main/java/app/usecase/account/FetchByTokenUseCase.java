/*
 * Use case that hands a token string to the account data source's fetchByToken and returns the
 * resulting Single unchanged.
 */
package app.usecase.account;

import app.account.AccountDataStore;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import io.reactivex.Single;

public class FetchByTokenUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public FetchByTokenUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    /**
     * The string is passed as is, null included, with no check here.
     */
    public final Single fetchByToken(String str) {
        return this.accountDataRepository.dataStore.fetchByToken(str);
    }
}
