/*
 * Supplies injectors for HotelFavoriteFragment targets. Each create() call returns a new
 * MultiScreenInjector over the held FavoriteActivityComponent, created with the value 7.
 */
package app.injection5;

import app.ui.injection.SubcomponentBuilderL;

public final class MembershipFragmentInjectorFactory22 implements dagger.android.AndroidInjector.Factory {
    public final FavoriteActivityComponent component;

    public MembershipFragmentInjectorFactory22(FavoriteActivityComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        app.hotel.HotelFavoriteFragment fragment = (app.hotel.HotelFavoriteFragment)target;
        // Calling getClass() makes a null target throw NullPointerException before the injector
        // exists.
        fragment.getClass();
        return new MultiScreenInjector(this.component, 7);
    }
}
