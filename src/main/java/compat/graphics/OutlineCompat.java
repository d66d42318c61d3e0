/*
 * Applies paths to view outlines across API levels. applyOutlinePath uses Outline.setPath on API
 * 30 and later, and setConvexPath on API 29. Below API 29 it only applies a path when
 * Path.isConvex confirms it. toColorStateList pulls colors from a solid ColorDrawable, or from a
 * ColorStateListDrawable on API 29 and later.
 */
package compat.graphics;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class OutlineCompat {

    private OutlineCompat() {
    }

    public static final int INTRINSIC_SIZE = -1;

    private static final int UNSPECIFIED_WIDTH = -1;

    private static final int UNSPECIFIED_HEIGHT = -1;

    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        // Any other drawable type yields null, and so does a null drawable, since instanceof is
        // false for null.
        return null;
    }

    public static class PathOutlineApi30 {
        private PathOutlineApi30() {
        }

        public static void setPath(Outline outline, Path path) {
            outline.setPath(path);
        }
    }

    public static class ConvexPathOutlineApi29 {
        private ConvexPathOutlineApi29() {
        }

        public static void setConvexPath(Outline outline, Path convexPath) {
            outline.setConvexPath(convexPath);
        }
    }

    public static void applyOutlinePath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PathOutlineApi30.setPath(outline, path);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ConvexPathOutlineApi29.setConvexPath(outline, path);
            } catch (IllegalArgumentException ignored) {
                // A non-convex path is rejected; the outline is left unchanged.
            }
        } else if (path.isConvex()) {
            ConvexPathOutlineApi29.setConvexPath(outline, path);
        }
    }
}
