package app.ui.popup;

import E3.g_2;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.binding.PopupDialogBinding;

public final class PopupImageListener implements g_2 {
    /**
     * Glide success callback. The popup container and close button stay hidden until the image has
     * loaded.
     */
    public final void a(Object resource, Object model, l3.a_2 dataSource) {
        Drawable drawable = (Drawable) resource;
        // Throws if model or dataSource is null.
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
