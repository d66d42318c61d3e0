package com.cytavex.androidside.extras;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * View helpers of the older version's forms. Written from its callers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Moves the focus to a form field and brings up the keyboard for it. */
    public static void requestFocus(Activity activity, View view) {
        if (view.requestFocus() && activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
