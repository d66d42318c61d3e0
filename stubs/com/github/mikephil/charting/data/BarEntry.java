// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarEntry (com.github.PhilJay:MPAndroidChart,
// which no package registry here serves): one bar at x with height y.
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x, y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }
}
