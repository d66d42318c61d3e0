package insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/**
 * Window-inset handlers for the app's widgets. Kind 12 is the bottom navigation bar's: it keeps its
 * own padding and adds the system bars' bottom inset and side insets (start and end follow the
 * layout direction), so the bar stays above the gesture area.
 */
public final class InsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        initialPadding.bottom += insets.getSystemWindowInsetBottom();
        boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        initialPadding.start += isRtl ? right : left;
        initialPadding.end += isRtl ? left : right;
        initialPadding.applyToView(view);
        return insets;
    }
}
