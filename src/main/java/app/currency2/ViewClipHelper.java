package app.currency2;

import android.graphics.Rect;
import android.view.View;

public class ViewClipHelper {

    /**
     * Returns the clipped width in pixels, negative when clipped from the left, or 0 when the
     * view is null, not visible, off screen, or not clipped.
     */
    public static int getClippedWidth(View view) {
        if (view == null || (view.getVisibility() != View.VISIBLE)) {
            return 0;
        }

        // Viewınızın tam genişliğini al
        int fullWidth = view.getWidth();

        // Görünür genişliği al
        Rect r = new Rect();
        boolean isVisible = view.getGlobalVisibleRect(r);
        if (!isVisible) {
            return 0;
        }

        int visibleWidth = r.width();

        // A zero width means no layout has happened yet, so it counts as not clipped.
        if (fullWidth > 0 && fullWidth != visibleWidth) {
            int clippedAmount = fullWidth - visibleWidth;

            // X pozisyonu 0 veya daha küçükse kırpılan miktarı negatif döndür
            if (view.getX() <= 0) {
                return -clippedAmount;
            } else {
                return clippedAmount;
            }
        }

        return 0;
    }
}
