/*
 * Keeps a LinearLayout root with two image views and a text view of the platform's plain ImageView
 * and TextView types. The constructor stores them without checks, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PopupImageBinding implements ViewBinding {
    public final ImageView imageView;

    public final ImageView imageViewPopup;

    public final TextView textView;

    private final LinearLayout rootView;

    public PopupImageBinding(LinearLayout rootView, ImageView imageView, ImageView imageViewPopup, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageViewPopup = imageViewPopup;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
