/*
 * Makes the injector for a RentCarActivity. The cast and getClass() reject any other type or null,
 * and then each call returns a new RentCarActivityInjector over the stored AppComponent.
 */
package app.injection5;

import com.cytavex.androidside.car.ui.RentCarActivity;

import dagger.android.AndroidInjector;

public final class RentCarActivityInjectorFactory implements FragmentInjectorBuilder {
    public final AppComponent component;

    public RentCarActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((RentCarActivity) instance).getClass();
        return new RentCarActivityInjector(component);
    }
}
