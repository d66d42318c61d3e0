/*
 * Turns a screen object into an ObdeVikActivity injector by casting it, rejecting null, and
 * building a new subcomponent over the shared AppComponent.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;

import java.util.Objects;

import app.loading.LoadingModule;
import masterpass.di.MasterPassModule;
import injection3.ActivityComponentBuilderE;
import injection3.ActivityShellTwo;

/**
 * Creates the ObdeVikActivity subcomponent. Each call gets fresh activity, loading and
 * payment modules.
 */
public final class ObdeVikActivityInjectorFactory implements ActivityComponentBuilderE {
    public final AppComponent component;

    public ObdeVikActivityInjectorFactory(AppComponent injector) {
        this.component = injector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object screen) {
        ObdeVikActivity obdeVikActivity = (ObdeVikActivity) screen;
        // A null passes the cast, so this check is what throws NullPointerException; any other
        // type fails the cast first with ClassCastException.
        Objects.requireNonNull(obdeVikActivity);
        return new ObdeVikActivitySubcomponentImpl(this.component, new ActivityShellTwo(), new LoadingModule(), new MasterPassModule(), obdeVikActivity);
    }
}
