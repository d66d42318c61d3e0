/*
 * Takes an AccountDataStore through injection and keeps it in a private final field. It declares
 * no other behaviour.
 */
package app.account2;

import app.account.AccountDataStore;
import javax.inject.Inject;

import app.usecase.BaseUseCase;

public class AccountDataHolder extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public AccountDataHolder(final AccountDataStore accountDataRepository) {
        this.accountDataRepository = accountDataRepository;
    }
}
