/*
 * Every lookup goes to ContextCompat, which resolves colours and drawables against the context's
 * theme. The nested classes are aliases: every getColor variant ends in ContextColors.getColor,
 * and loadDrawable ends in DrawableLoader.getDrawable, so one lookup changed there changes all of
 * its aliases.
 */
package compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Colours and drawables read from resources with the context's theme, on every API level.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static ColorStateList getColorStateList(Context context, int colorResId) {
        return ContextCompat.getColorStateList(context, colorResId);
    }

    /** Colour resources as colour ints. */
    public static final class ContextColors {

        private ContextColors() {
        }

        /**
         * An unknown resource id makes ContextCompat throw Resources.NotFoundException instead of
         * returning a default colour.
         */
        public static int getColor(Context context, int colorResId) {
            return ContextCompat.getColor(context, colorResId);
        }

        public static int get(Context context, int colorResId) {
            // A shorter name for getColor with the same result.
            return getColor(context, colorResId);
        }

        /** The same lookup under the names some callers use. */
        public static final class Compat {
            private Compat() {
            }

            /**
             * Gives the same result as ContextColors.getColor.
             */
            public static int getColor(Context context, int colorResId) {
                return ContextColors.getColor(context, colorResId);
            }
        }

        public static final class Resolver {
            private Resolver() {
            }

            /**
             * Gives the same result as ContextColors.getColor.
             */
            public static int getColor(Context context, int colorResId) {
                return ContextColors.getColor(context, colorResId);
            }
        }
    }

    /** Drawable resources. */
    public static final class DrawableLoader {

        private DrawableLoader() {
        }

        public static Drawable getDrawable(Context context, int drawableResId) {
            return ContextCompat.getDrawable(context, drawableResId);
        }

        public static Drawable loadDrawable(Context context, int drawableResId) {
            // A second name for getDrawable with the same result.
            return getDrawable(context, drawableResId);
        }
    }
}
