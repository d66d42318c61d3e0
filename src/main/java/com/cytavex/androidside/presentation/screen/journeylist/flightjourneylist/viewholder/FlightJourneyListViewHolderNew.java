/*
 * Renders one flight journey row with an expandable list of branded fare packages beneath it. The
 * constructor binds the views through ButterKnife, takes the activity from the view's context and
 * attaches one BrandedFareAdapter for the holder's lifetime. bind() refills that adapter and
 * builds a dash-joined route of airport codes, with the matching airport names, across all
 * segments. It also sets the transfer, seat, promotion and passenger texts, then hands the price
 * to showPrice(). showPrice() splits the formatted price into whole and fractional parts around a
 * separator chosen by the session language, and fare clicks go to dradeLorSelectionListener with
 * this row's position.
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
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import androidx.core.content.ContextCompat;

import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import client.mobile.app.presentation.screen.journeylist.flight.brandedfare.BrandedFareAdapter;
import client.mobile.app.presentation.screen.journeylist.flight.brandedfare.listener.BrandedFareSelectionListener;
import app.search.model.FlightJourneyItem;
import app.flight.dradelor.DradeLorHelper;
import app.currency2.DateUtils2;
import app.currency2.ImageLoader;
import app.currency2.FormatUtils;
import app.currency2.CurrencyFormatter;
import util.StringResources;

import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FlightJourneyListViewHolderNew extends BaseViewHolder<FlightJourneyItem> {
    @BindView(R.id.item_airline_imageView)
    public CytavexImageView airlineImageView;

    @BindView(R.id.item_airline_name_textView)
    public CytavexTextView airlineNameTextView;

    @BindView(R.id.item_seat_count_info_textView)
    public CytavexTextView seatCountInfoTextView;

    @BindView(R.id.item_airport_code_textView)
    public CytavexTextView airportCodeTextView;

    @BindView(R.id.item_departure_time_textView)
    public CytavexTextView departureTimeTextView;

    @BindView(R.id.item_arrival_time_textView)
    public CytavexTextView arrivalTimeTextView;

    @BindView(R.id.item_airport_names_textView)
    public CytavexTextView airportNamesTextView;

    @BindView(R.id.item_transfer_count_textView)
    public CytavexTextView transferCountTextView;

    @BindView(R.id.item_duration_textView)
    public CytavexTextView durationTextView;

    @BindView(R.id.item_promotion_textView)
    public CytavexTextView promotionTextView;

    @BindView(R.id.item_passenger_count_and_total_price_textView)
    public CytavexTextView passengerCountAndTotalPriceTextView;

    @BindView(R.id.item_price_textView)
    public CytavexTextView priceTextView;

    @BindView(R.id.item_flight_fraction_textView)
    public CytavexTextView fractionTextView;

    @BindView(R.id.item_flight_currency_textView)
    public CytavexTextView currencyTextView;

    @BindView(R.id.item_flight_currency_textView_for_eng)
    public CytavexTextView engCurrencyTextView;

    @BindView(R.id.item_package_selection_expandableLayout)
    public ExpandableLayout packageSelectionExpandableLayout;

    @BindView(R.id.item_package_selection_recyclerView)
    public CytavexRecyclerView packageSelectionRecyclerView;

    public CytavexActivity activity;

    /**
     * Created once in the constructor and reused across binds; only its fare list and click
     * listener change per item.
     */
    public BrandedFareAdapter packageAdapter;

    /**
     * Assigned by the owner of the holder; while it is null, fare clicks are ignored.
     */
    public BrandedFareSelectionListener dradeLorSelectionListener;

    public FlightJourneyListViewHolderNew(View rootView) {
        super(rootView);
        // Must run before the lines below, which use packageSelectionRecyclerView as set by the
        // binding.
        ButterKnife.bind(this, rootView);
        // The cast requires the row to be inflated with a context of this activity type; any other
        // context throws ClassCastException.
        activity = (CytavexActivity) rootView.getContext();
        packageAdapter = new BrandedFareAdapter(activity);
        packageSelectionRecyclerView.setAdapter(packageAdapter);
    }

    @Override
    public void bind(final FlightJourneyItem item) {
        FlightJourney flightJourney = item.flightJourney;
        Flight flight = flightJourney.flights.get(0);
        Segment originSegment = flight.segments.get(0);
        Segment destinationSegment = flight.segments.get(flight.segments.size() - 1);
        String airlineImageURL = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);
        Airline airline = FormatUtils.findAirline(originSegment.marketingAirline, activity.session.airlines);
        String originTime = DateUtils2.format(originSegment.route.departure);
        String destinationTime = DateUtils2.format(destinationSegment.arrival);
        // Starts as the journey net price and is replaced by the first branded fare's total when
        // fares exist.
        Double flightNetJourneyPrice = flightJourney.price.getNet();


        // The expansion state lives on the item rather than the holder, so a recycled row takes it
        // from the data; false applies it without animation.
        if(item.isExpanded) {
            packageSelectionExpandableLayout.expand(false);
        } else {
            packageSelectionExpandableLayout.collapse(false);
        }

        // Stays null without branded fares, which makes the main price fall back to the journey
        // net price at the end of bind().
        Double packagePrice = null;
        if (flight.brandedFares != null && !flight.brandedFares.isEmpty()) {
            flightNetJourneyPrice = flight.brandedFares.get(0).totalPrice.getNet();
            // The main price becomes the value DradeLorHelper.getMaxNetPrice derives from the
            // first fare's passenger prices, while that fare's total goes to the multi-passenger
            // line.
            packagePrice = DradeLorHelper.getMaxNetPrice(flight.brandedFares.get(0).passengerPrices);
        }

        // Copies the first segment's departure onto every fare, writing into the item's own fare
        // objects rather than into copies made here.
        if (flight.brandedFares != null) {
            for (int i = 0; i < flight.brandedFares.size(); i++) {
                flight.brandedFares.get(i).departureDate = originSegment.route.departure;
            }
        }

        packageAdapter.setBrandedFares(flight.brandedFares);

        // Replaced on every bind so a click refers to the current adapter contents;
        // getLayoutPosition() is read at click time, giving the row's position when clicked.
        packageAdapter.setOnItemClickListener(position -> {
            if (dradeLorSelectionListener != null) {
                dradeLorSelectionListener.onSelect(
                        getLayoutPosition(),
                        packageAdapter.getItem(position)
                );
            }
        });

        // set airline logo and info
        if (airline == null) {
            airlineImageView.setVisibility(View.INVISIBLE);
            airlineNameTextView.setVisibility(View.INVISIBLE);
        } else {
            airlineImageView.setVisibility(View.VISIBLE);
            airlineNameTextView.setVisibility(View.VISIBLE);
            ImageLoader.load(airlineImageView, airlineImageURL.replace("", String.valueOf(airline.id)));
            // Locale.ENGLISH keeps upper-casing independent of the device locale; under a Turkish
            // locale, for example, 'i' would otherwise become a dotted capital.
            airlineNameTextView.setText(airline.name.toUpperCase(Locale.ENGLISH));
        }

        // set seat count info
        if (originSegment.availableSeats < 9) {
            seatCountInfoTextView.setVisibility(View.VISIBLE);
            String seatCountInfo = StringResources.getString("journey_list_last_seat_count_label");
            try {
                seatCountInfo = String.format(seatCountInfo, originSegment.availableSeats);
                seatCountInfoTextView.setText(seatCountInfo);
            } catch (Exception e) {
            }
        } else {
            // INVISIBLE keeps the label's space reserved, unlike the GONE used for the promotion
            // and passenger lines.
            seatCountInfoTextView.setVisibility(View.INVISIBLE);
        }

        // The first pass seeds both strings from the first origin, then every segment appends its
        // destination. For segments AAA→BBB and BBB→CCC the codes become AAA-BBB-CCC, and the
        // names hold the three airport names in the same order.
        String stopOverCodes = null;
        String stopOverNames = null;
        for (int segmentIndex = 0; segmentIndex < flight.segments.size(); ++segmentIndex) {
            Segment segment = flight.segments.get(segmentIndex);
            if (stopOverCodes == null) {
                stopOverCodes = segment.route.origin.code;
                // Every origin and destination code must resolve to an airport in the session
                // list; a null result would throw NullPointerException on .name.
                Airport originAirport = FormatUtils.findAirport(stopOverCodes, activity.session.airports);
                String airportName = originAirport.name;
                // Names containing this literal have it swapped for the localized replacement
                // text; other names are kept whole.
                if (airportName.contains("Havalimanı")) {
                    stopOverNames = airportName.replace("Havalimanı", StringResources.getString("journey_list_airport_replacement_text"));
                } else {
                    stopOverNames = airportName;
                }
            }

            stopOverCodes = new StringBuilder().append(stopOverCodes).append("-").append(flight.segments.get(segmentIndex).route.destination.code).toString();
            StringBuilder stringBuilderName = new StringBuilder().append(stopOverNames + "");
            Airport airport = FormatUtils.findAirport(segment.route.destination.code, activity.session.airports);
            String airportName = airport.name;
            if (airportName.contains("Havalimanı")) {
                stopOverNames = stringBuilderName.append(airportName.replace("Havalimanı", StringResources.getString("journey_list_airport_replacement_text"))).toString();
            } else {
                stopOverNames = stringBuilderName.append(airportName).toString();
            }
        }

        airportCodeTextView.setText(stopOverCodes);
        airportNamesTextView.setText(stopOverNames);

        // set origin and destination info
        departureTimeTextView.setText(originTime);
        arrivalTimeTextView.setText(destinationTime);

        // set transfer count and duration
        if (flight.segments.size() == 2) {
            // One stop gets the generic has-transfer label, more stops get a count (4 segments
            // give 3) and a single segment gets the direct label. The text color is set in every
            // branch, so a recycled row never keeps the red of a previous item.
            transferCountTextView.setText(StringResources.getString("journey_list_has_transfer_label"));
            transferCountTextView.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
        } else if (flight.segments.size() > 2) {
            transferCountTextView.setText(String.format(StringResources.getString("journey_list_transfer_count_label"), flight.segments.size() - 1));
            transferCountTextView.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
        } else {
            transferCountTextView.setText(StringResources.getString("direct_flight_label"));
            transferCountTextView.setTextColor(ContextCompat.getColor(activity, R.color.colorDarkGray));
        }

        durationTextView.setText(FormatUtils.formatDuration(flight.duration));

        // set promotion text
        if (originSegment.promo) {
            promotionTextView.setVisibility(View.VISIBLE);
        } else {
            promotionTextView.setVisibility(View.GONE);
        }

        // set passenger count and total price
        int currentTotalPassengerCount = getPassengerCount();
        // The total shown here is the first branded fare's net total when fares exist, otherwise
        // the journey net price.
        if (currentTotalPassengerCount > 1) {
            passengerCountAndTotalPriceTextView.setVisibility(View.VISIBLE);
            passengerCountAndTotalPriceTextView.setText(String.format(StringResources.getString("journey_list_total_price_label"), currentTotalPassengerCount, CurrencyFormatter.formatWithSymbolRounded(flightNetJourneyPrice.doubleValue())));
        } else {
            passengerCountAndTotalPriceTextView.setVisibility(View.GONE);
        }

        // set total price
        if(packagePrice != null) {
            showPrice(CurrencyFormatter.formatOptionalSymbol(packagePrice.doubleValue(), false));
        } else {
            showPrice(CurrencyFormatter.formatOptionalSymbol(DradeLorHelper.getJourneyNetPrice(flightJourney).doubleValue(), false));
        }
    }

    /**
     * flightPrice must contain the separator chosen for the session language; without it,
     * priceArray[1] throws ArrayIndexOutOfBoundsException.
     */
    public final void showPrice(String flightPrice) {
        String[] priceArray;
        if (activity.session.selectedAppLanguage.equals("")) {
            // The dot is escaped because split takes a regular expression, in which a bare dot
            // would match every character.
            priceArray = flightPrice.split("\\.");
        } else {
            priceArray = flightPrice.split("\\,");
        }

        String beforeComma = priceArray[0];
        String afterComma = activity.session.selectedAppLanguage.equals("") ? new StringBuilder("").append(priceArray[1]).toString() : new StringBuilder("").append(priceArray[1]).toString();

        // One language branch shows the symbol in engCurrencyTextView and hides currencyTextView;
        // the other only sets currencyTextView's text and leaves both views' visibility as it was.
        if (activity.session.selectedAppLanguage.equals("")) {
            engCurrencyTextView.setVisibility(View.VISIBLE);
            engCurrencyTextView.setText(activity.session.currencySymbol);
            priceTextView.setText(beforeComma);
            fractionTextView.setText(afterComma);
            currencyTextView.setVisibility(View.GONE);
        } else {
            priceTextView.setText(beforeComma);
            fractionTextView.setText(afterComma);
            currencyTextView.setText(activity.session.currencySymbol);
        }
    }

    /**
     * Sums the value of each session passenger entry, giving 0 for an empty list; bind() uses it
     * to decide whether the total line is shown.
     */
    public int getPassengerCount() {
        int passengerCount = 0;
        for (FlightJourneyPassenger journeyPassenger : activity.session.flightJourneyPassengers) {
            passengerCount += journeyPassenger.value;
        }
        return passengerCount;
    }

}
