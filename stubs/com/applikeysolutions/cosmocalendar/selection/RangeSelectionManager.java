// Stand-in for the cosmocalendar library's com.applikeysolutions.cosmocalendar.selection.RangeSelectionManager
// (com.applikeysolutions:cosmocalendar, which no package registry serves): the first tap starts a range, the
// second ends it (a day before the start starts a new range).
package com.applikeysolutions.cosmocalendar.selection;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.applikeysolutions.cosmocalendar.model.Day;

public class RangeSelectionManager extends BaseSelectionManager {
    private Day start, end;
    private boolean canSelectSameDay;

    public void setCanSelectSameDay(boolean canSelectSameDay) { this.canSelectSameDay = canSelectSameDay; }

    @Override
    public void toggleDay(Day day) {
        if (start == null || end != null || day.compareTo(start) < 0 || (!canSelectSameDay && day.equals(start))) {
            start = day;
            end = null;
        } else {
            end = day;
        }
        selected.clear();
        selected.addAll(daysBetween(start, end == null ? start : end));
        // a same-day range still counts as two picks (start and end)
        if (end != null && end.equals(start)) selected.add(end);
        changed();
    }

    @Override
    public void clearSelections() {
        start = end = null;
        super.clearSelections();
    }

    /** The chosen range: first = start, second = end (null until the range is complete). */
    public Pair<Day, Day> getDays() {
        return new Pair<>(start, end);
    }

    private static List<Day> daysBetween(Day from, Day to) {
        List<Day> days = new ArrayList<>();
        Calendar c = from.toCalendar();
        Day d = from;
        while (d.compareTo(to) <= 0) {
            days.add(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
            d = new Day(c);
        }
        return days;
    }
}
