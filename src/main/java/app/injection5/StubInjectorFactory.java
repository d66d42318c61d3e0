/*
 * Answers bindInstance for a HotelFacilitiesFragment by checking the argument and returning a
 * StubInjector made with 18. It keeps no component or state.
 */
package app.injection5;

import java.util.Objects;

import app.hotel.HotelFacilitiesFragment;
import app.ui.injection.SubcomponentBuilderO;
import ui.elements.StubInjector;

public final class StubInjectorFactory implements SubcomponentBuilderO {
    @Override
    public final dagger.android.AndroidInjector bindInstance(Object obj) {
        Objects.requireNonNull((HotelFacilitiesFragment) obj);
        return new StubInjector(18);
    }
}
