package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * The field is typed as View, not ConstraintLayout, although the constructor only accepts a
 * ConstraintLayout, so a caller that needs the layout has to cast.
 */
public final class MuttasStatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The status card sits inside the root layout, so it is a different object from the root.
     */
    @NonNull
    public final MaterialCardView flightTravelMuttasStatusCardView;

    @NonNull
    public final ConstraintLayout muttasPaymentResultLayout;

    @NonNull
    public final CytavexTextView muttasStatusHeaderTextView;

    @NonNull
    public final CytavexTextView muttasStatusTitleTextView;

    @NonNull
    public final CytavexTextView travelMuttasStatusTextView;

    /**
     * Five of the arguments share only two types, so keep the order of the header, title and
     * status texts in step with the callers.
     */
    public MuttasStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView flightTravelMuttasStatusCardView,
            @NonNull ConstraintLayout muttasPaymentResultLayout,
            @NonNull CytavexTextView muttasStatusHeaderTextView,
            @NonNull CytavexTextView muttasStatusTitleTextView,
            @NonNull CytavexTextView travelMuttasStatusTextView) {
        this.rootView = rootView;
        this.flightTravelMuttasStatusCardView = flightTravelMuttasStatusCardView;
        this.muttasPaymentResultLayout = muttasPaymentResultLayout;
        this.muttasStatusHeaderTextView = muttasStatusHeaderTextView;
        this.muttasStatusTitleTextView = muttasStatusTitleTextView;
        this.travelMuttasStatusTextView = travelMuttasStatusTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
