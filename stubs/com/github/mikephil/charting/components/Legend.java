// Stand-in for MPAndroidChart's Legend (no package registry here serves the library).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
