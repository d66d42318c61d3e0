// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils (no package registry here serves the
// library), as the hotel price graph calls it: convertDpToPixel converts dp to pixels.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {}

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
