/*
 * Use case that submits a CampaignRequestNew through the injected AccountDataStore's dataStore and
 * returns the resulting Single unchanged, with no checks or mapping here.
 */
package app.usecase.account;

import app.account.AccountDataStore;

import com.cytavex.androidside.domain.entity.campaign.CampaignRequestNew;

import javax.inject.Inject;

import app.usecase.BaseUseCase;

import io.reactivex.Single;

public class SubmitNewCampaignUseCase extends BaseUseCase {
    private final AccountDataStore accountDataRepository;

    @Inject
    public SubmitNewCampaignUseCase(AccountDataStore accountDataStore) {
        this.accountDataRepository = accountDataStore;
    }

    public final Single submitNewCampaign(CampaignRequestNew campaignRequestNew) {
        return this.accountDataRepository.dataStore.submitNewCampaign(campaignRequestNew);
    }
}
