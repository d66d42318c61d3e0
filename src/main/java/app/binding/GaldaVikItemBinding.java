/*
 * Holds typed references to the views of the galda_vik_item layout, rooted at a MaterialCardView.
 * inflate creates the tree from R.layout.galda_vik_item, adds it to a parent only when asked, and
 * passes the root to bind. bind also accepts a tree inflated elsewhere. It finds nineteen views in
 * field order, throws on the first absent id, casts the root and passes everything to the
 * constructor. getRoot returns the root as a View for the ViewBinding contract, and getRootView
 * returns it with its card type.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionDradeLorLayout;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class GaldaVikItemBinding implements ViewBinding {
    /**
     * Bound from R.id.item_drade_lor_select_expandable_layout. Like
     * itemSeatSelectionExpandableLayout, it is typed as a custom layout class, so the layout must
     * place exactly that class, or a subclass, under the id.
     */
    public final CytavexSeatSelectionDradeLorLayout itemDradeLorSelectExpandableLayout;

    public final ConstraintLayout itemRalriBexRootLayout;

    public final LinearLayout itemBusPriceLayout;

    /**
     * Two currency text views sit side by side, from R.id.item_currency_textView and
     * R.id.item_currency_textView_for_eng. They share a class, so an id swap in the layout binds
     * without any error.
     */
    public final CytavexTextView itemCurrencyTextView;

    public final CytavexTextView itemCurrencyTextViewForEng;

    public final CytavexTextView itemDestinationTextView;

    /**
     * Plain View dividers from R.id.item_divider_bottom and R.id.item_divider_top. Any view class
     * passes bind at these ids.
     */
    public final View itemDividerBottom;

    public final View itemDividerTop;

    public final CytavexImageView itemDurationImageView;

    public final LinearLayout itemDurationLayout;

    public final CytavexTextView itemDurationTextView;

    /**
     * The fraction price and price text views come from separate ids,
     * R.id.item_fraction_price_textView and R.id.item_price_textView. This class only holds them
     * and sets no text.
     */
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
     * Parameters are positional and many share a type: nine text views, three linear layouts and
     * two plain views. A swapped pair of the same type compiles but binds the wrong view, so
     * argument order must match the field assignments. No argument is checked for null.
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
     * Returns the same object as getRoot but keeps the MaterialCardView type, so callers can use
     * card methods without casting.
     */
    public MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  public static GaldaVikItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the card's own layout_width and layout_height are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  public static GaldaVikItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new card, not parent. A given parent
    // still supplies the layout params that size the card against that parent.
    View root = inflater.inflate(R.layout.galda_vik_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static GaldaVikItemBinding bind(View rootView) {
    // Lookups run in field order and the first absent id ends the call, so missing views are
    // reported one at a time. A present view of the wrong class fails at its assignment with
    // ClassCastException.
    CytavexSeatSelectionDradeLorLayout itemDradeLorSelectExpandableLayout = rootView.findViewById(R.id.item_drade_lor_select_expandable_layout);
    if (itemDradeLorSelectExpandableLayout == null) {
      throw missingView(rootView, R.id.item_drade_lor_select_expandable_layout);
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
    CytavexTextView itemCurrencyTextViewForEng = rootView.findViewById(R.id.item_currency_textView_for_eng);
    if (itemCurrencyTextViewForEng == null) {
      throw missingView(rootView, R.id.item_currency_textView_for_eng);
    }
    CytavexTextView itemDestinationTextView = rootView.findViewById(R.id.item_destination_textView);
    if (itemDestinationTextView == null) {
      throw missingView(rootView, R.id.item_destination_textView);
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
    CytavexTextView itemOptionExamineTextView = rootView.findViewById(R.id.item_option_examine_text_view);
    if (itemOptionExamineTextView == null) {
      throw missingView(rootView, R.id.item_option_examine_text_view);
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
    LinearLayout itemSelectSeatExpandableLayout = rootView.findViewById(R.id.item_select_seat_expandableLayout);
    if (itemSelectSeatExpandableLayout == null) {
      throw missingView(rootView, R.id.item_select_seat_expandableLayout);
    }
    CytavexTextView itemSharedVehicle = rootView.findViewById(R.id.item_shared_vehicle);
    if (itemSharedVehicle == null) {
      throw missingView(rootView, R.id.item_shared_vehicle);
    }
    // The MaterialCardView cast runs last, after all nineteen lookups, so a root of any other
    // class fails here with ClassCastException.
    return new GaldaVikItemBinding((MaterialCardView) rootView, itemDradeLorSelectExpandableLayout, itemRalriBexRootLayout, itemBusPriceLayout, itemCurrencyTextView, itemCurrencyTextViewForEng, itemDestinationTextView, itemDividerBottom, itemDividerTop, itemDurationImageView, itemDurationLayout, itemDurationTextView, itemFractionPriceTextView, itemOptionExamineTextView, itemOriginTextView, itemPartnerImageView, itemPriceTextView, itemSeatSelectionExpandableLayout, itemSelectSeatExpandableLayout, itemSharedVehicle);
  }

  /**
   * Returned, not thrown, so each check reads throw missingView(...) and the compiler treats the
   * branch as ended. getResourceName gives a name of the form package:id/item_price_textView,
   * which makes the message readable instead of showing an integer.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
