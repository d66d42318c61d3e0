// Stand-in for MPAndroidChart's AxisBase (no package registry here serves the library), with the fields the
// app's code sets: mGranularity, mGranularityEnabled, mDrawGridLines, mCustomAxisMin / mCustomAxisMax (custom
// minimum / maximum set), mAxisMinimum, mAxisMaximum and mAxisRange.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public float mGranularity = 1f;
    public boolean mGranularityEnabled;
    public boolean mDrawGridLines = true;
    public boolean mCustomAxisMin;
    public boolean mCustomAxisMax;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;
    public ValueFormatter valueFormatter;

    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum); }

    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum); }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    /** Fits the range to the data unless a custom bound was set. */
    void fit(float dataMin, float dataMax) {
        if (!mCustomAxisMin) mAxisMinimum = dataMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public static void fitAxis(AxisBase axis, float dataMin, float dataMax) { axis.fit(dataMin, dataMax); }
}
