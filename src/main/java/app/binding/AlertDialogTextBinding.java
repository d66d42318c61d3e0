/*
 * Holds references to the views of a text alert dialog together with its FrameLayout root, which
 * getRoot exposes. It has no lookup of its own, so whoever constructs it supplies the views.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AlertDialogTextBinding implements ViewBinding {
    public final View alertDialogAlertTypeBackground;
    public final CytavexImageView alertDialogAlertTypeImageView;
    public final ConstraintLayout alertDialogRootConstraintLayout;
    public final CytavexButton buttonClose;
    public final LinearLayout dialogTextContainer;
    public final CytavexImageView imageViewClose;
    private final FrameLayout rootView;
    public final CytavexTextView textView;

    /**
     * The parameters come in a different order from the fields. The two image-view parameters
     * share a type, so passing the type icon and the close icon swapped compiles but binds them to
     * the wrong fields.
     */
    public AlertDialogTextBinding(View alertDialogAlertTypeBackground, FrameLayout rootView, LinearLayout dialogTextContainer, ConstraintLayout alertDialogRootConstraintLayout, CytavexButton buttonClose, CytavexImageView alertDialogAlertTypeImageView, CytavexImageView imageViewClose, CytavexTextView textView) {
        this.rootView = rootView;
        this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
        this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
        this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
        this.buttonClose = buttonClose;
        this.dialogTextContainer = dialogTextContainer;
        this.imageViewClose = imageViewClose;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // Always the FrameLayout given at construction.
        return this.rootView;
    }
}
