package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The drawable lookup the bus branded-fare rows (DradeLorViewHolder) call:
 * ResourceHelper.DrawableLoader.getDrawable(context, id) is ContextCompat.getDrawable.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    public static final class DrawableLoader {

        private DrawableLoader() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
