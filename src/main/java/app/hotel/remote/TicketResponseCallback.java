/*
 * Routes the results of a BusFlightTicketViewModel's RxJava ticket calls back into that view
 * model. Each instance is built with one int that fixes which branch accept runs. The branches
 * cover surveys, bus location, e-tickets, cancellation conditions, refund amounts, cancellations,
 * check-in, partial bus refunds and bus order cancellation. Most flows use one instance to show
 * loading, one to deliver the typed result and one to report a failure. This class never hides the
 * loading state itself.
 */
package app.hotel.remote;

import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse;
import com.cytavex.androidside.domain.entity.GetETicketResponse;
import com.cytavex.androidside.domain.model.BusLocationResponse;
import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsResponse;
import com.cytavex.androidside.domain.model.CancelBusTicketResponseData;
import com.cytavex.androidside.domain.model.FlightCheckInResponse;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderResponse;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;

public final class TicketResponseCallback implements io.reactivex.functions.Consumer {
    /**
     * Fixed at construction; the same instance always takes the same branch.
     */
    public final int caseId;
    public final BusFlightTicketViewModel presenter;

    public TicketResponseCallback(BusFlightTicketViewModel busFlightTicketViewModel, int i) {
        this.caseId = i;
        this.presenter = busFlightTicketViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Cases 0, 4, 10, 14, 23 and 24 send a throwable to the shared handleError. Cases 17 and
        // 20 give their throwable to dedicated setters instead.
        switch (this.caseId) {
            case 0:
                this.presenter.handleError((Throwable) obj);
                return;
            case 1:
                this.presenter.showLoading();
                return;
            case 2:
                this.presenter.showLoading();
                return;
            case 3:
                BusFlightTicketViewModel.setCreateSurvey(this.presenter, (String) obj);
                return;
            case 4:
                this.presenter.handleError((Throwable) obj);
                return;
            case 5:
                this.presenter.showLoading();
                return;
            case 6:
                BusFlightTicketViewModel.setBusLocationForPassenger(this.presenter, (BusLocationResponse) obj);
                return;
            case 7:
                // The clear calls here and in case 27 ignore obj, so they can receive whatever
                // value the stream emits.
                BusFlightTicketViewModel.clearBusLocationForPassenger(this.presenter);
                return;
            case 8:
                this.presenter.showLoading();
                return;
            case 9:
                BusFlightTicketViewModel.setGetETicketResponse(this.presenter, (GetETicketResponse) obj);
                return;
            case 10:
                this.presenter.handleError((Throwable) obj);
                return;
            case 11:
                this.presenter.showLoading();
                return;
            case 12:
                BusFlightTicketViewModel.setCancellationConditions(this.presenter, (CancellationConditionResponse) obj);
                return;
            case 13:
                // Cases 12 and 13 expect different response types, so each must be bound to the
                // stream of its own type or the cast fails.
                BusFlightTicketViewModel.setBusTicketCancellationConditions(this.presenter, (BusTicketCancellationConditionsResponse) obj);
                return;
            case 14:
                this.presenter.handleError((Throwable) obj);
                return;
            case 15:
                this.presenter.showLoading();
                return;
            case 16:
                BusFlightTicketViewModel.setFlightTicketRefundAmountResponse(this.presenter, (FlightTicketRefundAmountResponse) obj);
                return;
            case 17:
                // The refund-amount failure goes to its own setter rather than handleError.
                BusFlightTicketViewModel.setFlightTicketRefundAmountError(this.presenter, (Throwable) obj);
                return;
            case 18:
                this.presenter.showLoading();
                return;
            case 19:
                BusFlightTicketViewModel.setCancelledTickets(this.presenter, (CancelBusTicketResponseData) obj);
                return;
            case 20:
                // The cancellation failure likewise has its own setter.
                BusFlightTicketViewModel.setCancelledTicketsError(this.presenter, (Throwable) obj);
                return;
            case 21:
                this.presenter.showLoading();
                return;
            case 22:
                BusFlightTicketViewModel.setFlightCheckInResponse(this.presenter, (FlightCheckInResponse) obj);
                return;
            case 23:
                this.presenter.handleError((Throwable) obj);
                return;
            case 24:
                this.presenter.handleError((Throwable) obj);
                return;
            case 25:
                this.presenter.showLoading();
                return;
            case 26:
                BusFlightTicketViewModel.setCalculateBusPartialRefund(this.presenter, (CalculateBusPartialRefundResponse) obj);
                return;
            case 27:
                BusFlightTicketViewModel.clearCalculateBusPartialRefund(this.presenter);
                return;
            case 28:
                this.presenter.showLoading();
                return;
            default:
                // Every id outside 0 to 28 lands here and must receive a CancelBusOrderResponse.
                BusFlightTicketViewModel.setCancelBusOrder(this.presenter, (CancelBusOrderResponse) obj);
                return;
        }
    }
}
