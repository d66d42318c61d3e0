// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData (no package registry here serves
// the library): the data sets (getDataSets) and the bar width in x units (setBarWidth).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BaseDataSet> mDataSets;
    public float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<BaseDataSet> getDataSets() {
        return mDataSets;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }
}
