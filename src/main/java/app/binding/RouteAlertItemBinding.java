/*
 * Holds typed references to the views of one item layout rooted in a ConstraintLayout, with
 * further ConstraintLayouts and LinearLayouts around image and text views. The only constructor
 * stores every view unchecked, so a null argument is not caught here but at the first use of that
 * field. getRoot and getRootView return the same stored root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class RouteAlertItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Declared as a LinearLayout rather than a button, so click handling on it goes through the
     * generic View listener API.
     */
    public final LinearLayout buttonCancel;

    public final CytavexImageView itemAlertClockImageView;

    public final CytavexTextView itemAlertClockTextView;

    public final CytavexImageView itemAlertDateImageView;

    public final CytavexTextView itemAlertDateTextView;

    /**
     * Holds an image view, unlike its neighbours ending in TextView; the count text sits in
     * itemAlertPersonCountTextView.
     */
    public final CytavexImageView itemAlertPersonCount;

    public final CytavexTextView itemAlertPersonCountTextView;

    public final ConstraintLayout itemAlertsRouteConstraintLayout;

    public final CytavexTextView itemAlertsRouteHeaderTextView;

    public final CytavexImageView itemOriginDestinationImageView;

    public final CytavexTextView itemOriginToDestinationAlertTextView;

    public final ConstraintLayout itemRouteAlertConstraintLayout;

    public final LinearLayout itemRouteAlertRootLayout;

    public final CytavexTextView itemSeatCancelAlertButton;

    /**
     * Three ConstraintLayout arguments (rootView included), two LinearLayouts, four
     * CytavexImageViews and six CytavexTextViews are matched to fields purely by position, so
     * same-type arguments can be swapped without an error.
     */
    public RouteAlertItemBinding(ConstraintLayout rootView, LinearLayout buttonCancel,
            CytavexImageView itemAlertClockImageView, CytavexTextView itemAlertClockTextView,
            CytavexImageView itemAlertDateImageView, CytavexTextView itemAlertDateTextView,
            CytavexImageView itemAlertPersonCount, CytavexTextView itemAlertPersonCountTextView,
            ConstraintLayout itemAlertsRouteConstraintLayout,
            CytavexTextView itemAlertsRouteHeaderTextView,
            CytavexImageView itemOriginDestinationImageView,
            CytavexTextView itemOriginToDestinationAlertTextView,
            ConstraintLayout itemRouteAlertConstraintLayout, LinearLayout itemRouteAlertRootLayout,
            CytavexTextView itemSeatCancelAlertButton) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.itemAlertClockImageView = itemAlertClockImageView;
        this.itemAlertClockTextView = itemAlertClockTextView;
        this.itemAlertDateImageView = itemAlertDateImageView;
        this.itemAlertDateTextView = itemAlertDateTextView;
        this.itemAlertPersonCount = itemAlertPersonCount;
        this.itemAlertPersonCountTextView = itemAlertPersonCountTextView;
        this.itemAlertsRouteConstraintLayout = itemAlertsRouteConstraintLayout;
        this.itemAlertsRouteHeaderTextView = itemAlertsRouteHeaderTextView;
        this.itemOriginDestinationImageView = itemOriginDestinationImageView;
        this.itemOriginToDestinationAlertTextView = itemOriginToDestinationAlertTextView;
        this.itemRouteAlertConstraintLayout = itemRouteAlertConstraintLayout;
        this.itemRouteAlertRootLayout = itemRouteAlertRootLayout;
        this.itemSeatCancelAlertButton = itemSeatCancelAlertButton;
    }

    /**
     * Same object as getRoot, but typed as ConstraintLayout so constraint-specific methods need no
     * cast.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

}
