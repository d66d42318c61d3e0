package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the card and the single text view of a next-day item.
 */
public final class NextDayItemBinding implements ViewBinding {
    public final CytavexTextView itemNextDayTextView;

    private final MaterialCardView rootView;

    public NextDayItemBinding(MaterialCardView rootView, CytavexTextView itemNextDayTextView) {
        this.rootView = rootView;
        this.itemNextDayTextView = itemNextDayTextView;
    }

    /**
     * Gives the card with its concrete type; getRoot returns the same instance as a View.
     */
    public MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
