/*
 * Fills one row of a flight journey list from a FlightJourneyItem, showing only the first flight
 * of the journey. bind() takes the first and last segments of that flight as the two ends of the
 * trip. It looks the airline and airports up in the session lists held by the activity, then sets
 * text and visibility on the bound views. The view fields and activity must be assigned before
 * bind() runs: the fields by FlightJourneyListViewHolder_ViewBinding, the activity by the caller.
 * Each optional view's visibility is set in both branches, so a recycled row does not keep the
 * visibility of the item it showed before.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.view.View;

import butterknife.BindView;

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
import app.search.model.FlightJourneyItem;
import app.flight.dradelor.DradeLorHelper;
import app.currency2.DateUtils2;
import app.currency2.ImageLoader;
import app.currency2.FormatUtils;
import app.currency2.CurrencyFormatter;
import util.StringResources;

public class FlightJourneyListViewHolder extends BaseViewHolder<FlightJourneyItem>
{
    @BindView(R.id.item_airline_imageView)
    public CytavexImageView airlineImageView;

    @BindView(R.id.item_airline_name_textView)
    public CytavexTextView  airlineNameTextView;

    @BindView(R.id.item_seat_count_info_textView)
    public CytavexTextView  seatCountInfoTextView;

    @BindView(R.id.item_origin_airport_code_and_time_textView)
    public CytavexTextView  originAirportCodeAndTimeTextView;

    @BindView(R.id.item_origin_airport_name_textView)
    public CytavexTextView  originAirportNameTextView;

    @BindView(R.id.item_transfer_count_textView)
    public CytavexTextView  transferCountTextView;

    @BindView(R.id.item_duration_textView)
    public CytavexTextView  durationTextView;

    @BindView(R.id.item_destination_airport_code_and_time_textView)
    public CytavexTextView  destinationAirportCodeAndTimeTextView;

    @BindView(R.id.item_destination_airport_name_textView)
    public CytavexTextView  destinationAirportNameTextView;

    @BindView(R.id.item_promotion_textView)
    public CytavexTextView  promotionTextView;

    @BindView(R.id.item_passenger_count_and_total_price_textView)
    public CytavexTextView  passengerCountAndTotalPriceTextView;

    @BindView(R.id.item_price_textView)
    public CytavexTextView  priceTextView;

    /**
     * Source of the session data that bind() and getPassengerCount() read: airlines, airports,
     * remote image parameters and passenger entries. The constructor leaves it null, so it must be
     * set before the first bind().
     */
    public CytavexActivity activity;

    /**
     * Passes no root view to the base class and binds no views itself, so views and activity are
     * both assigned from outside.
     */
    protected FlightJourneyListViewHolder()
    {
        super(null);
    }


    @Override
    public void bind(final FlightJourneyItem item)
    {
        FlightJourney flightJourney = item.flightJourney;
        // Only the first flight is shown; an empty flights list makes get(0) throw
        // IndexOutOfBoundsException.
        Flight        flight        = flightJourney.flights.get(0);

        Segment originSegment      = flight.segments.get(0);
        // With a single segment, the origin and destination segments are the same object, so a
        // direct flight reads both ends from it.
        Segment destinationSegment = flight.segments.get(flight.segments.size() - 1);

        String        airlineImageURL         = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);
        // Resolves the marketing airline of the first segment; a null result hides the logo and
        // name below.
        Airline       airline                 = FormatUtils.findAirline(originSegment.marketingAirline, activity.session.airlines);
        Airport       originAirport           = FormatUtils.findAirport(originSegment.route.origin.code, activity.session.airports);
        Airport       destinationAirport      = FormatUtils.findAirport(destinationSegment.route.destination.code, activity.session.airports);
        String        originTime              = DateUtils2.format(originSegment.route.departure);
        String        destinationTime         = DateUtils2.format(destinationSegment.arrival);
        // Net price of the whole journey, used only in the multi-passenger total line; the main
        // price comes from DradeLorHelper instead.
        Double        flightNetJourneyPrice   = flightJourney.price.getNet();

        // set airline logo and info
        if (airline == null)
        {
            // INVISIBLE rather than GONE keeps the space of the logo and name, so the row layout
            // does not shift when the airline is unknown.
            airlineImageView.setVisibility(View.INVISIBLE);
            airlineNameTextView.setVisibility(View.INVISIBLE);
        }
        else
        {
            airlineImageView.setVisibility(View.VISIBLE);
            airlineNameTextView.setVisibility(View.VISIBLE);
            ImageLoader.load(airlineImageView, airlineImageURL.replace("", String.valueOf(airline.id)));
            airlineNameTextView.setText(airline.name);
        }

        // set seat count info
        if (originSegment.availableSeats < 9)
        {
            // Shown only for fewer than 9 seats: 4 available seats shows the label filled with 4,
            // while 9 or more hides it.
            seatCountInfoTextView.setVisibility(View.VISIBLE);
            String seatCountInfo = StringResources.getString("journey_list_last_seat_count_label");
            try
            {
                // If the localized label does not accept the integer argument, format throws; the
                // empty catch then leaves the previous text while the view stays visible.
                seatCountInfo = String.format(seatCountInfo, originSegment.availableSeats);
                seatCountInfoTextView.setText(seatCountInfo);
            }
            catch (Exception e)
            {
            }
        }
        else
        {
            seatCountInfoTextView.setVisibility(View.GONE);
        }

        // set origin and destination info
        originAirportCodeAndTimeTextView.setText(String.format("", originAirport.iataCode, originTime));
        // Removes the localized replacement text from the airport name where it occurs; otherwise
        // the name is shown unchanged, and the destination line below works the same way.
        originAirportNameTextView.setText(originAirport.name.contains(StringResources.getString("journey_list_airport_replacement_text")) ? originAirport.name.replace(StringResources.getString("journey_list_airport_replacement_text"), "") : originAirport.name);
        destinationAirportCodeAndTimeTextView.setText(String.format("", destinationAirport.iataCode, destinationTime));
        destinationAirportNameTextView.setText(destinationAirport.name.contains(StringResources.getString("journey_list_airport_replacement_text")) ? destinationAirport.name.replace(StringResources.getString("journey_list_airport_replacement_text"), "") : destinationAirport.name);

        // set transfer count and duration
        if (flight.segments.size() > 1)
        {
            transferCountTextView.setVisibility(View.VISIBLE);
            // Transfers are segments minus one, so three segments give a count of 2.
            transferCountTextView.setText(String.format(StringResources.getString("journey_list_transfer_count_label"), (flight.segments.size() - 1)));
        }
        else
        {
            transferCountTextView.setVisibility(View.GONE);
        }
        durationTextView.setText(FormatUtils.formatDuration(flight.duration));

        // set promotion text
        if (originSegment.promo)
        {
            promotionTextView.setVisibility(View.VISIBLE);
        }
        else
        {
            promotionTextView.setVisibility(View.GONE);
        }

        // set passenger count and total price
        int currentTotalPassengerCount = getPassengerCount();
        // The combined passenger-and-total line appears only for more than one passenger; with 1,
        // or 0 for an empty session list, it is hidden.
        if (currentTotalPassengerCount > 1)
        {
            passengerCountAndTotalPriceTextView.setVisibility(View.VISIBLE);
            passengerCountAndTotalPriceTextView.setText(String.format(StringResources.getString("journey_list_total_price_label"), currentTotalPassengerCount, CurrencyFormatter.formatWithSymbolRounded(flightNetJourneyPrice.doubleValue())));
        }
        else
        {
            passengerCountAndTotalPriceTextView.setVisibility(View.GONE);
        }

        // set total price
        priceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(DradeLorHelper.getJourneyNetPrice(flightJourney).doubleValue()));
    }


    /**
     * Adds up the value of every passenger entry in the session, so entries with values 2 and 1
     * give 3 and an empty list gives 0.
     */
    public int getPassengerCount()
    {
        int passengerCount = 0;
        for (FlightJourneyPassenger journeyPassenger : activity.session.flightJourneyPassengers)
        {
            passengerCount += journeyPassenger.value;
        }
        return passengerCount;
    }
}
