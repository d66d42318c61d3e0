/*
 * Builds the injector for a HotelLocationDialog against one of two subcomponent types, chosen by
 * the index fixed at construction.
 */
package app.injection5;

import java.util.Objects;

import app.ui.modules.ScreenInjectorFactoryQ;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;

public final class ValraFenInjectorFactory implements ScreenInjectorFactoryQ {
    public final int index;
    /**
     * Held as a plain AndroidInjector and cast only inside create. Index 0 needs a
     * HotelDetailedImagesListSubcomponent and any other index a
     * HotelReservationDetailSubcomponent, or create throws ClassCastException. FactoryProvider
     * builds this class with index 0.
     */
    public final dagger.android.AndroidInjector injector;

    public ValraFenInjectorFactory(dagger.android.AndroidInjector injector, int i) {
        this.index = i;
        this.injector = injector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        switch (this.index) {
            case 0:
                Objects.requireNonNull((HotelLocationDialog) obj);
                return new FragmentInjector((HotelDetailedImagesListSubcomponent) this.injector, 0);
            default:
                Objects.requireNonNull((HotelLocationDialog) obj);
                return new ScreenInjector((HotelReservationDetailSubcomponent) this.injector, 0);
        }
    }
}
