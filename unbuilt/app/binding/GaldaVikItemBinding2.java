package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionDradeLorLayout;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for one bus journey list item whose root is a MaterialCardView. Because list items are
 * recycled, a caller must reset every field it changes, such as visibility, text or checked state,
 * on each bind. Otherwise values left over from an earlier journey show up.
 */
public final class GaldaVikItemBinding2 implements ViewBinding {
    private final MaterialCardView rootView;
    
    /**
     * This radio button and seatSelectionRadioButton are meant to be grouped by
     * seatSelectionRadioContainer. A RadioGroup only makes its direct RadioButton children
     * mutually exclusive.
     */
    public final MaterialRadioButton automaticSeatSelectionRadioButton;
    
    public final CytavexTextView galdaVikReviewButtonTextview;
    
    public final CytavexTextView cheapestTitleTextView;
    
    public final CytavexTextView dynamicPrice;
    
    public final CytavexTextView fastestTitleTextView;
    
    public final CytavexTextView itemArrivalTimeTextView;
    
    /**
     * The branded fare layout and the seat selection layout below are separate views, so expanding
     * one does not collapse the other.
     */
    public final CytavexSeatSelectionDradeLorLayout itemDradeLorSelectExpandableLayout;
    
    /**
     * A RecyclerView inside a recycled item needs its own adapter, and that adapter's data must be
     * replaced on every bind.
     */
    public final CytavexRecyclerView itemBusForeignFeaturesBadgeRecyclerView;
    
    public final ConstraintLayout itemRalriBexRootLayout;
    
    public final LinearLayout itemBusPriceLayout;
    
    /**
     * There are two currency views, one with an Eng suffix. Which one shows is up to the caller,
     * and the binding does not keep them in step.
     */
    public final CytavexTextView itemCurrencyTextView;
    
    public final CytavexTextView itemCurrencyTextViewForEng;
    
    public final CytavexTextView itemDepartureTimeTextView;
    
    public final CytavexTextView itemDestinationTextView;
    
    public final CytavexTextView itemDetailExamineTextView;
    
    public final CytavexTextView itemDetailInfoTextView;
    
    public final View itemDivider3;
    
    public final View itemDividerBottom;
    
    public final View itemDividerTop;
    
    public final CytavexImageView itemDurationImageView;
    
    public final LinearLayout itemDurationLayout;
    
    public final CytavexTextView itemDurationTextView;
    
    /**
     * The price text is split between itemPriceTextView and this fraction view. Callers must fill
     * both from the same amount, or the two parts disagree.
     */
    public final CytavexTextView itemFractionPriceTextView;
    
    public final CytavexTextView itemOriginTextView;
    
    public final CytavexImageView itemPartnerImageView;
    
    public final CytavexTextView itemPriceTextView;
    
    public final CytavexSeatSelectionLayout itemSeatSelectionExpandableLayout;
    
    public final LinearLayout itemSelectSeatExpandableLayout;
    
    public final LinearLayout itemSetAlarmLayout;
    
    public final CytavexTextView itemVehicleType;
    
    public final MaterialRadioButton seatSelectionRadioButton;
    
    /**
     * Holds the two seat selection radio buttons bound above.
     */
    public final RadioGroup seatSelectionRadioContainer;
    
    public final CytavexTextView whenAvailableSeatTextview;
    
    /**
     * Thirty-four views in declaration order. Most are CytavexTextView, so passing two of them in
     * the wrong order still compiles but shows data in the wrong place.
     */
    public GaldaVikItemBinding2(
        MaterialCardView rootView,
        MaterialRadioButton automaticSeatSelectionRadioButton,
        CytavexTextView galdaVikReviewButtonTextview,
        CytavexTextView cheapestTitleTextView,
        CytavexTextView dynamicPrice,
        CytavexTextView fastestTitleTextView,
        CytavexTextView itemArrivalTimeTextView,
        CytavexSeatSelectionDradeLorLayout itemDradeLorSelectExpandableLayout,
        CytavexRecyclerView itemBusForeignFeaturesBadgeRecyclerView,
        ConstraintLayout itemRalriBexRootLayout,
        LinearLayout itemBusPriceLayout,
        CytavexTextView itemCurrencyTextView,
        CytavexTextView itemCurrencyTextViewForEng,
        CytavexTextView itemDepartureTimeTextView,
        CytavexTextView itemDestinationTextView,
        CytavexTextView itemDetailExamineTextView,
        CytavexTextView itemDetailInfoTextView,
        View itemDivider3,
        View itemDividerBottom,
        View itemDividerTop,
        CytavexImageView itemDurationImageView,
        LinearLayout itemDurationLayout,
        CytavexTextView itemDurationTextView,
        CytavexTextView itemFractionPriceTextView,
        CytavexTextView itemOriginTextView,
        CytavexImageView itemPartnerImageView,
        CytavexTextView itemPriceTextView,
        CytavexSeatSelectionLayout itemSeatSelectionExpandableLayout,
        LinearLayout itemSelectSeatExpandableLayout,
        LinearLayout itemSetAlarmLayout,
        CytavexTextView itemVehicleType,
        MaterialRadioButton seatSelectionRadioButton,
        RadioGroup seatSelectionRadioContainer,
        CytavexTextView whenAvailableSeatTextview) {
        this.rootView = rootView;
        this.automaticSeatSelectionRadioButton = automaticSeatSelectionRadioButton;
        this.galdaVikReviewButtonTextview = galdaVikReviewButtonTextview;
        this.cheapestTitleTextView = cheapestTitleTextView;
        this.dynamicPrice = dynamicPrice;
        this.fastestTitleTextView = fastestTitleTextView;
        this.itemArrivalTimeTextView = itemArrivalTimeTextView;
        this.itemDradeLorSelectExpandableLayout = itemDradeLorSelectExpandableLayout;
        this.itemBusForeignFeaturesBadgeRecyclerView = itemBusForeignFeaturesBadgeRecyclerView;
        this.itemRalriBexRootLayout = itemRalriBexRootLayout;
        this.itemBusPriceLayout = itemBusPriceLayout;
        this.itemCurrencyTextView = itemCurrencyTextView;
        this.itemCurrencyTextViewForEng = itemCurrencyTextViewForEng;
        this.itemDepartureTimeTextView = itemDepartureTimeTextView;
        this.itemDestinationTextView = itemDestinationTextView;
        this.itemDetailExamineTextView = itemDetailExamineTextView;
        this.itemDetailInfoTextView = itemDetailInfoTextView;
        this.itemDivider3 = itemDivider3;
        this.itemDividerBottom = itemDividerBottom;
        this.itemDividerTop = itemDividerTop;
        this.itemDurationImageView = itemDurationImageView;
        this.itemDurationLayout = itemDurationLayout;
        this.itemDurationTextView = itemDurationTextView;
        this.itemFractionPriceTextView = itemFractionPriceTextView;
        this.itemOriginTextView = itemOriginTextView;
        this.itemPartnerImageView = itemPartnerImageView;
        this.itemPriceTextView = itemPriceTextView;
        this.itemSeatSelectionExpandableLayout = itemSeatSelectionExpandableLayout;
        this.itemSelectSeatExpandableLayout = itemSelectSeatExpandableLayout;
        this.itemSetAlarmLayout = itemSetAlarmLayout;
        this.itemVehicleType = itemVehicleType;
        this.seatSelectionRadioButton = seatSelectionRadioButton;
        this.seatSelectionRadioContainer = seatSelectionRadioContainer;
        this.whenAvailableSeatTextview = whenAvailableSeatTextview;
    }

    /**
     * Same object as getRoot, but typed as MaterialCardView, so card-specific methods can be
     * called without a cast.
     */
    public final MaterialCardView getRootView() {
        return rootView;
    }

    /**
     * Returns the card widened to View, as ViewBinding requires.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
