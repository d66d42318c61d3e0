package app.injection5;

import app.obdevik.injection.ObdeVikActivityShell;
import app.loading.LoadingModule;

import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one bus journey list screen (RalriBexActivity), with new module objects for each instance.
 */
public final class RalriBexInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public RalriBexInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        RalriBexActivity activity = (RalriBexActivity) instance;
        // A null instance throws here, before any injector is built.
        activity.getClass();
        return new RalriBexSubcomponent(this.component, new ObdeVikActivityShell(), new LoadingModule(), activity);
    }
}
