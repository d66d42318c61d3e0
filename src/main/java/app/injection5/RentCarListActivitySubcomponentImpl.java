/*
 * Builds the bindings for the rent-car list screen: the constructor wraps the activity in a
 * provider, derives a context from it and builds the alert and indicator presenter providers on
 * that context. inject() then takes one presenter of each kind and passes them with the activity
 * to the app component's shared activity injection.
 */
package app.injection5;

import android.content.Context;

import app.loading.AlertPresenter;
import app.loading.IndicatorPresenter;
import app.loading.LoadingModule;
import com.cytavex.androidside.presentation.activity.ActivityContextModule;
import com.cytavex.androidside.presentation.activity.ActivityModule;
import com.cytavex.androidside.presentation.screen.journeylist.rentcarlist.RentCarListActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Injector for RentCarListActivity. The activity hosts no fragments of its own, so it gets the
 * app-wide dispatching injector and only the fields every CytavexActivity is injected with.
 */
public final class RentCarListActivitySubcomponentImpl implements dagger.android.AndroidInjector {
    public final AppComponent applicationComponent;
    /**
     * InstanceFactory returns the activity given to the constructor on every get().
     */
    private Provider activityProvider;
    private Provider<Context> contextProvider;
    private Provider<AlertPresenter> provideAlertPresenterProvider;
    private Provider<IndicatorPresenter> provideIndicatorPresenterProvider;

    public RentCarListActivitySubcomponentImpl(AppComponent appComponent,
            ActivityModule activityModule, LoadingModule loadingModule,
            RentCarListActivity rentCarListActivity) {
        this.applicationComponent = appComponent;
        this.activityProvider = InstanceFactory.create(rentCarListActivity);
        // The context is cached, so both presenters share one instance.
        this.contextProvider = DoubleCheck.provider(new ActivityContextModule(activityModule, activityProvider));
        // Both presenter providers read contextProvider, so it must be assigned before these two
        // lines.
        this.provideAlertPresenterProvider = LoadingModule.alertPresenterProvider(loadingModule, contextProvider);
        this.provideIndicatorPresenterProvider = LoadingModule.indicatorPresenterProvider(loadingModule, contextProvider);
    }

    @Override
    public final void inject(Object componentCallbacks) {
        // Any object other than a RentCarListActivity throws ClassCastException here, before
        // anything is injected.
        RentCarListActivity activity = (RentCarListActivity) componentCallbacks;
        this.applicationComponent.injectCytavexActivity(activity, this.provideAlertPresenterProvider.get(), this.provideIndicatorPresenterProvider.get());
    }
}
