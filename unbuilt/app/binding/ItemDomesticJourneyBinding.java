package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionDradeLorLayout;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds every view of one domestic journey list item. The root is a MaterialCardView, not a plain
 * layout. No factory is shown here, so the constructor caller must supply all fields, each
 * non-null.
 */
public final class ItemDomesticJourneyBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final CytavexTextView galdaVikCloseButtonTextview;
    @NonNull
    public final CytavexTextView galdaVikDynamicPricingLabelTextview;
    @NonNull
    public final CytavexTextView galdaVikReviewButtonTextview;
    @NonNull
    public final CytavexTextView dynamicPrice;
    @NonNull
    public final CytavexSeatSelectionDradeLorLayout itemDradeLorSelectExpandableLayout;
    @NonNull
    public final CytavexRecyclerView itemBusFeaturesBadgeRecyclerView;
    /**
     * This is a ConstraintLayout inside the card, not the binding root. getRoot and getRootView
     * both return the card.
     */
    @NonNull
    public final ConstraintLayout itemRalriBexRootLayout;
    @NonNull
    public final LinearLayout itemBusPriceLayout;
    @NonNull
    public final LinearLayout itemCloseSeatSelectionLayout;
    /**
     * Both currency text views are required fields. The binding holds both whatever one a caller
     * chooses to show.
     */
    @NonNull
    public final CytavexTextView itemCurrencyTextView;
    @NonNull
    public final CytavexTextView itemCurrencyTextViewForEng;
    @NonNull
    public final CytavexImageView itemDestinationImageView;
    @NonNull
    public final LinearLayout itemDestinationLayout;
    @NonNull
    public final CytavexTextView itemDestinationTextView;
    @NonNull
    public final CytavexTextView itemDetailExamineTextView;
    @NonNull
    public final CytavexTextView itemDetailInfoTextView;
    /**
     * The three dividers are plain Views and take part in the constructor order like the others.
     */
    @NonNull
    public final View itemDividerBottom;
    @NonNull
    public final View itemDividerDetailInfo;
    @NonNull
    public final View itemDividerTop;
    @NonNull
    public final CytavexImageView itemDurationImageView;
    @NonNull
    public final LinearLayout itemDurationLayout;
    @NonNull
    public final CytavexTextView itemDurationTextView;
    @NonNull
    public final LinearLayout itemDynamicPricingLayout;
    @NonNull
    public final CytavexTextView itemFractionPriceTextView;
    @NonNull
    public final CytavexImageView itemNextDayImageView;
    @NonNull
    public final CytavexTextView itemOriginTextView;
    @NonNull
    public final CytavexImageView itemPartnerImageView;
    @NonNull
    public final CytavexTextView itemPriceTextView;
    @NonNull
    public final LinearLayout itemSeatCountAndSeatSelectionCloseLayout;
    @NonNull
    public final CytavexTextView itemSeatCountTextView;
    @NonNull
    public final CytavexImageView itemSeatImageView;
    @NonNull
    public final CytavexTextView itemSeatInfoTextView;
    /**
     * The seat selection and branded fare expandables are separate widget types. Each needs its
     * own matching argument.
     */
    @NonNull
    public final CytavexSeatSelectionLayout itemSeatSelectionExpandableLayout;
    @NonNull
    public final LinearLayout itemSelectSeatExpandableLayout;
    @NonNull
    public final LinearLayout itemSetAlarmLayout;
    @NonNull
    public final LinearLayout itemTimeLayout;
    @NonNull
    public final CytavexTextView itemTimeTextView;
    @NonNull
    public final CytavexTextView itemTransferTextView;
    @NonNull
    public final LinearLayout seatInfoLayout;
    @NonNull
    public final View viewTransferLine;
    @NonNull
    public final CytavexTextView whenAvailableSeatTextview;

    /**
     * Parameters follow the field order, which is alphabetical by name, from
     * galdaVikCloseButtonTextview to whenAvailableSeatTextview. Many adjacent parameters share a
     * type (CytavexTextView, LinearLayout), so swapping two of them compiles silently and routes
     * text or clicks to the wrong view. Match arguments by name.
     */
    public ItemDomesticJourneyBinding(@NonNull MaterialCardView rootView,
            @NonNull CytavexTextView galdaVikCloseButtonTextview,
            @NonNull CytavexTextView galdaVikDynamicPricingLabelTextview,
            @NonNull CytavexTextView galdaVikReviewButtonTextview,
            @NonNull CytavexTextView dynamicPrice,
            @NonNull CytavexSeatSelectionDradeLorLayout itemDradeLorSelectExpandableLayout,
            @NonNull CytavexRecyclerView itemBusFeaturesBadgeRecyclerView,
            @NonNull ConstraintLayout itemRalriBexRootLayout,
            @NonNull LinearLayout itemBusPriceLayout,
            @NonNull LinearLayout itemCloseSeatSelectionLayout, @NonNull CytavexTextView itemCurrencyTextView,
            @NonNull CytavexTextView itemCurrencyTextViewForEng,
            @NonNull CytavexImageView itemDestinationImageView,
            @NonNull LinearLayout itemDestinationLayout, @NonNull CytavexTextView itemDestinationTextView,
            @NonNull CytavexTextView itemDetailExamineTextView,
            @NonNull CytavexTextView itemDetailInfoTextView, @NonNull View itemDividerBottom,
            @NonNull View itemDividerDetailInfo, @NonNull View itemDividerTop,
            @NonNull CytavexImageView itemDurationImageView, @NonNull LinearLayout itemDurationLayout,
            @NonNull CytavexTextView itemDurationTextView,
            @NonNull LinearLayout itemDynamicPricingLayout,
            @NonNull CytavexTextView itemFractionPriceTextView,
            @NonNull CytavexImageView itemNextDayImageView, @NonNull CytavexTextView itemOriginTextView,
            @NonNull CytavexImageView itemPartnerImageView, @NonNull CytavexTextView itemPriceTextView,
            @NonNull LinearLayout itemSeatCountAndSeatSelectionCloseLayout,
            @NonNull CytavexTextView itemSeatCountTextView, @NonNull CytavexImageView itemSeatImageView,
            @NonNull CytavexTextView itemSeatInfoTextView,
            @NonNull CytavexSeatSelectionLayout itemSeatSelectionExpandableLayout,
            @NonNull LinearLayout itemSelectSeatExpandableLayout,
            @NonNull LinearLayout itemSetAlarmLayout, @NonNull LinearLayout itemTimeLayout,
            @NonNull CytavexTextView itemTimeTextView, @NonNull CytavexTextView itemTransferTextView,
            @NonNull LinearLayout seatInfoLayout, @NonNull View viewTransferLine,
            @NonNull CytavexTextView whenAvailableSeatTextview) {
        // Only stores references; there is no null check despite @NonNull.
        this.rootView = rootView;
        this.galdaVikCloseButtonTextview = galdaVikCloseButtonTextview;
        this.galdaVikDynamicPricingLabelTextview = galdaVikDynamicPricingLabelTextview;
        this.galdaVikReviewButtonTextview = galdaVikReviewButtonTextview;
        this.dynamicPrice = dynamicPrice;
        this.itemDradeLorSelectExpandableLayout = itemDradeLorSelectExpandableLayout;
        this.itemBusFeaturesBadgeRecyclerView = itemBusFeaturesBadgeRecyclerView;
        this.itemRalriBexRootLayout = itemRalriBexRootLayout;
        this.itemBusPriceLayout = itemBusPriceLayout;
        this.itemCloseSeatSelectionLayout = itemCloseSeatSelectionLayout;
        this.itemCurrencyTextView = itemCurrencyTextView;
        this.itemCurrencyTextViewForEng = itemCurrencyTextViewForEng;
        this.itemDestinationImageView = itemDestinationImageView;
        this.itemDestinationLayout = itemDestinationLayout;
        this.itemDestinationTextView = itemDestinationTextView;
        this.itemDetailExamineTextView = itemDetailExamineTextView;
        this.itemDetailInfoTextView = itemDetailInfoTextView;
        this.itemDividerBottom = itemDividerBottom;
        this.itemDividerDetailInfo = itemDividerDetailInfo;
        this.itemDividerTop = itemDividerTop;
        this.itemDurationImageView = itemDurationImageView;
        this.itemDurationLayout = itemDurationLayout;
        this.itemDurationTextView = itemDurationTextView;
        this.itemDynamicPricingLayout = itemDynamicPricingLayout;
        this.itemFractionPriceTextView = itemFractionPriceTextView;
        this.itemNextDayImageView = itemNextDayImageView;
        this.itemOriginTextView = itemOriginTextView;
        this.itemPartnerImageView = itemPartnerImageView;
        this.itemPriceTextView = itemPriceTextView;
        this.itemSeatCountAndSeatSelectionCloseLayout = itemSeatCountAndSeatSelectionCloseLayout;
        this.itemSeatCountTextView = itemSeatCountTextView;
        this.itemSeatImageView = itemSeatImageView;
        this.itemSeatInfoTextView = itemSeatInfoTextView;
        this.itemSeatSelectionExpandableLayout = itemSeatSelectionExpandableLayout;
        this.itemSelectSeatExpandableLayout = itemSelectSeatExpandableLayout;
        this.itemSetAlarmLayout = itemSetAlarmLayout;
        this.itemTimeLayout = itemTimeLayout;
        this.itemTimeTextView = itemTimeTextView;
        this.itemTransferTextView = itemTransferTextView;
        this.seatInfoLayout = seatInfoLayout;
        this.viewTransferLine = viewTransferLine;
        this.whenAvailableSeatTextview = whenAvailableSeatTextview;
    }

    /**
     * The same object as getRoot, typed as MaterialCardView so card-specific calls need no cast.
     */
    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
