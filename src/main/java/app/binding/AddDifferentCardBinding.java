/*
 * Holds a ConstraintLayout root and two views under it, a LinearLayout and a text view, as fields
 * that callers can use directly. It does no lookup itself, so whoever builds it must find the
 * views and pass them in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AddDifferentCardBinding implements ViewBinding {
    public final LinearLayout addDifferentCardButtonLayout;

    public final CytavexTextView masterpassAddDifferentCardTitleTextview;

    private final ConstraintLayout rootView;

    public AddDifferentCardBinding(ConstraintLayout rootView, LinearLayout addDifferentCardButtonLayout,
            CytavexTextView masterpassAddDifferentCardTitleTextview) {
        this.rootView = rootView;
        this.addDifferentCardButtonLayout = addDifferentCardButtonLayout;
        this.masterpassAddDifferentCardTitleTextview = masterpassAddDifferentCardTitleTextview;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
