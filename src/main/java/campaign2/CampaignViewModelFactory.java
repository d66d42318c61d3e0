/*
 * Supplies CampaignViewModel instances with their five use cases and two helper objects, all
 * received through constructor injection. It keeps each dependency so that create can pass them in
 * the order the view model constructor expects.
 */
package campaign2;

import androidx.lifecycle.ViewModel;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.usecase.account.FetchAllUseCase;
import app.usecase.account.FetchByIndexUseCase;
import app.usecase.account.FetchByTokenUseCase;
import app.usecase.account.SubmitCampaignOrderUseCase;
import app.usecase.account.SubmitCampaignUseCase;

import base.BaseViewModelFactory;

public class CampaignViewModelFactory extends BaseViewModelFactory {
    /**
     * Kept as CytavexApplication so it can be passed straight to the view model, which takes an
     * Application.
     */
    private final CytavexApplication application;
    private final FetchByIndexUseCase getDocumentUseCase;
    private final SubmitCampaignUseCase getUserCampaignsUseCase;
    private final FetchAllUseCase getAllCampaignsUseCase;
    private final SubmitCampaignOrderUseCase getCampaignOrderCodeUseCase;
    private final FetchByTokenUseCase getCampaignContentUseCase;
    private final SecondaryHelper postExecutionThread;
    private final NoOpHelper executionThread;

    @Inject
    public CampaignViewModelFactory(CytavexApplication cytavexApplication, FetchByIndexUseCase getDocumentUseCase, SubmitCampaignUseCase getUserCampaignsUseCase, FetchAllUseCase getAllCampaignsUseCase, SubmitCampaignOrderUseCase getCampaignOrderCodeUseCase, FetchByTokenUseCase getCampaignContentUseCase, SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
        super(cytavexApplication);
        this.application = cytavexApplication;
        this.getDocumentUseCase = getDocumentUseCase;
        this.getUserCampaignsUseCase = getUserCampaignsUseCase;
        this.getAllCampaignsUseCase = getAllCampaignsUseCase;
        this.getCampaignOrderCodeUseCase = getCampaignOrderCodeUseCase;
        this.getCampaignContentUseCase = getCampaignContentUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The test is whether the requested class is a supertype of CampaignViewModel.
        // CampaignViewModel.class passes, and so do ViewModel.class and BaseViewModel.class, each
        // of which gets a CampaignViewModel.
        if (cls.isAssignableFrom(CampaignViewModel.class)) {
            // A new view model is built on each call from the stored dependencies, in the view
            // model constructor's argument order.
            return new CampaignViewModel(this.application, this.getDocumentUseCase, this.getUserCampaignsUseCase, this.getAllCampaignsUseCase, this.getCampaignOrderCodeUseCase, this.getCampaignContentUseCase, this.postExecutionThread, this.executionThread);
        }
        // Any class that is not CampaignViewModel or one of its supertypes is rejected here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
