/*
 * Makes GalriBexViewModel instances for the lifecycle library. The seven injected constructor
 * arguments are stored unchanged and passed in the same order to each new view model. That order
 * must match the GalriBexViewModel constructor, which forwards them to PaymentResultPresenter.
 */
package paymentresult;

import androidx.lifecycle.ViewModel;

import app.api.CytavexRemoteSource;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.PassengerUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import base.BaseViewModelFactory;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import paymentresult2.PaymentResultProvider;

/**
 * Builds the bus payment result screen's GalriBexViewModel from the injected use cases.
 */
public class GalriBexViewModelFactory extends BaseViewModelFactory {
    /**
     * Stored separately from super because create passes the application as the view model's first
     * argument.
     */
    private final CytavexApplication application;
    private final CytavexRemoteSource paymentApiService;
    private final PaymentResultProvider purchaseUpsellForOrderUseCase;
    private final PassengerUseCase createOrUpdatePassengerUseCase;
    private final ClearAllUseCase getTordeLinUseCase;
    /**
     * The two helpers are passed through untouched as the view model's last two arguments, in the
     * order executionThread, then postExecutionThread; swapping them would swap what the presenter
     * receives.
     */
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;

    @Inject
    public GalriBexViewModelFactory(CytavexApplication application, CytavexRemoteSource paymentApiService,
                                    PaymentResultProvider purchaseUpsellForOrderUseCase,
                                    PassengerUseCase createOrUpdatePassengerUseCase, ClearAllUseCase getTordeLinUseCase,
                                    NoOpHelper executionThread, SecondaryHelper postExecutionThread) {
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
    public ViewModel create(Class modelClass) {
        // Passes when the requested class is GalriBexViewModel or any supertype of it, such as
        // PaymentResultPresenter or ViewModel; each call builds a new view model that shares the
        // factory's use cases and helpers.
        if (modelClass.isAssignableFrom(GalriBexViewModel.class)) {
            return new GalriBexViewModel(this.application, this.paymentApiService, this.purchaseUpsellForOrderUseCase,
                    this.createOrUpdatePassengerUseCase, this.getTordeLinUseCase, this.executionThread,
                    this.postExecutionThread);
        }
        // Any class outside that chain fails here, so the screen must ask this factory only for
        // GalriBexViewModel.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
