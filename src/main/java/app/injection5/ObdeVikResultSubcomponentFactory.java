/*
 * Factory that, for each call with an ObdeVikResultActivity, builds a new ObdeVikResultComponent
 * from the app component, fresh module objects and that activity.
 */
package app.injection5;

import java.util.Objects;

import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;

import app.di.activity.AndroidInjectorBuilderI;
import app.di.activity.HotelSearchActivity;
import app.loading.LoadingModule;

import dagger.android.AndroidInjector;

/**
 * Creates the ObdeVikResultComponent injector for each ObdeVikResultActivity instance.
 */
public final class ObdeVikResultSubcomponentFactory implements AndroidInjectorBuilderI {
    public final AppComponent appComponent;

    public ObdeVikResultSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object object) {
        // A null argument passes the cast and is rejected on the next line with a
        // NullPointerException. Any other type fails the cast.
        ObdeVikResultActivity activity = (ObdeVikResultActivity) object;
        Objects.requireNonNull(activity);
        // Every call creates new HotelSearchActivity and LoadingModule instances.
        return new ObdeVikResultComponent(this.appComponent, new HotelSearchActivity(), new LoadingModule(), activity);
    }
}
