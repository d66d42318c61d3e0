/*
 * Holds a reduced alert dialog under a FrameLayout root: the type background and icon, the root
 * ConstraintLayout and the text container, with no message, button or close views. The caller
 * passes all five views to the constructor and reads the fields afterwards.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;

public final class MinimalAlertDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View alertDialogAlertTypeBackground;

    @NonNull
    public final CytavexImageView alertDialogAlertTypeImageView;

    @NonNull
    public final ConstraintLayout alertDialogRootConstraintLayout;

    @NonNull
    public final LinearLayout dialogTextContainer;

    /**
     * Unlike AlertDialogBinding5, the parameters here follow field order. The two bindings share
     * field names, so code can move between them only if it avoids the message, button and close
     * fields that exist in AlertDialogBinding5 alone.
     */
    public MinimalAlertDialogBinding(@NonNull FrameLayout rootView,
            @NonNull View alertDialogAlertTypeBackground,
            @NonNull CytavexImageView alertDialogAlertTypeImageView,
            @NonNull ConstraintLayout alertDialogRootConstraintLayout,
            @NonNull LinearLayout dialogTextContainer) {
        this.rootView = rootView;
        this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
        this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
        this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
        this.dialogTextContainer = dialogTextContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
