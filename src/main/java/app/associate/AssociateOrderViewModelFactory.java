/*
 * Injected factory that builds AssociateOrderViewModel instances from the application, use case
 * and two helper objects it received at construction, and rejects requests for any other view
 * model class.
 */
package app.associate;

import androidx.lifecycle.ViewModel;



import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import base.BaseViewModelFactory;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import membership.usecase.AssociateOrderWithUserUseCase;

public class AssociateOrderViewModelFactory extends BaseViewModelFactory {
    private final CytavexApplication application;
    private final AssociateOrderWithUserUseCase associateOrderWithUserUseCase;
    private final SecondaryHelper postExecutionThread;
    private final NoOpHelper executionThread;

    /**
     * Constructor is annotated for javax.inject, so the injector supplies all four dependencies.
     */
    @Inject
    public AssociateOrderViewModelFactory(CytavexApplication application, AssociateOrderWithUserUseCase associateOrderWithUserUseCase, SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
        super(application);
        this.application = application;
        this.associateOrderWithUserUseCase = associateOrderWithUserUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom also accepts supertypes, e.g. asking for ViewModel.class passes this
        // check and still yields an AssociateOrderViewModel.
        if (modelClass.isAssignableFrom(AssociateOrderViewModel.class)) {
            return new AssociateOrderViewModel(this.application, this.associateOrderWithUserUseCase, this.postExecutionThread, this.executionThread);
        }
        // Any class that AssociateOrderViewModel cannot be assigned to ends here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
