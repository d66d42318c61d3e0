/*
 * Inflates the find_journey layout and binds its seven named children: two image views, a label, a
 * header ConstraintLayout, a recycler view, a search field and a progress bar. inflate never
 * attaches the root and uses parent only for layout params. It runs each lookup inside a labelled
 * block that records the id before trying it. A miss breaks out, and the code below builds a
 * NullPointerException from the recorded id; success returns the binding with the root cast to
 * ConstraintLayout, which getRoot returns.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSearchEditText;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ValraFenBinding2 implements ViewBinding {
    
    public final CytavexImageView valraFenCloseImageView;
    
    public final CytavexTextView valraFenFromWhereLabel;
    
    public final ConstraintLayout valraFenHeaderConstraintLayout;
    
    public final CytavexRecyclerView valraFenLocationRecyclerView;
    
    public final CytavexImageView valraFenPinImageView;
    
    public final CytavexSearchEditText valraFenSearchEditText;
    
    public final ProgressBar progress;
    
    /**
     * This is typed ConstraintLayout because inflate casts the inflated root to it, so a layout
     * whose top element is a different type fails at that cast.
     */
    private final ConstraintLayout rootView;
    
    /**
     * rootView and valraFenHeaderConstraintLayout share the ConstraintLayout type, as do the two
     * image views, so arguments must follow the parameter list exactly; a swap still compiles.
     */
    public ValraFenBinding2(@NonNull final ConstraintLayout rootView,
            @NonNull final CytavexImageView valraFenCloseImageView,
            @NonNull final CytavexTextView valraFenFromWhereLabel,
            @NonNull final ConstraintLayout valraFenHeaderConstraintLayout,
            @NonNull final CytavexRecyclerView valraFenLocationRecyclerView,
            @NonNull final CytavexImageView valraFenPinImageView,
            @NonNull final CytavexSearchEditText valraFenSearchEditText,
            @NonNull final ProgressBar progress) {
        this.rootView = rootView;
        this.valraFenCloseImageView = valraFenCloseImageView;
        this.valraFenFromWhereLabel = valraFenFromWhereLabel;
        this.valraFenHeaderConstraintLayout = valraFenHeaderConstraintLayout;
        this.valraFenLocationRecyclerView = valraFenLocationRecyclerView;
        this.valraFenPinImageView = valraFenPinImageView;
        this.valraFenSearchEditText = valraFenSearchEditText;
        this.progress = progress;
    }

    @NonNull
    public static ValraFenBinding2 inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent) {
        // attachToRoot is always false, so the returned root is detached even when a parent is
        // given, and adding it to a container is left to the caller.
        final View root = inflater.inflate(R.layout.find_journey, parent, false);
        int id;
        missingId: {
            // Setting id before each lookup is what lets the message after the block name the
            // right view. With the close image found and the label absent, id is
            // R.id.valraFenFromWhereLabel when the break runs.
            id = R.id.valraFenCloseImageView;
            final CytavexImageView valraFenCloseImageView = (CytavexImageView) ViewBindings.findChildViewById(root, R.id.valraFenCloseImageView);
            if (valraFenCloseImageView == null) {
                break missingId;
            }
            id = R.id.valraFenFromWhereLabel;
            final CytavexTextView valraFenFromWhereLabel = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.valraFenFromWhereLabel);
            if (valraFenFromWhereLabel == null) {
                break missingId;
            }
            id = R.id.valraFenHeaderConstraintLayout;
            final ConstraintLayout valraFenHeaderConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.valraFenHeaderConstraintLayout);
            if (valraFenHeaderConstraintLayout == null) {
                break missingId;
            }
            id = R.id.valraFenLocationRecyclerView;
            final CytavexRecyclerView valraFenLocationRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(root, R.id.valraFenLocationRecyclerView);
            if (valraFenLocationRecyclerView == null) {
                break missingId;
            }
            id = R.id.valraFenPinImageView;
            final CytavexImageView valraFenPinImageView = (CytavexImageView) ViewBindings.findChildViewById(root, R.id.valraFenPinImageView);
            if (valraFenPinImageView == null) {
                break missingId;
            }
            id = R.id.valraFenSearchEditText;
            final CytavexSearchEditText valraFenSearchEditText = (CytavexSearchEditText) ViewBindings.findChildViewById(root, R.id.valraFenSearchEditText);
            if (valraFenSearchEditText == null) {
                break missingId;
            }
            // The progress bar is looked up last, so it is reported missing only when all six
            // earlier views were found.
            id = R.id.progress;
            final ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress);
            if (progress == null) {
                break missingId;
            }
            return new ValraFenBinding2((ConstraintLayout) root, valraFenCloseImageView, valraFenFromWhereLabel, valraFenHeaderConstraintLayout,
                    valraFenLocationRecyclerView, valraFenPinImageView, valraFenSearchEditText, progress);
        }
        // Only a break reaches this point. getResourceName turns the recorded id into its
        // package:id/name form and throws Resources.NotFoundException if the id is not a resource.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
