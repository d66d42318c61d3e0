package calendar.adapter;

import calendar.DateRangeItem;

/**
 * Wraps one day; a kind 0 click passes getDay to the calendar.
 */
public final class DayItem
{
    private DateRangeItem day;

    public DayItem(final DateRangeItem day) {
        this.day = day;
    }

    public final DateRangeItem getDay() {
        return this.day;
    }
}
