// Stand-in for the cosmocalendar library's RangeSelectionManager (com.applikeysolutions:cosmocalendar, which
// no package registry serves), under the made-up package the date picker uses: the first tap starts a
// range, the second ends it (a day before the start starts a new range).
package selection;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import calendar.DateRangeItem;

public class RangeSelectionManager extends SelectionManager {
    private DateRangeItem start, end;
    private boolean canSelectSameDay;

    public void setCanSelectSameDay(boolean canSelectSameDay) { this.canSelectSameDay = canSelectSameDay; }

    @Override
    public void selectDay(DateRangeItem day) {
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
    public void clearSelection() {
        start = end = null;
        super.clearSelection();
    }

    /** The chosen range: first = start, second = end (null until the range is complete). */
    public Pair<DateRangeItem, DateRangeItem> getSelectedRange() {
        return new Pair<>(start, end);
    }

    private static List<DateRangeItem> daysBetween(DateRangeItem from, DateRangeItem to) {
        List<DateRangeItem> days = new ArrayList<>();
        Calendar c = from.toCalendar();
        DateRangeItem d = from;
        while (d.compareTo(to) <= 0) {
            days.add(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
            d = new DateRangeItem(c);
        }
        return days;
    }
}
