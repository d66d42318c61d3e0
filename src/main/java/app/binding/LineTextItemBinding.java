/*
 * Pairs a LinearLayout root with a TextView and a plain View. No lookup happens here: the
 * constructor stores whatever views it is given, and getRootView keeps the LinearLayout type that
 * getRoot drops.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LineTextItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textView;

    public final View viewLine;

    public LineTextItemBinding(LinearLayout rootView, TextView textView, View viewLine) {
        this.rootView = rootView;
        this.textView = textView;
        this.viewLine = viewLine;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
