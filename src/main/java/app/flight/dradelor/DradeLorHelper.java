/*
 * Turns fare and journey data into ordered lists of localized feature rows, each pairing a status
 * number with a display text, and also holds small numeric helpers for durations and prices.
 * getDradeLorFeatures works from one passenger fare and getJourneyDradeLorFeatures from a journey
 * details response. Both walk baggage, seat, meal, policy and extra-service fields in a fixed
 * order, append rows, and end with a pass that drops rows repeating both status and text. Refund
 * and change wording comes from getRefundPolicyText and getChangePolicyText, which read static
 * date ranges widened by the update*Range methods. Each caller must therefore clear those ranges
 * and call the matching update method before the text method. buildPolicyItems follows the same
 * steps for a dialog list and puts a formatted date range in front of each text.
 */
package app.flight.dradelor;

import payment.upsell.FieldExtractor;

import app.currency2.FlightTextUtils;
import app.currency2.DateUtils2;
import app.pnr.model.StatusValue;
import app.ticket.TicketConstants;
import baggage.BaggageConstants;
import app.fonts.FlightTicketComparator;

import java.time.ZoneId;
import com.cytavex.androidside.domain.entity.DradeLorPolicy;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.FlightPassengerPrice;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.PassengerDradeLor;
import com.cytavex.androidside.domain.entity.PersonalBaggageValue;
import com.cytavex.androidside.domain.entity.StatusValueModel;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;

import android.os.Build;
import android.util.Pair;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Holds only static members, so the range dates, texts and dialog flag below are one shared copy
 * that every caller reads and writes.
 */
public class DradeLorHelper {
    // Converts a "d.HH:mm:ss" or "HH:mm:ss" duration into hours, rounded to one decimal place.
    public static double parseDurationHours(String duration) {
        // Days stay 0 when the string has no dot, as in "02:30:00".
        int days = 0;
        // split takes a regex, so the dot is escaped; an unescaped "." would match every
        // character. A value with more than one dot gives more than two parts and is kept whole,
        // so Integer.parseInt then throws NumberFormatException on its first colon field.
        String[] parts = duration.split("\\.");
        if (parts.length == 2) {
            days = Integer.parseInt(parts[0]);
            duration = parts[1];
        }

        // Exactly three colon fields are needed: fewer throw ArrayIndexOutOfBoundsException, and a
        // non-integer field throws NumberFormatException.
        String[] time = duration.split(":");
        int hours = Integer.parseInt(time[0]);
        int minutes = Integer.parseInt(time[1]);
        int seconds = Integer.parseInt(time[2]);

        // days * 24 is int arithmetic before the doubles are added. Example: "1.02:30:00" gives 24
        // + 2 + 0.5 + 0 = 26.5 hours.
        double total = days * 24 + hours + (minutes / 60.0) + (seconds / 3600.0);
        // Rounds HALF_UP to one decimal place, so "02:45:00" gives 2.75 and then 2.8.
        return new BigDecimal(total).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }
    /**
     * These range fields are static and shared by every method here. getJourneyDradeLorFeatures,
     * getDradeLorFeatures and buildPolicyItems clear them first, so each call sees only the
     * ranges of its own fare.
     */
    private static Date refundStartDate;
    /**
     * With refundStartDate, this holds the paid refund window: the earliest start and the latest
     * end of paid refund policies since the last clear. getRefundPolicyText only checks that both
     * ends are non-null.
     */
    private static Date refundEndDate;
    /**
     * Free refund window. Its end is the instant from which getRefundPolicyText counts hours to
     * departure.
     */
    private static Date freeRefundStartDate;
    private static Date freeRefundEndDate;
    /**
     * Paid change window, widened by updateChangeRange. A non-null pair makes getChangePolicyText
     * return the paid wording.
     */
    private static Date changeStartDate;
    private static Date changeEndDate;
    /**
     * Free change window. Its end feeds the hour count in getChangePolicyText.
     */
    private static Date freeChangeStartDate;
    private static Date freeChangeEndDate;
    /**
     * These three texts are set back to "" at the start of getJourneyDradeLorFeatures.
     */
    private static String cancelText = "";
    private static String refundText = "";
    private static String changeText = "";
    /**
     * Set to true by buildPolicyItems for the length of that call, and back to false when it
     * returns and by getJourneyDradeLorFeatures. While it is true, the refund and change texts leave off their
     * "until ..." suffix.
     */
    private static boolean policiesForDialog;
    /**
     * The feature rows below write raw 1 and 2 for these values. A seat row with status 2 gets the
     * free seat-selection text, and a baggage entry with status 1 gets the upgrade text.
     */
    public static final int STATUS_PAID = 1;
    public static final int STATUS_FREE = 2;

    // Trims fractional seconds from long values and makes sure the string ends with "Z".
    public static String normalizeDateString(String dateStr) {
        // Values longer than 21 characters are cut to their first 19, the "yyyy-MM-ddTHH:mm:ss"
        // part. Fractional seconds and any offset after the seconds are dropped, so the time is
        // then read as UTC. A 20- or 21-character value is kept whole, so one already ending in
        // "Z" passes through unchanged. A null argument throws NullPointerException.
        if (dateStr.length() > 21) {
            dateStr = dateStr.substring(0, 19);
        }

        if (dateStr.endsWith("Z")) {
            return dateStr;
        }

        // Adds "Z" so that the ZonedDateTime parser reads the value as UTC.
        return dateStr.concat("Z");
    }

    /**
     * Builds "<start date> <start time> - <end date> <end time> <between label>", with full month
     * names in the language of languageTag and the country TR, and times shown as Europe/Istanbul
     * wall time. Both inputs go through normalizeDateString first and must then parse as ISO zoned
     * date-times, or ZonedDateTime.parse throws DateTimeParseException. buildPolicyItems calls
     * this only from API 26, where java.time is available on Android.
     */
    public static String formatPolicyDateRange(String startDate, String endDate, String languageTag) {
        // Both the start and the end are moved into the zone from f_2.j().
        ZonedDateTime start = ZonedDateTime.parse(normalizeDateString(startDate))
                .withZoneSameInstant(ZoneId.of("Europe/Istanbul"));
        ZonedDateTime end = ZonedDateTime.parse(normalizeDateString(endDate))
                .withZoneSameInstant(ZoneId.of("Europe/Istanbul"));

        // "dd MMMM yyyy" spells the month out in full, so the text changes with languageTag; times
        // use the 24-hour "HH:mm" form.
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", new Locale(languageTag, "TR"));
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm", new Locale(languageTag, "TR"));

        String startFormatted = start.format(dateFormatter) + " " + start.format(timeFormatter);
        String endFormatted = end.format(dateFormatter) + " " + end.format(timeFormatter);

        // buildPolicyItems adds one more space and the policy wording after this, so a full dialog
        // row reads range, between label, then the refund or change text.
        return startFormatted + " - " + endFormatted + " " + FlightTextUtils.getLocalizedHtml("flight_policies_between");
    }

    /**
     * Returns the localized refund wording for one policy, or "" when the policy has no charge and
     * no refund range is stored. The caller must run the matching update method first. The result
     * depends on every refund range stored since the last clear, not only on this policy.
     * departureDateTime is passed as is to DateUtils2.hoursBetween, together with the free-refund
     * end formatted as yyyy-MM-dd'T'HH:mm:ss.
     */
    public static String getRefundPolicyText(DradeLorPolicy policy, String departureDateTime) {
        // The paid wording wins whenever the policy has a charge or a paid refund range is already
        // stored, even if a free range is also set. A paid range left by an earlier policy of the
        // same fare is enough.
        if (policy.amount > 0 || (refundStartDate != null && refundEndDate != null)) {
            return FlightTextUtils.getLocalizedHtml("non_free_of_charge_label") + " " +
                    FlightTextUtils.getLocalizedHtml("ticket_refund_label");
        }

        // This is reached only when the policy has no charge and no paid refund range is stored.
        // Both free ends are set only after a policy with a non-empty startDate and endDate has
        // gone through updateFreeRefundRange.
        if (freeRefundStartDate != null && freeRefundEndDate != null) {
            // Measures hours from the latest free-refund end to departure with
            // DateUtils2.hoursBetween. A positive count picks the countdown wording below.
            long hours = DateUtils2.hoursBetween(
                    DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss", freeRefundEndDate),
                    departureDateTime
            );

            if (hours > 0) {
                // Under 24 hours the hours template gets the long count. From 24 up the days
                // template gets whole days as a String. For example, 50 hours gives "2", because
                // 50 / 24 is integer division and drops the 2 hours left over.
                String timeMessage = hours < 24
                        ? String.format(FlightTextUtils.getLocalizedHtml("until_last_hours_title"), hours)
                        : String.format(FlightTextUtils.getLocalizedHtml("until_last_days_title"),
                        String.valueOf(hours / 24));

                // In dialog mode the label has no suffix, since buildPolicyItems shows the date
                // range in front of it.
                return policiesForDialog
                        ? FlightTextUtils.getLocalizedHtml("free_of_charge_label") + " " + FlightTextUtils.getLocalizedHtml("ticket_refund_label")
                        : FlightTextUtils.getLocalizedHtml("free_of_charge_label") + " " + FlightTextUtils.getLocalizedHtml("ticket_refund_label") + timeMessage;
            }

            // A count of zero or less uses the until-departure suffix instead of a countdown,
            // again left off in dialog mode.
            return policiesForDialog
                    ? FlightTextUtils.getLocalizedHtml("free_of_charge_label") + " " + FlightTextUtils.getLocalizedHtml("ticket_refund_label")
                    : FlightTextUtils.getLocalizedHtml("free_of_charge_label") + " " + FlightTextUtils.getLocalizedHtml("ticket_refund_label")
                    + FlightTextUtils.getLocalizedHtml("flight_branded_fare_until_departure");
        }

        // An empty result means no refund row; every caller skips empty texts.
        return "";
    }

    /**
     * Follows the same steps as getRefundPolicyText for change policies, with brand-specific
     * wording. Brands whose name starts with "Sun" get the price-difference template for counts of
     * 24 hours or more, and the flexible label when the count is not positive. brandName is
     * dereferenced whenever the count is 24 or more or not positive, so a null brand there throws
     * NullPointerException.
     */
    public static String getChangePolicyText(DradeLorPolicy policy, String departureDateTime, String brandName) {
        // The paid wording wins on any charge, or on a paid change range stored by an earlier
        // change policy of the same fare.
        if (policy.amount > 0 || (changeStartDate != null && changeEndDate != null)) {
            return FlightTextUtils.getLocalizedHtml("non_free_of_charge_label") + " " +
                    FlightTextUtils.getLocalizedHtml("ticket_change_label");
        }

        if (freeChangeStartDate != null && freeChangeEndDate != null) {
            long hours = DateUtils2.hoursBetween(
                    DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss", freeChangeEndDate),
                    departureDateTime
            );

            // Example: 72 hours gives "3", which fills the days template, or the price-difference
            // template when the brand starts with "Sun". Under 24 hours the hours template gets
            // the raw count for every brand.
            String timeMessage = hours < 24
                    ? String.format(FlightTextUtils.getLocalizedHtml("until_last_hours_title"), hours)
                    : String.format(
                    brandName.startsWith("Sun")
                            ? FlightTextUtils.getLocalizedHtml("flight_branded_fare_with_price_difference")
                            : FlightTextUtils.getLocalizedHtml("until_last_days_title"),
                    String.valueOf(hours / 24)
            );

            // A positive count always uses the flexible label whatever the brand, and appends the
            // suffix outside dialog mode.
            if (hours > 0) {
                return policiesForDialog
                        ? FlightTextUtils.getLocalizedHtml("flight_branded_fare_flexible") + " " + FlightTextUtils.getLocalizedHtml("ticket_change_label")
                        : FlightTextUtils.getLocalizedHtml("flight_branded_fare_flexible") + " " + FlightTextUtils.getLocalizedHtml("ticket_change_label") + timeMessage;
            }

            // At or past the free-change end, "Sun" brands keep the flexible label and other
            // brands get the free label. Outside dialog mode the until-departure suffix follows.
            return policiesForDialog
                    ? (brandName.startsWith("Sun")
                    ? FlightTextUtils.getLocalizedHtml("flight_branded_fare_flexible")
                    : FlightTextUtils.getLocalizedHtml("free_of_charge_label"))
                    + " " + FlightTextUtils.getLocalizedHtml("ticket_change_label")
                    : (brandName.startsWith("Sun")
                    ? FlightTextUtils.getLocalizedHtml("flight_branded_fare_flexible")
                    : FlightTextUtils.getLocalizedHtml("free_of_charge_label"))
                    + " " + FlightTextUtils.getLocalizedHtml("ticket_change_label")
                    + FlightTextUtils.getLocalizedHtml("flight_branded_fare_until_departure");
        }

        return "";
    }

    /**
     * Adds up fee and additionalCommissionAmount over TypeValueModel entries whose value is a
     * FlightPassengerPrice, skipping a null in either field. The Pair holds the total fee first
     * and the total commission second, as boxed Doubles. An empty list gives (0.0, 0.0), and an
     * entry of another type throws ClassCastException.
     */
    public static Pair sumFeesAndCommissions(List feeList) {
        double totalFee = 0;
        double totalCommission = 0;

        for (TypeValueModel model : (List<TypeValueModel>) feeList) {
            FlightPassengerPrice price = (FlightPassengerPrice) model.value;
            if (price.fee != null) {
                totalFee += price.fee;
            }
            if (price.additionalCommissionAmount != null) {
                totalCommission += price.additionalCommissionAmount;
            }
        }

        return new Pair(totalFee, totalCommission);
    }

    /**
     * Reads the flight at segmentIndex from every journey, converts its duration with
     * parseDurationHours and keeps the largest. Each journey needs a flight at that index, or get
     * throws IndexOutOfBoundsException. An empty list returns 0.0. Example: "02:30:00" and
     * "1.01:00:00" give 2.5 and 25.0, so the result is 25.0.
     */
    public static Double getMaxDuration(int segmentIndex, List journeyList) {
        double maxDuration = 0;

        for (FlightJourney journey : (List<FlightJourney>) journeyList) {
            double duration = parseDurationHours(journey.flights.get(segmentIndex).duration);
            if (maxDuration < duration) {
                maxDuration = duration;
            }
        }

        return maxDuration;
    }

    /**
     * Returns the largest net among the FlightPassengerPrice values in the TypeValueModel list, or
     * 0.0 for an empty list. The max == 0 test also takes the next value while the running max is
     * still zero, so a leading zero price does not block later ones. Example: nets 0, 120 and 80
     * give 120.
     */
    public static Double getMaxNetPrice(List priceList) {
        Double max = 0.0;

        for (TypeValueModel model : (List<TypeValueModel>) priceList) {
            FlightPassengerPrice price = (FlightPassengerPrice) model.value;
            if (max == 0 || max < price.net) {
                max = price.net;
            }
        }

        return max;
    }

    /**
     * Returns the smallest duration in hours of the flight at index across the journeys, via
     * parseDurationHours. For an empty list the start value 999999 is returned as is. Example:
     * "03:00:00" and "01:15:00" give 3.0 and 1.3 (1.25 rounded HALF_UP), so the result is 1.3.
     */
    public static Double getMinDuration(int index, List list) {
        double min = 999999;
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            FlightJourney journey = (FlightJourney) iterator.next();
            double midiff = parseDurationHours(journey.flights.get(index).duration);

            if (min > midiff)
                min = midiff;
        }
        return min;
    }

    /**
     * Maps a fare baggage unit code to the baggage-unit name. Only the none and weight codes have
     * their own names; every other code, including unknown ones, maps to the piece name.
     */
    public static String getBaggageUnitName(int unit) {
        if (unit == TicketConstants.BRANDED_FARE_BAGGAGE_UNIT_NONE) {
            return BaggageConstants.BAGGAGE_UNIT_NONE;
        } else if (unit == TicketConstants.BRANDED_FARE_BAGGAGE_UNIT_WEIGHT) {
            return BaggageConstants.BAGGAGE_UNIT_WEIGHT;
        } else {
            return BaggageConstants.BAGGAGE_UNIT_PIECE;
        }
    }

    /**
     * Builds the feature rows for one passenger fare. Rows are appended in a fixed order: checked,
     * cabin and personal baggage, seats, meal, entertainment, lounge, miles, refund and change
     * policies, then the remaining services. A last pass removes repeats. Policy ranges are
     * cleared first, but policiesForDialog is left as it stands, so the policy texts carry their
     * until-suffix unless a buildPolicyItems call is in progress.
     */
    public static ArrayList getDradeLorFeatures(PassengerDradeLor dradeLor) {
        ArrayList result = new ArrayList();

        // Without this clear, ranges from an earlier fare would stay stored and could turn a free
        // policy's text into the paid wording.
        clearPolicyRanges();

        String description = "";
        // A checked-baggage amount of zero or less adds no checked-baggage row.
        if (dradeLor.baggageAmount > 0) {
            // Rounds to the nearest whole number, so 23.4 gives 23 and 23.5 gives 24.
            long baggageAmount = Math.round(dradeLor.baggageAmount);
            String dimension = dradeLor.baggageDimension;
            int unit = dradeLor.baggageUnit;

            // A weight unit reads as "<amount> <kg label>", and the piece unit gives the
            // personal-baggage label. Any other unit gives "<amount> <piece label>", or the
            // carry-on label when the rounded amount is 0. That last case needs a raw amount above
            // 0 and below 0.5, which Math.round turns into 0.
            description = (unit == BaggageConstants.BAGGAGE_UNIT_WEIGHT_INT)
                    ? String.format("%d %s", baggageAmount, FlightTextUtils.getLocalizedHtml("kg_label"))
                    : (unit == BaggageConstants.BAGGAGE_UNIT_PIECE_INT)
                    ? FlightTextUtils.getLocalizedHtml("flight_personal_baggage")
                    : (baggageAmount > 0)
                    ? String.format("%d %s", baggageAmount, FlightTextUtils.getLocalizedHtml("piece_label"))
                    : FlightTextUtils.getLocalizedHtml("carry_on_baggage");

            String baggageInfo = null;
            // With a dimension, the template gets the dimension, the rounded amount and the kg
            // label joined with no spaces. Without one, it gets the description built above.
            if (dimension != null) {
                baggageInfo = String.format(FlightTextUtils.getLocalizedHtml("flight_journey_list_branded_fare_detail_baggage_text"), dimension + baggageAmount + FlightTextUtils.getLocalizedHtml("kg_label"));
            } else {
                baggageInfo = String.format(FlightTextUtils.getLocalizedHtml("flight_journey_list_branded_fare_detail_baggage_text"), description);
            }

            // Status 1 replaces the text with the upgrade template, filled with the dimension and
            // "<amount><kg label>". Any other status keeps baggageInfo. baggageStatus must be
            // non-null, since intValue is called on it.
            description = (dradeLor.baggageStatus.intValue() == 1) ? String.format(FlightTextUtils.getLocalizedHtml("branded_fare_baggage_upgrade_right"), dimension, baggageAmount +
                    FlightTextUtils.getLocalizedHtml("kg_label")) : baggageInfo;
            result.add(new StatusValue(dradeLor.baggageStatus.intValue(), description));
        }

        // The cabin row is added even when the amount is 0; it then shows the bare cabin label.
        // cabinBaggageStatus must be non-null, because the row reads its int value.
        long cabinBaggageAmount = Math.round(dradeLor.cabinBaggageAmount);
        String cabinBaggageDimension = dradeLor.cabinBaggageDimension;

        // The default text is the cabin label with every ':' removed. It stays the text unless
        // status 2, a positive raw amount, a weight or piece unit and a dimension are all present.
        description = FlightTextUtils.getLocalizedHtml("branded_fare_total_cabin_baggage_detail_label").replace(":", "");

        if (dradeLor.cabinBaggageStatus == 2 && dradeLor.cabinBaggageAmount > 0) {
            int unit = dradeLor.cabinBaggageUnit;

            // The two units fill the same template in opposite order. Weight passes the dimension
            // first and "<amount> <kg>" second; piece passes "<amount> <piece>" first and the
            // dimension second.
            if (unit == BaggageConstants.BAGGAGE_UNIT_WEIGHT_INT) {
                if (cabinBaggageDimension != null) {
                    description = String.format(
                            FlightTextUtils.getLocalizedHtml("flight_branded_fare_cabin_baggage_min_max"),
                            cabinBaggageDimension,
                            cabinBaggageAmount + " " + FlightTextUtils.getLocalizedHtml("kg_label")
                    );
                }
            } else if (unit == BaggageConstants.BAGGAGE_UNIT_PIECE_INT) {
                if (cabinBaggageDimension != null) {
                    description = String.format(
                            FlightTextUtils.getLocalizedHtml("flight_branded_fare_cabin_baggage_min_max"),
                            cabinBaggageAmount + " " + FlightTextUtils.getLocalizedHtml("piece_label"),
                            cabinBaggageDimension
                    );
                }
            }
        }

        result.add(new StatusValue(dradeLor.cabinBaggageStatus.intValue(), description));

        // The personal-baggage row needs both a dimension and a status. Its amount is rounded,
        // then filled into the template together with the dimension.
        if (dradeLor.personelBaggageDimension != null && dradeLor.personelBaggageStatus != null) {
            long personalBaggageAmount = Math.round(dradeLor.personelBaggageAmount);

            description = String.format(
                    FlightTextUtils.getLocalizedHtml("flight_journey_list_branded_fare_detail_personal_baggage"),
                    personalBaggageAmount, dradeLor.personelBaggageDimension
            );

            result.add(new StatusValue(dradeLor.personelBaggageStatus.intValue(), description));
        }

        // A seat row is added only when canSelectSeat.value is true.
        if (dradeLor.canSelectSeat != null && dradeLor.canSelectSeat.value.booleanValue()) {
            if (dradeLor.canSelectSeat.value.booleanValue()) {
                // Status 2 gives the free seat-selection text; any other status gives the paid
                // one.
                if (dradeLor.canSelectSeat.status.intValue() == 2) {
                    description = FlightTextUtils.getLocalizedHtml("branded_fare_free_seat_selection");
                } else {
                    description = FlightTextUtils.getLocalizedHtml("branded_fare_paid_seat_selection");
                }
            }

            result.add(new StatusValue(dradeLor.canSelectSeat.status.intValue(), description));
        }
        // This and the later yes/no services share one shape: the row is added only when the flag
        // is non-null and true, using the flag's own status and a fixed label.
        if (dradeLor.canSeatSelectionFrontAirplane != null && dradeLor.canSeatSelectionFrontAirplane.value.booleanValue()) {
            description = "";

            if (dradeLor.canSeatSelectionFrontAirplane.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_front_row_seat_selection");

            result.add(new StatusValue(dradeLor.canSeatSelectionFrontAirplane.status.intValue(), description));
        }

        // The meal name is matched by lowercased substrings in a fixed order, and the first hit
        // decides the label. A null name throws on toLowerCase. The first test gives the snack-box
        // label for either of the two snack-box names.
        if (dradeLor.mealType != null) {
            String s = dradeLor.mealType.value;
            description = null;
            int mealStatus = dradeLor.mealType.status;
            if (!s.toLowerCase().contains("snack box & x su") && !s.toLowerCase().contains("sunclassic snack box")) {
                // The three specific meal phrases are tested before the generic meal words, so
                // they win over those words. The last two phrases map to the same business-class
                // label.
                if (s.toLowerCase().contains("yemek & 1 alkolsüz içecek")) {
                    description = FlightTextUtils.getLocalizedHtml("flight_branded_fare_meal_soft_drink");
                } else if (s.toLowerCase().contains("business sınıfı yemek servisi")) {
                    description = FlightTextUtils.getLocalizedHtml("flight_bussiness_class_meal_service");
                } else if (s.toLowerCase().contains("premium yemek servisi")) {
                    description = FlightTextUtils.getLocalizedHtml("flight_bussiness_class_meal_service");
                } else if ((!s.toLowerCase().contains("yemek") && !s.toLowerCase().contains("yeme\u011fi")) || mealStatus != 2) {
                    // A generic meal word with status 1 gives the plain meal label. Otherwise a
                    // sandwich word gives the sandwich label, "yok" or an empty name gives no row,
                    // and any other name falls back to the sandwich label.
                    if ((s.toLowerCase().contains("yemek") || s.toLowerCase().contains("yeme\u011fi")) && mealStatus == 1) {
                        description = FlightTextUtils.getLocalizedHtml("meal_label");
                    } else if (s.toLowerCase().contains("sandviç")) {
                        description = FlightTextUtils.getLocalizedHtml("flight_branded_fare_sandwich");
                    } else if (s.toLowerCase().contains("yok") || s.isEmpty()) {
                        description = null;
                    } else {
                        description = FlightTextUtils.getLocalizedHtml("flight_branded_fare_sandwich");
                    }
                } else {
                    description = FlightTextUtils.getLocalizedHtml("meal_label") + ":" + FlightTextUtils.getLocalizedHtml("yes");
                }
            } else {
                description = FlightTextUtils.getLocalizedHtml("snack_box_and_water_label");
            }

            // A null description leaves the meal row out.
            if (description != null) {
                result.add(new StatusValue(dradeLor.mealType.status.intValue(), description));
            }
        }

        if (dradeLor.isEntertainment != null && dradeLor.isEntertainment.value.booleanValue()) {
            description = "";

            if (dradeLor.isEntertainment.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("flight_branded_fare_entertainment");

            result.add(new StatusValue(dradeLor.isEntertainment.status.intValue(), description));
        }

        if (dradeLor.canUseBusinessLounge != null && dradeLor.canUseBusinessLounge.value.booleanValue()) {
            description = "";

            if (dradeLor.canUseBusinessLounge.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("flight_business_lounge_usage_label");

            result.add(new StatusValue(dradeLor.canUseBusinessLounge.status.intValue(), description));
        }

        // Miles add a row only when hasMile is true. A positive amount fills the template with the
        // integer amount, and isPercentage puts '%' in front, so 50 becomes "%50". A null or zero
        // amount keeps the plain extra-mile label.
        if (dradeLor.mileInfo != null) {
            if (dradeLor.mileInfo.value != null && (dradeLor.mileInfo.value.hasMile != null) && dradeLor.mileInfo.value.hasMile) {
                description = FlightTextUtils.getLocalizedHtml("branded_fare_extra_mile");

                if (dradeLor.mileInfo.value.amount != null && dradeLor.mileInfo.value.amount > 0) {
                    description = String.format(FlightTextUtils.getLocalizedHtml("branded_fare_percent_mile"), dradeLor.mileInfo.value.amount.intValue());

                    if (dradeLor.mileInfo.value.isPercentage != null && dradeLor.mileInfo.value.isPercentage) {
                        description = String.format(FlightTextUtils.getLocalizedHtml("branded_fare_percent_mile"), "%" + dradeLor.mileInfo.value.amount.intValue());
                    }
                }

                result.add(new StatusValue(dradeLor.mileInfo.status.intValue(), description));
            }
        }

        // Each allowed policy widens its range and then recomputes its text, so the wording for
        // one policy can depend on earlier policies of the same kind. Refund and change texts are
        // held in separate variables across iterations.
        if (dradeLor.policies != null && !dradeLor.policies.isEmpty()) {
            description = "";

            // This local refundText hides the static field of the same name, which is left
            // unchanged here.
            String refundText = "";

            for (int i = 0; i < dradeLor.policies.size(); i++) {
                DradeLorPolicy policy = (DradeLorPolicy) ((StatusValueModel) dradeLor.policies.get(i)).value;
                int policyStatus = ((StatusValueModel) dradeLor.policies.get(i)).status.intValue();

                if (policy.allowed) {
                    // A zero charge goes to the free range and any other charge to the paid range.
                    // The text call must follow the update, because it reads those ranges. A null
                    // amount throws on doubleValue.
                    if (policy.amount.doubleValue() == 0) {
                        if (policy.isRefund) {
                            updateFreeRefundRange(policy);
                            refundText = getRefundPolicyText(policy, dradeLor.departureDate);
                        } else {
                            updateFreeChangeRange(policy);
                            description = getChangePolicyText(policy, dradeLor.departureDate, dradeLor.brandName);
                        }
                    } else {
                        if (policy.isRefund) {
                            updateRefundRange(policy);
                            refundText = getRefundPolicyText(policy, dradeLor.departureDate);
                        } else {
                            updateChangeRange(policy);
                            description = getChangePolicyText(policy, dradeLor.departureDate, dradeLor.brandName);
                        }
                    }
                }

                // description and refundText keep their last values between iterations, so a
                // disallowed policy re-checks the previous text. The scan of result keeps any text
                // from being added twice, whatever its status.
                if (!description.isEmpty()) {
                    boolean shouldAdd = true;

                    for (Iterator iterator = result.iterator(); iterator.hasNext(); ) {
                        StatusValue statusValue = (StatusValue) iterator.next();

                        if (statusValue.value.equals(description)) {
                            shouldAdd = false;
                            break;
                        }
                    }

                    if (shouldAdd) {
                        // The row takes the status of the current policy, which can differ from
                        // the policy that produced a carried-over text.
                        result.add(new StatusValue(((StatusValueModel) dradeLor.policies.get(i)).status.intValue(), description));
                    }
                }

                if (!refundText.isEmpty()) {
                    boolean shouldAdd = true;

                    for (Iterator iterator = result.iterator(); iterator.hasNext(); ) {
                        StatusValue statusValue = (StatusValue) iterator.next();

                        if (statusValue.value.equals(refundText)) {
                            shouldAdd = false;
                            break;
                        }
                    }

                    if (shouldAdd) {
                        result.add(new StatusValue(((StatusValueModel) dradeLor.policies.get(i)).status.intValue(), refundText));
                    }
                }
            }
        }
        if (dradeLor.fastTransition != null && dradeLor.fastTransition.value.booleanValue()) {
            description = "";

            if (dradeLor.fastTransition.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_fast_transition");

            result.add(new StatusValue(dradeLor.fastTransition.status.intValue(), description));
        }

        // The airport check-in row also needs its localized label to be non-null, and always gets
        // status 2 whatever the flag's status.
        if (dradeLor.airportCheckIn != null && dradeLor.airportCheckIn.value.booleanValue() && FlightTextUtils.getLocalizedHtml("online_check_in_from_airport_label") != null) {
            description = "";

            if (dradeLor.airportCheckIn.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("online_check_in_from_airport_label");

            result.add(new StatusValue(2, description));
        }

        // When hasOnlineCheckIn is true, isDescription false gives the plain online check-in label
        // and true gives the with-price label, each only if that label is non-null. Both rows get
        // status 2. When hasOnlineCheckIn is false, nothing is added.
        if (dradeLor.dradeLorOnlineCheckIn != null) {
            description = "";

            String desc1 = FlightTextUtils.getLocalizedHtml("online_check_in_label");
            String desc2 = FlightTextUtils.getLocalizedHtml("online_check_in_from_airport_with_price_label");

            if (dradeLor.dradeLorOnlineCheckIn.hasOnlineCheckIn && !dradeLor.dradeLorOnlineCheckIn.isDescription) {
                if (desc1 != null) {
                    description = FlightTextUtils.getLocalizedHtml("online_check_in_label");

                    result.add(new StatusValue(2, description));
                }
            } else if (dradeLor.dradeLorOnlineCheckIn.hasOnlineCheckIn && dradeLor.dradeLorOnlineCheckIn.isDescription && desc2 != null) {
                description = FlightTextUtils.getLocalizedHtml("online_check_in_from_airport_with_price_label");

                result.add(new StatusValue(2, description));
            }
        }

        // The xLegSeat row always gets status 1 rather than the flag's status.
        if (dradeLor.xLegSeat != null && dradeLor.xLegSeat.value.booleanValue()) {
            description = "";

            if (dradeLor.xLegSeat.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("x_leg_seat_label");

            result.add(new StatusValue(1, description));
        }

        // Same test, text and status as the lounge row above, so the final pass removes this one.
        if (dradeLor.canUseBusinessLounge != null && dradeLor.canUseBusinessLounge.value.booleanValue()) {
            description = "";

            if (dradeLor.canUseBusinessLounge.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("flight_business_lounge_usage_label");

            result.add(new StatusValue(dradeLor.canUseBusinessLounge.status.intValue(), description));
        }

        if (dradeLor.upgrade != null && dradeLor.upgrade.value.booleanValue()) {
            description = "";

            if (dradeLor.upgrade.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_upgrade");

            result.add(new StatusValue(dradeLor.upgrade.status.intValue(), description));
        }

        if (dradeLor.priorityBaggage != null && dradeLor.priorityBaggage.value.booleanValue()) {
            description = "";

            if (dradeLor.priorityBaggage.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_priority_baggage");

            result.add(new StatusValue(dradeLor.priorityBaggage.status.intValue(), description));
        }

        if (dradeLor.priorityCheckIn != null && dradeLor.priorityCheckIn.value.booleanValue()) {
            description = "";

            if (dradeLor.priorityCheckIn.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_priority_check_in");

            result.add(new StatusValue(dradeLor.priorityCheckIn.status.intValue(), description));
        }

        if (dradeLor.priorityBoarding != null && dradeLor.priorityBoarding.value.booleanValue()) {
            description = "";

            if (dradeLor.priorityBoarding.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_priority_boarding");

            result.add(new StatusValue(dradeLor.priorityBoarding.status.intValue(), description));
        }

        if (dradeLor.prioritySecurity != null && dradeLor.prioritySecurity.value.booleanValue()) {
            description = "";

            if (dradeLor.prioritySecurity.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_priority_security");

            result.add(new StatusValue(dradeLor.prioritySecurity.status.intValue(), description));
        }

        if (dradeLor.canUseChauffeurDrive != null && dradeLor.canUseChauffeurDrive.value.booleanValue()) {
            description = "";

            if (dradeLor.canUseChauffeurDrive.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_can_use_chauffeur_drive");

            result.add(new StatusValue(dradeLor.canUseChauffeurDrive.status.intValue(), description));
        }

        if (dradeLor.canUseLounge != null && dradeLor.canUseLounge.value.booleanValue()) {
            description = "";

            if (dradeLor.canUseLounge.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_lounge_usage");

            result.add(new StatusValue(dradeLor.canUseLounge.status.intValue(), description));
        }

        if (dradeLor.sameDayChangeAvailable != null && dradeLor.sameDayChangeAvailable.value.booleanValue()) {
            description = "";

            if (dradeLor.sameDayChangeAvailable.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_same_day_change_available");

            result.add(new StatusValue(dradeLor.sameDayChangeAvailable.status.intValue(), description));
        }

        if (dradeLor.neighbourFreeSeat != null && dradeLor.neighbourFreeSeat.value.booleanValue()) {
            description = "";

            if (dradeLor.neighbourFreeSeat.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_neighbour_free_seat");

            result.add(new StatusValue(dradeLor.neighbourFreeSeat.status.intValue(), description));
        }

        if (dradeLor.hasGolfEquipmentBaggage != null && dradeLor.hasGolfEquipmentBaggage.value.booleanValue()) {
            description = "";

            if (dradeLor.hasGolfEquipmentBaggage.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_has_golf_equipment_baggage");

            result.add(new StatusValue(dradeLor.hasGolfEquipmentBaggage.status.intValue(), description));
        }

        if (dradeLor.canInternetPackageWifi != null && dradeLor.canInternetPackageWifi.value.booleanValue()) {
            description = "";

            if (dradeLor.canInternetPackageWifi.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_wifi_internet_package");

            result.add(new StatusValue(dradeLor.canInternetPackageWifi.status.intValue(), description));
        }

        if (dradeLor.canUnlimitedMessagingWifi != null && dradeLor.canUnlimitedMessagingWifi.value.booleanValue()) {
            description = "";

            if (dradeLor.canUnlimitedMessagingWifi.value.booleanValue())
                description = FlightTextUtils.getLocalizedHtml("branded_fare_wifi_unlimited_messaging");

            result.add(new StatusValue(dradeLor.canUnlimitedMessagingWifi.status.intValue(), description));
        }

        // The seat reservation row needs value non-null and hasSeatReservation true. It fills the
        // template with afterSeatNumber and gets status 2.
        if (dradeLor.seatReservationInfo != null && dradeLor.seatReservationInfo.value != null && dradeLor.seatReservationInfo.value.hasSeatReservation) {
            description = String.format(FlightTextUtils.getLocalizedHtml("sunexpress_seat_reservation_info_description"), dradeLor.seatReservationInfo.value.afterSeatNumber);
            result.add(new StatusValue(2, description));
        }


        // Drop entries that repeat both status and text
        List<StatusValue> uniqueResult = new ArrayList();

        // Keeps the first row of each status-and-text pair, in the original order. The same text
        // with a different status stays as its own row.
        uniqueLoop:
        for (Iterator iterator = result.iterator(); iterator.hasNext(); ) {
            StatusValue statusValue = (StatusValue) iterator.next();

            for (Iterator uniqueIterator = uniqueResult.iterator(); uniqueIterator.hasNext(); ) {
                StatusValue uniqueValue = (StatusValue) uniqueIterator.next();
                if (uniqueValue.status == statusValue.status && uniqueValue.value.equals(statusValue.value)) {
                    continue uniqueLoop;
                }
            }

            uniqueResult.add(statusValue);
        }

        // The cast holds because uniqueResult is created as an ArrayList.
        return (ArrayList) uniqueResult;
    }

    /**
     * Builds the feature rows for a journey details response, in the same order as
     * getDradeLorFeatures but from per-passenger baggage lists and with at most one refund row and
     * one change row. It resets the texts, ranges and policiesForDialog itself, so policy texts
     * here always carry their until-suffix. Each baggage entry is a StatusValueModel wrapping a
     * TypeValueModel whose value is the baggage object. passengerBaggages must be non-null, since
     * its size is read unchecked.
     */
    public static ArrayList getJourneyDradeLorFeatures(FlightJourneyDetailsResponse flightJourneyDetailsResponse) {

        String detailText = "";
        String desc = "";
        String card = "";

        String baggageDesc = null;
        String upgradeText = null;
        String lastAddedText = null;
        // Starts at -1 so the first status-1 entry, even one whose amount rounds to 0, becomes the
        // upgrade text.
        long baggageAmount = -1;
        // Once any entry has status 1, this stays 1 and no further plain baggage rows are added.
        // Only the largest upgrade text is added, after the loop.
        int baggageStatus = 0;
        long cabinBaggageAmount = -1;

        cancelText = "";
        changeText = "";
        refundText = "";

        refundStartDate = null;
        refundEndDate = null;
        freeRefundStartDate = null;
        freeRefundEndDate = null;

        changeStartDate = null;
        changeEndDate = null;
        freeChangeStartDate = null;
        freeChangeEndDate = null;

        policiesForDialog = false;

        ArrayList dradeLorFeatures = new ArrayList();

        for (int i = 0; i < flightJourneyDetailsResponse.passengerBaggages.size(); i++) {
            if ((((PassengerBaggage) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.passengerBaggages.get(i)).value).value).amount > 0)) {
                long baggageSize = Math.round(((PassengerBaggage) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.passengerBaggages.get(i)).value).value).amount);
                baggageDesc = ((PassengerBaggage) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.passengerBaggages.get(i)).value).value).dimension;
                // Here the unit is compared as a string: weight gives "<amount> <kg>", the
                // personal unit gives the personal-baggage label, and others give a piece count
                // or, at a rounded 0, the carry-on label.
                String unitText = (((PassengerBaggage) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.passengerBaggages.get(i)).value).value).unit.equals(BaggageConstants.BAGGAGE_UNIT_WEIGHT))
                        ? String.format("%d %s", baggageSize, FlightTextUtils.getLocalizedHtml("kg_label"))
                        : ((PassengerBaggage) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.passengerBaggages.get(i)).value).value).unit.equals(BaggageConstants.BAGGAGE_UNIT_PERSONAL)
                        ? FlightTextUtils.getLocalizedHtml("flight_personal_baggage")
                        : (baggageSize > 0)
                        ? String.format("%d %s", baggageSize, FlightTextUtils.getLocalizedHtml("piece_label"))
                        : FlightTextUtils.getLocalizedHtml("carry_on_baggage");

                // baggageDesc keeps the dimension of the latest entry with a positive amount and
                // is reused by the upgrade text below.
                if (baggageDesc != null) {
                    detailText = String.format(FlightTextUtils.getLocalizedHtml("flight_journey_list_branded_fare_detail_baggage_text"), baggageDesc + baggageSize + FlightTextUtils.getLocalizedHtml("kg_label"));
                } else {
                    detailText = String.format(FlightTextUtils.getLocalizedHtml("flight_journey_list_branded_fare_detail_baggage_text"), unitText);
                }

                if (((StatusValueModel) flightJourneyDetailsResponse.passengerBaggages.get(i)).status.intValue() == 1) {
                    baggageStatus = 1;
                    detailText = String.format(FlightTextUtils.getLocalizedHtml("branded_fare_baggage_upgrade_right"), baggageDesc, baggageSize + FlightTextUtils.getLocalizedHtml("kg_label"));
                    // Keep the upgrade text of the largest allowance
                    if (baggageSize > baggageAmount) {
                        // Example: upgrade entries of 20 and 30 kg keep the 30 kg text, and a
                        // later 25 kg entry does not replace it.
                        baggageAmount = baggageSize;
                        upgradeText = detailText;
                    }
                }
                // Plain rows are skipped after an upgrade has been seen, when the text equals the
                // last one added, and for entries typed "Infant". The last-added check only
                // catches back-to-back repeats: texts A, A, B give two rows, but A, B, A give
                // three until the final pass drops the repeat with equal status.
                if (baggageStatus == 0 && !detailText.equals(lastAddedText) && !((String) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.passengerBaggages.get(i)).value).type).equals("Infant")) {
                    StatusValue item = new StatusValue(((StatusValueModel) flightJourneyDetailsResponse.passengerBaggages.get(i)).status.intValue(), detailText);
                    dradeLorFeatures.add(item);
                    lastAddedText = detailText;
                }
            }
        }

        // The single upgrade row is added with status 1, unless it equals the last plain row
        // added.
        if (baggageStatus == 1 && upgradeText != null)
            if (!upgradeText.equals(lastAddedText)) {
                StatusValue item = new StatusValue(1, upgradeText);
                dradeLorFeatures.add(item);
            }
        // Only the first cabin-baggage entry is read; the others are ignored.
        if (flightJourneyDetailsResponse.cabinBaggages != null && !flightJourneyDetailsResponse.cabinBaggages.isEmpty()) {

            cabinBaggageAmount = Math.round(((PassengerBaggage) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.cabinBaggages.get(0)).value).value).amount);
            String cabinBaggageDesc = ((PassengerBaggage) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.cabinBaggages.get(0)).value).value).dimension;

            detailText = FlightTextUtils.getLocalizedHtml("branded_fare_total_cabin_baggage_detail_label").replace(":", "");
            // The detailed text needs status 2 and a positive raw amount. Without a dimension,
            // weight shows the label, the amount and kg, while pieces show only the bare label.
            if ((((StatusValueModel) flightJourneyDetailsResponse.cabinBaggages.get(0)).status.intValue() == 2) &&
                    (((PassengerBaggage) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.cabinBaggages.get(0)).value).value).amount > 0)) {
                if (((PassengerBaggage) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.cabinBaggages.get(0)).value).value).unit.equals(BaggageConstants.BAGGAGE_UNIT_WEIGHT)) {
                    if (cabinBaggageDesc != null) {
                        detailText = String.format(FlightTextUtils.getLocalizedHtml("flight_branded_fare_cabin_baggage_min_max"), cabinBaggageDesc, cabinBaggageAmount + " " + FlightTextUtils.getLocalizedHtml("kg_label"));
                    } else {
                        detailText = FlightTextUtils.getLocalizedHtml("branded_fare_total_cabin_baggage_detail_label").replace(":", "") + " " + cabinBaggageAmount + " " + FlightTextUtils.getLocalizedHtml("kg_label");
                    }
                } else if (((PassengerBaggage) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.cabinBaggages.get(0)).value).value).unit.equals(BaggageConstants.BAGGAGE_UNIT_PIECE)) {
                    if (cabinBaggageDesc != null) {
                        // The piece amount gets a leading space and no space before the piece
                        // label, unlike the weight text.
                        detailText = String.format(FlightTextUtils.getLocalizedHtml("flight_branded_fare_cabin_baggage_min_max"), " " + cabinBaggageAmount + FlightTextUtils.getLocalizedHtml("piece_label"), cabinBaggageDesc);
                    } else {
                        detailText = FlightTextUtils.getLocalizedHtml("branded_fare_total_cabin_baggage_detail_label").replace(":", "");
                    }
                }
            }

            StatusValue item = new StatusValue(((StatusValueModel) flightJourneyDetailsResponse.cabinBaggages.get(0)).status.intValue(), detailText);
            dradeLorFeatures.add(item);
        }

        // Only the first personal-baggage entry is read. Its amount is boxed and rounded through
        // doubleValue, so a null amount throws.
        if (flightJourneyDetailsResponse.personalBaggage != null && flightJourneyDetailsResponse.personalBaggage.isEmpty() == false) {

            long personelBaggageAmount = Math.round(((PersonalBaggageValue) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.personalBaggage.get(0)).value).value).amount.doubleValue());

            detailText = String.format(FlightTextUtils.getLocalizedHtml("flight_journey_list_branded_fare_detail_personal_baggage"), personelBaggageAmount, ((PersonalBaggageValue) ((TypeValueModel) ((StatusValueModel) flightJourneyDetailsResponse.personalBaggage.get(0)).value).value).dimension);
            StatusValue item = new StatusValue(((StatusValueModel) flightJourneyDetailsResponse.personalBaggage.get(0)).status.intValue(), detailText);
            dradeLorFeatures.add(item);


        }

        // A seat row is added only when canSelectSeat.value is true.
        if (flightJourneyDetailsResponse.canSelectSeat != null && flightJourneyDetailsResponse.canSelectSeat.value.booleanValue()) {
            if (flightJourneyDetailsResponse.canSelectSeat.value.booleanValue()) {
                if (flightJourneyDetailsResponse.canSelectSeat.status.intValue() == 2) {
                    detailText = FlightTextUtils.getLocalizedHtml("branded_fare_free_seat_selection");
                } else {
                    detailText = FlightTextUtils.getLocalizedHtml("branded_fare_paid_seat_selection");
                }
            }

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.canSelectSeat.status.intValue(), detailText);
            dradeLorFeatures.add(item);
        }
        if (flightJourneyDetailsResponse.canSeatSelectionFrontAirplane != null && flightJourneyDetailsResponse.canSeatSelectionFrontAirplane.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.canSeatSelectionFrontAirplane.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_front_row_seat_selection");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.canSeatSelectionFrontAirplane.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        // mealName must be non-null, since toLowerCase is called on it.
        if (flightJourneyDetailsResponse.mealInfo != null) {
            String s = flightJourneyDetailsResponse.mealInfo.value.mealName;
            desc = null;
            int mealStatus = flightJourneyDetailsResponse.mealInfo.status.intValue();
            // The meal checks run in the same order as in getDradeLorFeatures. Here an empty
            // name does not skip the row. It goes to the sandwich label.
            if (!s.toLowerCase().contains("snack box & x su") && !s.toLowerCase().contains("sunclassic snack box")) {
                if (s.toLowerCase().contains("yemek & 1 alkolsüz içecek")) {
                    desc = FlightTextUtils.getLocalizedHtml("flight_branded_fare_meal_soft_drink");
                } else if (s.toLowerCase().contains("business sınıfı yemek servisi")) {
                    desc = FlightTextUtils.getLocalizedHtml("flight_bussiness_class_meal_service");
                } else if (s.toLowerCase().contains("premium yemek servisi")) {
                    desc = FlightTextUtils.getLocalizedHtml("flight_bussiness_class_meal_service");
                } else if ((!s.toLowerCase().contains("yemek") && !s.toLowerCase().contains("yeme\u011fi")) || mealStatus != 2) {
                    if ((s.toLowerCase().contains("yemek") || s.toLowerCase().contains("yeme\u011fi")) && mealStatus == 1) {
                        desc = FlightTextUtils.getLocalizedHtml("meal_label");
                    } else if (s.toLowerCase().contains("sandviç")) {
                        desc = FlightTextUtils.getLocalizedHtml("flight_branded_fare_sandwich");
                    } else if (s.toLowerCase().contains("yok")) {
                        desc = null;
                    } else {
                        desc = FlightTextUtils.getLocalizedHtml("flight_branded_fare_sandwich");
                    }
                } else {
                    desc = FlightTextUtils.getLocalizedHtml("meal_label") + ":" + FlightTextUtils.getLocalizedHtml("yes");
                }
            } else {
                desc = FlightTextUtils.getLocalizedHtml("snack_box_and_water_label");
            }

            if (desc != null) {
                StatusValue item = new StatusValue(flightJourneyDetailsResponse.mealInfo.status.intValue(), desc);
                dradeLorFeatures.add(item);
            }
        }
        if (flightJourneyDetailsResponse.isEntertainment != null && flightJourneyDetailsResponse.isEntertainment.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.isEntertainment.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("flight_branded_fare_entertainment");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.isEntertainment.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }
        if (flightJourneyDetailsResponse.canUseBusinessLounge != null && flightJourneyDetailsResponse.canUseBusinessLounge.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.canUseBusinessLounge.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("flight_business_lounge_usage_label");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.canUseBusinessLounge.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        // Same mile rules as in getDradeLorFeatures. For example, amount 25 with isPercentage true
        // gives "%25".
        if (flightJourneyDetailsResponse.mileInfo != null) {
            if (flightJourneyDetailsResponse.mileInfo.value.hasMile != null && flightJourneyDetailsResponse.mileInfo.value.hasMile) {
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_extra_mile");

                if (flightJourneyDetailsResponse.mileInfo.value.amount != null && flightJourneyDetailsResponse.mileInfo.value.amount > 0) {
                    desc = String.format(FlightTextUtils.getLocalizedHtml("branded_fare_percent_mile"), flightJourneyDetailsResponse.mileInfo.value.amount.intValue());

                    if (flightJourneyDetailsResponse.mileInfo.value.isPercentage != null && flightJourneyDetailsResponse.mileInfo.value.isPercentage) {
                        desc = String.format(FlightTextUtils.getLocalizedHtml("branded_fare_percent_mile"), "%" + flightJourneyDetailsResponse.mileInfo.value.amount.intValue());
                    }
                }

                StatusValue item = new StatusValue(flightJourneyDetailsResponse.mileInfo.status.intValue(), desc);
                dradeLorFeatures.add(item);
            }
        }

        // Policies are narrowed to the allowed ones and sorted with FlightTicketComparator(11).
        // The order that comparator imposes decides which policy of each kind is shown.
        if (flightJourneyDetailsResponse.policies != null && !flightJourneyDetailsResponse.policies.isEmpty()) {
            desc = "";
            card = "";
            List policyList;
            // Streams need API 24 and this branch runs from API 26. Older devices build the same
            // filtered, sorted list with an iterator and Collections.sort.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                policyList = (List) flightJourneyDetailsResponse.policies.stream().filter(policy -> ((DradeLorPolicy) ((StatusValueModel) policy).value).allowed).sorted(new FlightTicketComparator(11)).collect(Collectors.toList());
            } else {
                policyList = new ArrayList();
                Iterator policyIterator = flightJourneyDetailsResponse.policies.iterator();

                while (policyIterator.hasNext()) {
                    StatusValueModel policy = (StatusValueModel) policyIterator.next();
                    if (((DradeLorPolicy) policy.value).allowed) {
                        policyList.add(policy);
                    }
                }

                Collections.sort(policyList, new FlightTicketComparator(11));
            }
            // desc holds the refund text and card the change text. Each is set from the first
            // policy of its kind in sorted order and then kept.
            for (int i = 0; i < policyList.size(); i++) {
                DradeLorPolicy policy = (DradeLorPolicy) ((StatusValueModel) policyList.get(i)).value;
                int policyStatus = ((StatusValueModel) policyList.get(i)).status;
                if (policy.allowed) {
                    if (policy.amount == 0) {
                        if (policy.isRefund)
                        {
                            // Only the first refund policy widens the range, so the refund wording
                            // reflects that one policy and later refund policies are passed over.
                            if (desc.isEmpty()) {
                                updateFreeRefundRange(policy);
                                desc = getRefundPolicyText(policy, flightJourneyDetailsResponse.departureDate);
                            }
                        }
                        else {
                            if (card.isEmpty()) {
                                updateFreeChangeRange(policy);
                                card = getChangePolicyText(policy, flightJourneyDetailsResponse.departureDate, flightJourneyDetailsResponse.brandName);
                            }
                        }
                    } else {
                        if (policy.isRefund) {
                            if (desc.isEmpty()) {
                                updateRefundRange(policy);
                                desc = getRefundPolicyText(policy, flightJourneyDetailsResponse.departureDate);
                            }
                        } else {
                            if (card.isEmpty()) {
                                updateChangeRange(policy);
                                card = getChangePolicyText(policy, flightJourneyDetailsResponse.departureDate, flightJourneyDetailsResponse.brandName);
                            }
                        }
                    }
                }

                // The change row is added before the refund row, and skipped when a row with the
                // same text already exists. Both take the status of the policy in the current
                // iteration.
                if (!card.isEmpty()) {
                    boolean result = true;

                    for (Iterator featureIterator = dradeLorFeatures.iterator(); featureIterator.hasNext(); ) {
                        StatusValue item = (StatusValue) featureIterator.next();
                        if (item.value.equals(card)) {
                            result = false;
                            break;
                        }
                    }

                    if (result) {
                        StatusValue item = new StatusValue(policyStatus, card);
                        dradeLorFeatures.add(item);
                    }
                }

                if (!desc.isEmpty()) {
                    boolean result = true;

                    for (Iterator featureIterator = dradeLorFeatures.iterator(); featureIterator.hasNext(); ) {
                        StatusValue item = (StatusValue) featureIterator.next();
                        if (item.value.equals(desc)) {
                            result = false;
                            break;
                        }
                    }

                    if (result) {
                        StatusValue item = new StatusValue(policyStatus, desc);
                        dradeLorFeatures.add(item);
                    }
                }
                // Stopping once both texts exist keeps later policies from widening the ranges.
                if (!desc.isEmpty() && !card.isEmpty()) {
                    break;
                }
            }
        }

        if (flightJourneyDetailsResponse.fastTransition != null && flightJourneyDetailsResponse.fastTransition.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.fastTransition.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_fast_transition");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.fastTransition.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.airportCheckIn != null && flightJourneyDetailsResponse.airportCheckIn.value.booleanValue() && FlightTextUtils.getLocalizedHtml("online_check_in_from_airport_label") != null) {
            desc = "";

            if (flightJourneyDetailsResponse.airportCheckIn.value)
                desc = FlightTextUtils.getLocalizedHtml("online_check_in_from_airport_label");

            StatusValue item = new StatusValue(2, desc);
            dradeLorFeatures.add(item);
        }

        // Same online check-in rules as in getDradeLorFeatures, except that the flags are read
        // from dradeLorOnlineCheckIn.value here.
        if (flightJourneyDetailsResponse.dradeLorOnlineCheckIn != null) {
            desc = "";

            String desc1 = FlightTextUtils.getLocalizedHtml("online_check_in_label");
            String desc2 = FlightTextUtils.getLocalizedHtml("online_check_in_from_airport_with_price_label");

            if (flightJourneyDetailsResponse.dradeLorOnlineCheckIn.value.hasOnlineCheckIn && !flightJourneyDetailsResponse.dradeLorOnlineCheckIn.value.isDescription) {
                if (desc1 != null) {
                    desc = FlightTextUtils.getLocalizedHtml("online_check_in_label");

                    StatusValue item = new StatusValue(2, desc);
                    dradeLorFeatures.add(item);
                }
            } else if (flightJourneyDetailsResponse.dradeLorOnlineCheckIn.value.hasOnlineCheckIn && flightJourneyDetailsResponse.dradeLorOnlineCheckIn.value.isDescription && desc2 != null) {
                desc = FlightTextUtils.getLocalizedHtml("online_check_in_from_airport_with_price_label");

                StatusValue item = new StatusValue(2, desc);
                dradeLorFeatures.add(item);
            }
        }

        // Status 1 is fixed for this row here as well.
        if (flightJourneyDetailsResponse.xLegSeat != null && flightJourneyDetailsResponse.xLegSeat.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.xLegSeat.value)
                desc = FlightTextUtils.getLocalizedHtml("x_leg_seat_label");

            StatusValue item = new StatusValue(1, desc);
            dradeLorFeatures.add(item);
        }

        // Repeats the earlier lounge row with the same status and text, so the final pass drops
        // it.
        if (flightJourneyDetailsResponse.canUseBusinessLounge != null && flightJourneyDetailsResponse.canUseBusinessLounge.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.canUseBusinessLounge.value)
                desc = FlightTextUtils.getLocalizedHtml("flight_business_lounge_usage_label");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.canUseBusinessLounge.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.upgrade != null && flightJourneyDetailsResponse.upgrade.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.upgrade.value)
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_upgrade");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.upgrade.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.priorityBaggage != null && flightJourneyDetailsResponse.priorityBaggage.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.priorityBaggage.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_priority_baggage");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.priorityBaggage.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.priorityCheckIn != null && flightJourneyDetailsResponse.priorityCheckIn.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.priorityCheckIn.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_priority_check_in");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.priorityCheckIn.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.priorityBoarding != null && flightJourneyDetailsResponse.priorityBoarding.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.priorityBoarding.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_priority_boarding");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.priorityBoarding.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.prioritySecurity != null && flightJourneyDetailsResponse.prioritySecurity.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.prioritySecurity.value)
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_priority_security");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.prioritySecurity.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.canUseChauffeurDrive != null && flightJourneyDetailsResponse.canUseChauffeurDrive.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.canUseChauffeurDrive.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_can_use_chauffeur_drive");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.canUseChauffeurDrive.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.canUseLounge != null && flightJourneyDetailsResponse.canUseLounge.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.canUseLounge.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_lounge_usage");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.canUseLounge.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.sameDayChangeAvailable != null && flightJourneyDetailsResponse.sameDayChangeAvailable.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.sameDayChangeAvailable.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_same_day_change_available");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.sameDayChangeAvailable.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.neighbourFreeSeat != null && flightJourneyDetailsResponse.neighbourFreeSeat.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.neighbourFreeSeat.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_neighbour_free_seat");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.neighbourFreeSeat.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.hasGolfEquipmentBaggage != null && flightJourneyDetailsResponse.hasGolfEquipmentBaggage.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.hasGolfEquipmentBaggage.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_has_golf_equipment_baggage");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.hasGolfEquipmentBaggage.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.canInternetPackageWifi != null && flightJourneyDetailsResponse.canInternetPackageWifi.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.canInternetPackageWifi.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_wifi_internet_package");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.canInternetPackageWifi.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        if (flightJourneyDetailsResponse.canUnlimitedMessagingWifi != null && flightJourneyDetailsResponse.canUnlimitedMessagingWifi.value.booleanValue()) {
            desc = "";

            if (flightJourneyDetailsResponse.canUnlimitedMessagingWifi.value.booleanValue())
                desc = FlightTextUtils.getLocalizedHtml("branded_fare_wifi_unlimited_messaging");

            StatusValue item = new StatusValue(flightJourneyDetailsResponse.canUnlimitedMessagingWifi.status.intValue(), desc);
            dradeLorFeatures.add(item);
        }

        // The seat reservation row gets the fixed status 2.
        if (flightJourneyDetailsResponse.seatReservationInfo != null && flightJourneyDetailsResponse.seatReservationInfo.value.hasSeatReservation) {
            desc = String.format(FlightTextUtils.getLocalizedHtml("sunexpress_seat_reservation_info_description"), flightJourneyDetailsResponse.seatReservationInfo.value.afterSeatNumber);
            StatusValue item = new StatusValue(2, desc);
            dradeLorFeatures.add(item);
        }

        // Drop entries that repeat both status and text
        List<StatusValue> dradeLorFeaturesDistinct = new ArrayList();

        // Same dedupe as in getDradeLorFeatures, in do-while form. The inner loop walks the kept
        // rows. Running out of them adds the feature and jumps to the next one. A match ends the
        // do-while through its condition, and the feature is skipped.
        featureLoop:
        for (Iterator iterator = dradeLorFeatures.iterator(); iterator.hasNext(); ) {
            StatusValue feature = (StatusValue) iterator.next();
            Iterator distinctIterator = dradeLorFeaturesDistinct.iterator();

            StatusValue existing;
            do {
                if (!distinctIterator.hasNext()) {
                    dradeLorFeaturesDistinct.add(feature);
                    continue featureLoop;
                }

                existing = (StatusValue) distinctIterator.next();
            } while (existing.status != feature.status || !existing.value.equals(feature.value));
        }

        return (ArrayList) dradeLorFeaturesDistinct;
    }

    /**
     * Picks one net price for a journey. With journey-level prices, more than one entry uses
     * journey.price.getNet() and a single entry uses its net via getMaxNetPrice. Otherwise each
     * flight with several price entries ends the method with its first "Adult" net, and each
     * flight with one entry adds that net to the sum. A journey with neither list returns 0.0.
     */
    public static Double getJourneyNetPrice(FlightJourney journey) {
        Double journeyPrice = 0.0;

        if (journey.passengerPrices != null) {
            if (journey.passengerPrices.size() > 1)
                journeyPrice = journey.price.getNet();
            else
                journeyPrice = getMaxNetPrice(journey.passengerPrices);
        } else if (journey.flights != null) {
            for (Flight flight : journey.flights) {
                if (flight.passengerPrices.size() > 1) { // Yolcu bazlı
                    // The return ends the whole method, so flights after this one are not added. A
                    // multi-entry flight with no "Adult" entry adds nothing.
                    for (int i = 0; i < flight.passengerPrices.size(); i++) {
                        if (flight.passengerPrices.get(i).type.equals("Adult")) {
                            return flight.passengerPrices.get(i).value.net;
                        }
                    }
                } else {
                    // Example: two single-entry flights priced 100 and 150 give 250.0.
                    journeyPrice += getMaxNetPrice(flight.passengerPrices);
                }
            }
        }

        return journeyPrice;
    }

    /**
     * Returns the largest journey-level net if journey prices exist. Otherwise it sums each
     * flight's largest net, skipping flights without prices, and gives 0.0 when there are neither.
     * Example: flights whose largest nets are 80 and 95 give 175.0. Unlike getJourneyNetPrice, the
     * number of entries does not matter here.
     */
    public static Double getJourneyNetSum(FlightJourney journey) {
        Double price = 0.0;

        if (journey.passengerPrices != null)
            price = getMaxNetPrice(journey.passengerPrices);
        else if (journey.flights != null) {
            for (Flight flight : journey.flights) {
                if (flight.passengerPrices != null)
                    price += getMaxNetPrice(flight.passengerPrices);
            }
        }
        return Double.valueOf(price);
    }

    /**
     * Builds the policy dialog rows. Each allowed policy with both a start and an end date gets a
     * row whose text is the formatted date range (from API 26) followed by the bare refund or
     * change wording. Refund rows are built with 0 and change rows with 1. Ranges are cleared once
     * and then widened by each policy, so a later policy's wording reflects the earlier ones of
     * its kind. Rows keep the input order.
     */
    public static ArrayList buildPolicyItems(String departureDateTime, String brandName, String languageTag, List policies) {
        // This is set back to false before the method returns.
        policiesForDialog = true;
        // Clearing here keeps ranges left by an earlier feature call from changing this list's
        // wording.
        clearPolicyRanges();

        ArrayList policyList = new ArrayList();

        if (policies != null && !policies.isEmpty()) {
            String description = "";

            for (int i = 0; i < policies.size(); i++) {
                DradeLorPolicy policy = (DradeLorPolicy) ((StatusValueModel) policies.get(i)).value;
                int status = ((StatusValueModel) policies.get(i)).status.intValue();

                if (policy.allowed) {
                    String text;
                    // A zero amount uses the free ranges. A policy missing either date is skipped
                    // entirely, so it neither adds a row nor widens a range.
                    if (policy.amount.doubleValue() == 0) {
                        if (policy.isRefund) {
                            if (policy.startDate != null && policy.endDate != null) {
                                updateFreeRefundRange(policy);
                                text = getRefundPolicyText(policy, departureDateTime);

                                // Below API 26, no date text is built and the row shows the
                                // policy text alone.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    // Example shape: "<start> - <end> <between label> <free refund
                                    // text>". Below API 26 only the text after the last space is
                                    // kept.
                                    description = formatPolicyDateRange(policy.startDate, policy.endDate, languageTag) + " " + text;
                                } else {
                                    description = text;
                                }

                                policyList.add(new StatusValueModel(Integer.valueOf(0), description));
                            }
                        } else if (policy.startDate != null && policy.endDate != null) {
                            updateFreeChangeRange(policy);
                            text = getChangePolicyText(policy, departureDateTime, brandName);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                description = formatPolicyDateRange(policy.startDate, policy.endDate, languageTag) + " " + text;
                            } else {
                                description = text;
                            }

                            policyList.add(new StatusValueModel(Integer.valueOf(1), description));
                        }
                    } else if (policy.isRefund) {
                        if (policy.startDate != null && policy.endDate != null) {
                            updateRefundRange(policy);
                            text = getRefundPolicyText(policy, departureDateTime);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                description = formatPolicyDateRange(policy.startDate, policy.endDate, languageTag) + " " + text;
                            } else {
                                description = text;
                            }

                            policyList.add(new StatusValueModel(Integer.valueOf(0), description));
                        }
                    } else if (policy.startDate != null && policy.endDate != null) {
                        updateChangeRange(policy);
                        text = getChangePolicyText(policy, departureDateTime, brandName);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            description = formatPolicyDateRange(policy.startDate, policy.endDate, languageTag) + " " + text;
                        } else {
                            description = text;
                        }

                        policyList.add(new StatusValueModel(Integer.valueOf(1), description));
                    }
                }
            }
        }

        policiesForDialog = false;
        return policyList;
    }

    /**
     * Nulls all eight range dates but leaves the texts and policiesForDialog alone.
     * getJourneyDradeLorFeatures makes the same resets inline.
     */
    private static void clearPolicyRanges() {
        refundStartDate = null;
        refundEndDate = null;
        freeRefundStartDate = null;
        freeRefundEndDate = null;
        changeStartDate = null;
        changeEndDate = null;
        freeChangeStartDate = null;
        freeChangeEndDate = null;
    }

    /**
     * Widens the free change range to the earliest start and the latest end over all policies
     * passed since the last clear. A null or empty date leaves its side unchanged. Example: ends
     * of 10:00 and then 08:00 keep 10:00.
     */
    public static void updateFreeChangeRange(DradeLorPolicy policy) {
        if (!FlightTextUtils.isNullOrEmpty(policy.startDate)) {
            Date startDate = DateUtils2.parseDateSafe(policy.startDate, "yyyy-MM-dd'T'HH:mm:ss");

            // Date.after is strict, so an equal start keeps the stored object.
            if (freeChangeStartDate == null || freeChangeStartDate.after(startDate)) {
                freeChangeStartDate = startDate;
            }
        }

        if (!FlightTextUtils.isNullOrEmpty(policy.endDate)) {
            Date endDate = DateUtils2.parseDateSafe(policy.endDate, "yyyy-MM-dd'T'HH:mm:ss");

            if (freeChangeEndDate == null || freeChangeEndDate.before(endDate)) {
                freeChangeEndDate = endDate;
            }
        }
    }

    /**
     * Widens the free refund range in the same way: a start replaces the stored one only if it is
     * earlier, and an end only if it is later.
     */
    public static void updateFreeRefundRange(DradeLorPolicy policy) {
        if (!FlightTextUtils.isNullOrEmpty(policy.startDate)) {
            Date startDate = DateUtils2.parseDateSafe(policy.startDate, "yyyy-MM-dd'T'HH:mm:ss");

            if (freeRefundStartDate == null || freeRefundStartDate.after(startDate)) {
                freeRefundStartDate = startDate;
            }
        }

        if (!FlightTextUtils.isNullOrEmpty(policy.endDate)) {
            Date endDate = DateUtils2.parseDateSafe(policy.endDate, "yyyy-MM-dd'T'HH:mm:ss");

            // This keeps the latest free-refund end, like the other three update methods.
            // getRefundPolicyText counts its hours to departure from this value.
            if (freeRefundEndDate == null || freeRefundEndDate.before(endDate)) {
                freeRefundEndDate = endDate;
            }
        }
    }

    /**
     * Widens the paid change range. Once both of its ends are set, every later change text until
     * the next clear uses the paid wording.
     */
    public static void updateChangeRange(DradeLorPolicy policy) {
        if (!FlightTextUtils.isNullOrEmpty(policy.startDate)) {
            Date startDate = DateUtils2.parseDateSafe(policy.startDate, "yyyy-MM-dd'T'HH:mm:ss");
            if (changeStartDate == null || changeStartDate.after(startDate)) {
                changeStartDate = startDate;
            }
        }

        if (!FlightTextUtils.isNullOrEmpty(policy.endDate)) {
            Date endDate = DateUtils2.parseDateSafe(policy.endDate, "yyyy-MM-dd'T'HH:mm:ss");
            if (changeEndDate == null || changeEndDate.before(endDate)) {
                changeEndDate = endDate;
            }
        }
    }

    /**
     * Widens the paid refund range. Once both of its ends are set, every later refund text until
     * the next clear uses the paid wording.
     */
    public static void updateRefundRange(DradeLorPolicy policy) {
        if (!FlightTextUtils.isNullOrEmpty(policy.startDate)) {
            Date startDate = DateUtils2.parseDateSafe(policy.startDate, "yyyy-MM-dd'T'HH:mm:ss");
            if (refundStartDate == null || refundStartDate.after(startDate)) {
                refundStartDate = startDate;
            }
        }

        if (!FlightTextUtils.isNullOrEmpty(policy.endDate)) {
            Date endDate = DateUtils2.parseDateSafe(policy.endDate, "yyyy-MM-dd'T'HH:mm:ss");
            if (refundEndDate == null || refundEndDate.before(endDate)) {
                refundEndDate = endDate;
            }
        }
    }
}
