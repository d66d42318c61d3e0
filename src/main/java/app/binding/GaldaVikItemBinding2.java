/*
 * Binds the galda_vik_item2 layout, rooted at a MaterialCardView, to one final field per view.
 * Code filling an item can then reach its times, prices, dividers, badges and seat-selection
 * controls directly. inflate creates the tree detached, optionally adds it to a parent, and passes
 * the root to bind. bind looks up 33 ids in order, stops with an exception at the first that is
 * absent, and only then casts the root and calls the constructor. getRootView and getRoot return
 * the same card, one typed and one as a plain View.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class GaldaVikItemBinding2 implements ViewBinding {
    /**
     * The card that bind receives; getRootView and getRoot both return this same object.
     */
    private final MaterialCardView rootView;
    
    /**
     * This radio button and seatSelectionRadioButton are bound as separate fields beside their
     * RadioGroup. Which one is checked is read from the views, not stored here.
     */
    public final MaterialRadioButton automaticSeatSelectionRadioButton;
    
    public final CytavexTextView galdaVikReviewButtonTextview;
    
    public final CytavexTextView cheapestTitleTextView;
    
    /**
     * A separate text view from itemPriceTextView and itemFractionPriceTextView; nothing in this
     * class ties their contents together.
     */
    public final CytavexTextView dynamicPrice;
    
    public final CytavexTextView fastestTitleTextView;
    
    public final CytavexTextView itemArrivalTimeTextView;
    
    /**
     * The two custom expandable layouts, this one and itemSeatSelectionExpandableLayout, have
     * distinct types. Unlike the text views, swapping them in the constructor is a compile error.
     */
    public final CytavexSeatSelectionDradeLorLayout itemDradeLorSelectExpandableLayout;
    
    /**
     * A CytavexRecyclerView bound by id. This class sets no adapter or items on it.
     */
    public final CytavexRecyclerView itemBusForeignFeaturesBadgeRecyclerView;
    
    /**
     * Looked up by id inside the card, so despite its name this ConstraintLayout is a different
     * object from rootView.
     */
    public final ConstraintLayout itemRalriBexRootLayout;
    
    public final LinearLayout itemBusPriceLayout;
    
    public final CytavexTextView itemCurrencyTextView;
    
    /**
     * Both currency text views must exist for bind to succeed; which one shows is left to the
     * caller.
     */
    public final CytavexTextView itemCurrencyTextViewForEng;
    
    public final CytavexTextView itemDepartureTimeTextView;
    
    public final CytavexTextView itemDestinationTextView;
    
    public final CytavexTextView itemDetailExamineTextView;
    
    public final CytavexTextView itemDetailInfoTextView;
    
    /**
     * The three dividers are typed View, so any widget under their ids passes bind and only an
     * absent id fails.
     */
    public final View itemDivider3;
    
    public final View itemDividerBottom;
    
    public final View itemDividerTop;
    
    public final CytavexImageView itemDurationImageView;
    
    public final LinearLayout itemDurationLayout;
    
    public final CytavexTextView itemDurationTextView;
    
    public final CytavexTextView itemFractionPriceTextView;
    
    public final CytavexTextView itemOriginTextView;
    
    public final CytavexImageView itemPartnerImageView;
    
    public final CytavexTextView itemPriceTextView;
    
    public final CytavexSeatSelectionLayout itemSeatSelectionExpandableLayout;
    
    /**
     * A plain LinearLayout, unlike the custom itemSeatSelectionExpandableLayout with a similar
     * name; the two are separate views under separate ids.
     */
    public final LinearLayout itemSelectSeatExpandableLayout;
    
    public final LinearLayout itemSetAlarmLayout;
    
    public final CytavexTextView itemVehicleType;
    
    public final MaterialRadioButton seatSelectionRadioButton;
    
    /**
     * The RadioGroup itself. The two MaterialRadioButton fields are found by their own ids,
     * whether or not they sit inside this group.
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
        // No argument is checked for null here; only bind guarantees that every field is non-null.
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
     * Typed accessor for the card. getRoot below returns the same reference widened to View, as
     * the ViewBinding interface requires.
     */
    public final MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /**
   * Inflates with no parent, so the card's layout_ attributes get no parent params until it is
   * added somewhere.
   */
  public static GaldaVikItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GaldaVikItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the card itself, which bind needs to cast; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.galda_vik_item2, parent, false);
    // When this is true the parent must be non-null. The card is added before bind, so if bind
    // fails, the card is left in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static GaldaVikItemBinding2 bind(View rootView) {
    // findViewById searches the card and all its descendants; with duplicate ids, the first match
    // in traversal wins.
    MaterialRadioButton automaticSeatSelectionRadioButton = rootView.findViewById(R.id.automatic_seat_selection_radio_button);
    // Each null check throws before the next lookup, so only the first absent id is ever reported.
    if (automaticSeatSelectionRadioButton == null) {
      throw missingView(rootView, R.id.automatic_seat_selection_radio_button);
    }
    CytavexTextView galdaVikReviewButtonTextview = rootView.findViewById(R.id.galda_vik_review_button_textview);
    if (galdaVikReviewButtonTextview == null) {
      throw missingView(rootView, R.id.galda_vik_review_button_textview);
    }
    CytavexTextView cheapestTitleTextView = rootView.findViewById(R.id.cheapest_title_text_view);
    if (cheapestTitleTextView == null) {
      throw missingView(rootView, R.id.cheapest_title_text_view);
    }
    CytavexTextView dynamicPrice = rootView.findViewById(R.id.dynamic_price);
    if (dynamicPrice == null) {
      throw missingView(rootView, R.id.dynamic_price);
    }
    CytavexTextView fastestTitleTextView = rootView.findViewById(R.id.fastest_title_text_view);
    if (fastestTitleTextView == null) {
      throw missingView(rootView, R.id.fastest_title_text_view);
    }
    CytavexTextView itemArrivalTimeTextView = rootView.findViewById(R.id.item_arrival_time_textView);
    if (itemArrivalTimeTextView == null) {
      throw missingView(rootView, R.id.item_arrival_time_textView);
    }
    // The declared type comes from the local. A view of another class under this id is not caught
    // by the null check but throws ClassCastException on assignment.
    CytavexSeatSelectionDradeLorLayout itemDradeLorSelectExpandableLayout = rootView.findViewById(R.id.item_drade_lor_select_expandable_layout);
    if (itemDradeLorSelectExpandableLayout == null) {
      throw missingView(rootView, R.id.item_drade_lor_select_expandable_layout);
    }
    CytavexRecyclerView itemBusForeignFeaturesBadgeRecyclerView = rootView.findViewById(R.id.item_bus_foreign_features_badge_recycler_view);
    if (itemBusForeignFeaturesBadgeRecyclerView == null) {
      throw missingView(rootView, R.id.item_bus_foreign_features_badge_recycler_view);
    }
    ConstraintLayout itemRalriBexRootLayout = rootView.findViewById(R.id.item_ralri_bex_root_layout);
    if (itemRalriBexRootLayout == null) {
      throw missingView(rootView, R.id.item_ralri_bex_root_layout);
    }
    LinearLayout itemBusPriceLayout = rootView.findViewById(R.id.item_bus_price_layout);
    if (itemBusPriceLayout == null) {
      throw missingView(rootView, R.id.item_bus_price_layout);
    }
    CytavexTextView itemCurrencyTextView = rootView.findViewById(R.id.item_currency_textView);
    if (itemCurrencyTextView == null) {
      throw missingView(rootView, R.id.item_currency_textView);
    }
    // Ids mix snake_case and camel case, as in item_currency_textView_for_eng, so each R constant
    // must match the layout's id exactly.
    CytavexTextView itemCurrencyTextViewForEng = rootView.findViewById(R.id.item_currency_textView_for_eng);
    if (itemCurrencyTextViewForEng == null) {
      throw missingView(rootView, R.id.item_currency_textView_for_eng);
    }
    CytavexTextView itemDepartureTimeTextView = rootView.findViewById(R.id.item_departure_time_textView);
    if (itemDepartureTimeTextView == null) {
      throw missingView(rootView, R.id.item_departure_time_textView);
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
    View itemDivider3 = rootView.findViewById(R.id.item_divider3);
    if (itemDivider3 == null) {
      throw missingView(rootView, R.id.item_divider3);
    }
    View itemDividerBottom = rootView.findViewById(R.id.item_divider_bottom);
    if (itemDividerBottom == null) {
      throw missingView(rootView, R.id.item_divider_bottom);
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
    CytavexTextView itemFractionPriceTextView = rootView.findViewById(R.id.item_fraction_price_textView);
    if (itemFractionPriceTextView == null) {
      throw missingView(rootView, R.id.item_fraction_price_textView);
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
    CytavexSeatSelectionLayout itemSeatSelectionExpandableLayout = rootView.findViewById(R.id.item_seat_selection_expandable_layout);
    if (itemSeatSelectionExpandableLayout == null) {
      throw missingView(rootView, R.id.item_seat_selection_expandable_layout);
    }
    // item_select_seat_expandableLayout is a different id from
    // item_seat_selection_expandable_layout, despite the similar spelling, and each must exist.
    LinearLayout itemSelectSeatExpandableLayout = rootView.findViewById(R.id.item_select_seat_expandableLayout);
    if (itemSelectSeatExpandableLayout == null) {
      throw missingView(rootView, R.id.item_select_seat_expandableLayout);
    }
    LinearLayout itemSetAlarmLayout = rootView.findViewById(R.id.item_set_alarm_layout);
    if (itemSetAlarmLayout == null) {
      throw missingView(rootView, R.id.item_set_alarm_layout);
    }
    CytavexTextView itemVehicleType = rootView.findViewById(R.id.item_vehicle_type);
    if (itemVehicleType == null) {
      throw missingView(rootView, R.id.item_vehicle_type);
    }
    MaterialRadioButton seatSelectionRadioButton = rootView.findViewById(R.id.seat_selection_radio_button);
    if (seatSelectionRadioButton == null) {
      throw missingView(rootView, R.id.seat_selection_radio_button);
    }
    RadioGroup seatSelectionRadioContainer = rootView.findViewById(R.id.seat_selection_radio_container);
    if (seatSelectionRadioContainer == null) {
      throw missingView(rootView, R.id.seat_selection_radio_container);
    }
    // The last lookup; once it passes, all 33 locals are non-null.
    CytavexTextView whenAvailableSeatTextview = rootView.findViewById(R.id.when_available_seat_textview);
    if (whenAvailableSeatTextview == null) {
      throw missingView(rootView, R.id.when_available_seat_textview);
    }
    // The root is cast to MaterialCardView only after every lookup succeeds, so a root of another
    // type throws ClassCastException at this point. Argument order must match the constructor's.
    return new GaldaVikItemBinding2((MaterialCardView) rootView, automaticSeatSelectionRadioButton, galdaVikReviewButtonTextview, cheapestTitleTextView, dynamicPrice, fastestTitleTextView, itemArrivalTimeTextView, itemDradeLorSelectExpandableLayout, itemBusForeignFeaturesBadgeRecyclerView, itemRalriBexRootLayout, itemBusPriceLayout, itemCurrencyTextView, itemCurrencyTextViewForEng, itemDepartureTimeTextView, itemDestinationTextView, itemDetailExamineTextView, itemDetailInfoTextView, itemDivider3, itemDividerBottom, itemDividerTop, itemDurationImageView, itemDurationLayout, itemDurationTextView, itemFractionPriceTextView, itemOriginTextView, itemPartnerImageView, itemPriceTextView, itemSeatSelectionExpandableLayout, itemSelectSeatExpandableLayout, itemSetAlarmLayout, itemVehicleType, seatSelectionRadioButton, seatSelectionRadioContainer, whenAvailableSeatTextview);
  }

  /**
   * Builds the exception without throwing it, so the caller's throw lets the compiler see the null
   * branch end.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName yields the id's package:type/entry name, and it is called only when a view
    // is absent.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
