/*
 * Connects a FlightTicketViewHolder to its item layout. The constructor resolves each annotated
 * view by id and stores it in the matching public field of the holder. unbind drops the holder
 * reference before nulling those same fields, so the views are no longer reachable through this
 * object. Each instance can be unbound only once.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightTicketViewHolder_ViewBinding implements Unbinder
{

    /**
     * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    public FlightTicketViewHolder target;

    public FlightTicketViewHolder_ViewBinding(FlightTicketViewHolder target, View source)
    {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another class, throws an error
        // naming the quoted field. The layout must therefore contain all of these views.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'rootLayout'", ConstraintLayout.class);
        target.outboundRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_flight_ticket_outbound_recyclerView, "field 'outboundRecyclerView'", CytavexRecyclerView.class);
        target.returnLayout = Utils.findRequiredViewAsType(source, R.id.item_flight_ticket_return_layout, "field 'returnLayout'", ConstraintLayout.class);
        target.returnRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_flight_ticket_return_recyclerView, "field 'returnRecyclerView'", CytavexRecyclerView.class);
        target.passengerRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_flight_ticket_passengers_recyclerView, "field 'passengerRecyclerView'", CytavexRecyclerView.class);
        target.passengerDetailLayout = Utils.findRequiredViewAsType(source, R.id.item_flight_ticket_passenger_detail_layout, "field 'passengerDetailLayout'", LinearLayout.class);
        // Looked up without a type check, because the field is a plain View.
        target.blackLayout = Utils.findRequiredView(source, R.id.black_layout, "field 'blackLayout'");
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.item_flight_ticket_bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
        target.ticketShareLayout = Utils.findRequiredViewAsType(source, R.id.item_flight_ticket_share_layout, "field 'ticketShareLayout'", FrameLayout.class);
        target.ticketDownloadLayout = Utils.findRequiredViewAsType(source, R.id.item_flight_ticket_download_layout, "field 'ticketDownloadLayout'", FrameLayout.class);
        target.ticketChangeLayout = Utils.findRequiredViewAsType(source, R.id.item_flight_ticket_change_layout, "field 'ticketChangeLayout'", LinearLayout.class);
        target.ticketCancelLayout = Utils.findRequiredViewAsType(source, R.id.item_flight_ticket_cancel_layout, "field 'ticketCancelLayout'", LinearLayout.class);
        target.ticketHeaderTextView = Utils.findRequiredViewAsType(source, R.id.item_flight_ticket_header_textView, "field 'ticketHeaderTextView'", CytavexTextView.class);
        target.dradeLorDetailLayout = Utils.findRequiredViewAsType(source, R.id.flight_ticket_branded_fare_detail_layout, "field 'dradeLorDetailLayout'", ConstraintLayout.class);
        // The text view inside the branded-fare layout; the holder attaches the fare dialog's
        // click listener to it.
        target.dradeLorDetailTextView = Utils.findRequiredViewAsType(source, R.id.flight_ticket_branded_fare_textView, "field 'dradeLorDetailTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind()
    {
        FlightTicketViewHolder target = this.target;
        // The target is copied to a local and the field cleared before the views are nulled, so a
        // second call finds null and throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Must null the same fields the constructor set; a view assigned there but not cleared
        // here would stay referenced after unbind.
        target.rootLayout = null;
        target.outboundRecyclerView = null;
        target.returnLayout = null;
        target.returnRecyclerView = null;
        target.passengerRecyclerView = null;
        target.passengerDetailLayout = null;
        target.blackLayout = null;
        target.bottomLayout = null;
        target.ticketShareLayout = null;
        target.ticketDownloadLayout = null;
        target.ticketChangeLayout = null;
        target.ticketCancelLayout = null;
        target.ticketHeaderTextView = null;
        target.dradeLorDetailLayout = null;
        target.dradeLorDetailTextView = null;
    }
}
