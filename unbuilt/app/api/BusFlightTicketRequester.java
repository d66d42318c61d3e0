package app.api;

import app.currency2.NetworkUtils;
import app.network.CytavexApi;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundRequest;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.FlightOpenTicketRequest;
import com.cytavex.androidside.domain.entity.FlightTicketCancelRequest;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountRequest;
import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsRequest;
import com.cytavex.androidside.domain.model.DwhBusTicketAttemptsRequest;
import com.cytavex.androidside.domain.model.DwhFlightTicketRefundAmountRequest;
import com.cytavex.androidside.domain.model.FlightCheckInRequest;
import com.cytavex.androidside.domain.model.GetCheckInHiddenElementsRequestModel;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.OrderRequestData;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;

import java.util.ArrayList;

import javax.inject.Inject;
import pi.f_2;
import util.BuilderStringHelper;

/**
 * Groups bus and flight ticket endpoints. Every method follows the same rule: check connectivity,
 * wrap the argument in a request model, map the response with an endpoint-specific tag.
 */
public class BusFlightTicketRequester {
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    @Inject
    public BusFlightTicketRequester(CytavexApi apiService, NetworkUtils networkUtils){
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }

    /**
     * Despite its name this fetches the bus location for a ticket number.
     */
    public final f_2 fetchByString(String ticketNo) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<String> requestModel = new CytavexRequestModel<>(ticketNo);
            return apiService.getBusLocation(requestModel).g(new CytavexResponseMapper(20));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Each mapper is built with a distinct integer; reusing one endpoint's value for another would
     * route its response to the wrong handling.
     */
    public final f_2 cancellationConditions(CancellationConditionRequest cancellationConditionRequest) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<CancellationConditionRequest> requestModel = new CytavexRequestModel<>(cancellationConditionRequest);
            return apiService.getBusOrderCancellationConditions(requestModel).g(new CytavexResponseMapper(26));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Offline, no refund calculation is attempted and the shared offline result is returned.
     */
    public final f_2 calculatePartialRefund(CalculateBusPartialRefundRequest partialData) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<CalculateBusPartialRefundRequest> requestModel = new CytavexRequestModel<>(partialData);
            return apiService.calculateBusPartialRefund(requestModel).g(new CytavexResponseMapper(13));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Cancels a whole bus order, as opposed to a single ticket below.
     */
    public final f_2 cancelBusOrder(CancelBusOrderRequest requestData) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<CancelBusOrderRequest> requestModel = new CytavexRequestModel<>(requestData);
            return apiService.cancelBusOrder(requestModel).g(new CytavexResponseMapper(17));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Cancels one bus ticket; uses mapper tag twenty-five, distinct from the order cancellation
     * tag.
     */
    public final f_2 cancelBusTicket(CancelBusTicket ticketCancelRequest) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<CancelBusTicket> requestModel = new CytavexRequestModel<>(ticketCancelRequest);
            return apiService.cancelBusTicket(requestModel).g(new CytavexResponseMapper(25));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Sends flight check-in data wrapped in the common request model.
     */
    public final f_2 checkInFlight(FlightCheckInRequest flightCheckInRequest) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<FlightCheckInRequest> requestModel = new CytavexRequestModel<>(flightCheckInRequest);
            return apiService.checkInFlight(requestModel).g(new CytavexResponseMapper(12));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Converts a flight ticket to an open ticket through the API.
     */
    public final f_2 openFlightTicket(FlightOpenTicketRequest openFlightTicket) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<FlightOpenTicketRequest> requestModel = new CytavexRequestModel<>(openFlightTicket);
            return apiService.openFlightTicket(requestModel).g(new CytavexResponseMapper(21));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Cancels a flight ticket; offline calls never reach the API.
     */
    public final f_2 cancelFlightTicket(FlightTicketCancelRequest cancelFlightTicket) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<FlightTicketCancelRequest> requestModel = new CytavexRequestModel<>(cancelFlightTicket);
            return apiService.cancelFlightTicket(requestModel).g(new CytavexResponseMapper(24));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Asks for the conditions that apply before a bus ticket can be cancelled.
     */
    public final f_2 busCancellationConditions(BusTicketCancellationConditionsRequest conditionModel) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<BusTicketCancellationConditionsRequest> requestModel = new CytavexRequestModel<>(conditionModel);
            return apiService.getBusTicketCancellationConditions(requestModel).g(new CytavexResponseMapper(18));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Fetches check-in hidden elements; the parameter name does not match its type.
     */
    public final f_2 checkInHiddenElements(GetCheckInHiddenElementsRequestModel openFlightReserveRequest) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<GetCheckInHiddenElementsRequestModel> requestModel = new CytavexRequestModel<>(openFlightReserveRequest);
            return apiService.getCheckInHiddenElements(requestModel).g(new CytavexResponseMapper(23));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Sends order data to the flight ticket purchase endpoint.
     */
    public final f_2 orderRequest(OrderRequestData orderData) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<OrderRequestData> requestModel = new CytavexRequestModel<>(orderData);
            return apiService.getFlightTicketPurchase(requestModel).g(new CytavexResponseMapper(19));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Asks the server for the refund amount a flight ticket would yield.
     */
    public final f_2 flightRefundAmount(FlightTicketRefundAmountRequest ticketCancelRequest) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<FlightTicketRefundAmountRequest> requestModel = new CytavexRequestModel<>(ticketCancelRequest);
            return apiService.getFlightTicketRefundAmount(requestModel).g(new CytavexResponseMapper(14));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * The request model is built with a null payload because this endpoint takes no input.
     */
    public final f_2 fetchDefault() {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<Object> requestModel = new CytavexRequestModel<>(null);
            return apiService.getFlightTickets(requestModel).g(new CytavexResponseMapper(11));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Raw list type; its contents are passed through to the open bus tickets endpoint unchecked.
     */
    public final f_2 fetchList(ArrayList busRequest) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<ArrayList> requestModel = new CytavexRequestModel<>(busRequest);
            return apiService.openBusTickets(requestModel).g(new CytavexResponseMapper(16));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Unlike the other methods, the argument is sent directly without the request model wrapper.
     */
    public final f_2 dwhBusTicketAttempts(DwhBusTicketAttemptsRequest dwhData) {
        if (networkUtils.isConnected()) {
            return apiService.sendBusAttempts(dwhData).g(new CytavexResponseMapper(15));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

    /**
     * Also sent unwrapped, matching the other logging call above.
     */
    public final f_2 dwhFlightRefundAmount(DwhFlightTicketRefundAmountRequest logRequest) {
        if (networkUtils.isConnected()) {
            return apiService.sendFlightTicketRefundAmount(logRequest).g(new CytavexResponseMapper(22));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

}
