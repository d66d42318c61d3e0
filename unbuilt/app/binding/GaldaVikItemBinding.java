package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionDradeLorLayout;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of one bus journey list item whose root is a MaterialCardView. Fields are final,
 * so a binding stays tied to the views it was built with.
 */
public final class GaldaVikItemBinding implements ViewBinding {
    public final CytavexSeatSelectionDradeLorLayout itemDradeLorSelectExpandableLayout;

    public final ConstraintLayout itemRalriBexRootLayout;

    public final LinearLayout itemBusPriceLayout;

    public final CytavexTextView itemCurrencyTextView;

    public final CytavexTextView itemCurrencyTextViewForEng;

    public final CytavexTextView itemDestinationTextView;

    public final View itemDividerBottom;

    public final View itemDividerTop;

    public final CytavexImageView itemDurationImageView;

    public final LinearLayout itemDurationLayout;

    public final CytavexTextView itemDurationTextView;

    public final CytavexTextView itemFractionPriceTextView;

    public final CytavexTextView itemOptionExamineTextView;

    public final CytavexTextView itemOriginTextView;

    public final CytavexImageView itemPartnerImageView;

    public final CytavexTextView itemPriceTextView;

    public final CytavexSeatSelectionLayout itemSeatSelectionExpandableLayout;

    public final LinearLayout itemSelectSeatExpandableLayout;

    public final CytavexTextView itemSharedVehicle;

    private final MaterialCardView rootView;

    /**
     * This long positional list repeats the same types many times; a misordered pair compiles
     * cleanly and shows up only as wrong content on screen. The caller must pass views in this
     * exact order. Nulls are stored as given, with no check.
     */
    public GaldaVikItemBinding(MaterialCardView rootView,
                                  CytavexSeatSelectionDradeLorLayout itemDradeLorSelectExpandableLayout,
                                  ConstraintLayout itemRalriBexRootLayout, LinearLayout itemBusPriceLayout,
                                  CytavexTextView itemCurrencyTextView,
                                  CytavexTextView itemCurrencyTextViewForEng,
                                  CytavexTextView itemDestinationTextView, View itemDividerBottom,
                                  View itemDividerTop, CytavexImageView itemDurationImageView,
                                  LinearLayout itemDurationLayout, CytavexTextView itemDurationTextView,
                                  CytavexTextView itemFractionPriceTextView,
                                  CytavexTextView itemOptionExamineTextView, CytavexTextView itemOriginTextView,
                                  CytavexImageView itemPartnerImageView, CytavexTextView itemPriceTextView,
                                  CytavexSeatSelectionLayout itemSeatSelectionExpandableLayout,
                                  LinearLayout itemSelectSeatExpandableLayout,
                                  CytavexTextView itemSharedVehicle) {
        this.rootView = rootView;
        this.itemDradeLorSelectExpandableLayout = itemDradeLorSelectExpandableLayout;
        this.itemRalriBexRootLayout = itemRalriBexRootLayout;
        this.itemBusPriceLayout = itemBusPriceLayout;
        this.itemCurrencyTextView = itemCurrencyTextView;
        this.itemCurrencyTextViewForEng = itemCurrencyTextViewForEng;
        this.itemDestinationTextView = itemDestinationTextView;
        this.itemDividerBottom = itemDividerBottom;
        this.itemDividerTop = itemDividerTop;
        this.itemDurationImageView = itemDurationImageView;
        this.itemDurationLayout = itemDurationLayout;
        this.itemDurationTextView = itemDurationTextView;
        this.itemFractionPriceTextView = itemFractionPriceTextView;
        this.itemOptionExamineTextView = itemOptionExamineTextView;
        this.itemOriginTextView = itemOriginTextView;
        this.itemPartnerImageView = itemPartnerImageView;
        this.itemPriceTextView = itemPriceTextView;
        this.itemSeatSelectionExpandableLayout = itemSeatSelectionExpandableLayout;
        this.itemSelectSeatExpandableLayout = itemSelectSeatExpandableLayout;
        this.itemSharedVehicle = itemSharedVehicle;
    }

    /**
     * Gives the root with its concrete MaterialCardView type, so card-specific calls need no cast.
     * getRoot returns the same object typed as View.
     */
    public MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
