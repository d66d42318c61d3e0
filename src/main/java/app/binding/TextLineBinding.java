/*
 * Holds a text view and a line view from the constructor; getRoot and getRootView both return the
 * same LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextLineBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView textView;

    /**
     * Typed as plain View, so only View-level calls such as setVisibility apply.
     */
    public final View viewLine;

    public TextLineBinding(LinearLayout rootView, TextView textView, View viewLine) {
        this.rootView = rootView;
        this.textView = textView;
        this.viewLine = viewLine;
    }

    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
