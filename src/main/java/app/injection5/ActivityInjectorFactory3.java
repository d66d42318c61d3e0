/*
 * Supplies the injector for a HotelCategoryFragment by casting the fragment, then returning a
 * MultiScreenInjector bound to the held FavoriteActivityComponent with selector 2.
 */
package app.injection5;

import app.hotel.HotelCategoryFragment;
import app.ui.injection.SubcomponentBuilderP;

import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory3
implements SubcomponentBuilderP {
    public final FavoriteActivityComponent component;

    public ActivityInjectorFactory3(FavoriteActivityComponent favoriteActivityComponent) {
        this.component = favoriteActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        ((HotelCategoryFragment)fragment).getClass();
        // A null fragment fails at the getClass call, and any other type fails at the cast above.
        return new MultiScreenInjector(this.component, 2);
    }
}
