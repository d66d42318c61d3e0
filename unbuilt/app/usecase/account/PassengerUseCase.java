package app.usecase.account;

import app.account.AccountDataStore;

import com.cytavex.androidside.domain.entity.Passenger;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import result.RequestResult;

/**
 * Forwards a passenger to the account data source to save and returns its RequestResult unchanged.
 */
public class PassengerUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public PassengerUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    public final RequestResult savePassenger(Passenger passenger) {
        return this.accountDataRepository.dataSource.savePassenger(passenger);
    }
}
