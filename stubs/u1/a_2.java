package u1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stands in for AndroidX core's ContextCompat under the shortened names the code shrinker gave it
 * (u1.a_2 with its nested helpers b_2 and a_3); hands on to androidx.core.content.ContextCompat.
 */
public final class a_2 {
    private a_2() {
    }

    /** ContextCompat's colour and system-service helpers. */
    public static final class b_2 {
        private b_2() {
        }

        /** getColor(context, id). */
        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }

        /** getSystemService(context, serviceClass). */
        public static <T> T b(Context context, Class<T> serviceClass) {
            return ContextCompat.getSystemService(context, serviceClass);
        }
    }

    /** ContextCompat's drawable helper. */
    public static final class a_3 {
        private a_3() {
        }

        /** getDrawable(context, id). */
        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
