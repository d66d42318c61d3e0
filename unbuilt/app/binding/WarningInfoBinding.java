package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for a warning layout: a LinearLayout root holding a single text view.
 */
public final class WarningInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final CytavexTextView warningInfoTextView;
    
    public WarningInfoBinding(
        LinearLayout rootView,
        CytavexTextView warningInfoTextView) {
        this.rootView = rootView;
        this.warningInfoTextView = warningInfoTextView;
    }

    /**
     * Same object as getRoot, typed as LinearLayout to avoid a cast.
     */
    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
