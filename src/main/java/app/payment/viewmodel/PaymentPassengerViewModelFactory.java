/*
 * Builds PaymentPassengerViewModel instances for the lifecycle library, holding the seven
 * dependencies the view model's constructor needs. It passes them on unchanged, so view models
 * created by one factory share the same dependency objects. Each create call makes a new view
 * model.
 */
package app.payment.viewmodel;

import androidx.lifecycle.ViewModel;


import app.api.CytavexRemoteSource;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.PassengerUseCase;
import paymentresult2.PaymentResultProvider;


import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import base.BaseViewModelFactory;

public class PaymentPassengerViewModelFactory extends BaseViewModelFactory
{
    private final CytavexRemoteSource paymentApiService;
    private final CytavexApplication application;
    private final PaymentResultProvider purchaseUpsellForOrderUseCase;
    private final PassengerUseCase createOrUpdatePassengerUseCase;
    private final ClearAllUseCase getTordeLinUseCase;

    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;

    /**
     * The javax.inject annotation lets the dependency injection graph build this factory and
     * supply every constructor argument.
     */
    @Inject
    public PaymentPassengerViewModelFactory(CytavexApplication application, CytavexRemoteSource paymentApiService,
                                            PaymentResultProvider purchaseUpsellForOrderUseCase,
                                            PassengerUseCase createOrUpdatePassengerUseCase,
                                            ClearAllUseCase getTordeLinUseCase,
                                            NoOpHelper executionThread, SecondaryHelper postExecutionThread)
    {
        super(application);
        this.paymentApiService = paymentApiService;
        // The application is kept in a field as well as passed to the superclass, because create
        // needs it for the view model's constructor.
        this.application = application;
        this.purchaseUpsellForOrderUseCase = purchaseUpsellForOrderUseCase;
        this.createOrUpdatePassengerUseCase = createOrUpdatePassengerUseCase;
        this.getTordeLinUseCase = getTordeLinUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public final ViewModel create(Class modelClass)
    {
        // Any class that PaymentPassengerViewModel can be assigned to passes this check, so both
        // the view model's own class and ViewModel itself receive a new PaymentPassengerViewModel.
        if (modelClass.isAssignableFrom(PaymentPassengerViewModel.class))
        {
            return new PaymentPassengerViewModel(application, paymentApiService, purchaseUpsellForOrderUseCase,
                    createOrUpdatePassengerUseCase, getTordeLinUseCase, executionThread,
                    postExecutionThread);
        }
        // Any other requested class fails here instead of returning null.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
