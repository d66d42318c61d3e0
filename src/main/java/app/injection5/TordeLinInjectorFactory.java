package app.injection5;

import app.injection.InjectableActivity;
import app.loading.LoadingModule;

import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one saved-passengers list screen (TordeLinActivity), with new module objects for each instance.
 */
public final class TordeLinInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public TordeLinInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        TordeLinActivity activity = (TordeLinActivity) instance;
        // A null instance throws here, before any injector is built.
        activity.getClass();
        return new TordeLinActivityInjector(this.component, new InjectableActivity(), new LoadingModule(), activity);
    }
}
