/*
 * Passes flight-ticket refund, cancel and voucher callbacks from dialogs on to
 * FlightTicketsFragment and its view model. Refund requests and calculated fees both reopen the
 * ticket flow through requestOpenTicket with the given amount. A received refund amount sends the
 * cancel request, tracks it, and adds an observer that shows the result once the cancel response
 * arrives. Voucher requests open live support, and refund amounts are logged together with session
 * identifiers.
 */
package app.buslocation;

import app.bus.SingleEventLiveData;
import app.busticket.CancelTicketCallback;
import app.busticket.FlightTicketRefundCallback;
import app.currency2.ChatHelper;
import app.currency2.FlightTextUtils;
import app.hotel.remote.BusFlightTicketViewModel;

import analytics.FlightRefundListener;

import android.os.Bundle;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.FlightTicketCancelRequest;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.zopim.android.sdk.api.ZopimChat;

import java.util.Objects;

public final class FlightTicketActionListener implements FlightTicketRefundCallback, FlightRefundListener, CancelTicketCallback {
    /**
     * Only onRefundAmount reads it, and each of its cases makes the same logging call.
     */
    public final int actionType;
    public final FlightTicketsFragment fragment;

    public FlightTicketActionListener(FlightTicketsFragment flightTicketsFragment, int i) {
        this.actionType = i;
        this.fragment = flightTicketsFragment;
    }

    @Override
    public final void onRefundRequested(FlightTicket flightTicket, Double d) {
        // The boxed amount goes unchanged to requestOpenTicket.
        this.fragment.requestOpenTicket(flightTicket, d);
    }

    @Override
    public final void onRefundAmountReceived(FlightTicket flightTicket, FlightTicketRefundAmountResponse flightTicketRefundAmountResponse) {
        // A null ticket or null amount response throws before any request is sent; the PNR comes
        // from the first entry of tickets, so an empty list throws too.
        Objects.requireNonNull(flightTicket);
        FlightTicketsFragment flightTicketsFragment = this.fragment;
        BusFlightTicketViewModel viewModel = flightTicketsFragment.getViewModel();
        String str = flightTicket.tickets.get(0).pnr;
        Objects.requireNonNull(flightTicketRefundAmountResponse);
        // The cancel request pairs the PNR with the server's refundTotal and the order id.
        viewModel.cancelFlightTicket(new FlightTicketCancelRequest(str, flightTicketRefundAmountResponse.refundTotal, flightTicket.orderId));
        // The plain ticket event is always recorded; upsold tickets also get a membership event
        // whose label depends on cancelledWithInsurance.
        flightTicketsFragment.trackTicketEvent("Clicked on Cancel Ticket for Cancellable Ticket");
        if (flightTicket.hasUpsell) {
            if (flightTicketRefundAmountResponse.cancelledWithInsurance) {
                flightTicketsFragment.trackEvent("Membership", "My Flight Tickets", "Clicked on Cancel Ticket for Cancellable Ticket with Insurance");
            } else {
                flightTicketsFragment.trackEvent("Membership", "My Flight Tickets", "Clicked on Cancel Ticket for Cancellable Ticket without Insurance");
            }
        }
        SingleEventLiveData flightTicketCancelResponse = flightTicketsFragment.getViewModel().getFlightTicketCancelResponse();
        // Observed with the fragment as owner, so the observer is removed when the fragment's
        // lifecycle ends; earlier observers are removed before adding this one. The result shows
        // the refund dialog.
        final FlightTicketRefundAmountResponse refundAmountResponse = flightTicketRefundAmountResponse;
        flightTicketCancelResponse.removeObservers(flightTicketsFragment);
        flightTicketCancelResponse.observe(flightTicketsFragment, cancelResponse -> flightTicketsFragment.showCancelResult(refundAmountResponse, flightTicket));
    }

    @Override
    public final void onVoucherRequested(FlightTicket flightTicket) {
        FlightTicketsFragment flightTicketsFragment = this.fragment;
        CytavexSession cytavexSession = flightTicketsFragment.session;
        String email;
        String fullName;
        // Name and email come from the session user only when isLogin is true.
        if (cytavexSession.isLogin) {
            User user = cytavexSession.user;
            fullName = user.fullName;
            email = user.email;
        } else {
            fullName = null;
            email = null;
        }
        CytavexActivity activity = (CytavexActivity) flightTicketsFragment.getActivity();
        String note = ChatHelper.buildFlightTicketNote(flightTicket, false);
        // Chat gets details and the note only when session.user is non-null, and otherwise every
        // field is null. For example, a user present with isLogin false sends the note with null
        // name and email.
        if (flightTicketsFragment.session.user != null) {
            ChatHelper.openLiveSupport((CytavexActivity) flightTicketsFragment.getActivity(), fullName, null, email, note, "android-ucakbiletidegisimwebview");
        } else {
            ChatHelper.openLiveSupport((CytavexActivity) flightTicketsFragment.getActivity(), null, null, null, null, "android-ucakbiletidegisimwebview");
        }
        // Records a chat SDK event with the localized page text, then the fragment's own "Clicked
        // on Change" event.
        ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_flight_tickets_page"));
        flightTicketsFragment.trackEvent("My Tickets", "Flight Tickets", "Clicked on Change");
        Bundle bundle = new Bundle();
        bundle.putString("label", "clicked_on_change");
    }

    @Override
    public final void onRefundAmount(FlightTicket flightTicket, FlightTicketRefundAmountResponse flightTicketRefundAmountResponse, String str) {
        // Every case logs the ticket, amount response and str together with the session's device
        // id, session id, selected app language and currency reference code.
        switch (this.actionType) {
            case 1:
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                BusFlightTicketViewModel viewModel = flightTicketsFragment.getViewModel();
                CytavexSession cytavexSession = flightTicketsFragment.session;
                viewModel.logFlightRefundAmount(flightTicket, flightTicketRefundAmountResponse, str, cytavexSession.deviceID, cytavexSession.sessionID, cytavexSession.selectedAppLanguage, cytavexSession.currencyReferenceCode);
                return;
            case 3:
                FlightTicketsFragment flightTicketsFragment3 = this.fragment;
                BusFlightTicketViewModel viewModel3 = flightTicketsFragment3.getViewModel();
                CytavexSession cytavexSession3 = flightTicketsFragment3.session;
                viewModel3.logFlightRefundAmount(flightTicket, flightTicketRefundAmountResponse, str, cytavexSession3.deviceID, cytavexSession3.sessionID, cytavexSession3.selectedAppLanguage, cytavexSession3.currencyReferenceCode);
                return;
            default:
                FlightTicketsFragment flightTicketsFragment2 = this.fragment;
                BusFlightTicketViewModel viewModel2 = flightTicketsFragment2.getViewModel();
                CytavexSession cytavexSession2 = flightTicketsFragment2.session;
                viewModel2.logFlightRefundAmount(flightTicket, flightTicketRefundAmountResponse, str, cytavexSession2.deviceID, cytavexSession2.sessionID, cytavexSession2.selectedAppLanguage, cytavexSession2.currencyReferenceCode);
                return;
        }
    }

    @Override
    public final void onRefundFeeCalculated(FlightTicket flightTicket, Double d) {
        // Same forwarding as onRefundRequested: a computed fee reopens the ticket flow with that
        // amount.
        this.fragment.requestOpenTicket(flightTicket, d);
    }
}
