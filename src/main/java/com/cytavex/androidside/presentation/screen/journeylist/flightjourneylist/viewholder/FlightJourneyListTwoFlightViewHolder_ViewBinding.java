/*
 * Connects a FlightJourneyListTwoFlightViewHolder to the views of its row layout in the form
 * ButterKnife expects for a class named after the holder with a _ViewBinding suffix. The
 * constructor looks up each bound view by its resource id inside the source view, checks its type
 * and assigns it to the matching holder field. unbind later clears those fields. ButterKnife.bind
 * in the holder's constructor creates this object, so the holder's fields are filled before bind
 * is first called.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Implements Unbinder so that whoever holds the object returned by ButterKnife.bind can release
 * the views later through unbind.
 */
public class FlightJourneyListTwoFlightViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null value is how a second unbind is
   * detected.
   */
  public FlightJourneyListTwoFlightViewHolder target;

  /**
   * source is the row's root view, and every lookup below searches inside it by id.
   */
  public FlightJourneyListTwoFlightViewHolder_ViewBinding(FlightJourneyListTwoFlightViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, and the quoted field description names the field in the error, so a layout change
    // fails at construction rather than later in bind.
    target.departureAirlineImageView = Utils.findRequiredViewAsType(source, R.id.item_departure_airline_imageView, "field 'departureAirlineImageView'", CytavexImageView.class);
    target.departureAirlineNameTextView = Utils.findRequiredViewAsType(source, R.id.item_departure_airline_name_textView, "field 'departureAirlineNameTextView'", CytavexTextView.class);
    target.departureSeatCountInfoTextView = Utils.findRequiredViewAsType(source, R.id.item_departure_seat_count_info_textView, "field 'departureSeatCountInfoTextView'", CytavexTextView.class);
    target.departureOriginAirportCodeAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_departure_origin_airport_code_and_time_textView, "field 'departureOriginAirportCodeAndTimeTextView'", CytavexTextView.class);
    target.departureOriginAirportNameTextView = Utils.findRequiredViewAsType(source, R.id.item_departure_origin_airport_name_textView, "field 'departureOriginAirportNameTextView'", CytavexTextView.class);
    target.departureTransferCountTextView = Utils.findRequiredViewAsType(source, R.id.item_departure_transfer_count_textView, "field 'departureTransferCountTextView'", CytavexTextView.class);
    target.departureDurationTextView = Utils.findRequiredViewAsType(source, R.id.item_departure_duration_textView, "field 'departureDurationTextView'", CytavexTextView.class);
    target.departureDestinationAirportCodeAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_departure_destination_airport_code_and_time_textView, "field 'departureDestinationAirportCodeAndTimeTextView'", CytavexTextView.class);
    target.departureDestinationAirportNameTextView = Utils.findRequiredViewAsType(source, R.id.item_departure_destination_airport_name_textView, "field 'departureDestinationAirportNameTextView'", CytavexTextView.class);
    // The return-direction views use the same lookup as the departure views, only with the
    // item_return ids.
    target.returnAirlineImageView = Utils.findRequiredViewAsType(source, R.id.item_return_airline_imageView, "field 'returnAirlineImageView'", CytavexImageView.class);
    target.returnAirlineNameTextView = Utils.findRequiredViewAsType(source, R.id.item_return_airline_name_textView, "field 'returnAirlineNameTextView'", CytavexTextView.class);
    target.returnSeatCountInfoTextView = Utils.findRequiredViewAsType(source, R.id.item_return_seat_count_info_textView, "field 'returnSeatCountInfoTextView'", CytavexTextView.class);
    target.returnOriginAirportCodeAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_return_origin_airport_code_and_time_textView, "field 'returnOriginAirportCodeAndTimeTextView'", CytavexTextView.class);
    target.returnOriginAirportNameTextView = Utils.findRequiredViewAsType(source, R.id.item_return_origin_airport_name_textView, "field 'returnOriginAirportNameTextView'", CytavexTextView.class);
    target.returnTransferCountTextView = Utils.findRequiredViewAsType(source, R.id.item_return_transfer_count_textView, "field 'returnTransferCountTextView'", CytavexTextView.class);
    target.returnDurationTextView = Utils.findRequiredViewAsType(source, R.id.item_return_duration_textView, "field 'returnDurationTextView'", CytavexTextView.class);
    target.returnDestinationAirportCodeAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_return_destination_airport_code_and_time_textView, "field 'returnDestinationAirportCodeAndTimeTextView'", CytavexTextView.class);
    target.returnDestinationAirportNameTextView = Utils.findRequiredViewAsType(source, R.id.item_return_destination_airport_name_textView, "field 'returnDestinationAirportNameTextView'", CytavexTextView.class);
    target.promotionTextView = Utils.findRequiredViewAsType(source, R.id.item_promotion_textView, "field 'promotionTextView'", CytavexTextView.class);
    target.passengerCountAndTotalPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_count_and_total_price_textView, "field 'passengerCountAndTotalPriceTextView'", CytavexTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.item_price_textView, "field 'priceTextView'", CytavexTextView.class);
    target.fractionPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_fraction_price_textView, "field 'fractionPriceTextView'", CytavexTextView.class);
    // The two currency views come from separate ids, so the layout must contain both even though
    // bind writes the symbol into only one of them per call.
    target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.item_two_flight_currency_textView, "field 'currencyTextView'", CytavexTextView.class);
    target.engCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.item_flight_currency_textView_for_eng, "field 'engCurrencyTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any view is nulled, so a second
    // unbind hits the null check and throws instead of running again.
    FlightJourneyListTwoFlightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the holder's references to the row's views; the holder's
    // activity field is not part of the binding and is left unchanged.
    target.departureAirlineImageView = null;
    target.departureAirlineNameTextView = null;
    target.departureSeatCountInfoTextView = null;
    target.departureOriginAirportCodeAndTimeTextView = null;
    target.departureOriginAirportNameTextView = null;
    target.departureTransferCountTextView = null;
    target.departureDurationTextView = null;
    target.departureDestinationAirportCodeAndTimeTextView = null;
    target.departureDestinationAirportNameTextView = null;
    target.returnAirlineImageView = null;
    target.returnAirlineNameTextView = null;
    target.returnSeatCountInfoTextView = null;
    target.returnOriginAirportCodeAndTimeTextView = null;
    target.returnOriginAirportNameTextView = null;
    target.returnTransferCountTextView = null;
    target.returnDurationTextView = null;
    target.returnDestinationAirportCodeAndTimeTextView = null;
    target.returnDestinationAirportNameTextView = null;
    target.promotionTextView = null;
    target.passengerCountAndTotalPriceTextView = null;
    target.priceTextView = null;
    target.fractionPriceTextView = null;
    target.currencyTextView = null;
    target.engCurrencyTextView = null;
  }
}
