package app.usecase.account;

import app.account.AccountDataStore;

import com.cytavex.androidside.domain.entity.campaign.CampaignOrderRequest;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import io.reactivex.Single;

public class SubmitCampaignOrderUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public SubmitCampaignOrderUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    /**
     * Passes the campaign order request unchanged to the account data source and returns its
     * Single with no checks here.
     */
    public final Single submitCampaignOrder(CampaignOrderRequest campaignOrderRequest) {
        return this.accountDataRepository.dataStore.submitCampaignOrder(campaignOrderRequest);
    }
}
