/*
 * Wraps one calendar day so an adapter can pass it around as an item.
 */
package calendar.adapter;

import com.applikeysolutions.cosmocalendar.model.Day;

public final class DayItem
{
    private Day day;

    public DayItem(final Day day) {
        this.day = day;
    }

    public final Day getDay() {
        return this.day;
    }
}
