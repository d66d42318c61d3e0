package app.usecase.account;

import app.account.AccountDataStore;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import result.RequestResult;

public class ClearAllUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public ClearAllUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    public final RequestResult clearAll() {
        // Delegates clearing to the account data source and returns its RequestResult, with no
        // confirmation step here.
        return this.accountDataRepository.dataSource.clearAll();
    }
}
