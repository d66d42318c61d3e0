package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds the views of the room info sheet under a constraint root. All fields are final and set
 * only in the constructor; there is no typed root getter here, so callers get the root only as a
 * View.
 */
public final class RoomInfoBottomSheetBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final CytavexTextView amountRoomInfoBottom;

    public final ConstraintLayout cardPriceBackgroundContainer;

    public final CytavexImageView closeBottomSheetRoomInfoBottom;

    /**
     * Typed as a plain View because only its visibility or layout is used through the binding.
     */
    public final View divider1;

    /**
     * A separate text view from amountRoomInfoBottom; the two are distinct objects and can be set
     * independently.
     */
    public final CytavexTextView fakeAmountRoomInfoBottom;

    public final CytavexTextView hotelMinOfferTextLabel;

    public final SliderView imageRoomInfo;

    public final LinearLayout layoutStateTextviewContainer;

    /**
     * The next and previous controls are LinearLayouts, not buttons, so any click handling is
     * attached to the layout itself.
     */
    public final LinearLayout nextImageRoomInfoBottom;

    public final CytavexTextView nightOfPriceText;

    public final CytavexTextView numberOfDayText;

    public final CytavexTextView numberOfNightRoomInfoBottom;

    public final LinearLayout previousImageRoomInfoBottom;

    public final CytavexTextView priceWithoutDiscountText;

    public final CytavexRecyclerView recyclerViewHotelAttributes;

    public final CytavexRecyclerView recyclerViewHotelFeatures;

    public final CytavexRecyclerView recyclerViewRoomPriceChoice;

    public final CytavexTextView roomOffersOptionsText;

    public final ConstraintLayout roomSelectionContainer;

    public final LinearLayout selectRoomButtonContainer;

    /**
     * A second select-room container, separate from selectRoomButtonContainer; updating one does
     * not touch the other.
     */
    public final LinearLayout selectRoomButtonContainerTwo;

    public final LinearLayout selectRoomButtonRoomDetail;

    public final CytavexTextView selectRoomText;

    public final CytavexTextView textviewSliderPageState;

    public final CytavexTextView timeAccommodationRestrictionText;

    public final CytavexTextView titleRoomSelectionBottom;

    public final CytavexTextView titleSelectRoomButton;

    public final ConstraintLayout toolbarRoomInfoBottom;

    public final LinearLayout totalPriceLinearLayout;

    public final CytavexTextView totalPriceText;

    /**
     * Arguments must follow the field order. Many neighbours are text views or LinearLayouts, so a
     * misordered call compiles and binds the wrong view without any error. Nulls are stored as
     * given.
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
     * Returns the constraint root as a plain View for ViewBindings.LayoutBinding.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
