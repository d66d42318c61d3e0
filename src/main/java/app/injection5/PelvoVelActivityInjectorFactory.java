/*
 * Creates the injector for PelvoVelActivity from the application component. Each create call
 * checks its argument, then builds a new PelvoVelSubcomponent with fresh CheckOutActivityModule,
 * LoadingModule and MasterPassModule instances, so no module instance is shared between calls.
 */
package app.injection5;

import masterpass.di.MasterPassModule;
import app.loading.LoadingModule;

import app.ui.modules.CheckOutActivityModule;
import app.ui.modules.PelvoVelActivitySubcomponentFactory;

import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;

public final class PelvoVelActivityInjectorFactory
        implements PelvoVelActivitySubcomponentFactory {
    public final AppComponent appComponent;

    public PelvoVelActivityInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector
    create(Object o) {
        PelvoVelActivity instance = (PelvoVelActivity) o;
        // The result is discarded; the call only makes a null argument throw NullPointerException
        // before the subcomponent is built.
        instance.getClass();
        return new PelvoVelSubcomponent(
                this.appComponent,
                new CheckOutActivityModule(),
                new LoadingModule(),
                new MasterPassModule(),
                instance);
    }

}
