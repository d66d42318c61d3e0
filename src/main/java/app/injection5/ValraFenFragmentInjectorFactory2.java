/*
 * Turns a LocationPickerFragment into its injector. The cast and getClass() reject a null or
 * wrongly typed fragment, then the code returns a new ComponentInjector3 on the main activity
 * component.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.LocationPickerFragment;

/**
 * Builds the LocationPickerFragment injector under MainActivityInjector (MainActivity's location picker fragment): case 12
 * of ComponentInjector3.
 */
public final class ValraFenFragmentInjectorFactory2 implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector component;

    public ValraFenFragmentInjectorFactory2(MainActivityInjector mainActivityInjector) {
        this.component = mainActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((LocationPickerFragment) obj).getClass();
        // 12 must match the location picker branch of ComponentInjector3's switch.
        return new ComponentInjector3(this.component, 12);
    }
}
