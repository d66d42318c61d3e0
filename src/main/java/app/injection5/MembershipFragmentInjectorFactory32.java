/*
 * Supplies injectors for HotelFavoriteFragment2 targets. Each create() call wraps the held
 * FavoriteActivityComponent in a new MultiScreenInjector created with the value 8.
 */
package app.injection5;

import app.ui.injection.SubcomponentBuilderM;

public final class MembershipFragmentInjectorFactory32 implements dagger.android.AndroidInjector.Factory {
    public final FavoriteActivityComponent component;

    public MembershipFragmentInjectorFactory32(FavoriteActivityComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        app.hotel.HotelFavoriteFragment2 fragment = (app.hotel.HotelFavoriteFragment2)target;
        // getClass() throws NullPointerException for a null target, so a null target never reaches
        // the injector.
        fragment.getClass();
        return new MultiScreenInjector(this.component, 8);
    }
}
