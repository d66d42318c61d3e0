// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BaseDataSet (no package registry here
// serves the library): mDrawValues = draw the value labels, mValueColors = value text colours,
// mValueTextSize = value text size (px), and the bar colour (setColor).
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class BaseDataSet {
    public boolean mDrawValues = true;
    public ArrayList<Integer> mValueColors = new ArrayList<>();
    public float mValueTextSize = 17f;
    public int color = 0xFF8CEAFF;

    public void setColor(int color) { this.color = color; }
}
