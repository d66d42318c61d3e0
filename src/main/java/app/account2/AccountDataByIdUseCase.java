/*
 * Loads account data for one index. loadAccountData unboxes the given Integer and returns the
 * Single from fetchByIndex on the injected store's dataStore.
 */
package app.account2;

import app.account.AccountDataStore;
import javax.inject.Inject;

import io.reactivex.Single;
import app.usecase.BaseUseCase;

public class AccountDataByIdUseCase extends BaseUseCase {

    @Inject
    public AccountDataByIdUseCase(AccountDataStore accountDataRepository) {
        this.accountDataRepository = accountDataRepository;
    }

    private final AccountDataStore accountDataRepository;

    public final Single loadAccountData(Integer value) {
        AccountDataStore accountDataStore = this.accountDataRepository;
        // Unboxing here means a null value throws NullPointerException before the store is
        // reached.
        int intValue = value;

        return accountDataStore.dataStore.fetchByIndex(intValue);
    }
}
