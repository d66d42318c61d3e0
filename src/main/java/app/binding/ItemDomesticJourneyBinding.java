/*
 * Binds the views of one journey card: a MaterialCardView root with forty-one required descendants
 * covering times, places, duration, prices and currency, seat information, two expandable
 * seat-selection layouts, dividers and several action labels. inflate creates the card from its
 * layout, optionally appends it to a parent, and then hands it to bind. bind finds each descendant
 * by id in a fixed order and either throws a NullPointerException naming the first id it cannot
 * find or passes every view to the constructor. The resulting object holds references only and
 * sets no text, listeners or visibility on any view.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class ItemDomesticJourneyBinding implements ViewBinding {
    /**
     * The card itself. getRootView exposes it with its concrete type and getRoot exposes it as
     * View.
     */
    @NonNull
    private final MaterialCardView rootView;
    /**
     * Every public field below is final and set once from the constructor. Its declared type must
     * match the class of the view under its id, because bind casts each lookup result to that
     * type.
     */
    @NonNull
    public final CytavexTextView galdaVikCloseButtonTextview;
    @NonNull
    public final CytavexTextView galdaVikDynamicPricingLabelTextview;
    @NonNull
    public final CytavexTextView galdaVikReviewButtonTextview;
    @NonNull
    public final CytavexTextView dynamicPrice;
    /**
     * A custom expandable layout type that differs from the one held by
     * itemSeatSelectionExpandableLayout. Because the types differ, the constructor will not accept
     * these two views in swapped positions.
     */
    @NonNull
    public final CytavexSeatSelectionDradeLorLayout itemDradeLorSelectExpandableLayout;
    /**
     * The binding only holds this list view and attaches no adapter or layout manager to it.
     */
    @NonNull
    public final CytavexRecyclerView itemBusFeaturesBadgeRecyclerView;
    /**
     * Typed ConstraintLayout, so a view of another layout class under this id fails the lookup's
     * cast with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout itemRalriBexRootLayout;
    @NonNull
    public final LinearLayout itemBusPriceLayout;
    @NonNull
    public final LinearLayout itemCloseSeatSelectionLayout;
    @NonNull
    public final CytavexTextView itemCurrencyTextView;
    /**
     * Both currency text views are required and bound every time; the binding itself does not
     * choose which one is shown.
     */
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
     * The three dividers, like viewTransferLine, are typed plain View, so their lookups accept a
     * view of any class and can fail only when the view is absent.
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
     * A second custom expandable type, distinct from the one at
     * itemDradeLorSelectExpandableLayout.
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
        // Stores the root first and then the forty-one children. No argument is checked, so a null
        // passes straight into a field despite @NonNull.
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
     * Returns the same object as getRoot, typed as MaterialCardView so callers can use card
     * methods without a cast.
     */
    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    /**
     * Satisfies the ViewBinding interface with the stored card.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  /**
   * Without a parent the inflater has no parent to build layout parameters from, so the layout
   * attributes on the card's root element are not applied. The card comes back detached.
   */
  public static ItemDomesticJourneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView is called on null and throws
   * NullPointerException. If it is false, parent may be null.
   */
  public static ItemDomesticJourneyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the card itself rather than parent,
    // which keeps bind's cast to MaterialCardView valid. A non-null parent still supplies layout
    // parameters at this step.
    View root = inflater.inflate(R.layout.item_domestic_journey, parent, false);
    if (attachToParent) {
      // addView with no index appends the card after any existing children of parent.
      parent.addView(root);
    }
    // bind runs after the card is attached, so if a descendant is missing, the card has already
    // been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static ItemDomesticJourneyBinding bind(View rootView) {
    // Lookups run in field order and stop at the first null. For example, if both
    // item_seat_count_textView and item_time_layout are absent, only the seat count id is
    // reported. findViewById walks the tree depth-first starting at the root, so if two views
    // share an id, the first one found is bound.
    CytavexTextView galdaVikCloseButtonTextview = rootView.findViewById(R.id.galda_vik_close_button_textview);
    if (galdaVikCloseButtonTextview == null) {
      throw missingView(rootView, R.id.galda_vik_close_button_textview);
    }
    CytavexTextView galdaVikDynamicPricingLabelTextview = rootView.findViewById(R.id.galda_vik_dynamic_pricing_label_textview);
    if (galdaVikDynamicPricingLabelTextview == null) {
      throw missingView(rootView, R.id.galda_vik_dynamic_pricing_label_textview);
    }
    CytavexTextView galdaVikReviewButtonTextview = rootView.findViewById(R.id.galda_vik_review_button_textview);
    if (galdaVikReviewButtonTextview == null) {
      throw missingView(rootView, R.id.galda_vik_review_button_textview);
    }
    CytavexTextView dynamicPrice = rootView.findViewById(R.id.dynamic_price);
    if (dynamicPrice == null) {
      throw missingView(rootView, R.id.dynamic_price);
    }
    // Each result is cast to the local's declared type. A view of another class under the same id
    // throws ClassCastException here instead of the missing-view exception.
    CytavexSeatSelectionDradeLorLayout itemDradeLorSelectExpandableLayout = rootView.findViewById(R.id.item_drade_lor_select_expandable_layout);
    if (itemDradeLorSelectExpandableLayout == null) {
      throw missingView(rootView, R.id.item_drade_lor_select_expandable_layout);
    }
    CytavexRecyclerView itemBusFeaturesBadgeRecyclerView = rootView.findViewById(R.id.item_bus_features_badge_recyclerView);
    if (itemBusFeaturesBadgeRecyclerView == null) {
      throw missingView(rootView, R.id.item_bus_features_badge_recyclerView);
    }
    ConstraintLayout itemRalriBexRootLayout = rootView.findViewById(R.id.item_ralri_bex_root_layout);
    if (itemRalriBexRootLayout == null) {
      throw missingView(rootView, R.id.item_ralri_bex_root_layout);
    }
    LinearLayout itemBusPriceLayout = rootView.findViewById(R.id.item_bus_price_layout);
    if (itemBusPriceLayout == null) {
      throw missingView(rootView, R.id.item_bus_price_layout);
    }
    LinearLayout itemCloseSeatSelectionLayout = rootView.findViewById(R.id.item_close_seat_selection_layout);
    if (itemCloseSeatSelectionLayout == null) {
      throw missingView(rootView, R.id.item_close_seat_selection_layout);
    }
    CytavexTextView itemCurrencyTextView = rootView.findViewById(R.id.item_currency_textView);
    if (itemCurrencyTextView == null) {
      throw missingView(rootView, R.id.item_currency_textView);
    }
    CytavexTextView itemCurrencyTextViewForEng = rootView.findViewById(R.id.item_currency_textView_for_eng);
    if (itemCurrencyTextViewForEng == null) {
      throw missingView(rootView, R.id.item_currency_textView_for_eng);
    }
    CytavexImageView itemDestinationImageView = rootView.findViewById(R.id.item_destination_image_view);
    if (itemDestinationImageView == null) {
      throw missingView(rootView, R.id.item_destination_image_view);
    }
    LinearLayout itemDestinationLayout = rootView.findViewById(R.id.item_destination_layout);
    if (itemDestinationLayout == null) {
      throw missingView(rootView, R.id.item_destination_layout);
    }
    CytavexTextView itemDestinationTextView = rootView.findViewById(R.id.item_destination_textView);
    if (itemDestinationTextView == null) {
      throw missingView(rootView, R.id.item_destination_textView);
    }
    CytavexTextView itemDetailExamineTextView = rootView.findViewById(R.id.item_detail_examine_textView);
    if (itemDetailExamineTextView == null) {
      throw missingView(rootView, R.id.item_detail_examine_textView);
    }
    CytavexTextView itemDetailInfoTextView = rootView.findViewById(R.id.item_detail_info_textView);
    if (itemDetailInfoTextView == null) {
      throw missingView(rootView, R.id.item_detail_info_textView);
    }
    // Like the other plain View locals, this lookup can fail only when the view is absent, never
    // because of its class.
    View itemDividerBottom = rootView.findViewById(R.id.item_divider_bottom);
    if (itemDividerBottom == null) {
      throw missingView(rootView, R.id.item_divider_bottom);
    }
    View itemDividerDetailInfo = rootView.findViewById(R.id.item_divider_detail_info);
    if (itemDividerDetailInfo == null) {
      throw missingView(rootView, R.id.item_divider_detail_info);
    }
    View itemDividerTop = rootView.findViewById(R.id.item_divider_top);
    if (itemDividerTop == null) {
      throw missingView(rootView, R.id.item_divider_top);
    }
    CytavexImageView itemDurationImageView = rootView.findViewById(R.id.item_duration_image_view);
    if (itemDurationImageView == null) {
      throw missingView(rootView, R.id.item_duration_image_view);
    }
    LinearLayout itemDurationLayout = rootView.findViewById(R.id.item_duration_layout);
    if (itemDurationLayout == null) {
      throw missingView(rootView, R.id.item_duration_layout);
    }
    CytavexTextView itemDurationTextView = rootView.findViewById(R.id.item_duration_text_view);
    if (itemDurationTextView == null) {
      throw missingView(rootView, R.id.item_duration_text_view);
    }
    LinearLayout itemDynamicPricingLayout = rootView.findViewById(R.id.item_dynamic_pricing_layout);
    if (itemDynamicPricingLayout == null) {
      throw missingView(rootView, R.id.item_dynamic_pricing_layout);
    }
    CytavexTextView itemFractionPriceTextView = rootView.findViewById(R.id.item_fraction_price_textView);
    if (itemFractionPriceTextView == null) {
      throw missingView(rootView, R.id.item_fraction_price_textView);
    }
    CytavexImageView itemNextDayImageView = rootView.findViewById(R.id.item_next_day_imageView);
    if (itemNextDayImageView == null) {
      throw missingView(rootView, R.id.item_next_day_imageView);
    }
    CytavexTextView itemOriginTextView = rootView.findViewById(R.id.item_origin_textView);
    if (itemOriginTextView == null) {
      throw missingView(rootView, R.id.item_origin_textView);
    }
    CytavexImageView itemPartnerImageView = rootView.findViewById(R.id.item_partner_imageView);
    if (itemPartnerImageView == null) {
      throw missingView(rootView, R.id.item_partner_imageView);
    }
    CytavexTextView itemPriceTextView = rootView.findViewById(R.id.item_price_textView);
    if (itemPriceTextView == null) {
      throw missingView(rootView, R.id.item_price_textView);
    }
    LinearLayout itemSeatCountAndSeatSelectionCloseLayout = rootView.findViewById(R.id.item_seat_count_and_seat_selection_close_layout);
    if (itemSeatCountAndSeatSelectionCloseLayout == null) {
      throw missingView(rootView, R.id.item_seat_count_and_seat_selection_close_layout);
    }
    CytavexTextView itemSeatCountTextView = rootView.findViewById(R.id.item_seat_count_textView);
    if (itemSeatCountTextView == null) {
      throw missingView(rootView, R.id.item_seat_count_textView);
    }
    CytavexImageView itemSeatImageView = rootView.findViewById(R.id.item_seat_image_view);
    if (itemSeatImageView == null) {
      throw missingView(rootView, R.id.item_seat_image_view);
    }
    CytavexTextView itemSeatInfoTextView = rootView.findViewById(R.id.item_seat_info_textView);
    if (itemSeatInfoTextView == null) {
      throw missingView(rootView, R.id.item_seat_info_textView);
    }
    CytavexSeatSelectionLayout itemSeatSelectionExpandableLayout = rootView.findViewById(R.id.item_seat_selection_expandable_layout);
    if (itemSeatSelectionExpandableLayout == null) {
      throw missingView(rootView, R.id.item_seat_selection_expandable_layout);
    }
    LinearLayout itemSelectSeatExpandableLayout = rootView.findViewById(R.id.item_select_seat_expandableLayout);
    if (itemSelectSeatExpandableLayout == null) {
      throw missingView(rootView, R.id.item_select_seat_expandableLayout);
    }
    LinearLayout itemSetAlarmLayout = rootView.findViewById(R.id.item_set_alarm_layout);
    if (itemSetAlarmLayout == null) {
      throw missingView(rootView, R.id.item_set_alarm_layout);
    }
    LinearLayout itemTimeLayout = rootView.findViewById(R.id.item_time_layout);
    if (itemTimeLayout == null) {
      throw missingView(rootView, R.id.item_time_layout);
    }
    CytavexTextView itemTimeTextView = rootView.findViewById(R.id.item_time_textView);
    if (itemTimeTextView == null) {
      throw missingView(rootView, R.id.item_time_textView);
    }
    CytavexTextView itemTransferTextView = rootView.findViewById(R.id.item_transfer_text_view);
    if (itemTransferTextView == null) {
      throw missingView(rootView, R.id.item_transfer_text_view);
    }
    LinearLayout seatInfoLayout = rootView.findViewById(R.id.seat_info_layout);
    if (seatInfoLayout == null) {
      throw missingView(rootView, R.id.seat_info_layout);
    }
    View viewTransferLine = rootView.findViewById(R.id.view_transfer_line);
    if (viewTransferLine == null) {
      throw missingView(rootView, R.id.view_transfer_line);
    }
    // Last of the forty-one lookups. Passing it means every required view exists below or at the
    // root.
    CytavexTextView whenAvailableSeatTextview = rootView.findViewById(R.id.when_available_seat_textview);
    if (whenAvailableSeatTextview == null) {
      throw missingView(rootView, R.id.when_available_seat_textview);
    }
    // Runs only when all forty-one lookups succeeded. The cast throws ClassCastException if the
    // inflated root is not a MaterialCardView. The arguments must stay in constructor parameter
    // order, because neighbouring locals of the same type would compile if swapped.
    return new ItemDomesticJourneyBinding((MaterialCardView) rootView, galdaVikCloseButtonTextview, galdaVikDynamicPricingLabelTextview, galdaVikReviewButtonTextview, dynamicPrice, itemDradeLorSelectExpandableLayout, itemBusFeaturesBadgeRecyclerView, itemRalriBexRootLayout, itemBusPriceLayout, itemCloseSeatSelectionLayout, itemCurrencyTextView, itemCurrencyTextViewForEng, itemDestinationImageView, itemDestinationLayout, itemDestinationTextView, itemDetailExamineTextView, itemDetailInfoTextView, itemDividerBottom, itemDividerDetailInfo, itemDividerTop, itemDurationImageView, itemDurationLayout, itemDurationTextView, itemDynamicPricingLayout, itemFractionPriceTextView, itemNextDayImageView, itemOriginTextView, itemPartnerImageView, itemPriceTextView, itemSeatCountAndSeatSelectionCloseLayout, itemSeatCountTextView, itemSeatImageView, itemSeatInfoTextView, itemSeatSelectionExpandableLayout, itemSelectSeatExpandableLayout, itemSetAlarmLayout, itemTimeLayout, itemTimeTextView, itemTransferTextView, seatInfoLayout, viewTransferLine, whenAvailableSeatTextview);
  }

  /**
   * Returns the exception instead of throwing it, so each call site writes throw and the compiler
   * treats control as ending there. getResourceName supplies the full name of the id and throws
   * Resources.NotFoundException for an id these resources lack.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
