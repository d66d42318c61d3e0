/*
 * Shows one transfer offer (a MuttasRepoValue) during a flight purchase: a heading naming the
 * airport, a spinner of stops with a placeholder first, and a spinner of ticket counts from zero
 * to the passenger count. bind copies the item's airport, direction and departure data into public
 * fields and hands the holder itself to ServiceJourneySelectListener and
 * TicketCountSelectListener. saveRequest copies those fields into requestValue, stores it in the
 * session's tempMuttasRequestForFlightPurchase at this row's adapter position, and passes it to
 * onMuttasRequestData when one is set. A new requestValue is made on each bind, and later
 * saveRequest calls update that same stored object.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.viewholder;

import android.view.View;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.MuttasRepoValue;
import com.cytavex.androidside.domain.entity.MuttasRequestValue;
import com.cytavex.androidside.domain.entity.MuttasStops;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.client.core.presentation.screen.payment.shared.adapter.MuttasRequestCallback;
import ui.journey.MultiTypeArrayAdapter;
import app.client.core.presentation.screen.payment.shared.listener.ServiceJourneySelectListener;
import app.client.core.presentation.screen.payment.shared.listener.TicketCountSelectListener;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

public class MuttasTravelViewHolder extends BaseViewHolder<MuttasRepoValue> {

    @BindView(R.id.muttas_first_origin_to_destination_textView)
    public CytavexTextView originDestinationTextView;

    @BindView(R.id.first_destination_to_origin_spinner)
    public Spinner serviceJourneySpinner;

    @BindView(R.id.first_travel_count_label)
    public CytavexTextView countLayout;

    @BindView(R.id.muttas_first_ticket_count_spinner)
    public Spinner ticketCountSpinner;

    @BindView(R.id.muttas_first_ticket_price_label)
    public CytavexTextView ticketPriceLabel;

    @BindView(R.id.muttas_first_ticket_price)
    public CytavexTextView ticketPrice;

    public CytavexActivity activity;

    public CytavexSession session;

    /**
     * This field and the airport, direction and departure fields below are filled from the item on
     * bind and copied into requestValue by saveRequest.
     */
    public String airportName;

    public String iataCode;

    public String partnerAirportCode;

    public String originAirportCode;

    public String destinationAirportCode;

    public String airportIataCode;

    public boolean isForReturnFlight;

    public boolean isTowardsAirport;

    /**
     * Set from requestValue.ticketCount on bind; saveRequest writes it back.
     */
    public int ticketCount;

    /**
     * bind does not set unitPrice, stopLocation or the two validation flags; saveRequest copies
     * whatever they hold, which is false for validationControl and true for
     * quantityValidationControl until something changes them.
     */
    public String unitPrice;

    public int selectedIndex = 0;

    public double minPrice = 0;

    public double totalPrice = 0;

    public String stopLocationName = null;

    public String stopLocation = null;

    public MultiTypeArrayAdapter serviceJourneyAdapter;

    public MultiTypeArrayAdapter ticketCountAdapter;

    public MuttasRequestValue requestValue;

    public List<MuttasStops> stops = new ArrayList<>();

    public List<MuttasRepoValue> repoValues = new ArrayList<>();

    /**
     * Optional; saveRequest skips the call when it is null.
     */
    public MuttasRequestCallback.OnMuttasRequestData onMuttasRequestData;

    public boolean validationControl = false;

    public boolean quantityValidationControl = true;

    public String departureTime;

    public MuttasTravelViewHolder(View view) {
        super(view);
        this.activity = ((CytavexActivity) view.getContext());
        Gson gson = ((CytavexActivity) view.getContext()).gson;
        this.session = ((CytavexActivity) view.getContext()).session;
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(MuttasRepoValue item) {

        // repoValues and stops are cleared first, so a recycled holder only shows this item's stops.
        repoValues.clear();
        stops = new ArrayList<>();
        repoValues.add(item);
        // A fresh request per bind, so saveRequest after a rebind no longer changes the object
        // stored for the earlier item.
        requestValue = new MuttasRequestValue(1);

        // repoValues holds only item, so this loop runs once.
        for (int i = 0; i < repoValues.size(); i++) {
            stops.addAll(repoValues.get(i).stops);
            airportIataCode = repoValues.get(i).airportIataCode;
            originAirportCode = session.lastSearchedOriginFlightLocation.airportCode;
            destinationAirportCode = session.lastSearchedDestinationFlightLocation.airportCode;
            // Outbound rows compare the airport code with the searched origin, return rows with
            // the searched destination; a different code picks muttas_toward_city_text, an equal
            // one muttas_toward_airport_text, each formatted with the airport name.
            if (!item.isForReturnFlight) {
                if (!airportIataCode.equals(originAirportCode)) {
                    originDestinationTextView.setText(String.format(StringResources.getString("muttas_toward_city_text"), repoValues.get(i).airportName));
                } else {
                    originDestinationTextView.setText(String.format(StringResources.getString("muttas_toward_airport_text"), repoValues.get(i).airportName));
                }
            } else {
                if (!airportIataCode.equals(destinationAirportCode)) {
                    originDestinationTextView.setText(String.format(StringResources.getString("muttas_toward_city_text"), repoValues.get(i).airportName));
                } else {
                    originDestinationTextView.setText(String.format(StringResources.getString("muttas_toward_airport_text"), repoValues.get(i).airportName));
                }
            }

            airportName = repoValues.get(i).airportName;
            iataCode = repoValues.get(i).airportIataCode;
            partnerAirportCode = repoValues.get(i).partnerAirportCode;
            isTowardsAirport = repoValues.get(i).isTowardsAirport;
            isForReturnFlight = repoValues.get(i).isForReturnFlight;
            ticketCount = requestValue.ticketCount;
            departureTime = repoValues.get(i).departureTime;
        }

        // Stop Spinner
        List<MuttasStops> spinnerStops = stops;
        // This local shadows the ticketCount field: it passes the item's passenger count to the
        // stop listener, while the field keeps the value from requestValue.
        int ticketCount = item.muttasPassengerCount;
        List<String> stopsList = new ArrayList<>();
        // placeholder entry shown first, before a stop is chosen
        MuttasStops emptyMuttasStop = new MuttasStops();
        // The placeholder label follows the heading's comparison: the landing label when the codes
        // differ, the boarding label when they match.
        if (!item.isForReturnFlight) {
            if (!airportIataCode.equals(originAirportCode)) {
                emptyMuttasStop.location = formatDestinationText(activity.getString(R.string.muttas_point_of_landing));
            } else {
                emptyMuttasStop.location = formatDestinationText(activity.getString(R.string.muttas_point_of_boarding));
            }
        } else {
            if (!airportIataCode.equals(destinationAirportCode)) {
                emptyMuttasStop.location = formatDestinationText(activity.getString(R.string.muttas_point_of_landing));
            } else {
                emptyMuttasStop.location = formatDestinationText(activity.getString(R.string.muttas_point_of_boarding));
            }
        }
        // The placeholder has empty partner and journey codes and a zero unit price.
        emptyMuttasStop.partnerCode = "";
        emptyMuttasStop.unitPrice = 0;
        emptyMuttasStop.journeyCode = "";
        spinnerStops.add(0,emptyMuttasStop);

        for (int i = 0; i < spinnerStops.size(); i++) {
            stopsList.add(spinnerStops.get(i).location);
        }
        serviceJourneyAdapter = new MultiTypeArrayAdapter(itemView.getContext(), R.layout.item_muttas_spinner, spinnerStops, 1);
        serviceJourneyAdapter.setDropDownViewResource(R.layout.item_muttas_spinner_open);
        serviceJourneySpinner.setAdapter(serviceJourneyAdapter);
        // The listener gets the list with the placeholder at index 0, so spinner positions equal
        // list indices.
        serviceJourneySpinner.setOnItemSelectedListener(new ServiceJourneySelectListener(this, item, ticketCount , spinnerStops));


        // Ticket Count Spinner
        List<Integer> ticketCountList = new ArrayList<>();
        // Counts run from 0 to muttasPassengerCount inclusive, e.g. 2 passengers give [0, 1, 2],
        // and 0 passengers give just [0].
        for (int i = 0; i <= item.muttasPassengerCount; i++) {
            ticketCountList.add(i);
        }

        ticketCountAdapter = new MultiTypeArrayAdapter(itemView.getContext(), R.layout.item_muttas_spinner, ticketCountList, 0);
        ticketCountAdapter.setDropDownViewResource(R.layout.item_muttas_spinner_open);
        ticketCountSpinner.setAdapter(ticketCountAdapter);
        ticketCountSpinner.setOnItemSelectedListener(new TicketCountSelectListener(this, item, ticketCountList));

    }

    public void saveRequest(){
        requestValue.airportName = airportName;
        requestValue.iataCode = iataCode;
        requestValue.airportCode = partnerAirportCode;
        requestValue.isTowardsAirport = isTowardsAirport;
        requestValue.isForReturnFlight = isForReturnFlight;
        requestValue.departureTime = departureTime;
        requestValue.ticketCount = ticketCount;
        requestValue.unitPrice = unitPrice;
        requestValue.stopLocation = stopLocation;
        requestValue.validationControl = validationControl;
        requestValue.quantityValidationControl = quantityValidationControl;

        // replace the entry for this position, or insert it when the list has none there yet
        try {
            // set throws IndexOutOfBoundsException when the position is not yet in the list; the
            // fallback add then succeeds only when the position equals the list size and throws
            // otherwise.
            session.tempMuttasRequestForFlightPurchase.set(getAdapterPosition(), requestValue);
        } catch (Exception ex) {
            session.tempMuttasRequestForFlightPurchase.add(getAdapterPosition(), requestValue);
        }

        if (onMuttasRequestData != null) {
            onMuttasRequestData.onRequestData(requestValue, getAdapterPosition());
        }

    }

    /**
     * Wraps a label in the muttas_point_of_destination format string.
     */
    public final String formatDestinationText(String text) {
        return String.format(StringResources.getString("muttas_point_of_destination"), text);
    }

}
