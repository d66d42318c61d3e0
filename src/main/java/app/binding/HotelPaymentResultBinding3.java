/*
 * Gathers typed references to the views of a hotel payment result screen whose root is a
 * ConstraintLayout, so callers reach each widget through a named field rather than an id lookup.
 * The constructor takes the root plus 48 view references, ordered alphabetically by field name,
 * and keeps each in a final field. getRoot exposes the root for the ViewBinding contract. The
 * fields cover cards, text views, image views, linear and constraint layouts, a scroll view, a
 * list, a toolbar and a guideline, and none of them can be replaced after construction.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * Silences unused-member warnings, since a caller may read only some of the 48 public fields.
 */
@SuppressWarnings("unused")
public final class HotelPaymentResultBinding3 implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is a separate field from constraintLayoutRoot
     * even though both hold a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a LinearLayout rather than a Button. This is one of ten LinearLayout fields, which
     * also include searchCarButton2, so only LinearLayout, ViewGroup and View methods are
     * available on it.
     */
    @NonNull
    public final LinearLayout btnSearchFlight;

    /**
     * One of four MaterialCardView fields, with hotelPaymentOperationNoCardView,
     * hotelPaymentReservationNoCardView and hotelPaymentStatusCardView. Card styling such as
     * stroke, elevation or corner radius goes through the MaterialCardView API.
     */
    @NonNull
    public final MaterialCardView cardViewBillingInfo;

    @NonNull
    public final ConstraintLayout constraintLayoutRoot;

    /**
     * copyOperationCode and copyReservationCode have the same type and sit next to each other in
     * the argument list. Swapping those two arguments compiles and binds each view to the other's
     * field.
     */
    @NonNull
    public final CytavexImageView copyOperationCode;

    @NonNull
    public final CytavexImageView copyReservationCode;

    /**
     * This is the first of 21 fields of one text view type, which make up most of the parameter
     * list. Only argument position tells them apart, so a swap among them compiles without
     * complaint.
     */
    @NonNull
    public final CytavexTextView flightAllFlightSearchButtonText;

    @NonNull
    public final CytavexTextView flightAllFlightSearchTitle;

    @NonNull
    public final CytavexTextView flightAllFlightsTitle;

    @NonNull
    public final LinearLayout flightCarCrossSellBanner;

    @NonNull
    public final CytavexTextView flightPlanYourFlightHeader;

    @NonNull
    public final MaterialCardView hotelPaymentOperationNoCardView;

    @NonNull
    public final MaterialCardView hotelPaymentReservationNoCardView;

    @NonNull
    public final CytavexTextView hotelPaymentResultBookingContractTextView;

    @NonNull
    public final CytavexTextView hotelPaymentResultBookingTermsTextView;

    @NonNull
    public final CytavexTextView hotelPaymentResultReservationDetailContactText;

    /**
     * A ScrollView accepts only one direct child. Scrolling it from code uses scrollTo,
     * smoothScrollTo or fullScroll on this reference.
     */
    @NonNull
    public final ScrollView hotelPaymentResultRootScrollView;

    @NonNull
    public final LinearLayout hotelPaymentShareDownloadLayout;

    @NonNull
    public final MaterialCardView hotelPaymentStatusCardView;

    @NonNull
    public final CytavexTextView hotelPaymentSuccessOperationNoLabel;

    @NonNull
    public final CytavexTextView hotelPaymentSuccessOperationNoTextView;

    @NonNull
    public final CytavexTextView hotelPaymentSuccessReservationNoLabel;

    @NonNull
    public final CytavexTextView hotelPaymentSuccessReservationNoTextView;

    @NonNull
    public final CytavexImageView hotelResultStatusImageView;

    @NonNull
    public final LinearLayout itemHotelPaymentDownloadLayout;

    @NonNull
    public final LinearLayout itemHotelPaymentShareLayout;

    /**
     * Typed only as View, like view1, so only base View methods can be used without a cast.
     */
    @NonNull
    public final View leftCornerView;

    @NonNull
    public final LinearLayout llHotelSuccessBannerContainer;

    @NonNull
    public final LinearLayout llRentCarPassiveContainer;

    /**
     * Held as a ConstraintLayout, so it is a container, not a text view. It shares its type with
     * constraintLayoutRoot and rootView.
     */
    @NonNull
    public final ConstraintLayout rentCarBannerDiscountPrice;

    @NonNull
    public final CytavexTextView rentCarBannerHeaderPriceInfo;

    @NonNull
    public final CytavexTextView rentCarBannerPopularAreaAllCarsTitle;

    @NonNull
    public final CytavexTextView rentCarBannerPopularAreaAllCarsTouch;

    @NonNull
    public final CytavexTextView rentCarBannerPopularAreaTextView;

    @NonNull
    public final CytavexTextView rentCarBannerRentNowText;

    @NonNull
    public final LinearLayout rentCarCrossSellBanner;

    @NonNull
    public final CytavexTextView resultStatusTextView;

    /**
     * A RecyclerView shows no items until it has both an adapter and a LayoutManager, and the
     * binding assigns neither.
     */
    @NonNull
    public final RecyclerView rvHotelSuccessBanner;

    @NonNull
    public final LinearLayout searchCarButton2;

    @NonNull
    public final CytavexTextView seeAllRentCarsButton;

    /**
     * Held as a LinearLayout, so image-specific methods are not available on it.
     */
    @NonNull
    public final LinearLayout supriseBoxIcon;

    @NonNull
    public final CytavexTextView textViewBillingHeader;

    @NonNull
    public final CytavexImageView ticketChangeImg;

    @NonNull
    public final CytavexTextView ticketChangeText;

    @NonNull
    public final CytavexImageView ticketShareImg;

    @NonNull
    public final CytavexTextView ticketShareText;

    @NonNull
    public final CytavexToolbar toolbar;

    /**
     * A Guideline is not drawn. It only serves as an anchor that other views are constrained to,
     * and it can be moved with setGuidelineBegin, setGuidelineEnd or setGuidelinePercent.
     */
    @NonNull
    public final Guideline verticalScreenMiddle;

    @NonNull
    public final View view1;

    public HotelPaymentResultBinding3(@NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayout btnSearchFlight,
            @NonNull final MaterialCardView cardViewBillingInfo,
            @NonNull final ConstraintLayout constraintLayoutRoot,
            @NonNull final CytavexImageView copyOperationCode,
            @NonNull final CytavexImageView copyReservationCode,
            @NonNull final CytavexTextView flightAllFlightSearchButtonText,
            @NonNull final CytavexTextView flightAllFlightSearchTitle,
            @NonNull final CytavexTextView flightAllFlightsTitle,
            @NonNull final LinearLayout flightCarCrossSellBanner,
            @NonNull final CytavexTextView flightPlanYourFlightHeader,
            @NonNull final MaterialCardView hotelPaymentOperationNoCardView,
            @NonNull final MaterialCardView hotelPaymentReservationNoCardView,
            @NonNull final CytavexTextView hotelPaymentResultBookingContractTextView,
            @NonNull final CytavexTextView hotelPaymentResultBookingTermsTextView,
            @NonNull final CytavexTextView hotelPaymentResultReservationDetailContactText,
            @NonNull final ScrollView hotelPaymentResultRootScrollView,
            @NonNull final LinearLayout hotelPaymentShareDownloadLayout,
            @NonNull final MaterialCardView hotelPaymentStatusCardView,
            @NonNull final CytavexTextView hotelPaymentSuccessOperationNoLabel,
            @NonNull final CytavexTextView hotelPaymentSuccessOperationNoTextView,
            @NonNull final CytavexTextView hotelPaymentSuccessReservationNoLabel,
            @NonNull final CytavexTextView hotelPaymentSuccessReservationNoTextView,
            @NonNull final CytavexImageView hotelResultStatusImageView,
            @NonNull final LinearLayout itemHotelPaymentDownloadLayout,
            @NonNull final LinearLayout itemHotelPaymentShareLayout,
            @NonNull final View leftCornerView,
            @NonNull final LinearLayout llHotelSuccessBannerContainer,
            @NonNull final LinearLayout llRentCarPassiveContainer,
            @NonNull final ConstraintLayout rentCarBannerDiscountPrice,
            @NonNull final CytavexTextView rentCarBannerHeaderPriceInfo,
            @NonNull final CytavexTextView rentCarBannerPopularAreaAllCarsTitle,
            @NonNull final CytavexTextView rentCarBannerPopularAreaAllCarsTouch,
            @NonNull final CytavexTextView rentCarBannerPopularAreaTextView,
            @NonNull final CytavexTextView rentCarBannerRentNowText,
            @NonNull final LinearLayout rentCarCrossSellBanner,
            @NonNull final CytavexTextView resultStatusTextView,
            @NonNull final RecyclerView rvHotelSuccessBanner,
            @NonNull final LinearLayout searchCarButton2,
            @NonNull final CytavexTextView seeAllRentCarsButton,
            @NonNull final LinearLayout supriseBoxIcon,
            @NonNull final CytavexTextView textViewBillingHeader,
            @NonNull final CytavexImageView ticketChangeImg,
            @NonNull final CytavexTextView ticketChangeText,
            @NonNull final CytavexImageView ticketShareImg,
            @NonNull final CytavexTextView ticketShareText,
            @NonNull final CytavexToolbar toolbar,
            @NonNull final Guideline verticalScreenMiddle,
            @NonNull final View view1) {
        // Assignments mirror the parameter order one to one. All 49 fields are final, so Java's
        // definite-assignment rule forces each to be set exactly once here.
        this.rootView = rootView;
        this.btnSearchFlight = btnSearchFlight;
        this.cardViewBillingInfo = cardViewBillingInfo;
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.copyOperationCode = copyOperationCode;
        this.copyReservationCode = copyReservationCode;
        this.flightAllFlightSearchButtonText = flightAllFlightSearchButtonText;
        this.flightAllFlightSearchTitle = flightAllFlightSearchTitle;
        this.flightAllFlightsTitle = flightAllFlightsTitle;
        this.flightCarCrossSellBanner = flightCarCrossSellBanner;
        this.flightPlanYourFlightHeader = flightPlanYourFlightHeader;
        this.hotelPaymentOperationNoCardView = hotelPaymentOperationNoCardView;
        this.hotelPaymentReservationNoCardView = hotelPaymentReservationNoCardView;
        this.hotelPaymentResultBookingContractTextView = hotelPaymentResultBookingContractTextView;
        this.hotelPaymentResultBookingTermsTextView = hotelPaymentResultBookingTermsTextView;
        this.hotelPaymentResultReservationDetailContactText = hotelPaymentResultReservationDetailContactText;
        this.hotelPaymentResultRootScrollView = hotelPaymentResultRootScrollView;
        this.hotelPaymentShareDownloadLayout = hotelPaymentShareDownloadLayout;
        this.hotelPaymentStatusCardView = hotelPaymentStatusCardView;
        this.hotelPaymentSuccessOperationNoLabel = hotelPaymentSuccessOperationNoLabel;
        this.hotelPaymentSuccessOperationNoTextView = hotelPaymentSuccessOperationNoTextView;
        this.hotelPaymentSuccessReservationNoLabel = hotelPaymentSuccessReservationNoLabel;
        this.hotelPaymentSuccessReservationNoTextView = hotelPaymentSuccessReservationNoTextView;
        this.hotelResultStatusImageView = hotelResultStatusImageView;
        this.itemHotelPaymentDownloadLayout = itemHotelPaymentDownloadLayout;
        this.itemHotelPaymentShareLayout = itemHotelPaymentShareLayout;
        this.leftCornerView = leftCornerView;
        this.llHotelSuccessBannerContainer = llHotelSuccessBannerContainer;
        this.llRentCarPassiveContainer = llRentCarPassiveContainer;
        this.rentCarBannerDiscountPrice = rentCarBannerDiscountPrice;
        this.rentCarBannerHeaderPriceInfo = rentCarBannerHeaderPriceInfo;
        this.rentCarBannerPopularAreaAllCarsTitle = rentCarBannerPopularAreaAllCarsTitle;
        this.rentCarBannerPopularAreaAllCarsTouch = rentCarBannerPopularAreaAllCarsTouch;
        this.rentCarBannerPopularAreaTextView = rentCarBannerPopularAreaTextView;
        this.rentCarBannerRentNowText = rentCarBannerRentNowText;
        this.rentCarCrossSellBanner = rentCarCrossSellBanner;
        this.resultStatusTextView = resultStatusTextView;
        this.rvHotelSuccessBanner = rvHotelSuccessBanner;
        this.searchCarButton2 = searchCarButton2;
        this.seeAllRentCarsButton = seeAllRentCarsButton;
        this.supriseBoxIcon = supriseBoxIcon;
        this.textViewBillingHeader = textViewBillingHeader;
        this.ticketChangeImg = ticketChangeImg;
        this.ticketChangeText = ticketChangeText;
        this.ticketShareImg = ticketShareImg;
        this.ticketShareText = ticketShareText;
        this.toolbar = toolbar;
        this.verticalScreenMiddle = verticalScreenMiddle;
        this.view1 = view1;
    }

    /**
     * Returns the stored root widened to View, and the same object on every call.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
