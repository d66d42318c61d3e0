package app.util;

import android.view.View;
import android.view.ViewGroup;

import app.ui.filter.ViewHelpersKt;

/**
 * Inflates a row layout in its parent's context; the name the bus seat list uses for
 * ViewHelpersKt.inflate.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return ViewHelpersKt.inflate(parent, layoutId, root, attachToRoot);
    }
}
