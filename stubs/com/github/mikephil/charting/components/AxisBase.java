// Stand-in for MPAndroidChart's AxisBase (no package registry here serves the library), with the shortened
// field names the app's code sets: g = granularity, h = granularity enabled, i = draw grid lines,
// p_2 / q = custom minimum / maximum set; mAxisMinimum, mAxisMaximum and mAxisRange keep their names.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public float g = 1f;
    public boolean h;
    public boolean i = true;
    public boolean p_2;
    public boolean q;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;
    public ValueFormatter valueFormatter;

    public void setAxisMinimum(float min) { p_2 = true; mAxisMinimum = min; mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum); }

    public void setAxisMaximum(float max) { q = true; mAxisMaximum = max; mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum); }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    /** Fits the range to the data unless a custom bound was set. */
    void fit(float dataMin, float dataMax) {
        if (!p_2) mAxisMinimum = dataMin;
        if (!q) mAxisMaximum = dataMax;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public static void fitAxis(AxisBase axis, float dataMin, float dataMax) { axis.fit(dataMin, dataMax); }
}
