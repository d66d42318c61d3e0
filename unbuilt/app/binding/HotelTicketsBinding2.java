package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for a hotel ticket item with a ConstraintLayout root. It stores a long fixed list of
 * views and does no lookups or checks of its own. Every field is final and non-null, so the set of
 * views cannot change after construction.
 */
public final class HotelTicketsBinding2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout amountPayContainerLayout;

    @NonNull
    public final CytavexTextView amountYouTitleTextview;

    @NonNull
    public final CytavexTextView cancelOptionCheckout;

    @NonNull
    public final CytavexTextView checkinTitleTextview;

    @NonNull
    public final CytavexTextView checkoutTitleTextview;

    @NonNull
    public final LinearLayout discountCouponContainerLayout;

    @NonNull
    public final CytavexTextView discountCouponTitleTextview;

    /**
     * The dividers are numbered 1, 2, 3, 4, 6 and 8; there are no divider5 or divider7 fields.
     * They are plain Views, so only View methods apply to them without a cast.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider6;

    @NonNull
    public final View divider8;

    @NonNull
    public final CytavexTextView downloadInvoiceTextview;

    @NonNull
    public final LinearLayout hotelAccommodationNoteContainer;

    @NonNull
    public final CytavexTextView hotelAccommodationNoteTextView;

    @NonNull
    public final LinearLayout hotelPnrTicketsPolicyLayout;

    /**
     * This field name says bus ticket although it sits in the hotel item; it is used as it stands.
     */
    @NonNull
    public final LinearLayout itemBusTicketCancelLayout;

    @NonNull
    public final CytavexTextView itemHotelAccommodationDoneTextview;

    @NonNull
    public final CytavexTextView itemHotelBoardType;

    @NonNull
    public final CytavexTextView itemHotelCancelOption;

    @NonNull
    public final LinearLayout itemHotelDownloadInvoiceLayout;

    @NonNull
    public final CytavexTextView itemHotelNightCount;

    @NonNull
    public final LinearLayout itemHotelReservationDetailsLayout;

    @NonNull
    public final CytavexTextView itemHotelRestrictionDescription;

    @NonNull
    public final CytavexTextView itemHotelRoomType;

    @NonNull
    public final LinearLayout itemHotelTicketChangeLayout;

    @NonNull
    public final LinearLayout itemHotelTicketConfigContainer;

    @NonNull
    public final LinearLayout itemHotelTicketDownloadLayout;

    @NonNull
    public final LinearLayout itemHotelTicketShareLayout;

    @NonNull
    public final CytavexTextView itemHotelTicketsCancelledTicketsTextView;

    @NonNull
    public final ConstraintLayout itemHotelTicketsCheckInCheckOutRootLayout;

    @NonNull
    public final CytavexTextView itemHotelTicketsCheckInDate;

    @NonNull
    public final CytavexTextView itemHotelTicketsCheckInDayHour;

    @NonNull
    public final LinearLayout itemHotelTicketsCheckInLayout;

    @NonNull
    public final CytavexTextView itemHotelTicketsCheckOutDate;

    @NonNull
    public final CytavexTextView itemHotelTicketsCheckOutDayHour;

    @NonNull
    public final LinearLayout itemHotelTicketsCheckOutLayout;

    @NonNull
    public final CytavexImageView itemHotelTicketsHotelImage;

    @NonNull
    public final CytavexTextView itemHotelTicketsHotelLocation;

    @NonNull
    public final CytavexTextView itemHotelTicketsHotelName;

    @NonNull
    public final LinearLayout itemHotelTicketsHotelNameLocationLayout;

    @NonNull
    public final ConstraintLayout itemHotelTicketsNameLocationRootLayout;

    @NonNull
    public final LinearLayout itemHotelTicketsOperationCodeLayout;

    @NonNull
    public final CytavexTextView itemHotelTicketsOperationCodeTextview;

    @NonNull
    public final CytavexTextView itemHotelTicketsReservationNo;

    @NonNull
    public final LinearLayout itemHotelTicketsReservationNoLayout;

    @NonNull
    public final CytavexTextView itemHotelTicketsReservationOwnerDetailText;

    /**
     * itemHotelTicketsRootLayout is a ConstraintLayout field kept separately from rootView.
     * Nothing in this class says whether the two are the same object, so it should not be used in
     * place of getRoot.
     */
    @NonNull
    public final ConstraintLayout itemHotelTicketsRootLayout;

    @NonNull
    public final CytavexTextView itemHotelTicketsTotalPrice;

    @NonNull
    public final LinearLayout itemHotelTicketsTotalPriceLayout;

    @NonNull
    public final CytavexTextView itemHotelTravellersDetailTextview;

    @NonNull
    public final CytavexTextView operationCodeLabel;

    @NonNull
    public final LinearLayout payHotelLayout;

    @NonNull
    public final CytavexTextView payHotelText;

    @NonNull
    public final CytavexImageView policyLayoutIconContainer;

    @NonNull
    public final CytavexTextView reservationNoTextview;

    @NonNull
    public final CytavexImageView ticketCancelImg;

    @NonNull
    public final CytavexTextView ticketCancelText;

    @NonNull
    public final CytavexImageView ticketChangeImg;

    @NonNull
    public final CytavexTextView ticketChangeText;

    /**
     * ticketDownloadText is typed as CytavexImageView despite the Text in its name. Code that
     * expects a text view here will not compile.
     */
    @NonNull
    public final CytavexImageView ticketDownloadText;

    @NonNull
    public final CytavexImageView ticketShareImg;

    @NonNull
    public final CytavexTextView titleAmountPay;

    @NonNull
    public final CytavexTextView titleDiscountCoupon;

    @NonNull
    public final CytavexTextView totalPriceTitleTextview;

    /**
     * The parameters map one to one onto the fields, in declaration order. Many neighbouring
     * parameters share a type, such as CytavexTextView or LinearLayout, so passing two of them in
     * swapped order still compiles and only shows up as wrong views at run time. Keep the order of
     * the call in step with this list.
     */
    public HotelTicketsBinding2(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout amountPayContainerLayout,
            @NonNull CytavexTextView amountYouTitleTextview,
            @NonNull CytavexTextView cancelOptionCheckout,
            @NonNull CytavexTextView checkinTitleTextview,
            @NonNull CytavexTextView checkoutTitleTextview,
            @NonNull LinearLayout discountCouponContainerLayout,
            @NonNull CytavexTextView discountCouponTitleTextview, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
            @NonNull View divider6, @NonNull View divider8,
            @NonNull CytavexTextView downloadInvoiceTextview,
            @NonNull LinearLayout hotelAccommodationNoteContainer,
            @NonNull CytavexTextView hotelAccommodationNoteTextView,
            @NonNull LinearLayout hotelPnrTicketsPolicyLayout,
            @NonNull LinearLayout itemBusTicketCancelLayout,
            @NonNull CytavexTextView itemHotelAccommodationDoneTextview,
            @NonNull CytavexTextView itemHotelBoardType,
            @NonNull CytavexTextView itemHotelCancelOption,
            @NonNull LinearLayout itemHotelDownloadInvoiceLayout,
            @NonNull CytavexTextView itemHotelNightCount,
            @NonNull LinearLayout itemHotelReservationDetailsLayout,
            @NonNull CytavexTextView itemHotelRestrictionDescription,
            @NonNull CytavexTextView itemHotelRoomType,
            @NonNull LinearLayout itemHotelTicketChangeLayout,
            @NonNull LinearLayout itemHotelTicketConfigContainer,
            @NonNull LinearLayout itemHotelTicketDownloadLayout,
            @NonNull LinearLayout itemHotelTicketShareLayout,
            @NonNull CytavexTextView itemHotelTicketsCancelledTicketsTextView,
            @NonNull ConstraintLayout itemHotelTicketsCheckInCheckOutRootLayout,
            @NonNull CytavexTextView itemHotelTicketsCheckInDate,
            @NonNull CytavexTextView itemHotelTicketsCheckInDayHour,
            @NonNull LinearLayout itemHotelTicketsCheckInLayout,
            @NonNull CytavexTextView itemHotelTicketsCheckOutDate,
            @NonNull CytavexTextView itemHotelTicketsCheckOutDayHour,
            @NonNull LinearLayout itemHotelTicketsCheckOutLayout,
            @NonNull CytavexImageView itemHotelTicketsHotelImage,
            @NonNull CytavexTextView itemHotelTicketsHotelLocation,
            @NonNull CytavexTextView itemHotelTicketsHotelName,
            @NonNull LinearLayout itemHotelTicketsHotelNameLocationLayout,
            @NonNull ConstraintLayout itemHotelTicketsNameLocationRootLayout,
            @NonNull LinearLayout itemHotelTicketsOperationCodeLayout,
            @NonNull CytavexTextView itemHotelTicketsOperationCodeTextview,
            @NonNull CytavexTextView itemHotelTicketsReservationNo,
            @NonNull LinearLayout itemHotelTicketsReservationNoLayout,
            @NonNull CytavexTextView itemHotelTicketsReservationOwnerDetailText,
            @NonNull ConstraintLayout itemHotelTicketsRootLayout,
            @NonNull CytavexTextView itemHotelTicketsTotalPrice,
            @NonNull LinearLayout itemHotelTicketsTotalPriceLayout,
            @NonNull CytavexTextView itemHotelTravellersDetailTextview,
            @NonNull CytavexTextView operationCodeLabel, @NonNull LinearLayout payHotelLayout,
            @NonNull CytavexTextView payHotelText,
            @NonNull CytavexImageView policyLayoutIconContainer,
            @NonNull CytavexTextView reservationNoTextview,
            @NonNull CytavexImageView ticketCancelImg, @NonNull CytavexTextView ticketCancelText,
            @NonNull CytavexImageView ticketChangeImg, @NonNull CytavexTextView ticketChangeText,
            @NonNull CytavexImageView ticketDownloadText, @NonNull CytavexImageView ticketShareImg,
            @NonNull CytavexTextView titleAmountPay, @NonNull CytavexTextView titleDiscountCoupon,
            @NonNull CytavexTextView totalPriceTitleTextview) {
        this.rootView = rootView;
        this.amountPayContainerLayout = amountPayContainerLayout;
        this.amountYouTitleTextview = amountYouTitleTextview;
        this.cancelOptionCheckout = cancelOptionCheckout;
        this.checkinTitleTextview = checkinTitleTextview;
        this.checkoutTitleTextview = checkoutTitleTextview;
        this.discountCouponContainerLayout = discountCouponContainerLayout;
        this.discountCouponTitleTextview = discountCouponTitleTextview;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider6 = divider6;
        this.divider8 = divider8;
        this.downloadInvoiceTextview = downloadInvoiceTextview;
        this.hotelAccommodationNoteContainer = hotelAccommodationNoteContainer;
        this.hotelAccommodationNoteTextView = hotelAccommodationNoteTextView;
        this.hotelPnrTicketsPolicyLayout = hotelPnrTicketsPolicyLayout;
        this.itemBusTicketCancelLayout = itemBusTicketCancelLayout;
        this.itemHotelAccommodationDoneTextview = itemHotelAccommodationDoneTextview;
        this.itemHotelBoardType = itemHotelBoardType;
        this.itemHotelCancelOption = itemHotelCancelOption;
        this.itemHotelDownloadInvoiceLayout = itemHotelDownloadInvoiceLayout;
        this.itemHotelNightCount = itemHotelNightCount;
        this.itemHotelReservationDetailsLayout = itemHotelReservationDetailsLayout;
        this.itemHotelRestrictionDescription = itemHotelRestrictionDescription;
        this.itemHotelRoomType = itemHotelRoomType;
        this.itemHotelTicketChangeLayout = itemHotelTicketChangeLayout;
        this.itemHotelTicketConfigContainer = itemHotelTicketConfigContainer;
        this.itemHotelTicketDownloadLayout = itemHotelTicketDownloadLayout;
        this.itemHotelTicketShareLayout = itemHotelTicketShareLayout;
        this.itemHotelTicketsCancelledTicketsTextView = itemHotelTicketsCancelledTicketsTextView;
        this.itemHotelTicketsCheckInCheckOutRootLayout = itemHotelTicketsCheckInCheckOutRootLayout;
        this.itemHotelTicketsCheckInDate = itemHotelTicketsCheckInDate;
        this.itemHotelTicketsCheckInDayHour = itemHotelTicketsCheckInDayHour;
        this.itemHotelTicketsCheckInLayout = itemHotelTicketsCheckInLayout;
        this.itemHotelTicketsCheckOutDate = itemHotelTicketsCheckOutDate;
        this.itemHotelTicketsCheckOutDayHour = itemHotelTicketsCheckOutDayHour;
        this.itemHotelTicketsCheckOutLayout = itemHotelTicketsCheckOutLayout;
        this.itemHotelTicketsHotelImage = itemHotelTicketsHotelImage;
        this.itemHotelTicketsHotelLocation = itemHotelTicketsHotelLocation;
        this.itemHotelTicketsHotelName = itemHotelTicketsHotelName;
        this.itemHotelTicketsHotelNameLocationLayout = itemHotelTicketsHotelNameLocationLayout;
        this.itemHotelTicketsNameLocationRootLayout = itemHotelTicketsNameLocationRootLayout;
        this.itemHotelTicketsOperationCodeLayout = itemHotelTicketsOperationCodeLayout;
        this.itemHotelTicketsOperationCodeTextview = itemHotelTicketsOperationCodeTextview;
        this.itemHotelTicketsReservationNo = itemHotelTicketsReservationNo;
        this.itemHotelTicketsReservationNoLayout = itemHotelTicketsReservationNoLayout;
        this.itemHotelTicketsReservationOwnerDetailText = itemHotelTicketsReservationOwnerDetailText;
        this.itemHotelTicketsRootLayout = itemHotelTicketsRootLayout;
        this.itemHotelTicketsTotalPrice = itemHotelTicketsTotalPrice;
        this.itemHotelTicketsTotalPriceLayout = itemHotelTicketsTotalPriceLayout;
        this.itemHotelTravellersDetailTextview = itemHotelTravellersDetailTextview;
        this.operationCodeLabel = operationCodeLabel;
        this.payHotelLayout = payHotelLayout;
        this.payHotelText = payHotelText;
        this.policyLayoutIconContainer = policyLayoutIconContainer;
        this.reservationNoTextview = reservationNoTextview;
        this.ticketCancelImg = ticketCancelImg;
        this.ticketCancelText = ticketCancelText;
        this.ticketChangeImg = ticketChangeImg;
        this.ticketChangeText = ticketChangeText;
        this.ticketDownloadText = ticketDownloadText;
        this.ticketShareImg = ticketShareImg;
        this.titleAmountPay = titleAmountPay;
        this.titleDiscountCoupon = titleDiscountCoupon;
        this.totalPriceTitleTextview = totalPriceTitleTextview;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout, so constraint-specific
     * calls need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
