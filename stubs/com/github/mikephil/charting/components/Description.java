// Stand-in for MPAndroidChart's Description (no package registry here serves the library).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String text = "";
}
