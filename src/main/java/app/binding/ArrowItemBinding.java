/*
 * Holds typed references to a list row's views: two image views and a title text view under a
 * ConstraintLayout root. bind() looks up each child by id and casts the given view to
 * ConstraintLayout. It passes that one object in as both the private root and itemRootLayout. The
 * first child that cannot be found ends the call with a NullPointerException naming its resource,
 * so a binding exists only when all three children were found.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ArrowItemBinding implements ViewBinding {
    public final CytavexImageView itemArrowImageView;

    public final CytavexImageView itemIconImageView;

    public final ConstraintLayout itemRootLayout;

    private final ConstraintLayout rootView;

    public final CytavexTextView itemTitleTextView;

    public ArrowItemBinding(ConstraintLayout rootView, CytavexImageView itemArrowImageView, CytavexImageView itemIconImageView, ConstraintLayout itemRootLayout, CytavexTextView itemTitleTextView) {
        this.rootView = rootView;
        this.itemArrowImageView = itemArrowImageView;
        this.itemIconImageView = itemIconImageView;
        this.itemRootLayout = itemRootLayout;
        this.itemTitleTextView = itemTitleTextView;
    }

    /**
     * findChildViewById searches only the children of view, never view itself, so none of the
     * three ids may sit on the root. The lookups run arrow, then icon, then title, and later ids
     * are not checked once one fails.
     */
    public static ArrowItemBinding bind(View view) {
        // i holds the id being looked up, reported if that view is missing
        int i = R.id.item_arrow_image_view;
        CytavexImageView cytavexImageView1 = ViewBindings.findChildViewById(view, R.id.item_arrow_image_view);
        if (cytavexImageView1 != null) {
            i = R.id.item_icon_image_view;
            CytavexImageView cytavexImageView2 = ViewBindings.findChildViewById(view, R.id.item_icon_image_view);
            if (cytavexImageView2 != null) {
                // The cast runs only after both images are found, so a root that is not a
                // ConstraintLayout throws ClassCastException instead of the missing-view error.
                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                i = R.id.item_title_text_view;
                CytavexTextView cytavexTextView = ViewBindings.findChildViewById(view, R.id.item_title_text_view);
                if (cytavexTextView != null)
                    return new ArrowItemBinding(constraintLayout, cytavexImageView1, cytavexImageView2, constraintLayout, cytavexTextView);
            }
        }
        // Example: if the arrow and icon are found but the title is not, i still holds
        // R.id.item_title_text_view here. getResourceName returns its full "package:type/entry"
        // name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same object as getRoot(), typed as ConstraintLayout so callers need no cast.
     */
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
