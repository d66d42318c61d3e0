/*
 * Glide callback for the popup image: when the image is ready it shows the dialog's background
 * layout and close button, which keep their prior visibility if the load fails. Both callbacks
 * return false, leaving Glide to handle the result itself.
 */
package app.ui.popup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.binding.PopupDialogBinding;

public final class PopupImageListener implements RequestListener<Drawable> {
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        a(resource, model, dataSource);
        // false lets Glide put the image into the view as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on with its normal failure handling.
        return false;
    }

    /**
     * Throws if model or dataSource is null, then sets both views to VISIBLE on the binding passed
     * in at construction.
     */
    public final void a(Object resource, Object model, DataSource dataSource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        PopupDialogBinding binding = this.binding;
        binding.popupDialog.setVisibility(View.VISIBLE);
        binding.btnClose.setVisibility(View.VISIBLE);
    }

    public PopupImageListener(PopupDialogFragment fragment, PopupDialogBinding binding) {
        super();
        this.fragment = fragment;
        this.binding = binding;
    }

    public final PopupDialogFragment fragment;
    public final PopupDialogBinding binding;
}
