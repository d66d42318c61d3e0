/*
 * Performs member injection for eleven fragment and dialog types that share a
 * FavoriteActivityComponent, and the index fixed at construction chooses the branch. Every branch
 * sets the screen's AndroidInjector from the component. HotelDetailFragment and MembershipFragment
 * also receive view model factories. createPresenter builds the membership repository chain used
 * only by the MembershipFragment branch. It reaches the AppComponent held in component.component
 * for the Retrofit service and the network utilities.
 */
package app.injection5;


import app.api.UserRemoteSource;
import app.hotel.EditHotelReservationFragment;
import app.hotel.HotelCategoryFragment;
import app.hotel.HotelDetailFragment;
import app.hotel.HotelFavoriteFragment;
import app.hotel.HotelFavoriteFragment2;
import app.hotel.PopularFacilitiesFragment;
import app.hotel.detail.HotelRoomListViewModelFactory;
import membership.MembershipDataRepository;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipViewModelBinder;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import account.viewmodel.AccountViewModelFactory;
import membership.usecase.ChangePasswordUseCase;
import membership.usecase.InsiderLoginUseCase;
import membership.usecase.LoginUseCase;
import membership.usecase.LoginWithTokenUseCase;
import membership.usecase.MembershipByKeyUseCase;
import membership.usecase.MembershipDataUseCase;
import membership.usecase.MembershipLookupUseCase;
import membership.usecase.MembershipStatusUseCase;
import membership.usecase.RegisterUseCase;
import membership.usecase.UpdateUserPermissionsUseCase;
import membership.usecase.UpdateUserUseCase;
import membership.usecase.AssociateOrderWithUserUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import ui.dialog.DeleteFavoriteDialog;
import ui.dialog.FavoriteNameDialog;

public final class MultiScreenInjector implements dagger.android.AndroidInjector {
    /**
     * Values 0 to 9 pick named screens, and any other value falls to the FavoriteNameDialog
     * branch. ActivityInjectorFactory2 passes 1 here for PopularFacilitiesFragment.
     */
    public final int index;
    public final FavoriteActivityComponent component;

    public MultiScreenInjector(FavoriteActivityComponent hotelDetailSubcomponent, int i) {
        this.index = i;
        this.component = hotelDetailSubcomponent;
    }

    /**
     * Builds a new MembershipDataRepository on each call. A UserRemoteSource is made from the
     * Retrofit service provider's current value and createNetworkUtils, then wrapped by
     * RepositoryFactory and RepositoryWrapper. Nothing is stored, so callers get separate chains.
     */
    public MembershipDataRepository createPresenter() {
        return new MembershipDataRepository(new RepositoryWrapper(new RepositoryFactory(new UserRemoteSource(AppComponent.getProvideRetrofitServiceProvider(this.component.component).get(), this.component.component.createNetworkUtils()))));
    }

    @Override
    public final void inject(Object callbacks) {
        // Cases 0, 9 and the default use the DaggerDialogFragment_MembersInjector injection helper, while the other cases use
        // DaggerFragment_MembersInjector. Keep each screen on its current helper when you change the indices.
        switch (this.index) {
            case 0:
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((EditHotelReservationFragment) callbacks, this.component.androidInjector());
                return;
            case 1:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((PopularFacilitiesFragment) callbacks, this.component.androidInjector());
                return;
            case 2:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HotelCategoryFragment) callbacks, this.component.androidInjector());
                return;
            case 3:
                // Besides the AndroidInjector, this screen gets two factories by direct field
                // assignment. The detail factory comes from the component, and a room list factory
                // is built around the AppComponent's seed instance.
                HotelDetailFragment hotelDetailFragment = (HotelDetailFragment) callbacks;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(hotelDetailFragment, this.component.androidInjector());
                hotelDetailFragment.hotelDetailViewModelFactory = this.component.createHotelDetailViewModelFactory();
                hotelDetailFragment.hotelRoomListViewModelFactory = new HotelRoomListViewModelFactory(AppComponent.getSeedInstance(this.component.component));
                return;
            case 4:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((LoginFragment) callbacks, this.component.androidInjector());
                return;
            case 5:
                MembershipFragment membershipFragment = (MembershipFragment) callbacks;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(membershipFragment, this.component.androidInjector());
                // The AccountViewModelFactory takes twelve use cases, and createPresenter is
                // called once for each. One injection therefore builds twelve separate membership
                // repository chains, plus new SecondaryHelper and NoOpHelper objects.
                MembershipViewModelBinder.injectViewModelFactory(membershipFragment, new AccountViewModelFactory(AppComponent.getSeedInstance(this.component.component), new LoginWithTokenUseCase(createPresenter()), new LoginUseCase(createPresenter()), new RegisterUseCase(createPresenter()), new MembershipStatusUseCase(createPresenter()), new UpdateUserUseCase(createPresenter()), new ChangePasswordUseCase(createPresenter()), new MembershipLookupUseCase(createPresenter()), new MembershipByKeyUseCase(createPresenter()), new AssociateOrderWithUserUseCase(createPresenter()), new MembershipDataUseCase(createPresenter()), new InsiderLoginUseCase(createPresenter()), new UpdateUserPermissionsUseCase(createPresenter()), new SecondaryHelper(), new NoOpHelper()));
                return;
            case 6:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((SignUpFragment) callbacks, this.component.androidInjector());
                return;
            case 7:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HotelFavoriteFragment) callbacks, this.component.androidInjector());
                return;
            case 8:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HotelFavoriteFragment2) callbacks, this.component.androidInjector());
                return;
            case 9:
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((DeleteFavoriteDialog) callbacks, this.component.androidInjector());
                return;
            // Every index outside 0 to 9 lands here, so the object must be a FavoriteNameDialog or
            // the cast throws ClassCastException.
            default:
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((FavoriteNameDialog) callbacks, this.component.androidInjector());
                return;
        }
    }
}
