package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for an empty-stations error card: a MaterialCardView root holding one text view.
 */
public final class EmptyStationsErrorBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CytavexTextView itemEmptyStationsErrorTextView;

    public EmptyStationsErrorBinding(@NonNull MaterialCardView rootView,
            @NonNull CytavexTextView itemEmptyStationsErrorTextView) {
        this.rootView = rootView;
        this.itemEmptyStationsErrorTextView = itemEmptyStationsErrorTextView;
    }

    /**
     * Returns the same object as getRoot, typed as MaterialCardView, so card-specific calls such
     * as those for corners or elevation need no cast.
     */
    @NonNull
    public final MaterialCardView getRootCard() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
