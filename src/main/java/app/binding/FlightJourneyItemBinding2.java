/*
 * Collects the views of a flight journey item whose root is a Material card: airline, time,
 * duration, baggage, seat and promotion text views, price and currency views, and an expandable
 * section holding a recycler view. The constructor stores each reference as passed and keeps no
 * other state, so the binding is a fixed map from field names to views of one inflated card.
 * Callers read the fields, reach the card through getRootCard without a cast, and use getRoot
 * where only a View is needed.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FlightJourneyItemBinding2 implements ViewBinding {

  /**
   * Kept private; getRootCard and getRoot both return this same card.
   */
  private final MaterialCardView rootView;

  public final LinearLayout circleLinear;

  public final CytavexTextView closeTextView;

  public final CytavexTextView destinationNameTextview;

  public final CytavexImageView itemAirlineImageView;

  public final CytavexTextView itemAirlineNameTextView;

  public final CytavexTextView itemArrivalTimeTextView;

  /**
   * Icons such as this one and the airline logo are held as custom image views rather than text
   * views, so they take drawables, not text.
   */
  public final CytavexImageView itemBaggageIcon;

  public final CytavexTextView itemBaggageQuantityInfoTextView;

  public final CytavexTextView itemDepartureTimeTextView;

  public final CytavexImageView itemDividerTop;

  public final CytavexTextView itemDurationTextView;

  /**
   * Several currency, fraction and price text views sit side by side; each field is a distinct
   * reference, so updating one leaves the others unchanged.
   */
  public final CytavexTextView itemFlightCurrencyTextView;

  public final CytavexTextView itemFlightCurrencyTextViewForEng;

  public final CytavexTextView itemFlightCurrencyTextViewForEngFake;

  public final CytavexTextView itemFlightFractionTextView;

  public final CytavexTextView itemFlightPackageSelectionCurrencyTextView;

  /**
   * The price row container is a RelativeLayout, so children placed in it follow relative
   * positioning rules.
   */
  public final RelativeLayout itemFlightPriceLayout;

  public final CytavexTextView itemPackageFractionPriceTextView;

  public final CytavexTextView itemPackagePriceTextView;

  /**
   * An ExpandableLayout from the net.cachapa library; this class only holds the reference, and
   * expanding or collapsing it is left to callers.
   */
  public final ExpandableLayout itemPackageSelectionExpandableLayout;

  /**
   * No adapter or layout manager is set here, so callers must configure it before it shows any
   * items.
   */
  public final CytavexRecyclerView itemPackageSelectionRecyclerView;

  public final CytavexTextView itemPassengerCountAndTotalPriceTextView;

  public final CytavexTextView itemPriceTextView;

  public final CytavexTextView itemPromotionTextView;

  public final CytavexTextView itemSeatCountInfoTextView;

  public final LinearLayout linearLayout;

  public final CytavexImageView loadingGifId;

  public final LinearLayout mainContainer;

  public final CytavexTextView originNameTextview;

  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout price container, so code adding views to
   * it must use ConstraintLayout layout params.
   */
  public final ConstraintLayout packagePriceLayoutFake;

  public final LinearLayout pricesTextLayoutId;

  public final CytavexTextView textViewTransfer;

  /**
   * Arguments are positional and many share the CytavexTextView type. Swapping two of them still
   * compiles but binds the wrong view, so keep this order in step with the fields.
   */
  public FlightJourneyItemBinding2(MaterialCardView rootView, LinearLayout circleLinear,
      CytavexTextView closeTextView, CytavexTextView destinationNameTextview,
      CytavexImageView itemAirlineImageView, CytavexTextView itemAirlineNameTextView,
      CytavexTextView itemArrivalTimeTextView, CytavexImageView itemBaggageIcon,
      CytavexTextView itemBaggageQuantityInfoTextView, CytavexTextView itemDepartureTimeTextView,
      CytavexImageView itemDividerTop, CytavexTextView itemDurationTextView,
      CytavexTextView itemFlightCurrencyTextView, CytavexTextView itemFlightCurrencyTextViewForEng,
      CytavexTextView itemFlightCurrencyTextViewForEngFake,
      CytavexTextView itemFlightFractionTextView,
      CytavexTextView itemFlightPackageSelectionCurrencyTextView,
      RelativeLayout itemFlightPriceLayout, CytavexTextView itemPackageFractionPriceTextView,
      CytavexTextView itemPackagePriceTextView,
      ExpandableLayout itemPackageSelectionExpandableLayout,
      CytavexRecyclerView itemPackageSelectionRecyclerView,
      CytavexTextView itemPassengerCountAndTotalPriceTextView, CytavexTextView itemPriceTextView,
      CytavexTextView itemPromotionTextView, CytavexTextView itemSeatCountInfoTextView,
      LinearLayout linearLayout, CytavexImageView loadingGifId, LinearLayout mainContainer,
      CytavexTextView originNameTextview, ConstraintLayout packagePriceLayoutFake,
      LinearLayout pricesTextLayoutId, CytavexTextView textViewTransfer) {
    // Stored exactly as passed with no null checks, so a caller must supply non-null views for
    // every field it will later dereference.
    this.rootView = rootView;
    this.circleLinear = circleLinear;
    this.closeTextView = closeTextView;
    this.destinationNameTextview = destinationNameTextview;
    this.itemAirlineImageView = itemAirlineImageView;
    this.itemAirlineNameTextView = itemAirlineNameTextView;
    this.itemArrivalTimeTextView = itemArrivalTimeTextView;
    this.itemBaggageIcon = itemBaggageIcon;
    this.itemBaggageQuantityInfoTextView = itemBaggageQuantityInfoTextView;
    this.itemDepartureTimeTextView = itemDepartureTimeTextView;
    this.itemDividerTop = itemDividerTop;
    this.itemDurationTextView = itemDurationTextView;
    this.itemFlightCurrencyTextView = itemFlightCurrencyTextView;
    this.itemFlightCurrencyTextViewForEng = itemFlightCurrencyTextViewForEng;
    this.itemFlightCurrencyTextViewForEngFake = itemFlightCurrencyTextViewForEngFake;
    this.itemFlightFractionTextView = itemFlightFractionTextView;
    this.itemFlightPackageSelectionCurrencyTextView = itemFlightPackageSelectionCurrencyTextView;
    this.itemFlightPriceLayout = itemFlightPriceLayout;
    this.itemPackageFractionPriceTextView = itemPackageFractionPriceTextView;
    this.itemPackagePriceTextView = itemPackagePriceTextView;
    this.itemPackageSelectionExpandableLayout = itemPackageSelectionExpandableLayout;
    this.itemPackageSelectionRecyclerView = itemPackageSelectionRecyclerView;
    this.itemPassengerCountAndTotalPriceTextView = itemPassengerCountAndTotalPriceTextView;
    this.itemPriceTextView = itemPriceTextView;
    this.itemPromotionTextView = itemPromotionTextView;
    this.itemSeatCountInfoTextView = itemSeatCountInfoTextView;
    this.linearLayout = linearLayout;
    this.loadingGifId = loadingGifId;
    this.mainContainer = mainContainer;
    this.originNameTextview = originNameTextview;
    this.packagePriceLayoutFake = packagePriceLayoutFake;
    this.pricesTextLayoutId = pricesTextLayoutId;
    this.textViewTransfer = textViewTransfer;
  }

  /**
   * Returns the root as MaterialCardView so card APIs such as elevation or stroke can be used
   * without a cast; it is the same object getRoot returns.
   */
  public final MaterialCardView getRootCard() {
    return rootView;
  }

  /**
   * Widens the card to View, as the ViewBinding interface requires.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
