package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for the empty-state shown when there is no flight ticket; the root and
 * noFlightTicketLayout are both ConstraintLayouts but separate fields.
 */
public final class NoFlightTicketBinding implements ViewBinding {
    public final CytavexButton askForFlightTicketButton;
    public final CytavexTextView buyFlightTicketLabelTextView;
    public final CytavexImageView infoIconImageView;
    public final CytavexTextView itemFlightTicketHeaderTextView;
    public final MaterialCardView noFlightTicketInfoCardView;
    public final ConstraintLayout noFlightTicketLayout;
    public final CytavexTextView searchWithPnrTextview;
    private final ConstraintLayout rootView;
    public final CytavexTextView ticketsNoFlightTicketMessageTextview;

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Constructor argument order differs from field declaration order, so arguments must be
     * matched by name and type, not position in the field list.
     */
    public NoFlightTicketBinding(ConstraintLayout rootView, ConstraintLayout noFlightTicketLayout, MaterialCardView noFlightTicketInfoCardView, CytavexButton askForFlightTicketButton, CytavexImageView infoIconImageView, CytavexTextView buyFlightTicketLabelTextView, CytavexTextView itemFlightTicketHeaderTextView, CytavexTextView searchWithPnrTextview, CytavexTextView ticketsNoFlightTicketMessageTextview) {
        this.rootView = rootView;
        this.askForFlightTicketButton = askForFlightTicketButton;
        this.buyFlightTicketLabelTextView = buyFlightTicketLabelTextView;
        this.infoIconImageView = infoIconImageView;
        this.itemFlightTicketHeaderTextView = itemFlightTicketHeaderTextView;
        this.noFlightTicketInfoCardView = noFlightTicketInfoCardView;
        this.noFlightTicketLayout = noFlightTicketLayout;
        this.searchWithPnrTextview = searchWithPnrTextview;
        this.ticketsNoFlightTicketMessageTextview = ticketsNoFlightTicketMessageTextview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
