// Stand-in for MPAndroidChart's BaseDataSet under its shortened name v4.d_2 (no package registry here serves
// the library): f = draw the value labels, b = value text colours, i = value text size (px).
package v4;

import java.util.ArrayList;

public class d_2 {
    public boolean f = true;
    public ArrayList<Integer> b = new ArrayList<>();
    public float i = 17f;
    public int color = 0xFF8CEAFF;

    /** setColor */
    public void f(int color) { this.color = color; }
}
