// Stand-in for MPAndroidChart's ComponentBase (no package registry here serves the library): a chart part
// that can be switched off; the app's code sets its mEnabled flag.
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean mEnabled = true;

    public boolean isEnabled() { return mEnabled; }

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
}
