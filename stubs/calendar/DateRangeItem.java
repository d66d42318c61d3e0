// Stand-in for the cosmocalendar library's day model (com.applikeysolutions:cosmocalendar's model.Day, which
// no package registry serves), under the made-up name calendar.DateRangeItem that the date picker uses:
// one calendar day, compared by year/month/day.
package calendar;

import java.util.Calendar;
import java.util.Date;

public class DateRangeItem implements Comparable<DateRangeItem> {
    private final Calendar calendar;

    public DateRangeItem(Calendar day) {
        calendar = (Calendar) day.clone();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public DateRangeItem(Date day) {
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
    public int compareTo(DateRangeItem o) {
        return Long.compare(calendar.getTimeInMillis(), o.calendar.getTimeInMillis());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DateRangeItem && ((DateRangeItem) o).calendar.getTimeInMillis() == calendar.getTimeInMillis();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(calendar.getTimeInMillis());
    }
}
