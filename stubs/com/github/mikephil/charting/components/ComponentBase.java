// Stand-in for MPAndroidChart's ComponentBase (no package registry here serves the library): a chart part
// that can be switched off; `a` is the shortened "enabled" flag the app's code sets.
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean a = true;

    public boolean isEnabled() { return a; }

    public void setEnabled(boolean enabled) { a = enabled; }
}
