/*
 * Shows one room offer from a HotelOffersResponseModel in a bottom sheet. It has an image slider
 * with its own previous and next buttons, the facility list, the current and struck-through
 * original price, a per-night price and any booking restriction. setResponseModel must run before
 * the view is created, since onViewCreated reads responseModel without a null check. onViewCreated
 * also leaves currentHandicap set, and selectRoom reads it to report either a calendar click or a
 * room click through sendResult before dismissing.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelOffersFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersRoomInfo;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import com.app.common.ui.base.BaseBottomSheetFragment;
import app.hotel.list.HotelFeatureAdapter;
import app.hotel.list.HotelPhotoAdapter;
import app.hotel.filter2.HotelConstants;
import com.app.common.ui.screen.hotel.listener.HotelImagePageListener;
import app.currency2.UiUtils;
import app.currency2.CurrencyFormatter;
import util.StringResources;
import util.HotelUtils;

import java.util.List;

public class HotelRoomSelectionBottomSheetFragment extends BaseBottomSheetFragment
{
    @BindView(R.id.fake_amount_room_info_bottom) public CytavexTextView fakeAmountTitleText;
    @BindView(R.id.amount_room_info_bottom) public CytavexTextView amountTitleText;
    @BindView(R.id.title_room_selection_bottom) public CytavexTextView titleRoomText;
    @BindView(R.id.title_room_field_room_info_bottom) public CytavexTextView fieldRoomTitleText;
    @BindView(R.id.number_of_night_room_info_bottom) public CytavexTextView numberOfNightTitleText;
    @BindView(R.id.night_of_price_text) public CytavexTextView nightOfPriceText;
    @BindView(R.id.recycler_view_hotel_features) public CytavexRecyclerView hotelFeaturesRecyclerView;
    @BindView(R.id.close_bottom_sheet_room_info_bottom) public CytavexImageView closeButton;
    @BindView(R.id.image_room_info) public SliderView imagesRoomInfo;
    @BindView(R.id.room_selection_container) public ConstraintLayout roomSelectionContainer;
    @BindView(R.id.previous_image_room_info_bottom) public LinearLayout previousImageButton;
    @BindView(R.id.next_image_room_info_bottom) public LinearLayout nextImageButton;
    @BindView(R.id.time_accommodation_restriction_text) public CytavexTextView timeAccommodationRestrictionText;
    @BindView(R.id.select_room_button_container) public LinearLayout selectRoomButton;
    @BindView(R.id.select_room_text) public CytavexTextView selectRoomButtonText;

    public HotelOffersResponseModel responseModel;
    public HotelPhotoAdapter imagesAdapter;
    public HotelFeatureAdapter featuresAdapter;
    /**
     * Written on each pass of the handicap loop in onViewCreated and read later by selectRoom.
     */
    public HotelOffersHandicap currentHandicap;
    /**
     * The image the previous and next buttons work from; their handlers keep it between 0 and the
     * last position.
     */
    public int currentImageIndex = 0;
    /**
     * Can only make the selection container visible; false leaves the visibility the layout gives
     * it.
     */
    public boolean roomSelectionVisible;

    @Override
    public int getLayoutId()
    {
        return R.layout.layout_room_selection_bottom_sheet;
    }

    @Override
    public void onViewCreated(View rootView)
    {
        List<HotelOffersFacilities> feature;
        List mediaList;
        HotelOffersRoomInfo roomInfo = responseModel.roomInfo;
        // Without roomInfo, the title falls back to roomItem.name, and the slider, image buttons
        // and feature list are never set up.
        if (roomInfo != null)
        {
            mediaList = responseModel.roomInfo.mediaFiles;
            imagesAdapter = new HotelPhotoAdapter(getContext());
            imagesAdapter.setMediaFiles(mediaList);
            imagesRoomInfo.setSliderAdapter(imagesAdapter);
            imagesRoomInfo.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            imagesRoomInfo.setAutoCycle(false);
            imagesRoomInfo.setCurrentPagePosition(0);
            imagesRoomInfo.getSliderPager().addOnPageChangeListener(new HotelImagePageListener(this, mediaList));
            // The max index passed here is the last position, mediaList.size() - 1, so the next
            // button hides on the last image.
            updateImageButtons(currentImageIndex, + mediaList.size() - 1);

            previousImageButton.setOnClickListener((View view) ->
            {
                // The index stops at 0, so tapping previous on the first image just selects it
                // again. From index 2, a tap moves the pager to 1 and refreshes both buttons.
                if (currentImageIndex != 0)
                {
                    currentImageIndex--;
                }

                imagesRoomInfo.getSliderPager().setCurrentItem(currentImageIndex);
                updateImageButtons(currentImageIndex , + mediaList.size() - 1);
            });

            nextImageButton.setOnClickListener((View view) ->
            {
                // The index can reach mediaList.size() - 1, the last item. For 3 images, 0
                // through 2 are reachable.
                if (currentImageIndex < mediaList.size() - 1)
                {
                    currentImageIndex++;
                }

                imagesRoomInfo.getSliderPager().setCurrentItem(currentImageIndex);
                updateImageButtons(currentImageIndex , + mediaList.size() - 1);
            });

            titleRoomText.setText(responseModel.roomInfo.name);
            feature = responseModel.roomInfo.facilities;
            featuresAdapter = new HotelFeatureAdapter(getContext());
            featuresAdapter.setDataList(feature);
            // Turning off nested scrolling makes the feature list scroll with the sheet instead of
            // on its own.
            hotelFeaturesRecyclerView.setNestedScrollingEnabled(false);
            hotelFeaturesRecyclerView.setAdapter(featuresAdapter);
        }
        else
        {
            titleRoomText.setText(responseModel.roomItem.name);
        }

        Spanned spannedText = Html.fromHtml(String.format(getContext().getString(R.string.number_of_night_title), String.valueOf(responseModel.night)));
        numberOfNightTitleText.setText(spannedText);

        // The original price is hidden when fakeAmount is 0 or not above amount, and
        // setPaintFlags(0) clears every paint flag, strike-through included. For example,
        // fakeAmount 1200 with amount 1000 goes to the next branch and shows 1200 struck through,
        // while fakeAmount 1000 with amount 1000 hides it.
        if (responseModel.price.fakeAmount == 0 || responseModel.price.fakeAmount - responseModel.price.amount <= 0)
        {
            fakeAmountTitleText.setVisibility(View.GONE);
            fakeAmountTitleText.setPaintFlags(0);
        }
        else if (responseModel.price.fakeAmount != 0)
        {
            spannedText = Html.fromHtml(String.format(getContext().getString(R.string.fake_amount_title), CurrencyFormatter.formatCurrentPrice(responseModel.price.fakeAmount)));
            fakeAmountTitleText.setText(spannedText);
            fakeAmountTitleText.setPaintFlags(fakeAmountTitleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        spannedText = Html.fromHtml(String.format(getContext().getString(R.string.fake_amount_title), CurrencyFormatter.formatCurrentPrice(responseModel.price.amount)));
        amountTitleText.setText(spannedText);

        // The per-night price is computed as a double, so an amount of 1500 over 3 nights gives
        // 500, shown rounded with the currency symbol. For a single night, the per-night line is
        // hidden instead.
        double priceForDay = responseModel.price.amount / responseModel.night;

        if (responseModel.night > 1)
        {
            spannedText = Html.fromHtml(String.format(getContext().getString(R.string.night_amount_title), CurrencyFormatter.formatWithSymbolRounded(priceForDay)));
            nightOfPriceText.setText(spannedText);
        }
        else
        {
            nightOfPriceText.setVisibility(View.GONE);
        }

        if (roomSelectionVisible)
        {
            roomSelectionContainer.setVisibility(View.VISIBLE);
        }

        // The first applicable restriction decides what is shown and ends the loop, so
        // currentHandicap ends up as that one; otherwise it is the last one in the list.
        for (HotelOffersHandicap handicap : responseModel.handicaps)
        {
            currentHandicap = handicap;
            // Type 1 applies only when the session has at least one child passenger. It hides both
            // prices, shows title_childless_guest and turns the button into a gray edit-search
            // button.
            if (handicap != null && handicap.type == 1 && HotelUtils.getChildCount(session.passengerRoomModelList) > 0)
            {
                fakeAmountTitleText.setVisibility(View.GONE);
                amountTitleText.setVisibility(View.GONE);
                timeAccommodationRestrictionText.setVisibility(View.VISIBLE);
                timeAccommodationRestrictionText.setText(StringResources.getString("title_childless_guest"));
                selectRoomButton.setBackground(requireContext().getResources().getDrawable(R.drawable.background_slate_gray_button));
                selectRoomButtonText.setText(StringResources.getString("title_edit_search_button"));
                break;
            }
            else if (handicap != null && handicap.type == 3 && responseModel.night < Integer.parseInt(handicap.getValue()))
            {
                spannedText = Html.fromHtml(String.format(requireContext().getString(R.string.title_time_restriction), handicap.getValue()));
                fakeAmountTitleText.setVisibility(View.GONE);
                amountTitleText.setVisibility(View.GONE);
                timeAccommodationRestrictionText.setVisibility(View.VISIBLE);
                timeAccommodationRestrictionText.setText(spannedText.toString());
                selectRoomButton.setBackground(requireContext().getResources().getDrawable(R.drawable.background_slate_gray_button));
                selectRoomButtonText.setText(StringResources.getString("title_edit_date"));
                break;
            }
            else
            {
                // An entry that does not apply, including a null one, restores the normal state.
                // Both prices are shown, the original only when it is above amount, the
                // restriction is hidden and the button turns green. An empty handicaps list runs
                // none of this, and the button keeps its layout look.
                if (responseModel.price.fakeAmount != 0 && responseModel.price.fakeAmount - responseModel.price.amount > 0)
                {
                    fakeAmountTitleText.setVisibility(View.VISIBLE);
                    fakeAmountTitleText.setPaintFlags(fakeAmountTitleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                amountTitleText.setVisibility(View.VISIBLE);
                timeAccommodationRestrictionText.setVisibility(View.GONE);
                selectRoomButton.setBackground(requireContext().getResources().getDrawable(R.drawable.background_button_tree_green));
                selectRoomButtonText.setText(StringResources.getString("select_room"));
            }
        }
    }

    @Override
    public int getPeekHeight()
    {
        // The 1.0f factor leaves the full screen height unchanged, and the int cast drops any
        // fraction.
        return (int) (UiUtils.getScreenHeight(getActivity()) * 1.0f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.close_bottom_sheet_room_info_bottom)
    public void closeBottomSheet()
    {
        dismiss();
    }

    /**
     * && binds tighter than ||, so the test is: currentHandicap is non-null, and it is either type
     * 1 with children or type 3 with too few nights. When an entry applied, the loop stopped on
     * it, so this matches what onViewCreated showed. When none applied, the last entry fails both
     * tests and a room click is sent.
     */
    @OnClick(R.id.select_room_button_container)
    public void selectRoom()
    {
        // This repeats the type-1 childless and type-3 minimum-stay checks against currentHandicap,
        // sending a calendar result instead of a room result.
        if (currentHandicap != null && (currentHandicap.type == 1 && HotelUtils.getChildCount(session.passengerRoomModelList) > 0
                || currentHandicap.type == 3 && responseModel.night < Integer.parseInt(currentHandicap.getValue())))
        {
            sendResult(HotelConstants.HOTEL_ROOM_FEATURES_BOTTOM_DATA, HotelConstants.CALENDAR_CLICK);
        }
        else
        {
            sendResult(HotelConstants.HOTEL_ROOM_FEATURES_BOTTOM_DATA, HotelConstants.ROOM_CLICK);
        }
        // Dismisses in both cases, only after the result has been sent.
        dismiss();
    }

    /**
     * Hides previous at index 0 and hides next once the index reaches max. With an empty
     * mediaList, max is -1, so both buttons are hidden. The parameter shadows the field of the
     * same name.
     */
    public void updateImageButtons(int currentImageIndex, int max)
    {
        if (currentImageIndex == 0)
        {
            previousImageButton.setVisibility(View.GONE);
        }
        else
        {
            previousImageButton.setVisibility(View.VISIBLE);
        }

        if (currentImageIndex >= max)
        {
            nextImageButton.setVisibility(View.GONE);
        }
        else
        {
            nextImageButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Must be called before the sheet's view is created.
     */
    public void setResponseModel(HotelOffersResponseModel model)
    {
        responseModel = model;
    }

    /**
     * The Boolean is unboxed into the field, so passing null throws NullPointerException.
     */
    public void setRoomSelectionVisible(Boolean value)
    {
        roomSelectionVisible = value;
    }
}
