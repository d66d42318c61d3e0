// Stand-in for the cosmocalendar library's day model com.applikeysolutions.cosmocalendar.model.Day
// (com.applikeysolutions:cosmocalendar, which no package registry serves), as the date picker uses it: one
// calendar day, compared by year/month/day.
package com.applikeysolutions.cosmocalendar.model;

import java.util.Calendar;
import java.util.Date;

/**
 * Clones the given calendar and clears its time to midnight, so ordering, equality and hashing
 * compare whole days; every getter returns a fresh clone.
 */
public class Day implements Comparable<Day> {
    private final Calendar calendar;

    public Day(Calendar day) {
        calendar = (Calendar) day.clone();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public Day(Date day) {
        this(toCalendar(day));
    }

    private static Calendar toCalendar(Date day) {
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        return c;
    }

    public Calendar toCalendar() {
        return (Calendar) calendar.clone();
    }

    public Calendar getCalendar() {
        return toCalendar();
    }

    public Calendar getDate() {
        return toCalendar();
    }

    public int getDayNumber() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int compareTo(Day o) {
        return Long.compare(calendar.getTimeInMillis(), o.calendar.getTimeInMillis());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Day && ((Day) o).calendar.getTimeInMillis() == calendar.getTimeInMillis();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(calendar.getTimeInMillis());
    }
}
