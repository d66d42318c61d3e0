/*
 * Injects one of nine fragment or dialog types into a target, choosing the type by the kind fixed
 * at construction and drawing services from a held ZalmeFenActivityComponent. Every branch first
 * gives the target the component's dispatching injector. The ticket, hotel-ticket, forecast and
 * associate-order branches then assemble a view-model factory from new use cases over the
 * component's repositories, and the membership branch takes a ready-made factory from the
 * component. The two helper builders create the ticket repository chain and build a new one on
 * every call.
 */
package app.injection5;


import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LoginFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragmentInjector;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.SignUpFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment;
import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragmentInjector;

import app.usecase.account.ClearAllUseCase;
import app.usecase.account.PassengerUseCase;
import app.api.BusFlightTicketRequester;
import app.associate.AssociateOrderViewModelFactory;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.usecase.JourneyDataSyncUseCase;
import app.usecase.JourneyDataUseCase;
import app.flight.filter.FlightForecastFragment;
import app.flight.locations.GetFlightPriceCalendarUseCase;
import app.flight.journey.FlightJourneyViewModelFactory;
import payment.usecase.FlightJourneyPaymentUseCase;
import app.hotel.CancellationDialog;
import app.hotel.usecases.HotelCancelReservationUseCase;
import app.hotel.usecases.HotelCancellationAllUseCase;
import app.hotel.usecases.HotelCancellationPenaltyUseCase;
import app.hotel.usecases.HotelCancellationReasonsUseCase;
import app.hotel.usecases.HotelReservationDetailUseCase;
import app.favorites.HotelInvoiceUseCase;
import journey.AlternativeFlightDatesUseCase;
import journey.GaldaVikSummaryUseCase;
import journey.FlightJourneyDetailsUseCase;
import journey.FlightJourneyUseCase;
import journey.FlightPriceSummaryUseCase;
import app.journey.usecase.CreateSurveyUseCase;
import app.journey.usecase.BusOrdersUseCase;
import journeyusecases.JourneyDetailUseCase;
import app.journey.usecase.JourneyListUseCase;
import app.journey.usecase.JourneyLookupUseCase;
import journeyusecases.JourneyStatusUseCase;
import injection.ServiceWrapper;
import membership.usecase.AssociateOrderWithUserUseCase;
import membership.usecase.MembershipStatusUseCase;
import app.payment.usecase.PaymentByIdUseCase;
import repository.FragmentDependencies;
import app.buslocation.BusTicketsFragment;
import app.buslocation.FlightTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import app.tickets.LocalTicketsDataStore;
import app.tickets.TicketsApiDataStore;
import app.tickets.TicketsRepository;
import app.ticket.usecase.BusTicketCancellationConditions;
import app.ticket.usecase.BusTicketRefresh;
import app.ticket.usecase.CalculateBusPartialRefund;
import app.ticket.usecase.CancelBusOrder;
import app.ticket.usecase.CancelBusTicket2;
import app.ticket.usecase.CancellationCondition;
import app.ticket.usecase.CheckInHiddenElements;
import app.ticket.usecase.DwhBusTicketAttempts;
import app.ticket.usecase.DwhFlightTicketRefundAmount;
import app.ticket.usecase.FindTicket;
import app.ticket.usecase.FlightCheckIn;
import app.ticket.usecase.FlightOpenTicket;
import app.ticket.usecase.FlightTicketCancel;
import app.ticket.usecase.FlightTicketRefundAmount;
import app.ticket.usecase.OrderTicket;
import app.ticket.usecase.TicketBatch;
import app.ticket.usecase.TicketList;
import app.hotel.remote.BusTicketViewModelFactory;
import app.hotel.remote.HotelReservationViewModelFactory;

/**
 * One instance serves one target type. The pairing of kind to class is only checked by the casts
 * inside inject().
 */
public final class ScreenModuleInjector implements dagger.android.AndroidInjector {
    /**
     * The parent graph, used for the dispatching injector, the journey, membership, hotel,
     * location and shared repositories, the service requests and, through its component field, the
     * AppComponent.
     */
    public final ZalmeFenActivityComponent module;
    /**
     * Selects the branch of inject(): 0 to 7 each name one target class, and any other value falls
     * through to the SignUpFragment branch.
     */
    public final int kind;

    public ScreenModuleInjector(ZalmeFenActivityComponent module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final void inject(Object target) {
        // A target whose class does not match kind throws ClassCastException at the first cast of
        // the chosen branch, before any field is set.
        switch(this.kind) {
            // AssociateOrderFragment: after the dispatching injector is set, its view-model
            // factory is set through the AssociateOrderFragmentInjector helper rather than by a
            // direct field assignment.
            case 0: {
                // Giving the fragment the component's dispatching injector lets it, in turn,
                // inject the fragments it hosts from the same graph.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        ((AssociateOrderFragment) target),
                        this.module.dispatchingAndroidInjector()
                );


                // The factory takes four arguments in this order: the application instance, an
                // AssociateOrderWithUserUseCase over the membership repository, and then new
                // SecondaryHelper and NoOpHelper instances.
                AssociateOrderFragmentInjector.injectViewModelFactory(
                        ((AssociateOrderFragment) target),
                        new AssociateOrderViewModelFactory(
                                AppComponent.getSeedInstance(this.module.component),
                                new AssociateOrderWithUserUseCase(this.module.membershipDataRepository()),
                                new SecondaryHelper(),
                                new NoOpHelper()
                        )
                );
                // Each branch returns as soon as its injections are done, so control never falls
                // into the next case.
                return;
            }
            // BusTicketsFragment: the view-model factory is assigned directly to the fragment's
            // viewModelFactory field.
            case 1: {
                // Each ticket use case below gets its own buildSecondaryHelpers() result, so this
                // one injection builds seventeen separate ticket repository chains. The journey,
                // account, membership, payment and service-request use cases instead read the
                // component's existing accessors.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((BusTicketsFragment) target), this.module.dispatchingAndroidInjector());
                ((BusTicketsFragment)target).viewModelFactory = new BusTicketViewModelFactory(
                        AppComponent.getSeedInstance(this.module.component),
                        new BusTicketRefresh(this.buildSecondaryHelpers()),
                        new TicketList(this.buildSecondaryHelpers()),
                        new OrderTicket(this.buildSecondaryHelpers()),
                        new FlightTicketRefundAmount(this.buildSecondaryHelpers()),
                        new FlightTicketCancel(this.buildSecondaryHelpers()),
                        new JourneyLookupUseCase(this.module.journeyRepository()),
                        new JourneyListUseCase(this.module.journeyRepository()),
                        new JourneyDetailUseCase(this.module.journeyRepository()),
                        new PassengerUseCase(this.module.component.createAccountDataStore()),
                        new ClearAllUseCase(this.module.component.createAccountDataStore()),
                        new CancelBusTicket2(this.buildSecondaryHelpers()),
                        new TicketBatch(this.buildSecondaryHelpers()),
                        new MembershipStatusUseCase(this.module.membershipDataRepository()),
                        new CancellationCondition(this.buildSecondaryHelpers()),
                        new CancelBusOrder(this.buildSecondaryHelpers()),
                        new SecondaryHelper(),
                        new NoOpHelper(),
                        new CreateSurveyUseCase(this.module.journeyRepository()),
                        new CalculateBusPartialRefund(this.buildSecondaryHelpers()),
                        new FlightOpenTicket(this.buildSecondaryHelpers()),
                        new PaymentByIdUseCase(this.module.createSharedRepository()),
                        new FindTicket(this.buildSecondaryHelpers()),
                        new FlightCheckIn(this.buildSecondaryHelpers()),
                        new CheckInHiddenElements(this.buildSecondaryHelpers()),
                        new DwhBusTicketAttempts(this.buildSecondaryHelpers()),
                        new DwhFlightTicketRefundAmount(this.buildSecondaryHelpers()),
                        new BusTicketCancellationConditions(this.buildSecondaryHelpers()),
                        new BusOrdersUseCase(this.module.serviceRequests())
                );
                return;
            }
            // FlightTicketsFragment receives a BusTicketViewModelFactory with the same argument
            // list as kind 1, in the same order.
            case 2: {
                // The only difference from kind 1 is that the seventeen ticket use cases take
                // buildPrimaryHelpers() results instead of buildSecondaryHelpers() results.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((FlightTicketsFragment) target), this.module.dispatchingAndroidInjector());
                ((FlightTicketsFragment)target).viewModelFactory = new BusTicketViewModelFactory(
                        AppComponent.getSeedInstance(this.module.component),
                        new BusTicketRefresh(this.buildPrimaryHelpers()),
                        new TicketList(this.buildPrimaryHelpers()),
                        new OrderTicket(this.buildPrimaryHelpers()),
                        new FlightTicketRefundAmount(this.buildPrimaryHelpers()),
                        new FlightTicketCancel(this.buildPrimaryHelpers()),
                        new JourneyLookupUseCase(this.module.journeyRepository()),
                        new JourneyListUseCase(this.module.journeyRepository()),
                        new JourneyDetailUseCase(this.module.journeyRepository()),
                        new PassengerUseCase(this.module.component.createAccountDataStore()),
                        new ClearAllUseCase(this.module.component.createAccountDataStore()),
                        new CancelBusTicket2(this.buildPrimaryHelpers()),
                        new TicketBatch(this.buildPrimaryHelpers()),
                        new MembershipStatusUseCase(this.module.membershipDataRepository()),
                        new CancellationCondition(this.buildPrimaryHelpers()),
                        new CancelBusOrder(this.buildPrimaryHelpers()),
                        new SecondaryHelper(),
                        new NoOpHelper(),
                        new CreateSurveyUseCase(this.module.journeyRepository()),
                        new CalculateBusPartialRefund(this.buildPrimaryHelpers()),
                        new FlightOpenTicket(this.buildPrimaryHelpers()),
                        new PaymentByIdUseCase(this.module.createSharedRepository()),
                        new FindTicket(this.buildPrimaryHelpers()),
                        new FlightCheckIn(this.buildPrimaryHelpers()),
                        new CheckInHiddenElements(this.buildPrimaryHelpers()),
                        new DwhBusTicketAttempts(this.buildPrimaryHelpers()),
                        new DwhFlightTicketRefundAmount(this.buildPrimaryHelpers()),
                        new BusTicketCancellationConditions(this.buildPrimaryHelpers()),
                        new BusOrdersUseCase(this.module.serviceRequests())
                );
                return;
            }
            // HotelTicketsFragment: the result goes into the hotelTicketsViewModelFactory field,
            // not viewModelFactory.
            case 3: {
                // Five of the six hotel use cases read the journey repository; only the invoice
                // use case reads the hotel repository.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((HotelTicketsFragment) target), this.module.dispatchingAndroidInjector());
                ((HotelTicketsFragment)target).hotelTicketsViewModelFactory = new HotelReservationViewModelFactory(
                        AppComponent.getSeedInstance(this.module.component),
                        new HotelCancellationReasonsUseCase(this.module.journeyRepository()),
                        new HotelCancellationPenaltyUseCase(this.module.journeyRepository()),
                        new HotelCancelReservationUseCase(this.module.journeyRepository()),
                        new HotelCancellationAllUseCase(this.module.journeyRepository()),
                        new HotelReservationDetailUseCase(this.module.journeyRepository()),
                        new HotelInvoiceUseCase(this.module.hotelRepository()));
                return;
            }
            // FlightForecastFragment gets a flight journey factory rather than a ticket one.
            case 4: {
                // The factory takes the component's service requests directly as its second
                // argument, followed by journey, payment and location use cases. Here NoOpHelper
                // comes before SecondaryHelper, the reverse of the ticket factories' order.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((FlightForecastFragment) target), this.module.dispatchingAndroidInjector());
                ((FlightForecastFragment)target).viewModelFactory = new FlightJourneyViewModelFactory(
                        AppComponent.getSeedInstance(this.module.component),
                        this.module.serviceRequests(),
                        new FlightJourneyUseCase(this.module.journeyRepository()),
                        new GaldaVikSummaryUseCase(this.module.journeyRepository()),
                        new JourneyStatusUseCase(this.module.journeyRepository()),
                        new FlightJourneyPaymentUseCase(this.module.createSharedRepository()),
                        new JourneyDataSyncUseCase(this.module.journeyRepository()),
                        new JourneyDataUseCase(this.module.journeyRepository()),
                        new FlightPriceSummaryUseCase(this.module.journeyRepository()),
                        new FlightJourneyDetailsUseCase(this.module.journeyRepository()),
                        new NoOpHelper(),
                        new SecondaryHelper(),
                        new GetFlightPriceCalendarUseCase(this.module.locationDataRepository()),
                        new AlternativeFlightDatesUseCase(this.module.journeyRepository())
                );
                return;
            }
            // CancellationDialog gets nothing but the dispatching injector.
            case 5: {
                // Uses the dialog-fragment members injector instead of the fragment one, because
                // this target is handled as a dialog fragment.
                dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(((CancellationDialog) target), this.module.dispatchingAndroidInjector());
                return;
            }
            // LoginFragment receives only the dispatching injector; no view-model factory is set
            // in this branch.
            case 6: {
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        ((LoginFragment) target),
                        this.module.dispatchingAndroidInjector());
                return;
            }
            case 7: {
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        ((MembershipFragment) target),
                        this.module.dispatchingAndroidInjector());
                // This is the only branch whose view-model factory comes ready-made from the
                // component instead of being assembled here.
                MembershipFragmentInjector.injectViewModelFactory(((MembershipFragment) target), this.module.createMembershipViewModelFactory());
                return;
            }
            // Reached for any kind outside 0 to 7, including negatives. The target must then be a
            // SignUpFragment, or the cast throws ClassCastException.
            default: {
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                        ((SignUpFragment) target),
                        this.module.dispatchingAndroidInjector());
                return;
            }
        }
    }

    /**
     * Returns a new FragmentDependencies on every call. It wraps a TicketsRepository that joins a
     * remote ticket store, built over the API service and network helpers, with a local ticket
     * store, built over the local service. The outer objects are always new; whether the two
     * provider get() calls return shared instances is decided by AppComponent.
     */
    public FragmentDependencies buildPrimaryHelpers() {
        // Objects are built from the inside out: requester, then API store, then local service
        // wrapper and local store, then repository, then the holder.
        return new FragmentDependencies(
                new TicketsRepository(
                        new TicketsApiDataStore(
                                new BusFlightTicketRequester(
                                        AppComponent.getProvideRetrofitServiceProvider(module.component).get(),
                                        this.module.component.createNetworkUtils())
                        ),
                        new LocalTicketsDataStore(
                                new ServiceWrapper(
                                        AppComponent.getProvideLocalServiceProvider(module.component).get())
                        )
                )
        );
    }

    /**
     * Builds the same chain as buildPrimaryHelpers(), object for object. Kind 1 uses this method
     * and kind 2 uses the other.
     */
    public FragmentDependencies buildSecondaryHelpers() {
        return new FragmentDependencies(
                new TicketsRepository(
                        new TicketsApiDataStore(
                                new BusFlightTicketRequester(
                                        AppComponent.getProvideRetrofitServiceProvider(module.component).get(),
                                        this.module.component.createNetworkUtils())
                        ),
                        new LocalTicketsDataStore(
                                new ServiceWrapper(
                                        AppComponent.getProvideLocalServiceProvider(module.component).get())
                        )
                )
        );
    }
}
