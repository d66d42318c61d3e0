/*
 * Lists flight tickets in a RecyclerView, one row per ticket, filling each row from the first and
 * last segment of the ticket's first flight. Airline and airport names, codes and ids are looked
 * up by key in lists taken from the first ticket when the adapter is built, and every row uses
 * them. onCreateViewHolder records the parent's context, which onBindViewHolder then uses for
 * loading logos and building the cancel dialog. A row's cancel button opens a confirm dialog;
 * choosing yes sends a chat event with the ticket details and opens the chat screen.
 */
package com.cytavex.androidside.tickets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Airline;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Airport;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Flight;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Segment;
import com.cytavex.androidside.models.flightmodel.purchase.FlightTicket;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class TicketFlightAdapter extends RecyclerView.Adapter<TicketFlightAdapter.MyViewHolder> {

	/**
	 * Both lists stay null unless the constructor receives a non-empty ticket list;
	 * loadReferenceData fills them.
	 */
	private List<Airline> airlines = null;
	private List<Airport> airports = null;
	ArrayList<FlightTicket> tickets;
	private Context context;

	TicketFlightAdapter(ArrayList<FlightTicket> tickets) {
		this.tickets = tickets;

		// Only the first ticket's reference lists are kept. A key that appears only in a later
		// ticket's lists is not found, and the lookup methods fall back to their empty or zero
		// defaults.
		if ( tickets != null && !tickets.isEmpty() ) {
			loadReferenceData( tickets.get( 0 ) );
		}
	}

	@Override
	public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {

		View itemView = LayoutInflater.from( parent.getContext() ).inflate( R.layout.row_flight_ticket,
		                                                                    parent,
		                                                                    false );
		// The context is captured here because onBindViewHolder needs it. RecyclerView always
		// creates a holder before binding it, so the field is set by the time it is read.
		context = parent.getContext();

		return new MyViewHolder( itemView );
	}

	@Override
	public void onBindViewHolder( MyViewHolder holder, int position ) {
		// Both formatters use the Turkish locale. The date one gives e.g. 05/03/24 and the time
		// one gives e.g. 14:30.
		SimpleDateFormat sdf = new SimpleDateFormat( "dd/MM/yy", new Locale( "tr" ) );
		SimpleDateFormat sdf2 = new SimpleDateFormat( "HH:mm", new Locale( "tr" ) );

		FlightTicket flightTicket = tickets.get( position );

		// Only the ticket's first flight is shown. For a flight with three segments, firstSegment
		// is index 0 and lastSegment is index 2; for a single-segment flight both name the same
		// segment.
		Segment firstSegment = flightTicket.getJourneyFlight()
		                                   .getFlights()
		                                   .get( 0 )
		                                   .getSegments()
		                                   .get( 0 );
		Segment lastSegment = flightTicket.getJourneyFlight()
		                                  .getFlights()
		                                  .get( 0 )
		                                  .getSegments()
		                                  .get( flightTicket.getJourneyFlight()
		                                                    .getFlights()
		                                                    .get( 0 )
		                                                    .getSegments()
		                                                    .size() - 1 );

		// The logo URL is keyed by airline id; an airline missing from the list yields id 0 here.
		ImageLoader.load( context, holder.departureFirmLogo,
		                  SessionManager.getInstance()
		                                .getAirlineLogoUrl( getAirlineId( firstSegment.getMarketingAirline() ) ) );
		holder.departureAirline.setText( getAirlineName( firstSegment.getMarketingAirline() ) );
		holder.departureAirport.setText( getAirportIataCode( firstSegment.getRoute().getOrigin().getCode() ) );
		holder.departureTime.setText( sdf2.format( firstSegment.getRoute().getDeparture() ) );

		holder.durationText.setText( formatDuration( flightTicket.getJourneyFlight()
		                                                         .getFlights()
		                                                         .get( 0 )
		                                                         .getDuration() ) );
		// Origin and final destination names are joined with ">", e.g. "Foo > Bar" without spaces
		// around the sign, apart from any spaces left where "Havalimanı" was stripped.
		holder.fromToText.setText( getAirportName( firstSegment.getRoute().getOrigin().getCode() ) + ">" +
				                           getAirportName( lastSegment.getRoute().getDestination().getCode() ) );


		holder.arriveAirport.setText( getAirportIataCode( lastSegment.getRoute().getDestination().getCode() ) );
		// The arrival time and the date below both come from the last segment's arrival, while the
		// departure time above comes from the first segment's route.
		holder.arriveTime.setText( sdf2.format( lastSegment.getArrival() ) );
		holder.passengerName.setText( flightTicket.getPassenger().getFirstName() + " " +
				                              flightTicket.getPassenger().getLastName() );
		holder.pnr.setText( flightTicket.getpnr() );
		holder.eTicketNo.setText( flightTicket.getEticket() );

		holder.date.setText( sdf.format( lastSegment.getArrival() ) );
		holder.flightNo.setText( firstSegment.getCode() );
		// The price uses the Turkish locale, which has a decimal comma: 1234.5 is shown as
		// "1234,50 TL".
		holder.price.setText( String.format( new Locale( "tr" ), "%.2f TL", flightTicket.getPrice() ) );

		holder.cancelTicketButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View view ) {
				// The dialog is built on each click, using the context captured in
				// onCreateViewHolder.
				AlertDialog.Builder builder = new AlertDialog.Builder( context, R.style.AppCompatAlertDialogStyle );

				builder.setTitle( "Bilet İptal" );
				builder.setMessage( "Bilet iptal işleminiz için Canlı Destek ekibimizle iletişime geçilsin mi?" );
				builder.setPositiveButton( R.string.evet_text, new DialogInterface.OnClickListener() {
					@Override
					public void onClick( DialogInterface dialogInterface, int i ) {
						// The event text is built from the captured flightTicket, so it stays with
						// the row the dialog was opened from even if the holder is rebound to
						// another ticket before the dialog is confirmed.
						ZopimChat.trackEvent( "Uçak İptal: PNR: " + flightTicket.getPnr() +
								                      " E-BİLET NO: " + flightTicket.getEticket() +
								                      " İSTİKAMET: " + getAirportName( firstSegment.getRoute().getOrigin().getCode() ) + ">" +
								                      getAirportName( lastSegment.getRoute().getDestination().getCode() ) +
								                      " YOLCU İSMİ: " + flightTicket.getPassenger().getFirstName() + " " +
								                      flightTicket.getPassenger().getLastName() );

						context.startActivity( new Intent( context, ZopimChatActivity.class ) );
					}
				} );
				// A null listener makes the cancel choice simply close the dialog.
				builder.setNegativeButton( R.string.vazgec_text, null );
				builder.show();
			}
		} );
	}

	/**
	 * Scans the list linearly and returns the first airport whose key matches, with "Havalimanı"
	 * removed. For example, "Foo Havalimanı" becomes "Foo " with the trailing space kept. With no
	 * match it returns an empty string.
	 */
	private String getAirportName( String key ) {

		for ( Airport airport : airports ) {
			if ( airport.getKey().equals( key ) ) {
				return airport.getValue().getName().replace( "Havalimanı", "" );
			}
		}

		return "";
	}

	/**
	 * Works the same way as getAirportName but returns the IATA code, or an empty string when no
	 * key matches.
	 */
	private String getAirportIataCode( String key ) {

		for ( Airport airport : airports ) {
			if ( airport.getKey().equals( key ) ) {
				return airport.getValue().getIataCode();
			}
		}

		return "";
	}

	/**
	 * Returns the first matching airline's id, or 0 when none matches.
	 */
	private int getAirlineId( String key ) {

		for ( Airline airline : airlines ) {
			if ( airline.getKey().equals( key ) ) {
				return airline.getValue().getId();
			}
		}

		return 0;
	}

	private String getAirlineName( String key ) {

		for ( Airline airline : airlines ) {
			if ( airline.getKey().equals( key ) ) {
				return airline.getValue().getName();
			}
		}

		return "";
	}

	@Override
	public int getItemCount() {
		return tickets.size();
	}

	/**
	 * Accepts "d.hh:mm" or "hh:mm" and skips any part that is exactly "00". For example,
	 * "01.02:05" becomes "1 Gün 2 Saat 5 Dk", "00:45" becomes "45 Dk", and "00:00" becomes an
	 * empty string. parseInt drops the leading zeros.
	 */
	private String formatDuration( String text ) {
		String str = "";

		if ( text.contains( "." ) ) {
			String[] tmp = text.split( "\\." );
			String day = tmp[0];
			// tmp is reused: after the day is split off, the remainder after the dot is split into
			// hour and minute.
			tmp = tmp[1].split( ":" );
			String hour = tmp[0];
			String minute = tmp[1];

			if ( !day.equals("00") )
				str = Integer.parseInt(day) + " Gün ";
			if ( !hour.equals("00") )
				str += Integer.parseInt( hour ) + " Saat ";
			if ( !minute.equals("00") )
				str += Integer.parseInt( minute ) + " Dk";

		} else {
			String[] tmp = text.split( ":" );
			String hour = tmp[0];
			String minute = tmp[1];

			if ( !hour.equals("00") )
				str = Integer.parseInt( hour ) + " Saat ";
			if ( !minute.equals("00") )
				str += Integer.parseInt( minute ) + " Dk";
		}

		return str;
	}

	/**
	 * The annotated fields are filled by ButterKnife.bind in the constructor, through the
	 * generated view binder for this holder.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.departure_firm_logo)
		ImageView departureFirmLogo;
		@BindView(R.id.departure_airline)
		TextView departureAirline;
		@BindView(R.id.departure_airport)
		TextView departureAirport;
		@BindView(R.id.departure_time)
		TextView departureTime;
		@BindView(R.id.duration_text)
		TextView durationText;
		@BindView(R.id.from_to_text)
		TextView fromToText;
		@BindView(R.id.arrive_airport)
		TextView arriveAirport;
		@BindView(R.id.arrive_time)
		TextView arriveTime;
		@BindView(R.id.passenger_name)
		TextView passengerName;
		@BindView(R.id.pnr)
		TextView pnr;
		@BindView(R.id.e_ticket_no)
		TextView eTicketNo;
		@BindView(R.id.date)
		TextView date;
		@BindView(R.id.flight_no)
		TextView flightNo;
		@BindView(R.id.price)
		TextView price;
		@BindView(R.id.cancel_ticket)
		TextView cancelTicketButton;

		MyViewHolder( View v ) {
			super( v );
			ButterKnife.bind( this, v );
		}
	}

	/**
	 * Replaces both reference lists with the given ticket's airlines and airports, which then
	 * serve every row.
	 */
	private void loadReferenceData( FlightTicket ticket ) {

		airlines = new ArrayList<>();
		airports = new ArrayList<>();

		airlines = ticket.getAirlines();
		airports = ticket.getAirports();
	}
}
