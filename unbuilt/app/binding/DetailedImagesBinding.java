package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

/**
 * Binding for a layout whose only bound child is the detailed-images RecyclerView, inside a
 * ConstraintLayout root.
 */
public final class DetailedImagesBinding implements ViewBinding {
    @NonNull
    public final CytavexRecyclerView recyclerViewDetailedImages;

    @NonNull
    private final ConstraintLayout rootView;

    public DetailedImagesBinding(@NonNull ConstraintLayout rootView, @NonNull CytavexRecyclerView recyclerViewDetailedImages) {
        this.rootView = rootView;
        this.recyclerViewDetailedImages = recyclerViewDetailedImages;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root, which is not the RecyclerView itself.
        return this.rootView;
    }
}
