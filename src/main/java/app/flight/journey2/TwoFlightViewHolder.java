/*
 * Fills one round-trip result row from a FlightJourneyItem. The first flight in the journey is
 * treated as the outbound leg and the flight from ListUtils.getFromEnd as the return leg.
 * Airlines, airports, the logo URL template, passenger counts, language and currency settings all
 * come from the session of the hosting CytavexActivity, and bind then writes them into the
 * FlightResultItemBinding views. Each leg goes through the same steps in turn: airport codes, stop
 * dots, airline logo, times, transfer text, duration and baggage label. The price block picks one
 * of several layouts from the currency symbol, the currency reference code and whether the
 * language puts symbols on the right.
 */
package app.flight.journey2;

import app.bus.BaseViewHolder;
import app.binding.FlightResultItemBinding;
import app.flight.dradelor.DradeLorHelper;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.currency2.ImageLoader;
import baggage.BaggageConstants;
import app.search.model.FlightJourneyItem;
import app.settings.RemoteConfigKeys;
import app.runtime.tasks.ListUtils;

import android.view.View;
import android.widget.LinearLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import java.util.ArrayList;
import java.util.Objects;

public final class TwoFlightViewHolder extends BaseViewHolder {

    /**
     * Set once in the constructor from the item view's context; bind reads all session data
     * (airlines, airports, passengers, currency, language) through it.
     */
    public final CytavexActivity activity;
    /**
     * Binding for the row layout; every view that bind writes is reached through it.
     */
    private final FlightResultItemBinding twoFlightViewBinding;

    /**
     * The binding's context must be a CytavexActivity, because the cast at construction fails for any
     * other context and bind reads session data through it.
     */
    public TwoFlightViewHolder(FlightResultItemBinding twoFlightViewBinding) {
        super(twoFlightViewBinding.getRoot());
        new ArrayList<>();
        this.twoFlightViewBinding = twoFlightViewBinding;
        this.activity = (CytavexActivity) this.itemView.getContext();
    }

    /**
     * Requires a FlightJourneyItem, so any other object throws ClassCastException on the cast. The
     * journey needs at least one flight, each used flight needs at least one segment and one
     * passenger baggage entry, and the looked-up airports must be non-null, because their fields
     * are read without checks.
     */
    @Override
    public final void bind(Object o) {
        FlightJourneyItem item = (FlightJourneyItem) o;
        // Both baggage labels get this generic text first; the baggage section at the end of bind
        // replaces it on every path that reaches it.
        this.twoFlightViewBinding.itemBaggageQuantityInfoTextView.setText(
                FlightTextUtils.getLocalizedHtml("baggage_quantity"));
        this.twoFlightViewBinding.itemBaggageQuantityInfoSecondTextView.setText(
                FlightTextUtils.getLocalizedHtml("baggage_quantity"));
        FlightJourney journey = item.flightJourney;
        Flight departureFlight = journey.flights.get(0);
        Flight returnFlight = (Flight) ListUtils.getFromEnd(1, journey.flights);
        Segment departureFirstSegment = departureFlight.segments.get(0);
        // Departure data comes from the first segment and arrival data from the last, so for
        // segments A→B and B→C the row shows origin A and destination C.
        Segment departureLastSegment = (Segment) ListUtils.getFromEnd(1, departureFlight.segments);
        Segment returnFirstSegment = returnFlight.segments.get(0);
        Segment returnLastSegment = (Segment) ListUtils.getFromEnd(1, returnFlight.segments);
        CytavexActivity act = this.activity;
        // URL template for the small partner logo; its "{id}" placeholder is later replaced with
        // the airline id, and it is only dereferenced when an airline was found.
        String imagePath = act.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);
        // Airlines are matched on the marketing airline of each leg's first segment; a null result
        // is handled below by hiding the logo and name.
        Airline departureAirline = FormatUtils.findAirline(departureFirstSegment.marketingAirline, act.session.airlines);
        Airline returnAirline = FormatUtils.findAirline(returnFirstSegment.marketingAirline, act.session.airlines);
        // Unlike the airlines, the airports are not null-checked, because their iataCode is read
        // directly when the codes are set.
        Airport departureAirport = FormatUtils.findAirport(departureFirstSegment.route.origin.code, act.session.airports);
        Airport arrivalAirport = FormatUtils.findAirport(departureLastSegment.route.destination.code, act.session.airports);
        Airport returnDepartureAirport = FormatUtils.findAirport(returnFirstSegment.route.origin.code, act.session.airports);
        Airport returnArrivalAirport = FormatUtils.findAirport(returnLastSegment.route.destination.code, act.session.airports);
        String departureTime = DateUtils2.convertDateStringToTime(departureFirstSegment.route.departure);
        // Arrival times come from segment.arrival, while departure times come from
        // segment.route.departure.
        String arrivalTime = DateUtils2.convertDateStringToTime(departureLastSegment.arrival);
        String returnDepartureTime = DateUtils2.convertDateStringToTime(returnFirstSegment.route.departure);
        String returnArrivalTime = DateUtils2.convertDateStringToTime(returnLastSegment.arrival);
        // Used only by the multi-passenger total label; the main price uses
        // DradeLorHelper.getJourneyNetSum instead.
        Double netPrice = journey.price.getNet();

        this.twoFlightViewBinding.originAirportNameTextview.setText(departureAirport.iataCode);
        this.twoFlightViewBinding.destinationAirportNameTextview.setText(arrivalAirport.iataCode);

        if (departureFlight.segments != null) {
            // Clearing first keeps a recycled holder from piling dots from an earlier bind on top
            // of the new ones.
            this.twoFlightViewBinding.circleLinearFirstFlight.removeAllViews();

            // One dot per stop, which is segments.size() - 1: three segments give two dots and a
            // direct flight gives none.
            for (int i = 0; i < departureFlight.segments.size() - 1; ++i) {
                // -2 is LayoutParams.WRAP_CONTENT; each dot gets weight 0.5 and 20-pixel side
                // margins.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.weight = 0.5F;
                layoutParams.leftMargin = 20;
                layoutParams.rightMargin = 20;
                CytavexImageView imageView = new CytavexImageView(this.activity.getBaseContext(), null);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.drawable.circle);
                imageView.setOrigHeight(1.0F);
                this.twoFlightViewBinding.circleLinearFirstFlight.addView(imageView);
            }
        }

        if (returnFlight.segments != null) {
            // Same dot logic as the outbound leg, counted from the return flight's segments.
            this.twoFlightViewBinding.circleLinearLastFlight.removeAllViews();

            for (int i = 0; i < returnFlight.segments.size() - 1; ++i) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.weight = 0.5F;
                layoutParams.leftMargin = 20;
                layoutParams.rightMargin = 20;
                CytavexImageView imageView = new CytavexImageView(this.activity.getBaseContext(), null);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.drawable.circle);
                imageView.setOrigHeight(1.0F);
                this.twoFlightViewBinding.circleLinearLastFlight.addView(imageView);
            }
        }

        // Only the outbound leg's first segment decides whether the promotion label shows.
        if (departureFirstSegment.promo) {
            this.twoFlightViewBinding.promotionLabelTextview.setVisibility(View.VISIBLE);
        } else {
            this.twoFlightViewBinding.promotionLabelTextview.setVisibility(View.GONE);
        }

        this.twoFlightViewBinding.returnOriginAirportNameTextview.setText(returnDepartureAirport.iataCode);
        this.twoFlightViewBinding.returnDestinationAirportNameTextview.setText(returnArrivalAirport.iataCode);

        if (departureAirline == null) {
            // INVISIBLE instead of GONE keeps the space of the logo and name, so the rest of the
            // row does not shift when no airline matches.
            this.twoFlightViewBinding.itemDepartureAirlineImageView.setVisibility(View.INVISIBLE);
            this.twoFlightViewBinding.itemDepartureAirlineNameTextView.setVisibility(View.INVISIBLE);
        } else {
            this.twoFlightViewBinding.itemDepartureAirlineImageView.setVisibility(View.VISIBLE);
            this.twoFlightViewBinding.itemDepartureAirlineNameTextView.setVisibility(View.VISIBLE);
            // The logo URL is the template with "{id}" swapped for the airline id, so "logos/{id}"
            // with id 42 becomes "logos/42".
            ImageLoader.loadImageAutomatic(
                    this.twoFlightViewBinding.itemDepartureAirlineImageView,
                    imagePath.replace("{id}", String.valueOf(departureAirline.id))
            );
            this.twoFlightViewBinding.itemDepartureAirlineNameTextView.setText(departureAirline.name);
        }

        // Only the outbound first segment's seat count is checked: 4 seats shows the label with 4
        // formatted in, while 9 or more hides it.
        if (departureFirstSegment.availableSeats < 9) {
            this.twoFlightViewBinding.itemDepartureSeatCountInfoTextView.setVisibility(View.VISIBLE);
            String seatInfo = FlightTextUtils.getLocalizedHtml("journey_list_last_seat_count_label");

            // If the localized template does not accept an int argument, String.format throws and
            // the exception is swallowed, leaving the view VISIBLE with whatever text it already
            // had.
            try {
                this.twoFlightViewBinding.itemDepartureSeatCountInfoTextView
                        .setText(String.format(seatInfo, departureFirstSegment.availableSeats));
            } catch (Exception ignored) {
            }
        } else {
            this.twoFlightViewBinding.itemDepartureSeatCountInfoTextView.setVisibility(View.GONE);
        }

        this.twoFlightViewBinding.itemDepartureOriginAirportCodeAndTimeTextView.setText(departureTime);
        this.twoFlightViewBinding.itemDepartureDestinationAirportCodeAndTimeTextView.setText(arrivalTime);

        // Builds the stop list from the destination of every segment except the last, joined by ",
        // ": IST→FRA, FRA→LHR, LHR→JFK gives "FRA, LHR" and a transfer count of 2.
        StringBuilder sb = null;
        int departureTransferCount = departureFlight.segments.size() - 1;

        if (departureFlight.segments.size() > 1) {
            for (int i = 0; i < departureFlight.segments.size() - 1; ++i) {
                Segment segment = departureFlight.segments.get(i);
                if (sb == null) {
                    sb = new StringBuilder(segment.route.destination.code);
                } else {
                    sb.append(", ").append(segment.route.destination.code);
                }
            }
        }

        StringBuilder transferDetails = new StringBuilder();
        // Fewer than two segments shows the direct-flight label. Otherwise the count goes into the
        // localized template, followed by the stop list in parentheses; sb is non-null there
        // because the loop above ran at least once.
        if (departureFlight.segments.size() < 2) {
            transferDetails.append(FlightTextUtils.getLocalizedHtml("direct_flight_label"));
        } else {
            transferDetails.append(
                    String.format(FlightTextUtils.getLocalizedHtml("journey_list_transfer_count_label"), departureTransferCount));
            transferDetails.append(" (").append(sb).append(")");
        }

        this.twoFlightViewBinding.itemDepartureTransferCountTextView.setText(transferDetails.toString());
        this.twoFlightViewBinding.itemDepartureDurationTextView
                .setText(FormatUtils.formatDuration(departureFlight.duration));

        // Return flight section
        if (returnAirline == null) {
            // The return leg repeats the outbound steps for airline, times, stops and duration
            // using the return flight's data.
            this.twoFlightViewBinding.itemReturnAirlineImageView.setVisibility(View.INVISIBLE);
            this.twoFlightViewBinding.itemReturnAirlineNameTextView.setVisibility(View.INVISIBLE);
        } else {
            this.twoFlightViewBinding.itemReturnAirlineImageView.setVisibility(View.VISIBLE);
            this.twoFlightViewBinding.itemReturnAirlineNameTextView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageAutomatic(
                    this.twoFlightViewBinding.itemReturnAirlineImageView,
                    imagePath.replace("{id}", String.valueOf(returnAirline.id))
            );
            this.twoFlightViewBinding.itemReturnAirlineNameTextView.setText(returnAirline.name);
        }

        this.twoFlightViewBinding.itemReturnOriginAirportCodeAndTimeTextView.setText(returnDepartureTime);
        this.twoFlightViewBinding.itemReturnDestinationAirportCodeAndTimeTextView.setText(returnArrivalTime);

        // Stop list for the return leg, built with the same rule as the outbound list:
        // destinations of all but the last segment.
        StringBuilder returnDetailsSb = null;
        int returnTransferCount = returnFlight.segments.size() - 1;

        if (returnFlight.segments.size() > 1) {
            for (int i = 0; i < returnFlight.segments.size() - 1; ++i) {
                Segment segment = returnFlight.segments.get(i);
                if (returnDetailsSb == null) {
                    returnDetailsSb = new StringBuilder(segment.route.destination.code);
                } else {
                    returnDetailsSb.append(", ").append(segment.route.destination.code);
                }
            }
        }

        StringBuilder returnTransferDetails = new StringBuilder();
        // Same direct-or-transfer choice as the outbound leg, based on returnFlight.segments.
        if (returnFlight.segments.size() < 2) {
            returnTransferDetails.append(FlightTextUtils.getLocalizedHtml("direct_flight_label"));
        } else {
            returnTransferDetails.append(
                    String.format(FlightTextUtils.getLocalizedHtml("journey_list_transfer_count_label"), returnTransferCount));
            returnTransferDetails.append(" (").append(returnDetailsSb).append(")");
        }

        this.twoFlightViewBinding.itemReturnTransferCountTextView.setText(returnTransferDetails.toString());
        this.twoFlightViewBinding.itemReturnDurationTextView
                .setText(FormatUtils.formatDuration(returnFlight.duration));

        // Sums the value of each session passenger entry, for example 2 adults plus 1 child gives
        // 3; the total label shows only when the sum is above 1.
        int totalPassengers = 0;
        for (FlightJourneyPassenger passenger : this.activity.session.flightJourneyPassengers) {
            totalPassengers += passenger.value;
        }

        // True when the active language places currency symbols after the amount.
        boolean isRight = act.session.activeLanguage.currenciesSymbolOnRight;
        // Matched on the display symbol, while the decimal-hiding and SAR/JOD checks below match
        // on currencyReferenceCode.
        boolean isLiraOrDinar = act.session.currencySymbol.equals("TL") ||
                act.session.currencySymbol.equals("TRY") ||
                act.session.currencySymbol.equals("RSD");

        if (totalPassengers > 1) {
            this.twoFlightViewBinding.itemPassengerCountAndTotalPriceTextView.setVisibility(View.VISIBLE);

            // For these currencies bind places the symbol itself, after the amount when isRight
            // and before it otherwise, separated by a space.
            if (isLiraOrDinar) {
                String totalPrice;
                if (isRight) {
                    totalPrice = CurrencyFormatter.formatSymbolFirst(netPrice) + " " + this.activity.session.currencySymbol;
                } else {
                    totalPrice = this.activity.session.currencySymbol + " " +
                            CurrencyFormatter.formatSymbolFirst(netPrice);
                }

                String totalPriceMsg = FlightTextUtils.getLocalizedHtml("journey_list_total_price_label");
                // The localized template takes the passenger count first and the price string
                // second.
                this.twoFlightViewBinding.itemPassengerCountAndTotalPriceTextView
                        .setText(String.format(totalPriceMsg, totalPassengers, totalPrice));
            } else {
                // For other currencies the formatter supplies the symbol, so bind adds none.
                String formattedPriceWithSymbol = CurrencyFormatter.formatWithSymbolRounded(netPrice);

                String totalPriceMsg = FlightTextUtils.getLocalizedHtml("journey_list_total_price_label");
                this.twoFlightViewBinding.itemPassengerCountAndTotalPriceTextView
                        .setText(String.format(totalPriceMsg, totalPassengers, formattedPriceWithSymbol));
            }
        } else {
            this.twoFlightViewBinding.itemPassengerCountAndTotalPriceTextView.setVisibility(View.GONE);
        }

        if (!isLiraOrDinar) {
            // The main price is the journey net sum, formatted by formatOptionalSymbol with false
            // and then split into integer and fraction views.
            Double sum = DradeLorHelper.getJourneyNetSum(journey);
            String formattedPrice = CurrencyFormatter.formatOptionalSymbol(sum, false);
            String[] priceParts;

            // The separator depends on the language: en-US splits "1,234.56" into "1,234" and
            // "56", and other languages split "1.234,56" at the comma. The formatted string must
            // contain the separator, or reading priceParts[1] throws
            // ArrayIndexOutOfBoundsException.
            if (this.activity.session.selectedAppLanguage.equals("en-US")) {
                priceParts = formattedPrice.split("\\.");
            } else {
                priceParts = formattedPrice.split("\\,");
            }

            String integerPart = priceParts[0];
            String decimalPart;
            if (this.activity.session.selectedAppLanguage.equals("en-US")) {
                // The separator is put back in front of the fraction, so "56" becomes ".56" for
                // en-US and ",56" otherwise.
                decimalPart = new StringBuilder(".").append(priceParts[1]).toString();
            } else {
                decimalPart = new StringBuilder(",").append(priceParts[1]).toString();
            }

            // When true, the fraction view is hidden and only the integer part shows.
            boolean hideDecimalPart = this.activity.session.currencyReferenceCode.equals("TRY") ||
                    this.activity.session.currencyReferenceCode.equals("RSD");

            // Left-to-right marks are stripped from the formatted amounts
            if (isRight) {
                // With the symbol on the right, the integer goes in itemPriceTextView and the
                // symbol in itemTwoFlightCurrencyTextView.
                this.twoFlightViewBinding.itemPriceTextView
                        .setText(integerPart.replace("\u200e", ""));

                if (hideDecimalPart) {
                    this.twoFlightViewBinding.itemFractionPriceTextView.setVisibility(View.GONE);
                } else {
                    this.twoFlightViewBinding.itemFractionPriceTextView.setText(decimalPart);
                }

                this.twoFlightViewBinding.itemTwoFlightCurrencyTextView
                        .setText(this.activity.session.currencySymbol);
            } else {
                // SAR and JOD keep itemTwoFlightCurrencyTextView for the symbol and hide the
                // English-style view. hideDecimalPart is always false in this branch, because the
                // reference code is neither TRY nor RSD, so the fraction is always set.
                if (this.activity.session.currencyReferenceCode.equals("SAR")
                        || this.activity.session.currencyReferenceCode.equals("JOD")) {
                    this.twoFlightViewBinding.itemTwoFlightCurrencyTextView.setVisibility(View.VISIBLE);
                    this.twoFlightViewBinding.itemTwoFlightCurrencyTextView
                            .setText(this.activity.session.currencySymbol);
                    this.twoFlightViewBinding.itemPriceTextView.setText(
                            integerPart.replace("\u200e", ""));
                    this.twoFlightViewBinding.itemFractionPriceTextView.setText(decimalPart);
                    this.twoFlightViewBinding.itemFlightCurrencyTextViewForEng.setVisibility(View.GONE);
                } else {
                    // All other left-placed symbols go in itemFlightCurrencyTextViewForEng, and
                    // itemTwoFlightCurrencyTextView is hidden.
                    this.twoFlightViewBinding.itemFlightCurrencyTextViewForEng.setVisibility(View.VISIBLE);
                    this.twoFlightViewBinding.itemFlightCurrencyTextViewForEng
                            .setText(this.activity.session.currencySymbol);
                    this.twoFlightViewBinding.itemPriceTextView
                            .setText(integerPart.replace("\u200e", ""));
                    if (hideDecimalPart) {
                        this.twoFlightViewBinding.itemFractionPriceTextView.setVisibility(View.GONE);
                    } else {
                        this.twoFlightViewBinding.itemFractionPriceTextView.setText(decimalPart);
                    }
                    this.twoFlightViewBinding.itemTwoFlightCurrencyTextView.setVisibility(View.GONE);
                }
            }
        } else {
            // Lira and dinar show the whole string from formatSymbolFirst in one view with the
            // fraction view hidden; symbol placement follows the same isRight and SAR/JOD rules as
            // the other branch.
            Double sum = DradeLorHelper.getJourneyNetSum(journey);
            String formattedPrice = CurrencyFormatter.formatSymbolFirst(sum);
            this.twoFlightViewBinding.itemFractionPriceTextView.setVisibility(View.GONE);

            if (isRight) {
                this.twoFlightViewBinding.itemPriceTextView
                        .setText(formattedPrice.replace("\u200e", ""));
                this.twoFlightViewBinding.itemTwoFlightCurrencyTextView
                        .setText(this.activity.session.currencySymbol);
            } else {
                if (this.activity.session.currencyReferenceCode.equals("SAR")
                        || this.activity.session.currencyReferenceCode.equals("JOD")) {
                    this.twoFlightViewBinding.itemTwoFlightCurrencyTextView.setVisibility(View.VISIBLE);
                    this.twoFlightViewBinding.itemTwoFlightCurrencyTextView
                            .setText(this.activity.session.currencySymbol);
                    this.twoFlightViewBinding.itemPriceTextView
                            .setText(formattedPrice.replace("\u200e", ""));
                    this.twoFlightViewBinding.itemFlightCurrencyTextViewForEng.setVisibility(View.GONE);
                } else {
                    this.twoFlightViewBinding.itemFlightCurrencyTextViewForEng.setVisibility(View.VISIBLE);
                    this.twoFlightViewBinding.itemFlightCurrencyTextViewForEng
                            .setText(this.activity.session.currencySymbol);
                    this.twoFlightViewBinding.itemPriceTextView
                            .setText(formattedPrice.replace("\u200e", ""));
                    this.twoFlightViewBinding.itemTwoFlightCurrencyTextView.setVisibility(View.GONE);
                }
            }
        }

        // Only the first baggage entry of each leg is read. Its amount is truncated for the label,
        // so 23.7 becomes 23, and the dimension string is put before the number before it fills
        // the "baggage_quantity_kg" template.
        double baggageQuantity = departureFlight.passengerBaggages.get(0).value.amount;
        int labelBaggageQuantity = Double.valueOf(baggageQuantity).intValue();
        String baggageDimension = departureFlight.passengerBaggages.get(0).value.dimension;
        String baggageQuantityString = baggageDimension + labelBaggageQuantity;
        String baggageQuantityMsg =
                String.format(FlightTextUtils.getLocalizedHtml("baggage_quantity_kg"), baggageQuantityString);
        double returnBaggageQuantity = returnFlight.passengerBaggages.get(0).value.amount;
        int labelReturnBaggageQuantity = Double.valueOf(returnBaggageQuantity).intValue();
        String returnBaggageDimension = returnFlight.passengerBaggages.get(0).value.dimension;
        String returnBaggageQuantityString = returnBaggageDimension + labelReturnBaggageQuantity;
        String returnBaggageQuantityMsg =
                String.format(FlightTextUtils.getLocalizedHtml("baggage_quantity_kg"), returnBaggageQuantityString);

        // The check uses the untruncated double, so an amount of 0.5 still shows the quantity
        // message, with 0 as the number.
        if (baggageQuantity != 0.0) {
            this.twoFlightViewBinding.itemBaggageQuantityInfoTextView.setText(baggageQuantityMsg);
        } else {
            // With a zero amount, a unit equal to BAGGAGE_UNIT_PERSONAL shows the personal-baggage
            // label and any other unit, null included, shows the carry-on label.
            if (Objects.equals(departureFlight.passengerBaggages.get(0).value.unit,
                    BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
                this.twoFlightViewBinding.itemBaggageQuantityInfoTextView
                        .setText(FlightTextUtils.getLocalizedHtml("flight_personal_baggage"));
            } else {
                this.twoFlightViewBinding.itemBaggageQuantityInfoTextView
                        .setText(FlightTextUtils.getLocalizedHtml("carry_on_baggage"));
            }
        }

        // The return label follows the same zero-amount and unit rules using the return flight's
        // first baggage entry.
        if (returnBaggageQuantity != 0.0) {
            this.twoFlightViewBinding.itemBaggageQuantityInfoSecondTextView.setText(returnBaggageQuantityMsg);
        } else {
            if (Objects.equals(returnFlight.passengerBaggages.get(0).value.unit,
                    BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
                this.twoFlightViewBinding.itemBaggageQuantityInfoSecondTextView
                        .setText(FlightTextUtils.getLocalizedHtml("flight_personal_baggage"));
            } else {
                this.twoFlightViewBinding.itemBaggageQuantityInfoSecondTextView
                        .setText(FlightTextUtils.getLocalizedHtml("carry_on_baggage"));
            }
        }
    }
}
