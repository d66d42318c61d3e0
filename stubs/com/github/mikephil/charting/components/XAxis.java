// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (no package registry here
// serves the library).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
