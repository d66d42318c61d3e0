package app.injection5;

import app.injection5.IndexedInjector;
import app.ui.modules.ScreenInjectorFactoryZ;

/**
 * Holds no component; it returns a fixed IndexedInjector depending on kind.
 */
public final class ResultInjectorFactory implements ScreenInjectorFactoryZ {
    public final int kind;

    public ResultInjectorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final dagger.android.c_2 a(Object target) {
        // Kind 0 gives index 24; every other value gives 28.
        switch(this.kind) {
            case 0: {
                hotel.HotelCancellationFragment fragment = (hotel.HotelCancellationFragment)target;
                fragment.getClass();
                return new IndexedInjector(24);
            }
            default: {
                hotel.HotelCancellationFragment fragment = (hotel.HotelCancellationFragment)target;
                fragment.getClass();
                return new IndexedInjector(28);
            }
        }
    }
}
