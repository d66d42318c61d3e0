/*
 * Holds a LinearLayout root and two child views. getRootLayout and getRoot return the same root;
 * the first keeps its LinearLayout type so callers avoid a cast.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class WarningBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout warningLay;
    public final CytavexTextView warningText;

    /**
     * rootView and warningLay share a type, so swapping them compiles without error.
     */
    public WarningBinding(LinearLayout rootView, LinearLayout warningLay, CytavexTextView warningText) {
        this.rootView = rootView;
        this.warningLay = warningLay;
        this.warningText = warningText;
    }

    public final LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
