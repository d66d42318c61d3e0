/*
 * Connects the view fields of FlightJourneyListViewHolderNew to the views of one row layout and
 * releases them again. The constructor looks up each annotated field's view by id inside source
 * and assigns it to the holder. unbind() nulls those same fields and drops the holder reference.
 * ButterKnife.bind(this, rootView) in the holder's constructor locates this class by name and
 * creates it, so the fields are filled before the holder's constructor goes on to use them.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FlightJourneyListViewHolderNew_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it is null after unbind(), which is how a second unbind() is
     * detected.
     */
    public FlightJourneyListViewHolderNew target;

    public FlightJourneyListViewHolderNew_ViewBinding(FlightJourneyListViewHolderNew target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has another type, naming the field from the quoted text. The ids and types
        // must therefore match the @BindView annotations on the holder.
        target.airlineImageView = Utils.findRequiredViewAsType(source, R.id.item_airline_imageView, "field 'airlineImageView'", CytavexImageView.class);
        target.airlineNameTextView = Utils.findRequiredViewAsType(source, R.id.item_airline_name_textView, "field 'airlineNameTextView'", CytavexTextView.class);
        target.seatCountInfoTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_count_info_textView, "field 'seatCountInfoTextView'", CytavexTextView.class);
        target.airportCodeTextView = Utils.findRequiredViewAsType(source, R.id.item_airport_code_textView, "field 'airportCodeTextView'", CytavexTextView.class);
        target.departureTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_departure_time_textView, "field 'departureTimeTextView'", CytavexTextView.class);
        target.arrivalTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_arrival_time_textView, "field 'arrivalTimeTextView'", CytavexTextView.class);
        target.airportNamesTextView = Utils.findRequiredViewAsType(source, R.id.item_airport_names_textView, "field 'airportNamesTextView'", CytavexTextView.class);
        target.transferCountTextView = Utils.findRequiredViewAsType(source, R.id.item_transfer_count_textView, "field 'transferCountTextView'", CytavexTextView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.item_duration_textView, "field 'durationTextView'", CytavexTextView.class);
        target.promotionTextView = Utils.findRequiredViewAsType(source, R.id.item_promotion_textView, "field 'promotionTextView'", CytavexTextView.class);
        target.passengerCountAndTotalPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_count_and_total_price_textView, "field 'passengerCountAndTotalPriceTextView'", CytavexTextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.item_price_textView, "field 'priceTextView'", CytavexTextView.class);
        target.fractionTextView = Utils.findRequiredViewAsType(source, R.id.item_flight_fraction_textView, "field 'fractionTextView'", CytavexTextView.class);
        target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.item_flight_currency_textView, "field 'currencyTextView'", CytavexTextView.class);
        target.engCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.item_flight_currency_textView_for_eng, "field 'engCurrencyTextView'", CytavexTextView.class);
        target.packageSelectionExpandableLayout = Utils.findRequiredViewAsType(source, R.id.item_package_selection_expandableLayout, "field 'packageSelectionExpandableLayout'", ExpandableLayout.class);
        // The holder's constructor attaches its adapter to this recycler view right after binding,
        // so this lookup has to succeed first.
        target.packageSelectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_package_selection_recyclerView, "field 'packageSelectionRecyclerView'", CytavexRecyclerView.class);
    }

    /**
     * Can be called only once per binding: a second call finds target null and throws.
     */
    @Override
    public void unbind() {
        FlightJourneyListViewHolderNew target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first marks the binding as used; nulling each field then lets
            // the row's views be dropped while the holder object itself lives on.
            this.target = null;
            target.airlineImageView = null;
            target.airlineNameTextView = null;
            target.seatCountInfoTextView = null;
            target.airportCodeTextView = null;
            target.departureTimeTextView = null;
            target.arrivalTimeTextView = null;
            target.airportNamesTextView = null;
            target.transferCountTextView = null;
            target.durationTextView = null;
            target.promotionTextView = null;
            target.passengerCountAndTotalPriceTextView = null;
            target.priceTextView = null;
            target.fractionTextView = null;
            target.currencyTextView = null;
            target.engCurrencyTextView = null;
            target.packageSelectionExpandableLayout = null;
            target.packageSelectionRecyclerView = null;
        }
    }
}
