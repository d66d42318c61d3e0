/*
 * Use case that submits a CampaignRequest through the injected AccountDataStore's dataStore and
 * returns its Single unchanged, with no checks or mapping at this layer.
 */
package app.usecase.account;

import app.account.AccountDataStore;

import com.cytavex.androidside.domain.entity.campaign.CampaignRequest;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import io.reactivex.Single;

public class SubmitCampaignUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public SubmitCampaignUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    public final Single submitCampaign(CampaignRequest campaignRequest) {
        return this.accountDataRepository.dataStore.submitCampaign(campaignRequest);
    }
}
