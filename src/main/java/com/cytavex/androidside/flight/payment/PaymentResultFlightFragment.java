/*
 * Shows the result screen after a flight payment. It fills an outbound card and, when needed, a
 * return card, adds connection rows for flights with several segments, and shows the PNR from the
 * first ticket. The newInstance factories pack the journeys, the tickets and a Gson-serialized
 * airline and airport map into the arguments. onCreate unpacks them, and loadAirMaps stores the
 * lookup maps. onViewCreated then calls fillOutboundFlight and fillReturnFlight, which resolve
 * names through those maps and call addTransferView for each later segment; addTransferView works
 * out layovers with formatDuration. The maps have to be loaded in onCreate before any fill method
 * runs.
 */
package com.cytavex.androidside.flight.payment;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.models.flightmodel.AirHashMapMother;
import com.cytavex.androidside.models.flightmodel.SelectedCriterions;
import com.cytavex.androidside.models.flightmodel.journeyclasses.AirlineValue;
import com.cytavex.androidside.models.flightmodel.journeyclasses.AirportValue;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Flight;
import com.cytavex.androidside.models.flightmodel.journeyclasses.OutboundJourney;
import com.cytavex.androidside.models.flightmodel.journeyclasses.PassengerBaggage;
import com.cytavex.androidside.models.flightmodel.journeyclasses.PassengerBaggagesValue;
import com.cytavex.androidside.models.flightmodel.journeyclasses.ReturnJourney;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Segment;
import com.cytavex.androidside.models.flightmodel.purchase.FlightTicket;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PaymentResultFlightFragment extends BaseFragment {
    /**
     * Comes from the "Outbound" argument. Its first flight fills the outbound card, and a second
     * flight, if present, fills the return card.
     */
    OutboundJourney outboundJourney;
    /**
     * Set only when the arguments contain "Return", which only the four-argument factory adds.
     * Null hides the return card.
     */
    ReturnJourney returnJourney;
    /**
     * Rebuilt from the "AllHashMap" JSON string in onCreate, then split into the two lookup maps
     * below.
     */
    AirHashMapMother airMaps;
    SessionManager session;
    @BindView(R.id.departure_date)
    TextView departureDate;
    @BindView(R.id.my_awesome_toolbar)
    Toolbar toolbar;
    @BindView(R.id.departure_firm_logo)
    ImageView departureFirmLogo;
    @BindView(R.id.departure_airline)
    TextView departureAirline;
    @BindView(R.id.departure_promotion_text)
    TextView departurePromotionText;
    @BindView(R.id.departure_time)
    TextView departureTime;
    @BindView(R.id.arrive_time)
    TextView arriveTime;
    @BindView(R.id.departure_airport)
    TextView departureAirport;
    @BindView(R.id.arrive_airport)
    TextView arriveAirport;
    @BindView(R.id.flight_no)
    TextView flightNo;
    @BindView(R.id.departure_class)
    TextView departureClass;
    @BindView(R.id.baggage_text)
    TextView baggageText;
    @BindView(R.id.return_departure_date)
    TextView returnDepartureDate;
    @BindView(R.id.return_firm_logo)
    ImageView returnFirmLogo;
    @BindView(R.id.return_airline)
    TextView returnAirline;
    @BindView(R.id.return_promotion_text)
    TextView returnPromotionText;
    @BindView(R.id.return_departure_time)
    TextView returnDepartureTime;
    @BindView(R.id.return_arrive_time)
    TextView returnArriveTime;
    @BindView(R.id.return_departure_airport)
    TextView returnDepartureAirport;
    @BindView(R.id.return_arrive_airport)
    TextView returnArriveAirport;
    @BindView(R.id.return_flight_no)
    TextView returnFlightNo;
    @BindView(R.id.return_class)
    TextView returnClass;
    @BindView(R.id.return_baggage_text)
    TextView returnBaggageText;
    @BindView(R.id.promotion_info)
    TextView promotionInfo;
    @BindView(R.id.return_wrapper)
    LinearLayout returnWrapper;
    @BindView(R.id.outbound_transfers_wrapper)
    LinearLayout outboundTransferLayout;
    @BindView(R.id.return_transfers_wrapper)
    LinearLayout returnTransferLayout;
    @BindView(R.id.pnr)
    TextView pnr;
    SelectedCriterions criterions;
    /**
     * Keyed by a segment's marketing airline code. A code with no entry makes get return null, and
     * the getName or getId call after it throws.
     */
    private Map<String, AirlineValue> airlines;
    /**
     * Keyed by a route's origin or destination code. Each display line reads the IATA code and the
     * name from the entry.
     */
    private Map<String, AirportValue> airports;

    /**
     * Only the first element is read, for the PNR line.
     */
    private ArrayList<FlightTicket> tickets;


    /**
     * Round-trip factory. The argument keys must match the ones onCreate reads. airMaps travels as
     * a Gson JSON string and not as a Parcelable.
     */
    public static PaymentResultFlightFragment newInstance(OutboundJourney outboundJourney, ReturnJourney returnJourney,
                                                          AirHashMapMother airMaps, ArrayList<FlightTicket> tickets) {
        Bundle args = new Bundle();
        args.putParcelable("Outbound", outboundJourney);
        args.putParcelable("Return", returnJourney);
        String json = new Gson().toJson(airMaps);
        args.putString("AllHashMap", json);
        args.putParcelableArrayList("Tickets", tickets);

        PaymentResultFlightFragment fragment = new PaymentResultFlightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One-way factory. It writes no "Return" key, so onCreate leaves returnJourney null. A second
     * flight inside outboundJourney still fills the return card.
     */
    public static PaymentResultFlightFragment newInstance(OutboundJourney outboundJourney,
                                                          AirHashMapMother airMaps, ArrayList<FlightTicket> tickets) {
        Bundle args = new Bundle();
        args.putParcelable("Outbound", outboundJourney);
        String json = new Gson().toJson(airMaps);
        args.putString("AllHashMap", json);
        args.putParcelableArrayList("Tickets", tickets);

        PaymentResultFlightFragment fragment = new PaymentResultFlightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads every argument and loads the lookup maps before the view exists, because
     * onViewCreated's fill methods depend on them. The cast of getActivity throws if the fragment
     * is hosted by another activity class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = SessionManager.getInstance();
        criterions = session.getSelectedCriterions();
        outboundJourney = getArguments().getParcelable("Outbound");
        // Without this check, getParcelable would still return null for a missing key. The check
        // makes the one-way case explicit.
        if (getArguments().containsKey("Return")) {
            returnJourney = getArguments().getParcelable("Return");
        }
        Gson gson = new Gson();
        // A null or malformed JSON string makes airMaps null or throws, and loadAirMaps then fails
        // on it.
        airMaps = gson.fromJson(getArguments().getString("AllHashMap"), AirHashMapMother.class);
        tickets = getArguments().getParcelableArrayList("Tickets");
        loadAirMaps(airMaps);

        ((PaymentFlightActivity) getActivity()).setTopKeyboardVisibility(View.GONE);

        AppController.trackScreen("Tebrikler Ekrani-Uçak");

        // Clears the flag only when it equals 1. Any other stored value is left unchanged.
        int congratsShown = session.getCongratsShown();
        if(congratsShown == 1){
            session.setCongratsShown(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.inflateLayout(inflater, R.layout.fragment_flight_congrats, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // -1 as an ARGB int is opaque white.
        toolbar.setTitleTextColor(-1);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
        toolbar.setTitle(R.string.sonuc_text);
        // Back navigation logs a "home" analytics event with an empty bundle, then passes the
        // press to the host activity's back handling.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                AppController.getInstance().getFirebaseAnalytics().logEvent("home", bundle);
                PaymentResultFlightFragment.this.getActivity().onBackPressed();
            }
        });
        if (outboundJourney != null) {
            fillOutboundFlight(outboundJourney.getFlights().get(0));
        }
        // One-way bookings hide the whole return card. The check below can make it visible again.
        if (returnJourney == null) {
            returnWrapper.setVisibility(View.GONE);
        } else {
            fillReturnFlight(returnJourney.getFlights().get(0));
        }
        // With two outbound flights, the second one overwrites the return card. If returnJourney
        // was also set, fillReturnFlight runs twice, and its removeAllViews keeps transfer rows
        // from the first pass out.
        if (outboundJourney.getFlights().size() > 1) {//Gidiş-dönüş ama.ikisi de gidiş uçuşları
            returnWrapper.setVisibility(View.VISIBLE);


            fillReturnFlight(outboundJourney.getFlights().get(1));
        }
        // Only the first ticket is read. An empty list throws IndexOutOfBoundsException here.
        if (tickets != null) {
            pnr.setText("PNR: " + tickets.get(0).getpnr());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getHostActivity().hideKeyboard();
    }

    /**
     * Header fields come from the first segment. Each later segment becomes a connection row
     * paired with the one before it. For example, 3 segments loop over i=1 and i=2, adding rows
     * for the pairs (0,1) and (1,2). Unlike the return variant, this method does not clear the
     * outbound transfer layout first.
     */
    private void fillOutboundFlight(Flight flight) {
        // A Turkish locale gives Turkish month and weekday names for "dd MMMM EEEE". The text is
        // then uppercased under the same locale, so i and ı map to their Turkish capitals.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM EEEE", new Locale("tr"));
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));
        Segment firstSegment = flight.getSegments().get(0);

        Calendar myCal = Calendar.getInstance();
        myCal.setTime(firstSegment.getRoute().getDeparture());

        departureAirline.setText(airlines.get(firstSegment.getMarketingAirline()).getName());
        departureDate.setText(dateFormat.format(myCal.getTime()).toUpperCase(new Locale("tr")));
        ImageLoader.load(getHostActivity(), departureFirmLogo, SessionManager.getInstance().getLogoUrl(airlines.get(firstSegment.getMarketingAirline()).getId()));

        // Non-promo segments use INVISIBLE rather than GONE, so the label keeps its space.
        // promotionInfo is only ever made visible here, so once either card shows it, it stays
        // visible.
        if (firstSegment.isPromo()) {
            departurePromotionText.setVisibility(View.VISIBLE);
            promotionInfo.setVisibility(View.VISIBLE);
        } else {
            departurePromotionText.setVisibility(View.INVISIBLE);
        }

        // Departure time comes from the segment's route, while arrival comes from the segment
        // itself.
        departureTime.setText("Kalkış: " + timeFormat.format(firstSegment.getRoute().getDeparture()));
        arriveTime.setText("Varış: " + timeFormat.format(firstSegment.getArrival()));
        // Shown as "IATA-Name", with both parts taken from the same airport-map entry.
        departureAirport.setText(airports.get(firstSegment.getRoute().getOrigin().getCode()).getIataCode() + "-" + airports.get(firstSegment.getRoute().getOrigin().getCode()).getName());
        arriveAirport.setText(airports.get(firstSegment.getRoute().getDestination().getCode()).getIataCode() + "-" + airports.get(firstSegment.getRoute().getDestination().getCode()).getName());
        flightNo.setText("Uçuş No: " + firstSegment.getCode());
        departureClass.setText("Sınıfı: " + firstSegment.getClassCode());
        // The card shows one baggage summary for the whole flight, not one per segment.
        baggageText.setText("Bagaj: " + formatBaggage(flight.getPassengerBaggages()));

        if (flight.getSegments().size() > 1) {
            for (int i = 1; i < (flight.getSegments().size()); i++) {
                Segment segment1 = flight.getSegments().get(i - 1);
                Segment segment2 = flight.getSegments().get(i);
                addOutboundTransfer(segment1, segment2);
            }
        }

    }

    /**
     * Mirrors fillOutboundFlight for the return card's views. It also clears the return transfer
     * rows, because this method can run twice for one screen.
     */
    private void fillReturnFlight(Flight flight) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM EEEE", new Locale("tr"));
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));
        Segment firstSegment = flight.getSegments().get(0);

        Calendar myCal = Calendar.getInstance();
        myCal.setTime(firstSegment.getRoute().getDeparture());

        returnAirline.setText(airlines.get(firstSegment.getMarketingAirline()).getName());
        returnDepartureDate.setText(dateFormat.format(myCal.getTime()).toUpperCase(new Locale("tr")));
        ImageLoader.load(getHostActivity(), returnFirmLogo, SessionManager.getInstance().getLogoUrl(airlines.get(firstSegment.getMarketingAirline()).getId()));

        if (firstSegment.isPromo()) {
            returnPromotionText.setVisibility(View.VISIBLE);
            promotionInfo.setVisibility(View.VISIBLE);
        } else {
            returnPromotionText.setVisibility(View.INVISIBLE);
        }

        returnDepartureTime.setText("Kalkış: " + timeFormat.format(firstSegment.getRoute().getDeparture()));
        returnArriveTime.setText("Varış: " + timeFormat.format(firstSegment.getArrival()));
        returnDepartureAirport.setText(airports.get(firstSegment.getRoute().getOrigin().getCode()).getIataCode() + "-" + airports.get(firstSegment.getRoute().getOrigin().getCode()).getName());
        returnArriveAirport.setText(airports.get(firstSegment.getRoute().getDestination().getCode()).getIataCode() + "-" + airports.get(firstSegment.getRoute().getDestination().getCode()).getName());
        returnFlightNo.setText("Uçuş No: " + firstSegment.getCode());
        returnClass.setText("Sınıfı: " + firstSegment.getClassCode());
        returnBaggageText.setText("Bagaj: " + formatBaggage(flight.getPassengerBaggages()));
        // Removes rows added by an earlier call, so that a second fill does not stack duplicate
        // connections.
        if (returnTransferLayout != null) {
            returnTransferLayout.removeAllViews();
        }

        if (flight.getSegments().size() > 1) {
            for (int i = 1; i < (flight.getSegments().size()); i++) {
                Segment segment1 = flight.getSegments().get(i - 1);
                Segment segment2 = flight.getSegments().get(i);
                addReturnTransfer(segment1, segment2);
            }

        }

    }

    /**
     * Adds a row only when the outbound container is bound.
     */
    private void addOutboundTransfer(Segment segment1, Segment segment2) {
        if (outboundTransferLayout != null) {
            addTransferView(segment1, segment2, outboundTransferLayout);
        }
    }

    /**
     * Same null guard as the outbound variant, but for the return container.
     */
    private void addReturnTransfer(Segment segment1, Segment segment2) {
        if (returnTransferLayout != null) {
            addTransferView(segment1, segment2, returnTransferLayout);
        }
    }

    /**
     * The fields end up referring to the maps held by airMaps, so later lookups read those maps
     * directly.
     */
    private void loadAirMaps(AirHashMapMother airMaps) {
        this.airlines = new HashMap<>();
        this.airports = new HashMap<>();
        this.airlines = airMaps.getAirlineHashMap();
        this.airports = airMaps.getAirPortHashMap();
    }

    /**
     * Picks the entry with the largest amount, starting from a zero-amount placeholder. The
     * comparison is strict, so ties keep the earlier entry. An empty list, or a largest amount
     * that rounds to 0 (for example 0.4), gives "-". For example, amounts 20.0 with unit "Weight"
     * and 1.0 with another unit give "20 Kg". Any unit other than "Weight" is shown as pieces.
     */
    private String formatBaggage(List<PassengerBaggage> baggages) {
        PassengerBaggage outputBaggage = new PassengerBaggage();
        outputBaggage.setType("Adult");
        PassengerBaggagesValue value = new PassengerBaggagesValue("None", 0.0);
        outputBaggage.setValue(value);
        for (PassengerBaggage item : baggages) {
            if (item.getValue().getAmount() > outputBaggage.getValue().getAmount()) {
                outputBaggage = item;
            }
        }
        if ((int) Math.round(outputBaggage.getValue().getAmount()) == 0) {
            return "-";
        }
        if (outputBaggage.getValue().getUnit().equals("Weight"))
            return (int) Math.round(outputBaggage.getValue().getAmount()) + " Kg";
        else
            return (int) Math.round(outputBaggage.getValue().getAmount()) + " Parça";
    }

    /**
     * Inflates one connection row for the hop from segment1 to segment2. The row shows segment2's
     * times, airports, code and class, and is appended to the given container.
     */
    private void addTransferView(Segment segment1, Segment segment2, LinearLayout transferLayout) {
        LayoutInflater inflater = LayoutInflater.from(getHostActivity());
        View transfer = inflater.inflate(R.layout.transfer_item, null);
        TextView transferTime = transfer.findViewById(R.id.transfer_time);
        TextView departureTime = transfer.findViewById(R.id.transfer_departure_time);
        TextView arriveTime = transfer.findViewById(R.id.transfer_arrive_time);
        TextView departureAirport = transfer.findViewById(R.id.transfer_departure_airport);
        TextView arriveAirport = transfer.findViewById(R.id.transfer_arrive_airport);
        TextView flightNo = transfer.findViewById(R.id.transfer_flight_no);
        TextView departureClass = transfer.findViewById(R.id.transfer_departure_class);
        TextView baggageText = transfer.findViewById(R.id.transfer_baggage_text);
        try {
            // Layover is segment2's departure minus segment1's arrival. For example, 10:15 to
            // 12:40 is 8,700,000 ms, shown as " 2 Saat 25 Dk Aktarma Süresi". Any exception while
            // computing it falls back to the plain " Aktarma" label.
            long milliseconds = segment2.getRoute().getDeparture().getTime() - segment1.getArrival().getTime();
            transferTime.setText(String.format(" %s Aktarma Süresi", formatDuration(milliseconds)));
        } catch (Exception e) {
            e.printStackTrace();
            transferTime.setText(" Aktarma");
        }

        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));
        Calendar myCal = Calendar.getInstance();
        myCal.setTime(segment2.getRoute().getDeparture());

        departureTime.setText("Kalkış: " + timeFormat.format(segment2.getRoute().getDeparture()));
        arriveTime.setText("Varış: " + timeFormat.format(segment2.getArrival()));
        departureAirport.setText(airports.get(segment2.getRoute().getOrigin().getCode()).getIataCode() + "-" + airports.get(segment2.getRoute().getOrigin().getCode()).getName());
        arriveAirport.setText(airports.get(segment2.getRoute().getDestination().getCode()).getIataCode() + "-" + airports.get(segment2.getRoute().getDestination().getCode()).getName());
        flightNo.setText("Uçuş No: " + segment2.getCode());
        departureClass.setText("Sınıfı: " + segment2.getClassCode());
        // Return connection rows reuse the return card's baggage text; outbound ones come from the
        // first outbound flight.
        baggageText.setText(transferLayout == returnTransferLayout ? returnBaggageText.getText()
                : "Bagaj: " + formatBaggage(outboundJourney.getFlights().get(0).getPassengerBaggages()));

        // Rows are appended in call order, so they follow the segment sequence.
        transferLayout.addView(transfer);
    }

    /**
     * Every step uses truncating division. Hours are shown as the remainder after days, and
     * minutes as the remainder after hours; a zero minute remainder is left out. For example, 1565
     * minutes gives days 1 and hours 26, which prints "1 Gün 2 Saat 5 Dk". Exactly 24 hours prints
     * "1 Gün 0 Saat ", and less than one minute gives an empty string.
     */
    private String formatDuration(long milliseconds) {
        StringBuilder toReturn = new StringBuilder();
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        long tempDays = 0;
        if (days != 0) {
            toReturn.append(days + " Gün ");
            tempDays = days;
        }
        if (hours != 0) {
            long temp = hours;
            if (tempDays != 0) {
                temp = hours - tempDays * 24;
            }
            toReturn.append(temp + " Saat ");
        }
        if (minutes != 0) {
            long temp = minutes;
            if (hours != 0) {
                temp = minutes - hours * 60;
            }
            if (temp != 0) {
                toReturn.append(temp + " Dk");
            }
        }
        return toReturn.toString();
    }
}
