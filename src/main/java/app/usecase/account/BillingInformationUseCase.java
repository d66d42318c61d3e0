package app.usecase.account;

import app.account.AccountDataStore;

import com.cytavex.androidside.domain.entity.BillingInformation;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import io.reactivex.Single;

/**
 * Forwards billing information to the account data source and returns its Single unchanged.
 */
public class BillingInformationUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public BillingInformationUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    /** Over the account API service directly (the injection passes createApiService()). */
    public BillingInformationUseCase(app.api.AccountApiService accountApiService) {
        this(new AccountDataStore(accountApiService));
    }

    public final Single saveBillingInformation(BillingInformation billingInformation) {
        return this.accountDataRepository.dataStore.saveBillingInformation(billingInformation);
    }
}
