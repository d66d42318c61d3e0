package app.injection5;

import dagger.android.AndroidInjector;

/**
 * The FlightForecastFragment injector factory under the name the activity components' provider switches build it
 * by: FlightForecastFragmentInjectorFactory does the work (same kinds).
 */
public final class ScreenInjectorFactory3 implements AndroidInjector.Factory<Object> {
    private final FlightForecastFragmentInjectorFactory delegate;

    public ScreenInjectorFactory3(AndroidInjector injector, int kind) {
        this.delegate = new FlightForecastFragmentInjectorFactory(injector, kind);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        return delegate.create(instance);
    }
}
