/*
 * Fills one row of a flight journey list that shows an outbound and a return flight. The
 * constructor binds the row's views through ButterKnife and keeps the hosting activity. The
 * activity's session supplies the airline and airport lists, the logo path template, the selected
 * language, the currency symbol and the passenger list. bind takes the journey's first and last
 * flight, looks up airlines and airports for their first and last segments, and writes names,
 * times, seat warnings, transfer counts, durations, the promotion flag and the price into the
 * views. countPassengers totals the session passengers, which decides whether the total-price line
 * appears.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import app.flight.dradelor.DradeLorHelper;
import app.search.model.FlightJourneyItem;
import app.currency2.DateUtils2;
import app.currency2.ImageLoader;
import app.currency2.FormatUtils;
import app.currency2.CurrencyFormatter;
import util.StringResources;

import java.util.Locale;

/**
 * The holder is reused across rows, so the airline, seat, transfer, promotion and total-price
 * views have their visibility set in both branches of their checks rather than left at the layout
 * default.
 */
public class FlightJourneyListTwoFlightViewHolder extends BaseViewHolder<FlightJourneyItem> {

    /**
     * Host activity, taken from the item view's context in the constructor; bind and
     * countPassengers read all session data through it.
     */
    public CytavexActivity activity;

    @BindView(R.id.item_departure_airline_imageView)
    public CytavexImageView departureAirlineImageView;

    @BindView(R.id.item_departure_airline_name_textView)
    public CytavexTextView departureAirlineNameTextView;

    @BindView(R.id.item_departure_seat_count_info_textView)
    public CytavexTextView departureSeatCountInfoTextView;

    @BindView(R.id.item_departure_origin_airport_code_and_time_textView)
    public CytavexTextView departureOriginAirportCodeAndTimeTextView;

    @BindView(R.id.item_departure_origin_airport_name_textView)
    public CytavexTextView departureOriginAirportNameTextView;

    @BindView(R.id.item_departure_transfer_count_textView)
    public CytavexTextView departureTransferCountTextView;

    @BindView(R.id.item_departure_duration_textView)
    public CytavexTextView departureDurationTextView;

    @BindView(R.id.item_departure_destination_airport_code_and_time_textView)
    public CytavexTextView departureDestinationAirportCodeAndTimeTextView;

    @BindView(R.id.item_departure_destination_airport_name_textView)
    public CytavexTextView departureDestinationAirportNameTextView;

    @BindView(R.id.item_return_airline_imageView)
    public CytavexImageView returnAirlineImageView;

    @BindView(R.id.item_return_airline_name_textView)
    public CytavexTextView returnAirlineNameTextView;

    @BindView(R.id.item_return_seat_count_info_textView)
    public CytavexTextView returnSeatCountInfoTextView;

    @BindView(R.id.item_return_origin_airport_code_and_time_textView)
    public CytavexTextView returnOriginAirportCodeAndTimeTextView;

    @BindView(R.id.item_return_origin_airport_name_textView)
    public CytavexTextView returnOriginAirportNameTextView;

    @BindView(R.id.item_return_transfer_count_textView)
    public CytavexTextView returnTransferCountTextView;

    @BindView(R.id.item_return_duration_textView)
    public CytavexTextView returnDurationTextView;

    @BindView(R.id.item_return_destination_airport_code_and_time_textView)
    public CytavexTextView returnDestinationAirportCodeAndTimeTextView;

    @BindView(R.id.item_return_destination_airport_name_textView)
    public CytavexTextView returnDestinationAirportNameTextView;

    @BindView(R.id.item_promotion_textView)
    public CytavexTextView promotionTextView;

    @BindView(R.id.item_passenger_count_and_total_price_textView)
    public CytavexTextView passengerCountAndTotalPriceTextView;

    @BindView(R.id.item_price_textView)
    public CytavexTextView priceTextView;

    @BindView(R.id.item_fraction_price_textView)
    public CytavexTextView fractionPriceTextView;

    /**
     * currencyTextView and engCurrencyTextView are alternatives: bind writes the currency symbol
     * into one or the other, depending on the session language check.
     */
    @BindView(R.id.item_two_flight_currency_textView)
    public CytavexTextView currencyTextView;

    @BindView(R.id.item_flight_currency_textView_for_eng)
    public CytavexTextView engCurrencyTextView;

    public FlightJourneyListTwoFlightViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The cast requires the row to be inflated with a CytavexActivity context; any other
        // context throws ClassCastException here.
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(FlightJourneyItem model) {
        Airline departureAirline, returnAirline;
        Airport departureOriginAirport, departureDestinationAirport, returnOriginAirport, returnDestinationAirport;
        String departureOriginTime, departureDestinationTime, returnOriginTime, returnDestinationTime;
        Double price;

        FlightJourney item = model.flightJourney;

        // Assumes at least one flight; when the journey has only one flight, the first and last
        // entries coincide and that flight is shown as both departure and return.
        final Flight departureFlight = item.flights.get(0);
        final Flight returnFlight = item.flights.get(item.flights.size() - 1);

        // The first segment gives airline, origin, departure time, seat count and promo flag, and
        // the last gives destination and arrival, so a three-segment flight shows segment 1's
        // origin and segment 3's destination.
        final Segment departureFirstSegment = departureFlight.segments.get(0);
        final Segment departureLastSegment = departureFlight.segments.get(departureFlight.segments.size() - 1);
        final Segment returnFirstSegment = returnFlight.segments.get(0);
        final Segment returnLastSegment = returnFlight.segments.get(returnFlight.segments.size() - 1);

        // Logo path template from the remote-config images parameters, shared by both airline
        // logos below.
        String airlineImagePathBlue = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);

        // The marketing airline of each direction's first segment picks the airline shown; a null
        // result hides that direction's logo and name.
        departureAirline = FormatUtils.findAirline(departureFirstSegment.marketingAirline, activity.session.airlines);
        returnAirline = FormatUtils.findAirline(returnFirstSegment.marketingAirline, activity.session.airlines);

        // These airports are dereferenced without null checks further down, so every route code
        // must be present in the session airport list.
        departureOriginAirport = FormatUtils.findAirport(departureFirstSegment.route.origin.code, activity.session.airports);
        departureDestinationAirport = FormatUtils.findAirport(departureLastSegment.route.destination.code, activity.session.airports);
        returnOriginAirport = FormatUtils.findAirport(returnFirstSegment.route.origin.code, activity.session.airports);
        returnDestinationAirport = FormatUtils.findAirport(returnLastSegment.route.destination.code, activity.session.airports);

        departureOriginTime = DateUtils2.formatTime(departureFirstSegment.route.departure);
        departureDestinationTime = DateUtils2.formatTime(departureLastSegment.arrival);
        returnOriginTime = DateUtils2.formatTime(returnFirstSegment.route.departure);
        returnDestinationTime = DateUtils2.formatTime(returnLastSegment.arrival);

        // Net price of the journey, used only in the passenger total line; the large split price
        // below comes from DradeLorHelper instead.
        price = item.price.getNet();

        // INVISIBLE rather than GONE keeps the space of the logo and name, so the rest of the row
        // does not shift when the airline is unknown.
        if (departureAirline == null) {
            departureAirlineImageView.setVisibility(View.INVISIBLE);
            departureAirlineNameTextView.setVisibility(View.INVISIBLE);
        }
        else {
            departureAirlineImageView.setVisibility(View.VISIBLE);
            departureAirlineNameTextView.setVisibility(View.VISIBLE);
            String airlineImagePath = airlineImagePathBlue.replace("", String.valueOf(departureAirline.id));
            ImageLoader.loadImage(departureAirlineImageView, airlineImagePath);

            // Upper-casing with Locale.ENGLISH keeps the result independent of the device locale,
            // for example the Turkish dotted i.
            departureAirlineNameTextView.setText(departureAirline.name.toUpperCase(Locale.ENGLISH));
        }

        // The seat warning appears only below 9 available seats on the first segment: 4 seats
        // shows the label, while 9 or more collapses it with GONE.
        if (departureFirstSegment.availableSeats < 9) {
            departureSeatCountInfoTextView.setVisibility(View.VISIBLE);
            String text = StringResources.getString("journey_list_last_seat_count_label");
            // If the localized label does not take an integer argument, String.format throws and
            // the exception is dropped, leaving the view visible with its previous text.
            try {
                departureSeatCountInfoTextView.setText(String.format(text, departureFlight.segments.get(0).availableSeats));
            }
            catch (Exception e){

            }
        }
        else {
            departureSeatCountInfoTextView.setVisibility(View.GONE);
        }

        departureOriginAirportCodeAndTimeTextView.setText(String.format("", departureOriginAirport.iataCode, departureOriginTime));
        // The configured replacement text is removed from the airport name when the name contains
        // it; otherwise the name is shown unchanged.
        departureOriginAirportNameTextView.setText(departureOriginAirport.name.contains(StringResources.getString("journey_list_airport_replacement_text")) ? departureOriginAirport.name.replace(StringResources.getString("journey_list_airport_replacement_text"), "") : departureOriginAirport.name);
        departureDestinationAirportCodeAndTimeTextView.setText(String.format("", departureDestinationAirport.iataCode, departureDestinationTime));
        departureDestinationAirportNameTextView.setText(departureDestinationAirport.name.contains(StringResources.getString("journey_list_airport_replacement_text")) ? departureDestinationAirport.name.replace(StringResources.getString("journey_list_airport_replacement_text"), "") : departureDestinationAirport.name);

        // Transfers are the segment count minus one: a flight with 3 segments shows 2 transfers,
        // and a single-segment flight hides the label.
        if (departureFlight.segments.size() > 1) {
            departureTransferCountTextView.setVisibility(View.VISIBLE);
            departureTransferCountTextView.setText(String.format(StringResources.getString("journey_list_transfer_count_label"), (departureFlight.segments.size() - 1)));
        }
        else {
            departureTransferCountTextView.setVisibility(View.GONE);
        }

        departureDurationTextView.setText(FormatUtils.formatDuration(departureFlight.duration));

        // The return direction repeats the departure steps, using the return flight and its first
        // and last segments.
        if (returnAirline == null) {
            returnAirlineImageView.setVisibility(View.INVISIBLE);
            returnAirlineNameTextView.setVisibility(View.INVISIBLE);
        }
        else {
            returnAirlineImageView.setVisibility(View.VISIBLE);
            returnAirlineNameTextView.setVisibility(View.VISIBLE);
            String airlineImagePath = airlineImagePathBlue.replace("", String.valueOf(returnAirline.id));
            ImageLoader.loadImage(returnAirlineImageView, airlineImagePath);
            returnAirlineNameTextView.setText(returnAirline.name.toUpperCase(Locale.ENGLISH));
        }

        if (returnFirstSegment.availableSeats < 9) {
            returnSeatCountInfoTextView.setVisibility(View.VISIBLE);
            String text = StringResources.getString("journey_list_last_seat_count_label");
            try {
                returnSeatCountInfoTextView.setText(String.format(text, returnFirstSegment.availableSeats));
            }
            catch (Exception e){

            }
        }
        else {
            returnSeatCountInfoTextView.setVisibility(View.GONE);
        }

        returnOriginAirportCodeAndTimeTextView.setText(String.format("", returnOriginAirport.iataCode, returnOriginTime));
        returnOriginAirportNameTextView.setText(returnOriginAirport.name.contains(StringResources.getString("journey_list_airport_replacement_text")) ? returnOriginAirport.name.replace(StringResources.getString("journey_list_airport_replacement_text"), "") : returnOriginAirport.name);
        returnDestinationAirportCodeAndTimeTextView.setText(String.format("", returnDestinationAirport.iataCode, returnDestinationTime));
        returnDestinationAirportNameTextView.setText(returnDestinationAirport.name.contains(StringResources.getString("journey_list_airport_replacement_text")) ? returnDestinationAirport.name.replace(StringResources.getString("journey_list_airport_replacement_text"), "") : returnDestinationAirport.name);

        if (returnFlight.segments.size() > 1) {
            returnTransferCountTextView.setVisibility(View.VISIBLE);
            returnTransferCountTextView.setText(String.format(StringResources.getString("journey_list_transfer_count_label"), (returnFlight.segments.size() - 1)));
        }
        else {
            returnTransferCountTextView.setVisibility(View.GONE);
        }

        returnDurationTextView.setText(FormatUtils.formatDuration(returnFlight.duration));

        // The promotion label shows if either direction's first segment is a promo, and is hidden
        // only when neither is.
        if (!departureFirstSegment.promo && !returnFirstSegment.promo) {
            promotionTextView.setVisibility(View.GONE);
        }
        else {
            promotionTextView.setVisibility(View.VISIBLE);
        }

        // The total-price line appears only for more than one passenger; with 3 passengers the
        // label receives 3 and the formatted net price.
        final int passengerCount = countPassengers();

        if (passengerCount > 1) {
            passengerCountAndTotalPriceTextView.setVisibility(View.VISIBLE);
            passengerCountAndTotalPriceTextView.setText(String.format(StringResources.getString("journey_list_total_price_label"), passengerCount, CurrencyFormatter.formatCurrentPrice(price)));
        }
        else {
            passengerCountAndTotalPriceTextView.setVisibility(View.GONE);
        }

        String goPrice = CurrencyFormatter.formatOptionalSymbol(DradeLorHelper.getJourneyNetPrice(item).doubleValue(), false);

        // Split the formatted price into its whole and fractional parts
        String []FirstFragmentNet;

        // The price string is split at its decimal separator, and the language check picks a
        // period or a comma: split on a comma, "1.234,56" becomes "1.234" and "56".
        if (activity.session.selectedAppLanguage.equals("")) {
            FirstFragmentNet = goPrice.split("\\.");
        }
        else {
            FirstFragmentNet = goPrice.split("\\,");
        }
        // Index 1 exists only if the formatted price contains the chosen separator; without it,
        // FirstFragmentNet[1] throws ArrayIndexOutOfBoundsException.
        String firstPart = FirstFragmentNet[0];
        String secondPart;

        if (activity.session.selectedAppLanguage.equals("")) {
            secondPart = "" + FirstFragmentNet[1];
        }
        else {
            secondPart = "" + FirstFragmentNet[1];
        }
        // Both branches put the whole and fractional parts into the same two views and differ only
        // in which view receives the currency symbol.
        if (activity.session.selectedAppLanguage.equals("")) {
            engCurrencyTextView.setVisibility(View.VISIBLE);
            engCurrencyTextView.setText(activity.session.currencySymbol);
            priceTextView.setText(firstPart);
            fractionPriceTextView.setText(secondPart);
            currencyTextView.setVisibility(View.GONE);

        }
        else {
            priceTextView.setText(firstPart);
            fractionPriceTextView.setText(secondPart);
            currencyTextView.setText(activity.session.currencySymbol);
        }
    }

    /**
     * Sums the value field of every session passenger entry, so entries of 2 and 1 give 3; an
     * empty list gives 0, which hides the total line in bind.
     */
    public int countPassengers() {
        int passengerCount = 0;
        for (FlightJourneyPassenger item : activity.session.flightJourneyPassengers) {
            passengerCount += item.value;
        }

        return passengerCount;
    }
}
