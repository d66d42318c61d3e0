/*
 * Builds the injector for a HotelMapFragment2, and caseId, fixed at construction, picks the
 * result: 0 gives a new IdInjector(26) and any other value a new MapInjector(0). Both paths reject
 * another type with ClassCastException and null with NullPointerException.
 */
package app.injection5;

import app.hotel.HotelMapFragment2;
import app.injectors.IdInjector;
import app.ui.modules.ScreenInjectorFactoryE;

import dagger.android.AndroidInjector;

public final class SwitchInjectorFactory2 implements ScreenInjectorFactoryE {
    public final int caseId;

    public SwitchInjectorFactory2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        switch (caseId) {
            case 0:
                {
                    ((HotelMapFragment2) instance).getClass();
                    return new IdInjector(26);
                }
            default:
                {
                    ((HotelMapFragment2) instance).getClass();
                    return new MapInjector(0);
                }
        }
    }
}
