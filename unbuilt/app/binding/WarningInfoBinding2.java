package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding with a single text view under a linear root. Both references are fixed once built.
 */
public final class WarningInfoBinding2 implements ViewBinding {

    private final LinearLayout rootView;

    public final CytavexTextView warningInfoTextView;

    public WarningInfoBinding2(LinearLayout rootView, CytavexTextView warningInfoTextView) {
        this.rootView = rootView;
        this.warningInfoTextView = warningInfoTextView;
    }

    /**
     * Typed access to the root; the same object getRoot returns.
     */
    public final LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
