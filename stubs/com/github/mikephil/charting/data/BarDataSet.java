// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarDataSet (no package registry here
// serves the library): its bar entries and a label.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends BaseDataSet {
    public final String label;
    public final List<BarEntry> entries;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.label = label;
        this.entries = entries == null ? new ArrayList<>() : entries;
        mValueColors.add(0xFF000000);
    }
}
