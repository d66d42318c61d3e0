/*
 * Shows flight search results in a RecyclerView with two row layouts: one for a journey with one
 * flight, and one for a journey with a departure and a return flight. getItemViewType picks the
 * layout from the journey's flight count, onCreateViewHolder inflates it, and onBindViewHolder
 * sends the holder to the matching bind method. Those methods fill text and icons from the
 * journey's first and last segments, using the airline and airport maps given to the constructor.
 * The Context saved while creating holders is reused for logo loading, so binding relies on at
 * least one holder having been created. A click on a row reports its journey to the
 * ItemClickListener.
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
import com.cytavex.androidside.models.flightmodel.journeyclasses.Flight;
import com.cytavex.androidside.models.flightmodel.journeyclasses.OutboundJourney;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Segment;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

class SearchResultFlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the journey shown by the clicked row and the clicked view. Both bind methods call
     * it from the row's root layout.
     */
    public interface ItemClickListener {
        void onItemClick(OutboundJourney item, View view);
    }

    private ItemClickListener listener;

    /**
     * These are final int fields with constant initialisers, so Java treats them as constants.
     * That is what allows them to be used as case labels in the switch statements below.
     */
    private final int singleViewType = 0;
    private final int binaryViewType = 1;

    private List<OutboundJourney> journeys = null;

    private Context context;

    /**
     * "HH:mm" gives a 24-hour clock, so a 14:05 departure shows as "14:05". One formatter instance
     * is shared by every bind call.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));

    /**
     * These maps are keyed by code. airlineMap is read with a segment's marketing airline, and
     * airportMap with a route's origin or destination code. A code missing from a map makes the
     * chained getName or getCode call throw.
     */
    private HashMap<String, AirlineValue> airlineMap;
    private HashMap<String, AirportValue> airportMap;

    /**
     * The caller's list object itself is stored, not a copy. A later setJourneys call with a
     * different list clears and refills this same object.
     */
    SearchResultFlightAdapter(List<OutboundJourney> items, AirHashMapMother hashMapMother, ItemClickListener listener) {
        this.listener = listener;
        journeys = items;
        setupMaps(hashMapMother);
    }

    @Override
    public int getItemViewType(int position) {
        // Exactly one flight selects the single row. Every other count selects the binary row, and
        // binding that row reads flights 0 and 1.
        if (journeys.get(position).getFlights().size() == 1) {
            return singleViewType;
        } else {
            return binaryViewType;
        }
    }

    /**
     * Its fields are package-private so that the binder class in this package can assign them.
     * ButterKnife.bind in the constructor finds that binder and fills every annotated field before
     * the holder is returned.
     */
    public class SingleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.departure_time)
        TextView departureTime;

        @BindView(R.id.arrival_time)
        TextView arrivalTime;

        @BindView(R.id.duration_text)
        TextView durationText;

        @BindView(R.id.last_passenger_number)
        TextView lastPassengerNumber;

        @BindView(R.id.origin_airport)
        TextView originAirPort;

        @BindView(R.id.destination_airport)
        TextView destinationAirport;

        @BindView(R.id.firm_logo)
        ImageView logo;

        @BindView(R.id.promotion_text)
        TextView promotionText;

        @BindView(R.id.transfer_text)
        TextView transferText;

        @BindView(R.id.price_text)
        TextView priceText;

        @BindView(R.id.temp_journey_info)
        TextView firmName;

        @BindView(R.id.root)
        LinearLayout rootLayout;


        SingleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holds the views for a two-flight journey. The departure_ fields show flight 0 and the return
     * fields show flight 1. priceText, lastPassengerNumber and rootLayout are single views for the
     * whole row.
     */
    public class BinaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.departure_temp_journey_info)
        TextView departureFirmName;

        @BindView(R.id.return_temp_journey_info)
        TextView returnFirmName;

        @BindView(R.id.departure_firm_logo)
        ImageView departureFirmLogo;

        @BindView(R.id.return_firm_logo)
        ImageView returnFirmLogo;

        @BindView(R.id.departure_origin_airport)
        TextView departureOriginAirPort;

        @BindView(R.id.departure_destination_airport)
        TextView departureDestinationAirport;

        @BindView(R.id.departure_transfer_text)
        TextView departureTransferText;

        @BindView(R.id.price_text)
        TextView priceText;

        @BindView(R.id.departure_promotion_text)
        TextView departurePromotionText;

        @BindView(R.id.return_origin_airport)
        TextView returnOriginriginAirPort;

        @BindView(R.id.return_destination_airport)
        TextView returnDestinationAirport;

        @BindView(R.id.return_transfer_text)
        TextView returnTransferText;

        @BindView(R.id.last_passenger_number)
        TextView lastPassengerNumber;

        @BindView(R.id.return_promotion_text)
        TextView returnPromotionText;

        @BindView(R.id.departure_time)
        TextView departureDepartureTime;

        @BindView(R.id.departure_arrival_time)
        TextView departureArrivalTime;

        @BindView(R.id.return_time)
        TextView returnDepartureTime;

        @BindView(R.id.return_arrival_time)
        TextView returnArrivalTime;

        @BindView(R.id.return_duration_text)
        TextView returnDurationText;

        @BindView(R.id.departure_duration_text)
        TextView departureDurationText;

        @BindView(R.id.root)
        LinearLayout rootLayout;

        BinaryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for the ImageLoader.load calls in the bind methods, which run later and take the
        // context from this field.
        this.context = parent.getContext();

        View view;
        LayoutInflater inflater = LayoutInflater.from(this.context);

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case singleViewType:
                view = inflater.inflate(R.layout.row_search_flight_result, parent, false);
                viewHolder = new SingleViewHolder(view);
                break;

            case binaryViewType:
                view = inflater.inflate(R.layout.row_search_flight_binary_result, parent, false);
                viewHolder = new BinaryViewHolder(view);
                break;

            // An unknown view type falls back to the single-flight layout, so a holder is still
            // returned.
            default:
                view = inflater.inflate(R.layout.row_search_flight_result, parent, false);
                viewHolder = new SingleViewHolder(view);
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the type the holder was created with instead of recomputing it from the list. This
        // keeps each cast matched to the class actually inflated for that holder.
        switch (holder.getItemViewType()) {
            case singleViewType:
                SingleViewHolder singleViewHolder = (SingleViewHolder) holder;
                bindSingleViewHolder(singleViewHolder, position);
                break;
            case binaryViewType:
                BinaryViewHolder binaryViewHolder = (BinaryViewHolder) holder;
                bindBinaryViewHolder(binaryViewHolder, position);
                break;
        }
    }

    public void setJourneys(List<OutboundJourney> journeys) {
        // When a different list already exists it is refilled in place. If the argument is that
        // same list, it is kept as it is.
        if (this.journeys != null && this.journeys != journeys) {
            this.journeys.clear();
            this.journeys.addAll(journeys);
        } else {
            this.journeys = journeys;
        }
        notifyDataSetChanged();
    }

    /**
     * The first segment supplies the airline, origin, departure time, promo flag and seat count.
     * The last segment supplies the destination and arrival time. With a single segment, both
     * refer to the same segment.
     */
    private void bindSingleViewHolder(SingleViewHolder holder, int position) {
        final OutboundJourney journey = journeys.get(position);
        Segment mSegment = journey.getFlights().get(0).getSegments().get(0);
        Segment lastSegment = journey.getFlights().get(0).getSegments().get(journey.getFlights().get(0).getSegments().size() - 1);

        // Shows the airline's name, whereas the binary row shows the airline's code.
        holder.firmName.setText(airlineMap.get(mSegment.getMarketingAirline()).getName());
        ImageLoader.load(context, holder.logo, SessionManager.getInstance().getAirlineLogoUrl(airlineMap.get(mSegment.getMarketingAirline()).getId()));
        // Removes the " Havalimanı" suffix from the airport name, so "Sample Havalimanı" is shown
        // as "Sample". Names without that suffix are shown unchanged.
        holder.originAirPort.setText(airportMap.get(mSegment.getRoute().getOrigin().getCode()).getName().replace(" Havalimanı", ""));
        holder.destinationAirport.setText(airportMap.get(lastSegment.getRoute().getDestination().getCode()).getName().replace(" Havalimanı", ""));
        // Shows the total of base and tax with no decimals, rounded half-up by Formatter. For
        // example, 120.40 + 35.30 = 155.70 is shown as "156 ", keeping the trailing space from the
        // pattern.
        holder.priceText.setText(String.format(new Locale("tr"), "%.0f ", journey.getPrice().getBase() + journey.getPrice().getTax()));
        // This is a segment count, so the number of stops is one less. For example, three segments
        // are shown as "2 Aktarma".
        int transfer = journey.getFlights().get(0).getSegments().size();

        if (transfer > 1) {
            holder.transferText.setText(String.format(new Locale("tr"), "%d Aktarma", transfer - 1));
            holder.transferText.setVisibility(View.VISIBLE);
        } else {
            // Hidden here and shown again above, so a recycled holder always matches its row.
            holder.transferText.setVisibility(View.INVISIBLE);
        }

        // Both branches set visibility explicitly, so a reused holder does not keep a previous
        // row's promo label.
        if (mSegment.isPromo()) {
            holder.promotionText.setVisibility(View.VISIBLE);
        } else {
            holder.promotionText.setVisibility(View.INVISIBLE);
        }
        holder.departureTime.setText(timeFormat.format(mSegment.getRoute().getDeparture()));
        holder.arrivalTime.setText(timeFormat.format(lastSegment.getArrival()));
        holder.durationText.setText(formatDuration(journey.getFlights().get(0).getDuration()));

        // Fewer than 9 available seats shows the warning; for example, 4 becomes " Son 4 Koltuk".
        // A count of 9 or more hides it.
        if (mSegment.getAvailableSeats() < 9) {
            holder.lastPassengerNumber.setText(String.format(new Locale("tr"), " Son %d Koltuk", mSegment.getAvailableSeats()));
            holder.lastPassengerNumber.setVisibility(View.VISIBLE);
        } else {
            holder.lastPassengerNumber.setVisibility(View.INVISIBLE);
        }

        // A new listener replaces the previous one on each bind. It captures the final local
        // journey, so a click reports the journey this holder currently shows, not one from an
        // earlier position.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(journey, view);
            }
        });
    }

    /**
     * Flight 0 is treated as the departure and flight 1 as the return. Any flights after index 1
     * are not shown. The price comes from the whole journey.
     */
    private void bindBinaryViewHolder(BinaryViewHolder holder, int position) {
        final OutboundJourney journey = journeys.get(position);
        Flight departureFlight = journey.getFlights().get(0);
        Segment departureFlightMSegment = departureFlight.getSegments().get(0);
        Segment departureFlightLastSegment = departureFlight.getSegments().get(departureFlight.getSegments().size() - 1);

        // Shows the airline code, which is shorter than the name used in the single-flight row.
        holder.departureFirmName.setText(airlineMap.get(departureFlightMSegment.getMarketingAirline()).getCode());
        ImageLoader.load(context, holder.departureFirmLogo, SessionManager.getInstance().getAirlineLogoUrl(airlineMap.get(departureFlightMSegment.getMarketingAirline()).getId()));
        holder.priceText.setText(String.format(new Locale("tr"), "%.0f ", journey.getPrice().getBase() + journey.getPrice().getTax()));
        holder.departureOriginAirPort.setText(airportMap.get(departureFlightMSegment.getRoute().getOrigin().getCode()).getName().replace(" Havalimanı", ""));
        holder.departureDestinationAirport.setText(airportMap.get(departureFlightLastSegment.getRoute().getDestination().getCode()).getName().replace(" Havalimanı", ""));
        int transfer = departureFlight.getSegments().size();

        if (transfer > 1) {
            holder.departureTransferText.setText(String.format(new Locale("tr"), "%d Aktarma", transfer - 1));
            holder.departureTransferText.setVisibility(View.VISIBLE);
        } else {
            holder.departureTransferText.setVisibility(View.INVISIBLE);
        }

        if (departureFlightMSegment.isPromo()) {
            holder.departurePromotionText.setVisibility(View.VISIBLE);
        } else {
            holder.departurePromotionText.setVisibility(View.INVISIBLE);
        }
        holder.departureDepartureTime.setText(timeFormat.format(departureFlightMSegment.getRoute().getDeparture()));
        holder.departureArrivalTime.setText(timeFormat.format(departureFlightLastSegment.getArrival()));

        holder.departureDurationText.setText(formatDuration(departureFlight.getDuration()));

        // The seat warning is taken only from the departure flight's first segment. The return
        // flight's seats do not affect it.
        if (departureFlightMSegment.getAvailableSeats() < 9) {
            holder.lastPassengerNumber.setText(String.format(new Locale("tr"), " Son %d Koltuk", departureFlightMSegment.getAvailableSeats()));
            holder.lastPassengerNumber.setVisibility(View.VISIBLE);
        } else {
            holder.lastPassengerNumber.setVisibility(View.INVISIBLE);
        }

        // Reads the second flight, so a journey routed here must have at least two flights. The
        // view type check sends only journeys whose flight count is not 1.
        Flight returnFlight = journey.getFlights().get(1);
        Segment returnFlightMSegment = returnFlight.getSegments().get(0);
        Segment returnFlightLastSegment = returnFlight.getSegments().get(returnFlight.getSegments().size() - 1);

        holder.returnFirmName.setText(airlineMap.get(returnFlightMSegment.getMarketingAirline()).getCode());
        ImageLoader.load(context, holder.returnFirmLogo, SessionManager.getInstance().getAirlineLogoUrl(airlineMap.get(returnFlightMSegment.getMarketingAirline()).getId()));
        holder.returnOriginriginAirPort.setText(airportMap.get(returnFlightMSegment.getRoute().getOrigin().getCode()).getName().replace(" Havalimanı", ""));
        holder.returnDestinationAirport.setText(airportMap.get(returnFlightLastSegment.getRoute().getDestination().getCode()).getName().replace(" Havalimanı", ""));

        int returnTransfer = returnFlight.getSegments().size();

        if (returnTransfer > 1) {
            holder.returnTransferText.setText(String.format(new Locale("tr"), "%d Aktarma", returnTransfer - 1));
            holder.returnTransferText.setVisibility(View.VISIBLE);
        } else {
            holder.returnTransferText.setVisibility(View.INVISIBLE);
        }

        if (returnFlightMSegment.isPromo()) {
            holder.returnPromotionText.setVisibility(View.VISIBLE);
        } else {
            holder.returnPromotionText.setVisibility(View.INVISIBLE);
        }

        holder.returnDepartureTime.setText(timeFormat.format(returnFlightMSegment.getRoute().getDeparture()));
        holder.returnArrivalTime.setText(timeFormat.format(returnFlightLastSegment.getArrival()));
        // This reads the same flight as returnFlight through the journey, so it matches the other
        // return-leg fields.
        holder.returnDurationText.setText(formatDuration(journey.getFlights().get(1).getDuration()));

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(journey, view);
            }
        });
    }

    // Turns a "d.HH:mm" or "HH:mm" duration into readable text, skipping zero parts
    private String formatDuration(String duration) {
        // Examples: "1.02:05" gives "1 Gün 2 Saat 5 Dk", "00:45" gives "45 Dk", "02:00" gives "2
        // Saat " with a trailing space, and "00:00" gives an empty string.
        String newDuration = "";

        if (duration.contains(".")) {
            // The dot is escaped because split takes a regular expression, and an unescaped "."
            // would match every character.
            String[] dayHourMinute = duration.split("\\.");
            String day = dayHourMinute[0];
            String[] hourMinute = dayHourMinute[1].split(":");
            String hour = hourMinute[0];
            String minute = hourMinute[1];

            // The zero check compares text, so only exactly "00" is skipped. A value of "0" would
            // print as "0 Gün ". parseInt drops leading zeros, so "02" becomes 2.
            if (!day.equals("00")) {
                newDuration += Integer.parseInt(day) + " Gün ";
            }
            if (!hour.equals("00")) {
                newDuration += Integer.parseInt(hour) + " Saat ";
            }
            if (!minute.equals("00")) {
                newDuration += Integer.parseInt(minute) + " Dk";
            }

        } else {
            // Without a day part, the string must still contain a colon. Otherwise hourMinute has
            // one element and reading index 1 throws.
            String[] hourMinute = duration.split(":");
            String hour = hourMinute[0];
            String minute = hourMinute[1];

            if (!hour.equals("00")) {
                newDuration += Integer.parseInt(hour) + " Saat ";
            }
            if (!minute.equals("00")) {
                newDuration += Integer.parseInt(minute) + " Dk";
            }
        }


        return newDuration;
    }

    @Override
    public int getItemCount() {
        // Counts the same list that getItemViewType and the bind methods index into, so positions
        // stay within it.
        return journeys.size();
    }

    private void setupMaps(AirHashMapMother hashMapMother) {
        airlineMap = new HashMap<>();
        airportMap = new HashMap<>();

        // From here on, lookups in the bind methods use the map objects returned by these two
        // getters.
        airportMap = hashMapMother.getAirPortHashMap();
        airlineMap = hashMapMother.getAirlineHashMap();

    }
}
