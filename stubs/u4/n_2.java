// Stand-in for MPAndroidChart's XAxis under its shortened name u4.n_2 (no package registry here serves the
// library).
package u4;

import com.github.mikephil.charting.components.AxisBase;

public class n_2 extends AxisBase {
}
