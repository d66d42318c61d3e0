// Stand-in for MPAndroidChart's BarDataSet under its shortened name v4.b_2 (no package registry here serves
// the library): a label and its bar entries.
package v4;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends d_2 {
    public final String label;
    public final List<BarEntry> entries;

    public b_2(String label, List<BarEntry> entries) {
        this.label = label;
        this.entries = entries == null ? new ArrayList<>() : entries;
        b.add(0xFF000000);
    }
}
