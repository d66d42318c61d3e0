/*
 * Gives typed access to the views of the empty_state layout. inflate inflates the layout without
 * attaching it, finds each required child by id, and passes the views to the constructor. If any
 * child is missing, no binding is returned and a NullPointerException names the resource that was
 * not found. getRoot and getRootLayout return the same ConstraintLayout: getRoot returns it as
 * View for the ViewBinding contract, and getRootLayout returns it with its concrete type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class EmptyStateBinding implements ViewBinding {
    /**
     * The layout's root, stored as cast in inflate. Both getters below return this same object.
     */
    private final ConstraintLayout rootView;

    public final CytavexButton emptyButton;

    public final CytavexTextView emptyDescription;

    public final CytavexImageView emptyImageView;

    public final CytavexTextView emptyTitle;

    /**
     * The field is in camel case but is looked up by R.id.cytavex_imageView; renaming either one
     * breaks the lookup in inflate().
     */
    public final CytavexImageView cytavexImageView;

    public EmptyStateBinding(ConstraintLayout rootView, CytavexButton emptyButton,
            CytavexTextView emptyDescription, CytavexImageView emptyImageView, CytavexTextView emptyTitle,
            CytavexImageView cytavexImageView) {
        this.rootView = rootView;
        this.emptyButton = emptyButton;
        this.emptyDescription = emptyDescription;
        this.emptyImageView = emptyImageView;
        this.emptyTitle = emptyTitle;
        this.cytavexImageView = cytavexImageView;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast of
     * their own.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the view is never added to parent here (parent may be null).
        // The caller must add getRoot() to a container itself.
        View rootView = inflater.inflate(R.layout.empty_state, parent, false);
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // Every failed lookup breaks out of this block to the throw below it. A binding comes back
        // only through the return inside the block, so the code after the block runs only on
        // failure.
        missingId: {
            id = R.id.emptyButton;
            CytavexButton emptyButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyButton == null) {
                break missingId;
            }

            id = R.id.emptyDescription;
            CytavexTextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
            if (emptyDescription == null) {
                break missingId;
            }

            id = R.id.emptyImageView;
            CytavexImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
            if (emptyImageView == null) {
                break missingId;
            }

            id = R.id.emptyTitle;
            CytavexTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            id = R.id.cytavex_imageView;
            CytavexImageView cytavexImageView = ViewBindings.findChildViewById(rootView, id);
            if (cytavexImageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            // It runs only after all five lookups have succeeded.
            return new EmptyStateBinding((ConstraintLayout) rootView, emptyButton, emptyDescription, emptyImageView,
                    emptyTitle, cytavexImageView);
        }
        // id still holds the last id that was tried. For example, if emptyButton and
        // emptyDescription are found but emptyImageView is not, the break leaves id equal to
        // R.id.emptyImageView, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
