/*
 * Chooses one of two injectors for a HotelSearchFragment by the stored index, casting the held
 * injector to the subcomponent type that index expects.
 */
package app.injection5;

import app.ixnetix.HotelSearchFragment;
import app.ui.modules.ScreenInjectorFactoryR;

import dagger.android.AndroidInjector;

public final class IndexedInjectorFactory
implements ScreenInjectorFactoryR {
    public final int index;
    public final AndroidInjector injectorFactory;

    public IndexedInjectorFactory(AndroidInjector androidInjector, int n) {
        this.index = n;
        this.injectorFactory = androidInjector;
    }

    // index selects which owning subcomponent builds the fragment's injector
    @Override
    public final AndroidInjector createInjector(Object fragment) {
        switch (this.index) {
            default: {
                ((HotelSearchFragment)fragment).getClass();
                // A held injector that is not a HotelReservationDetailSubcomponent throws
                // ClassCastException here.
                return new ScreenInjector((HotelReservationDetailSubcomponent)this.injectorFactory, 1);
            }
            // case 0 has no body, so it leaves the switch and reaches the FragmentInjector return
            // below. Index 0 gives a FragmentInjector, while 1, 7 or -3 take the default branch
            // and give a ScreenInjector.
            case 0: 
        }
        ((HotelSearchFragment)fragment).getClass();
        return new FragmentInjector((HotelDetailedImagesListSubcomponent)this.injectorFactory, 1);
    }
}
