/*
 * Wraps a constraint layout root and one text view handed to the constructor, exposing the root
 * both as View through getRoot and with its own type through getRootView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ObdeVikWarningItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final CytavexTextView itemObdeVikWarningText;

    public ObdeVikWarningItemBinding(
            ConstraintLayout rootView,
            CytavexTextView itemObdeVikWarningText) {
        this.rootView = rootView;
        this.itemObdeVikWarningText = itemObdeVikWarningText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
