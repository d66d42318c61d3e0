package app.injection5;

import dagger.android.AndroidInjector;

/**
 * The HotelTicketsFragment injector factory under the name the activity components' provider switches build it
 * by: SharedScreenBuilderInjectorFactory does the work (same kinds).
 */
public final class DispatchInjectorFactory implements AndroidInjector.Factory<Object> {
    private final SharedScreenBuilderInjectorFactory delegate;

    public DispatchInjectorFactory(AndroidInjector injector, int kind) {
        this.delegate = new SharedScreenBuilderInjectorFactory(injector, kind);
    }

    @Override
    public final AndroidInjector create(Object instance) {
        return delegate.create(instance);
    }
}
