// Stand-in for MPAndroidChart's BarData under its shortened name v4.a_2 (no package registry here serves the
// library): the data sets (i) and the bar width in x units (h(width) = setBarWidth).
package v4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a_2 {
    public final List<d_2> i;
    public float barWidth = 0.85f;

    public a_2(b_2[] sets) {
        i = new ArrayList<>(Arrays.asList(sets));
    }

    public void h(float width) {
        barWidth = width;
    }
}
