/*
 * Wires, once per saved-passenger activity, the alert and indicator presenter providers on a
 * shared activity context. inject() then sets the base activity fields and a freshly built view
 * model factory. inject() expects either a TordeLinActivity or a SavedPassengerDetailActivity: any
 * other CytavexActivity falls into the else branch and fails its cast there.
 */
package app.injection5;


import app.injection.InjectableActivity;
import app.loading.AlertPresenter;
import app.loading.IndicatorPresenter;
import app.loading.LoadingModule;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.passenger.TordeLinViewModelFactory;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.FetchByCodeUseCase;
import app.usecase.account.PassengerUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.PassengerDetailInjector;
import com.cytavex.androidside.presentation.screen.tordelin.activity.SavedPassengerDetailActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Injector of one saved-passengers screen (the list, TordeLinActivity, or the detail,
 * SavedPassengerDetailActivity): the CytavexActivity fields, then the saved-passenger view model
 * factory built on the account store and the location repository.
 */
public final class TordeLinActivityInjector implements dagger.android.AndroidInjector {
    /**
     * The app component, used both to inject the base fields and to build the stores and
     * repository behind each view model factory.
     */
    public final AppComponent component;
    private final Provider<AlertPresenter> provideAlertPresenterProvider;
    private final Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    public TordeLinActivityInjector(AppComponent component, InjectableActivity activityModule, LoadingModule loadingModule, CytavexActivity activity) {
        this.component = component;
        // DoubleCheck memoizes the first value, so both presenter providers built from it share
        // one activity context instead of each getting its own.
        Provider contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, InstanceFactory.create(activity)));
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, contextProvider);
    }

    /** A new saved-passenger view model factory; each use case gets its own store. */
    public final TordeLinViewModelFactory createTordeLinViewModelFactory() {
        // Every call builds a new factory with new use cases, so two inject() calls never share
        // one. The seed instance is read from the app component.
        return new TordeLinViewModelFactory(AppComponent.getSeedInstance(this.component), new ClearAllUseCase(this.component.createAccountDataStore()),
                new PassengerUseCase(this.component.createAccountDataStore()), new FetchByCodeUseCase(this.component.createAccountDataStore()),
                new GetLocationsByRequestUseCase(this.component.createLocationDataRepository()), new SecondaryHelper(), new NoOpHelper());
    }

    @Override
    public final void inject(Object callbacks) {
        CytavexActivity activity = (CytavexActivity) callbacks;
        // The CytavexActivity fields are filled before the subclass field, using presenters taken
        // from this activity's own context providers.
        this.component.injectCytavexActivity(activity, this.provideAlertPresenterProvider.get(), this.provideIndicatorPresenterProvider.get());
        // Any activity that is not a TordeLinActivity is treated as the detail screen.
        if (activity instanceof TordeLinActivity) {
            ((TordeLinActivity) activity).viewModelFactory = createTordeLinViewModelFactory();
        } else {
            // The detail activity's field is set through its injector helper instead of being
            // assigned directly.
            PassengerDetailInjector.injectViewModelFactory((SavedPassengerDetailActivity) activity, createTordeLinViewModelFactory());
        }
    }
}
