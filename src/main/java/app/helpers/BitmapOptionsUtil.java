/*
 * Static setters for the colour fields of BitmapFactory.Options, plus a getter for the named sRGB
 * ColorSpace. The ColorSpace class and these fields need API level 26 or later.
 */
package app.helpers;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsUtil {
    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace value) {
        options.inPreferredColorSpace = value;
    }

    /**
     * outColorSpace and outConfig are filled in by a decode, so clearing them drops values left
     * from an earlier decode when the same Options object is reused.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

}
