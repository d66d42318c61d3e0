/*
 * Loads the account summary. loadAccountSummary returns the Single from fetchAll on the injected
 * store's dataStore.
 */
package app.account2;

import app.account.AccountDataStore;
import javax.inject.Inject;

import io.reactivex.Single;
import app.usecase.BaseUseCase;

public class AccountSummaryUseCase extends BaseUseCase {
    @Inject
    public AccountSummaryUseCase(AccountDataStore accountDataRepository) {
        this.accountDataRepository = accountDataRepository;
    }

    private final AccountDataStore accountDataRepository;

    public final Single loadAccountSummary(String params) {

        // The method sets no scheduler, so the caller decides where the Single runs.
        return  accountDataRepository.dataStore.fetchAll();
    }
}
