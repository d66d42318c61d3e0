/*
 * Holds typed references to the views of one alert dialog, with a FrameLayout as the root, so
 * callers can reach each child through a field instead of looking it up by id. The constructor
 * receives all nine references at once and stores each in a final field, and getRoot hands the
 * root back for the ViewBinding contract. None of the fields can change after construction, so an
 * instance stays tied to one view tree.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Turns off warnings about members that are declared but never read inside this class.
 */
@SuppressWarnings("unused")
public final class AlertDialogBinding7 implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which is the one accessor the
     * ViewBinding interface requires.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CytavexButton alertDialogAlertActionButton;

    @NonNull
    public final CytavexButton alertDialogAlertBasicSecondaryButton;

    @NonNull
    public final CytavexTextView alertDialogAlertMessageTextView;

    @NonNull
    public final CytavexTextView alertDialogAlertTitleTextView;

    @NonNull
    public final View alertDialogAlertTypeBackground;

    @NonNull
    public final CytavexImageView alertDialogAlertTypeImageView;

    @NonNull
    public final CytavexImageView alertDialogCloseImageView;

    /**
     * ConstraintLayout is not a FrameLayout subclass, so this is always a different object from
     * rootView even though both are layouts in the same binding.
     */
    @NonNull
    public final ConstraintLayout alertDialogRootConstraintLayout;

    /**
     * Stores the given views without checks. There are two CytavexButtons, two CytavexTextViews and
     * two CytavexImageViews in a row, so swapped arguments of the same type compile silently and
     * bind the wrong views.
     */
    public AlertDialogBinding7(@NonNull final FrameLayout rootView,
            @NonNull final CytavexButton alertDialogAlertActionButton,
            @NonNull final CytavexButton alertDialogAlertBasicSecondaryButton,
            @NonNull final CytavexTextView alertDialogAlertMessageTextView,
            @NonNull final CytavexTextView alertDialogAlertTitleTextView,
            @NonNull final View alertDialogAlertTypeBackground,
            @NonNull final CytavexImageView alertDialogAlertTypeImageView,
            @NonNull final CytavexImageView alertDialogCloseImageView,
            @NonNull final ConstraintLayout alertDialogRootConstraintLayout) {
        this.rootView = rootView;
        this.alertDialogAlertActionButton = alertDialogAlertActionButton;
        this.alertDialogAlertBasicSecondaryButton = alertDialogAlertBasicSecondaryButton;
        this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
        this.alertDialogAlertTitleTextView = alertDialogAlertTitleTextView;
        this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
        this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
        this.alertDialogCloseImageView = alertDialogCloseImageView;
        this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
