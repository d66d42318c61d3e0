/*
 * Assigns the views of one row layout to the twelve view fields of FlightJourneyListViewHolder and
 * clears them again on unbind(). Each field is looked up by its @BindView id in source and must
 * exist with the declared type. The holder's own constructor does not call ButterKnife, so this
 * binding has to be created with the row view before the holder's bind() runs.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightJourneyListViewHolder_ViewBinding implements Unbinder
{
    /**
     * The holder whose fields this object fills; it is null once unbind() has run.
     */
    public FlightJourneyListViewHolder target;

    public FlightJourneyListViewHolder_ViewBinding(FlightJourneyListViewHolder target, View source)
    {
        this.target = target;
        // A missing id or a view of another type throws IllegalStateException, naming the field
        // from the quoted text.
        target.airlineImageView = Utils.findRequiredViewAsType(source, R.id.item_airline_imageView, "field 'airlineImageView'", CytavexImageView.class);
        target.airlineNameTextView = Utils.findRequiredViewAsType(source, R.id.item_airline_name_textView, "field 'airlineNameTextView'", CytavexTextView.class);
        target.seatCountInfoTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_count_info_textView, "field 'seatCountInfoTextView'", CytavexTextView.class);
        target.originAirportCodeAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_origin_airport_code_and_time_textView, "field 'originAirportCodeAndTimeTextView'", CytavexTextView.class);
        target.originAirportNameTextView = Utils.findRequiredViewAsType(source, R.id.item_origin_airport_name_textView, "field 'originAirportNameTextView'", CytavexTextView.class);
        target.transferCountTextView = Utils.findRequiredViewAsType(source, R.id.item_transfer_count_textView, "field 'transferCountTextView'", CytavexTextView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.item_duration_textView, "field 'durationTextView'", CytavexTextView.class);
        target.destinationAirportCodeAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_destination_airport_code_and_time_textView, "field 'destinationAirportCodeAndTimeTextView'", CytavexTextView.class);
        target.destinationAirportNameTextView = Utils.findRequiredViewAsType(source, R.id.item_destination_airport_name_textView, "field 'destinationAirportNameTextView'", CytavexTextView.class);
        target.promotionTextView = Utils.findRequiredViewAsType(source, R.id.item_promotion_textView, "field 'promotionTextView'", CytavexTextView.class);
        target.passengerCountAndTotalPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_count_and_total_price_textView, "field 'passengerCountAndTotalPriceTextView'", CytavexTextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.item_price_textView, "field 'priceTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind()
    {
        FlightJourneyListViewHolder target = this.target;
        // Unbinding twice throws, since the first call sets target to null before clearing the
        // twelve fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.airlineImageView = null;
        target.airlineNameTextView = null;
        target.seatCountInfoTextView = null;
        target.originAirportCodeAndTimeTextView = null;
        target.originAirportNameTextView = null;
        target.transferCountTextView = null;
        target.durationTextView = null;
        target.destinationAirportCodeAndTimeTextView = null;
        target.destinationAirportNameTextView = null;
        target.promotionTextView = null;
        target.passengerCountAndTotalPriceTextView = null;
        target.priceTextView = null;
    }
}
