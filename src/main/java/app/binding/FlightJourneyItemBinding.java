/*
 * Holds references to the nineteen child views of a flight journey item and to its
 * ConstraintLayout root. The constructor only stores what it is given; no lookup or check happens
 * here. The root is reachable through getRootLayout, typed as ConstraintLayout, and through
 * getRoot, typed as View. Both return the same object, so choosing between them only decides
 * whether callers need a cast.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FlightJourneyItemBinding implements ViewBinding {
    public final View destinationDivider;
    public final CytavexTextView itemAirlineCodeTextView;
    public final CytavexImageView itemAirlineImageView;
    public final CytavexTextView itemAirlineNameTextView;
    public final CytavexTextView itemBaggageDetailTextView;
    public final CytavexTextView itemClassDetailTextView;
    public final CytavexTextView itemDestinationAirportCodeAndTimeTextView;
    public final CytavexTextView itemDestinationAirportNameTextView;
    public final CytavexImageView itemDurationImageView;
    public final ConstraintLayout itemDurationLayout;
    public final CytavexTextView itemDurationTextView;
    public final CytavexImageView itemNextDayWarningImageView;
    public final CytavexTextView itemNextDayWarningTextView;
    public final CytavexTextView itemOriginAirportCodeAndTimeTextView;
    public final CytavexTextView itemOriginAirportNameTextView;
    public final CytavexTextView itemPackageDetailTextView;
    public final CytavexTextView marketingAirlineTitleTextView;
    public final View originDivider;
    public final CytavexTextView selectedJourneyPackageNameTextView;
    /**
     * Typed as ConstraintLayout rather than as a plain View, so getRootLayout can return it
     * without a cast.
     */
    private final ConstraintLayout rootView;

    /**
     * Takes nineteen views after the root, with no null checks. Most of them are text views of one
     * type, so two adjacent text arguments given in swapped order still compile and silently bind
     * the wrong views. The arguments must follow this signature exactly.
     */
    public FlightJourneyItemBinding(ConstraintLayout rootView, View destinationDivider, CytavexTextView itemAirlineCodeTextView, CytavexImageView itemAirlineImageView, CytavexTextView itemAirlineNameTextView, CytavexTextView itemBaggageDetailTextView, CytavexTextView itemClassDetailTextView, CytavexTextView itemDestinationAirportCodeAndTimeTextView, CytavexTextView itemDestinationAirportNameTextView, CytavexImageView itemDurationImageView, ConstraintLayout itemDurationLayout, CytavexTextView itemDurationTextView, CytavexImageView itemNextDayWarningImageView, CytavexTextView itemNextDayWarningTextView, CytavexTextView itemOriginAirportCodeAndTimeTextView, CytavexTextView itemOriginAirportNameTextView, CytavexTextView itemPackageDetailTextView, CytavexTextView marketingAirlineTitleTextView, View originDivider, CytavexTextView selectedJourneyPackageNameTextView) {
        this.rootView = rootView;
        this.destinationDivider = destinationDivider;
        this.itemAirlineCodeTextView = itemAirlineCodeTextView;
        this.itemAirlineImageView = itemAirlineImageView;
        this.itemAirlineNameTextView = itemAirlineNameTextView;
        this.itemBaggageDetailTextView = itemBaggageDetailTextView;
        this.itemClassDetailTextView = itemClassDetailTextView;
        this.itemDestinationAirportCodeAndTimeTextView = itemDestinationAirportCodeAndTimeTextView;
        this.itemDestinationAirportNameTextView = itemDestinationAirportNameTextView;
        this.itemDurationImageView = itemDurationImageView;
        this.itemDurationLayout = itemDurationLayout;
        this.itemDurationTextView = itemDurationTextView;
        this.itemNextDayWarningImageView = itemNextDayWarningImageView;
        this.itemNextDayWarningTextView = itemNextDayWarningTextView;
        this.itemOriginAirportCodeAndTimeTextView = itemOriginAirportCodeAndTimeTextView;
        this.itemOriginAirportNameTextView = itemOriginAirportNameTextView;
        this.itemPackageDetailTextView = itemPackageDetailTextView;
        this.marketingAirlineTitleTextView = marketingAirlineTitleTextView;
        this.originDivider = originDivider;
        this.selectedJourneyPackageNameTextView = selectedJourneyPackageNameTextView;
    }

    /**
     * Returns the same object as getRoot but keeps its ConstraintLayout type, so callers can use
     * constraint-specific APIs without casting.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        // Meets the ViewBinding contract by returning the root widened to View.
        return this.rootView;
    }
}
