/*
 * Builds a day-to-colour map for the price calendars. buildPriceCalendarColors keys each price by
 * the first ten characters of its date, and colorOf sorts its group name into a colour resource.
 * The context kept from construction then resolves that resource to a colour int.
 */
package app.currency2;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.FlightPriceCalendarModel;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Turns a flight price calendar into the day colours the date pickers draw: each day
 * ("yyyy-MM-dd") gets the colour of its price group (low, medium or high).
 */
public final class FlightPriceCalendarMapper {

    private final Context context;

    public FlightPriceCalendarMapper(Context context) {
        this.context = context;
    }

    public final HashMap<String, Integer> buildPriceCalendarColors(List<FlightPriceCalendarModel> prices) {
        HashMap<String, Integer> colors = new HashMap<>();
        for (FlightPriceCalendarModel price : prices) {
            String date = price.getDate();
            if (date == null || date.length() < 10) {
                continue;
            }
            // A later entry for the same day replaces the earlier one, so the last in the list
            // decides that day's colour.
            colors.put(date.substring(0, 10), ContextCompat.getColor(context, colorOf(price.getGroup())));
        }
        return colors;
    }

    private static int colorOf(String group) {
        // A null or unmatched group falls to medium; low is tested before high, so a name
        // containing words from both counts as low.
        String name = group == null ? "" : group.toLowerCase(Locale.ROOT);
        if (name.contains("low") || name.contains("cheap")) {
            return R.color.flight_price_calendar_low;
        }
        if (name.contains("high") || name.contains("expensive")) {
            return R.color.flight_price_calendar_high;
        }
        return R.color.flight_price_calendar_medium;
    }
}
