/*
 * Returns an IndexedInjector for a HotelFacilitiesFragment, with the index chosen by kind: 0 gives
 * 24, and any other value gives 28. No component is held; the target is only checked for type and
 * null.
 */
package app.injection5;

import injectors.IndexedInjector;

public final class ResultInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int kind;

    public ResultInjectorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        switch(this.kind) {
            case 0: {
                app.hotel.HotelFacilitiesFragment fragment = (app.hotel.HotelFacilitiesFragment)target;
                fragment.getClass();
                return new IndexedInjector(24);
            }
            // Reached for every kind except 0, including negative values.
            default: {
                app.hotel.HotelFacilitiesFragment fragment = (app.hotel.HotelFacilitiesFragment)target;
                fragment.getClass();
                return new IndexedInjector(28);
            }
        }
    }
}
