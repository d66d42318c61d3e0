/*
 * Holds references to the views of a card-rooted flight result row, so code filling the row can
 * reach each view directly instead of looking it up. There is no inflate or bind method here:
 * whoever builds the row finds the 40 child views and passes them, together with the root card, to
 * the constructor, which stores each one in a public final field. Fields prefixed itemDeparture
 * and itemReturn come in pairs of matching type, and the departure side has two extras. The root
 * stays private and is reachable through getRoot, typed as View for the ViewBinding contract, or
 * through getRootCardView, typed as the card.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FlightResultItemBinding implements ViewBinding {

  /**
   * The only non-public view field; getRoot and getRootCardView both return this same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Plain LinearLayouts; this class does not connect them to the baggage icon and quantity fields,
   * which are stored independently.
   */
  @NonNull
  public final LinearLayout baggageFirstContainer;

  @NonNull
  public final LinearLayout baggageSecondContainer;

  /**
   * Four LinearLayout parameters come in a row in the constructor (both baggage containers, then
   * these two), so swapping any pair of them still compiles.
   */
  @NonNull
  public final LinearLayout circleLinearFirstFlight;

  @NonNull
  public final LinearLayout circleLinearLastFlight;

  /**
   * An image view, unlike itemDepartureDivider, which is held only as a plain View; despite the
   * similar names they are two distinct views.
   */
  @NonNull
  public final CytavexImageView departureDivider;

  @NonNull
  public final CytavexTextView destinationAirportNameTextview;

  /**
   * Both icons share a type, and the constructor takes the destination icon before the origin icon
   * because it follows alphabetical field order, not trip order.
   */
  @NonNull
  public final CytavexImageView iconDestinationFlight;

  @NonNull
  public final CytavexImageView iconOriginFlight;

  @NonNull
  public final CytavexImageView itemBaggageIcon;

  @NonNull
  public final CytavexImageView itemBaggageIconSecond;

  /**
   * This Second-suffixed text precedes the unsuffixed quantity text in the constructor; both are
   * text views, so mixing them up compiles silently.
   */
  @NonNull
  public final CytavexTextView itemBaggageQuantityInfoSecondTextView;

  @NonNull
  public final CytavexTextView itemBaggageQuantityInfoTextView;

  @NonNull
  public final CytavexImageView itemDepartureAirlineImageView;

  @NonNull
  public final CytavexTextView itemDepartureAirlineNameTextView;

  @NonNull
  public final CytavexTextView itemDepartureDestinationAirportCodeAndTimeTextView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemDepartureDivider;

  @NonNull
  public final CytavexTextView itemDepartureDurationTextView;

  @NonNull
  public final CytavexTextView itemDepartureOriginAirportCodeAndTimeTextView;

  /**
   * Departure-only: like itemDepartureDivider, it has no itemReturn counterpart.
   */
  @NonNull
  public final CytavexTextView itemDepartureSeatCountInfoTextView;

  @NonNull
  public final CytavexTextView itemDepartureTransferCountTextView;

  /**
   * One of two separate currency text views; the other is itemTwoFlightCurrencyTextView, and this
   * class does not link them.
   */
  @NonNull
  public final CytavexTextView itemFlightCurrencyTextViewForEng;

  @NonNull
  public final LinearLayout itemFlightTwoWayPriceLayout;

  @NonNull
  public final CytavexTextView itemFractionPriceTextView;

  @NonNull
  public final CytavexTextView itemPassengerCountAndTotalPriceTextView;

  @NonNull
  public final CytavexTextView itemPriceTextView;

  /**
   * From here to the transfer count, the itemReturn fields mirror their itemDeparture counterparts
   * in type and order, so the same setter calls apply to either leg with the prefix swapped.
   */
  @NonNull
  public final CytavexImageView itemReturnAirlineImageView;

  @NonNull
  public final CytavexTextView itemReturnAirlineNameTextView;

  @NonNull
  public final CytavexTextView itemReturnDestinationAirportCodeAndTimeTextView;

  @NonNull
  public final CytavexTextView itemReturnDurationTextView;

  @NonNull
  public final CytavexTextView itemReturnOriginAirportCodeAndTimeTextView;

  @NonNull
  public final CytavexTextView itemReturnTransferCountTextView;

  @NonNull
  public final CytavexTextView itemTwoFlightCurrencyTextView;

  /**
   * Only its type, LinearLayout, is fixed by this class.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CytavexTextView originAirportNameTextview;

  @NonNull
  public final CytavexTextView promotionLabelTextview;

  @NonNull
  public final CytavexTextView returnDestinationAirportNameTextview;

  @NonNull
  public final CytavexTextView returnOriginAirportNameTextview;

  /**
   * An image view like departureDivider; the departure side additionally has the plain-View
   * itemDepartureDivider.
   */
  @NonNull
  public final CytavexImageView returnOriginDivider;

  /**
   * Both this field and viewIconsDestinationBetween are held as plain Views.
   */
  @NonNull
  public final View viewIconsBetween;

  @NonNull
  public final View viewIconsDestinationBetween;

  /**
   * Takes the root first, then all 40 views in the same alphabetical order as the fields. 23 of
   * them are text views of one type, so two swapped arguments compile and bind the wrong view
   * without any error.
   */
  public FlightResultItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout baggageFirstContainer, @NonNull LinearLayout baggageSecondContainer,
      @NonNull LinearLayout circleLinearFirstFlight, @NonNull LinearLayout circleLinearLastFlight,
      @NonNull CytavexImageView departureDivider,
      @NonNull CytavexTextView destinationAirportNameTextview,
      @NonNull CytavexImageView iconDestinationFlight, @NonNull CytavexImageView iconOriginFlight,
      @NonNull CytavexImageView itemBaggageIcon, @NonNull CytavexImageView itemBaggageIconSecond,
      @NonNull CytavexTextView itemBaggageQuantityInfoSecondTextView,
      @NonNull CytavexTextView itemBaggageQuantityInfoTextView,
      @NonNull CytavexImageView itemDepartureAirlineImageView,
      @NonNull CytavexTextView itemDepartureAirlineNameTextView,
      @NonNull CytavexTextView itemDepartureDestinationAirportCodeAndTimeTextView,
      @NonNull View itemDepartureDivider,
      @NonNull CytavexTextView itemDepartureDurationTextView,
      @NonNull CytavexTextView itemDepartureOriginAirportCodeAndTimeTextView,
      @NonNull CytavexTextView itemDepartureSeatCountInfoTextView,
      @NonNull CytavexTextView itemDepartureTransferCountTextView,
      @NonNull CytavexTextView itemFlightCurrencyTextViewForEng,
      @NonNull LinearLayout itemFlightTwoWayPriceLayout,
      @NonNull CytavexTextView itemFractionPriceTextView,
      @NonNull CytavexTextView itemPassengerCountAndTotalPriceTextView,
      @NonNull CytavexTextView itemPriceTextView,
      @NonNull CytavexImageView itemReturnAirlineImageView,
      @NonNull CytavexTextView itemReturnAirlineNameTextView,
      @NonNull CytavexTextView itemReturnDestinationAirportCodeAndTimeTextView,
      @NonNull CytavexTextView itemReturnDurationTextView,
      @NonNull CytavexTextView itemReturnOriginAirportCodeAndTimeTextView,
      @NonNull CytavexTextView itemReturnTransferCountTextView,
      @NonNull CytavexTextView itemTwoFlightCurrencyTextView, @NonNull LinearLayout linearLayout2,
      @NonNull CytavexTextView originAirportNameTextview,
      @NonNull CytavexTextView promotionLabelTextview,
      @NonNull CytavexTextView returnDestinationAirportNameTextview,
      @NonNull CytavexTextView returnOriginAirportNameTextview,
      @NonNull CytavexImageView returnOriginDivider, @NonNull View viewIconsBetween,
      @NonNull View viewIconsDestinationBetween) {
    // Plain reference assignments with no null checks; @NonNull is only a lint annotation, so
    // callers must make sure every view they pass is non-null.
    this.rootView = rootView;
    this.baggageFirstContainer = baggageFirstContainer;
    this.baggageSecondContainer = baggageSecondContainer;
    this.circleLinearFirstFlight = circleLinearFirstFlight;
    this.circleLinearLastFlight = circleLinearLastFlight;
    this.departureDivider = departureDivider;
    this.destinationAirportNameTextview = destinationAirportNameTextview;
    this.iconDestinationFlight = iconDestinationFlight;
    this.iconOriginFlight = iconOriginFlight;
    this.itemBaggageIcon = itemBaggageIcon;
    this.itemBaggageIconSecond = itemBaggageIconSecond;
    this.itemBaggageQuantityInfoSecondTextView = itemBaggageQuantityInfoSecondTextView;
    this.itemBaggageQuantityInfoTextView = itemBaggageQuantityInfoTextView;
    this.itemDepartureAirlineImageView = itemDepartureAirlineImageView;
    this.itemDepartureAirlineNameTextView = itemDepartureAirlineNameTextView;
    this.itemDepartureDestinationAirportCodeAndTimeTextView = itemDepartureDestinationAirportCodeAndTimeTextView;
    this.itemDepartureDivider = itemDepartureDivider;
    this.itemDepartureDurationTextView = itemDepartureDurationTextView;
    this.itemDepartureOriginAirportCodeAndTimeTextView = itemDepartureOriginAirportCodeAndTimeTextView;
    this.itemDepartureSeatCountInfoTextView = itemDepartureSeatCountInfoTextView;
    this.itemDepartureTransferCountTextView = itemDepartureTransferCountTextView;
    this.itemFlightCurrencyTextViewForEng = itemFlightCurrencyTextViewForEng;
    this.itemFlightTwoWayPriceLayout = itemFlightTwoWayPriceLayout;
    this.itemFractionPriceTextView = itemFractionPriceTextView;
    this.itemPassengerCountAndTotalPriceTextView = itemPassengerCountAndTotalPriceTextView;
    this.itemPriceTextView = itemPriceTextView;
    this.itemReturnAirlineImageView = itemReturnAirlineImageView;
    this.itemReturnAirlineNameTextView = itemReturnAirlineNameTextView;
    this.itemReturnDestinationAirportCodeAndTimeTextView = itemReturnDestinationAirportCodeAndTimeTextView;
    this.itemReturnDurationTextView = itemReturnDurationTextView;
    this.itemReturnOriginAirportCodeAndTimeTextView = itemReturnOriginAirportCodeAndTimeTextView;
    this.itemReturnTransferCountTextView = itemReturnTransferCountTextView;
    this.itemTwoFlightCurrencyTextView = itemTwoFlightCurrencyTextView;
    this.linearLayout2 = linearLayout2;
    this.originAirportNameTextview = originAirportNameTextview;
    this.promotionLabelTextview = promotionLabelTextview;
    this.returnDestinationAirportNameTextview = returnDestinationAirportNameTextview;
    this.returnOriginAirportNameTextview = returnOriginAirportNameTextview;
    this.returnOriginDivider = returnOriginDivider;
    this.viewIconsBetween = viewIconsBetween;
    this.viewIconsDestinationBetween = viewIconsDestinationBetween;
  }

  /**
   * Returns the same object as getRoot, but typed as MaterialCardView so card methods need no
   * cast.
   */
  @NonNull
  public MaterialCardView getRootCardView() {
    return rootView;
  }

  /**
   * Meets the ViewBinding contract and returns the same card as getRootCardView.
   */
  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
