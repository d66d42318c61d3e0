/*
 * Table from Orientation ordinals to switch case numbers: Horizontal 1, Vertical 2, Automatic 3.
 * The array is sized to the number of constants, so any unassigned slot holds 0.
 */
package app.ui.orientation;

import widget.Orientation;

public abstract class OrientationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Orientation.values().length];
        // Each assignment has its own try, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            mapping[Orientation.Horizontal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Orientation.Vertical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Orientation.Automatic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
