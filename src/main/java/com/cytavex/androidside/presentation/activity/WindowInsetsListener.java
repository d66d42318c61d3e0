/*
 * Insets listener that CytavexActivity sets on the decor view once edge-to-edge is enabled; it
 * colors the view and pads it below the status bar.
 */
package com.cytavex.androidside.presentation.activity;

import android.view.View;
import android.view.WindowInsets;

import com.cytavex.androidside.R;
import compat.ColorUtils;
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final CytavexActivity activity;

    public WindowInsetsListener(CytavexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        view.setBackgroundColor(ColorUtils.ContextColors.getColor(this.activity, R.color.color_galda_vik_voucher_code_button));
        // Only the top status-bar inset is applied, and the other sides are set to 0 on every
        // pass. The insets are returned unchanged, not consumed.
        view.setPadding(0, windowInsets.getInsets(WindowInsets.Type.statusBars()).top, 0, 0);
        return windowInsets;
    }
}
