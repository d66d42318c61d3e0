// Stand-in for MPAndroidChart's YAxis under its shortened name u4.q_2 (no package registry here serves the
// library).
package u4;

import com.github.mikephil.charting.components.AxisBase;

public class q_2 extends AxisBase {
}
