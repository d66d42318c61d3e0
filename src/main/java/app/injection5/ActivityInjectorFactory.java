package app.injection5;

import app.cards.FlightSearchFragment;

/**
 * Makes the FlightSearchFragment injector from the main activity component.
 */
public final class ActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector component;

    public ActivityInjectorFactory(MainActivityInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        ((FlightSearchFragment) target).getClass();
        // Branch 17 of ComponentInjector3 serves this fragment; the number must match that switch.
        return new ComponentInjector3(this.component, 17);
    }
}
