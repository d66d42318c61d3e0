/*
 * Fills a card describing one chosen flight journey: airline name and logo, origin and destination
 * codes with times, date, price, passenger total, transfer label and baggage allowance.
 * bindFlightJourney does everything in one pass, taking airlines, airports, passenger counts, the
 * last searched departure date and image settings from the session. It reads only the first flight
 * of the journey, that flight's first segment and its first passenger baggage entry. When a fare
 * detail response is given, its brand label and prices take the place of the journey's own
 * figures.
 */
package com.cytavex.androidside.presentation.widget;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.currency2.DateUtils2;
import app.currency2.ImageLoader;

import app.flight.dradelor.DradeLorHelper;

import app.settings.RemoteConfigKeys;

import baggage.BaggageConstants;

import compat.ColorUtils;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Summary card for the chosen outbound flight. It must be hosted by an CytavexActivity, because
 * session data is read through a cast of the context.
 */
public class CytavexSelectedFlightJourneyItem extends FrameLayout {

    public final CytavexTextView baggageText;
    public final CytavexTextView dradeLorText;
    public final CytavexTextView airlineNameText;
    public final CytavexTextView originAirportText;
    public final CytavexTextView destinationAirportText;
    public final CytavexTextView priceText;
    public final CytavexTextView passengerTotalText;
    public final CytavexTextView transferText;
    public final CytavexTextView dateText;
    public final CytavexImageView airlineLogo;
    /**
     * Tapping it runs the listener passed to setCloseClickListener; no listener is set by default.
     */
    public final FrameLayout closeContainer;
    public final CytavexTextView outboundLabel;

    private FlightJourney flightJourney;
    private FlightJourneyDetailsResponse dradeLor;

    public CytavexSelectedFlightJourneyItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setBackgroundColor(ColorUtils.ContextColors.getColor(getContext(), R.color.color_selected_flight));

        View rootView = View.inflate(getContext(), R.layout.layout_selected_flight_journey_item, this);
        dateText = rootView.findViewById(R.id.TextView_Date);
        closeContainer = rootView.findViewById(R.id.Container_Close);
        originAirportText = rootView.findViewById(R.id.TextView_Code_Origin);
        transferText = rootView.findViewById(R.id.TextView_Transfers);
        dradeLorText = rootView.findViewById(R.id.TextView_DradeLorName);
        destinationAirportText = rootView.findViewById(R.id.TextView_Code_Destination);
        airlineLogo = rootView.findViewById(R.id.ImageView_Airline);
        airlineNameText = rootView.findViewById(R.id.TextView_AirlineName);
        passengerTotalText = rootView.findViewById(R.id.TextView_Total);
        priceText = rootView.findViewById(R.id.TextView_Price);
        outboundLabel = rootView.findViewById(R.id.TextView_OutboundLabel);
        baggageText = rootView.findViewById(R.id.TextView_Baggage_Name);

        // The outbound label is localized once here and not changed by later binds.
        outboundLabel.setText(FlightTextUtils.getLocalizedHtml("journey_list_selected_flight_outbound_journey_label"));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setCloseClickListener(OnClickListener onCloseClickListener) {
        closeContainer.setOnClickListener(onCloseClickListener);
    }

    /**
     * dradeLor may be null, and then the brand label is hidden and prices come from the journey.
     * The journey needs at least one flight with a segment and a passenger baggage entry, and both
     * route codes must match an airport, since those values are read without checks.
     */
    public final void bindFlightJourney(FlightJourney flightJourney, FlightJourneyDetailsResponse dradeLor) {
        this.flightJourney = flightJourney;
        this.dradeLor = dradeLor;

        List<KeyValueModelTwoType<String, Airline>> airlines = ((CytavexActivity) getContext()).session.airlines;
        List<KeyValueModelTwoType<String, Airport>> airports = ((CytavexActivity) getContext()).session.airports;

        // Adds each passenger entry's value one at a time, so entries of 2 and 1 give 3, and a
        // zero or negative value adds nothing.
        int passengerTotal = 0;
        for (FlightJourneyPassenger passenger : ((CytavexActivity) getContext()).session.flightJourneyPassengers) {
            for (int i = 0; i < passenger.value; i++)
                passengerTotal += 1;
        }

        Calendar searchedDate = ((CytavexActivity) getContext()).session.lastSearchedFlightJourneyDepartureDate;

        Flight firstFlight = this.flightJourney.flights.get(0);
        Segment segment = firstFlight.segments.get(0);

        // URL template whose {id} placeholder is filled with the airline id when the logo loads.
        String imageUrl = ((CytavexActivity) getContext()).session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);

        Airline airline = FormatUtils.findAirline(segment.marketingAirline, airlines);
        Airport originAirport = FormatUtils.findAirport(segment.route.origin.code, airports);
        Airport destinationAirport = FormatUtils.findAirport(segment.route.destination.code, airports);
        String departureDate = DateUtils2.convertDateStringToTime(segment.route.departure);
        String arrivalDate = DateUtils2.convertDateStringToTime(segment.arrival);

        // The journey's net price is the default, and a detail response replaces it with its total
        // net price. This value only feeds the multi-passenger total line, while the large price
        // uses dradeLorNetPrice or the journey net sum.
        Double journeyTotalPrice = this.flightJourney.price.getNet();
        Double dradeLorNetPrice = null;

        if (this.dradeLor != null) {
            journeyTotalPrice = this.dradeLor.totalPrice.getNet();
            // The result of DradeLorHelper.getMaxNetPrice over the passenger prices becomes the
            // main price shown below.
            dradeLorNetPrice = DradeLorHelper.getMaxNetPrice(this.dradeLor.passengerPrices);

            dradeLorText.setText(this.dradeLor.brandName + " (" + this.dradeLor.dradeLorCode + ")");
            // The background changes only when a non-empty color is given, so a rebind without one
            // keeps the previous brand color. The string must be in a form Color.parseColor
            // accepts, such as #RRGGBB.
            if (this.dradeLor.color != null && !TextUtils.isEmpty(this.dradeLor.color.background))
                dradeLorText.setBackgroundColor(Color.parseColor(this.dradeLor.color.background));

            dradeLorText.setVisibility(VISIBLE);
        } else {
            dradeLorText.setVisibility(GONE);
        }

        if (airline == null) {
            // INVISIBLE rather than GONE keeps the space, so the row layout doesn't shift when the
            // airline is unknown.
            airlineLogo.setVisibility(INVISIBLE);
            airlineNameText.setVisibility(INVISIBLE);
        } else {
            airlineLogo.setVisibility(VISIBLE);
            airlineNameText.setVisibility(VISIBLE);

            ImageLoader.loadImageAutomatic(airlineLogo, imageUrl.replace("{id}", String.valueOf(airline.id)));
            airlineNameText.setText(airline.name);
        }

        originAirportText.setText(originAirport.iataCode + " " + departureDate);
        destinationAirportText.setText(destinationAirport.iataCode + " " + arrivalDate);

        // The total line appears only for two or more passengers. For example, three passengers
        // fill the localized label with 3 and the formatted total price.
        if (passengerTotal > 1) {
            passengerTotalText.setVisibility(VISIBLE);
            passengerTotalText.setText(String.format(FlightTextUtils.getLocalizedHtml("journey_list_total_price_label"), passengerTotal, CurrencyFormatter.formatWithSymbolRounded(journeyTotalPrice)));
        } else {
            passengerTotalText.setVisibility(GONE);
        }

        if (dradeLorNetPrice != null) {
            priceText.setText(CurrencyFormatter.formatWithSymbolRounded(dradeLorNetPrice));
        } else {
            priceText.setText(CurrencyFormatter.formatWithSymbolRounded(DradeLorHelper.getJourneyNetSum(this.flightJourney)));
        }

        // The date comes from the last search, not from the segment, formatted as day, full month
        // name and full weekday; the session must hold a searched date.
        String formattedDate = DateUtils2.formatDate("dd MMMM EEEE", searchedDate.getTime());
        dateText.setText(formattedDate);

        // Transfer text follows the segment count of the first flight. One segment gives the
        // direct label, two give the single-transfer label, and three give the count label filled
        // with 2, one less than the segment count.
        if (firstFlight.segments.size() == 2) {
            transferText.setText(FlightTextUtils.getLocalizedHtml("journey_list_has_transfer_label"));
            transferText.setTextColor(ColorUtils.ContextColors.getColor(getContext(), R.color.color_tertiary_text));
        } else if (firstFlight.segments.size() > 2) {
            transferText.setText(String.format(FlightTextUtils.getLocalizedHtml("journey_list_transfer_count_label"), firstFlight.segments.size() - 1));
            transferText.setTextColor(ColorUtils.ContextColors.getColor(getContext(), R.color.color_tertiary_text));
        } else {
            transferText.setText(FlightTextUtils.getLocalizedHtml("direct_flight_label"));
            transferText.setTextColor(ColorUtils.ContextColors.getColor(getContext(), R.color.color_primary));
        }

        double baggageAmount = flightJourney.flights.get(0).passengerBaggages.get(0).value.amount;
        // Whole amounts are shown without a decimal part, and fractional kilograms are kept. For
        // example, 7.0 becomes 7 and 7.5 stays 7.5.
        String totalAmount = baggageAmount == ((int) baggageAmount) ? String.valueOf((int) baggageAmount) : String.valueOf(baggageAmount);

        // The baggage dimension text is placed before the amount, and the result fills the
        // localized kilogram label.
        String quantity = flightJourney.flights.get(0).passengerBaggages.get(0).value.dimension + totalAmount;
        String carryOnKgText = String.format(FlightTextUtils.getLocalizedHtml("baggage_quantity_kg"), quantity);
        String carryOnPersonalText = FlightTextUtils.getLocalizedHtml("flight_personal_baggage");
        String carryOnText = FlightTextUtils.getLocalizedHtml("carry_on_baggage");

        // A zero amount falls back to a label picked by unit: the personal item text when the unit
        // equals BAGGAGE_UNIT_PERSONAL, and carry-on otherwise. Objects.equals keeps a null unit
        // on the carry-on branch.
        if (baggageAmount != 0) {
            baggageText.setText(carryOnKgText);
        } else {
            if (Objects.equals(flightJourney.flights.get(0).passengerBaggages.get(0).value.unit, BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
                baggageText.setText(carryOnPersonalText);
            } else {
                baggageText.setText(carryOnText);
            }
        }
    }
}
