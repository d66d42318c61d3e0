package app.injection5;


import app.loading.LoadingModule;

import app.bus.journeys.GaldaVikActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one bus journeys (coroutine list) screen (GaldaVikActivity), with new module objects for each instance.
 */
public final class GaldaVikActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public GaldaVikActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        GaldaVikActivity activity = (GaldaVikActivity) instance;
        // A null instance throws here, before any injector is built.
        activity.getClass();
        return new GaldaVikActivityInjector(this.component);
    }
}
