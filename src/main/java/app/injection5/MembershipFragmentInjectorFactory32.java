package app.injection5;

import app.ui.injection.SubcomponentBuilderM;

/**
 * Makes the HotelFavoriteFragment2 injector from the favorites activity component.
 */
public final class MembershipFragmentInjectorFactory32 implements dagger.android.b_2 {
    public final FavoriteActivityComponent component;

    public MembershipFragmentInjectorFactory32(FavoriteActivityComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.c_2 a(Object target) {
        app.hotel.HotelFavoriteFragment2 fragment = (app.hotel.HotelFavoriteFragment2)target;
        fragment.getClass();
        // Branch 8 of MultiScreenInjector serves this fragment.
        return new MultiScreenInjector(this.component, 8);
    }
}
