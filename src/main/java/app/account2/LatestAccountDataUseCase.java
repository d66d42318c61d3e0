/*
 * Loads the current account data. loadLatestAccountData returns the Single from fetchCurrent on
 * the injected store's dataStore.
 */
package app.account2;

import app.account.AccountDataStore;
import javax.inject.Inject;

import io.reactivex.Single;
import app.usecase.BaseUseCase;

public class LatestAccountDataUseCase extends BaseUseCase {

    @Inject
    public LatestAccountDataUseCase(AccountDataStore accountDataRepository) {
        this.accountDataRepository = accountDataRepository;
    }

    private final AccountDataStore accountDataRepository;

    public final Single loadLatestAccountData(String params) {

        // The method sets no scheduler, so the caller decides where the Single runs.
        return  accountDataRepository.dataStore.fetchCurrent();
    }
}
