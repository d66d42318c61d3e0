package app.injection5;

import app.home2.BusSearchFragment;

/**
 * Makes the BusSearchFragment injector from the main activity component.
 */
public final class ContentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector component;

    public ContentInjectorFactory(MainActivityInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        ((BusSearchFragment) target).getClass();
        // Branch 14 of ComponentInjector3 serves this fragment; the number must match that switch.
        return new ComponentInjector3(this.component, 14);
    }
}
