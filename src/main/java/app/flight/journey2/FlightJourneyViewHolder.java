/*
 * Binds one flight journey row: route codes, times, airline, stops, baggage, seat warning,
 * passenger total and two price displays, all read from the bound item and the activity's session.
 * bind may first copy the first flight's branded fare features into the item's detail response,
 * then derives a header price (the highest fare) and a main price, which it hands to setPriceText
 * or setPriceTextLira. A new fare-card adapter is built on every bind, and its data is posted
 * until the row has been laid out. setLoading reads item.isExpanded, so it needs bind to have set
 * item first.
 */
package app.flight.journey2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.BaseViewHolder;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.currency2.ImageLoader;
import app.dateoption.adapter.DradeLorAdapter;
import app.dateoption.adapter.DradeLorSelectionListener;
import app.binding.FlightJourneyItemBinding2;
import app.flight.dradelor.DradeLorHelper;
import app.settings.RemoteConfigKeys;
import app.search.model.FlightJourneyItem;
import baggage.BaggageConstants;

import android.os.Build;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytavex.androidside.R;
import com.google.gson.Gson;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.DradeLor;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.model.FlightDradeLor;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class FlightJourneyViewHolder extends BaseViewHolder {
    /**
     * Cast from the item view's context, so the holder only works when inflated under that
     * activity type; every session lookup below goes through it.
     */
    public final CytavexActivity activity;
    /**
     * Replaced on every bind; setLoading reads isExpanded from it, so calling setLoading before
     * the first bind has no item to read.
     */
    public FlightJourneyItem item;
    /**
     * Main price source: when non-null after bind it wins over the journey net sum in the price
     * block at the end of bind.
     */
    public Double dradeLorPrice = null;
    /**
     * Rebuilt on every bind and read later by the posted runnable when it fills the cards.
     */
    public DradeLorAdapter dradeLorAdapter;

    /**
     * Handed to the adapter at construction time in bind, so it must be assigned before bind for
     * the cards to report selections.
     */
    public DradeLorSelectionListener dradeLorSelectionListener;
    /**
     * Journey net price, kept for the multi-passenger total line.
     */
    public Double netPrice;
    private final FlightJourneyItemBinding2 flightJourneyListBinding;
    private CytavexRecyclerView recyclerView;

    /**
     * The recycler view is not used directly here; it is passed to each fare-card adapter that
     * bind creates.
     */
    public FlightJourneyViewHolder(FlightJourneyItemBinding2 flightJourneyListBinding, CytavexRecyclerView recyclerView) {
        super(flightJourneyListBinding.getRoot());
        this.flightJourneyListBinding = flightJourneyListBinding;
        this.activity = (CytavexActivity) this.itemView.getContext();
        this.recyclerView = recyclerView;
    }

    /**
     * Expects a FlightJourneyItem whose journey has at least one flight, that flight at least one
     * segment and one passenger baggage entry; these are read by index with no size checks.
     */
    @Override
    public final void bind(Object item) {
        this.item = (FlightJourneyItem) item;
        // The copy only happens while the detail response is null or empty, so a rebind keeps the
        // earlier response and the end-date conversion below is not applied a second time.
        if (this.item.flightJourneyDetailsResponse == null || this.item.flightJourneyDetailsResponse.isEmpty()) {
            if (this.item.flightJourney.flights.get(0).brandedFaresFeature != null && !this.item.flightJourney.flights.get(0).brandedFaresFeature.isEmpty()) {
                // The item now shares the same list as the flight's branded fare features, so the
                // in-place date rewrite that follows is seen through both references.
                this.item.flightJourneyDetailsResponse = this.item.flightJourney.flights.get(0).brandedFaresFeature;
                CytavexSession session = this.activity.session;
                // Dates are converted only when both the last searched origin and destination are
                // domestic; otherwise end dates stay as received.
                if (session.lastSearchedOriginFlightLocation.isDomestic && session.lastSearchedDestinationFlightLocation.isDomestic) {
                    for (int i = 0; i < this.item.flightJourney.flights.get(0).brandedFaresFeature.size(); ++i) {
                        for (int i2 = 0; i2 < this.item.flightJourney.flights.get(0).brandedFaresFeature.get(i).policies.size(); ++i2) {
                            if (this.item.flightJourney.flights.get(0).brandedFaresFeature.get(i).policies.get(i2).value.endDate != null) {
                                // Each non-null policy end date is overwritten in place with the
                                // converted string; null end dates are left alone.
                                this.item.flightJourney.flights.get(0).brandedFaresFeature.get(i).policies.get(i2).value.endDate = DateUtils2.toIstanbulDateString(this.item.flightJourney.flights.get(0).brandedFaresFeature.get(i).policies.get(i2).value.endDate);
                            }
                        }
                    }
                }
            }
        }
        final FlightJourney flightJourney = this.item.flightJourney;
        final Flight flight = flightJourney.flights.get(0);
        final Segment segment = flight.segments.get(0);
        // segment is the first segment and segment2 is taken from the end of the same list;
        // departure time comes from the former and arrival time from the latter.
        final Segment segment2 = (Segment) app.runtime.tasks.ListUtils.getFromEnd(1, flight.segments);
        // URL template for small airline logos, filled with the airline id when the logo is loaded
        // further down.
        final String s = this.activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);
        final Airline airline = FormatUtils.findAirline(segment.marketingAirline, this.activity.session.airlines);
        final String convertDateStringToTime = DateUtils2.convertDateStringToTime(segment.route.departure);
        final String convertDateStringToTime2 = DateUtils2.convertDateStringToTime(segment2.arrival);
        this.netPrice = flightJourney.price.getNet();
        // Only the first passenger baggage entry drives the baggage label.
        final double amount = this.item.flightJourney.flights.get(0).passengerBaggages.get(0).value.amount;
        // intValue truncates, so an amount of 20.9 shows as 20.
        final int intValue = Double.valueOf(amount).intValue();
        this.item.flightJourney.flights.get(0).passengerBaggages.size();
        final StringBuilder sb = new StringBuilder();
        sb.append(this.item.flightJourney.flights.get(0).passengerBaggages.get(0).value.dimension);
        sb.append(intValue);
        // The dimension text comes first and the whole-number amount follows, and the result fills
        // the localized baggage template.
        final String dimension = sb.toString();
        final String format = String.format(FlightTextUtils.getLocalizedHtml("baggage_quantity_kg"), dimension);
        // Both branches clear the fare-card list so views from a previously bound row are not
        // shown while the new adapter is loading.
        if (this.item.isExpanded) {
            this.flightJourneyListBinding.itemPackageSelectionRecyclerView.removeAllViews();
            this.flightJourneyListBinding.itemPackageSelectionExpandableLayout.expand();
        }
        else {
            this.flightJourneyListBinding.itemPackageSelectionRecyclerView.removeAllViews();
            // Collapsing also turns the loading state off, which restores the price or close label
            // according to isExpanded.
            this.setLoading(false);
            this.flightJourneyListBinding.itemPackageSelectionExpandableLayout.collapse();
        }
        // When a details response exists, maxPrice is the highest over its fares and dradeLorPrice
        // is not set here, so the main price falls back to the journey net sum.
        this.dradeLorPrice = null;
        double maxPrice;
        if (this.item.flightJourneyDetailsResponse != null) {
            // Starting at 0.0 means an empty fare list, or fares whose prices are all at or below
            // zero, shows 0.00 in the header.
            maxPrice = 0.0;
            for (int k = 0; k < this.item.flightJourneyDetailsResponse.size(); ++k) {
                // Every fare gets the first segment's departure string as its departure date.
                this.item.flightJourneyDetailsResponse.get(k).departureDate = segment.route.departure;
                final double fareNetPrice = DradeLorHelper.getMaxNetPrice(this.item.flightJourneyDetailsResponse.get(k).passengerPrices);
                if (fareNetPrice > maxPrice) {
                    maxPrice = fareNetPrice;
                }
            }
        }
        else {
            // dradeLorPrice takes the first fare's highest passenger price, while maxPrice
            // below is the highest over all fares; both start from passenger price maxima.
            if (!flight.brandedFares.isEmpty()) {
                this.dradeLorPrice = DradeLorHelper.getMaxNetPrice(flight.brandedFares.get(0).passengerPrices);
            }
            maxPrice = 0.0;
            for (int k = 0; k < flight.brandedFares.size(); ++k) {
                // Same stamping as above, applied to the flight's own branded fares.
                flight.brandedFares.get(k).departureDate = segment.route.departure;
                final double fareNetPrice = DradeLorHelper.getMaxNetPrice(flight.brandedFares.get(k).passengerPrices);
                if (fareNetPrice > maxPrice) {
                    maxPrice = fareNetPrice;
                }
            }
        }
        final ArrayList<FlightDradeLor> list = new ArrayList<FlightDradeLor>();
        // Branded fare styling is configured per provider airline
        final String providerAirlineCode = flight.segments.get(0).providerAirlineCode;
        final String localizedJson;
        // The provider code of the first segment chooses which branded-fare config entry is read;
        // a code matching none of the three checks falls back to the same entry as the first
        // branch.
        if (RemoteConfigKeys.FLIGHT_THY_TITLE.contains(providerAirlineCode))
            localizedJson = this.activity.session.getParameters(RemoteConfigKeys.FLIGHT_BRANDED_FARE).parameters.get(RemoteConfigKeys.FLIGHT_THY_TITLE);
        else if (RemoteConfigKeys.FLIGHT_PEGASUS_TITLE.contains(providerAirlineCode))
            localizedJson = this.activity.session.getParameters(RemoteConfigKeys.FLIGHT_BRANDED_FARE).parameters.get(RemoteConfigKeys.FLIGHT_PEGASUS_TITLE);
        else if (RemoteConfigKeys.FLIGHT_SUN_EXPRESS_TITLE.contains(providerAirlineCode))
            localizedJson = this.activity.session.getParameters(RemoteConfigKeys.FLIGHT_BRANDED_FARE).parameters.get(RemoteConfigKeys.FLIGHT_SUN_EXPRESS_TITLE);
        else
            localizedJson = this.activity.session.getParameters(RemoteConfigKeys.FLIGHT_BRANDED_FARE).parameters.get(RemoteConfigKeys.FLIGHT_THY_TITLE);
        try {
            // Read synchronously, so it is the layout's current width, which is 0 if the row has
            // not been measured yet.
            final int width = this.flightJourneyListBinding.packagePriceLayoutFake.getWidth();
            // The adapter receives the listener and click position as they are at this moment;
            // later changes to those fields do not reach it.
            this.dradeLorAdapter = new DradeLorAdapter(this.activity, width, this.recyclerView, this.dradeLorSelectionListener, this.item.clickPosition);
            // Cards scroll horizontally and the list gets the new adapter before any data, which
            // arrives in the posted runnable.
            this.flightJourneyListBinding.itemPackageSelectionRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false));
            this.flightJourneyListBinding.itemPackageSelectionRecyclerView.setAdapter(this.dradeLorAdapter);
            // Each element of the configured JSON array becomes one FlightDradeLor; malformed
            // JSON aborts the bind with a RuntimeException.
            final JSONArray localizedJson2 = new JSONArray(localizedJson);
            for (int l = 0; l < localizedJson2.length(); ++l) {
                final String s3 = localizedJson2.getJSONObject(l).toString();
                // A new Gson instance parses each array element into a FlightDradeLor.
                list.add(new Gson().fromJson(s3, FlightDradeLor.class));
            }
        }
        catch (JSONException t2) {
            throw new RuntimeException(t2);
        }
        // Every config entry is compared with every fare, so if two entries share a FareIndex, the
        // later one's background is the one that stays.
        for (FlightDradeLor flightDradeLor : list) {
            for (DradeLor dradeLor : flight.brandedFares) {
                // A fare whose index equals the configured FareIndex takes its background color;
                // unmatched fares keep their existing background color.
                if (flightDradeLor.FareIndex == dradeLor.index) {
                    dradeLor.backgroundColor = flightDradeLor.Background;
                }
            }
        }
        // Formatted without a currency symbol so the symbol can be placed in its own view below.
        final String l2 = CurrencyFormatter.formatOptionalSymbol(maxPrice, false);
        String[] split;
        // Splits the formatted max price into integer and fraction parts. Outside en-US the
        // separator that comes last is the decimal one: a dot when it follows the last comma,
        // otherwise a comma.
        if (this.activity.session.selectedAppLanguage.equals("en-US")) {
            // For example, 1,234.50 splits into 1,234 and 50.
            split = l2.split("\\.");
        }
        else if (l2.lastIndexOf('.') > l2.lastIndexOf(',')) {
            // Outside en-US, 1,234.50 has its last dot after its last comma and splits on the dot
            // into 1,234 and 50.
            split = l2.split("\\.");
        }
        else {
            // 1.234,50 has its last comma after its last dot and splits into 1.234 and 50; with
            // neither separator both indexes are -1 and the comma split leaves one piece.
            split = l2.split("\\,");
        }
        final String replace2 = split[0];
        String t3;
        // With no separator found, a zero fraction is supplied so the fraction view always shows
        // two digits, as in 100 becoming 100 and .00.
        if (split.length == 1) {
            if (this.activity.session.selectedAppLanguage.equals("en-US")) {
                t3 = ".00";
            }
            else {
                t3 = ",00";
            }
        }
        else {
            // Only split[1] is used after the integer part; the separator written before it
            // follows the language, not the character that was split on.
            final StringBuilder sb2 = new StringBuilder();
            String s4;
            if (this.activity.session.selectedAppLanguage.equals("en-US")) {
                s4 = ".";
            }
            else {
                s4 = ",";
            }
            sb2.append(s4);
            sb2.append(split[1]);
            t3 = sb2.toString();
        }
        // Three layouts exist: symbol on the left in its own package view for SAR and JOD, symbol
        // on the left in the other view for other currencies, or symbol on the right where only
        // its text is set.
        if (!this.activity.session.activeLanguage.currenciesSymbolOnRight) {
            if (this.activity.session.currencyReferenceCode.equals("SAR") || this.activity.session.currencyReferenceCode.equals("JOD")) {
                this.flightJourneyListBinding.itemFlightPackageSelectionCurrencyTextView.setVisibility(View.VISIBLE);
                this.flightJourneyListBinding.itemFlightPackageSelectionCurrencyTextView.setText(this.activity.session.currencySymbol);
                this.flightJourneyListBinding.itemPackagePriceTextView.setText(replace2);
                this.flightJourneyListBinding.itemPackageFractionPriceTextView.setText(t3);
                this.flightJourneyListBinding.itemFlightCurrencyTextViewForEngFake.setVisibility(View.GONE);
            }
            else {
                this.flightJourneyListBinding.itemFlightCurrencyTextViewForEngFake.setVisibility(View.VISIBLE);
                this.flightJourneyListBinding.itemFlightCurrencyTextViewForEngFake.setText(this.activity.session.currencySymbol);
                if (replace2.length() == 3) {
                    this.flightJourneyListBinding.itemPackagePriceTextView.setText(" ".concat(replace2));
                }
                else {
                    this.flightJourneyListBinding.itemPackagePriceTextView.setText(" ".concat(replace2));
                }
                this.flightJourneyListBinding.itemPackageFractionPriceTextView.setText(t3);
                this.flightJourneyListBinding.itemFlightPackageSelectionCurrencyTextView.setVisibility(View.GONE);
            }
        }
        else {
            if (replace2.length() == 3) {
                this.flightJourneyListBinding.itemPackagePriceTextView.setText(" ".concat(replace2));
            }
            else {
                this.flightJourneyListBinding.itemPackagePriceTextView.setText(" ".concat(replace2));
            }
            this.flightJourneyListBinding.itemPackageFractionPriceTextView.setText(t3);
            this.flightJourneyListBinding.itemFlightPackageSelectionCurrencyTextView.setText(this.activity.session.currencySymbol);
        }
        // The item is captured now so the runnable fills cards with this bind's fares; the adapter
        // field is read when the runnable runs.
        final FlightJourneyItem postedItem = this.item;
        // Posting to the layout queues the work after the current layout pass, when the row has
        // been measured.
        this.flightJourneyListBinding.packagePriceLayoutFake.post(() -> {
            // The fare cards are filled once the row is measured, so they get their final width.
            if (this.dradeLorAdapter != null && postedItem.flightJourneyDetailsResponse != null) {
                this.dradeLorAdapter.setDataList(postedItem.flightJourneyDetailsResponse);
            }
        });
        // No airline in the session list matched the first segment's marketing airline, so the
        // name is hidden and no logo is loaded.
        if (airline == null) {
            this.flightJourneyListBinding.itemAirlineImageView.setVisibility(View.INVISIBLE);
            this.flightJourneyListBinding.itemAirlineNameTextView.setVisibility(View.INVISIBLE);
            this.flightJourneyListBinding.itemAirlineImageView.setVisibility(View.VISIBLE);
        }
        else {
            this.flightJourneyListBinding.itemAirlineNameTextView.setVisibility(View.VISIBLE);
            // The {id} placeholder in the configured template is replaced with the matched
            // airline's id.
            ImageLoader.loadImageAutomatic(this.flightJourneyListBinding.itemAirlineImageView, s.replace("{id}", String.valueOf(airline.id)));
            this.flightJourneyListBinding.itemAirlineNameTextView.setText(airline.name);
        }
        int minAvailableSeats;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            minAvailableSeats = flight.segments.stream().mapToInt(new AvailableSeatsFunction()).filter(new LowSeatCountPredicate()).min().orElse(Integer.MAX_VALUE);
        }
        else {
            // Integer.MAX_VALUE stands for no segment with fewer than 9 seats, which leaves the
            // warning hidden.
            minAvailableSeats = Integer.MAX_VALUE;
            for (Segment seatSegment : flight.segments) {
                final int availableSeats = seatSegment.availableSeats;
                if (availableSeats < 9) {
                    minAvailableSeats = Math.min(minAvailableSeats, availableSeats);
                }
            }
        }
        // For example, segments with 4 and 12 seats give 4 in the loop below 9, so the label shows
        // 4.
        if (minAvailableSeats < 9) {
            this.flightJourneyListBinding.itemSeatCountInfoTextView.setVisibility(View.VISIBLE);
            final String resourceName = FlightTextUtils.getLocalizedHtml("journey_list_last_seat_count_label");
            try {
                // If the localized template fails to format, the exception is swallowed and the
                // view keeps its previous text.
                this.flightJourneyListBinding.itemSeatCountInfoTextView.setText(String.format(resourceName, Integer.valueOf(minAvailableSeats)));
            }
            catch (Exception ex) {}
        }
        else {
            this.flightJourneyListBinding.itemSeatCountInfoTextView.setVisibility(View.INVISIBLE);
        }
        this.flightJourneyListBinding.originNameTextview.setText(flight.segments.get(0).route.origin.code);
        this.flightJourneyListBinding.destinationNameTextview.setText(((Segment) app.runtime.tasks.ListUtils.getFromEnd(1, flight.segments)).route.destination.code);
        StringBuilder b2 = null;
        // Collects the destination of every segment except the last, which are the stopover codes;
        // for A to B, B to C, C to D it yields B, C.
        if (flight.segments.size() > 1) {
            for (int n5 = 0; n5 < flight.segments.size() - 1; ++n5) {
                final Segment obj2 = flight.segments.get(n5);
                if (b2 == null) {
                    b2 = new StringBuilder(obj2.route.destination.code);
                }
                else {
                    b2.append(", ");
                    b2.append(obj2.route.destination.code);
                }
            }
        }
        // Views from a recycled row are removed first, then one stop marker is added per stopover,
        // so a three-segment flight gets two markers.
        this.flightJourneyListBinding.circleLinear.removeAllViews();
        for (int n6 = 0; n6 < flight.segments.size() - 1; ++n6) {
            // -2 is LayoutParams.WRAP_CONTENT for both width and height.
            final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            layoutParams2.weight = 0.5f;
            layoutParams2.leftMargin = 20;
            layoutParams2.rightMargin = 20;
            final CytavexImageView imageView = new CytavexImageView(this.activity.getBaseContext(), null);
            imageView.setLayoutParams(layoutParams2);
            imageView.setImageResource(R.drawable.ic);
            imageView.setOrigHeight(1.0f);
            this.flightJourneyListBinding.circleLinear.addView(imageView);
        }
        this.flightJourneyListBinding.itemDepartureTimeTextView.setText(convertDateStringToTime);
        this.flightJourneyListBinding.itemArrivalTimeTextView.setText(convertDateStringToTime2);
        // A nonzero amount shows the weight label; a zero amount shows personal baggage when the
        // unit equals the personal constant and carry-on otherwise.
        if (amount != 0.0) {
            this.flightJourneyListBinding.itemBaggageQuantityInfoTextView.setText(format);
        }
        else if (Objects.equals(this.item.flightJourney.flights.get(0).passengerBaggages.get(0).value.unit, BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
            this.flightJourneyListBinding.itemBaggageQuantityInfoTextView.setText(FlightTextUtils.getLocalizedHtml("flight_personal_baggage"));
        }
        else {
            this.flightJourneyListBinding.itemBaggageQuantityInfoTextView.setText(FlightTextUtils.getLocalizedHtml("carry_on_baggage"));
        }
        final StringBuilder sb4 = new StringBuilder();
        // Zero or one segment is treated as direct; otherwise the transfer count is segments minus
        // one, followed by the stop codes in brackets, such as 2 then (B, C).
        if (flight.segments.size() < 2) {
            sb4.append(FlightTextUtils.getLocalizedHtml("direct_flight_label"));
        }
        else {
            sb4.append(String.format(FlightTextUtils.getLocalizedHtml("journey_list_transfer_count_label"), Integer.valueOf(flight.segments.size() - 1)));
            sb4.append(" (");
            sb4.append(b2);
            sb4.append(")");
        }
        this.flightJourneyListBinding.itemDurationTextView.setText(FormatUtils.formatDuration(flight.duration));
        this.flightJourneyListBinding.textViewTransfer.setText(sb4.toString());
        int n7 = 0;
        // Adds each passenger entry's value to get the total passenger count.
        for (FlightJourneyPassenger passenger : this.activity.session.flightJourneyPassengers) {
            n7 += passenger.value;
        }
        // The total-price line is shown only for more than one passenger, with the count and the
        // journey net price filled into the localized template.
        if (n7 > 1) {
            this.flightJourneyListBinding.itemPassengerCountAndTotalPriceTextView.setVisibility(View.VISIBLE);
            // TL, TRY, RSD and DIN symbols are formatted with formatAmount and the symbol is
            // placed by hand on the language's side; every other symbol goes through
            // formatCurrentPrice.
            if (!this.activity.session.currencySymbol.equals("TL") && !this.activity.session.currencySymbol.equals("TRY") && !this.activity.session.currencySymbol.equals("RSD") && !this.activity.session.currencySymbol.equals("DIN")) {
                final String s9 = CurrencyFormatter.formatCurrentPrice(this.netPrice);
                this.flightJourneyListBinding.itemPassengerCountAndTotalPriceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("journey_list_total_price_label"), Integer.valueOf(n7), s9));
            }
            else {
                String s9;
                if (this.activity.session.activeLanguage.currenciesSymbolOnRight) {
                    s9 = CurrencyFormatter.formatAmount(this.netPrice.doubleValue()) + " " + this.activity.session.currencySymbol;
                }
                else {
                    s9 = this.activity.session.currencySymbol + " " + CurrencyFormatter.formatAmount(this.netPrice.doubleValue());
                }
                this.flightJourneyListBinding.itemPassengerCountAndTotalPriceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("journey_list_total_price_label"), Integer.valueOf(n7), s9));
            }
        }
        else {
            this.flightJourneyListBinding.itemPassengerCountAndTotalPriceTextView.setVisibility(View.GONE);
        }
        // dradeLorPrice is cleared on each bind and only set when fares exist.
        if (this.dradeLorPrice != null) {
            // Same currency split as the total line: the listed symbols use setPriceTextLira
            // without a fraction, the rest use setPriceText with a fraction.
            if (!this.activity.session.currencySymbol.equals("TL") && !this.activity.session.currencySymbol.equals("TRY") && !this.activity.session.currencySymbol.equals("RSD") && !this.activity.session.currencySymbol.equals("DIN")) {
                this.setPriceText(CurrencyFormatter.formatOptionalSymbol(this.dradeLorPrice, false));
            }
            else {
                this.setPriceTextLira(CurrencyFormatter.formatAmount(this.dradeLorPrice));
            }
        }
        else if (!this.activity.session.currencySymbol.equals("TL") && !this.activity.session.currencySymbol.equals("TRY") && !this.activity.session.currencySymbol.equals("RSD") && !this.activity.session.currencySymbol.equals("DIN")) {
            this.setPriceText(CurrencyFormatter.formatOptionalSymbol(DradeLorHelper.getJourneyNetSum(flightJourney), false));
        }
        else {
            this.setPriceTextLira(CurrencyFormatter.formatAmount(DradeLorHelper.getJourneyNetSum(flightJourney)));
        }
        // Runs last so the loading state decides the final visibility of the price, close and
        // loading views over what the expand and collapse branch set.
        this.setLoading(this.item.isShowLoading);
    }

    /**
     * Splits a formatted price into integer and fraction for the main price views. Unlike bind,
     * non-en-US always splits on a comma, so 1.234,56 shows 1.234 and ,56. A string with no
     * separator leaves the fraction empty rather than adding zeros.
     */
    public final void setPriceText(final String s) {
        String[] split;
        if (this.activity.session.selectedAppLanguage.equals("en-US")) {
            split = s.split("\\.");
        }
        else {
            split = s.split("\\,");
        }
        // The U+200E left-to-right mark is stripped from every piece and from the symbol, so it
        // does not show up in the separate views.
        final String replace2 = split[0].replace("\u200e", "");
        String s2 = "";
        if (split.length > 1) {
            final StringBuilder sb = new StringBuilder();
            String s3;
            if (this.activity.session.selectedAppLanguage.equals("en-US")) {
                s3 = ".";
            }
            else {
                s3 = ",";
            }
            sb.append(s3);
            sb.append(split[1]);
            s2 = sb.toString();
        }
        // Symbol placement follows the same three cases as the header price in bind, applied to
        // the main price views.
        if (!this.activity.session.activeLanguage.currenciesSymbolOnRight) {
            if (this.activity.session.currencyReferenceCode.equals("SAR") || this.activity.session.currencyReferenceCode.equals("JOD")) {
                this.flightJourneyListBinding.itemFlightCurrencyTextView.setVisibility(View.VISIBLE);
                this.flightJourneyListBinding.itemFlightCurrencyTextView.setText(this.activity.session.currencySymbol.replace("\u200e", ""));
                this.flightJourneyListBinding.itemPriceTextView.setText("" + replace2.replace("\u200e", ""));
                this.flightJourneyListBinding.itemFlightFractionTextView.setText(s2.replace("\u200e", ""));
                this.flightJourneyListBinding.itemFlightCurrencyTextViewForEng.setVisibility(View.GONE);
            }
            else {
                this.flightJourneyListBinding.itemFlightCurrencyTextViewForEng.setVisibility(View.VISIBLE);
                this.flightJourneyListBinding.itemFlightCurrencyTextViewForEng.setText(this.activity.session.currencySymbol.replace("\u200e", ""));
                this.flightJourneyListBinding.itemPriceTextView.setText("" + replace2.replace("\u200e", ""));
                this.flightJourneyListBinding.itemFlightFractionTextView.setText(s2.replace("\u200e", ""));
                this.flightJourneyListBinding.itemFlightCurrencyTextView.setVisibility(View.GONE);
            }
        }
        else {
            this.flightJourneyListBinding.itemPriceTextView.setText("" + replace2.replace("\u200e", ""));
            this.flightJourneyListBinding.itemFlightFractionTextView.setText(s2.replace("\u200e", ""));
            this.flightJourneyListBinding.itemFlightCurrencyTextView.setText(this.activity.session.currencySymbol.replace("\u200e", ""));
        }
    }

    /**
     * Shows the whole formatted amount in the main price view with no fraction part, hiding the
     * fraction view; symbol placement follows the same three cases as setPriceText.
     */
    public final void setPriceTextLira(final String s) {
        this.flightJourneyListBinding.itemFlightFractionTextView.setVisibility(View.GONE);
        if (!this.activity.session.activeLanguage.currenciesSymbolOnRight) {
            if (this.activity.session.currencyReferenceCode.equals("SAR") || this.activity.session.currencyReferenceCode.equals("JOD")) {
                this.flightJourneyListBinding.itemFlightCurrencyTextView.setVisibility(View.VISIBLE);
                this.flightJourneyListBinding.itemFlightCurrencyTextView.setText(this.activity.session.currencySymbol.replace("\u200e", ""));
                this.flightJourneyListBinding.itemPriceTextView.setText("" + s.replace("\u200e", ""));
                this.flightJourneyListBinding.itemFlightCurrencyTextViewForEng.setVisibility(View.GONE);
            }
            else {
                this.flightJourneyListBinding.itemFlightCurrencyTextViewForEng.setVisibility(View.VISIBLE);
                this.flightJourneyListBinding.itemFlightCurrencyTextViewForEng.setText(this.activity.session.currencySymbol.replace("\u200e", ""));
                this.flightJourneyListBinding.itemPriceTextView.setText("" + s.replace("\u200e", ""));
                this.flightJourneyListBinding.itemFlightCurrencyTextView.setVisibility(View.GONE);
            }
        }
        else {
            this.flightJourneyListBinding.itemPriceTextView.setText("" + s.replace("\u200e", ""));
            this.flightJourneyListBinding.itemFlightCurrencyTextView.setText(this.activity.session.currencySymbol.replace("\u200e", ""));
        }
    }

    /**
     * Takes a boxed Boolean that is unboxed straight away, so a null argument throws. True shows
     * the animated loading image loaded through Glide and hides both the prices and the close
     * label; false shows the close label when expanded and the prices when collapsed.
     */
    public final void setLoading(final Boolean b) {
        if (b) {
            this.flightJourneyListBinding.loadingGifId.setVisibility(View.VISIBLE);
            this.flightJourneyListBinding.pricesTextLayoutId.setVisibility(View.INVISIBLE);
            this.flightJourneyListBinding.closeTextView.setVisibility(View.INVISIBLE);
            com.bumptech.glide.Glide.with(this.activity).load(Integer.valueOf(R.raw.loading)).into(this.flightJourneyListBinding.loadingGifId);
        }
        else {
            this.flightJourneyListBinding.loadingGifId.setVisibility(View.INVISIBLE);
            if (this.item.isExpanded) {
                this.flightJourneyListBinding.closeTextView.setVisibility(View.VISIBLE);
                this.flightJourneyListBinding.pricesTextLayoutId.setVisibility(View.INVISIBLE);
            }
            else {
                this.flightJourneyListBinding.closeTextView.setVisibility(View.INVISIBLE);
                this.flightJourneyListBinding.pricesTextLayoutId.setVisibility(View.VISIBLE);
            }
        }
    }
}
