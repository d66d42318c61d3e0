package app.injection5;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The fragment injector factories of FavoriteActivityComponent, chosen by id; each factory builds
 * the MultiScreenInjector case of its fragment.
 */
public final class ServiceSwitchProvider implements Provider {
    public final FavoriteActivityComponent component;
    public final int id;

    public ServiceSwitchProvider(FavoriteActivityComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    /** The MultiScreenInjector case of the fragment this provider's id stands for. */
    private int injectorCase() {
        switch (this.id) {
            case 0:
                return 0; // EditHotelReservationFragment
            case 1:
                return 4; // membership LoginFragment
            case 2:
                return 6; // SignUpFragment
            case 3:
                return 5; // MembershipFragment
            case 4:
                return 10; // FavoriteNameDialog
            case 5:
                return 8; // the favourite lists page
            case 6:
                return 7; // HotelFavoriteFragment
            case 7:
                return 9; // DeleteFavoriteDialog
            case 8:
                return 3; // HotelDetailFragment
            case 9:
                return 2; // HotelCategoryFragment
            default:
                return 1; // PopularFacilitiesFragment
        }
    }

    @Override
    public final Object get() {
        int injectorCase = injectorCase();
        // The first commit's factories of these two fragments (the hotel detail component's).
        if (injectorCase == 3) {
            return new HotelDetailFragmentSubcomponentBuilder(this.component);
        }
        if (injectorCase == 1) {
            return new ActivityInjectorFactory2(this.component);
        }
        return (AndroidInjector.Factory<Object>) instance -> new MultiScreenInjector(this.component, injectorCase);
    }
}
