/*
 * Builds PaymentResultPresenter instances from dependencies injected once into the factory. The
 * constructor stores the seven dependencies and passes the application to the base factory. create
 * hands them unchanged to a new presenter on each call, so all presenters it makes share the same
 * source and use-case objects.
 */
package app.payment.upsell;

import androidx.lifecycle.ViewModel;


import app.api.CytavexRemoteSource;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.usecase.account.ClearAllUseCase;
import app.usecase.account.PassengerUseCase;


import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import paymentresult2.PaymentResultProvider;

import base.BaseViewModelFactory;

public class UpsellViewModelFactory extends BaseViewModelFactory {
    private final CytavexApplication application;
    private final CytavexRemoteSource paymentApiService;
    private final PaymentResultProvider purchaseUpsellForOrderUseCase;
    private final PassengerUseCase createOrUpdatePassengerUseCase;
    private final ClearAllUseCase getTordeLinUseCase;
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;

    @Inject
    public UpsellViewModelFactory(CytavexApplication application, CytavexRemoteSource paymentApiService, PaymentResultProvider purchaseUpsellForOrderUseCase, PassengerUseCase createOrUpdatePassengerUseCase, ClearAllUseCase getTordeLinUseCase, NoOpHelper executionThread, SecondaryHelper postExecutionThread) {
        super(application);
        this.application = application;
        this.paymentApiService = paymentApiService;
        this.purchaseUpsellForOrderUseCase = purchaseUpsellForOrderUseCase;
        this.createOrUpdatePassengerUseCase = createOrUpdatePassengerUseCase;
        this.getTordeLinUseCase = getTordeLinUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom accepts PaymentResultPresenter or any of its supertypes. A request for
        // PaymentResultPresenter.class or ViewModel.class yields a new presenter, while an
        // unrelated class, such as another ViewModel subclass, reaches the exception.
        if (modelClass.isAssignableFrom(PaymentResultPresenter.class)) {
            return new PaymentResultPresenter(this.application, this.paymentApiService, this.purchaseUpsellForOrderUseCase, this.createOrUpdatePassengerUseCase, this.getTordeLinUseCase, this.executionThread, this.postExecutionThread);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
