/*
 * Holds an application and five injected collaborators, and create hands all six, in a fixed
 * order, to a new BillingInfoViewModel whenever that class is requested. Any other requested class
 * is rejected with an exception, so this factory serves that one view model only.
 */
package Be;

import androidx.lifecycle.ViewModel;

import app.usecase.account.BillingInformationUseCase;
import app.usecase.account.FetchByIdUseCase;
import app.usecase.account.FetchCurrentUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import base.BaseViewModelFactory;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

/**
 * Builds the billing information screens' BillingInfoViewModel from the injected use cases.
 */
public class BillingInfoViewModelFactory extends BaseViewModelFactory {
    private final CytavexApplication application;
    private final FetchCurrentUseCase getBillingInformationUseCase;
    private final BillingInformationUseCase createOrUpdateBillingInformationUseCase;
    private final FetchByIdUseCase deleteBillingInformationUseCase;
    private final SecondaryHelper postExecutionThread;
    private final NoOpHelper executionThread;

    @Inject
    public BillingInfoViewModelFactory(CytavexApplication application, FetchCurrentUseCase getBillingInformationUseCase,
                                       BillingInformationUseCase createOrUpdateBillingInformationUseCase,
                                       FetchByIdUseCase deleteBillingInformationUseCase,
                                       SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
        // The base factory also receives the application, apart from the copy kept here for the
        // view model.
        super(application);
        this.application = application;
        this.getBillingInformationUseCase = getBillingInformationUseCase;
        this.createOrUpdateBillingInformationUseCase = createOrUpdateBillingInformationUseCase;
        this.deleteBillingInformationUseCase = deleteBillingInformationUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // This matches BillingInfoViewModel itself and also any of its supertypes, so a request
        // for ViewModel.class passes too.
        if (modelClass.isAssignableFrom(BillingInfoViewModel.class)) {
            // Each call builds a fresh instance, and the argument order must follow the view
            // model's constructor.
            return new BillingInfoViewModel(this.application, this.getBillingInformationUseCase,
                    this.createOrUpdateBillingInformationUseCase, this.deleteBillingInformationUseCase,
                    this.postExecutionThread, this.executionThread);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
