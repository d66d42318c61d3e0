/*
 * One adapter that implements six listener interfaces for FlightTicketsFragment, so a single
 * object can be handed to whichever component needs one of them. Each callback forwards straight
 * to one fragment method: passenger selection and ticket actions, an updated open-ticket price,
 * confirm and action presses that open web views, a selected value that opens the PNR page, and a
 * text click that copies a PNR. The mode is read only by onValueSelected and onClick, and every
 * branch in each does the same thing.
 */
package app.bus.cancel;

import app.busticket.FlightTicketPriceListener;
import app.insurance.ActionListener;
import app.insurance.CancelConfirmListener;
import app.ticket.PassengerSelectionListener;
import app.ticket.StringClickListener;
import app.ticket.list.OnValueSelectedListener;

import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.Passenger;

import kotlin.jvm.internal.Intrinsics;

public final class FlightTicketActionListener implements CancelConfirmListener, FlightTicketPriceListener, ActionListener, StringClickListener, OnValueSelectedListener, PassengerSelectionListener {
    public final FlightTicketsFragment fragment;
    public final int mode;

    public FlightTicketActionListener(FlightTicketsFragment flightTicketsFragment, int i) {
        this.mode = i;
        this.fragment = flightTicketsFragment;
    }

    /**
     * Passes all four arguments unchanged to onTicketAction, whatever the mode.
     */
    @Override
    public void onPassengerSelected(int i, FlightTicket flightTicket, String str, Passenger passenger) {
        FlightTicketsFragment flightTicketsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(flightTicketsFragment, "this$0");
        flightTicketsFragment.onTicketAction(i, flightTicket, str, passenger);
    }

    /**
     * A null ticket throws NullPointerException before the fragment is called. The price may be
     * null and is passed on as is.
     */
    @Override
    public void onPriceUpdated(FlightTicket flightTicket, Double d) {
        Intrinsics.checkNotNullParameter(flightTicket, "flightTicket");
        this.fragment.requestOpenTicket(flightTicket, d);
    }

    @Override
    public void onConfirm() {
        this.fragment.openFlightTicketWebView();
    }

    @Override
    public void onAction() {
        this.fragment.openFlightTicketSummaryWebView();
    }

    /**
     * Every mode opens the PNR web page for the selected value.
     */
    @Override
    public void onValueSelected(String str) {
        switch (this.mode) {
            case 4:
                this.fragment.openPnrWebPage(str);
                return;
            default:
                this.fragment.openPnrWebPage(str);
                return;
        }
    }

    /**
     * Every mode copies the clicked text. A null text throws NullPointerException before anything
     * is copied.
     */
    @Override
    public void onClick(String str) {
        switch (this.mode) {
            case 3: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(flightTicketsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "text");
                flightTicketsFragment.copyPnrToClipboard(str);
                return;
            }
            case 5: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(flightTicketsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "text");
                flightTicketsFragment.copyPnrToClipboard(str);
                return;
            }
            default: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(flightTicketsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "text");
                flightTicketsFragment.copyPnrToClipboard(str);
                return;
            }
        }
    }
}
