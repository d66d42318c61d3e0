package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holder for the standard fare layout, rooted at a ConstraintLayout.
 */
public final class StandardFareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout badgeHeaderView;

    @NonNull
    public final CytavexTextView priceInfo;

    @NonNull
    public final ConstraintLayout standardFareBackground;

    @NonNull
    public final ConstraintLayout standardFareContainer;

    /**
     * The "Standart" spelling in these names belongs to the field identifiers; renaming them
     * changes the public API.
     */
    @NonNull
    public final CytavexTextView standartFareInfo1;

    @NonNull
    public final CytavexTextView standartFareInfo2;

    @NonNull
    public final View viewDividerStandart;

    /**
     * The root and the two background and container layouts are separate ConstraintLayout
     * references even though they share a type, so they must be passed in the right positions.
     */
    public StandardFareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout badgeHeaderView, @NonNull CytavexTextView priceInfo,
            @NonNull ConstraintLayout standardFareBackground,
            @NonNull ConstraintLayout standardFareContainer,
            @NonNull CytavexTextView standartFareInfo1,
            @NonNull CytavexTextView standartFareInfo2, @NonNull View viewDividerStandart) {
        this.rootView = rootView;
        this.badgeHeaderView = badgeHeaderView;
        this.priceInfo = priceInfo;
        this.standardFareBackground = standardFareBackground;
        this.standardFareContainer = standardFareContainer;
        this.standartFareInfo1 = standartFareInfo1;
        this.standartFareInfo2 = standartFareInfo2;
        this.viewDividerStandart = viewDividerStandart;
    }

    /**
     * Same object as getRoot(), typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
