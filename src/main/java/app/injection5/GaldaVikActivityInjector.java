package app.injection5;


import app.bus.journeys.GaldaVikActivity;

/**
 * Injector of GaldaVikActivity: the activity only needs the dispatching injector, through which
 * its fragments get the application's view model factory.
 */
public final class GaldaVikActivityInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public GaldaVikActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object callbacks) {
        GaldaVikActivity activity = (GaldaVikActivity) callbacks;
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, this.component.createDispatchingAndroidInjector());
    }
}
