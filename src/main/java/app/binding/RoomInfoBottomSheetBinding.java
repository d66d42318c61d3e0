/*
 * Gives typed, checked access to the thirty child views of a ConstraintLayout-rooted layout. These
 * are text views, image and slider views, recycler views, nested ConstraintLayouts and
 * LinearLayouts, and one plain divider. inflate builds R.layout.room_info_bottom_sheet, optionally
 * attaches it to a parent, and always hands the root to bind. bind looks up every id, throws
 * through missingView on the first one absent, and passes the results positionally to the
 * constructor. After that the object just holds references into the live view tree, so changes
 * made through a field show on screen.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.smarteist.autoimageslider.SliderView;

public final class RoomInfoBottomSheetBinding implements ViewBinding {

    /**
     * Private and final, reachable only through getRoot, which widens it to View; callers wanting
     * ConstraintLayout methods must cast.
     */
    private final ConstraintLayout rootView;

    public final CytavexTextView amountRoomInfoBottom;

    public final ConstraintLayout cardPriceBackgroundContainer;

    public final CytavexImageView closeBottomSheetRoomInfoBottom;

    /**
     * divider1 is the only child typed as plain View, so bind accepts any view class under
     * R.id.divider1 without a cast check.
     */
    public final View divider1;

    /**
     * This and amountRoomInfoBottom are separate text views, and bind requires both ids to exist.
     */
    public final CytavexTextView fakeAmountRoomInfoBottom;

    public final CytavexTextView hotelMinOfferTextLabel;

    /**
     * Typed as the slider library's SliderView, so its methods are available on this field without
     * casting. bind fails with ClassCastException if the view under R.id.image_room_info is
     * another class.
     */
    public final SliderView imageRoomInfo;

    public final LinearLayout layoutStateTextviewContainer;

    /**
     * nextImageRoomInfoBottom and previousImageRoomInfoBottom are LinearLayouts, so any click
     * handling attaches to the layout itself.
     */
    public final LinearLayout nextImageRoomInfoBottom;

    public final CytavexTextView nightOfPriceText;

    public final CytavexTextView numberOfDayText;

    public final CytavexTextView numberOfNightRoomInfoBottom;

    public final LinearLayout previousImageRoomInfoBottom;

    public final CytavexTextView priceWithoutDiscountText;

    /**
     * The three recycler fields share one type, so nothing but their distinct ids keeps them
     * apart; swapping two in the constructor call would still compile.
     */
    public final CytavexRecyclerView recyclerViewHotelAttributes;

    public final CytavexRecyclerView recyclerViewHotelFeatures;

    public final CytavexRecyclerView recyclerViewRoomPriceChoice;

    public final CytavexTextView roomOffersOptionsText;

    public final ConstraintLayout roomSelectionContainer;

    /**
     * The three select-room LinearLayout fields differ only by id; the constructor and bind keep
     * them in the same order: container, container two, room detail.
     */
    public final LinearLayout selectRoomButtonContainer;

    public final LinearLayout selectRoomButtonContainerTwo;

    public final LinearLayout selectRoomButtonRoomDetail;

    public final CytavexTextView selectRoomText;

    public final CytavexTextView textviewSliderPageState;

    public final CytavexTextView timeAccommodationRestrictionText;

    public final CytavexTextView titleRoomSelectionBottom;

    public final CytavexTextView titleSelectRoomButton;

    /**
     * toolbarRoomInfoBottom is a ConstraintLayout, so only ConstraintLayout methods are available
     * on it.
     */
    public final ConstraintLayout toolbarRoomInfoBottom;

    public final LinearLayout totalPriceLinearLayout;

    public final CytavexTextView totalPriceText;

    /**
     * Stores references as given with no null checks; bind is the path that ensures all thirty
     * children are non-null. The order must match bind's final call exactly, since many
     * neighbouring parameters share CytavexTextView or LinearLayout.
     */
    public RoomInfoBottomSheetBinding(ConstraintLayout rootView,
            CytavexTextView amountRoomInfoBottom,
            ConstraintLayout cardPriceBackgroundContainer,
            CytavexImageView closeBottomSheetRoomInfoBottom, View divider1,
            CytavexTextView fakeAmountRoomInfoBottom, CytavexTextView hotelMinOfferTextLabel,
            SliderView imageRoomInfo, LinearLayout layoutStateTextviewContainer,
            LinearLayout nextImageRoomInfoBottom, CytavexTextView nightOfPriceText,
            CytavexTextView numberOfDayText, CytavexTextView numberOfNightRoomInfoBottom,
            LinearLayout previousImageRoomInfoBottom, CytavexTextView priceWithoutDiscountText,
            CytavexRecyclerView recyclerViewHotelAttributes,
            CytavexRecyclerView recyclerViewHotelFeatures,
            CytavexRecyclerView recyclerViewRoomPriceChoice,
            CytavexTextView roomOffersOptionsText, ConstraintLayout roomSelectionContainer,
            LinearLayout selectRoomButtonContainer, LinearLayout selectRoomButtonContainerTwo,
            LinearLayout selectRoomButtonRoomDetail, CytavexTextView selectRoomText,
            CytavexTextView textviewSliderPageState, CytavexTextView timeAccommodationRestrictionText,
            CytavexTextView titleRoomSelectionBottom, CytavexTextView titleSelectRoomButton,
            ConstraintLayout toolbarRoomInfoBottom, LinearLayout totalPriceLinearLayout,
            CytavexTextView totalPriceText) {
        this.rootView = rootView;
        this.amountRoomInfoBottom = amountRoomInfoBottom;
        this.cardPriceBackgroundContainer = cardPriceBackgroundContainer;
        this.closeBottomSheetRoomInfoBottom = closeBottomSheetRoomInfoBottom;
        this.divider1 = divider1;
        this.fakeAmountRoomInfoBottom = fakeAmountRoomInfoBottom;
        this.hotelMinOfferTextLabel = hotelMinOfferTextLabel;
        this.imageRoomInfo = imageRoomInfo;
        this.layoutStateTextviewContainer = layoutStateTextviewContainer;
        this.nextImageRoomInfoBottom = nextImageRoomInfoBottom;
        this.nightOfPriceText = nightOfPriceText;
        this.numberOfDayText = numberOfDayText;
        this.numberOfNightRoomInfoBottom = numberOfNightRoomInfoBottom;
        this.previousImageRoomInfoBottom = previousImageRoomInfoBottom;
        this.priceWithoutDiscountText = priceWithoutDiscountText;
        this.recyclerViewHotelAttributes = recyclerViewHotelAttributes;
        this.recyclerViewHotelFeatures = recyclerViewHotelFeatures;
        this.recyclerViewRoomPriceChoice = recyclerViewRoomPriceChoice;
        this.roomOffersOptionsText = roomOffersOptionsText;
        this.roomSelectionContainer = roomSelectionContainer;
        this.selectRoomButtonContainer = selectRoomButtonContainer;
        this.selectRoomButtonContainerTwo = selectRoomButtonContainerTwo;
        this.selectRoomButtonRoomDetail = selectRoomButtonRoomDetail;
        this.selectRoomText = selectRoomText;
        this.textviewSliderPageState = textviewSliderPageState;
        this.timeAccommodationRestrictionText = timeAccommodationRestrictionText;
        this.titleRoomSelectionBottom = titleRoomSelectionBottom;
        this.titleSelectRoomButton = titleSelectRoomButton;
        this.toolbarRoomInfoBottom = toolbarRoomInfoBottom;
        this.totalPriceLinearLayout = totalPriceLinearLayout;
        this.totalPriceText = totalPriceText;
    }

    /**
     * Returns the same instance that bind cast to ConstraintLayout, widened to View for
     * ViewBinding.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

  /**
   * No parent means the inflater cannot generate layout params, so the XML root's layout_
   * attributes are dropped and nothing is attached.
   */
  public static RoomInfoBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still lets parent build the layout params, but makes the
   * inflater return the layout's own root rather than parent, which bind needs as its rootView. A
   * true attachToParent with a null parent throws NullPointerException at addView.
   */
  public static RoomInfoBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so both inflate overloads only ever produce this one layout.
    View root = inflater.inflate(R.layout.room_info_bottom_sheet, parent, false);
    // Attaching by hand after inflation keeps the generated params on the view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate call is validated here, so a layout lacking a required id fails at once
    // instead of at first field access.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static RoomInfoBottomSheetBinding bind(View rootView) {
    // Checks run in field order and stop at the first missing id: if title_select_room_button and
    // total_price_text were both absent, only title_select_room_button would be named. Each
    // assignment narrows findViewById's generic return to the declared type, so a wrong view class
    // under a right id throws ClassCastException at that line.
    CytavexTextView amountRoomInfoBottom = rootView.findViewById(R.id.amount_room_info_bottom);
    if (amountRoomInfoBottom == null) {
      throw missingView(rootView, R.id.amount_room_info_bottom);
    }
    ConstraintLayout cardPriceBackgroundContainer = rootView.findViewById(R.id.card_price_background_container);
    if (cardPriceBackgroundContainer == null) {
      throw missingView(rootView, R.id.card_price_background_container);
    }
    CytavexImageView closeBottomSheetRoomInfoBottom = rootView.findViewById(R.id.close_bottom_sheet_room_info_bottom);
    if (closeBottomSheetRoomInfoBottom == null) {
      throw missingView(rootView, R.id.close_bottom_sheet_room_info_bottom);
    }
    // No cast risk here, since the target type is View itself.
    View divider1 = rootView.findViewById(R.id.divider1);
    if (divider1 == null) {
      throw missingView(rootView, R.id.divider1);
    }
    CytavexTextView fakeAmountRoomInfoBottom = rootView.findViewById(R.id.fake_amount_room_info_bottom);
    if (fakeAmountRoomInfoBottom == null) {
      throw missingView(rootView, R.id.fake_amount_room_info_bottom);
    }
    CytavexTextView hotelMinOfferTextLabel = rootView.findViewById(R.id.hotel_min_offer_text_label);
    if (hotelMinOfferTextLabel == null) {
      throw missingView(rootView, R.id.hotel_min_offer_text_label);
    }
    SliderView imageRoomInfo = rootView.findViewById(R.id.image_room_info);
    if (imageRoomInfo == null) {
      throw missingView(rootView, R.id.image_room_info);
    }
    LinearLayout layoutStateTextviewContainer = rootView.findViewById(R.id.layout_state_textview_container);
    if (layoutStateTextviewContainer == null) {
      throw missingView(rootView, R.id.layout_state_textview_container);
    }
    LinearLayout nextImageRoomInfoBottom = rootView.findViewById(R.id.next_image_room_info_bottom);
    if (nextImageRoomInfoBottom == null) {
      throw missingView(rootView, R.id.next_image_room_info_bottom);
    }
    CytavexTextView nightOfPriceText = rootView.findViewById(R.id.night_of_price_text);
    if (nightOfPriceText == null) {
      throw missingView(rootView, R.id.night_of_price_text);
    }
    CytavexTextView numberOfDayText = rootView.findViewById(R.id.number_of_day_text);
    if (numberOfDayText == null) {
      throw missingView(rootView, R.id.number_of_day_text);
    }
    CytavexTextView numberOfNightRoomInfoBottom = rootView.findViewById(R.id.number_of_night_room_info_bottom);
    if (numberOfNightRoomInfoBottom == null) {
      throw missingView(rootView, R.id.number_of_night_room_info_bottom);
    }
    LinearLayout previousImageRoomInfoBottom = rootView.findViewById(R.id.previous_image_room_info_bottom);
    if (previousImageRoomInfoBottom == null) {
      throw missingView(rootView, R.id.previous_image_room_info_bottom);
    }
    CytavexTextView priceWithoutDiscountText = rootView.findViewById(R.id.price_without_discount_text);
    if (priceWithoutDiscountText == null) {
      throw missingView(rootView, R.id.price_without_discount_text);
    }
    // findViewById does a depth-first search from rootView and returns the first hit, so a
    // repeated id binds whichever view comes first in that order.
    CytavexRecyclerView recyclerViewHotelAttributes = rootView.findViewById(R.id.recycler_view_hotel_attributes);
    if (recyclerViewHotelAttributes == null) {
      throw missingView(rootView, R.id.recycler_view_hotel_attributes);
    }
    CytavexRecyclerView recyclerViewHotelFeatures = rootView.findViewById(R.id.recycler_view_hotel_features);
    if (recyclerViewHotelFeatures == null) {
      throw missingView(rootView, R.id.recycler_view_hotel_features);
    }
    CytavexRecyclerView recyclerViewRoomPriceChoice = rootView.findViewById(R.id.recycler_view_room_price_choice);
    if (recyclerViewRoomPriceChoice == null) {
      throw missingView(rootView, R.id.recycler_view_room_price_choice);
    }
    CytavexTextView roomOffersOptionsText = rootView.findViewById(R.id.room_offers_options_text);
    if (roomOffersOptionsText == null) {
      throw missingView(rootView, R.id.room_offers_options_text);
    }
    // This ConstraintLayout sits somewhere inside the root ConstraintLayout; the lookup does not
    // care about nesting depth.
    ConstraintLayout roomSelectionContainer = rootView.findViewById(R.id.room_selection_container);
    if (roomSelectionContainer == null) {
      throw missingView(rootView, R.id.room_selection_container);
    }
    LinearLayout selectRoomButtonContainer = rootView.findViewById(R.id.select_room_button_container);
    if (selectRoomButtonContainer == null) {
      throw missingView(rootView, R.id.select_room_button_container);
    }
    LinearLayout selectRoomButtonContainerTwo = rootView.findViewById(R.id.select_room_button_container_two);
    if (selectRoomButtonContainerTwo == null) {
      throw missingView(rootView, R.id.select_room_button_container_two);
    }
    LinearLayout selectRoomButtonRoomDetail = rootView.findViewById(R.id.select_room_button_room_detail);
    if (selectRoomButtonRoomDetail == null) {
      throw missingView(rootView, R.id.select_room_button_room_detail);
    }
    CytavexTextView selectRoomText = rootView.findViewById(R.id.select_room_text);
    if (selectRoomText == null) {
      throw missingView(rootView, R.id.select_room_text);
    }
    CytavexTextView textviewSliderPageState = rootView.findViewById(R.id.textview_slider_page_state);
    if (textviewSliderPageState == null) {
      throw missingView(rootView, R.id.textview_slider_page_state);
    }
    CytavexTextView timeAccommodationRestrictionText = rootView.findViewById(R.id.time_accommodation_restriction_text);
    if (timeAccommodationRestrictionText == null) {
      throw missingView(rootView, R.id.time_accommodation_restriction_text);
    }
    CytavexTextView titleRoomSelectionBottom = rootView.findViewById(R.id.title_room_selection_bottom);
    if (titleRoomSelectionBottom == null) {
      throw missingView(rootView, R.id.title_room_selection_bottom);
    }
    CytavexTextView titleSelectRoomButton = rootView.findViewById(R.id.title_select_room_button);
    if (titleSelectRoomButton == null) {
      throw missingView(rootView, R.id.title_select_room_button);
    }
    ConstraintLayout toolbarRoomInfoBottom = rootView.findViewById(R.id.toolbar_room_info_bottom);
    if (toolbarRoomInfoBottom == null) {
      throw missingView(rootView, R.id.toolbar_room_info_bottom);
    }
    LinearLayout totalPriceLinearLayout = rootView.findViewById(R.id.total_price_linear_layout);
    if (totalPriceLinearLayout == null) {
      throw missingView(rootView, R.id.total_price_linear_layout);
    }
    // This is the last lookup; reaching the return below means every one of the thirty fields is
    // non-null.
    CytavexTextView totalPriceText = rootView.findViewById(R.id.total_price_text);
    if (totalPriceText == null) {
      throw missingView(rootView, R.id.total_price_text);
    }
    // The root cast assumes the layout's root is a ConstraintLayout; otherwise ClassCastException
    // is thrown after all lookups have already passed.
    return new RoomInfoBottomSheetBinding((ConstraintLayout) rootView, amountRoomInfoBottom, cardPriceBackgroundContainer, closeBottomSheetRoomInfoBottom, divider1, fakeAmountRoomInfoBottom, hotelMinOfferTextLabel, imageRoomInfo, layoutStateTextviewContainer, nextImageRoomInfoBottom, nightOfPriceText, numberOfDayText, numberOfNightRoomInfoBottom, previousImageRoomInfoBottom, priceWithoutDiscountText, recyclerViewHotelAttributes, recyclerViewHotelFeatures, recyclerViewRoomPriceChoice, roomOffersOptionsText, roomSelectionContainer, selectRoomButtonContainer, selectRoomButtonContainerTwo, selectRoomButtonRoomDetail, selectRoomText, textviewSliderPageState, timeAccommodationRestrictionText, titleRoomSelectionBottom, titleSelectRoomButton, toolbarRoomInfoBottom, totalPriceLinearLayout, totalPriceText);
  }

  /**
   * Returns the exception for the caller to throw, so each check reads throw missingView(...) and
   * ends its branch. getResourceName renders the id in package:type/entry form, so a missing
   * R.id.divider1 yields a message ending in id/divider1.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
