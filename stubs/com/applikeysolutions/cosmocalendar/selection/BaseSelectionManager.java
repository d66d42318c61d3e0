// Stand-in for the cosmocalendar library's com.applikeysolutions.cosmocalendar.selection.BaseSelectionManager
// (com.applikeysolutions:cosmocalendar, which no package registry serves): which days are selected; used as it
// is for single selection.
package com.applikeysolutions.cosmocalendar.selection;

import java.util.ArrayList;
import java.util.List;

import com.applikeysolutions.cosmocalendar.model.Day;

public class BaseSelectionManager {
    protected final List<Day> selected = new ArrayList<>();
    private Runnable onChange;

    public void setOnChange(Runnable onChange) { this.onChange = onChange; }

    protected void changed() { if (onChange != null) onChange.run(); }

    /** Single selection: the tapped day replaces the previous one. */
    public void toggleDay(Day day) {
        selected.clear();
        selected.add(day);
        changed();
    }

    public void clearSelections() {
        selected.clear();
        changed();
    }

    public boolean isDaySelected(Day day) {
        return selected.contains(day);
    }

    /** The selected days in order (for a range: every day from start to end). */
    public List<Day> getSelectedDays() {
        return new ArrayList<>(selected);
    }
}
