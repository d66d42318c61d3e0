/*
 * Injectable use case that returns AccountApiService's campaign deep-link parameters Single
 * directly to callers.
 */
package app.usecase2;

import app.api.AccountApiService;
import io.reactivex.Single;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

public final class CampaignDeepLinkUseCase extends BaseUseCase {
    private final AccountApiService accountApiService;

    /**
     * Dagger supplies the service here; the use case holds no other state.
     */
    @Inject
    public CampaignDeepLinkUseCase(AccountApiService accountApiService) {
        this.accountApiService = accountApiService;
    }

    public final Single loadCampaignDeepLinkParams(Integer num) {
        Single campaignDeepLinkParams = this.accountApiService.getCampaignDeepLinkParams();
        return campaignDeepLinkParams;
    }
}
