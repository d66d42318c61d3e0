/*
 * Carries the callbacks for every request that CampaignViewModel makes, chosen by an index fixed
 * at construction. Each loader there uses three consecutive indices: one for the subscribe step
 * (show loading), one for success (hide loading and publish the value to a LiveData) and one for
 * failure. Callbacks reach the view model's private LiveData through its static access$ methods.
 * Calls arrive through PaymentEventHandler.accept, which casts its target and calls invoke.
 */
package campaign2;

import kotlin.Unit;

import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.KeyValueModel;
import com.cytavex.androidside.domain.entity.campaign.CampaignContentResponse;
import com.cytavex.androidside.domain.entity.campaign.CampaignResponse;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

import base.BaseViewModel;

public final class CampaignLambda extends Lambda implements Function1 {
    /**
     * Indices 0-2 serve loadDocument, 3-5 loadAllCampaigns, 6-8 loadCampaignContent, 9-11
     * loadCampaignOrderCode and 12-14 loadUserCampaigns.
     */
    public final int caseIndex;
    public final CampaignViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // caseIndex selects the subscribe, success or error step of one view model request
        switch (caseIndex) {
            // This is the subscribe step. The argument is the disposable and is not read.
            case 0:
                this.viewModel.showLoading();
                return Unit.INSTANCE;

            case 1:
                KeyValueModel it = (KeyValueModel) obj;
                CampaignViewModel campaignViewModel = this.viewModel;
                campaignViewModel.hideLoading();
                CampaignViewModel.access$getDocumentResponse(campaignViewModel).setValue(it);
                return Unit.INSTANCE;

            // The real throwable is passed on, unlike indices 5, 8 and the default, which report a
            // SkipErrorException instead.
            case 2:
                Throwable it2 = (Throwable) obj;
                this.viewModel.handleError(it2);
                return Unit.INSTANCE;

            case 3:
                this.viewModel.showLoading();
                return Unit.INSTANCE;

            case 4:
                List list = (List) obj;
                CampaignViewModel campaignViewModel2 = this.viewModel;
                campaignViewModel2.hideLoading();
                CampaignViewModel.access$getAllCampaigns(campaignViewModel2).setValue(list);
                return Unit.INSTANCE;

            // The error flag is set before hideLoading and handleError, so observers of
            // allCampaignError see it even when the error itself is skipped.
            case 5:
                CampaignViewModel campaignViewModel3 = this.viewModel;
                CampaignViewModel.access$getAllCampaignError(campaignViewModel3).setValue(Boolean.TRUE);
                campaignViewModel3.hideLoading();
                campaignViewModel3.handleError(new SkipErrorException());
                return Unit.INSTANCE;

            case 6:
                this.viewModel.showLoading();
                return Unit.INSTANCE;

            case 7:
                CampaignContentResponse campaignContentResponse = (CampaignContentResponse) obj;
                CampaignViewModel campaignViewModel4 = this.viewModel;
                campaignViewModel4.hideLoading();
                CampaignViewModel.access$getCampaignContentResponse(campaignViewModel4).setValue(campaignContentResponse);
                return Unit.INSTANCE;

            // Content failures set no error LiveData. They only hide loading and pass a
            // SkipErrorException.
            case 8:
                BaseViewModel campaignViewModel5 = this.viewModel;
                campaignViewModel5.hideLoading();
                campaignViewModel5.handleError(new SkipErrorException());
                return Unit.INSTANCE;

            case 9:
                this.viewModel.showLoading();
                return Unit.INSTANCE;

            case 10:
                String str = (String) obj;
                CampaignViewModel campaignViewModel6 = this.viewModel;
                campaignViewModel6.hideLoading();
                CampaignViewModel.access$getCampaignOrderCode(campaignViewModel6).setValue(str);
                return Unit.INSTANCE;

            case 11:
                Throwable it3 = (Throwable) obj;
                this.viewModel.handleError(it3);
                return Unit.INSTANCE;

            case 12:
                this.viewModel.showLoading();
                return Unit.INSTANCE;

            case 13:
                CampaignResponse campaignResponse = (CampaignResponse) obj;
                CampaignViewModel campaignViewModel7 = this.viewModel;
                campaignViewModel7.hideLoading();
                CampaignViewModel.access$getUserCampaigns(campaignViewModel7).setValue(campaignResponse);
                campaignViewModel7.hideLoading();
                return Unit.INSTANCE;

            // Index 14 and any index outside 0-13 reach this branch and are handled as a user
            // campaign failure.
            default:
                CampaignViewModel campaignViewModel8 = this.viewModel;
                CampaignViewModel.access$getUserCampaignError(campaignViewModel8).setValue(Boolean.TRUE);
                campaignViewModel8.hideLoading();
                campaignViewModel8.handleError(new SkipErrorException());
                return Unit.INSTANCE;
        }
    }

    public CampaignLambda(CampaignViewModel campaignViewModel, int i10) {
        // The value 1 passed to the Lambda superclass is the function's arity, matching Function1.
        super(1);
        this.caseIndex = i10;
        this.viewModel = campaignViewModel;
    }
}
