/*
 * Holds references to the thirty-one child views of a hotel payment result layout, plus its root.
 * Nothing is looked up or checked here; the constructor stores exactly what it receives. The root
 * is accepted only as a ConstraintLayout but is kept as a plain View. getRoot is therefore the
 * only way to reach it, and it returns the root without its layout type.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelPaymentResultBinding implements ViewBinding {
    /**
     * All view fields are public and final. Callers may change a view's properties but cannot
     * replace the view a field refers to after construction.
     */
    public final LinearLayout boardContainer;
    public final CytavexTextView cancelOptionCheckout;
    public final CytavexTextView checkinTitleTextview;
    public final CytavexTextView checkoutTitleTextview;
    public final View divider1;
    public final View divider2;
    public final LinearLayout hotelPnrTicketsPolicyLayout;
    public final CytavexTextView itemHotelBoardType;
    public final CytavexTextView itemHotelCancelOption;
    public final CytavexTextView itemHotelNightCount;
    public final MaterialCardView itemHotelPaymentResultBookingPreviewLayout;
    public final ConstraintLayout itemHotelPaymentResultCheckInCheckOutRootLayout;
    public final CytavexTextView itemHotelPaymentResultCheckInDate;
    public final CytavexTextView itemHotelPaymentResultCheckInDayHour;
    public final LinearLayout itemHotelPaymentResultCheckInLayout;
    public final CytavexTextView itemHotelPaymentResultCheckOutDate;
    public final CytavexTextView itemHotelPaymentResultCheckOutDayHour;
    public final LinearLayout itemHotelPaymentResultCheckOutLayout;
    public final CytavexTextView itemHotelPaymentResultHotelAddress;
    public final CytavexImageView itemHotelPaymentResultHotelImage;
    public final CytavexTextView itemHotelPaymentResultHotelName;
    public final LinearLayout itemHotelPaymentResultHotelNameLocationLayout;
    public final ConstraintLayout itemHotelPaymentResultNameLocationRootLayout;
    /**
     * This is a separate constructor argument from rootView. The constructor does not require the
     * two to be the same view, so code using one should not assume it is the other.
     */
    public final ConstraintLayout itemHotelPaymentResultRootLayout;
    public final LinearLayout itemHotelReservationDetailsLayout;
    public final CytavexTextView itemHotelRoomType;
    public final CytavexTextView itemHotelTravellersDetailTextview;
    public final LinearLayout payHotelLayout;
    public final CytavexTextView payHotelText;
    public final CytavexImageView policyLayoutIconContainer;
    public final LinearLayout roomTypeContainer;
    /**
     * Declared as View, but the constructor accepts only a ConstraintLayout, so at run time it
     * always holds a ConstraintLayout. Code that needs that type must cast the result of getRoot.
     */
    private final View rootView;

    /**
     * Stores thirty-two arguments with no null checks. Long runs of text views and linear layouts
     * share a type, so arguments put out of order within a run compile and bind silently to the
     * wrong fields. divider1 and divider2 in particular look the same to the compiler.
     */
    public HotelPaymentResultBinding(ConstraintLayout rootView, LinearLayout boardContainer, CytavexTextView cancelOptionCheckout, CytavexTextView checkinTitleTextview, CytavexTextView checkoutTitleTextview, View divider1, View divider2, LinearLayout hotelPnrTicketsPolicyLayout, CytavexTextView itemHotelBoardType, CytavexTextView itemHotelCancelOption, CytavexTextView itemHotelNightCount, MaterialCardView itemHotelPaymentResultBookingPreviewLayout, ConstraintLayout itemHotelPaymentResultCheckInCheckOutRootLayout, CytavexTextView itemHotelPaymentResultCheckInDate, CytavexTextView itemHotelPaymentResultCheckInDayHour, LinearLayout itemHotelPaymentResultCheckInLayout, CytavexTextView itemHotelPaymentResultCheckOutDate, CytavexTextView itemHotelPaymentResultCheckOutDayHour, LinearLayout itemHotelPaymentResultCheckOutLayout, CytavexTextView itemHotelPaymentResultHotelAddress, CytavexImageView itemHotelPaymentResultHotelImage, CytavexTextView itemHotelPaymentResultHotelName, LinearLayout itemHotelPaymentResultHotelNameLocationLayout, ConstraintLayout itemHotelPaymentResultNameLocationRootLayout, ConstraintLayout itemHotelPaymentResultRootLayout, LinearLayout itemHotelReservationDetailsLayout, CytavexTextView itemHotelRoomType, CytavexTextView itemHotelTravellersDetailTextview, LinearLayout payHotelLayout, CytavexTextView payHotelText, CytavexImageView policyLayoutIconContainer, LinearLayout roomTypeContainer) {
        this.rootView = rootView;
        this.boardContainer = boardContainer;
        this.cancelOptionCheckout = cancelOptionCheckout;
        this.checkinTitleTextview = checkinTitleTextview;
        this.checkoutTitleTextview = checkoutTitleTextview;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.hotelPnrTicketsPolicyLayout = hotelPnrTicketsPolicyLayout;
        this.itemHotelBoardType = itemHotelBoardType;
        this.itemHotelCancelOption = itemHotelCancelOption;
        this.itemHotelNightCount = itemHotelNightCount;
        this.itemHotelPaymentResultBookingPreviewLayout = itemHotelPaymentResultBookingPreviewLayout;
        this.itemHotelPaymentResultCheckInCheckOutRootLayout = itemHotelPaymentResultCheckInCheckOutRootLayout;
        this.itemHotelPaymentResultCheckInDate = itemHotelPaymentResultCheckInDate;
        this.itemHotelPaymentResultCheckInDayHour = itemHotelPaymentResultCheckInDayHour;
        this.itemHotelPaymentResultCheckInLayout = itemHotelPaymentResultCheckInLayout;
        this.itemHotelPaymentResultCheckOutDate = itemHotelPaymentResultCheckOutDate;
        this.itemHotelPaymentResultCheckOutDayHour = itemHotelPaymentResultCheckOutDayHour;
        this.itemHotelPaymentResultCheckOutLayout = itemHotelPaymentResultCheckOutLayout;
        this.itemHotelPaymentResultHotelAddress = itemHotelPaymentResultHotelAddress;
        this.itemHotelPaymentResultHotelImage = itemHotelPaymentResultHotelImage;
        this.itemHotelPaymentResultHotelName = itemHotelPaymentResultHotelName;
        this.itemHotelPaymentResultHotelNameLocationLayout = itemHotelPaymentResultHotelNameLocationLayout;
        this.itemHotelPaymentResultNameLocationRootLayout = itemHotelPaymentResultNameLocationRootLayout;
        this.itemHotelPaymentResultRootLayout = itemHotelPaymentResultRootLayout;
        this.itemHotelReservationDetailsLayout = itemHotelReservationDetailsLayout;
        this.itemHotelRoomType = itemHotelRoomType;
        this.itemHotelTravellersDetailTextview = itemHotelTravellersDetailTextview;
        this.payHotelLayout = payHotelLayout;
        this.payHotelText = payHotelText;
        this.policyLayoutIconContainer = policyLayoutIconContainer;
        this.roomTypeContainer = roomTypeContainer;
    }

    @Override
    public final View getRoot() {
        // Returns the root as stored. No method here exposes it with its ConstraintLayout type.
        return this.rootView;
    }
}
