/*
 * Routes cancel-related callbacks from ticket dialogs to the owning BusTicketsFragment. Order
 * cancellation and single-ticket cancellation go to its view model, a selected passenger ID starts
 * an e-ticket fetch, and a confirmation opens live chat support. The type field is read only in
 * onCancelRequested, where each case makes the same view-model call.
 */
package app.buslocation;

import android.os.Bundle;

import app.currency2.ChatHelper;
import app.currency2.FlightTextUtils;
import app.insurance.CancelConfirmListener;
import app.ticket.BusTicketCancelListener;
import app.ticket.CancelBusOrderListener;
import app.ticket.OnCancelRequestListener;
import app.ticket.OnTicketIdSelectedListener;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.zopim.android.sdk.api.ZopimChat;

import kotlin.jvm.internal.Intrinsics;

public final class CancelBusActions implements CancelConfirmListener, BusTicketCancelListener, OnCancelRequestListener, OnTicketIdSelectedListener, CancelBusOrderListener {

    public final int type;
    public final BusTicketsFragment owner;

    public CancelBusActions(BusTicketsFragment busTicketsFragment, int type) {
        this.type = type;
        this.owner = busTicketsFragment;
    }

    @Override // app.ticket.CancelBusOrderListener
    public void onCancelRequested(CancelBusOrderRequest cancelBusOrderRequest) {
        int actionType = this.type;
        BusTicketsFragment busTicketsFragment = this.owner;
        switch (actionType) {
            case 2:
                // The this$0 check is on the owner, not on the request. A null request is passed
                // on as is.
                Intrinsics.checkNotNullParameter(busTicketsFragment, "this$0");
                busTicketsFragment.getViewModel().cancelBusOrder(cancelBusOrderRequest);
                return;
            default:
                busTicketsFragment.getViewModel().cancelBusOrder(cancelBusOrderRequest);
                return;
        }
    }

    @Override // app.ticket.OnTicketIdSelectedListener
    public void onTicketIdSelected(Long id) {
        BusTicketsFragment busTicketsFragment = this.owner;
        Intrinsics.checkNotNullParameter(busTicketsFragment, "this$0");
        // The chosen passenger's e-ticket is requested (the result arrives through getGetETicketResponse).
        busTicketsFragment.getViewModel().fetchETicket(id);
    }

    @Override // app.insurance.CancelConfirmListener
    public void onConfirm() {
        String email;
        String fullName;
        BusTicketsFragment busTicketsFragment = this.owner;
        CytavexSession session = busTicketsFragment.session;
        // Name and email are taken from the user only when the session is logged in. A logged-in
        // session with a null user throws NullPointerException here.
        if (session.isLogin) {
            User user = session.user;
            fullName = user.fullName;
            email = user.email;
        } else {
            fullName = null;
            email = null;
        }
        // Chat gets the cancellation subject whenever a user object exists, even when logged out.
        // In that case the name and email passed are null.
        if (session.user != null) {
            // The hosting activity must be a CytavexActivity, or this cast throws
            // ClassCastException.
            ChatHelper.openLiveSupport((CytavexActivity) busTicketsFragment.getActivity(), fullName, null, email, "Bilet İptal İşlemi", "android-otobusbiletiiptalwebview");
        } else {
            ChatHelper.openLiveSupport((CytavexActivity) busTicketsFragment.getActivity(), null, null, null, null, "android-otobusbiletiiptalwebview");
        }
        ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_bus_tickets_page"));
    }

    @Override // app.ticket.BusTicketCancelListener
    public void onCancelBusTicket(CancelBusTicket cancelBusTicket) {
        BusTicketsFragment busTicketsFragment = this.owner;
        busTicketsFragment.getViewModel().cancelBusTicket(cancelBusTicket);
        // The cancel request goes out first, then the same click is logged to both trackers under
        // matching labels.
        busTicketsFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Cancel");
        Bundle bundle = new Bundle();
        bundle.putString("label", "clicked_on_cancel");
        busTicketsFragment.trackFirebaseEvent("my_tickets_bus_tickets", bundle);
    }
}
