// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (no package registry
// here serves the library): turns chart values into label text; subclasses override what they need.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getBarLabel(BarEntry entry) {
        return getFormattedValue(entry.getY());
    }

    public String getAxisLabel(float value, Object axis) {
        return getFormattedValue(value);
    }
}
