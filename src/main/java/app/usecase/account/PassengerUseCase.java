package app.usecase.account;

import app.account.AccountDataStore;

import com.cytavex.androidside.domain.entity.Passenger;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import io.reactivex.Single;

/**
 * Forwards a passenger to the account data source to save and returns its Single unchanged.
 */
public class PassengerUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public PassengerUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    /** Over the account API service directly (the injection passes createApiService()). */
    public PassengerUseCase(app.api.AccountApiService accountApiService) {
        this(new AccountDataStore(accountApiService));
    }

    public final Single savePassenger(Passenger passenger) {
        return this.accountDataRepository.dataStore.savePassenger(passenger);
    }
}
