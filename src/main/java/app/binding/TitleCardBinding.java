/*
 * Wraps a MaterialCardView root and a single text view, both stored by the constructor.
 * getRootLayout and getRoot return the same card, the first keeping its MaterialCardView type.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TitleCardBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final CytavexTextView titleTextView;

    public TitleCardBinding(MaterialCardView rootView, CytavexTextView titleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    public MaterialCardView getRootLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
