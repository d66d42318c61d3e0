/*
 * Holds typed references to a popup's two image views and a ConstraintLayout under a
 * ConstraintLayout root, filled only by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;

public final class PopupDialogBinding implements ViewBinding {
    public final CytavexImageView btnClose;

    public final CytavexImageView imgPopup;

    public final ConstraintLayout popupDialog;

    private final ConstraintLayout rootView;

    /**
     * rootView and popupDialog share a type, as do btnClose and imgPopup, so only argument order
     * keeps each in its field.
     */
    public PopupDialogBinding(ConstraintLayout rootView, CytavexImageView btnClose, CytavexImageView imgPopup, ConstraintLayout popupDialog) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.imgPopup = imgPopup;
        this.popupDialog = popupDialog;
    }

    /**
     * Same object as getRoot(), kept as ConstraintLayout.
     */
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
