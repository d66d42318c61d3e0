// Stand-in for the cosmocalendar library's selection manager (com.applikeysolutions:cosmocalendar, which no
// package registry serves), under the made-up package the date picker uses: which days are selected.
package selection;

import java.util.ArrayList;
import java.util.List;

import calendar.DateRangeItem;

public class SelectionManager {
    protected final List<DateRangeItem> selected = new ArrayList<>();
    private Runnable onChange;

    public void setOnChange(Runnable onChange) { this.onChange = onChange; }

    protected void changed() { if (onChange != null) onChange.run(); }

    /** Single selection: the tapped day replaces the previous one. */
    public void selectDay(DateRangeItem day) {
        selected.clear();
        selected.add(day);
        changed();
    }

    public void clearSelection() {
        selected.clear();
        changed();
    }

    public boolean isDaySelected(DateRangeItem day) {
        return selected.contains(day);
    }

    /** The selected days in order (for a range: every day from start to end). */
    public List<DateRangeItem> getSelectedDays() {
        return new ArrayList<>(selected);
    }
}
