/*
 * Holds typed references to the views of an item layout whose root is a MaterialCardView. It keeps
 * twenty child views, mostly text and image views, along with one ConstraintLayout, one
 * LinearLayout and one ExpandableLayout. Only a constructor is provided, so whoever creates an
 * instance must already have found every view, and nothing here checks them. The root is exposed
 * twice, as View by getRoot and as MaterialCardView by getRootCardView, and both return the same
 * object.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class PassengerItemBinding2 implements ViewBinding {

    /**
     * Private and final, so the root is fixed at construction and leaves only through the two
     * getters.
     */
    private final MaterialCardView rootView;

    public final CytavexTextView itemBaggageAmountTextView;

    public final CytavexImageView itemBaggageImageView;

    public final CytavexImageView itemExpandImageView;

    /**
     * Label and value text views are separate fields, so setting a value never touches its label.
     */
    public final CytavexTextView itemPassengerBaggageLimitLabelTextView;

    public final CytavexTextView itemPassengerBaggageLimitTextView;

    public final CytavexTextView itemPassengerBirthDateLabelTextView;

    public final CytavexTextView itemPassengerBirthDateTextView;

    public final CytavexTextView itemPassengerCabinBaggageTextView;

    public final CytavexTextView itemPassengerCabinBaggageTitleTextView;

    public final CytavexTextView itemPassengerFullNameTextView;

    /**
     * Typed as ExpandableLayout, so that class's own methods are callable on the field without a
     * cast.
     */
    public final ExpandableLayout itemPassengerInfoExpandableLayout;

    public final CytavexTextView itemPassengerReturnBaggageLimitTextView;

    public final CytavexTextView itemPassengerReturnCabinBaggageTextView;

    public final ConstraintLayout itemPassengerShortInfoConstraintLayout;

    public final CytavexTextView itemPassengerTcNoLabelTextView;

    public final CytavexTextView itemPassengerTcNoTextView;

    public final CytavexTextView itemPassengerTicketPnrLabelTextView;

    public final CytavexTextView itemPassengerTicketPnrTextView;

    /**
     * The LinearLayout and the text view after it are separate fields, so visibility or clicks can
     * be set on either one alone.
     */
    public final LinearLayout itemSavePassengerLayout;

    public final CytavexTextView savePassengerLabelTextview;

    /**
     * Arguments are positional and fifteen of them are CytavexTextView, so swapping two still
     * compiles and binds the wrong view; no argument is null-checked.
     */
    public PassengerItemBinding2(MaterialCardView rootView,
            CytavexTextView itemBaggageAmountTextView, CytavexImageView itemBaggageImageView,
            CytavexImageView itemExpandImageView,
            CytavexTextView itemPassengerBaggageLimitLabelTextView,
            CytavexTextView itemPassengerBaggageLimitTextView,
            CytavexTextView itemPassengerBirthDateLabelTextView,
            CytavexTextView itemPassengerBirthDateTextView,
            CytavexTextView itemPassengerCabinBaggageTextView,
            CytavexTextView itemPassengerCabinBaggageTitleTextView,
            CytavexTextView itemPassengerFullNameTextView,
            ExpandableLayout itemPassengerInfoExpandableLayout,
            CytavexTextView itemPassengerReturnBaggageLimitTextView,
            CytavexTextView itemPassengerReturnCabinBaggageTextView,
            ConstraintLayout itemPassengerShortInfoConstraintLayout,
            CytavexTextView itemPassengerTcNoLabelTextView, CytavexTextView itemPassengerTcNoTextView,
            CytavexTextView itemPassengerTicketPnrLabelTextView,
            CytavexTextView itemPassengerTicketPnrTextView, LinearLayout itemSavePassengerLayout,
            CytavexTextView savePassengerLabelTextview) {
        // Assignments copy references only; the binding keeps these views reachable for as long as
        // the binding itself is kept.
        this.rootView = rootView;
        this.itemBaggageAmountTextView = itemBaggageAmountTextView;
        this.itemBaggageImageView = itemBaggageImageView;
        this.itemExpandImageView = itemExpandImageView;
        this.itemPassengerBaggageLimitLabelTextView = itemPassengerBaggageLimitLabelTextView;
        this.itemPassengerBaggageLimitTextView = itemPassengerBaggageLimitTextView;
        this.itemPassengerBirthDateLabelTextView = itemPassengerBirthDateLabelTextView;
        this.itemPassengerBirthDateTextView = itemPassengerBirthDateTextView;
        this.itemPassengerCabinBaggageTextView = itemPassengerCabinBaggageTextView;
        this.itemPassengerCabinBaggageTitleTextView = itemPassengerCabinBaggageTitleTextView;
        this.itemPassengerFullNameTextView = itemPassengerFullNameTextView;
        this.itemPassengerInfoExpandableLayout = itemPassengerInfoExpandableLayout;
        this.itemPassengerReturnBaggageLimitTextView = itemPassengerReturnBaggageLimitTextView;
        this.itemPassengerReturnCabinBaggageTextView = itemPassengerReturnCabinBaggageTextView;
        this.itemPassengerShortInfoConstraintLayout = itemPassengerShortInfoConstraintLayout;
        this.itemPassengerTcNoLabelTextView = itemPassengerTcNoLabelTextView;
        this.itemPassengerTcNoTextView = itemPassengerTcNoTextView;
        this.itemPassengerTicketPnrLabelTextView = itemPassengerTicketPnrLabelTextView;
        this.itemPassengerTicketPnrTextView = itemPassengerTicketPnrTextView;
        this.itemSavePassengerLayout = itemSavePassengerLayout;
        this.savePassengerLabelTextview = savePassengerLabelTextview;
    }

    /**
     * Same instance as getRoot, but keeps the MaterialCardView type so card-specific calls need no
     * cast.
     */
    public final MaterialCardView getRootCardView() {
        return rootView;
    }

    /**
     * Widened to View to satisfy ViewBinding; this is the identical object that getRootCardView
     * returns.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
