// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (no package registry here
// serves the library).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
