/*
 * Binds one purchased flight ticket into a list row. It fills the passenger list and the outbound
 * and return check-in lists, and picks one of two action layouts from the ticket's
 * online-cancellation flag. It wires the share, download, change, cancel and open buttons unless
 * the first departure has passed or a ticket is cancelled. The order inside bind matters:
 * firstFlightDeparture and the fares must be set before setTicketActions and showDradeLorDialog
 * read them, and setTicketActions must run before the journey lists are built, because they read
 * the past-or-cancelled flag it sets. Check-in and check-in info taps go through
 * ticketListCheckInListener, which is assigned from outside.
 */
package ticket.ui;

import app.currency2.UiUtils;
import com.cytavex.androidside.domain.model.FlightCheckInRequest;
import app.ticket.list.OnActionListener;
import app.buslocation.FlightTicketsFragment;
import app.buslocation.FlightTicketDelegate;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.PassengerDradeLor;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.binding.FlightTicketActionsBinding;
import app.binding.ItemFlightTicketBinding;
import app.binding.OpenFlightTicketBinding;
import app.bus.BaseViewHolder;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.dialog.WebViewDialogFragment;
import app.common.model.IntentKeys;
import app.flight.dradelor.DradeLorHelper;
import app.flight.journeylist.SunExpressConstants;
import app.model.FlightTicketInfo;
import app.model.tickets.FlightTicketItem;
import app.model.tickets.PassengerSaveState;
import app.pnr.model.FareDateSelection;
import app.pnr.model.StatusValue;
import app.settings.RemoteConfigKeys;
import app.ticket.DradeLorDetailDialog;
import app.ticket.BusTicketEventMarker;
import app.ticket.PassengerSelectionListener;
import app.ticket.list.PnrTicketAdapter;
import app.ticket.list.TicketCheckInAdapter;
import analytics.AnalyticsEvent;
import analytics.InsiderEventTracker;

public final class FlightTicketViewHolder extends BaseViewHolder {
    private final ItemFlightTicketBinding viewBinding;
    /**
     * Taken from the row's context in the constructor; it supplies the session, the fragment
     * manager and the adapters' context.
     */
    public final CytavexActivity activity;
    public PnrTicketAdapter passengerAdapter;
    public TicketCheckInAdapter outboundAdapter;
    public TicketCheckInAdapter returnAdapter;
    public PassengerDradeLor outboundFare;
    public PassengerDradeLor returnFare;
    /**
     * Assigned from outside: checkIn acts only when this is a FlightTicketDelegate, and
     * openCheckInInfo only when it is an OnActionListener.
     */
    public BusTicketEventMarker ticketListCheckInListener;
    /**
     * Set by setTicketActions on every bind and passed into both journey lists, so it describes
     * the ticket bound most recently.
     */
    private boolean isPastOrCanceledTicket = false;
    /**
     * Raw departure string of the first segment of the first flight, in the form
     * yyyy-MM-dd'T'HH:mm:ss; bind sets it, and setTicketActions and showDradeLorDialog read it.
     */
    private String firstFlightDeparture;
    private String consumerId;
    /**
     * Read during bind and copied into the passenger adapter, so it must be set before bind to
     * reach that row.
     */
    public PassengerSelectionListener actionListener;

    public FlightTicketViewHolder( ItemFlightTicketBinding viewBinding ) {
        super( viewBinding.getRoot() );
        this.viewBinding = viewBinding;
        // Throws ClassCastException if the row's context is not a CytavexActivity.
        this.activity    = (CytavexActivity)itemView.getContext();
    }

    /**
     * Builds the analytics payload on the assumption of at least two airports, one airline and one
     * flight with one segment. Airport 0 is the departure city and airport 1 the arrival city, and
     * a journey with exactly one flight counts as one way.
     */
    public static void trackFlightCheckIn(FlightTicketItem item) {
        FlightTicketInfo info = new FlightTicketInfo();
        info.departureCity = item.flightTicket.airports.get( 0 ).value.location.name;
        info.arrivalCity = item.flightTicket.airports.get( 1 ).value.location.name;
        info.departureFirm = item.flightTicket.airlines.get( 0 ).value.name;
        info.travelClass = item.flightTicket.journey.classType;
        // The passenger count is the number of price entries on the first flight.
        info.numberOfPassenger = item.flightTicket.journey.flights.get( 0 ).passengerPrices.size();
        info.price = item.flightTicket.finalPrice;
        info.isOneWay = item.flightTicket.journey.flights.size() == 1;
        info.insuranceBought = item.flightTicket.hasUpsell;
        info.orderCode = item.flightTicket.orderCode;
        // The parsed departure is split below into separate date and hour-minute strings.
        info.departureDateTime = DateUtils2.parseDateSafe( ((item.flightTicket.journey.flights.get( 0 )).segments.get( 0 )).route.departure, "yyyy-MM-dd'T'HH:mm:ss" );
        info.departureDate = DateUtils2.formatIsoDate(info.departureDateTime );
        info.departureTime = DateUtils2.formatHourMinute(info.departureDateTime );
        // With two or more flights the return firm is airline 1, or airline 0 when only one
        // airline is listed. For example, two flights on one airline give the same firm for both
        // legs.
        if(item.flightTicket.journey.flights.size() > 1) {
            if(item.flightTicket.airlines.size() > 1) {
                info.returnFirm = item.flightTicket.airlines.get( 1 ).value.name;
            } else {
                info.returnFirm = item.flightTicket.airlines.get( 0 ).value.name;
            }

            info.returnDateTime = DateUtils2.parseDateSafe( ((item.flightTicket.journey.flights.get( 1 )).segments.get( 0 )).route.departure, "yyyy-MM-dd'T'HH:mm:ss" );
            info.returnDate = DateUtils2.formatIsoDate(info.returnDateTime );
            info.returnTime = DateUtils2.formatHourMinute(info.returnDateTime);
        }
        InsiderEventTracker.trackTicketEvent(  AnalyticsEvent.FLIGHT_CHECKIN, info );
    }

    @Override
    public final void bind( Object data ) {
        // Throws ClassCastException if the item is not a FlightTicketItem.
        FlightTicketItem ticket = (FlightTicketItem)data;
        PnrTicketAdapter adapter = passengerAdapter = new PnrTicketAdapter( this.activity );
        viewBinding.itemFlightTicketPassengersRecyclerView.setAdapter( adapter );
        adapter.pnrActionListener = this::copyPnr;

        TicketCheckInAdapter outAdapter = outboundAdapter = new TicketCheckInAdapter( this.activity );
        viewBinding.itemFlightTicketOutboundRecyclerView.setAdapter( outAdapter );
        // Both journey lists share one check-in info action. The check-in callbacks capture this
        // bind's ticket and pass index 0 for outbound and 1 for return.
        outAdapter.setTicketListCheckInInfoListener( value -> openCheckInInfo() );
        outAdapter.setTicketListCheckInListener( () -> checkIn( ticket, 0 ) );
        TicketCheckInAdapter retAdapter = returnAdapter = new TicketCheckInAdapter( this.activity );
        viewBinding.itemFlightTicketReturnRecyclerView.setAdapter( retAdapter );
        returnAdapter.setTicketListCheckInInfoListener( value -> openCheckInInfo() );
        returnAdapter.setTicketListCheckInListener( () -> checkIn( ticket, 1 ) );
        PnrTicketAdapter userAdapter = new PnrTicketAdapter( this.activity );
        userAdapter.setDataList( ticket.flightTicketPassengerViewModels );
        // The listener is copied at this point, so a later change to the field does not reach this
        // adapter until the next bind.
        userAdapter.actionListener = this.actionListener;
        viewBinding.itemFlightTicketPassengersRecyclerView.setAdapter( userAdapter );
        userAdapter.pnrActionListener = this::copyPnr;
        FlightJourney journey = ticket.flightTicket.journey;
        List<PassengerDradeLor> brandedFares = ticket.flightTicket.passengerBrandedFares;
        // Reset so that fares from an earlier bind of this holder don't carry over when this
        // ticket has fewer branded fares.
        this.outboundFare = null;
        this.returnFare = null;
        viewBinding.passengerAndPriceInfoTextview.setText( FlightTextUtils.getLocalizedHtml( "tickets_flight_passenger_detail_new_label" ) );

        // Fares are split by isReturn, and when several share a direction the last one wins. The
        // fields point at the ticket's own list entries, so showDradeLorDialog's edits change
        // those entries in place.
        if (brandedFares != null && !brandedFares.isEmpty()) {
            for(int i = 0; i < brandedFares.size(); ++i) {
                PassengerDradeLor dradeLor = brandedFares.get( i );
                if (dradeLor.isReturn) {
                    this.returnFare = dradeLor;
                } else {
                    this.outboundFare = dradeLor;
                }
            }
        }

        // Must be set before setTicketActions, which parses it; this assumes at least one flight
        // with one segment.
        this.firstFlightDeparture = journey.flights.get( 0 ).segments.get( 0 ).route.departure;
        // The online-cancellation flag picks the layout: the open layout also passes its open
        // button, the other passes null for it.
        boolean openTicket = ticket.flightTicket.isOnlineCancellationAvailability;
        if (openTicket) {
            viewBinding.layoutOpenFlightTicketLayoutId.setVisibility( View.VISIBLE);
            viewBinding.layoutWithoutOpenFlightTicketLayoutId.setVisibility( View.GONE );
            viewBinding.layoutOpenFlightTicketId.flightTicketDradeLorTextView.setOnClickListener( ( v ) -> FlightTicketViewHolder.this.showDradeLorDialog() );
            viewBinding.layoutOpenFlightTicketId.flightTicketDradeLorTextView.setText( FlightTextUtils.getLocalizedHtml( "flight_tickets_branded_fare_detail_label" ) );
            viewBinding.layoutOpenFlightTicketId.changeLabelTextview.setText(FlightTextUtils.getLocalizedHtml( "tickets_change_label" ) );
            viewBinding.layoutOpenFlightTicketId.ticketCancelLabelTextview.setText(FlightTextUtils.getLocalizedHtml( "tickets_cancel_label" ) );
            // Without an outbound fare, showDradeLorDialog would fail on outboundFare, so the
            // link is hidden.
            if (this.outboundFare == null ) {
                viewBinding.layoutOpenFlightTicketId.flightTicketDradeLorTextView.setVisibility( View.GONE );
            } else {
                viewBinding.layoutOpenFlightTicketId.flightTicketDradeLorTextView.setVisibility( View.VISIBLE );
            }

            OpenFlightTicketBinding open = viewBinding.layoutOpenFlightTicketId;
            setTicketActions( open.itemFlightTicketShareLayout, open.itemFlightTicketDownloadLayout,
                    open.itemFlightTicketChangeLayout, open.itemFlightTicketCancelLayout,
                    open.itemFlightTicketOpenLayout, ticket, true );
        } else {
            viewBinding.layoutOpenFlightTicketLayoutId.setVisibility( View.GONE );
            viewBinding.layoutWithoutOpenFlightTicketLayoutId.setVisibility( View.VISIBLE );
            viewBinding.layoutWithoutOpenFlightTicketId.flightTicketDradeLorTextView.setOnClickListener( ( v ) -> FlightTicketViewHolder.this.showDradeLorDialog());
            viewBinding.layoutWithoutOpenFlightTicketId.flightTicketDradeLorTextView.setText( FlightTextUtils.getLocalizedHtml( "flight_tickets_branded_fare_detail_label" ) );
            viewBinding.layoutWithoutOpenFlightTicketId.changeLabelTextview.setText( FlightTextUtils.getLocalizedHtml( "tickets_change_label" ) );
            viewBinding.layoutWithoutOpenFlightTicketId.ticketCancelLabelTextview.setText(FlightTextUtils.getLocalizedHtml( "tickets_cancel_label" ) );
            if (this.outboundFare == null ) {
                viewBinding.layoutWithoutOpenFlightTicketId.flightTicketDradeLorTextView.setVisibility( View.GONE );
            } else {
                viewBinding.layoutWithoutOpenFlightTicketId.flightTicketDradeLorTextView.setVisibility( View.VISIBLE );
            }

            FlightTicketActionsBinding open = viewBinding.layoutWithoutOpenFlightTicketId;
            setTicketActions( open.itemFlightTicketShareLayout, open.itemFlightTicketDownloadLayout,
                    open.itemFlightTicketChangeLayout, open.itemFlightTicketCancelLayout,
                    null, ticket, false );
        }

        // consumerId is read just before this check, so it reflects the current session. Integer.valueOf throws NumberFormatException if
        // the stored value is not numeric.
        this.consumerId = activity.session.getParameters(RemoteConfigKeys.TENANT).parameters.get(RemoteConfigKeys.CONSUMER_ID);
        // The fare detail block shows only when the session consumer id is non-empty, parses and
        // equals the ticket's consumerId, and then only in the active layout. An empty or
        // differing value hides it in both layouts.
        if (!TextUtils.isEmpty(consumerId)
                && ticket.flightTicket.consumerId == Integer.parseInt(consumerId)) {
            if (openTicket) {
                viewBinding.layoutOpenFlightTicketId.flightTicketDradeLorDetailLayout.setVisibility( View.VISIBLE);
            } else {
                viewBinding.layoutWithoutOpenFlightTicketId.flightTicketDradeLorDetailLayout.setVisibility( View.VISIBLE);
            }
        } else {
            viewBinding.layoutOpenFlightTicketId.flightTicketDradeLorDetailLayout.setVisibility( View.GONE);
            viewBinding.layoutWithoutOpenFlightTicketId.flightTicketDradeLorDetailLayout.setVisibility( View.GONE);
        }
        // Built after setTicketActions so the flag passed here belongs to this ticket. The third
        // argument tells the list whether the journey has a return flight.
        outboundAdapter.setDataList( FlightTicketItem.buildJourneyItems( journey.flights.get( 0 ),
                false,
                journey.flights.size() > 1,
                ticket.flightTicket.tickets,
                ticket.flightTicket.airlines,
                ticket.flightTicket.airports,
                this.outboundFare,
                ticket.flightTicket.isOutboundCheckinAvailable,
                this.isPastOrCanceledTicket));
        outboundAdapter.setTicketListPNRActionListener( this::copyPnr );
        // A second flight shows the return list, built from flight 1 and returnFare, which may be
        // null.
        if (journey.flights.size() > 1 ) {
            viewBinding.itemFlightTicketReturnLayout.setVisibility( View.VISIBLE );
            returnAdapter.setDataList( FlightTicketItem.buildJourneyItems( journey.flights.get( 1 ),
                    true,
                    journey.flights.size() > 1,
                    ticket.flightTicket.tickets,
                    ticket.flightTicket.airlines,
                    ticket.flightTicket.airports,
                    this.returnFare,
                    ticket.flightTicket.isReturnCheckinAvailable,
                    this.isPastOrCanceledTicket));
            returnAdapter.setTicketListPNRActionListener( this::copyPnr );
        } else {
            viewBinding.itemFlightTicketReturnLayout.setVisibility( View.GONE );
        }
        // Copies the ticket's airports into each passenger's purchased ticket, skipping passengers
        // that have none.
        for (PassengerSaveState passengerSaveState : ticket.flightTicketPassengerViewModels) {
            PurchasedFlightTicket purchasedFlightTicket = passengerSaveState.purchasedFlightTicket;
            if (purchasedFlightTicket != null) purchasedFlightTicket.airports = ticket.flightTicket.airports;
        }

        // Action code 3 handles a tap on the passenger detail area.
        viewBinding.itemFlightTicketPassengerDetailLayout.setOnClickListener(new TicketActionClickListener(this, ticket, 3));
        // A null or empty title hides the header instead of showing blank text.
        if (FlightTextUtils.isNullOrEmpty(ticket.title)) {
            viewBinding.itemFlightTicketHeaderTextView.setVisibility( View.GONE );
        } else {
            viewBinding.itemFlightTicketHeaderTextView.setVisibility( View.VISIBLE );
            viewBinding.itemFlightTicketHeaderTextView.setText( ticket.title );
        }
    }

    /**
     * Decides whether the ticket's actions are live. If the first departure is earlier than now,
     * or any purchased ticket is in a cancelled state, it hides the bottom bar (and the share card
     * in the open layout), shows the dark overlay, sets isPastOrCanceledTicket and clears every
     * click listener. The past check runs first, so the cancelled loop is skipped then. Otherwise
     * each view is restored and gets a listener with its action code: share 4, download 5, change
     * 0, cancel 1, and open 2 when an open button is passed.
     */
    public final void setTicketActions(FrameLayout share, FrameLayout download, LinearLayout change, LinearLayout cancel, LinearLayout open, FlightTicketItem ticket, boolean isOpenLayout) {
        long currentTimeMillis = System.currentTimeMillis();
        Date parseDateSafe = DateUtils2.parseDateSafe(this.firstFlightDeparture, "yyyy-MM-dd'T'HH:mm:ss");
        // Throws NullPointerException when the departure string can't be parsed, which fails the
        // whole bind.
        Objects.requireNonNull(parseDateSafe);
        // Compared in epoch milliseconds, so a departure exactly equal to now still counts as
        // upcoming.
        if (currentTimeMillis > parseDateSafe.getTime()) {
            if (isOpenLayout) {
                viewBinding.layoutOpenFlightTicketId.itemFlightTicketBottomLayout.setVisibility(View.GONE);
                viewBinding.layoutOpenFlightTicketId.shareCardView.setVisibility(View.GONE);
            } else {
                viewBinding.layoutWithoutOpenFlightTicketId.itemFlightTicketBottomLayout.setVisibility(View.GONE);
            }
            viewBinding.blackLayout.setVisibility(View.VISIBLE);
            this.isPastOrCanceledTicket = true;
            share.setOnClickListener(null);
            download.setOnClickListener(null);
            change.setOnClickListener(null);
            cancel.setOnClickListener(null);
            if (open != null) {
                open.setOnClickListener(null);
                return;
            }
            return;
        }
        // A single cancelled ticket among several passengers is enough to disable the row.
        for (PurchasedFlightTicket ticketState : ticket.flightTicket.tickets) {
            if (FlightTicketItem.isCancelledState(ticketState.state)) {
                if (isOpenLayout) {
                    viewBinding.layoutOpenFlightTicketId.itemFlightTicketBottomLayout.setVisibility(View.GONE);
                    viewBinding.layoutOpenFlightTicketId.shareCardView.setVisibility(View.GONE);
                } else {
                    viewBinding.layoutWithoutOpenFlightTicketId.itemFlightTicketBottomLayout.setVisibility(View.GONE);
                }
                viewBinding.blackLayout.setVisibility(View.VISIBLE);
                this.isPastOrCanceledTicket = true;
                share.setOnClickListener(null);
                download.setOnClickListener(null);
                change.setOnClickListener(null);
                cancel.setOnClickListener(null);
                if (open != null) {
                    open.setOnClickListener(null);
                    return;
                }
                return;
            }
        }
        // Visibility and the flag are reset explicitly because this holder may have shown a past
        // or cancelled ticket in an earlier bind.
        if (isOpenLayout) {
            viewBinding.layoutOpenFlightTicketId.itemFlightTicketBottomLayout.setVisibility(View.VISIBLE);
            viewBinding.layoutOpenFlightTicketId.shareCardView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.layoutWithoutOpenFlightTicketId.itemFlightTicketBottomLayout.setVisibility(View.VISIBLE);
        }
        viewBinding.blackLayout.setVisibility(View.GONE);
        this.isPastOrCanceledTicket = false;
        share.setOnClickListener(new TicketActionClickListener(this, ticket, 4));
        download.setOnClickListener(new TicketActionClickListener(this, ticket, 5));
        change.setOnClickListener(new TicketActionClickListener(this, ticket, 0));
        cancel.setOnClickListener(new TicketActionClickListener(this, ticket, 1));
        if (open != null) {
            open.setOnClickListener(new TicketActionClickListener(this, ticket, 2));
        }
    }

    /**
     * Builds the fare detail dialog as one flat list of rows. For each direction there is a header
     * row (status -1, the localized label plus the brand name), then one row per feature, then one
     * row of cancel and change dates taken from the fare's policies. The outbound section is
     * always built; the return section is added only when returnFare is set.
     */
    public final void showDradeLorDialog() {
        DradeLorDetailDialog dialog = new DradeLorDetailDialog( activity );
        ArrayList<FareDateSelection> tickets = new ArrayList<>();
        String outboundFareTitle = FlightTextUtils.getLocalizedHtml( "journey_list_item_outbound_label" ) + " - " + this.outboundFare.brandName;
        tickets.add( new FareDateSelection( new StatusValue( -1, outboundFareTitle ), null ) );
        // Stamps the outbound fare with the first departure before the policy items, which read
        // it, are built.
        this.outboundFare.departureDate = this.firstFlightDeparture;
        ArrayList policies;
        if (this.outboundFare.policies != null && !this.outboundFare.endDatesConverted) {
            for(int j = 0; j < this.outboundFare.policies.size(); ++j) {
                String UTCDate = this.outboundFare.policies.get( j ).value.endDate;
                // Policy end dates are overwritten in place, once: opening the dialog again keeps
                // the dates already converted.
                if (UTCDate != null) {
                    this.outboundFare.policies.get( j ).value.endDate = DateUtils2.toIstanbulDateString( UTCDate );
                }
            }
            this.outboundFare.endDatesConverted = true;
        }

        // Built after the conversion above, so the policy items see the converted end dates.
        policies = DradeLorHelper.buildPolicyItems( this.outboundFare.departureDate, this.outboundFare.brandName, this.activity.session.selectedAppLanguage, this.outboundFare.policies );
        List<StatusValue> outboundFareFeatures = new ArrayList<>();
        // Explicit feature entries take priority; a null or empty list falls back to the features
        // DradeLorHelper derives from the fare.
        if (this.outboundFare.features != null && !this.outboundFare.features.isEmpty()) {
            for( int i = 0; i < this.outboundFare.features.size(); ++i ) {
                outboundFareFeatures.add( new StatusValue( this.outboundFare.features.get( i ).getStatus(), this.outboundFare.features.get( i ).getFeature() ) );
            }
        } else {
            outboundFareFeatures = DradeLorHelper.getDradeLorFeatures( this.outboundFare );
        }

        for (StatusValue obj : outboundFareFeatures) {
            tickets.add( new FareDateSelection( obj, null ) );
        }

        // This row carries only the cancel and change date mapping and has no status value.
        tickets.add( new FareDateSelection( null, SunExpressConstants.Companion.mapCancelChangeDates( policies ) ) );
        if (this.returnFare != null) {
            String returnFareLabel = FlightTextUtils.getLocalizedHtml( "journey_list_item_return_label" ) + " - " + this.returnFare.brandName;
            tickets.add( new FareDateSelection( new StatusValue( -1, returnFareLabel ), null ) );
            if (this.returnFare.policies != null && !this.returnFare.endDatesConverted) {
                for(int j = 0; j < this.returnFare.policies.size(); ++j) {
                    String dateUTC = this.returnFare.policies.get( j ).value.endDate;
                    if (dateUTC != null) {
                        this.returnFare.policies.get( j ).value.endDate = DateUtils2.toIstanbulDateString( dateUTC );
                    }
                }
                this.returnFare.endDatesConverted = true;
            }

            List<StatusValue> obu = new ArrayList<>();
            if( this.returnFare.features != null && !this.returnFare.features.isEmpty() ) {
                for( int i = 0; i < this.returnFare.features.size(); ++i ) {
                    obu.add( new StatusValue(this.returnFare.features.get( i ).getStatus(), this.returnFare.features.get( i ).getFeature() ) );
                }
            } else {
                obu = DradeLorHelper.getDradeLorFeatures( this.returnFare );
            }

            for (StatusValue value : obu) {
                tickets.add( new FareDateSelection( value, null ) );
            }
            // Reuses the policies variable for the return fare; it is built after the return
            // features, so the date row follows them.
            policies = DradeLorHelper.buildPolicyItems( this.returnFare.departureDate, this.returnFare.brandName, this.activity.session.selectedAppLanguage, this.returnFare.policies );
            tickets.add( new FareDateSelection( null, SunExpressConstants.Companion.mapCancelChangeDates( policies ) ) );
        }

        dialog.tickets = tickets;
        dialog.title = FlightTextUtils.getLocalizedHtml( "flight_payment_result_branded_fare_detail_label" );
        // The dialog ignores the back button and touches outside it.
        dialog.setCancelable( false );
        dialog.setCanceledOnTouchOutside( false );
        dialog.show();
    }

    /**
     * Shows the URL in a full-screen web view dialog, passing it in the fragment arguments under
     * WEB_VIEW_URL.
     */
    public final void openWebView(String url) {
        WebViewDialogFragment dialog = new WebViewDialogFragment();
        Bundle args = new Bundle();
        args.putString( IntentKeys.WEB_VIEW_URL, url );
        dialog.setFullScreen( true );
        dialog.setArguments( args );
        dialog.show( activity.getSupportFragmentManager(), dialog.getTag() );
    }

    /**
     * Copies a passenger's PNR, without a leading "label:" prefix (e.g. "PNR:ABC123" copies
     * "ABC123"), as the PNR search page does.
     */
    public final void copyPnr( String pnr ) {
        // The tag is the localized PNR label. A null tag or a null PNR skips the stripping and
        // passes the value through unchanged.
        String pnrTag = FlightTextUtils.getLocalizedHtml( "payment_result_ticket_pnr_label" );
        String pnrValue = pnr;
        if ( pnrValue != null && pnrTag != null && pnrValue.contains( pnrTag ) ) {
            // Only the exact "label:" sequence is removed, so a PNR that contains the label
            // without a colon is copied as is.
            pnrValue = pnr.replace( String.format( "%s:", pnrTag ), "" );
        }
        UiUtils.copyPnrToClipboard( activity, pnrValue, pnrTag );
    }

    /** The check-in info link of a journey opens the ticket support chat (FlightTicketDelegate.onAction). */
    public final void openCheckInInfo() {
        // instanceof is false for null, so a tap with no listener is ignored.
        if ( ticketListCheckInListener instanceof OnActionListener ) {
            ( (OnActionListener) ticketListCheckInListener ).onAction();
        }
    }

    /**
     * Checks in the passenger at index (0 outbound, 1 return, as on the PNR search page) through
     * the flight tickets list (FlightTicketDelegate).
     */
    public final void checkIn( FlightTicketItem item, int index ) {
        // Returns without tracking or check-in when the listener is absent or of another type.
        if ( !( ticketListCheckInListener instanceof FlightTicketDelegate ) ) {
            return;
        }
        // The analytics event is sent before the request is built.
        trackFlightCheckIn( item );
        // The passenger ticket is chosen by the journey index, so index 1 needs at least two
        // tickets.
        PurchasedFlightTicket ticket = item.flightTicket.tickets.get( index );
        // The airline falls back to index 0 when the list is shorter. For example, with one
        // airline index 1 uses airline 0, and with two airlines it uses airline 1.
        FlightCheckInRequest request = new FlightCheckInRequest( ticket.passenger.firstName, ticket.passenger.lastName,
                item.flightTicket.airlines.get( item.flightTicket.airlines.size() > index ? index : 0 ).value.id, ticket.pnr );
        FlightTicketsFragment.checkIn( ( (FlightTicketDelegate) ticketListCheckInListener ).flightFragment, request );
    }
}
