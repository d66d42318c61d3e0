/*
 * Holds typed references to the views of a hotel card, rooted at a MaterialCardView. An instance
 * is built only through the constructor, which stores each view it is given in a public final
 * field. Nothing here inflates a layout or looks views up by id, so the caller must supply views
 * taken from one inflated hierarchy. Callers then reach children through the fields and the root
 * through getRoot or getRootCard, which return the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexCheckBoxView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * A ConstraintLayout Barrier draws nothing itself; its position follows the views it
     * references in the layout.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final CytavexTextView bookingPrice;

    @NonNull
    public final CytavexTextView cityCenterFar;

    /**
     * Typed as plain View, so any view class fills this field.
     */
    @NonNull
    public final View divider4;

    @NonNull
    public final CytavexTextView fakeAmountPrice;

    @NonNull
    public final CytavexCheckBoxView favButton;

    @NonNull
    public final CytavexTextView hotelBadgeTextView;

    @NonNull
    public final CytavexImageView hotelBoardItemImageView;

    @NonNull
    public final LinearLayout hotelBoardItemLayout;

    @NonNull
    public final CytavexTextView hotelBoardItemTextView;

    @NonNull
    public final CytavexTextView hotelCommentCount;

    @NonNull
    public final CytavexTextView hotelDetailQuotaInfo;

    @NonNull
    public final CytavexTextView hotelDiscountText;

    @NonNull
    public final CytavexTextView hotelFreeCancellationBadgeTextview;

    @NonNull
    public final ConstraintLayout hotelImageRootLayout;

    @NonNull
    public final ConstraintLayout hotelInfoLay;

    @NonNull
    public final CytavexTextView hotelLocationDetail;

    @NonNull
    public final CytavexTextView hotelNameText;

    @NonNull
    public final LinearLayout hotelPayLaterItemLayout;

    @NonNull
    public final CytavexTextView hotelPayLaterLabelTextview;

    @NonNull
    public final CytavexTextView hotelPointBadge;

    @NonNull
    public final LinearLayout hotelRatingLayout;

    @NonNull
    public final CytavexTextView hotelRatingTagTextView;

    @NonNull
    public final ConstraintLayout hotelRefundableBadge;

    /**
     * The RecyclerView shows nothing until a caller sets an adapter and a layout manager on it;
     * this binding sets neither.
     */
    @NonNull
    public final CytavexRecyclerView itemHotelFacilitiesRecyclerView;

    @NonNull
    public final ConstraintLayout itemHotelPriceLayout;

    /**
     * A second MaterialCardView besides the root. The constructor does not require it to differ
     * from rootView, so both fields may refer to one card.
     */
    @NonNull
    public final MaterialCardView listCard;

    @NonNull
    public final ConstraintLayout mainConstraint;

    @NonNull
    public final CytavexTextView numberOfOvernightStays;

    @NonNull
    public final ConstraintLayout priceHolder;

    @NonNull
    public final CytavexTextView pricePerNightText;

    @NonNull
    public final CytavexTextView restrictionTitleSecondText;

    @NonNull
    public final CytavexTextView restrictionTitleText;

    @NonNull
    public final CytavexTextView restrictionTitleThirdText;

    /**
     * tabLayout and viewPagerImages are stored separately; no code here links the tabs to the
     * pager's pages.
     */
    @NonNull
    public final CytavexTabLayout tabLayout;

    @NonNull
    public final CytavexTextView textViewRoomCountPrice;

    @NonNull
    public final CytavexImageView tick;

    /**
     * ViewPager2 needs an adapter from the caller before it shows any page.
     */
    @NonNull
    public final ViewPager2 viewPagerImages;

    /**
     * All thirty-nine child arguments are required. Many share the CytavexTextView type, so a
     * reordered call still compiles and shows text in the wrong place.
     */
    public HotelItemBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
            @NonNull CytavexTextView bookingPrice, @NonNull CytavexTextView cityCenterFar, @NonNull View divider4,
            @NonNull CytavexTextView fakeAmountPrice, @NonNull CytavexCheckBoxView favButton,
            @NonNull CytavexTextView hotelBadgeTextView, @NonNull CytavexImageView hotelBoardItemImageView,
            @NonNull LinearLayout hotelBoardItemLayout, @NonNull CytavexTextView hotelBoardItemTextView,
            @NonNull CytavexTextView hotelCommentCount, @NonNull CytavexTextView hotelDetailQuotaInfo,
            @NonNull CytavexTextView hotelDiscountText,
            @NonNull CytavexTextView hotelFreeCancellationBadgeTextview,
            @NonNull ConstraintLayout hotelImageRootLayout, @NonNull ConstraintLayout hotelInfoLay,
            @NonNull CytavexTextView hotelLocationDetail, @NonNull CytavexTextView hotelNameText,
            @NonNull LinearLayout hotelPayLaterItemLayout,
            @NonNull CytavexTextView hotelPayLaterLabelTextview, @NonNull CytavexTextView hotelPointBadge,
            @NonNull LinearLayout hotelRatingLayout, @NonNull CytavexTextView hotelRatingTagTextView,
            @NonNull ConstraintLayout hotelRefundableBadge,
            @NonNull CytavexRecyclerView itemHotelFacilitiesRecyclerView,
            @NonNull ConstraintLayout itemHotelPriceLayout, @NonNull MaterialCardView listCard,
            @NonNull ConstraintLayout mainConstraint, @NonNull CytavexTextView numberOfOvernightStays,
            @NonNull ConstraintLayout priceHolder, @NonNull CytavexTextView pricePerNightText,
            @NonNull CytavexTextView restrictionTitleSecondText,
            @NonNull CytavexTextView restrictionTitleText,
            @NonNull CytavexTextView restrictionTitleThirdText, @NonNull CytavexTabLayout tabLayout,
            @NonNull CytavexTextView textViewRoomCountPrice, @NonNull CytavexImageView tick,
            @NonNull ViewPager2 viewPagerImages) {
        // Assignments only: no view is created, copied or checked. The binding keeps strong
        // references to every view for as long as the binding itself is reachable.
        this.rootView = rootView;
        this.barrier = barrier;
        this.bookingPrice = bookingPrice;
        this.cityCenterFar = cityCenterFar;
        this.divider4 = divider4;
        this.fakeAmountPrice = fakeAmountPrice;
        this.favButton = favButton;
        this.hotelBadgeTextView = hotelBadgeTextView;
        this.hotelBoardItemImageView = hotelBoardItemImageView;
        this.hotelBoardItemLayout = hotelBoardItemLayout;
        this.hotelBoardItemTextView = hotelBoardItemTextView;
        this.hotelCommentCount = hotelCommentCount;
        this.hotelDetailQuotaInfo = hotelDetailQuotaInfo;
        this.hotelDiscountText = hotelDiscountText;
        this.hotelFreeCancellationBadgeTextview = hotelFreeCancellationBadgeTextview;
        this.hotelImageRootLayout = hotelImageRootLayout;
        this.hotelInfoLay = hotelInfoLay;
        this.hotelLocationDetail = hotelLocationDetail;
        this.hotelNameText = hotelNameText;
        this.hotelPayLaterItemLayout = hotelPayLaterItemLayout;
        this.hotelPayLaterLabelTextview = hotelPayLaterLabelTextview;
        this.hotelPointBadge = hotelPointBadge;
        this.hotelRatingLayout = hotelRatingLayout;
        this.hotelRatingTagTextView = hotelRatingTagTextView;
        this.hotelRefundableBadge = hotelRefundableBadge;
        this.itemHotelFacilitiesRecyclerView = itemHotelFacilitiesRecyclerView;
        this.itemHotelPriceLayout = itemHotelPriceLayout;
        this.listCard = listCard;
        this.mainConstraint = mainConstraint;
        this.numberOfOvernightStays = numberOfOvernightStays;
        this.priceHolder = priceHolder;
        this.pricePerNightText = pricePerNightText;
        this.restrictionTitleSecondText = restrictionTitleSecondText;
        this.restrictionTitleText = restrictionTitleText;
        this.restrictionTitleThirdText = restrictionTitleThirdText;
        this.tabLayout = tabLayout;
        this.textViewRoomCountPrice = textViewRoomCountPrice;
        this.tick = tick;
        this.viewPagerImages = viewPagerImages;
    }

    @NonNull
    public MaterialCardView getRootCard() {
        // Same object as getRoot, typed as MaterialCardView so callers skip a cast.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding.getRoot; the view returned is the card passed as rootView, not
        // listCard.
        return rootView;
    }

}
