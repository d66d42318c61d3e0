/*
 * Holds direct references to the views of an alert dialog whose root is a FrameLayout. The dialog
 * has a type background and icon, a message text, a primary button and a close icon, grouped
 * inside a ConstraintLayout and a LinearLayout text container. A caller passes every view to the
 * constructor, then reads the public fields to fill and wire the dialog and hands getRoot() to
 * whatever shows it. Nothing here looks views up or checks them.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AlertDialogBinding5 implements ViewBinding {
    /**
     * Private and reachable only through getRoot(), which widens it to View to satisfy
     * ViewBinding.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CytavexButton alertDialogAlertBasicPrimaryButton;

    @NonNull
    public final CytavexTextView alertDialogAlertMessageTextView;

    @NonNull
    public final View alertDialogAlertTypeBackground;

    @NonNull
    public final CytavexImageView alertDialogAlertTypeImageView;

    @NonNull
    public final CytavexImageView alertDialogCloseImageView;

    @NonNull
    public final ConstraintLayout alertDialogRootConstraintLayout;

    @NonNull
    public final LinearLayout dialogTextContainer;

    /**
     * Parameters come in a different order from the fields, so callers must follow this signature.
     * The two CytavexImageView parameters sit side by side, so swapping the type icon with the
     * close icon still compiles and only shows up on screen.
     */
    public AlertDialogBinding5(@NonNull View alertDialogAlertTypeBackground,
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout dialogTextContainer,
            @NonNull ConstraintLayout alertDialogRootConstraintLayout,
            @NonNull CytavexButton alertDialogAlertBasicPrimaryButton,
            @NonNull CytavexImageView alertDialogAlertTypeImageView,
            @NonNull CytavexImageView alertDialogCloseImageView,
            @NonNull CytavexTextView alertDialogAlertMessageTextView) {
        this.rootView = rootView;
        this.alertDialogAlertBasicPrimaryButton = alertDialogAlertBasicPrimaryButton;
        this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
        this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
        this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
        this.alertDialogCloseImageView = alertDialogCloseImageView;
        this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
        this.dialogTextContainer = dialogTextContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
