/*
 * Creates TordeLinViewModel instances for the lifecycle framework. Dagger injects the seven
 * dependencies once and the factory keeps them. Every create call hands the same dependency
 * objects to a new view model.
 */
package app.passenger;

import androidx.lifecycle.ViewModel;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.FetchByCodeUseCase;
import app.usecase.account.PassengerUseCase;
import base.BaseViewModelFactory;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

public class TordeLinViewModelFactory extends BaseViewModelFactory {
    private final CytavexApplication application;
    private final PassengerUseCase createOrUpdatePassengerUseCase;
    private final NoOpHelper executionThread;
    private final GetLocationsByRequestUseCase locationsUseCase;
    private final ClearAllUseCase getTordeLinUseCase;
    private final SecondaryHelper postExecutionThread;
    private final FetchByCodeUseCase deletePassengerUseCase;

    /**
     * No null checks here; a null dependency only fails when create runs the view model
     * constructor's checks.
     */
    @Inject
    public TordeLinViewModelFactory(CytavexApplication application, ClearAllUseCase getTordeLinUseCase, PassengerUseCase createOrUpdatePassengerUseCase, FetchByCodeUseCase deletePassengerUseCase, GetLocationsByRequestUseCase locationsUseCase, SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
        // The application goes to the base factory and is also kept, because create passes it as
        // the view model's first argument.
        super(application);
        this.application = application;
        this.getTordeLinUseCase = getTordeLinUseCase;
        this.createOrUpdatePassengerUseCase = createOrUpdatePassengerUseCase;
        this.deletePassengerUseCase = deletePassengerUseCase;
        this.locationsUseCase = locationsUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom also accepts any supertype of TordeLinViewModel, such as
        // BaseViewModel. Each call returns a new instance.
        if (modelClass.isAssignableFrom(TordeLinViewModel.class)) {
            return new TordeLinViewModel(this.application, this.getTordeLinUseCase, this.createOrUpdatePassengerUseCase, this.deletePassengerUseCase, this.locationsUseCase, this.postExecutionThread, this.executionThread);
        }
        // Any class that TordeLinViewModel cannot be assigned to, such as an unrelated ViewModel
        // subclass, ends up here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
