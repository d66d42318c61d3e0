package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for a bus journey card. The root is a MaterialCardView, while galdaVikRootLayout is a
 * separate ConstraintLayout inside it; code that changes padding or background must pick the right
 * one.
 */
public final class GaldaVikBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    /**
     * The branded fare badge, its information icon and the txtBusDradeLor labels belong
     * together with llBusDradeLorLayout; showing or hiding only the container leaves the
     * children's own visibility untouched.
     */
    @NonNull
    public final LinearLayout busDradeLorBadgeBg;

    @NonNull
    public final CytavexImageView busDradeLorInformation;

    @NonNull
    public final LinearLayout galdaVikBusShuttle;

    @NonNull
    public final CytavexTextView galdaVikBusShuttleTextView;

    /**
     * Each condition row is kept as a LinearLayout container paired with its own text view, so a
     * row can be hidden as a whole while its text is set separately; the spelling Ofset matches
     * the view names and must be kept when referring to them.
     */
    @NonNull
    public final LinearLayout galdaVikCancellationOfset;

    @NonNull
    public final CytavexTextView galdaVikCancellationOfsetTextview;

    @NonNull
    public final LinearLayout galdaVikChangeOfset;

    @NonNull
    public final CytavexTextView galdaVikChangeOfsetTextview;

    @NonNull
    public final CytavexTextView galdaVikDateTextView;

    @NonNull
    public final CytavexImageView galdaVikDestinationImageView;

    @NonNull
    public final LinearLayout galdaVikDestinationLayout;

    @NonNull
    public final CytavexTextView galdaVikDestinationTextView;

    @NonNull
    public final View galdaVikDivider;

    /**
     * The two seat row container is paired with galdaVikTwoSeatTextView further down, not with
     * an adjacent field.
     */
    @NonNull
    public final LinearLayout galdaVikInfoTwoSeat;

    @NonNull
    public final LinearLayout galdaVikOpenOffsetConditions;

    @NonNull
    public final CytavexTextView galdaVikOpenOffsetConditionsTextview;

    @NonNull
    public final CytavexTextView galdaVikOriginTextView;

    @NonNull
    public final CytavexImageView galdaVikPartnerImageView;

    @NonNull
    public final LinearLayout galdaVikPassengerCountLayout;

    @NonNull
    public final CytavexTextView galdaVikPassengerCountTextView;

    @NonNull
    public final CytavexTextView galdaVikPassengerSeatInfoTextView;

    @NonNull
    public final CytavexTextView galdaVikPriceTextView;

    /**
     * This inner layout is distinct from rootView; getRoot never returns it.
     */
    @NonNull
    public final ConstraintLayout galdaVikRootLayout;

    @NonNull
    public final CytavexTextView galdaVikTimeTextView;

    /**
     * Time zone container and text form a pair like the condition rows, so hiding the container is
     * enough to drop the zone label.
     */
    @NonNull
    public final LinearLayout galdaVikTimeZoneContainer;

    @NonNull
    public final CytavexTextView galdaVikTimeZoneText;

    @NonNull
    public final LinearLayout galdaVikTotalPriceLayout;

    @NonNull
    public final CytavexTextView galdaVikTotalPriceTextView;

    @NonNull
    public final CytavexTextView galdaVikTwoSeatTextView;

    @NonNull
    public final LinearLayout galdaVikWarningLayout;

    @NonNull
    public final CytavexTextView galdaVikWarningTextView;

    @NonNull
    public final CytavexImageView ivShowBusPlatformInfo;

    /**
     * Container for the cancellation rows; it groups views that are also held individually above,
     * so both levels can be toggled.
     */
    @NonNull
    public final LinearLayout layoutCancellationContainer;

    @NonNull
    public final LinearLayout llBusDradeLorLayout;

    /**
     * Platform row: llBusPlatformLayout wraps txtBusPlatformTextview and the ivShowBusPlatformInfo
     * icon.
     */
    @NonNull
    public final LinearLayout llBusPlatformLayout;

    /**
     * Despite its seat selection prefix this label belongs to this card, next to the total price
     * views.
     */
    @NonNull
    public final CytavexTextView seatSelectionSelectedSeatsTotalPriceLabelTextview;

    @NonNull
    public final CytavexTextView txtBusDradeLorChangeButton;

    @NonNull
    public final CytavexTextView txtBusDradeLorName;

    @NonNull
    public final CytavexTextView txtBusDradeLorSelection;

    @NonNull
    public final CytavexTextView txtBusPlatformTextview;

    /**
     * Forty one positional arguments mostly of the same two or three types; the compiler cannot
     * catch two swapped text views, so any caller must follow this order exactly. The order
     * matches field declaration order.
     */
    public GaldaVikBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout busDradeLorBadgeBg,
            @NonNull CytavexImageView busDradeLorInformation,
            @NonNull LinearLayout galdaVikBusShuttle,
            @NonNull CytavexTextView galdaVikBusShuttleTextView,
            @NonNull LinearLayout galdaVikCancellationOfset,
            @NonNull CytavexTextView galdaVikCancellationOfsetTextview,
            @NonNull LinearLayout galdaVikChangeOfset,
            @NonNull CytavexTextView galdaVikChangeOfsetTextview,
            @NonNull CytavexTextView galdaVikDateTextView,
            @NonNull CytavexImageView galdaVikDestinationImageView,
            @NonNull LinearLayout galdaVikDestinationLayout,
            @NonNull CytavexTextView galdaVikDestinationTextView, @NonNull View galdaVikDivider,
            @NonNull LinearLayout galdaVikInfoTwoSeat,
            @NonNull LinearLayout galdaVikOpenOffsetConditions,
            @NonNull CytavexTextView galdaVikOpenOffsetConditionsTextview,
            @NonNull CytavexTextView galdaVikOriginTextView,
            @NonNull CytavexImageView galdaVikPartnerImageView,
            @NonNull LinearLayout galdaVikPassengerCountLayout,
            @NonNull CytavexTextView galdaVikPassengerCountTextView,
            @NonNull CytavexTextView galdaVikPassengerSeatInfoTextView,
            @NonNull CytavexTextView galdaVikPriceTextView,
            @NonNull ConstraintLayout galdaVikRootLayout,
            @NonNull CytavexTextView galdaVikTimeTextView,
            @NonNull LinearLayout galdaVikTimeZoneContainer,
            @NonNull CytavexTextView galdaVikTimeZoneText,
            @NonNull LinearLayout galdaVikTotalPriceLayout,
            @NonNull CytavexTextView galdaVikTotalPriceTextView,
            @NonNull CytavexTextView galdaVikTwoSeatTextView,
            @NonNull LinearLayout galdaVikWarningLayout,
            @NonNull CytavexTextView galdaVikWarningTextView,
            @NonNull CytavexImageView ivShowBusPlatformInfo,
            @NonNull LinearLayout layoutCancellationContainer,
            @NonNull LinearLayout llBusDradeLorLayout,
            @NonNull LinearLayout llBusPlatformLayout,
            @NonNull CytavexTextView seatSelectionSelectedSeatsTotalPriceLabelTextview,
            @NonNull CytavexTextView txtBusDradeLorChangeButton,
            @NonNull CytavexTextView txtBusDradeLorName,
            @NonNull CytavexTextView txtBusDradeLorSelection,
            @NonNull CytavexTextView txtBusPlatformTextview) {
        // Plain assignment only; the NonNull annotations are not enforced at run time.
        this.rootView = rootView;
        this.busDradeLorBadgeBg = busDradeLorBadgeBg;
        this.busDradeLorInformation = busDradeLorInformation;
        this.galdaVikBusShuttle = galdaVikBusShuttle;
        this.galdaVikBusShuttleTextView = galdaVikBusShuttleTextView;
        this.galdaVikCancellationOfset = galdaVikCancellationOfset;
        this.galdaVikCancellationOfsetTextview = galdaVikCancellationOfsetTextview;
        this.galdaVikChangeOfset = galdaVikChangeOfset;
        this.galdaVikChangeOfsetTextview = galdaVikChangeOfsetTextview;
        this.galdaVikDateTextView = galdaVikDateTextView;
        this.galdaVikDestinationImageView = galdaVikDestinationImageView;
        this.galdaVikDestinationLayout = galdaVikDestinationLayout;
        this.galdaVikDestinationTextView = galdaVikDestinationTextView;
        this.galdaVikDivider = galdaVikDivider;
        this.galdaVikInfoTwoSeat = galdaVikInfoTwoSeat;
        this.galdaVikOpenOffsetConditions = galdaVikOpenOffsetConditions;
        this.galdaVikOpenOffsetConditionsTextview = galdaVikOpenOffsetConditionsTextview;
        this.galdaVikOriginTextView = galdaVikOriginTextView;
        this.galdaVikPartnerImageView = galdaVikPartnerImageView;
        this.galdaVikPassengerCountLayout = galdaVikPassengerCountLayout;
        this.galdaVikPassengerCountTextView = galdaVikPassengerCountTextView;
        this.galdaVikPassengerSeatInfoTextView = galdaVikPassengerSeatInfoTextView;
        this.galdaVikPriceTextView = galdaVikPriceTextView;
        this.galdaVikRootLayout = galdaVikRootLayout;
        this.galdaVikTimeTextView = galdaVikTimeTextView;
        this.galdaVikTimeZoneContainer = galdaVikTimeZoneContainer;
        this.galdaVikTimeZoneText = galdaVikTimeZoneText;
        this.galdaVikTotalPriceLayout = galdaVikTotalPriceLayout;
        this.galdaVikTotalPriceTextView = galdaVikTotalPriceTextView;
        this.galdaVikTwoSeatTextView = galdaVikTwoSeatTextView;
        this.galdaVikWarningLayout = galdaVikWarningLayout;
        this.galdaVikWarningTextView = galdaVikWarningTextView;
        this.ivShowBusPlatformInfo = ivShowBusPlatformInfo;
        this.layoutCancellationContainer = layoutCancellationContainer;
        this.llBusDradeLorLayout = llBusDradeLorLayout;
        this.llBusPlatformLayout = llBusPlatformLayout;
        this.seatSelectionSelectedSeatsTotalPriceLabelTextview = seatSelectionSelectedSeatsTotalPriceLabelTextview;
        this.txtBusDradeLorChangeButton = txtBusDradeLorChangeButton;
        this.txtBusDradeLorName = txtBusDradeLorName;
        this.txtBusDradeLorSelection = txtBusDradeLorSelection;
        this.txtBusPlatformTextview = txtBusPlatformTextview;
    }

    /**
     * Returns the card itself, the view to add to a list or parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
