/*
 * Holds typed references to the views of a room detail card rooted at a MaterialCardView: an image
 * slider with previous and next controls, two recycler lists, a select control, and price and text
 * labels. The constructor stores each reference as given without checks. getRootCard and getRoot
 * return the same card, one typed for card-specific calls and the other as a plain View for the
 * ViewBinding interface. Filling the lists, driving the slider and reacting to clicks are all left
 * to callers.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.smarteist.autoimageslider.SliderView;

public final class RoomDetailBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ConstraintLayout cardPriceBackgroundContainer;

  public final View divider1;

  public final CytavexTextView hotelMinOfferTextLabel;

  /**
   * The slider comes from an external image-slider library; the caller sets up its adapter and
   * paging.
   */
  public final SliderView imageViewPagerHotelDetail;

  public final LinearLayout layoutStateTextviewContainer;

  /**
   * The previous and next controls are LinearLayouts rather than buttons, so click listeners go on
   * these layouts, here and on previousImageHotelDetail.
   */
  public final LinearLayout nextImageHotelDetail;

  public final CytavexTextView numberOfDayText;

  public final LinearLayout previousImageHotelDetail;

  public final CytavexTextView priceWithoutDiscountText;

  /**
   * One of two separate recycler lists; each needs its own adapter and layout manager before it
   * shows items.
   */
  public final CytavexRecyclerView recyclerViewRoomPriceChoice;

  public final CytavexRecyclerView recyclerViewRoomSelectionFeatures;

  public final CytavexTextView roomOffersOptionsText;

  public final CytavexTextView seeAllRoomDetailText;

  /**
   * The select control is a LinearLayout, while its text is the separate titleSelectRoomButton, so
   * the click target and the label are different objects.
   */
  public final LinearLayout selectRoomButton;

  public final ConstraintLayout sliderContainerRoomDetail;

  public final CytavexTextView textviewSliderPageState;

  public final CytavexTextView timeAccommodationRestrictionText;

  public final CytavexTextView titleRoomSelection;

  public final CytavexTextView titleSelectRoomButton;

  public final LinearLayout totalPriceLinearLayout;

  public final CytavexTextView totalPriceText;

  /**
   * Parameters follow the field order. Many share a type, so swapping two same-typed arguments
   * still compiles and binds the wrong view.
   */
  public RoomDetailBinding(MaterialCardView rootView,
      ConstraintLayout cardPriceBackgroundContainer, View divider1,
      CytavexTextView hotelMinOfferTextLabel,
      SliderView imageViewPagerHotelDetail,
      LinearLayout layoutStateTextviewContainer,
      LinearLayout nextImageHotelDetail, CytavexTextView numberOfDayText,
      LinearLayout previousImageHotelDetail,
      CytavexTextView priceWithoutDiscountText,
      CytavexRecyclerView recyclerViewRoomPriceChoice,
      CytavexRecyclerView recyclerViewRoomSelectionFeatures,
      CytavexTextView roomOffersOptionsText,
      CytavexTextView seeAllRoomDetailText, LinearLayout selectRoomButton,
      ConstraintLayout sliderContainerRoomDetail,
      CytavexTextView textviewSliderPageState,
      CytavexTextView timeAccommodationRestrictionText,
      CytavexTextView titleRoomSelection, CytavexTextView titleSelectRoomButton,
      LinearLayout totalPriceLinearLayout, CytavexTextView totalPriceText) {
    this.rootView = rootView;
    this.cardPriceBackgroundContainer = cardPriceBackgroundContainer;
    this.divider1 = divider1;
    this.hotelMinOfferTextLabel = hotelMinOfferTextLabel;
    this.imageViewPagerHotelDetail = imageViewPagerHotelDetail;
    this.layoutStateTextviewContainer = layoutStateTextviewContainer;
    this.nextImageHotelDetail = nextImageHotelDetail;
    this.numberOfDayText = numberOfDayText;
    this.previousImageHotelDetail = previousImageHotelDetail;
    this.priceWithoutDiscountText = priceWithoutDiscountText;
    this.recyclerViewRoomPriceChoice = recyclerViewRoomPriceChoice;
    this.recyclerViewRoomSelectionFeatures = recyclerViewRoomSelectionFeatures;
    this.roomOffersOptionsText = roomOffersOptionsText;
    this.seeAllRoomDetailText = seeAllRoomDetailText;
    this.selectRoomButton = selectRoomButton;
    this.sliderContainerRoomDetail = sliderContainerRoomDetail;
    this.textviewSliderPageState = textviewSliderPageState;
    this.timeAccommodationRestrictionText = timeAccommodationRestrictionText;
    this.titleRoomSelection = titleRoomSelection;
    this.titleSelectRoomButton = titleSelectRoomButton;
    this.totalPriceLinearLayout = totalPriceLinearLayout;
    this.totalPriceText = totalPriceText;
  }

  /**
   * Returns the same object as getRoot, typed as MaterialCardView so card methods need no cast.
   */
  public MaterialCardView getRootCard() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
