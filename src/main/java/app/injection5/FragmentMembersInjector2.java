/*
 * Fills the fields of the hotel checkout component's fragments. The index is fixed when the
 * injector is built, and inject() casts its argument to that index's fragment type before setting
 * anything, so a wrong fragment fails before any field is written. Every branch first hands the
 * fragment the component's Android injector for its own children; only the checkout form and the
 * membership fragment also get view model factories. The checkout form's payment factory is
 * assembled here by zalmeFenViewModelFactory from the component's data sources and presenters plus
 * network pieces of its AppComponent, with new use case objects on each call.
 */
package app.injection5;


import app.api.SearchRemoteSource;
import app.bus.payment.ZalmeFenViewModelFactory;
import app.hotel.HotelPassengerFormFragment;
import app.hotel.PelvoVelFragment;
import app.hotel.PelvoVelPassengerFragment;
import app.journey.usecase.JourneyLookupUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.payment.usecase.BasePaymentUseCase;
import app.payment.usecase.BusInstallmentOptionsToggleUseCase;
import app.payment.usecase.BusPurchaseDataUseCase;
import app.payment.usecase.BusPurchaseUseCase;
import app.payment.usecase.BusTermsOfUseUseCase;
import app.payment.usecase.CreatePaymentIntentStripeUseCase;
import app.payment.usecase.InstallmentOptionsUseCase;
import app.payment.usecase.PartnerTerminalsUseCase;
import app.payment.usecase.PaymentByStringUseCase;
import app.payment.usecase.PaymentCardsInstallmentCountUseCase;
import app.payment.usecase.PaymentDataDefaultUseCase;
import app.payment.usecase.PaymentIdUseCase;
import app.payment.usecase.PaymentIdsListUseCase;
import app.payment.usecase.PriceForTicketDraftUseCase;
import app.payment.usecase.SaveUserUpsellsUseCase;
import app.payment.usecase.ShowBusInstallmentInfoUseCase;
import app.payment.usecase.UpsellOfferUseCase;
import app.payment.usecase.VoucherUseCase;
import app.payment2.PaymentByContactUseCase;
import app.payment2.PaymentDetailUseCase;
import app.payment2.PaymentListUseCase;
import app.usecase.SendMobilePaymentErrorUseCase;
import app.usecase2.JourneyDataBaseUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment_MembersInjector;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import masterpass.usecase.DeleteCardUseCase;
import masterpass.usecase.GetCardsUseCase;
import masterpass.usecase.LinkCardUseCase;
import masterpass.usecase.MasterpassAccountUseCase;
import masterpass.usecase.MasterpassCardUseCase;
import masterpass.usecase.PurchaseUseCase;
import masterpass.usecase.RegisterCardUseCase;
import masterpass.usecase.ResendOtpUseCase;
import masterpass.usecase.UpdateUserUseCase;
import masterpass.usecase.Validate3DUseCase;
import masterpass.usecase.ValidateTransactionUseCase;
import payment2.PaymentInstallmentUseCase;

/**
 * Injects the fragments of the hotel checkout component (PelvoVelSubcomponent), with index
 * picking the fragment (0 checkout form, 1 and 5 its passenger forms, 2 membership, 4 sign-up,
 * as its factories pass them); a mismatched index makes the cast throw.
 */
public final class FragmentMembersInjector2 implements dagger.android.AndroidInjector {
    /**
     * Selects the branch of inject(); it is never changed after construction, so one injector
     * instance serves a single fragment type.
     */
    public final int index;
    /**
     * Source of every dependency handed out here, including its appComponent field used for the
     * seed instance and the network objects.
     */
    public final PelvoVelSubcomponent component;

    public FragmentMembersInjector2(PelvoVelSubcomponent component, int index) {
        this.index = index;
        this.component = component;
    }

    /**
     * Called with the fragment being injected; the only result is the side effect on that
     * fragment's fields.
     */
    @Override
    public final void inject(Object componentCallbacks) {
        // Values with no case of their own (3, 4, or any other) fall to the default branch and are
        // treated as the sign-up fragment.
        switch (this.index) {
            case 0:
                // The cast runs before the first field write, so a mismatched object throws
                // ClassCastException and leaves no field set.
                PelvoVelFragment pelvoVelFragment = (PelvoVelFragment) componentCallbacks;
                // Base injection comes first, so the fragment can inject its own children before
                // its view model factories are assigned.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(pelvoVelFragment, this.component.androidInjector());
                // The detail factory comes ready from the component, while the payment factory
                // below is built locally on each injection.
                pelvoVelFragment.hotelDetailViewModelFactory = this.component.hotelDetailViewModelFactory();
                // A second injection of the same fragment replaces this factory with a newly built
                // one rather than a shared instance.
                pelvoVelFragment.zalmeFenViewModelFactory = zalmeFenViewModelFactory();
                return;
            case 1:
                // The passenger forms receive only the base injection.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((PelvoVelPassengerFragment) componentCallbacks, this.component.androidInjector());
                return;
            // Apart from case 0, only this branch injects a view model factory: the component's
            // account factory, passed through the generated members injector instead of a direct
            // field write.
            case 2:
                MembershipFragment membershipFragment = (MembershipFragment) componentCallbacks;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(membershipFragment, this.component.androidInjector());
                // MembershipFragment gets its factory through this static setter, whereas
                // PelvoVelFragment above has its fields assigned directly.
                MembershipFragment_MembersInjector.injectViewModelFactory(membershipFragment, this.component.accountViewModelFactory());
                return;
            // Case 5 casts to a different fragment type from case 1, although both get only base
            // injection, so the two indexes cannot be swapped.
            case 5:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((HotelPassengerFormFragment) componentCallbacks, this.component.androidInjector());
                return;
            default:
                // The sign-up fragment receives only the base injection.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((SignUpFragment) componentCallbacks, this.component.androidInjector());
                return;
        }
    }

    /**
     * The bus payment factory (the passenger forms' country list), built as the flight checkout's
     * injector builds it for its activity; argument order follows its constructor.
     */
    public ZalmeFenViewModelFactory zalmeFenViewModelFactory() {
        // The component is asked again for each dependency rather than once, so repeated calls
        // such as flightDataSource() each go back to the component.
        PelvoVelSubcomponent c = this.component;
        // The AppComponent supplies only the seed instance and the network objects for the last,
        // error-reporting use case.
        AppComponent appComponent = c.appComponent;
        // 45 arguments, 40 of them built here with new; app.payment.usecase.PaymentListUseCase is
        // written out in full because the imported PaymentListUseCase from app.payment2 is a
        // different class and both appear in the list; the final argument wraps the service from
        // the retrofit service provider and the network utils in a SearchRemoteSource.
        return new ZalmeFenViewModelFactory(
                AppComponent.getSeedInstance(appComponent),
                c.flightRepository(), new PaymentIdUseCase(c.flightDataSource()),
                new InstallmentOptionsUseCase(c.flightDataSource()),
                new PaymentInstallmentUseCase(c.flightDataSource()), new BasePaymentUseCase(c.flightDataSource()),
                new VoucherUseCase(c.flightDataSource()), new UpsellOfferUseCase(c.flightDataSource()),
                new JourneyLookupUseCase(c.hotelPresenter()), c.busRepository(),
                new GetLocationsByRequestUseCase(c.paymentPresenter()), new BusPurchaseDataUseCase(c.flightDataSource()),
                new PaymentByStringUseCase(c.flightDataSource()), new PaymentIdsListUseCase(c.flightDataSource()),
                new app.payment.usecase.PaymentListUseCase(c.flightDataSource()),
                new BusTermsOfUseUseCase(c.flightDataSource()), c.sessionHelper(),
                new MasterpassCardUseCase(c.masterPassPresenter()), new MasterpassAccountUseCase(c.masterPassPresenter()),
                new LinkCardUseCase(c.masterPassPresenter()), new DeleteCardUseCase(c.masterPassPresenter()),
                new RegisterCardUseCase(c.masterPassPresenter()), new ValidateTransactionUseCase(c.masterPassPresenter()),
                new Validate3DUseCase(c.masterPassPresenter()), new ResendOtpUseCase(c.masterPassPresenter()),
                new PurchaseUseCase(c.masterPassPresenter()), new PaymentListUseCase(c.flightDataSource()),
                new PaymentByContactUseCase(c.flightDataSource()), new PaymentDetailUseCase(c.flightDataSource()),
                new UpdateUserUseCase(c.masterPassPresenter()),
                new JourneyDataBaseUseCase(c.hotelPresenter()), new NoOpHelper(),
                new SecondaryHelper(), new ShowBusInstallmentInfoUseCase(c.flightDataSource()),
                new PaymentCardsInstallmentCountUseCase(c.flightDataSource()),
                new BusInstallmentOptionsToggleUseCase(c.flightDataSource()),
                new PaymentDataDefaultUseCase(c.flightDataSource()),
                new BusPurchaseUseCase(c.flightDataSource()),
                new CreatePaymentIntentStripeUseCase(c.flightDataSource()),
                new PriceForTicketDraftUseCase(c.flightDataSource()),
                c.flightSearchDataSource(),
                new GetCardsUseCase(c.masterPassPresenter()),
                new SaveUserUpsellsUseCase(c.flightRepository()),
                new PartnerTerminalsUseCase(c.flightSearchDataSource()),
                new SendMobilePaymentErrorUseCase(new SearchRemoteSource(AppComponent.getProvideRetrofitServiceProvider(appComponent).get(), appComponent.createNetworkUtils())));
    }
}
