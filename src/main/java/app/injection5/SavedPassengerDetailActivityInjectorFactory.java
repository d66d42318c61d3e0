package app.injection5;

import app.injection.InjectableActivity;
import app.loading.LoadingModule;

import com.cytavex.androidside.presentation.screen.tordelin.activity.SavedPassengerDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one saved-passenger detail screen (SavedPassengerDetailActivity), with new module objects for each instance.
 */
public final class SavedPassengerDetailActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public SavedPassengerDetailActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        SavedPassengerDetailActivity activity = (SavedPassengerDetailActivity) instance;
        // A null instance throws here, before any injector is built.
        activity.getClass();
        return new TordeLinActivityInjector(this.component, new InjectableActivity(), new LoadingModule(), activity);
    }
}
