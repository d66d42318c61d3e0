/*
 * Holds typed references to the views of an alert dialog layout whose root is a FrameLayout.
 * Callers reach the title, message, alert type icon and background, close icon, and the search
 * button with its texts through fields instead of id lookups. The constructor stores each argument
 * as given and getRoot hands back the root. No inflation or lookup happens in this class, so
 * whatever builds it must supply every view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Every field is public and final, so one instance stays tied to one view tree for its whole life.
 */
public final class AlertDialogLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final CytavexTextView alertDialogAlertMessageTextView;

    public final CytavexTextView alertDialogAlertTitleTextView;

    /**
     * The alert type has two separate fields: a plain View background and an image view. Only View
     * methods are available on the background without a cast.
     */
    public final View alertDialogAlertTypeBackground;

    public final CytavexImageView alertDialogAlertTypeImageView;

    public final CytavexImageView alertDialogCloseImageView;

    public final ConstraintLayout alertDialogRootConstraintLayout;

    /**
     * goToSearchButton is a LinearLayout, not a button widget. Its label is the separate
     * titleGoToSearchButton text view.
     */
    public final LinearLayout goToSearchButton;

    public final CytavexTextView infoText;

    public final CytavexTextView titleGoToSearchButton;

    /**
     * The two leading CytavexTextView arguments are message then title; swapping them compiles but
     * shows text in the wrong place.
     */
    public AlertDialogLayoutBinding(FrameLayout rootView,
            CytavexTextView alertDialogAlertMessageTextView,
            CytavexTextView alertDialogAlertTitleTextView,
            View alertDialogAlertTypeBackground,
            CytavexImageView alertDialogAlertTypeImageView,
            CytavexImageView alertDialogCloseImageView,
            ConstraintLayout alertDialogRootConstraintLayout,
            LinearLayout goToSearchButton, CytavexTextView infoText,
            CytavexTextView titleGoToSearchButton) {
        this.rootView = rootView;
        this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
        this.alertDialogAlertTitleTextView = alertDialogAlertTitleTextView;
        this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
        this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
        this.alertDialogCloseImageView = alertDialogCloseImageView;
        this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
        this.goToSearchButton = goToSearchButton;
        this.infoText = infoText;
        this.titleGoToSearchButton = titleGoToSearchButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
