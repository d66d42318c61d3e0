/*
 * Holds final references to the widgets of one filter layout, all received through the constructor
 * and stored without any null or type checks. Callers read and configure the public fields
 * directly, and because the fields are final, a widget cannot be swapped after construction.
 * getRoot returns the private rootView, a ConstraintLayout, as the ViewBinding root. A second
 * field named root, a NestedScrollView, is only another child reference and is not what getRoot
 * returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cytavex.androidside.presentation.screen.hotel.filter.PriceFilterGraph;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelFilterBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot as a plain View, so code that needs
     * ConstraintLayout methods on it must cast.
     */
    private final ConstraintLayout rootView;

    /**
     * Declared as a text view rather than a button. Click handling still works, because
     * setOnClickListener is defined on View.
     */
    public final CytavexTextView clearFilterButton;

    public final CytavexImageView closeBottomSheetRoomInfoBottom;

    /**
     * Nine dividers are typed as plain View. The constructor takes them in this order: divider0,
     * divider004, divider01, divider04, divider1, then divider3 through divider6, with no
     * divider2. Adding a divider means inserting its parameter at the matching position.
     */
    public final View divider0;

    public final View divider004;

    public final View divider01;

    public final View divider04;

    public final View divider1;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final View divider6;

    public final CytavexTextView filtersLabelTextview;

    public final CytavexButton hotelApplyFiltersButton;

    /**
     * From here the fields come in see-more and shadow pairs for five prefixes: category,
     * facility, pension, popular and town. Each prefix also has a matching recycler view field
     * further down, so renaming one section means editing three fields and their three constructor
     * parameters.
     */
    public final TextView hotelCategorySeeMore;

    public final View hotelCategoryShadowView;

    public final TextView hotelFacilitySeeMore;

    public final View hotelFacilityShadowView;

    public final TextView hotelPensionSeeMore;

    public final View hotelPensionShadowView;

    public final TextView hotelPopularSeeMore;

    public final View hotelPopularShadowView;

    public final TextView hotelTownSeeMore;

    public final View hotelTownShadowView;

    public final LinearLayout priceAverageContainer;

    /**
     * This class only stores the graph and never calls it.
     */
    public final PriceFilterGraph priceFilterGraph;

    /**
     * Material RangeSlider keeps its thumbs as a list of floats, read with getValues and set with
     * setValues. Each value must lie between valueFrom and valueTo, or the slider throws
     * IllegalStateException when it validates before drawing.
     */
    public final RangeSlider rangeSlider;

    /**
     * Nine recycler view fields follow. Every declaration after rootView is in case-sensitive
     * lexicographic order, which fixes where a new field and its parameter belong. CityCenterFar,
     * GuestScore, OldFilters and SelectedFilters have no see-more pair.
     */
    public final CytavexRecyclerView recyclerViewHotelCategory;

    public final CytavexRecyclerView recyclerViewHotelCityCenterFar;

    public final CytavexRecyclerView recyclerViewHotelFacilityFeatures;

    public final CytavexRecyclerView recyclerViewHotelGuestScore;

    public final CytavexRecyclerView recyclerViewHotelOldFilters;

    public final CytavexRecyclerView recyclerViewHotelPensionType;

    public final CytavexRecyclerView recyclerViewHotelPopularFilters;

    public final CytavexRecyclerView recyclerViewHotelSelectedFilters;

    public final CytavexRecyclerView recyclerViewHotelTownType;

    public final CytavexEditText requestedit;

    public final ConstraintLayout roomSelectionContainer;

    /**
     * This is not the binding root: getRoot returns rootView, so code that wants the top-level
     * view must not use this field.
     */
    public final NestedScrollView root;

    public final ImageView selectedFilterImage;

    public final CytavexTextView selectedFilterText;

    public final LinearLayout selectedFiltersItem;

    public final LinearLayout textPriceChange;

    public final CytavexTextView textPriceMaxPerNight;

    public final CytavexTextView textPriceMinPerNight;

    /**
     * Two TextInputLayout and TextInputEditText pairs, highest and lowest, keep the spelling used
     * in their declarations. setError and setHint belong to the layout type, while typed text is
     * read from the edit text field.
     */
    public final TextInputLayout titleHotelAvarageHighestContainer;

    public final TextInputEditText titleHotelAvarageHighestEdittext;

    public final TextInputLayout titleHotelAvarageLowestContainer;

    public final TextInputEditText titleHotelAvarageLowestEdittext;

    /**
     * Eleven title text views. CityCenterFar and CustomerPoint each also have a separate field
     * with a Clean suffix, so both variants exist as distinct widgets.
     */
    public final CytavexTextView titleHotelCategories;

    public final CytavexTextView titleHotelCityCenterFar;

    public final CytavexTextView titleHotelCityCenterFarClean;

    public final CytavexTextView titleHotelCustomerPoint;

    public final CytavexTextView titleHotelCustomerPointClean;

    public final CytavexTextView titleHotelFacilityFeatures;

    public final CytavexTextView titleHotelPensionType;

    public final CytavexTextView titleHotelPriceRange;

    public final CytavexTextView titleHotelTownType;

    public final CytavexTextView titleOldFilters;

    public final CytavexTextView titlePopularFilters;

    /**
     * Shares the RoomInfoBottom suffix with closeBottomSheetRoomInfoBottom. It is the last field
     * and the last constructor parameter.
     */
    public final ConstraintLayout toolbarRoomInfoBottom;

    /**
     * Takes over fifty arguments, many of the same type, so the call must pass them in exactly the
     * declared order; a misplaced View or CytavexTextView compiles and binds the wrong widget.
     */
    public HotelFilterBinding(ConstraintLayout rootView, CytavexTextView clearFilterButton,
            CytavexImageView closeBottomSheetRoomInfoBottom, View divider0, View divider004, View divider01,
            View divider04, View divider1, View divider3, View divider4, View divider5, View divider6,
            CytavexTextView filtersLabelTextview, CytavexButton hotelApplyFiltersButton, TextView hotelCategorySeeMore,
            View hotelCategoryShadowView, TextView hotelFacilitySeeMore, View hotelFacilityShadowView,
            TextView hotelPensionSeeMore, View hotelPensionShadowView, TextView hotelPopularSeeMore,
            View hotelPopularShadowView, TextView hotelTownSeeMore, View hotelTownShadowView,
            LinearLayout priceAverageContainer, PriceFilterGraph priceFilterGraph, RangeSlider rangeSlider,
            CytavexRecyclerView recyclerViewHotelCategory, CytavexRecyclerView recyclerViewHotelCityCenterFar,
            CytavexRecyclerView recyclerViewHotelFacilityFeatures, CytavexRecyclerView recyclerViewHotelGuestScore,
            CytavexRecyclerView recyclerViewHotelOldFilters, CytavexRecyclerView recyclerViewHotelPensionType,
            CytavexRecyclerView recyclerViewHotelPopularFilters, CytavexRecyclerView recyclerViewHotelSelectedFilters,
            CytavexRecyclerView recyclerViewHotelTownType, CytavexEditText requestedit,
            ConstraintLayout roomSelectionContainer, NestedScrollView root, ImageView selectedFilterImage,
            CytavexTextView selectedFilterText, LinearLayout selectedFiltersItem, LinearLayout textPriceChange,
            CytavexTextView textPriceMaxPerNight, CytavexTextView textPriceMinPerNight,
            TextInputLayout titleHotelAvarageHighestContainer, TextInputEditText titleHotelAvarageHighestEdittext,
            TextInputLayout titleHotelAvarageLowestContainer, TextInputEditText titleHotelAvarageLowestEdittext,
            CytavexTextView titleHotelCategories, CytavexTextView titleHotelCityCenterFar,
            CytavexTextView titleHotelCityCenterFarClean, CytavexTextView titleHotelCustomerPoint,
            CytavexTextView titleHotelCustomerPointClean, CytavexTextView titleHotelFacilityFeatures,
            CytavexTextView titleHotelPensionType, CytavexTextView titleHotelPriceRange,
            CytavexTextView titleHotelTownType, CytavexTextView titleOldFilters, CytavexTextView titlePopularFilters,
            ConstraintLayout toolbarRoomInfoBottom) {
        // Each parameter goes to the field of the same name, one-to-one in declaration order.
        // Nothing is validated, so a null argument becomes a null public field that fails only
        // when a caller dereferences it.
        this.rootView = rootView;
        this.clearFilterButton = clearFilterButton;
        this.closeBottomSheetRoomInfoBottom = closeBottomSheetRoomInfoBottom;
        this.divider0 = divider0;
        this.divider004 = divider004;
        this.divider01 = divider01;
        this.divider04 = divider04;
        this.divider1 = divider1;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.filtersLabelTextview = filtersLabelTextview;
        this.hotelApplyFiltersButton = hotelApplyFiltersButton;
        this.hotelCategorySeeMore = hotelCategorySeeMore;
        this.hotelCategoryShadowView = hotelCategoryShadowView;
        this.hotelFacilitySeeMore = hotelFacilitySeeMore;
        this.hotelFacilityShadowView = hotelFacilityShadowView;
        this.hotelPensionSeeMore = hotelPensionSeeMore;
        this.hotelPensionShadowView = hotelPensionShadowView;
        this.hotelPopularSeeMore = hotelPopularSeeMore;
        this.hotelPopularShadowView = hotelPopularShadowView;
        this.hotelTownSeeMore = hotelTownSeeMore;
        this.hotelTownShadowView = hotelTownShadowView;
        this.priceAverageContainer = priceAverageContainer;
        this.priceFilterGraph = priceFilterGraph;
        this.rangeSlider = rangeSlider;
        this.recyclerViewHotelCategory = recyclerViewHotelCategory;
        this.recyclerViewHotelCityCenterFar = recyclerViewHotelCityCenterFar;
        this.recyclerViewHotelFacilityFeatures = recyclerViewHotelFacilityFeatures;
        this.recyclerViewHotelGuestScore = recyclerViewHotelGuestScore;
        this.recyclerViewHotelOldFilters = recyclerViewHotelOldFilters;
        this.recyclerViewHotelPensionType = recyclerViewHotelPensionType;
        this.recyclerViewHotelPopularFilters = recyclerViewHotelPopularFilters;
        this.recyclerViewHotelSelectedFilters = recyclerViewHotelSelectedFilters;
        this.recyclerViewHotelTownType = recyclerViewHotelTownType;
        this.requestedit = requestedit;
        this.roomSelectionContainer = roomSelectionContainer;
        this.root = root;
        this.selectedFilterImage = selectedFilterImage;
        this.selectedFilterText = selectedFilterText;
        this.selectedFiltersItem = selectedFiltersItem;
        this.textPriceChange = textPriceChange;
        this.textPriceMaxPerNight = textPriceMaxPerNight;
        this.textPriceMinPerNight = textPriceMinPerNight;
        this.titleHotelAvarageHighestContainer = titleHotelAvarageHighestContainer;
        this.titleHotelAvarageHighestEdittext = titleHotelAvarageHighestEdittext;
        this.titleHotelAvarageLowestContainer = titleHotelAvarageLowestContainer;
        this.titleHotelAvarageLowestEdittext = titleHotelAvarageLowestEdittext;
        this.titleHotelCategories = titleHotelCategories;
        this.titleHotelCityCenterFar = titleHotelCityCenterFar;
        this.titleHotelCityCenterFarClean = titleHotelCityCenterFarClean;
        this.titleHotelCustomerPoint = titleHotelCustomerPoint;
        this.titleHotelCustomerPointClean = titleHotelCustomerPointClean;
        this.titleHotelFacilityFeatures = titleHotelFacilityFeatures;
        this.titleHotelPensionType = titleHotelPensionType;
        this.titleHotelPriceRange = titleHotelPriceRange;
        this.titleHotelTownType = titleHotelTownType;
        this.titleOldFilters = titleOldFilters;
        this.titlePopularFilters = titlePopularFilters;
        this.toolbarRoomInfoBottom = toolbarRoomInfoBottom;
    }

    /**
     * Returns the ConstraintLayout stored in rootView, typed as View as the interface declares.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
