/*
 * Holds a ConstraintLayout root with one image view and one text view, stored as the constructor
 * receives them. getRoot returns the root typed as View, and no lookup or null check happens here.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PayLaterBinding implements ViewBinding {
    public final CytavexImageView payLaterImageview;

    public final CytavexTextView payLaterTextview;

    private final ConstraintLayout rootView;

    public PayLaterBinding(ConstraintLayout rootView, CytavexImageView payLaterImageview,
            CytavexTextView payLaterTextview) {
        this.rootView = rootView;
        this.payLaterImageview = payLaterImageview;
        this.payLaterTextview = payLaterTextview;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
