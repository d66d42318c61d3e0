/*
 * Keeps typed references to fourteen views under a FrameLayout root: text views, two image views,
 * two buttons, two LinearLayouts, a ConstraintLayout and two plain Views. The constructor only
 * stores what it is given, and getRoot returns the FrameLayout for whoever attaches or shows it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AlertDialogBinding6 implements ViewBinding {
    @NonNull
    public final CytavexTextView alertDialogAlertMessageTextView;

    /**
     * Held as a plain View, so only View methods such as visibility or background apply without a
     * cast; firstDividerView is the same.
     */
    @NonNull
    public final View alertDialogAlertTypeBackground;

    @NonNull
    public final CytavexImageView alertDialogAlertTypeImageView;

    @NonNull
    public final CytavexImageView alertDialogCloseImageView;

    /**
     * This ConstraintLayout and the FrameLayout root are different classes, so they are always
     * different objects; use getRoot for the outermost view, not this field.
     */
    @NonNull
    public final ConstraintLayout alertDialogRootConstraintLayout;

    /**
     * cancel and ok share one button type, so exchanging them in a constructor call compiles and
     * binds each field to the other's view.
     */
    @NonNull
    public final CytavexButton cancel;

    @NonNull
    public final LinearLayout dialogItemWarningText;

    @NonNull
    public final LinearLayout dialogTextContainer;

    @NonNull
    public final View firstDividerView;

    @NonNull
    public final CytavexTextView itemBusTicketJourneyDateTextView;

    @NonNull
    public final CytavexTextView itemBusTicketJourneyPassengerTextView;

    @NonNull
    public final CytavexTextView itemBusTicketJourneyRouteTextView;

    /**
     * The field name ends in lower-case Textview, unlike the other text view fields, so searches
     * for TextView will not find it.
     */
    @NonNull
    public final CytavexTextView itemCancelInfoTextview;

    @NonNull
    public final CytavexButton ok;

    @NonNull
    private final FrameLayout rootView;

    public AlertDialogBinding6(@NonNull FrameLayout rootView,
                               @NonNull CytavexTextView alertDialogAlertMessageTextView,
                               @NonNull View alertDialogAlertTypeBackground,
                               @NonNull CytavexImageView alertDialogAlertTypeImageView,
                               @NonNull CytavexImageView alertDialogCloseImageView,
                               @NonNull ConstraintLayout alertDialogRootConstraintLayout,
                               @NonNull CytavexButton cancel,
                               @NonNull LinearLayout dialogItemWarningText,
                               @NonNull LinearLayout dialogTextContainer,
                               @NonNull View firstDividerView,
                               @NonNull CytavexTextView itemBusTicketJourneyDateTextView,
                               @NonNull CytavexTextView itemBusTicketJourneyPassengerTextView,
                               @NonNull CytavexTextView itemBusTicketJourneyRouteTextView,
                               @NonNull CytavexTextView itemCancelInfoTextview,
                               @NonNull CytavexButton ok) {
        // @NonNull is not checked at runtime, so a null argument is stored and fails only when
        // that field is first used. Five text views, two buttons, two image views, two
        // LinearLayouts and two plain Views each share a type, so arguments must follow the
        // parameter order exactly.
        this.rootView = rootView;
        this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
        this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
        this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
        this.alertDialogCloseImageView = alertDialogCloseImageView;
        this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
        this.cancel = cancel;
        this.dialogItemWarningText = dialogItemWarningText;
        this.dialogTextContainer = dialogTextContainer;
        this.firstDividerView = firstDividerView;
        this.itemBusTicketJourneyDateTextView = itemBusTicketJourneyDateTextView;
        this.itemBusTicketJourneyPassengerTextView = itemBusTicketJourneyPassengerTextView;
        this.itemBusTicketJourneyRouteTextView = itemBusTicketJourneyRouteTextView;
        this.itemCancelInfoTextview = itemCancelInfoTextview;
        this.ok = ok;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the same FrameLayout object on every call.
        return this.rootView;
    }
}
