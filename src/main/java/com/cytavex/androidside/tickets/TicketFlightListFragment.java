/*
 * Shows the user's upcoming flight tickets in a vertical list. onCreateView binds the recycler,
 * and onViewCreated sets up the layout and attaches a TicketFlightAdapter if the fragment is
 * already visible. setUserVisibleHint logs the visit and builds a fresh adapter each time the
 * fragment becomes visible, but attaches it only once the view exists. filterUpcoming splits the
 * session's tickets by first-segment departure, handing past ones to the session and keeping
 * future ones.
 */
package com.cytavex.androidside.tickets;

import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flurry.android.FlurryAgent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Flight;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Segment;
import com.cytavex.androidside.models.flightmodel.purchase.FlightTicket;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TicketFlightListFragment extends BaseFragment {

	@BindView(R.id.flight_ticket_recycler)
	RecyclerView ticketsRecycler;

	private Unbinder unbinder;

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {

		final View rootView = inflater.inflate( R.layout.fragment_ticket_flight, container, false );

		unbinder = ButterKnife.bind( this, rootView );

		return rootView;
	}

	@Override
	public void onViewCreated( View view, Bundle savedInstanceState ) {
		super.onViewCreated( view, savedInstanceState );

		// recycler
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager( getContext() );
		ticketsRecycler.setLayoutManager( linearLayoutManager );
		ticketsRecycler.setItemAnimator( new DefaultItemAnimator() );

		// This covers a visible hint that arrived before the view existed, when setUserVisibleHint
		// could not attach an adapter because ticketsRecycler was still null.
		if ( getUserVisibleHint() ) {
			List<FlightTicket> upcomingTickets = filterUpcoming( SessionManager.getInstance().getTickets() );
			// The cast holds only if the session's list is an ArrayList, since filterUpcoming
			// returns the same list object it was given.
			ticketsRecycler.setAdapter( new TicketFlightAdapter( (ArrayList<FlightTicket>) upcomingTickets ) );
		}
	}

	@Override
	public void setUserVisibleHint( boolean isVisibleToUser ) {
		super.setUserVisibleHint( isVisibleToUser );

		if ( isVisibleToUser ) {
			FlurryAgent.logEvent( "Uçak Biletlerime girdi." );
			AppController.trackScreen( "Uçak Biletlerim Ekrani" );

			List<FlightTicket> upcomingTickets = filterUpcoming( SessionManager.getInstance().getTickets() );
			TicketFlightAdapter ticketAdapter = new TicketFlightAdapter( (ArrayList<FlightTicket>) upcomingTickets );
			// The recycler is null before onCreateView and after onDestroyView unbinds it, so the
			// new adapter is attached only while the view is alive.
			if ( ticketsRecycler != null ) {
				ticketsRecycler.setAdapter( ticketAdapter );
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The unbinder comes from onCreateView; unbinding nulls ticketsRecycler, which later
		// visibility changes check for.
		unbinder.unbind();
	}

	/**
	 * Duplicates are skipped by equals through the checked list. For example, [A departing
	 * tomorrow, B departing yesterday, A] gives [A], with B passed once to addPastTicket. A
	 * departure equal to the current moment counts as past, because after is strict. The argument
	 * list itself is cleared, refilled and returned. Any exception is printed and null is
	 * returned.
	 */
	private List<FlightTicket> filterUpcoming( List<FlightTicket> flightTickets ) {
		try {
			List<FlightTicket> upcomingFlightTickets = new ArrayList<>();
			List<FlightTicket> checked = new ArrayList<>();
			for ( FlightTicket ticket : flightTickets ) {
				if ( checked.contains( ticket ) ) {
					continue;
				}

				Segment firstSegment = ticket.getJourneyFlight().getFlights().get( 0 ).getSegments().get( 0 );

				if ( firstSegment.getRoute().getDeparture().after( new Date() ) ) {
					upcomingFlightTickets.add( ticket );
				} else {
					SessionManager.getInstance().addPastTicket( ticket );
				}

				checked.add( ticket );
			}

			flightTickets.clear();
			flightTickets.addAll( upcomingFlightTickets );

			return flightTickets;
		} catch ( Exception e ) {
			e.printStackTrace();
		}

		return null;
	}
}
