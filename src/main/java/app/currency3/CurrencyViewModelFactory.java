/*
 * Creates CurrencyViewModel instances for the lifecycle ViewModel machinery. The dependencies are
 * injected once into this factory. The @Inject constructor stores the application, each use case
 * and both helpers. create passes these same stored objects to every CurrencyViewModel it builds,
 * so all of those view models share them.
 */
package app.currency3;

import androidx.lifecycle.ViewModel;



import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.usecase2.JourneyDataUseCase;

import base.BaseViewModelFactory;

import com.cytavex.androidside.CytavexApplication;

import domain.currency.ActiveCurrencyUseCase;
import domain.currency.CurrenciesUseCase;
import domain.currency.CurrencyRequestUseCase;

import javax.inject.Inject;

public class CurrencyViewModelFactory extends BaseViewModelFactory {
    private final CytavexApplication application;
    private final CurrencyRequestUseCase currencyUseCase;
    private final CurrenciesUseCase currenciesUseCase;
    private final ActiveCurrencyUseCase activeCurrenciesUseCase;
    private final JourneyDataUseCase skeletonParametersUseCase;
    private final NoOpHelper executionThread;

    @Inject
    public CurrencyViewModelFactory(CytavexApplication application, CurrencyRequestUseCase currencyUseCase, CurrenciesUseCase currenciesUseCase, ActiveCurrencyUseCase activeCurrenciesUseCase, JourneyDataUseCase skeletonParametersUseCase, NoOpHelper executionThread, SecondaryHelper postExecutionThread) {
        super(application);
        this.application = application;
        this.currencyUseCase = currencyUseCase;
        this.currenciesUseCase = currenciesUseCase;
        this.activeCurrenciesUseCase = activeCurrenciesUseCase;
        this.skeletonParametersUseCase = skeletonParametersUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Declared below the constructor but assigned there like the other final fields. Its only use
     * is being passed on in create.
     */
    private final SecondaryHelper postExecutionThread;

    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom is true for CurrencyViewModel itself or any supertype of it, such as
        // BaseViewModel or ViewModel. A request for a supertype therefore still gets a
        // CurrencyViewModel.
        if (modelClass.isAssignableFrom(CurrencyViewModel.class)) {
            return new CurrencyViewModel(this.application, this.currencyUseCase, this.currenciesUseCase, this.activeCurrenciesUseCase, this.skeletonParametersUseCase, this.executionThread, this.postExecutionThread);
        }
        // Reached for any class that CurrencyViewModel cannot be assigned to. The caller gets no
        // fallback instance.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
