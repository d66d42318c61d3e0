/*
 * Holds references to a journey alerts section rooted at a ConstraintLayout. It binds an
 * active-alerts header text and a no-alerts area made of a ConstraintLayout, a card, an info image
 * and an info text. Views arrive through the constructor. getRootView returns the root with its
 * concrete type, and getRoot returns the same object as View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class JourneyAlertsLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CytavexTextView itemActiveAlertsHeaderTextView;

    public final ConstraintLayout noAlertsLayout;

    public final CytavexImageView noJourneyAlertsInfoImageView;

    public final MaterialCardView noJourneyAlertsInfoLayout;

    public final CytavexTextView noJourneyInfoTextView;

    /**
     * The parameter order is layout, card, image, header text, info text, which differs from the
     * field order. The two text views are adjacent, and swapping them compiles.
     */
    public JourneyAlertsLayoutBinding(ConstraintLayout rootView,
            ConstraintLayout noAlertsLayout,
            MaterialCardView noJourneyAlertsInfoLayout,
            CytavexImageView noJourneyAlertsInfoImageView,
            CytavexTextView itemActiveAlertsHeaderTextView,
            CytavexTextView noJourneyInfoTextView) {
        this.rootView = rootView;
        this.itemActiveAlertsHeaderTextView = itemActiveAlertsHeaderTextView;
        this.noAlertsLayout = noAlertsLayout;
        this.noJourneyAlertsInfoImageView = noJourneyAlertsInfoImageView;
        this.noJourneyAlertsInfoLayout = noJourneyAlertsInfoLayout;
        this.noJourneyInfoTextView = noJourneyInfoTextView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
