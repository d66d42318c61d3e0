/*
 * Receives refund, cancellation and voucher callbacks for a flight ticket and routes each one to
 * the owning FlightTicketsFragment, which holds the session, the view model and the ticket-opening
 * logic. Refund fee and refund request callbacks both open the ticket with the given amount. A
 * received refund amount starts cancellation. A refund-amount report is logged through the
 * fragment's view model together with session identifiers. A voucher request opens live support
 * chat, filled from the session when a user is present, and records tracking events. The handler
 * keeps no state of its own beyond the fragment reference and an integer kind.
 */
package app.bus.cancel;

import analytics.FlightRefundListener;

import android.os.Bundle;

import app.busticket.CancelTicketCallback;
import app.busticket.FlightTicketRefundCallback;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.zopim.android.sdk.api.ZopimChat;

import app.currency2.ChatHelper;
import app.currency2.FlightTextUtils;

import kotlin.jvm.internal.Intrinsics;
import app.hotel.remote.BusFlightTicketViewModel;

public final class FlightTicketActionHandler implements FlightTicketRefundCallback, FlightRefundListener, CancelTicketCallback {
    /**
     * Set by the creator and read only in onRefundAmount, where every case runs the same logging
     * steps.
     */
    public final int kind;
    /**
     * Fragment supplying the session, the view model and the UI actions that every callback relies
     * on.
     */
    public final FlightTicketsFragment fragment;

    @Override
    public final void onRefundFeeCalculated(FlightTicket ticket, Double refundFee) {
        // Fee calculation and refund request both end in this same fragment call and pass the
        // amount through unchanged, null included.
        this.fragment.requestOpenTicket(ticket, refundFee);
    }

    @Override
    public final void onRefundRequested(FlightTicket ticket, Double refundCharge) {
        this.fragment.requestOpenTicket(ticket, refundCharge);
    }

    public FlightTicketActionHandler(FlightTicketsFragment flightTicketsFragment, int i) {
        this.kind = i;
        this.fragment = flightTicketsFragment;
    }

    @Override
    public final void onRefundAmountReceived(FlightTicket ticket, FlightTicketRefundAmountResponse refundResponse) {
        // Throws a NullPointerException for a null ticket before the fragment sees it;
        // refundResponse is passed on without a check.
        Intrinsics.checkNotNull(ticket);
        this.fragment.cancelTicketAfterRefundAmount(ticket, refundResponse);
    }

    @Override
    public final void onVoucherRequested(FlightTicket ticket) {
        String fullName;
        String email;
        // Name and email come from the session user only while logged in; otherwise both stay
        // null.
        if (this.fragment.session.isLogin) {
            fullName = this.fragment.session.user.fullName;
            email = this.fragment.session.user.email;
        } else {
            fullName = null;
            email = null;
        }
        CytavexActivity activity = (CytavexActivity) this.fragment.getActivity();
        String ticketNote = ChatHelper.buildFlightTicketNote(ticket, false);
        // This branches on whether a user is present, not on login. A session that holds a user
        // while logged out still sends the ticket note, just without name and email. With no user,
        // chat opens with no details at all.
        if (this.fragment.session.user != null) {
            ChatHelper.openLiveSupport((CytavexActivity) this.fragment.getActivity(), fullName, null, email, ticketNote, "android-ucakbiletidegisimwebview");
        } else {
            ChatHelper.openLiveSupport((CytavexActivity) this.fragment.getActivity(), null, null, null, null, "android-ucakbiletidegisimwebview");
        }
        // Records the chat event with a localized string, then the analytics event under the PNR
        // search category.
        ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_flight_tickets_page"));
        this.fragment.trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Change Ticket");
        new Bundle().putString("label", "clicked_on_change");
    }

    @Override
    public final void onRefundAmount(FlightTicket ticket, FlightTicketRefundAmountResponse refundResponse, String message) {
        // Each branch checks that the three arguments are non-null. It then logs only if the
        // fragment currently has a view model, attaching the session's device ID, session ID, app
        // language and currency reference code.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(ticket, "ticket");
                Intrinsics.checkNotNullParameter(refundResponse, "refundResponse");
                Intrinsics.checkNotNullParameter(message, "message");
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                BusFlightTicketViewModel viewModel = flightTicketsFragment.getViewModel();
                if (viewModel != null) {
                    CytavexSession cytavexSession = flightTicketsFragment.session;
                    viewModel.logFlightRefundAmount(ticket, refundResponse, message, cytavexSession.deviceID, cytavexSession.sessionID, cytavexSession.selectedAppLanguage, cytavexSession.currencyReferenceCode);
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(ticket, "ticket");
                Intrinsics.checkNotNullParameter(refundResponse, "refundResponse");
                Intrinsics.checkNotNullParameter(message, "message");
                FlightTicketsFragment flightTicketsFragment2 = this.fragment;
                BusFlightTicketViewModel viewModel2 = flightTicketsFragment2.getViewModel();
                if (viewModel2 != null) {
                    CytavexSession cytavexSession2 = flightTicketsFragment2.session;
                    viewModel2.logFlightRefundAmount(ticket, refundResponse, message, cytavexSession2.deviceID, cytavexSession2.sessionID, cytavexSession2.selectedAppLanguage, cytavexSession2.currencyReferenceCode);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(ticket, "ticket");
                Intrinsics.checkNotNullParameter(refundResponse, "refundResponse");
                Intrinsics.checkNotNullParameter(message, "message");
                FlightTicketsFragment flightTicketsFragment3 = this.fragment;
                BusFlightTicketViewModel viewModel3 = flightTicketsFragment3.getViewModel();
                if (viewModel3 != null) {
                    CytavexSession cytavexSession3 = flightTicketsFragment3.session;
                    viewModel3.logFlightRefundAmount(ticket, refundResponse, message, cytavexSession3.deviceID, cytavexSession3.sessionID, cytavexSession3.selectedAppLanguage, cytavexSession3.currencyReferenceCode);
                }
                break;
        }
    }
}
