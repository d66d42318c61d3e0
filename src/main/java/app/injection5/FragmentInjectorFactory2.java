package app.injection5;

import app.ixnetix.HotelSearchFragment;

/**
 * Makes the HotelSearchFragment injector from the main activity component.
 */
public final class FragmentInjectorFactory2 implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector component;

    public FragmentInjectorFactory2(MainActivityInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        ((HotelSearchFragment) target).getClass();
        // Branch 11 of ComponentInjector3 serves this fragment; the number must match that switch.
        return new ComponentInjector3(this.component, 11);
    }
}
