/*
 * Builds BillingInformationViewModel instances for the ViewModel provider. The injection framework
 * supplies the application and five collaborators through the constructor. The factory stores them
 * and passes them unchanged to a new view model on each create call. Only
 * BillingInformationViewModel or one of its supertypes is served; any other class throws
 * IllegalArgumentException.
 */
package billing2;

import androidx.lifecycle.ViewModel;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.usecase.account.BillingInformationUseCase;
import app.usecase.account.FetchByIdUseCase;
import app.usecase.account.FetchCurrentUseCase;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import base.BaseViewModelFactory;

public class BillingInformationViewModelFactory extends BaseViewModelFactory {
	private final CytavexApplication application;
	private final FetchCurrentUseCase getBillingInformationUseCase;
	private final BillingInformationUseCase createOrUpdateBillingInformationUseCase;
	private final FetchByIdUseCase deleteBillingInformationUseCase;
	private final SecondaryHelper postExecutionThread;
	private final NoOpHelper executionThread;

	@Inject
	public BillingInformationViewModelFactory(CytavexApplication application,
																						FetchCurrentUseCase getBillingInformationUseCase,
																						BillingInformationUseCase createOrUpdateBillingInformationUseCase,
																						FetchByIdUseCase deleteBillingInformationUseCase,
																						SecondaryHelper postExecutionThread,
																						NoOpHelper executionThread) {
		// The application goes to the base factory and is also kept here for create.
		super(application);
		this.application = application;
		this.getBillingInformationUseCase = getBillingInformationUseCase;
		this.createOrUpdateBillingInformationUseCase = createOrUpdateBillingInformationUseCase;
		this.deleteBillingInformationUseCase = deleteBillingInformationUseCase;
		this.postExecutionThread = postExecutionThread;
		this.executionThread = executionThread;
	}

	@Override
	public final <T extends ViewModel> T create(Class<T> modelClass) {
		// Passes when modelClass is BillingInformationViewModel or a supertype, so a request for
		// ViewModel.class also gets a billing view model; subclasses and unrelated classes fail.
		if (modelClass.isAssignableFrom(BillingInformationViewModel.class)) {
			// The unchecked cast holds because of the check above. Each call builds a fresh
			// instance.
			return (T) new BillingInformationViewModel(this.application,
																								 this.getBillingInformationUseCase,
																								 this.createOrUpdateBillingInformationUseCase,
																								 this.deleteBillingInformationUseCase,
																								 this.postExecutionThread,
																								 this.executionThread);
		}
		throw new IllegalArgumentException("Unknown ViewModel class");
	}
}
