/*
 * Reacts to a newly delivered flight ticket item by storing it on the fragment and refreshing the
 * cancellation buttons. For a non-null item it then rebuilds the ticket view: it shows the ticket
 * container, creates fresh adapters for the outbound, return and passenger lists, wires the
 * passenger and detail-layout listeners, and binds the ticket data. Every view access goes through
 * the fragment's binding, which is asserted non-null each time and so must exist while this runs.
 */
package app.bus.cancel;

import android.view.View;
import app.ticket.list.PnrTicketAdapter;
import app.ticket.list.TicketCheckInAdapter;

import app.binding.PnrSearchBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.model.tickets.FlightTicketItem;

import app.hotel.remote.BusFlightTicketViewModel;

public final class FlightTicketsBinder extends Lambda implements Function1 {
    public final FlightTicketsFragment fragment;

    public FlightTicketsBinder(FlightTicketsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Runs on every emission, including null. A null item still updates the stored ticket and the
     * buttons but leaves the ticket views untouched.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FlightTicketItem flightTicketItem2 = (FlightTicketItem) obj;
        FlightTicketsFragment.setFlightTicket(this.fragment, flightTicketItem2);
        FlightTicketsFragment.updateCancellationButtons(this.fragment);
        // Logged-in sessions also trigger fetchTordeLin. The view model is asserted non-null here,
        // so a logged-in call without one throws.
        if (this.fragment.session.isLogin) {
            BusFlightTicketViewModel viewModel = this.fragment.getViewModel();
            Intrinsics.checkNotNull(viewModel);
            viewModel.fetchTordeLin();
        }
        if (flightTicketItem2 != null) {
            androidx.viewbinding.ViewBinding viewDataBinding = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            ((PnrSearchBinding) viewDataBinding).ticketContainer.getRoot().setVisibility(View.VISIBLE);
            // New adapters replace any from an earlier emission, so earlier adapter state is not
            // carried over.
            FlightTicketsFragment.setOutboundJourneyListAdapter(this.fragment, new TicketCheckInAdapter(this.fragment.requireContext()));
            androidx.viewbinding.ViewBinding viewDataBinding2 = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding2);
            ((PnrSearchBinding) viewDataBinding2).ticketContainer.itemFlightTicketOutboundRecyclerView.setAdapter(FlightTicketsFragment.getOutboundJourneyListAdapter(this.fragment));
            FlightTicketsFragment.setReturnJourneyListAdapter(this.fragment, new TicketCheckInAdapter(this.fragment.requireContext()));
            androidx.viewbinding.ViewBinding viewDataBinding3 = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding3);
            ((PnrSearchBinding) viewDataBinding3).ticketContainer.itemFlightTicketReturnRecyclerView.setAdapter(FlightTicketsFragment.getReturnJourneyListAdapter(this.fragment));
            FlightTicketsFragment.setPassengerListAdapter(this.fragment, new PnrTicketAdapter(this.fragment.requireContext()));
            androidx.viewbinding.ViewBinding viewDataBinding4 = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding4);
            ((PnrSearchBinding) viewDataBinding4).ticketContainer.itemFlightTicketPassengersRecyclerView.setAdapter(FlightTicketsFragment.getPassengerListAdapter(this.fragment));
            PnrTicketAdapter passengerAdapter = FlightTicketsFragment.getPassengerListAdapter(this.fragment);
            Intrinsics.checkNotNull(passengerAdapter);
            // pnrActionListener is in place before bindFlightTicket runs, whereas actionListener
            // is assigned only after it.
            passengerAdapter.pnrActionListener = new FlightTicketActionListener(this.fragment, 7);
            androidx.viewbinding.ViewBinding viewDataBinding5 = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding5);
            ((PnrSearchBinding) viewDataBinding5).ticketContainer.layoutWithoutOpenFlightTicketId.flightTicketDradeLorDetailLayout.setOnClickListener(new FlightPnrSearchClickListener(this.fragment, 4));
            FlightTicketsFragment.bindFlightTicket(this.fragment, flightTicketItem2);
            PnrTicketAdapter passengerAdapter2 = FlightTicketsFragment.getPassengerListAdapter(this.fragment);
            Intrinsics.checkNotNull(passengerAdapter2);
            passengerAdapter2.actionListener = new FlightTicketActionListener(this.fragment, 8);
        }
        // Returns Unit as the Function1 result, so callers receive no value.
        return Unit.INSTANCE;
    }
}
