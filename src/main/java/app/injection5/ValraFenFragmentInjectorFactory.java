/*
 * Creates the HotelLocationDialog injector. The cast and the getClass() call reject a wrong type
 * or null. It returns a ComponentInjector3 on the parent MainActivityInjector with index 10, which
 * differs from the index 5 used for MainFragment.
 */
package app.injection5;

import app.injection.builders.WidgetInjectorBuilder;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;

public final class ValraFenFragmentInjectorFactory implements WidgetInjectorBuilder {
    public final MainActivityInjector component;

    public ValraFenFragmentInjectorFactory(MainActivityInjector mainActivityInjector) {
        this.component = mainActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((HotelLocationDialog) obj).getClass();
        return new ComponentInjector3(this.component, 10);
    }
}
