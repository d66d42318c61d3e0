/*
 * Inflates a list item with two image views and a text view under a LinearLayout root and binds
 * them in one step. group only supplies layout params; the result is never attached to it, so the
 * caller adds the row itself. Lookups run image_view, image_view_popup, text_view, and the first
 * one missing ends the call with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cytavex.androidside.R;

public final class ImagePopupItemBinding implements ViewBinding {
    public final ImageView imageView;

    public final ImageView imageViewPopup;

    private final LinearLayout rootView;

    public final TextView textView;

    public ImagePopupItemBinding(LinearLayout rootView, ImageView imageView, ImageView imageViewPopup, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageViewPopup = imageViewPopup;
        this.textView = textView;
    }

    public static ImagePopupItemBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot false makes inflate return the row's own root, which the later cast to
        // LinearLayout relies on; with true it would return group.
        View view = inflater.inflate(R.layout.image_popup_item, group, false);
        // i holds the id being looked up, reported if that view is missing
        int i = R.id.image_view;
        // findChildViewById checks only the children of view, so none of the three ids may be on
        // the root itself.
        ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.image_view);
        if (imageView2 != null) {
            i = R.id.image_view_popup;
            ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.image_view_popup);
            if (imageView3 != null) {
                i = R.id.text_view;
                TextView textView = ViewBindings.findChildViewById(view, R.id.text_view);
                if (textView != null)
                    return new ImagePopupItemBinding((LinearLayout)view, imageView2, imageView3, textView);
            }
        }
        // Example: if both images exist but text_view does not, i holds R.id.text_view here and
        // the message names that id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same object as getRoot(), kept as LinearLayout.
     */
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
