/*
 * Dagger factory that builds a new CampaignsViewModel on each get() call, using five providers,
 * one per constructor dependency. The providers are fixed at construction, and get() pulls a fresh
 * value from each one and passes them in the order the view model constructor expects.
 */
package app.campaign5;

import com.cytavex.androidside.CytavexApplication;

import dagger.internal.Factory;

import app.veldavex.NoOpHelper;
import app.veldavex.NoOpHelperFactory;
import app.veldavex.SecondaryHelper;
import app.veldavex.SecondaryHelperFactory;

import javax.inject.Provider;

import app.usecase.account.SubmitCampaignUseCase;
import app.usecase.account.SubmitCampaignUseCaseFactory;
import app.usecase.account.SubmitNewCampaignUseCase;

public final class CampaignsViewModelFactory implements Factory {
    private final Provider<CytavexApplication> applicationProvider;
    private final Provider<SecondaryHelper> postExecutionThreadProvider;
    private final Provider<NoOpHelper> executionThreadProvider;
    private final Provider<SubmitCampaignUseCase> getUserCampaignsUseCaseProvider;
    private final Provider<SubmitNewCampaignUseCase> getCampaignsByVersionUseCaseProvider;

    /**
     * Three parameters are typed as specific generated factories but stored as plain providers.
     * The parameter order differs from the view model constructor, so each value is stored in its
     * matching field.
     */
    public CampaignsViewModelFactory(Provider applicationProvider, SubmitCampaignUseCaseFactory getUserCampaignsUseCaseProvider, SecondaryHelperFactory postExecutionThreadProvider, NoOpHelperFactory executionThreadProvider, Provider getCampaignsByVersionUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.getUserCampaignsUseCaseProvider = getUserCampaignsUseCaseProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.executionThreadProvider = executionThreadProvider;
        this.getCampaignsByVersionUseCaseProvider = getCampaignsByVersionUseCaseProvider;
    }

    @Override
    public final Object get() {
        CytavexApplication application = this.applicationProvider.get();
        SubmitCampaignUseCase getUserCampaignsUseCase = this.getUserCampaignsUseCaseProvider.get();
        SecondaryHelper postExecutionThread = this.postExecutionThreadProvider.get();
        NoOpHelper executionThread = this.executionThreadProvider.get();
        SubmitNewCampaignUseCase getCampaignsByVersionUseCase = this.getCampaignsByVersionUseCaseProvider.get();

        // Argument order follows the view model constructor: post-execution helper before
        // execution helper, the reverse of this factory's field order.
        return new CampaignsViewModel(application, getUserCampaignsUseCase, postExecutionThread, executionThread, getCampaignsByVersionUseCase);
    }
}
