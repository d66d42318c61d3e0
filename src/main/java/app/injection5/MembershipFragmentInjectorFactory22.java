package app.injection5;

import app.ui.injection.SubcomponentBuilderL;

/**
 * Makes the HotelFavoriteFragment injector from the favorites activity component.
 */
public final class MembershipFragmentInjectorFactory22 implements dagger.android.b_2 {
    public final FavoriteActivityComponent component;

    public MembershipFragmentInjectorFactory22(FavoriteActivityComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.c_2 a(Object target) {
        app.hotel.HotelFavoriteFragment fragment = (app.hotel.HotelFavoriteFragment)target;
        fragment.getClass();
        // Branch 7 of MultiScreenInjector serves this fragment.
        return new MultiScreenInjector(this.component, 7);
    }
}
