package app.injection5;

import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FindFerryJourneyFragment;

/**
 * Makes the FindFerryJourneyFragment injector from the main activity component.
 */
public final class FerryInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector component;

    public FerryInjectorFactory(MainActivityInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        ((FindFerryJourneyFragment) target).getClass();
        // Branch 16 of ComponentInjector3 serves this fragment; the number must match that switch.
        return new ComponentInjector3(this.component, 16);
    }
}
