/*
 * Builds BusFlightTicketViewModel instances. Dagger injects the application and twenty-eight
 * collaborators through the @Inject constructor, and the factory keeps them in final fields. Each
 * create call passes all of them, in a fixed order, into a new view model. A second constructor
 * accepts the same types in another order and delegates to the first, so both produce identical
 * state. No state changes after construction, so one factory can build any number of view models
 * that share the same collaborators.
 */
package app.hotel.remote;

import androidx.lifecycle.ViewModel;

import com.cytavex.androidside.CytavexApplication;

import app.ticket.usecase.BusTicketRefresh;
import app.ticket.usecase.TicketList;
import app.ticket.usecase.OrderTicket;
import app.ticket.usecase.FlightTicketRefundAmount;
import app.ticket.usecase.FlightTicketCancel;
import app.ticket.usecase.FindTicket;
import app.ticket.usecase.CancelBusTicket2;
import app.ticket.usecase.TicketBatch;
import app.ticket.usecase.CancellationCondition;
import app.ticket.usecase.CancelBusOrder;
import app.ticket.usecase.CalculateBusPartialRefund;
import app.ticket.usecase.FlightOpenTicket;
import app.ticket.usecase.FlightCheckIn;
import app.ticket.usecase.CheckInHiddenElements;
import app.ticket.usecase.DwhBusTicketAttempts;
import app.ticket.usecase.DwhFlightTicketRefundAmount;
import app.ticket.usecase.BusTicketCancellationConditions;
import app.journey.usecase.JourneyLookupUseCase;
import app.journey.usecase.JourneyListUseCase;
import app.journey.usecase.JourneyDataUseCase;
import app.journey.usecase.CreateSurveyUseCase;
import app.journey.usecase.BusOrdersUseCase;
import app.usecase.account.PassengerUseCase;
import app.usecase.account.ClearAllUseCase;
import app.payment.usecase.PaymentByIdUseCase;
import app.veldavex.SecondaryHelper;
import app.veldavex.NoOpHelper;
import membership.usecase.MembershipStatusUseCase;

import base.BaseViewModelFactory;

import javax.inject.Inject;

/**
 * Supports only one view model type. Adding another means adding a branch to create, plus any
 * collaborators it needs to both constructors and the fields.
 */
public class BusTicketViewModelFactory extends BaseViewModelFactory {

    /**
     * Passed to the base factory in the constructor and again to every view model built.
     */
    private final CytavexApplication application;
    /**
     * Each field below is set once from the constructor and handed unchanged to each
     * BusFlightTicketViewModel that create builds.
     */
    private final BusTicketCancellationConditions busTicketCancellationConditionsUseCase;
    private final CancelBusTicket2 cancelBusTicketUserCase;
    private final TicketBatch openBusTicketUseCase;

    private final CancelBusOrder cancelBusOrderUseCase;
    private final CancellationCondition cancellationConditionUseCase;
    private final CheckInHiddenElements getCheckInHiddenElementsUseCase;
    private final JourneyLookupUseCase galdaVikUseCase;
    private final DwhBusTicketAttempts sendDwhBusTicketAttemptsUseCase;
    private final DwhFlightTicketRefundAmount sendDwhRefundAmountDetailsUseCase;
    private final FindTicket busLocationForPassengerUseCase;
    private final JourneyListUseCase busOrdersUseCase;
    private final JourneyDataUseCase busOrderUseCase;
    private final BusOrdersUseCase busOrderV2UseCase;
    private final BusTicketRefresh busTicketsUseCase;
    private final ClearAllUseCase getTordeLinUseCase;
    private final PaymentByIdUseCase getETicketUseCase;
    private final FlightCheckIn flightCheckInUseCase;
    private final FlightOpenTicket flightOpenTicketUseCase;
    private final FlightTicketCancel flightTicketCancelUseCase;
    private final OrderTicket flightTicketPurchaseUseCase;
    private final FlightTicketRefundAmount flightTicketRefundAmountUseCase;
    private final TicketList flightTicketsUseCase;
    /**
     * This SecondaryHelper and the NoOpHelper below travel as the seventeenth and eighteenth view
     * model arguments.
     */
    private final SecondaryHelper postExecutionThread;
    private final MembershipStatusUseCase getUserUseCase;
    private final NoOpHelper executionThread;
    private final CreateSurveyUseCase createSurveyUseCase;
    private final PassengerUseCase createOrUpdatePassengerUseCase;
    private final CalculateBusPartialRefund calculateBusPartialRefundUseCase;

    /**
     * Dagger uses this constructor. Its parameter order matches the argument order in create,
     * which makes a new collaborator easier to place in both.
     */
    @Inject
    public BusTicketViewModelFactory(CytavexApplication application, BusTicketRefresh busTicketsUseCase, TicketList flightTicketsUseCase, OrderTicket flightTicketPurchaseUseCase, FlightTicketRefundAmount flightTicketRefundAmountUseCase, FlightTicketCancel flightTicketCancelUseCase, JourneyLookupUseCase galdaVikUseCase, JourneyListUseCase busOrdersUseCase, JourneyDataUseCase busOrderUseCase, PassengerUseCase createOrUpdatePassengerUseCase, ClearAllUseCase getTordeLinUseCase, CancelBusTicket2 cancelBusTicketUserCase, TicketBatch openBusTicketUseCase, MembershipStatusUseCase getUserUseCase, CancellationCondition cancellationConditionUseCase, CancelBusOrder cancelBusOrderUseCase, SecondaryHelper postExecutionThread, NoOpHelper executionThread, CreateSurveyUseCase createSurveyUseCase, CalculateBusPartialRefund calculateBusPartialRefundUseCase, FlightOpenTicket flightOpenTicketUseCase, PaymentByIdUseCase getETicketUseCase, FindTicket busLocationForPassengerUseCase, FlightCheckIn flightCheckInUseCase, CheckInHiddenElements getCheckInHiddenElementsUseCase, DwhBusTicketAttempts sendDwhBusTicketAttemptsUseCase, DwhFlightTicketRefundAmount sendDwhRefundAmountDetailsUseCase, BusTicketCancellationConditions busTicketCancellationConditionsUseCase, BusOrdersUseCase busOrderV2UseCase) {
        // The application goes to BaseViewModelFactory as well as being kept here for the view
        // models.
        super(application);
        this.application = application;
        this.busTicketsUseCase = busTicketsUseCase;
        this.flightTicketsUseCase = flightTicketsUseCase;
        this.flightTicketPurchaseUseCase = flightTicketPurchaseUseCase;
        this.flightTicketRefundAmountUseCase = flightTicketRefundAmountUseCase;
        this.flightTicketCancelUseCase = flightTicketCancelUseCase;
        this.galdaVikUseCase = galdaVikUseCase;
        this.busOrdersUseCase = busOrdersUseCase;
        this.busOrderUseCase = busOrderUseCase;
        this.createOrUpdatePassengerUseCase = createOrUpdatePassengerUseCase;
        this.getTordeLinUseCase = getTordeLinUseCase;
        this.cancelBusTicketUserCase = cancelBusTicketUserCase;
        this.openBusTicketUseCase = openBusTicketUseCase;
        this.getUserUseCase = getUserUseCase;
        this.cancellationConditionUseCase = cancellationConditionUseCase;
        this.cancelBusOrderUseCase = cancelBusOrderUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
        this.createSurveyUseCase = createSurveyUseCase;
        this.calculateBusPartialRefundUseCase = calculateBusPartialRefundUseCase;
        this.flightOpenTicketUseCase = flightOpenTicketUseCase;
        this.getETicketUseCase = getETicketUseCase;
        this.busLocationForPassengerUseCase = busLocationForPassengerUseCase;
        this.flightCheckInUseCase = flightCheckInUseCase;
        this.getCheckInHiddenElementsUseCase = getCheckInHiddenElementsUseCase;
        this.sendDwhBusTicketAttemptsUseCase = sendDwhBusTicketAttemptsUseCase;
        this.sendDwhRefundAmountDetailsUseCase = sendDwhRefundAmountDetailsUseCase;
        this.busTicketCancellationConditionsUseCase = busTicketCancellationConditionsUseCase;
        this.busOrderV2UseCase = busOrderV2UseCase;
    }

    /** The same factory, taking its use cases in the order the activity injectors list them. */
    public BusTicketViewModelFactory(CytavexApplication application, CalculateBusPartialRefund calculateBusPartialRefundUseCase, FlightTicketCancel flightTicketCancelUseCase, FlightCheckIn flightCheckInUseCase, FlightOpenTicket flightOpenTicketUseCase, FindTicket busLocationForPassengerUseCase, JourneyDataUseCase busOrderUseCase, JourneyListUseCase busOrdersUseCase, BusOrdersUseCase busOrderV2UseCase, PassengerUseCase createOrUpdatePassengerUseCase, ClearAllUseCase getTordeLinUseCase, CancellationCondition cancellationConditionUseCase, OrderTicket flightTicketPurchaseUseCase, MembershipStatusUseCase getUserUseCase, CheckInHiddenElements getCheckInHiddenElementsUseCase, CancelBusTicket2 cancelBusTicketUserCase, SecondaryHelper postExecutionThread, NoOpHelper executionThread, CreateSurveyUseCase createSurveyUseCase, CancelBusOrder cancelBusOrderUseCase, DwhFlightTicketRefundAmount sendDwhRefundAmountDetailsUseCase, PaymentByIdUseCase getETicketUseCase, BusTicketRefresh busTicketsUseCase, DwhBusTicketAttempts sendDwhBusTicketAttemptsUseCase, FlightTicketRefundAmount flightTicketRefundAmountUseCase, TicketBatch openBusTicketUseCase, TicketList flightTicketsUseCase, BusTicketCancellationConditions busTicketCancellationConditionsUseCase, JourneyLookupUseCase galdaVikUseCase) {
        // Maps each argument by its type onto the @Inject constructor. Both overloads have
        // twenty-nine parameters, and each has its own type, so overload resolution works only
        // while the two type sequences stay different. Changing a parameter type in one
        // constructor must not make its signature match the other.
        this(application, busTicketsUseCase, flightTicketsUseCase, flightTicketPurchaseUseCase, flightTicketRefundAmountUseCase, flightTicketCancelUseCase, galdaVikUseCase, busOrdersUseCase, busOrderUseCase, createOrUpdatePassengerUseCase, getTordeLinUseCase, cancelBusTicketUserCase, openBusTicketUseCase, getUserUseCase, cancellationConditionUseCase, cancelBusOrderUseCase, postExecutionThread, executionThread, createSurveyUseCase, calculateBusPartialRefundUseCase, flightOpenTicketUseCase, getETicketUseCase, busLocationForPassengerUseCase, flightCheckInUseCase, getCheckInHiddenElementsUseCase, sendDwhBusTicketAttemptsUseCase, sendDwhRefundAmountDetailsUseCase, busTicketCancellationConditionsUseCase, busOrderV2UseCase);
    }

    /**
     * Each call returns a new view model; nothing is cached here.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom also accepts supertypes. For example, create(ViewModel.class) passes
        // this check and returns a BusFlightTicketViewModel.
        if (modelClass.isAssignableFrom(BusFlightTicketViewModel.class)) {
            return new BusFlightTicketViewModel(this.application, this.busTicketsUseCase, this.flightTicketsUseCase, this.flightTicketPurchaseUseCase, this.flightTicketRefundAmountUseCase, this.flightTicketCancelUseCase, this.galdaVikUseCase, this.busOrdersUseCase, this.busOrderUseCase, this.createOrUpdatePassengerUseCase, this.getTordeLinUseCase, this.cancelBusTicketUserCase, this.openBusTicketUseCase, this.getUserUseCase, this.cancellationConditionUseCase, this.cancelBusOrderUseCase, this.postExecutionThread, this.executionThread, this.createSurveyUseCase, this.calculateBusPartialRefundUseCase, this.flightOpenTicketUseCase, this.getETicketUseCase, this.busLocationForPassengerUseCase, this.flightCheckInUseCase, this.getCheckInHiddenElementsUseCase, this.sendDwhBusTicketAttemptsUseCase, this.sendDwhRefundAmountDetailsUseCase, this.busTicketCancellationConditionsUseCase, this.busOrderV2UseCase);
        }
        // Any class that is neither BusFlightTicketViewModel nor one of its supertypes ends here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
