/*
 * Shows return-flight search results as rows of a RecyclerView list. The constructor takes the
 * journey list, the airline and airport lookup maps from AirHashMapMother, and a click listener.
 * onCreateViewHolder inflates a row and records the parent's Context, and onBindViewHolder fills
 * the row from the first segment of the journey's first flight, resolving airline and airport
 * codes through the maps. setJourneys replaces the data and redraws every row, and a tap on a row
 * hands its journey to the listener.
 */
package com.cytavex.androidside.flight.search;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.models.flightmodel.AirHashMapMother;
import com.cytavex.androidside.models.flightmodel.journeyclasses.AirlineValue;
import com.cytavex.androidside.models.flightmodel.journeyclasses.AirportValue;
import com.cytavex.androidside.models.flightmodel.journeyclasses.ReturnJourney;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Segment;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Dönüş uçuşu arama sonuçları için liste adapteri.
 */

class SearchReturnFlightAdapter extends RecyclerView.Adapter {

    /**
     * Keyed by marketing airline code; each row looks up its airline name and logo id here, so a
     * code missing from the map makes the bind fail with a null dereference.
     */
    private Map<String, AirlineValue> airlineMap;
    /**
     * Keyed by airport code and looked up for both ends of the row's segment.
     */
    private Map<String, AirportValue> airportMap;
    private List<ReturnJourney> journeys = null;
    private OnJourneyClickListener clickListener;
    /**
     * Formats departure and arrival as 24-hour clock text, so 2:05 PM shows as 14:05.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));
    /**
     * Set in onCreateViewHolder and used by onBindViewHolder to load logos, so it stays null until
     * the first row is created.
     */
    private Context context;

    /**
     * Dönüş sonuçları listesi eleman renderer.
     *
     * @param journeyList Dönüş Bileti listesi.
     * @param airHash     Havayolu ve havalimanı bilgileri.
     */

    SearchReturnFlightAdapter(List<ReturnJourney> journeyList, AirHashMapMother airHash, OnJourneyClickListener clickListener) {
        this.clickListener = clickListener;
        this.journeys = journeyList;
        loadHashMaps(airHash);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_flight_result, parent, false);
        // Keeps the parent's Context for the image loader used during binding.
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReturnJourney journey = journeys.get(position);
        // Airline, logo, airports, promotion, times and seats all come from this first segment of
        // the first flight; only transfer count, duration and price are taken elsewhere.
        Segment segment = journey.getFlights().get(0).getSegments().get(0);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.firmName.setText(airlineMap.get(segment.getMarketingAirline()).getName());
        ImageLoader.loadImage(context, viewHolder.logo, SessionManager.getInstance().getAirlineLogoUrl(airlineMap.get(segment.getMarketingAirline()).getId()));
        // The airport name loses its " Havalimanı" text, so "Example Havalimanı" shows as
        // "Example".
        viewHolder.originAirPort.setText(airportMap.get(segment.getRoute().getOrigin().getCode()).getName().replace(" Havalimanı", ""));
        viewHolder.destinationAirport.setText(airportMap.get(segment.getRoute().getDestination().getCode()).getName().replace(" Havalimanı", ""));

        // The shown price is base plus tax, rounded to a whole number with a trailing space: base
        // 1000.0 and tax 199.6 give "1200 ".
        double price = journey.getPrice().getBase() + journey.getPrice().getTax();
        viewHolder.priceText.setText(String.format(new Locale("tr"), "%.0f ", price));


        // Counts the first flight's segments; each segment past the first is one transfer, so 3
        // segments show "2 Aktarma".
        int transferCount = journey.getFlights().get(0).getSegments().size();
        // Both branches set visibility, because a recycled holder still carries whatever state the
        // row it last showed left on it.
        if (transferCount > 1) {
            viewHolder.transferText.setText(String.format(new Locale("tr"), "%d Aktarma", transferCount - 1));
            viewHolder.transferText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the view's space in the layout, so rows line up
            // whether or not a transfer is shown.
            viewHolder.transferText.setVisibility(View.INVISIBLE);
        }
        if (segment.isPromo()) {
            viewHolder.promotionText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.promotionText.setVisibility(View.INVISIBLE);
        }
        viewHolder.departureTime.setText(timeFormat.format(segment.getRoute().getDeparture()));
        // Departure is read from the segment's route, but arrival is read from the segment itself.
        viewHolder.arrivalTime.setText(timeFormat.format(segment.getArrival()));
        String flightDuration = formatDuration(journey.getFlights().get(0).getDuration());
        viewHolder.durationText.setText(flightDuration);
        // Fewer than 9 seats left shows a warning, so 4 seats gives " Son 4 Koltuk"; 9 or more
        // hides it.
        if (segment.getAvailableSeats() < 9) {
            viewHolder.lastPassengerNumber.setText(String.format(new Locale("tr"), " Son %d Koltuk", segment.getAvailableSeats()));
            viewHolder.lastPassengerNumber.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lastPassengerNumber.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on each bind, so a recycled row reports the journey it now shows
        // and not the one it was created for.
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onJourneyClick(journey, v);
            }
        });
    }

    /**
     * When a list is already held, it is cleared and refilled in place, so the list object given
     * to the constructor is the one that changes; only a null list is replaced by journeyList.
     * notifyDataSetChanged then redraws every row.
     */
    public void setJourneys(List<ReturnJourney> journeyList) {
        if (journeys != null) {
            journeys.clear();
            journeys.addAll(journeyList);
        } else {
            journeys = journeyList;
        }
        notifyDataSetChanged();
    }

    /**
     * Turns a duration of the form day.hours:minutes or hours:minutes into Turkish text and leaves
     * out any part equal to "00". For example, "1.02:30" gives "1 Gün 2 Saat 30 Dk", "00:45" gives
     * "45 Dk", "02:00" gives "2 Saat " with its trailing space, and "00:00" gives an empty string.
     * Any field after the minutes, such as seconds, is ignored.
     */
    private String formatDuration(String rawDuration) {
        String formattedDuration = "";
        if (rawDuration.contains(".")) {
            // The dot separates days from the clock part and is escaped because split takes a
            // regular expression.
            String[] buffer1 = rawDuration.split("\\.");
            String day = buffer1[0];
            String[] buffer2 = buffer1[1].split(":");
            String hour = buffer2[0];
            String minute = buffer2[1];
            if (!day.equals("00")) {
                formattedDuration = Integer.parseInt(day) + " Gün ";
            }
            if (!hour.equals("00")) {
                formattedDuration += Integer.parseInt(hour) + " Saat ";
            }
            if (!minute.equals("00")) {
                formattedDuration += Integer.parseInt(minute) + " Dk";
            }

        } else {
            String[] data = rawDuration.split(":");
            String hour = data[0];
            String minute = data[1];
            if (!hour.equals("00")) {
                formattedDuration = Integer.parseInt(hour) + " Saat ";
            }
            if (!minute.equals("00")) {
                formattedDuration += Integer.parseInt(minute) + " Dk";
            }
        }
        return formattedDuration;
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list, including changes made through setJourneys.
        return journeys.size();
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.temp_journey_info)
        TextView firmName;
        @BindView(R.id.firm_logo)
        ImageView logo;
        @BindView(R.id.origin_airport)
        TextView originAirPort;
        @BindView(R.id.price_text)
        TextView priceText;
        @BindView(R.id.transfer_text)
        TextView transferText;
        @BindView(R.id.promotion_text)
        TextView promotionText;
        @BindView(R.id.destination_airport)
        TextView destinationAirport;
        @BindView(R.id.departure_time)
        TextView departureTime;
        @BindView(R.id.arrival_time)
        TextView arrivalTime;
        @BindView(R.id.duration_text)
        TextView durationText;
        @BindView(R.id.last_passenger_number)
        TextView lastPassengerNumber;
        @BindView(R.id.root)
        LinearLayout rootLayout;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both lookup maps are taken from airHash, which must be non-null when the adapter is built.
     */
    private void loadHashMaps(AirHashMapMother airHash) {
        airlineMap = new HashMap<>();
        airportMap = new HashMap<>();
        airlineMap = airHash.getAirlineHashMap();
        airportMap = airHash.getAirPortHashMap();
    }

    /**
     * Lets the screen react to a tapped row by passing it the row's journey and the tapped view.
     */
    interface OnJourneyClickListener {
        void onJourneyClick(ReturnJourney journey, View v);
    }

}
