/*
 * Holds references to a ticket item's action area, rooted at a LinearLayout: three LinearLayout
 * rows with their labels, download and share frames, a share card with its divider, a bottom
 * layout, and a detail row with its text. The class has only a constructor and getRoot and finds
 * no views itself. The caller supplies each view, already located in a single tree, in parameter
 * order. The fields are final, so the references never change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class OpenFlightTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CytavexTextView changeLabelTextview;
    @NonNull
    public final RelativeLayout flightTicketDradeLorDetailLayout;
    @NonNull
    public final CytavexTextView flightTicketDradeLorTextView;
    @NonNull
    public final RelativeLayout itemFlightTicketBottomLayout;
    @NonNull
    public final LinearLayout itemFlightTicketCancelLayout;
    @NonNull
    public final LinearLayout itemFlightTicketChangeLayout;
    /**
     * Download and share are both FrameLayouts, and the open, change and cancel rows are all
     * LinearLayouts. Swapping download with share, or any two of the three rows, compiles silently
     * and routes clicks to the wrong area.
     */
    @NonNull
    public final FrameLayout itemFlightTicketDownloadLayout;
    @NonNull
    public final LinearLayout itemFlightTicketOpenLayout;
    @NonNull
    public final FrameLayout itemFlightTicketShareLayout;
    @NonNull
    public final CytavexTextView openTicketLabelTextview;
    @NonNull
    public final MaterialCardView shareCardView;
    @NonNull
    public final View shareDivider;
    @NonNull
    public final CytavexTextView ticketCancelLabelTextview;

    public OpenFlightTicketBinding(@NonNull LinearLayout rootView, @NonNull CytavexTextView changeLabelTextview,
            @NonNull RelativeLayout flightTicketDradeLorDetailLayout,
            @NonNull CytavexTextView flightTicketDradeLorTextView,
            @NonNull RelativeLayout itemFlightTicketBottomLayout,
            @NonNull LinearLayout itemFlightTicketCancelLayout,
            @NonNull LinearLayout itemFlightTicketChangeLayout,
            @NonNull FrameLayout itemFlightTicketDownloadLayout,
            @NonNull LinearLayout itemFlightTicketOpenLayout,
            @NonNull FrameLayout itemFlightTicketShareLayout, @NonNull CytavexTextView openTicketLabelTextview,
            @NonNull MaterialCardView shareCardView, @NonNull View shareDivider,
            @NonNull CytavexTextView ticketCancelLabelTextview) {
        this.rootView = rootView;
        this.changeLabelTextview = changeLabelTextview;
        this.flightTicketDradeLorDetailLayout = flightTicketDradeLorDetailLayout;
        this.flightTicketDradeLorTextView = flightTicketDradeLorTextView;
        this.itemFlightTicketBottomLayout = itemFlightTicketBottomLayout;
        this.itemFlightTicketCancelLayout = itemFlightTicketCancelLayout;
        this.itemFlightTicketChangeLayout = itemFlightTicketChangeLayout;
        this.itemFlightTicketDownloadLayout = itemFlightTicketDownloadLayout;
        this.itemFlightTicketOpenLayout = itemFlightTicketOpenLayout;
        this.itemFlightTicketShareLayout = itemFlightTicketShareLayout;
        this.openTicketLabelTextview = openTicketLabelTextview;
        this.shareCardView = shareCardView;
        this.shareDivider = shareDivider;
        this.ticketCancelLabelTextview = ticketCancelLabelTextview;
    }

    /**
     * Returns the stored LinearLayout as the View the interface requires.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
