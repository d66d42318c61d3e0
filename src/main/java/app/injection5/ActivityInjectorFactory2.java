/*
 * Builds the member injector for a PopularFacilitiesFragment by returning a MultiScreenInjector
 * fixed at index 1, which is its PopularFacilitiesFragment branch.
 */
package app.injection5;

import java.util.Objects;

import app.hotel.PopularFacilitiesFragment;
import app.ui.injection.SubcomponentBuilderN;

public final class ActivityInjectorFactory2 implements SubcomponentBuilderN {
    public final FavoriteActivityComponent component;

    public ActivityInjectorFactory2(FavoriteActivityComponent hotelDetailSubcomponent) {
        this.component = hotelDetailSubcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        // The cast throws ClassCastException for any other type, and null is rejected before an
        // injector is made.
        Objects.requireNonNull((PopularFacilitiesFragment) obj);
        return new MultiScreenInjector(this.component, 1);
    }
}
