/*
 * Shows one flight row for choosing a stop and a ticket count. bind fills the direction text and
 * two spinners from a MuttasRepoValue and from the session's last searched origin and destination.
 * The stop and quantity listener classes react to spinner picks by writing stop, price and count
 * back into this holder's public fields. They then call submitRequest, which copies those fields
 * into requestValue, stores it in the session list at this row's adapter position and asks the
 * upsell fragment to update its price. session, cytavexActivity, repoValues and
 * onMuttasRequestData are never assigned in this class, so they must be set from outside before
 * bind.
 */
package app.payment.holder;

import app.currency2.FlightTextUtils;
import app.bus.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.MuttasRepoValue;
import com.cytavex.androidside.domain.entity.MuttasRequestValue;
import com.cytavex.androidside.domain.entity.MuttasStops;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import payment.upsell.MuttasUpsellFragment;
import payment.upsell.MuttasVisibilityConsumer;
import ui.journey.DropdownItem;
import ui.journey.MultiTypeArrayAdapter;

import java.util.ArrayList;

public final class MuttasFlightViewHolder extends BaseViewHolder {
    /**
     * True after a real stop (not the placeholder at index 0) is picked in the stop spinner, false
     * after the placeholder is picked; submitRequest copies it into the request.
     */
    public boolean validationControl;
    /**
     * True after a count above zero is picked in the quantity spinner, false for zero;
     * submitRequest also copies it into the request.
     */
    public boolean quantityValidationControl;

    public CytavexTextView ticketPriceLabel;
    public CytavexTextView ticketCountLabel;
    public CytavexTextView directionTextView;
    public CytavexTextView originLabel;
    public CytavexTextView ticketPriceTextView;

    public Spinner quantitySpinner;
    public Spinner stopSpinner;
    public CytavexSession session;
    public MuttasRequestValue requestValue;
    /**
     * This row's stops with the placeholder option at index 0; the stop listener reads prices,
     * codes and locations from it by spinner position.
     */
    public ArrayList stops;
    public ArrayList repoValues;

    public String airportName;
    public String airportIataCode;
    public String partnerAirportCode;
    /**
     * Stays null until the stop listener first picks a real stop, and the same holds for stopCode;
     * both listeners skip submitRequest while either is null.
     */
    public String stopLocation;
    public boolean isTowardsAirport;
    public boolean isForReturnFlight;
    /**
     * Ticket count that submitRequest sends. bind seeds it from the new requestValue, and the
     * quantity listener sets it to the picked count or to 0.
     */
    public int selectedTicketCount;
    public String departureTime;
    public String stopCode;
    /**
     * Unit price as text for the request: "0" when no count is picked, otherwise
     * String.valueOf(unitPrice), so 40.0 gives "40.0".
     */
    public String unitPriceText;
    /**
     * Last count picked in the quantity spinner; the stop listener multiplies it by a newly chosen
     * stop's price.
     */
    public int passengerCount;
    /**
     * Price of one ticket at the chosen stop, taken from that MuttasStops entry; the placeholder
     * stop's price is 0.0.
     */
    public double unitPrice;
    /**
     * passengerCount times unitPrice, shown in ticketPriceTextView through
     * CurrencyFormatter.formatWithSymbolRounded.
     */
    public double totalPrice;
    public String originAirportCode;
    public String destinationAirportCode;
    /**
     * IATA code of the bound row. It is compared with the searched origin (outbound) or
     * destination (return) to choose airport or city wording.
     */
    public String currentIataCode;
    public CytavexActivity cytavexActivity;

    /**
     * When set, submitRequest casts it to MuttasVisibilityConsumer and passes its fragment on, so
     * any other DropdownItem type fails that cast.
     */
    public DropdownItem onMuttasRequestData;

    public MultiTypeArrayAdapter stopAdapter;
    public MultiTypeArrayAdapter quantityAdapter;

    public MuttasFlightViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Rebuilds all row state on each call: views, stop list, request and both spinner listeners
     * belong to the latest bound value. Setting a listener again replaces the one from the earlier
     * bind.
     */
    @Override
    public final void bind(Object data) {
        MuttasRepoValue muttasRepoValue = (MuttasRepoValue) data;
        // repoValues is assigned from outside and must be non-null before bind, or this fails; stops
        // gets a fresh list on each bind.
        this.stops = new ArrayList<>();
        ArrayList stops2 = this.stops;

        // Views are looked up on every bind rather than once in the constructor; the listeners
        // reach them through these fields.
        directionTextView = (CytavexTextView) itemView.findViewById(R.id.direction_text_view);
        stopSpinner = (Spinner) itemView.findViewById(R.id.stop_spinner);
        ticketCountLabel = (CytavexTextView) itemView.findViewById(R.id.ticket_count_label);
        quantitySpinner = (Spinner) itemView.findViewById(R.id.quantity_spinner);
        ticketPriceLabel = (CytavexTextView) itemView.findViewById(R.id.ticket_price_label);
        ticketPriceTextView = (CytavexTextView) itemView.findViewById(R.id.ticket_price_text_view);
        originLabel = (CytavexTextView) itemView.findViewById(R.id.origin_label);

        ArrayList repoList = this.repoValues;
        // repoValues holds only the value being bound, so the loop below adds just this row's stops.
        repoList.clear();
        repoList.add(muttasRepoValue);
        // A fresh request on each bind; the loop below reads selectedTicketCount from its
        // ticketCount.
        this.requestValue = new MuttasRequestValue(1);

        originLabel.setText(FlightTextUtils.getLocalizedHtml("muttas_direction_origin_text"));
        ticketCountLabel.setText(FlightTextUtils.getLocalizedHtml("muttas_ticket_count_label"));
        ticketPriceLabel.setText(FlightTextUtils.getLocalizedHtml("muttas_ticket_price_label"));
        ticketCountLabel.setText(FlightTextUtils.getLocalizedHtml("muttas_ticket_count_label"));
        ticketPriceLabel.setText(FlightTextUtils.getLocalizedHtml("muttas_ticket_price_label"));
        ticketCountLabel.setText(FlightTextUtils.getLocalizedHtml("muttas_ticket_count_label"));
        ticketPriceLabel.setText(FlightTextUtils.getLocalizedHtml("muttas_ticket_price_label"));
        ticketCountLabel.setText(FlightTextUtils.getLocalizedHtml("muttas_ticket_count_label"));
        ticketPriceLabel.setText(FlightTextUtils.getLocalizedHtml("muttas_ticket_price_label"));

        for (int index = 0; index < repoList.size(); index++) {
            stops2.addAll(((MuttasRepoValue) repoList.get(index)).stops);
            String iataCode = ((MuttasRepoValue) repoList.get(index)).airportIataCode;
            this.currentIataCode = iataCode;
            CytavexSession session = this.session;
            // Both codes come from the session's last search; a null location there throws at this
            // point.
            this.originAirportCode = session.lastSearchedOriginFlightLocation.airportCode;
            this.destinationAirportCode = session.lastSearchedDestinationFlightLocation.airportCode;
            // Outbound rows compare with the searched origin and return rows with the searched
            // destination. A match gets the toward-airport text, any other code gets the
            // toward-city text, and both are formatted with the row's airportName. For example, an
            // outbound row whose code equals the searched origin shows the toward-airport text.
            if (!muttasRepoValue.isForReturnFlight) {
                if (!iataCode.equals(this.originAirportCode)) {
                    TextView tv = this.directionTextView;
                    String cityName = ((MuttasRepoValue) repoList.get(index)).airportName;
                    String template = FlightTextUtils.getLocalizedHtml("muttas_toward_city_text");
                    tv.setText(String.format(template, cityName));
                } else {
                    TextView tv2 = this.directionTextView;
                    String airportCity = ((MuttasRepoValue) repoList.get(index)).airportName;
                    String template2 = FlightTextUtils.getLocalizedHtml("muttas_toward_airport_text");
                    tv2.setText(String.format(template2, airportCity));
                }
            } else if (!iataCode.equals(this.destinationAirportCode)) {
                TextView tv3 = this.directionTextView;
                String nearestCity = ((MuttasRepoValue) repoList.get(index)).airportName;
                String template3 = FlightTextUtils.getLocalizedHtml("muttas_toward_city_text");
                tv3.setText(String.format(template3, nearestCity));
            } else {
                TextView tv4 = this.directionTextView;
                String airportCity2 = ((MuttasRepoValue) repoList.get(index)).airportName;
                String template4 = FlightTextUtils.getLocalizedHtml("muttas_toward_airport_text");
                tv4.setText(String.format(template4, airportCity2));
            }
            // Copies the row's fields into the holder so that submitRequest can send them later.
            this.airportName = ((MuttasRepoValue) repoList.get(index)).airportName;
            this.airportIataCode = ((MuttasRepoValue) repoList.get(index)).airportIataCode;
            this.partnerAirportCode = ((MuttasRepoValue) repoList.get(index)).partnerAirportCode;
            this.isTowardsAirport = ((MuttasRepoValue) repoList.get(index)).isTowardsAirport;
            this.isForReturnFlight = ((MuttasRepoValue) repoList.get(index)).isForReturnFlight;
            this.selectedTicketCount = this.requestValue.ticketCount;
            this.departureTime = ((MuttasRepoValue) repoList.get(index)).departureTime;
        }

        // Quantity options hold value i at index i, so this count is also the index the stop
        // listener selects to preset the full count.
        int maxPassengersForMuttasSelection = muttasRepoValue.muttasPassengerCount;
        // cytavexActivity must be set before bind, or getString fails on null.
        Context context = this.cytavexActivity;

        ArrayList flightRoutes = new ArrayList<>();
        // Placeholder for index 0 of the stop spinner. It is worded as the point of destination,
        // with the city or airport word chosen by the same comparison as the direction text; both
        // listeners treat index 0 as no choice.
        MuttasStops passengerQuantityNotSelectedOption = new MuttasStops();
        if (!muttasRepoValue.isForReturnFlight) {
            if (!this.currentIataCode.equals(this.originAirportCode)) {
                String city = context.getString(R.string.muttas_city);
                passengerQuantityNotSelectedOption.location = String.format(FlightTextUtils.getLocalizedHtml("muttas_point_of_destination"), city);
            } else {
                String airport1 = context.getString(R.string.muttas_airport);
                passengerQuantityNotSelectedOption.location = String.format(FlightTextUtils.getLocalizedHtml("muttas_point_of_destination"), airport1);
            }
        } else if (!this.currentIataCode.equals(this.destinationAirportCode)) {
            String city2 = context.getString(R.string.muttas_city);
            passengerQuantityNotSelectedOption.location = String.format(FlightTextUtils.getLocalizedHtml("muttas_point_of_destination"), city2);
        } else {
            String airport2 = context.getString(R.string.muttas_airport);
            passengerQuantityNotSelectedOption.location = String.format(FlightTextUtils.getLocalizedHtml("muttas_point_of_destination"), airport2);
        }

        // Empty codes and a zero price, so the placeholder carries no stop and no cost.
        passengerQuantityNotSelectedOption.partnerCode = "";
        passengerQuantityNotSelectedOption.unitPrice = 0.0;
        passengerQuantityNotSelectedOption.journeyCode = "";
        // Inserted at the front of this bind's stop list.
        stops2.add(0, passengerQuantityNotSelectedOption);
        for (int location = 0; location < stops2.size(); location++) {
            flightRoutes.add(((MuttasStops) stops2.get(location)).location);
        }

        // The stop spinner shows stops2, so a spinner position equals a list index and the
        // listener can read stops2.get(pos).
        this.stopAdapter = new MultiTypeArrayAdapter(this.itemView.getContext(), R.layout.muttas_flight_view_holder, stops2, 1);
        this.stopAdapter.setDropDownViewResource(R.layout.muttas_flight_view_holder_2);
        this.stopSpinner.setAdapter(this.stopAdapter);
        // maxPassengersForMuttasSelection becomes the listener's position, the quantity index it
        // selects when a real stop is picked.
        this.stopSpinner.setOnItemSelectedListener(new MuttasStopSelectionListener(this, muttasRepoValue, maxPassengersForMuttasSelection, stops2));

        ArrayList quantityOptions = new ArrayList<>();
        // Options run from 0 through muttasPassengerCount inclusive, with each value equal to its
        // index, so a count of 3 gives [0, 1, 2, 3]; index 0 is the no-tickets choice.
        for (int i = 0; i <= muttasRepoValue.muttasPassengerCount; i++) {
            quantityOptions.add(Integer.valueOf(i));
        }

        this.quantityAdapter = new MultiTypeArrayAdapter(this.itemView.getContext(), R.layout.muttas_flight_view_holder, quantityOptions, 0);
        this.quantityAdapter.setDropDownViewResource(R.layout.muttas_flight_view_holder_2);
        this.quantitySpinner.setAdapter(this.quantityAdapter);
        // The quantity listener gets this same list and reads the count back by position.
        this.quantitySpinner.setOnItemSelectedListener(new MuttasQuantitySelectionListener(this, muttasRepoValue, quantityOptions));
    }

    /**
     * Sends the holder's current choice. The listeners call it only once a stop code and location
     * are both non-null.
     */
    public final void submitRequest() {
        CytavexSession session = this.session;
        this.requestValue.airportName = this.airportName;
        this.requestValue.iataCode = this.airportIataCode;
        this.requestValue.airportCode = this.partnerAirportCode;
        this.requestValue.isTowardsAirport = this.isTowardsAirport;
        this.requestValue.isForReturnFlight = this.isForReturnFlight;
        this.requestValue.departureTime = this.departureTime;
        this.requestValue.ticketCount = this.selectedTicketCount;
        this.requestValue.unitPrice = this.unitPriceText;
        this.requestValue.stopLocation = this.stopLocation;
        this.requestValue.validationControl = this.validationControl;
        this.requestValue.quantityValidationControl = this.quantityValidationControl;

        // Replaces this row's entry at the adapter position; if replacing throws, the request is
        // added at that position instead.
        try {
            session.tempMuttasRequestForFlightPurchase.set(this.getAdapterPosition(), this.requestValue);
        } catch (Exception e) {
            session.tempMuttasRequestForFlightPurchase.add(this.getAdapterPosition(), this.requestValue);
        }

        if (this.onMuttasRequestData != null) {
            MuttasRequestValue muttasRequest = this.requestValue;
            int position = this.getAdapterPosition();
            MuttasUpsellFragment.updateAdditionalPrice(((MuttasVisibilityConsumer) this.onMuttasRequestData).fragment, muttasRequest, position);
        }
    }
}
