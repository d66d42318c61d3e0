/*
 * Narrows a hotel search result by board type, theme, facility, town, refundable and available
 * first offers, a typed price range, a minimum star class and a minimum guest score, then reports
 * back to a FilterListener when the sheet closes. Every filter writes into the shared filtered
 * list, built either from searchData.searchHotel or from the current filtered list; the score and
 * star filters always start again from searchData.searchHotel and store their threshold in
 * tempScore and tempStar so other filters can re-run them. After each change refreshFilters
 * recounts every option, the free-cancellation and availability totals and the average nightly
 * price, and pushes option lists to four adapters. setMapView and setSearchData must be called
 * before the fragment is created and its view built, because onCreate reads mapView and
 * setupListeners calls resetFilters, which reads searchData.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityThemes;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import shared.mobile.core.helper.click.ClickDebouncer;
import com.app.common.ui.base.BaseBottomSheetFragment;
import app.mobile.core.ui.listener.FilterListener;
import app.mobile.core.ui.screen.hotel.adapter.FacilityFilterAdapter;
import app.mobile.core.ui.screen.hotel.adapter.PensionTypeFilterAdapter;
import app.mobile.core.ui.screen.hotel.adapter.ThemeFilterAdapter;
import app.mobile.core.ui.screen.hotel.adapter.TownFilterAdapter;
import com.cytavex.androidside.presentation.screen.hotel.filter.HotelFilterItem;
import app.currency2.UiUtils;
import app.currency2.CurrencyFormatter;
import util.StringResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;

public class HotelFilterBottomSheet extends BaseBottomSheetFragment
{

    // properties
    public  int tempScore;
    /**
     * Last threshold passed to applyStarFilter; it is re-applied in the same places as tempScore
     * while starFilterSelected is true.
     */
    public  int tempStar;
    /**
     * Count of checked list options plus checked quick-filter boxes; each adapter and checkbox
     * listener raises or lowers it by one, and when it falls to zero or below while no score or
     * star filter is active, resetFilters runs.
     */
    public  int filterCount = 0;
    /**
     * Set to zero only by resetTotalCount, which resetFilters calls; onClickApply adds to it and
     * never assigns it directly, so its value covers every apply since the last reset.
     */
    public  int totalCount;
    /**
     * One flag per guest-score button; selecting a button also sets every higher button's flag, so
     * the set flags always run from some button up to nine, e.g. tapping seven sets seven, eight
     * and nine.
     */
    public  boolean scoreNineSelected,scoreEightSelected,scoreSevenSelected,scoreSixSelected;
    /**
     * Flag of the lowest score button; selecting it sets all five score flags and applies
     * threshold 0.
     */
    public  boolean scoreZeroSelected;
    /**
     * Star-class flags kept in the same pattern as the score flags: selecting a class also sets
     * every class above it up to five.
     */
    public  boolean starFiveSelected,starFourSelected,starThreeSelected,starTwoSelected,starOneSelected;
    /**
     * Set true only after the highest-price focus listener has applied a bound; onClickApply
     * counts the two price flags together as one filter.
     */
    public  boolean highestPriceSet;
    public  boolean lowestPriceSet;
    /**
     * True from the first score-button tap until clearScoreFilters resets it; the board, theme,
     * refundable and availability filters check it to decide whether to re-run the score
     * threshold.
     */
    public  boolean scoreFilterSelected;
    public  boolean starFilterSelected;
    /**
     * Chosen by setMapView and read once in onCreate to pick the analytics screen name, so it has
     * to be set before onCreate runs.
     */
    public  boolean mapView;
    /**
     * Current result of all filters; several methods replace it with a new list while others clear
     * it and refill it from searchData.searchHotel in place, and refreshFilters reads it for
     * counts, average price and the button label.
     */
    public  List<HotelSearchHotelResponseModel> filtered = new ArrayList<>();
    /**
     * Copy of filtered sorted by first-offer price ascending; index 0 gives the lowest price and
     * the last index the highest, used as the default texts and as the accepted bounds of the
     * price fields.
     */
    public  List<HotelSearchHotelResponseModel> sortedHotels;
    /**
     * Option rows for the four lists; refreshFilters builds each one as a new list on every call
     * before handing it to an adapter.
     */
    public  List<HotelFilterItem> facilityItems,themeItems,boardItems,cityItems;

    /**
     * Selected ids of each option list; each one is filled and emptied together with the names
     * list of the same kind, so an id and its name share one index.
     */
    public  List<Integer> selectedThemeIds = new ArrayList<>();
    public  List<Integer> selectedFacilityIds = new ArrayList<>();
    public  List<Integer> selectedBoardIds = new ArrayList<>();
    public  List<Integer> selectedTownIds = new ArrayList<>();

    /**
     * Selected names; the board, facility and theme rows take their isClicked state from these
     * names, while filterByTowns matches hotels against selectedTownNames.
     */
    public  List<String> selectedThemeNames = new ArrayList<>();
    public  List<String> selectedFacilityNames = new ArrayList<>();
    public  List<String> selectedBoardNames = new ArrayList<>();
    public  List<String> selectedTownNames = new ArrayList<>();

    /**
     * Host activity cast in onCreate; used for every trackEvent call.
     */
    public CytavexActivity activity;
    public String screenName;

    /**
     * Full search response; searchHotel is the unfiltered baseline most filters fall back to, and
     * hotelFacilities and hotelThemes supply the facility and theme option rows.
     */
    public HotelSearchAvabilityResponseModel searchData;
    /**
     * Optional receiver of the close notification; notifyFilterListener skips the call when it is
     * null.
     */
    public FilterListener filterListener;
    /**
     * Adapters created in setupListeners; refreshFilters calls setItems on all four, so it must
     * not run before setupListeners has created them.
     */
    public PensionTypeFilterAdapter pensionAdapter;
    public ThemeFilterAdapter themeAdapter;
    public FacilityFilterAdapter facilityAdapter;
    public TownFilterAdapter townAdapter;

    @BindView(R.id.close_bottom_sheet_room_info_bottom)
    public CytavexImageView toolbarImg;
    @BindView(R.id.toolbar_room_info_bottom)
    public ConstraintLayout toolbar;
    @BindView(R.id.hotel_apply_filters_button)
    public CytavexButton applyFilters;
    @BindView(R.id.recycler_view_hotel_town_type)
    public CytavexRecyclerView recyclerTowns;
    @BindView(R.id.recycler_view_hotel_category)
    public CytavexRecyclerView recyclerCategories;
    @BindView(R.id.recycler_view_hotel_pension_type)
    public CytavexRecyclerView recyclerPensionType;
    @BindView(R.id.recycler_view_hotel_facility_features)
    public CytavexRecyclerView recyclerFacilityFeatures;
    // bottom sheet label
    @BindView(R.id.title_populer_filters)
    public CytavexTextView populerFilters;
    @BindView(R.id.title_hotel_avarage_price_per_night)
    public CytavexTextView avaragePricePerNight;
    // bottom sheet interaction elements
    @BindView(R.id.requestedit)
    public CytavexEditText requestChanger;
    @BindView(R.id.filter_free_cancellable_count)
    public CytavexTextView freeCancellableCount;
    @BindView(R.id.filter_selected_dates_count)
    public CytavexTextView availableSelectedDatesCount;
    @BindView(R.id.filter_free_cancellable_checkbox)
    public CytavexCheckBox freeCancellableFilterCB;
    @BindView(R.id.filter_available_selected_dates_checkbox)
    public CytavexCheckBox availableSelectedDatesCB;
    @BindView(R.id.title_hotel_avarage_lowest_edittext)
    public CytavexEditText lowestPriceEdittext;
    @BindView(R.id.title_hotel_avarage_highest_edittext)
    public CytavexEditText highestPriceEdittext;
    @BindView(R.id.rating_hotel_star_one)
    public CytavexTextView starOne;
    @BindView(R.id.rating_hotel_star_two)
    public CytavexTextView starTwo;
    @BindView(R.id.rating_hotel_star_three)
    public CytavexTextView starThree;
    @BindView(R.id.rating_hotel_star_four)
    public CytavexTextView starFour;
    @BindView(R.id.rating_hotel_star_five)
    public CytavexTextView starFive;
    @BindView(R.id.rating_hotel_customer_zero)
    public CytavexTextView customerZero;
    @BindView(R.id.rating_hotel_customer_six)
    public CytavexTextView customerSix;
    @BindView(R.id.rating_hotel_customer_seven)
    public CytavexTextView customerSeven;
    @BindView(R.id.rating_hotel_customer_eight)
    public CytavexTextView customerEight;
    @BindView(R.id.rating_hotel_customer_nine)
    public CytavexTextView customerNine;

    /**
     * Guards the close button against repeated taps.
     */
    public ClickDebouncer clickDebouncer = new ClickDebouncer();


    /**
     * Resolves the host activity and the analytics screen name once; mapView must already be set
     * for the map-view name to be used.
     */
    @Override
    @SuppressLint("")
    public void onCreate(Bundle savedInstanceState)
    {
        // The cast throws ClassCastException when the sheet is hosted by any other activity type.
        super.onCreate(savedInstanceState);
        // set activity
        activity = (CytavexActivity) requireActivity();
        screenName = mapView ? "Hotel Listing MapView" : "Hotel Listing";
    }

    @Override
    public int getLayoutResId()
    {
        // set layout.
        return R.layout.layout_hotel_bottom_sheet;
    }

    /**
     * All wiring happens in setupListeners, which ends with resetFilters, so searchData must
     * already be set when the view is created.
     */
    @Override
    @SuppressLint("StringFormatInvalid")
    public void onViewCreated(View view)
    {
        // init listeners.
        setupListeners();
    }

    /**
     * Closing goes through onClickApply, so a close also adds the active filters to totalCount and
     * notifies the listener.
     */
    @OnClick(R.id.close_bottom_sheet_room_info_bottom)
    public void closeBottomSheet()
    {
        // When the debouncer reports a repeated tap, the handler returns without applying or
        // notifying.
        if (clickDebouncer.isDoubleClick())
            return;

        // close bottom sheet.
        onClickApply();
    }


    /**
     * ---------------------- Helper Methods ----------------------
     */

    @Override
    public int getPeekHeight()
    {
        // peek height = full displayed height.
        return (int) (UiUtils.getScreenHeight(getActivity()) * 1.0F);
    }

    /**
     * A price field that holds focus fires its focus listener when focus is cleared, and that
     * listener applies the typed bound, so calling this first lets a pending price entry take
     * effect before another filter runs.
     */
    public void clearPriceFocus()
    {
        // clear focus
        lowestPriceEdittext.clearFocus();
        highestPriceEdittext.clearFocus();

        // hide keyboard
        hideKeyboard(highestPriceEdittext);
        // Both fields are passed because either one may have opened the keyboard.
        hideKeyboard(lowestPriceEdittext);
    }

    /**
     * Restores filtered to every hotel and clears the board, facility and theme selections; town
     * selections are left as they are.
     */
    public void resetFilters()
    {
        filtered.clear();
        filtered.addAll(searchData.searchHotel);
        selectedFacilityIds.clear();
        selectedBoardIds.clear();
        selectedThemeIds.clear();
        selectedFacilityNames.clear();
        selectedThemeNames.clear();
        selectedBoardNames.clear();

        // filterCount is zeroed before the checkboxes are unchecked below, so a box that was
        // checked fires its listener afterwards, which lowers filterCount once more and restores
        // the full list.
        filterCount = 0;
        // Keeps the apply count in step with the cleared selections.
        resetTotalCount();

        // re-set checkbox's.
        freeCancellableFilterCB.setChecked(false);
        availableSelectedDatesCB.setChecked(false);

        // re-set star filters.
        clearStarFilters();

        // Both clear calls re-run the board, facility and theme filters and send an analytics
        // event.
        clearScoreFilters();
        // new re-set modified arrayList
        sortedHotels = new ArrayList<>();
        sortedHotels.addAll(filtered);

        // Sorts by the first offer's price ascending, e.g. prices 120, 80, 200 become 80, 120,
        // 200, so the lowest field shows 80 and the highest shows 200.
        Collections.sort(sortedHotels,
                (hotel1, hotel2) -> hotel1.offers.get(0).price.amount.compareTo(hotel2.offers.get(0).price.amount));

        lowestPriceEdittext.setText(CurrencyFormatter.formatCurrentPrice(sortedHotels.get(0).offers.get(0).price.amount));
        highestPriceEdittext.setText(CurrencyFormatter.formatCurrentPrice(sortedHotels.get(sortedHotels.size() - 1).offers.get(0).price.amount));
        // Pushes the reset counts and labels to the adapters and text views.
        refreshFilters();
    }

    /**
     * Full reset, then focus is dropped so the price listeners see the restored texts.
     */
    @OnClick(R.id.hotel_filter_bottom_sheet_view_2)
    public void onClear()
    {
        //reset filters.
        resetFilters();
        // clear price focus.
        clearPriceFocus();
    }

    /**
     * Clears only the score buttons; the star and list selections stay.
     */
    @OnClick(R.id.text4113)
    public void onCleanAverageScore()
    {
        clearPriceFocus();
        clearScoreFilters();
    }

    /**
     * Clears only the star buttons; the score and list selections stay.
     */
    @OnClick(R.id.hotel_filter_bottom_sheet_view_3)
    public void onCleanStars()
    {
        clearPriceFocus();
        clearStarFilters();
    }

    /**
     * Adds one for an active star filter, one for an active score filter, one if either price
     * bound is set, plus filterCount; e.g. star and score active, both prices set and filterCount
     * 2 adds 1 + 1 + 1 + 2 = 5 to totalCount.
     */
    @OnClick(R.id.filter_clear)
    public void onClickApply()
    {
        if (starFilterSelected)
            totalCount++;

        if (scoreFilterSelected)
            totalCount++;

        if (lowestPriceSet || highestPriceSet)
            totalCount++;

        // The guard keeps a zero or negative filterCount from being added.
        if (filterCount > 0)
            totalCount = totalCount + filterCount;

        // The listener is told only that the sheet is done; it reads filtered and totalCount from
        // the public fields.
        notifyFilterListener();
    }

    /**
     * Tapping the label moves focus to the matching field and raises the keyboard.
     */
    @OnClick(R.id.title_hotel_avarage_highest)
    public void onClickHighest()
    {
        highestPriceEdittext.requestFocus();
        showKeyboard();
    }

    @OnClick(R.id.title_hotel_avarage_lower)
    public void onClickLower()
    {
        lowestPriceEdittext.requestFocus();
        showKeyboard();
    }

    /**
     * Unselected: lights all five score buttons and keeps hotels with averageScore of at least 0.
     * Selected: unlights only the zero button and moves the threshold to 6, leaving six to nine
     * lit.
     */
    @OnClick(R.id.rating_hotel_customer_zero)
    public void onAverageZero()
    {
        clearPriceFocus();
        // Set on both branches, so any score tap marks the score filter as active until
        // clearScoreFilters runs.
        scoreFilterSelected = true;
        if (!scoreZeroSelected)
        {
            customerZero.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerZero.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            customerSix.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerSix.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            customerSeven.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerSeven.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            customerEight.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerEight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            customerNine.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerNine.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));

            scoreZeroSelected = true;
            scoreSixSelected = true;
            scoreSevenSelected = true;
            scoreEightSelected = true;
            scoreNineSelected = true;

            applyScoreFilter(0);
            activity.trackEvent(screenName, "filterHotel_guestReviewScore", "selectFilterForGuestReviewScore -0,6,7,8,9");
        }
        else
        {
            applyScoreFilter(6);
            scoreZeroSelected = false;
            customerZero.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            customerZero.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            activity.trackEvent(screenName, "filterHotel_guestReviewScore", "deleteFilterForGuestReviewScore -0");
        }
    }

    /**
     * Unselected: lights six to nine and applies threshold 6. Selected: unlights zero and six and
     * moves the threshold up to 7.
     */
    @OnClick(R.id.rating_hotel_customer_six)
    public void onAverageSix()
    {
        clearPriceFocus();
        scoreFilterSelected = true;
        if (!scoreSixSelected)
        {
            customerSix.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerSix.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            customerSeven.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerSeven.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            customerEight.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerEight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            customerNine.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerNine.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));

            scoreSixSelected = true;
            scoreSevenSelected = true;
            scoreEightSelected = true;
            scoreNineSelected = true;

            applyScoreFilter(6);
            activity.trackEvent(screenName, "filterHotel_guestReviewScore", "selectFilterForGuestReviewScore -6,7,8,9");
        }
        else
        {
            applyScoreFilter(7);
            scoreZeroSelected = false;
            scoreSixSelected = false;
            customerZero.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            customerZero.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            customerSix.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            customerSix.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            activity.trackEvent(screenName, "filterHotel_guestReviewScore", "deleteFilterForGuestReviewScore -0,6");
        }
    }

    /**
     * Example: with six to nine lit, tapping seven takes the selected branch, unlights zero, six
     * and seven, and applies threshold 8, so a hotel scoring 7.5 is dropped and one scoring 8.2
     * stays.
     */
    @OnClick(R.id.rating_hotel_customer_seven)
    public void onAverageSeven()
    {
        clearPriceFocus();
        scoreFilterSelected = true;
        if (!scoreSevenSelected)
        {
            customerSeven.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerSeven.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            customerEight.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerEight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            customerNine.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerNine.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));

            scoreSevenSelected = true;
            scoreEightSelected = true;
            scoreNineSelected = true;

            applyScoreFilter(7);
            activity.trackEvent(screenName, "filterHotel_guestReviewScore", "selectFilterForGuestReviewScore -7,8,9");
        }
        else
        {
            scoreZeroSelected = false;
            scoreSixSelected = false;
            scoreSevenSelected = false;

            applyScoreFilter(8);
            customerZero.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            customerZero.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            customerSix.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            customerSix.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            customerSeven.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            customerSeven.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            activity.trackEvent(screenName, "filterHotel_guestReviewScore", "deleteFilterForGuestReviewScore -0,6,7");
        }
    }

    /**
     * Unselected: applies threshold 8 and lights eight and nine. Selected: unlights zero to eight
     * and applies threshold 9.
     */
    @OnClick(R.id.rating_hotel_customer_eight)
    public void onAverageEight()
    {
        clearPriceFocus();
        scoreFilterSelected = true;
        if (!scoreEightSelected)
        {
            applyScoreFilter(8);
            customerEight.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerEight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            customerNine.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerNine.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));

            scoreEightSelected = true;
            scoreNineSelected = true;
            activity.trackEvent(screenName, "filterHotel_guestReviewScore", "selectFilterForGuestReviewScore -8,9");
        }
        else
        {
            scoreZeroSelected = false;
            scoreSixSelected = false;
            scoreSevenSelected = false;
            scoreEightSelected = false;

            customerZero.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            customerZero.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            customerSix.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            customerSix.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            customerSeven.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            customerSeven.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            customerEight.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            customerEight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            applyScoreFilter(9);
            activity.trackEvent(screenName, "filterHotel_guestReviewScore", "deleteFilterForGuestReviewScore -0,6,7,8");
        }
    }

    /**
     * Unselected: lights nine and applies threshold 9. Selected: nine is the last lit button, so
     * the whole score filter is cleared.
     */
    @OnClick(R.id.rating_hotel_customer_nine)
    public void onAverageNine()
    {
        clearPriceFocus();
        scoreFilterSelected = true;
        if (!scoreNineSelected)
        {
            customerNine.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            customerNine.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));

            scoreNineSelected = true;

            applyScoreFilter(9);
            activity.trackEvent(screenName, "filterHotel_guestReviewScore", "selectFilterForGuestReviewScore -9");
        }
        else
        {
            clearScoreFilters();
        }
    }

    /**
     * Unlights every score button, rebuilds filtered with threshold 0 from the full list, then
     * re-runs the board, facility and theme filters.
     */
    public void clearScoreFilters()
    {
        scoreZeroSelected = false;
        scoreSixSelected = false;
        scoreSevenSelected = false;
        scoreEightSelected = false;
        scoreNineSelected = false;
        customerZero.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
        customerZero.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
        customerSix.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
        customerSix.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
        customerSeven.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
        customerSeven.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
        customerEight.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
        customerEight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
        customerNine.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
        customerNine.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));

        applyScoreFilter(0);

        // Reset after applyScoreFilter and before the three re-runs, so those re-runs do not apply
        // the score threshold again.
        scoreFilterSelected = false;

        // Order matters: board and theme rebuild filtered from the full list or the current list,
        // while facility only narrows the current list.
        applyBoardFilters();
        applyFacilityFilters();
        applyThemeFilters();
        activity.trackEvent(screenName, "filterHotel_guestReviewScore", "deleteFilterForGuestReviewScore");
    }



    /**
     * Unlights every star button, rebuilds filtered with threshold 1 from the full list, then
     * re-runs the board, facility and theme filters with starFilterSelected already false.
     */
    public void clearStarFilters()
    {
        starOneSelected = false;
        starTwoSelected = false;
        starThreeSelected = false;
        starFourSelected = false;
        starFiveSelected = false;
        starOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
        starOne.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
        starTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
        starTwo.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
        starThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
        starThree.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
        starFour.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
        starFour.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
        starFive.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
        starFive.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));

        applyStarFilter(1);
        starFilterSelected = false;

        applyBoardFilters();
        applyFacilityFilters();
        applyThemeFilters();
        activity.trackEvent(screenName, "filterHotel_hotelClass", "deleteFilterForHotelClass");
    }

    /**
     * Unselected: lights all five star buttons and keeps hotels with at least one star. Selected:
     * unlights only the one-star button and moves the threshold to 2.
     */
    @OnClick(R.id.rating_hotel_star_one)
    public void onStarOne()
    {
        clearPriceFocus();
        // Set on both branches, so any star tap marks the star filter as active until
        // clearStarFilters runs.
        starFilterSelected = true;
        if (!starOneSelected)
        {
            starOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starOne.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            starTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starTwo.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            starThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starThree.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            starFour.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starFour.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            starFive.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starFive.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));

            starOneSelected = true;
            starTwoSelected = true;
            starThreeSelected = true;
            starFourSelected = true;
            starFiveSelected = true;

            applyStarFilter(1);
            activity.trackEvent(screenName, "filterHotel_hotelClass", "selectFilterForHotelClass -1,2,3,4,5");
        }
        else
        {
            starOneSelected = false;
            starOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            starOne.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            applyStarFilter(2);
            activity.trackEvent(screenName, "filterHotel_hotelClass", "deleteFilterForHotelClass -1");
        }
    }

    /**
     * Unselected: lights two to five and applies threshold 2. Selected: unlights one and two and
     * applies threshold 3.
     */
    @OnClick(R.id.rating_hotel_star_two)
    public void onStarTwo()
    {
        clearPriceFocus();
        starFilterSelected = true;
        if (!starTwoSelected)
        {
            starTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starTwo.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            starThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starThree.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            starFour.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starFour.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            starFive.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starFive.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));

            applyStarFilter(2);

            starTwoSelected = true;
            starThreeSelected = true;
            starFourSelected = true;
            starFiveSelected = true;

            activity.trackEvent(screenName, "filterHotel_hotelClass", "selectFilterForHotelClass -2,3,4,5");
        }
        else
        {
            starOneSelected = false;
            starTwoSelected = false;

            starOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            starOne.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            starTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            starTwo.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            applyStarFilter(3);
            activity.trackEvent(screenName, "filterHotel_hotelClass", "deleteFilterForHotelClass -1,2");
        }
    }

    /**
     * Example: with one to five lit, tapping three takes the selected branch, unlights one to
     * three and applies threshold 4, so only four- and five-star hotels remain.
     */
    @OnClick(R.id.rating_hotel_star_three)
    public void onStarThree()
    {
        clearPriceFocus();
        starFilterSelected = true;
        if (!starThreeSelected)
        {
            starThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starThree.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            starFour.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starFour.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            starFive.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starFive.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));

            applyStarFilter(3);

            starThreeSelected = true;
            starFourSelected = true;
            starFiveSelected = true;

            activity.trackEvent(screenName, "filterHotel_hotelClass", "selectFilterForHotelClass -3,4,5");
        }
        else
        {
            starOneSelected = false;
            starTwoSelected = false;
            starThreeSelected = false;

            starOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            starOne.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            starTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            starTwo.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            starThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            starThree.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            applyStarFilter(4);
            activity.trackEvent(screenName, "filterHotel_hotelClass", "deleteFilterForHotelClass -1,2,3");
        }
    }

    /**
     * Unselected: applies threshold 4 and lights four and five. Selected: unlights one to four and
     * applies threshold 5.
     */
    @OnClick(R.id.rating_hotel_star_four)
    public void onStarFour()
    {
        clearPriceFocus();
        starFilterSelected = true;
        if (!starFourSelected)
        {
            applyStarFilter(4);
            starFour.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starFour.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            starFive.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starFive.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));

            starFourSelected = true;
            starFiveSelected = true;
            activity.trackEvent(screenName, "filterHotel_hotelClass", "selectFilterForHotelClass -4,5");
        }
        else
        {
            starOneSelected = false;
            starTwoSelected = false;
            starThreeSelected = false;
            starFourSelected = false;

            starOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            starOne.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            starTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            starTwo.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            starThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            starThree.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            starFour.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_filter_with_gray_stroke));
            starFour.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkGray));
            applyStarFilter(5);
            activity.trackEvent(screenName, "filterHotel_hotelClass", "deleteFilterForHotelClass -1,2,3,4");
        }
    }

    /**
     * Unselected: lights five and applies threshold 5. Selected: five is the last lit button, so
     * the whole star filter is cleared.
     */
    @OnClick(R.id.rating_hotel_star_five)
    public void onStarFive()
    {
        clearPriceFocus();
        starFilterSelected = true;
        if (!starFiveSelected)
        {
            starFive.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_button_tree_green));
            starFive.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            applyStarFilter(5);
            starFiveSelected = true;
            activity.trackEvent(screenName, "filterHotel_hotelClass", "selectFilterForHotelClass -5");
        }
        else
        {
            clearStarFilters();
        }
    }

    /**
     * Filter with boards
     */
    public void applyBoardFilters()
    {
        // Builds the union over the selected board ids: for each id, hotels whose first offer has
        // that board category are appended. The source is the full list when no theme or facility
        // is selected, otherwise the current filtered list; each first offer has one category, so
        // a hotel is appended at most once.
        List<HotelSearchHotelResponseModel> newfiltered = new ArrayList<>();

        for (Integer id : selectedBoardIds)
        {

            if (selectedThemeIds.isEmpty() && selectedFacilityIds.isEmpty())
            {

                newfiltered.addAll(Stream.of(searchData.searchHotel)
                                              .filter(hotel -> hotel.offers.get(0).boardItem != null && hotel.offers.get(0).boardItem.boardCategoryId == id)
                                              .collect(Collectors.toList()));
            }
            else
            {
                newfiltered.addAll(Stream.of(filtered)
                                              .filter(hotel -> hotel.offers.get(0).boardItem != null && hotel.offers.get(0).boardItem.boardCategoryId == id)
                                              .collect(Collectors.toList()));
            }
        }

        // An empty union, which includes the case of no selected board ids, falls back to the full
        // list, so a selection that matches nothing shows every hotel.
        if (!newfiltered.isEmpty())
        {
            filtered = newfiltered;
        }
        else
        {
            filtered.clear();
            filtered.addAll(searchData.searchHotel);
        }

        // Both threshold filters rebuild filtered from searchData.searchHotel, so while either
        // flag is set, the list handed on is that threshold result over the full list.
        if (scoreFilterSelected)
        {
            applyScoreFilter(tempScore);
        }
        if (starFilterSelected)
        {
            applyStarFilter(tempStar);
        }

        refreshFilters();
    }

    /**
     * Union over the selected theme ids, built like the board filter, with the full list as source
     * only when no board or facility is selected; a hotel carrying several selected themes is
     * appended once for each matching id, and an empty union falls back to the full list.
     */
    public void applyThemeFilters()
    {
        List<HotelSearchHotelResponseModel> newfiltered = new ArrayList<>();

        for (Integer id : selectedThemeIds)
        {

            if (selectedBoardIds.isEmpty() && selectedFacilityIds.isEmpty())
            {

                newfiltered.addAll(Stream.of(searchData.searchHotel)
                                              .filter(hotel -> hotel.themeIds != null && hotel.themeIds.contains(id))
                                              .collect(Collectors.toList()));
            }
            else
            {
                newfiltered.addAll(Stream.of(filtered)
                                              .filter(hotel -> hotel.themeIds != null && hotel.themeIds.contains(id))
                                              .collect(Collectors.toList()));
            }
        }

        if (!newfiltered.isEmpty())
        {
            filtered = newfiltered;
        }
        else
        {
            filtered.clear();
            filtered.addAll(searchData.searchHotel);
        }

        if (scoreFilterSelected)
        {
            applyScoreFilter(tempScore);
        }
        if (starFilterSelected)
        {
            applyStarFilter(tempStar);
        }

        refreshFilters();

    }

    /**
     * Narrows filtered once per selected facility id, so a hotel must have every selected
     * facility, e.g. ids 3 and 7 keep only hotels whose facilityIds hold both. No selection leaves
     * the list as it is, and an empty result stays empty.
     */
    public void applyFacilityFilters()
    {
        for (Integer id : selectedFacilityIds)
        {

            filtered = Stream.of(filtered)
                                  .filter(hotel -> hotel.facilityIds != null && hotel.facilityIds.contains(id))
                                  .collect(Collectors.toList());

        }

        refreshFilters();
    }

    /**
     * Keeps hotels whose first-offer price is at least the typed lowest value; dots are removed
     * before Integer.parseInt, so a text such as 1.250 is read as 1250. The text is parsed again
     * for each hotel, and any other non-digit left in it makes parseInt throw
     * NumberFormatException.
     */
    public void applyLowestPrice()
    {
        filtered = Stream.of(filtered)
                              .filter(hotel -> hotel.offers.get(0).price.amount >= Integer.parseInt(lowestPriceEdittext.getString()
                                                                                                                  .replace(".", "")
                                                                                                                  .replace(
                                                                                                                          "",
                                                                                                                          "")))
                              .collect(Collectors.toList());
        refreshFilters();
    }

    /**
     * Keeps hotels whose first-offer price is at most the typed highest value, read the same way
     * as the lowest value; it narrows the current filtered list.
     */
    public void applyHighestPrice()
    {
        filtered = Stream.of(filtered)
                              .filter(hotel -> hotel.offers.get(0).price.amount <= Integer.parseInt(highestPriceEdittext.getString()
                                                                                                                   .replace(".", "")
                                                                                                                   .replace(
                                                                                                                           "",
                                                                                                                           "")))
                              .collect(Collectors.toList());
        refreshFilters();
    }

    /**
     * Stores the threshold in tempStar so other filters can re-apply it, then rebuilds filtered
     * from the full list, e.g. value 3 keeps three-, four- and five-star hotels.
     */
    public void applyStarFilter(final int value)
    {
        tempStar = value;

        filtered = Stream.of(searchData.searchHotel)
                              .filter(hotel -> hotel.stars >= value)
                              .collect(Collectors.toList());
        refreshFilters();
    }

    /**
     * Stores the threshold in tempScore, then rebuilds filtered from the full list with
     * averageScore at or above it, e.g. value 8 keeps a hotel scoring 8.0 and drops one scoring
     * 7.9.
     */
    public void applyScoreFilter(final int value)
    {
        tempScore = value;

        filtered = Stream.of(searchData.searchHotel)
                              .filter(hotel -> hotel.averageScore >= value)
                              .collect(Collectors.toList());
        refreshFilters();
    }

    /**
     * Checked narrows the current list to hotels whose first offer is refundable; unchecked
     * refills filtered in place with the full list, dropping any other narrowing, before the
     * active thresholds are re-applied.
     */
    public void applyRefundableFilter(boolean newValue)
    {
        if (newValue)
        {
            filtered = Stream.of(filtered)
                                  .filter(hotel -> hotel.offers.get(0).isRefundable)
                                  .collect(Collectors.toList());
        }
        else
        {
            filtered.clear();
            filtered.addAll(searchData.searchHotel);
        }

        if (scoreFilterSelected)
        {
            applyScoreFilter(tempScore);
        }
        if (starFilterSelected)
        {
            applyStarFilter(tempStar);
        }

        refreshFilters();
    }

    /**
     * Same flow as the refundable filter, keeping hotels whose first offer has availability equal
     * to 1 when checked.
     */
    public void applyAvailabilityFilter(boolean newValue)
    {
        if (newValue)
        {
            filtered = Stream.of(filtered)
                                  .filter(hotel -> hotel.offers.get(0).availability == 1)
                                  .collect(Collectors.toList());
        }
        else
        {
            filtered.clear();
            filtered.addAll(searchData.searchHotel);
        }

        if (scoreFilterSelected)
        {
            applyScoreFilter(tempScore);
        }
        if (starFilterSelected)
        {
            applyStarFilter(tempStar);
        }

        refreshFilters();
    }

    /**
     * Recomputes every count and label from filtered and searchData and hands fresh option lists
     * to all four adapters; it runs at the end of every filter method, so the adapters must
     * already exist.
     */
    public void refreshFilters()
    {
        // Runs first so a price field that still holds focus applies its bound before the counts
        // are taken.
        clearPriceFocus();

        // Counted over the full search result, not over filtered.
        int numberOfFreeCancellable = 0;

        // Sum of first-offer prices over filtered, divided by its size for the average label
        // below.
        double total = 0;

        for (HotelSearchHotelResponseModel hotel : filtered)
        {
            total += hotel.offers.get(0).price.amount;
        }

        // Fresh lists each call, so earlier lists handed to the adapters are not changed.
        facilityItems = new ArrayList<>();
        themeItems = new ArrayList<>();
        boardItems = new ArrayList<>();
        cityItems = new ArrayList<>();

        // local map
        Map<Integer, List<String>> pensionTypes = new HashMap<>();

        // for each hotel in searchData
        for (HotelSearchHotelResponseModel hotel : searchData.searchHotel)
        {
            // check board
            if (hotel.offers.get(0).boardItem != null)
            {
                // new list
                List<String> temp = new ArrayList<>();
                // without facility filters count all hotels, otherwise the filtered ones
                if (selectedFacilityIds.isEmpty())
                {
                    // for each hotel
                    for (int i = 0; i < searchData.searchHotel.size(); i++)
                    {
                        // compare pension type
                        if (searchData.searchHotel.get(i).offers.get(0).boardItem != null
                                && hotel.offers.get(0).boardItem.boardCategoryId == searchData.searchHotel.get(i).offers.get(0).boardItem.boardCategoryId)
                        {
                            // add hotel into list
                            temp.add(String.valueOf(i));
                        }
                    }
                }
                else
                {
                    // for each hotel
                    for (int i = 0; i < filtered.size(); i++)
                    {
                        // compare pension type
                        if (filtered.get(i).offers.get(0).boardItem != null
                                && hotel.offers.get(0).boardItem.boardCategoryId == filtered.get(i).offers.get(0).boardItem.boardCategoryId)
                        {
                            // add hotel into list
                            temp.add(String.valueOf(i));
                        }
                    }
                }

                // put the result list into pension type
                pensionTypes.put(hotel.offers.get(0).boardItem.boardCategoryId, temp);
            }

            // Counted for every hotel in the full result, whatever its board item.
            if (hotel.offers.get(0).isRefundable)
            {
                numberOfFreeCancellable += 1;
            }
        }

        // pensionTypes holds one entry per board category, mapping it to the positions of matching
        // hotels in the full list, or in filtered when any facility is selected. For each category
        // the first hotel carrying it supplies the name, so categories 2 and 5 with three and one
        // matching hotels give two rows with counts 3 and 1.
        for (int key : pensionTypes.keySet())
        {
            for (HotelSearchHotelResponseModel item : searchData.searchHotel)
            {
                if (item.offers.get(0).boardItem != null)
                {
                    if (item.offers.get(0).boardItem.boardCategoryId == key)
                    {

                        HotelFilterItem model = new HotelFilterItem();
                        model.id = item.offers.get(0).boardItem.boardCategoryId;
                        model.name = item.offers.get(0).boardItem.boardCategoryName;
                        // The count is the number of matching positions gathered for this
                        // category.
                        model.count = pensionTypes.get(key).size();

                        // Matched by name against selectedBoardNames, not by id.
                        if (selectedBoardNames.contains(item.offers.get(0).boardItem.boardCategoryName))
                        {
                            model.isClicked = true;
                        }
                        else
                        {
                            model.isClicked = false;
                        }

                        boardItems.add(model);
                        // Stops at the first hotel with this category, so each category yields
                        // exactly one row.
                        break;
                    }
                }
            }
        }

        // Adds one row per hotel that has a city, so a city with several hotels gives several
        // equal rows; they are reduced to one per id before reaching the adapter.
        for (HotelSearchHotelResponseModel hotels : searchData.searchHotel)
        {
            if (hotels.city == null)
            {
                continue;
            }

            HotelFilterItem model = new HotelFilterItem();
            // The city id is text and is parsed here; a non-numeric id throws
            // NumberFormatException.
            model.id = Integer.parseInt(hotels.city.id);
            model.name = hotels.city.name;

            // Counts filtered hotels whose city id equals this hotel's city id, compared as
            // strings.
            for (HotelSearchHotelResponseModel hotel : filtered)
            {
                if (hotel.city != null)
                {
                    if (hotel.city.id.equals(hotels.city.id))
                    {
                        model.count++;
                    }
                }
            }

            // Checked state comes from the selected town ids, while filterByTowns matches on the
            // selected town names.
            if (selectedTownIds.contains(model.id))
            {
                model.isClicked = true;
            }
            else
            {
                model.isClicked = false;
            }

            cityItems.add(model);
        }

        // for each facility
        for (HotelFacilities facilities : searchData.hotelFacilities)
        {
            // create a facility model
            HotelFilterItem model = new HotelFilterItem();
            // set name
            model.name = facilities.getName();
            // set id
            model.id = facilities.getId();
            // check hotels with intent facility
            for (HotelSearchHotelResponseModel hotel : filtered)
            {
                // compare facility
                if (hotel.facilityIds != null)
                {
                    // Facility counts always come from filtered, unlike the theme and board
                    // counts, which use the full list while no facility is selected.
                    if (hotel.facilityIds.contains(facilities.getId()))
                    {
                        // increase facility count
                        model.count++;
                    }
                }

                // The clicked flag is assigned inside the hotel loop, so with an empty filtered
                // list it is not assigned at all.
                if (selectedFacilityNames.contains(facilities.getName()))
                {
                    model.isClicked = true;
                }
                else
                {
                    model.isClicked = false;
                }
            }

            // add result model into list
            facilityItems.add(model);
        }

        // for each theme
        for (HotelSearchAvabilityThemes themes : searchData.hotelThemes)
        {
            // create a theme model
            HotelFilterItem model = new HotelFilterItem();
            // set name
            model.name = themes.getName();
            // set id
            model.id = themes.getId();
            // without facility filters count all hotels, otherwise the filtered ones
            if (selectedFacilityIds.isEmpty())
            {
                // No facility selected: every hotel in the full result carrying the theme is
                // counted.
                for (HotelSearchHotelResponseModel hotel : searchData.searchHotel)
                {
                    if (hotel.themeIds != null)
                    {
                        if (hotel.themeIds.contains(themes.getId()))
                        {
                            // increase theme count
                            model.count++;
                        }
                    }
                }
            }
            else
            {
                // With any facility selected, only hotels in filtered are counted.
                for (HotelSearchHotelResponseModel hotel : filtered)
                {
                    if (hotel.themeIds != null)
                    {
                        if (hotel.themeIds.contains(themes.getId()))
                        {
                            // increase theme count
                            model.count++;
                        }
                    }
                }
            }

            // Matched by name against selectedThemeNames.
            if (selectedThemeNames.contains(themes.getName()))
            {
                model.isClicked = true;
            }
            else
            {
                model.isClicked = false;
            }

            // add result model into list
            themeItems.add(model);
        }

        // comparator to sort items by name
        Comparator<HotelFilterItem> cmp = new Comparator()
        {
            @Override
            public int compare(Object o1, Object o2)
            {
                // Case-insensitive order by name, used for the facility and theme lists; a null
                // name throws NullPointerException.
                return ((HotelFilterItem) o1).name.compareToIgnoreCase(((HotelFilterItem) o2).name);
            }
        };
        // sort facility items
        Collections.sort(facilityItems, cmp);
        // sort theme items
        Collections.sort(themeItems, cmp);
        // notify facility adapter
        facilityAdapter.setItems(facilityItems);
        // notify theme adapter
        themeAdapter.setItems(themeItems);

        // Board rows are not sorted and keep the iteration order of the HashMap keys.
        pensionAdapter.setItems(boardItems);

        // distinct cities by id, sorted by name
        List<HotelFilterItem> cities = Stream.of(cityItems)
                                                  .collect(Collectors.collectingAndThen(
                                                          Collectors.toCollection(() -> new TreeSet<>(Comparator.comparingInt(HotelFilterItem::getId))),
                                                          ArrayList::new));
        // The TreeSet compares by id only, so it keeps the first row for each city id and drops
        // the others; the result is then sorted by name with a case-sensitive compareTo, unlike
        // the facility and theme comparator.
        Collections.sort(cities, (o1, o2) -> o1.name.compareTo(o2.name));

        townAdapter.setItems(cities);

        // Shows the full-list refundable count in parentheses, e.g. (12).
        freeCancellableCount.setText("(" + numberOfFreeCancellable + ")");

        // Counts hotels in the full result whose first offer has availability 1, not only those in
        // filtered.
        availableSelectedDatesCount.setText("" +
                                                  Stream.of(searchData.searchHotel)
                                                             .filter(value -> value.offers.get(0).availability == 1)
                                                             .count()
                                          + ")");

        // Average of first-offer prices over filtered, e.g. 100, 150 and 200 give 450 / 3 = 150;
        // with an empty filtered list this is 0.0 / 0, which is NaN in double arithmetic, and that
        // is passed to the formatter.
        avaragePricePerNight.setText(String.format(StringResources.getString("hotel_filters_average_daily_price_label"),
                                                   CurrencyFormatter.formatWithSymbolRounded(total / filtered.size())));
        // The apply button shows how many hotels currently pass all filters.
        applyFilters.setText(String.format(StringResources.getString("filter_hotel_show_button_label"), filtered.size()));
    }

    /**
     * Zeroes the apply count; resetFilters calls it.
     */
    public void resetTotalCount()
    {
        totalCount = 0;
    }

    // notify filter listener.
    public void notifyFilterListener()
    {
        // Only onDismiss is called; the listener receives no arguments.
        if (filterListener != null)
        {
            filterListener.onDismiss();
        }
    }

    // set filter listener.
    public void setFilterListener(FilterListener listener)
    {
        this.filterListener = listener;
    }

    /**
     * Must be called before the view is created, because setupListeners reads searchData through
     * resetFilters.
     */
    public void setSearchData(HotelSearchAvabilityResponseModel searchData)
    {
        this.searchData = searchData;
    }

    /**
     * Creates the four adapters and their checked callbacks, wires the checkboxes and price
     * fields, attaches the adapters to their lists, then runs resetFilters to fill every list and
     * price field.
     */
    public void setupListeners()
    {

        // Town selection rebuilds filtered from the full list through filterByTowns.
        townAdapter = new TownFilterAdapter(requireContext());
        townAdapter.setOnItemCheckedListener((id, name, checked) ->
        {
            clearPriceFocus();

            // Adds the town only when checked and not already present; a checked callback for an
            // id already in the list takes the else branch and removes it.
            if (checked && !selectedTownIds.contains(id))
            {
                selectedTownNames.add(name);
                selectedTownIds.add(id);

                // Joins every selected town name into one analytics label.
                String analyticsLabel = "";
                for (String town : selectedTownNames)
                {
                    analyticsLabel = analyticsLabel + town + "";
                }
                activity.trackEvent(screenName, "filterHotel_hotelTheme", analyticsLabel);

                filterCount++;
            }
            else
            {
                // Ids are only added when absent, so at most one index matches and the shift after
                // remove(i) skips nothing that matters; removing by the same index from both lists
                // keeps ids and names aligned.
                for (int i = 0; i < selectedTownIds.size(); i++)
                {
                    if (selectedTownIds.get(i).equals(id))
                    {
                        selectedTownIds.remove(i);
                        selectedTownNames.remove(i);
                        filterCount--;
                    }
                }
            }

            // filterByTowns rebuilds from the full list, so any board, theme, facility or checkbox
            // narrowing is replaced here.
            filterByTowns();

            // Once no list or checkbox filter is left and neither threshold filter is active,
            // everything returns to the unfiltered state.
            if (filterCount <= 0)
            {
                if (scoreFilterSelected || starFilterSelected)
                {
                    //do  nothing here.
                }
                else
                {
                    resetFilters();
                }
            }
        });

        // Same selection bookkeeping as the town callback, followed by applyThemeFilters.
        themeAdapter = new ThemeFilterAdapter(requireContext());
        themeAdapter.setOnItemCheckedListener((id, name, checked) ->
        {
            clearPriceFocus();

            if (checked && !selectedThemeIds.contains(id))
            {
                selectedThemeIds.add(id);
                selectedThemeNames.add(name);

                String analyticsLabel = "";
                for (String theme : selectedThemeNames)
                {
                    analyticsLabel = analyticsLabel + theme + "";
                }
                activity.trackEvent(screenName, "filterHotel_hotelTheme", analyticsLabel);

                filterCount++;
            }
            else
            {
                for (int i = 0; i < selectedThemeIds.size(); i++)
                {
                    if (selectedThemeIds.get(i).equals(id))
                    {
                        selectedThemeIds.remove(i);
                        selectedThemeNames.remove(i);
                        filterCount--;
                    }
                }
            }
            applyThemeFilters();

            if (filterCount <= 0)
            {

                if (scoreFilterSelected || starFilterSelected
                )
                {
                    //do  nothing here.
                }
                else
                {
                    resetFilters();
                }
            }
        });

        // Same selection bookkeeping, followed by applyFacilityFilters, which narrows the current
        // list.
        facilityAdapter = new FacilityFilterAdapter(requireContext());
        facilityAdapter.setOnItemCheckedListener((id, name, checked) ->
        {
            clearPriceFocus();

            if (checked && !selectedFacilityIds.contains(id))
            {
                selectedFacilityIds.add(id);
                selectedFacilityNames.add(name);

                String analyticsLabel = "";
                for (String facility : selectedFacilityNames)
                {
                    analyticsLabel = analyticsLabel + facility + "";
                }
                activity.trackEvent(screenName, "filterHotel_hostelType", analyticsLabel);

                filterCount++;
            }
            else
            {
                for (int i = 0; i < selectedFacilityIds.size(); i++)
                {
                    if (selectedFacilityIds.get(i).equals(id))
                    {
                        selectedFacilityIds.remove(i);
                        selectedFacilityNames.remove(i);
                        filterCount--;
                    }
                }
            }

            applyFacilityFilters();

            if (filterCount <= 0)
            {
                if (scoreFilterSelected || starFilterSelected)
                {
                    //do  nothing here.
                }
                else
                {
                    resetFilters();
                }
            }

        });

        // Same selection bookkeeping, except that the analytics label is only the tapped board
        // name, not the whole selection.
        pensionAdapter = new PensionTypeFilterAdapter(requireContext());
        pensionAdapter.setOnItemCheckedListener((id, name, checked) ->
        {
            clearPriceFocus();

            if (checked && !selectedBoardIds.contains(id))
            {
                selectedBoardIds.add(id);
                selectedBoardNames.add(name);

                filterCount++;
                activity.trackEvent(screenName, "filterHotel_hostelType", name);
            }
            else
            {
                for (int i = 0; i < selectedBoardIds.size(); i++)
                {
                    if (selectedBoardIds.get(i).equals(id))
                    {
                        selectedBoardIds.remove(i);
                        selectedBoardNames.remove(i);
                        filterCount--;
                    }
                }
            }

            applyBoardFilters();

            if (filterCount <= 0)
            {
                if (scoreFilterSelected || starFilterSelected
                )
                {
                    //do  nothing here.
                }
                else
                {
                    resetFilters();
                }
            }
        });

        // Lets the facility and theme lists scroll together with the sheet.
        recyclerFacilityFeatures.setNestedScrollingEnabled(true);
        recyclerCategories.setNestedScrollingEnabled(true);
        recyclerCategories.setAdapter(themeAdapter);
        recyclerFacilityFeatures.setAdapter(facilityAdapter);
        recyclerPensionType.setAdapter(pensionAdapter);
        recyclerTowns.setAdapter(townAdapter);

        // Each change moves filterCount by one and then re-runs the refundable filter with the new
        // state.
        freeCancellableFilterCB.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            // clear focus, hide keyboard.
            clearPriceFocus();


            if (isChecked)
            {
                filterCount++;
                activity.trackEvent(screenName, "filterHotel_selectQuickFilter", "Ücretsiz iptal sunan tesisler");
            }
            else
            {
                filterCount--;
            }

            applyRefundableFilter(isChecked);

        });

        // Each change moves filterCount by one and then re-runs the availability filter with the
        // new state.
        availableSelectedDatesCB.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            // clear focus, hide keyboard
            clearPriceFocus();

            if (isChecked)
            {
                filterCount++;
                activity.trackEvent(screenName, "filterHotel_populerFilters", "Seçili tarihlerde müsait tesisler");
            }
            else
            {
                filterCount--;
            }

            applyAvailabilityFilter(isChecked);

        });

        // when focus is lost, get results.
        lowestPriceEdittext.setOnFocusChangeListener((view, isChecked) ->
        {
            // check is filtered
            if (!isChecked && !filtered.isEmpty())
            {
                // Focus lost with a non-empty result: an empty field gets the lowest price back
                // from sortedHotels, and the bound stays unset.
                if (lowestPriceEdittext.getString().isEmpty())
                {
                    lowestPriceEdittext.setText(CurrencyFormatter.formatCurrentPrice(sortedHotels.get(0).offers.get(0).price.amount));
                    lowestPriceSet = false;
                    return;
                }

                // check lowest valued
                if (Integer.parseInt(Objects.requireNonNull(lowestPriceEdittext.getString()
                                                                               .replace("", "")
                                                                               .replace(".", "")
                                                                               .trim())) < sortedHotels.get(0).offers.get(0).price.amount.intValue())
                {
                    lowestPriceSet = false;
                    return;
                }

                if (!lowestPriceEdittext.getString().isEmpty())
                {
                    lowestPriceEdittext.setText(lowestPriceEdittext.getString() + "");

                    activity.trackEvent(screenName, "filterHotel_priceRangeFromManuelEntryChangeMin",
                                        lowestPriceEdittext.getString() + "-" + highestPriceEdittext.getString());
                }

                // Narrows the current filtered list, so the bound is combined with whatever other
                // filters produced.
                applyLowestPrice();

                lowestPriceSet = true;
                // Dropping focus after applying makes the next tap on the field take the
                // gained-focus branch again.
                lowestPriceEdittext.clearFocus();
            }
            else
            {
                // Reached when focus is gained or when filtered is empty: the field is emptied for
                // new input and the bound is marked unset.
                lowestPriceSet = false;
                lowestPriceEdittext.setText("");
            }
        });

        // when focus is lost, get results.
        highestPriceEdittext.setOnFocusChangeListener((view, isChecked) ->
        {
            // check is filtered
            if (!isChecked && !filtered.isEmpty())
            {
                // Focus lost with a non-empty result: an empty field gets the highest price back
                // from sortedHotels, and the bound stays unset.
                if (highestPriceEdittext.getString().isEmpty())
                {
                    highestPriceEdittext.setText(CurrencyFormatter.formatCurrentPrice(sortedHotels.get(sortedHotels.size() - 1).offers.get(0).price.amount));
                    highestPriceSet = false;

                    return;
                }

                // check highest valued
                if (Integer.parseInt(Objects.requireNonNull(highestPriceEdittext.getString()
                                                                                .replace("", "")
                                                                                .replace(".", "")
                                                                                .trim())) > sortedHotels.get(sortedHotels.size() - 1).offers.get(0).price.amount.intValue())
                {
                    highestPriceSet = false;
                    return;
                }

                if (!highestPriceEdittext.getString().isEmpty())
                {
                    highestPriceEdittext.setText(highestPriceEdittext.getString() + "");

                    activity.trackEvent(screenName, "filterHotel_priceRangeFromManuelEntryChangeMax",
                                        lowestPriceEdittext.getString() + "-" + highestPriceEdittext.getString());
                }

                // set to highest valued
                applyHighestPrice();

                // Marks the bound as set, so onClickApply counts the price range as one filter.
                highestPriceSet = true;
                highestPriceEdittext.clearFocus();
            }
            else
            {
                // Gaining focus empties the field for typing, and the bound stays unset until a
                // valid value is applied on focus loss.
                highestPriceSet = false;
                highestPriceEdittext.setText("");
            }
        });

        // when edittext clicked, request focus.
        lowestPriceEdittext.setOnClickListener(view -> lowestPriceEdittext.requestFocus());

        // when edittext clicked, request focus.
        highestPriceEdittext.setOnClickListener(view -> highestPriceEdittext.requestFocus());

        // Called only after all four adapters exist, because resetFilters ends in refreshFilters,
        // which pushes items into them.
        resetFilters();

        // new re-set modified arrayList
        sortedHotels = new ArrayList<>();
        // sortedHotels is rebuilt from the reset result, so the price defaults below match the
        // full search.
        sortedHotels.addAll(filtered);

        Collections.sort(sortedHotels,
                         (hotel1, hotel2) -> hotel1.offers.get(0).price.amount.compareTo(hotel2.offers.get(0).price.amount));

        lowestPriceEdittext.setText(CurrencyFormatter.formatCurrentPrice(sortedHotels.get(0).offers.get(0).price.amount));
        highestPriceEdittext.setText(CurrencyFormatter.formatCurrentPrice(sortedHotels.get(sortedHotels.size() - 1).offers.get(0).price.amount));
    }

    /**
     * Rebuilds filtered from the full list, keeping hotels whose city name is among the selected
     * town names; with no selected towns every hotel is kept, and a hotel without a city is
     * dropped while any town is selected.
     */
    public void filterByTowns()
    {
        filtered = Stream.of(searchData.searchHotel)
                              .filter(hotel -> selectedTownNames.isEmpty() || (hotel.city != null && selectedTownNames.contains(hotel.city.name)))
                              .collect(Collectors.toList());

        refreshFilters();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Must be called before onCreate, which reads mapView to choose the analytics screen name.
     */
    public void setMapView(boolean mapView)
    {
        this.mapView = mapView;
    }

    // The older sheet base's keyboard helpers, which the built base lacks.
    public void showKeyboard()
    {
        // toggleSoftInput flips the keyboard state, so the keyboard appears only when it is hidden
        // at the time of the call.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void hideKeyboard(View view)
    {
        // Uses the field's window token; both price fields share the sheet's window.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
