// Stand-in for MPAndroidChart's Utils (com.github.mikephil.charting.utils.Utils) under its
// shortened name C4.g_2, as the hotel price graph calls it: c converts dp to pixels.
package C4;

import android.content.res.Resources;

public final class g_2 {
    private g_2() {}

    /** Utils.convertDpToPixel(dp) */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
