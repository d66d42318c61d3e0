/*
 * Carries one filter or sort option as a mutable set of public fields. Each constructor fills only
 * the fields its kind of option needs and leaves the rest at Java defaults: zero ids, null boxes
 * and pairs, and false flags. Callers read and write the fields directly, and nothing validates
 * them.
 */
package booking.pricing;

import android.util.Pair;

import java.util.Date;

public final class FilterModel2 {
    public long airlineId;
    public Double baggage;
    public String baggageName;
    public long destinationAirportId;
    public Double durationMax;
    public Double durationMin;
    public String filterKey;
    public int filterType;
    public boolean isDirectFlight;
    public boolean isSelected;
    public long originAirportId;
    public int orderType;
    public Pair<Double, Double> priceLimit;
    public int segments;
    public String shortTitle;
    public Pair<Date, Date> timeZone;
    public String title;

    /**
     * isSelected is set to false explicitly, which matches the field default, so the flag starts
     * cleared from any constructor.
     */
    public FilterModel2(String filterKey, int filterType, String title, Double baggage, String baggageName) {
        this.filterKey = filterKey;
        this.title = title;
        this.filterType = filterType;
        this.baggage = baggage;
        this.baggageName = baggageName;
        this.isSelected = false;
    }

    /**
     * Stores a pair of dates in timeZone together with a short title. The pair's bounds are not
     * checked for order or null.
     */
    public FilterModel2(String filterKey, int filterType, String title, String shortTitle, Pair<Date, Date> timeZone) {
        this.filterKey = filterKey;
        this.filterType = filterType;
        this.title = title;
        this.shortTitle = shortTitle;
        this.timeZone = timeZone;
    }

    // isOrigin selects whether the id is stored as the origin or the destination airport.
    public FilterModel2(String filterKey, int filterType, String title, boolean isOrigin, long airportID) {
        this.filterKey = filterKey;
        this.filterType = filterType;
        this.title = title;
        if (isOrigin) {
            this.originAirportId = airportID;
        } else {
            this.destinationAirportId = airportID;
        }
    }

    /**
     * priceLimit holds the bounds as an android.util.Pair of boxed Doubles, so either bound may be
     * null.
     */
    public FilterModel2(String filterKey, int filterType, Pair<Double, Double> priceLimit) {
        this.filterKey = filterKey;
        this.filterType = filterType;
        this.priceLimit = priceLimit;
    }

    /**
     * The parameter order differs from the other constructors: both ints come first, then
     * filterKey and title. Swapping filterType and orderType would not be caught by the compiler.
     */
    public FilterModel2(int filterType, int orderType, String filterKey, String title) {
        this.filterKey = filterKey;
        this.filterType = filterType;
        this.title = title;
        this.orderType = orderType;
    }

    /**
     * Leaves every field at its default, for callers that set the public fields themselves.
     */
    public FilterModel2() {
    }
}
