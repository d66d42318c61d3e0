package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * Holds a direct reference to every view of the hotel checkout layout, so callers reach views as
 * fields instead of looking each one up by id. Every field is final and set once in the
 * constructor, so the binding always describes the single view tree it was built from. If the
 * layout is inflated again, a new binding is needed, because these references keep pointing at the
 * old views.
 */
public final class PelvoVelBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers cannot swap the root for another
     * view. It is separate from constraintLayoutRoot, which is a public field of the same type;
     * the two are not assumed to be the same view.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout accommodationTotalPriceContainer;
    public final CytavexTextView accommodationTotalPriceContent;
    public final CytavexTextView accommodationTotalPriceTitle;
    public final ConstraintLayout billInfoLayoutId;
    public final CytavexTextView boardTypeCheckout;
    public final CytavexTextView cancelOptionCheckout;
    public final CytavexTextView cancellationOptionDateCheckout;
    public final CytavexImageView checkIconNoteHotelReservation;
    public final CytavexTextView checkInTextview;
    public final CytavexTextView checkOutTextview;
    public final ConstraintLayout checkinCheckoutDateContainerCheckout;
    public final CytavexTextView checkinDateCheckout;
    public final LinearLayout checkinDateLayoutCheckout;
    public final CytavexTextView checkinDayHourCheckout;
    public final CytavexTextView checkoutDateCheckout;
    public final LinearLayout checkoutDateLayoutCheckout;
    public final CytavexTextView checkoutDayHourCheckout;
    public final CytavexImageView comodoImageView;
    public final CytavexTextView comodoInfoCheckoutTextView;
    /**
     * Typed as the custom draggable button rather than a plain floating action button, so callers
     * can use its own members without a cast.
     */
    public final DraggableFloatingActionButton connectToSupportFab;
    public final ConstraintLayout constraintLayoutRoot;
    /**
     * Plain View fields such as this one hold views used only for their drawing, such as dividers
     * and shadows. Nothing else can be assumed about them beyond what View itself offers.
     */
    public final View couponDivider;
    public final FrameLayout creditCardCheckout;
    public final RelativeLayout creditCardCheckoutLayoutId;
    public final CytavexTextView currencyWarningTextView;
    public final View divider1;
    public final View divider2;
    public final CytavexTextView examineTotalCommentTextHotelDetail;
    public final LinearLayout fabContainer;
    public final View facilityNotesShadowView;
    public final CytavexTextView facilityTitleTextView;
    public final View firstDividerPriceDetail;
    public final LinearLayout hotelAccommodationNoteContainer;
    public final CytavexTextView hotelAccommodationNoteTextView;
    public final CytavexTextView hotelAddressCheckout;
    public final CytavexTextView hotelCompleteReservationTextview;
    public final ConstraintLayout hotelFacilityNotes;
    public final CytavexRecyclerView hotelFacilityNotesRecyclerView;
    public final LinearLayout hotelFeaturesLayoutCheckout;
    public final CytavexImageView hotelImageCheckout;
    public final CytavexTextView hotelNameCheckout;
    public final LinearLayout hotelNoteCheckout;
    public final LinearLayout hotelNoteCheckoutLayout;
    public final ConstraintLayout hotelReservationButton;
    public final ConstraintLayout hotelRoomDetailLayoutCheckout;
    public final LinearLayout hotelVoucherCode;
    public final CytavexTextView hotelVoucherCodeButton;
    public final LinearLayout hotelVoucherCodeContainer;
    public final CytavexTextView hotelVoucherCodeDeleteButton;
    public final LinearLayout hotelVoucherCodeDeleteContainer;
    public final CytavexTextView hotelVoucherCodeDeleteText;
    /**
     * This and noteHotelReservationNumberText are the two editable fields in the binding. Any
     * input they hold belongs to the live view and is lost if the binding is rebuilt over a fresh
     * inflation.
     */
    public final CytavexEditText hotelVoucherCodeText;
    public final LinearLayout hotelVoucherContainer;
    public final LinearLayout hotelVoucherDescription;
    public final LinearLayout hotelVoucherDescriptionInfoContainer;
    public final CytavexImageView hotelVoucherDescriptionInfoImage;
    public final CytavexTextView hotelVoucherDescriptionInfoText;
    public final CytavexTextView hotelVoucherDescriptionText;
    public final CytavexTextView hotelVoucherLoginButton;
    public final LinearLayout hotelVoucherLoginContainer;
    public final CytavexTextView hotelVoucherLoginText;
    public final CytavexTextView hotelVoucherPriceDescriptionTextView;
    public final LinearLayout hotelVoucherPriceLayout;
    public final CytavexTextView hotelVoucherPriceTextView;
    public final CytavexTextView hotelVoucherTitle;
    public final CytavexImageView hotelVoucherUpdownImage;
    public final CytavexImageView iconHotelNoteCheckout;
    public final CytavexImageView iconTotalPrice;
    public final View mailSuggestionFirstDivider;
    public final CytavexTextView mailSuggestionGmailTextView;
    public final CytavexTextView mailSuggestionHotmailTextView;
    public final ConstraintLayout mailSuggestionLayout;
    public final View mailSuggestionSecondDivider;
    public final CytavexTextView mailSuggestionWindowsliveTextView;
    /**
     * The three checkboxes in this binding (this one, smsAndMailPermissionCheckBox and
     * termsAndConditionsCheckBox) are separate controls. The binding keeps nothing between them;
     * any rule that links their states has to live in the calling code.
     */
    public final CytavexCheckBox masterpassAddCardCheckBox;
    public final CytavexTextView masterpassAddCardTextView;
    public final LinearLayout masterpassContainer;
    public final CytavexImageView masterpassLogoSecondaryImageView;
    public final CytavexTextView masterpassTermsCardTextView;
    public final CytavexTextView messageCounter;
    public final CytavexTextView nightCountCheckout;
    public final CytavexTextView nightCountPriceDetailTitle;
    public final CytavexEditText noteHotelReservationNumberText;
    public final LinearLayout noteLayoutCheckout;
    public final LinearLayout noteTextContainerHotelReservation;
    public final LinearLayout payHotelLayout;
    public final CytavexTextView payHotelText;
    public final LinearLayout policyLayoutCheckout;
    public final CytavexImageView policyLayoutIconContainer;
    public final ConstraintLayout priceContainerCheck;
    public final LinearLayout priceDetailContainer;
    public final LinearLayout priceDetailSecondContainer;
    public final LinearLayout priceDetailThirdContainer;
    public final CytavexTextView priceInfoHeaderCheckout;
    public final LinearLayout promotionPriceContainer;
    public final CytavexTextView promotionPriceContent;
    public final CytavexTextView promotionPriceTitle;
    public final CytavexImageView purchaseArrowCheckoutImageView;
    public final ConstraintLayout purchaseButtonContainer;
    public final ConstraintLayout purchaseButtonPelvoVel;
    public final CytavexTextView purchaseLabelCheckoutTextView;
    public final CytavexTextView purchasePriceCheckoutTextView;
    public final CytavexImageView purchaseSecureCheckoutImageView;
    public final CytavexTextView ratingPelvoVel;
    public final CytavexTextView ratingTextCheckout;
    public final ConstraintLayout reservationButtonPelvoVel;
    public final CytavexTextView reservationPayLaterInfoText;
    public final CytavexTextView roomTypeCheckout;
    /**
     * The scrolling container is its own field, apart from the root. Code that scrolls the
     * checkout page has to go through this reference, not through getRoot.
     */
    public final ScrollView rootScrollPelvoVel;
    public final CytavexTextView seeAllFacilityNotesTextView;
    public final CytavexCheckBox smsAndMailPermissionCheckBox;
    public final CytavexTextView smsAndMailPermissionTextView;
    /**
     * This is the only framework RatingBar here; the other rating fields are text views. So the
     * star count and the rating text are set apart and can disagree unless callers keep them in
     * step.
     */
    public final RatingBar starRatingCheckout;
    public final CytavexTextView subTotalPriceContent;
    public final LinearLayout subTotalPriceDetailContainer;
    public final CytavexTextView subTotalPriceTitle;
    public final CytavexTextView subtitleHotelNoteCheckout;
    public final CytavexCheckBox termsAndConditionsCheckBox;
    public final CytavexTextView termsAndConditionsTextView;
    /**
     * The field name is used exactly as it stands. Renaming it means changing every caller too,
     * since callers read the field by this name.
     */
    public final CytavexTextView titleHotelNoteCheckot;
    public final CytavexTextView titleTotalPriceCheckout;
    public final CytavexToolbar toolbar;
    public final CytavexTextView totalPriceCheckout;
    public final LinearLayout totalPricePriceDetailContainer;
    public final CytavexTextView totalPricePriceDetailContent;
    public final CytavexTextView totalPricePriceDetailTitle;
    public final View totalPriceShowDetail;
    public final CytavexTextView travellersDetailCheckout;
    public final FrameLayout travellersHotelInfoLayout;
    public final View viewPriceInfoLayoutCheckout;
    public final LinearLayout voucherCouponPriceDetailContainer;
    public final CytavexTextView voucherCouponPriceDetailContent;
    public final CytavexTextView voucherCouponPriceDetailTitle;
    public final CytavexTextView whatIsMasterpassTextViewId;

    /**
     * Takes every view already resolved and assigns it one to one, with no checks. The NonNull
     * annotations state the contract that each argument is present; they do not enforce it at run
     * time. A null argument therefore only fails later, at the first use of that field. Parameter
     * order has to match the field list exactly. Many neighbouring parameters share a type, so
     * swapping two of them still compiles but silently binds the wrong view.
     */
    public PelvoVelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout accommodationTotalPriceContainer, @NonNull CytavexTextView accommodationTotalPriceContent, @NonNull CytavexTextView accommodationTotalPriceTitle, @NonNull ConstraintLayout billInfoLayoutId, @NonNull CytavexTextView boardTypeCheckout, @NonNull CytavexTextView cancelOptionCheckout, @NonNull CytavexTextView cancellationOptionDateCheckout, @NonNull CytavexImageView checkIconNoteHotelReservation, @NonNull CytavexTextView checkInTextview, @NonNull CytavexTextView checkOutTextview, @NonNull ConstraintLayout checkinCheckoutDateContainerCheckout, @NonNull CytavexTextView checkinDateCheckout, @NonNull LinearLayout checkinDateLayoutCheckout, @NonNull CytavexTextView checkinDayHourCheckout, @NonNull CytavexTextView checkoutDateCheckout, @NonNull LinearLayout checkoutDateLayoutCheckout, @NonNull CytavexTextView checkoutDayHourCheckout, @NonNull CytavexImageView comodoImageView, @NonNull CytavexTextView comodoInfoCheckoutTextView, @NonNull DraggableFloatingActionButton connectToSupportFab, @NonNull ConstraintLayout constraintLayoutRoot, @NonNull View couponDivider, @NonNull FrameLayout creditCardCheckout, @NonNull RelativeLayout creditCardCheckoutLayoutId, @NonNull CytavexTextView currencyWarningTextView, @NonNull View divider1, @NonNull View divider2, @NonNull CytavexTextView examineTotalCommentTextHotelDetail, @NonNull LinearLayout fabContainer, @NonNull View facilityNotesShadowView, @NonNull CytavexTextView facilityTitleTextView, @NonNull View firstDividerPriceDetail, @NonNull LinearLayout hotelAccommodationNoteContainer, @NonNull CytavexTextView hotelAccommodationNoteTextView, @NonNull CytavexTextView hotelAddressCheckout, @NonNull CytavexTextView hotelCompleteReservationTextview, @NonNull ConstraintLayout hotelFacilityNotes, @NonNull CytavexRecyclerView hotelFacilityNotesRecyclerView, @NonNull LinearLayout hotelFeaturesLayoutCheckout, @NonNull CytavexImageView hotelImageCheckout, @NonNull CytavexTextView hotelNameCheckout, @NonNull LinearLayout hotelNoteCheckout, @NonNull LinearLayout hotelNoteCheckoutLayout, @NonNull ConstraintLayout hotelReservationButton, @NonNull ConstraintLayout hotelRoomDetailLayoutCheckout, @NonNull LinearLayout hotelVoucherCode, @NonNull CytavexTextView hotelVoucherCodeButton, @NonNull LinearLayout hotelVoucherCodeContainer, @NonNull CytavexTextView hotelVoucherCodeDeleteButton, @NonNull LinearLayout hotelVoucherCodeDeleteContainer, @NonNull CytavexTextView hotelVoucherCodeDeleteText, @NonNull CytavexEditText hotelVoucherCodeText, @NonNull LinearLayout hotelVoucherContainer, @NonNull LinearLayout hotelVoucherDescription, @NonNull LinearLayout hotelVoucherDescriptionInfoContainer, @NonNull CytavexImageView hotelVoucherDescriptionInfoImage, @NonNull CytavexTextView hotelVoucherDescriptionInfoText, @NonNull CytavexTextView hotelVoucherDescriptionText, @NonNull CytavexTextView hotelVoucherLoginButton, @NonNull LinearLayout hotelVoucherLoginContainer, @NonNull CytavexTextView hotelVoucherLoginText, @NonNull CytavexTextView hotelVoucherPriceDescriptionTextView, @NonNull LinearLayout hotelVoucherPriceLayout, @NonNull CytavexTextView hotelVoucherPriceTextView, @NonNull CytavexTextView hotelVoucherTitle, @NonNull CytavexImageView hotelVoucherUpdownImage, @NonNull CytavexImageView iconHotelNoteCheckout, @NonNull CytavexImageView iconTotalPrice, @NonNull View mailSuggestionFirstDivider, @NonNull CytavexTextView mailSuggestionGmailTextView, @NonNull CytavexTextView mailSuggestionHotmailTextView, @NonNull ConstraintLayout mailSuggestionLayout, @NonNull View mailSuggestionSecondDivider, @NonNull CytavexTextView mailSuggestionWindowsliveTextView, @NonNull CytavexCheckBox masterpassAddCardCheckBox, @NonNull CytavexTextView masterpassAddCardTextView, @NonNull LinearLayout masterpassContainer, @NonNull CytavexImageView masterpassLogoSecondaryImageView, @NonNull CytavexTextView masterpassTermsCardTextView, @NonNull CytavexTextView messageCounter, @NonNull CytavexTextView nightCountCheckout, @NonNull CytavexTextView nightCountPriceDetailTitle, @NonNull CytavexEditText noteHotelReservationNumberText, @NonNull LinearLayout noteLayoutCheckout, @NonNull LinearLayout noteTextContainerHotelReservation, @NonNull LinearLayout payHotelLayout, @NonNull CytavexTextView payHotelText, @NonNull LinearLayout policyLayoutCheckout, @NonNull CytavexImageView policyLayoutIconContainer, @NonNull ConstraintLayout priceContainerCheck, @NonNull LinearLayout priceDetailContainer, @NonNull LinearLayout priceDetailSecondContainer, @NonNull LinearLayout priceDetailThirdContainer, @NonNull CytavexTextView priceInfoHeaderCheckout, @NonNull LinearLayout promotionPriceContainer, @NonNull CytavexTextView promotionPriceContent, @NonNull CytavexTextView promotionPriceTitle, @NonNull CytavexImageView purchaseArrowCheckoutImageView, @NonNull ConstraintLayout purchaseButtonContainer, @NonNull ConstraintLayout purchaseButtonPelvoVel, @NonNull CytavexTextView purchaseLabelCheckoutTextView, @NonNull CytavexTextView purchasePriceCheckoutTextView, @NonNull CytavexImageView purchaseSecureCheckoutImageView, @NonNull CytavexTextView ratingPelvoVel, @NonNull CytavexTextView ratingTextCheckout, @NonNull ConstraintLayout reservationButtonPelvoVel, @NonNull CytavexTextView reservationPayLaterInfoText, @NonNull CytavexTextView roomTypeCheckout, @NonNull ScrollView rootScrollPelvoVel, @NonNull CytavexTextView seeAllFacilityNotesTextView, @NonNull CytavexCheckBox smsAndMailPermissionCheckBox, @NonNull CytavexTextView smsAndMailPermissionTextView, @NonNull RatingBar starRatingCheckout, @NonNull CytavexTextView subTotalPriceContent, @NonNull LinearLayout subTotalPriceDetailContainer, @NonNull CytavexTextView subTotalPriceTitle, @NonNull CytavexTextView subtitleHotelNoteCheckout, @NonNull CytavexCheckBox termsAndConditionsCheckBox, @NonNull CytavexTextView termsAndConditionsTextView, @NonNull CytavexTextView titleHotelNoteCheckot, @NonNull CytavexTextView titleTotalPriceCheckout, @NonNull CytavexToolbar toolbar, @NonNull CytavexTextView totalPriceCheckout, @NonNull LinearLayout totalPricePriceDetailContainer, @NonNull CytavexTextView totalPricePriceDetailContent, @NonNull CytavexTextView totalPricePriceDetailTitle, @NonNull View totalPriceShowDetail, @NonNull CytavexTextView travellersDetailCheckout, @NonNull FrameLayout travellersHotelInfoLayout, @NonNull View viewPriceInfoLayoutCheckout, @NonNull LinearLayout voucherCouponPriceDetailContainer, @NonNull CytavexTextView voucherCouponPriceDetailContent, @NonNull CytavexTextView voucherCouponPriceDetailTitle, @NonNull CytavexTextView whatIsMasterpassTextViewId) {
        this.rootView = rootView;
        this.accommodationTotalPriceContainer = accommodationTotalPriceContainer;
        this.accommodationTotalPriceContent = accommodationTotalPriceContent;
        this.accommodationTotalPriceTitle = accommodationTotalPriceTitle;
        this.billInfoLayoutId = billInfoLayoutId;
        this.boardTypeCheckout = boardTypeCheckout;
        this.cancelOptionCheckout = cancelOptionCheckout;
        this.cancellationOptionDateCheckout = cancellationOptionDateCheckout;
        this.checkIconNoteHotelReservation = checkIconNoteHotelReservation;
        this.checkInTextview = checkInTextview;
        this.checkOutTextview = checkOutTextview;
        this.checkinCheckoutDateContainerCheckout = checkinCheckoutDateContainerCheckout;
        this.checkinDateCheckout = checkinDateCheckout;
        this.checkinDateLayoutCheckout = checkinDateLayoutCheckout;
        this.checkinDayHourCheckout = checkinDayHourCheckout;
        this.checkoutDateCheckout = checkoutDateCheckout;
        this.checkoutDateLayoutCheckout = checkoutDateLayoutCheckout;
        this.checkoutDayHourCheckout = checkoutDayHourCheckout;
        this.comodoImageView = comodoImageView;
        this.comodoInfoCheckoutTextView = comodoInfoCheckoutTextView;
        this.connectToSupportFab = connectToSupportFab;
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.couponDivider = couponDivider;
        this.creditCardCheckout = creditCardCheckout;
        this.creditCardCheckoutLayoutId = creditCardCheckoutLayoutId;
        this.currencyWarningTextView = currencyWarningTextView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.examineTotalCommentTextHotelDetail = examineTotalCommentTextHotelDetail;
        this.fabContainer = fabContainer;
        this.facilityNotesShadowView = facilityNotesShadowView;
        this.facilityTitleTextView = facilityTitleTextView;
        this.firstDividerPriceDetail = firstDividerPriceDetail;
        this.hotelAccommodationNoteContainer = hotelAccommodationNoteContainer;
        this.hotelAccommodationNoteTextView = hotelAccommodationNoteTextView;
        this.hotelAddressCheckout = hotelAddressCheckout;
        this.hotelCompleteReservationTextview = hotelCompleteReservationTextview;
        this.hotelFacilityNotes = hotelFacilityNotes;
        this.hotelFacilityNotesRecyclerView = hotelFacilityNotesRecyclerView;
        this.hotelFeaturesLayoutCheckout = hotelFeaturesLayoutCheckout;
        this.hotelImageCheckout = hotelImageCheckout;
        this.hotelNameCheckout = hotelNameCheckout;
        this.hotelNoteCheckout = hotelNoteCheckout;
        this.hotelNoteCheckoutLayout = hotelNoteCheckoutLayout;
        this.hotelReservationButton = hotelReservationButton;
        this.hotelRoomDetailLayoutCheckout = hotelRoomDetailLayoutCheckout;
        this.hotelVoucherCode = hotelVoucherCode;
        this.hotelVoucherCodeButton = hotelVoucherCodeButton;
        this.hotelVoucherCodeContainer = hotelVoucherCodeContainer;
        this.hotelVoucherCodeDeleteButton = hotelVoucherCodeDeleteButton;
        this.hotelVoucherCodeDeleteContainer = hotelVoucherCodeDeleteContainer;
        this.hotelVoucherCodeDeleteText = hotelVoucherCodeDeleteText;
        this.hotelVoucherCodeText = hotelVoucherCodeText;
        this.hotelVoucherContainer = hotelVoucherContainer;
        this.hotelVoucherDescription = hotelVoucherDescription;
        this.hotelVoucherDescriptionInfoContainer = hotelVoucherDescriptionInfoContainer;
        this.hotelVoucherDescriptionInfoImage = hotelVoucherDescriptionInfoImage;
        this.hotelVoucherDescriptionInfoText = hotelVoucherDescriptionInfoText;
        this.hotelVoucherDescriptionText = hotelVoucherDescriptionText;
        this.hotelVoucherLoginButton = hotelVoucherLoginButton;
        this.hotelVoucherLoginContainer = hotelVoucherLoginContainer;
        this.hotelVoucherLoginText = hotelVoucherLoginText;
        this.hotelVoucherPriceDescriptionTextView = hotelVoucherPriceDescriptionTextView;
        this.hotelVoucherPriceLayout = hotelVoucherPriceLayout;
        this.hotelVoucherPriceTextView = hotelVoucherPriceTextView;
        this.hotelVoucherTitle = hotelVoucherTitle;
        this.hotelVoucherUpdownImage = hotelVoucherUpdownImage;
        this.iconHotelNoteCheckout = iconHotelNoteCheckout;
        this.iconTotalPrice = iconTotalPrice;
        this.mailSuggestionFirstDivider = mailSuggestionFirstDivider;
        this.mailSuggestionGmailTextView = mailSuggestionGmailTextView;
        this.mailSuggestionHotmailTextView = mailSuggestionHotmailTextView;
        this.mailSuggestionLayout = mailSuggestionLayout;
        this.mailSuggestionSecondDivider = mailSuggestionSecondDivider;
        this.mailSuggestionWindowsliveTextView = mailSuggestionWindowsliveTextView;
        this.masterpassAddCardCheckBox = masterpassAddCardCheckBox;
        this.masterpassAddCardTextView = masterpassAddCardTextView;
        this.masterpassContainer = masterpassContainer;
        this.masterpassLogoSecondaryImageView = masterpassLogoSecondaryImageView;
        this.masterpassTermsCardTextView = masterpassTermsCardTextView;
        this.messageCounter = messageCounter;
        this.nightCountCheckout = nightCountCheckout;
        this.nightCountPriceDetailTitle = nightCountPriceDetailTitle;
        this.noteHotelReservationNumberText = noteHotelReservationNumberText;
        this.noteLayoutCheckout = noteLayoutCheckout;
        this.noteTextContainerHotelReservation = noteTextContainerHotelReservation;
        this.payHotelLayout = payHotelLayout;
        this.payHotelText = payHotelText;
        this.policyLayoutCheckout = policyLayoutCheckout;
        this.policyLayoutIconContainer = policyLayoutIconContainer;
        this.priceContainerCheck = priceContainerCheck;
        this.priceDetailContainer = priceDetailContainer;
        this.priceDetailSecondContainer = priceDetailSecondContainer;
        this.priceDetailThirdContainer = priceDetailThirdContainer;
        this.priceInfoHeaderCheckout = priceInfoHeaderCheckout;
        this.promotionPriceContainer = promotionPriceContainer;
        this.promotionPriceContent = promotionPriceContent;
        this.promotionPriceTitle = promotionPriceTitle;
        this.purchaseArrowCheckoutImageView = purchaseArrowCheckoutImageView;
        this.purchaseButtonContainer = purchaseButtonContainer;
        this.purchaseButtonPelvoVel = purchaseButtonPelvoVel;
        this.purchaseLabelCheckoutTextView = purchaseLabelCheckoutTextView;
        this.purchasePriceCheckoutTextView = purchasePriceCheckoutTextView;
        this.purchaseSecureCheckoutImageView = purchaseSecureCheckoutImageView;
        this.ratingPelvoVel = ratingPelvoVel;
        this.ratingTextCheckout = ratingTextCheckout;
        this.reservationButtonPelvoVel = reservationButtonPelvoVel;
        this.reservationPayLaterInfoText = reservationPayLaterInfoText;
        this.roomTypeCheckout = roomTypeCheckout;
        this.rootScrollPelvoVel = rootScrollPelvoVel;
        this.seeAllFacilityNotesTextView = seeAllFacilityNotesTextView;
        this.smsAndMailPermissionCheckBox = smsAndMailPermissionCheckBox;
        this.smsAndMailPermissionTextView = smsAndMailPermissionTextView;
        this.starRatingCheckout = starRatingCheckout;
        this.subTotalPriceContent = subTotalPriceContent;
        this.subTotalPriceDetailContainer = subTotalPriceDetailContainer;
        this.subTotalPriceTitle = subTotalPriceTitle;
        this.subtitleHotelNoteCheckout = subtitleHotelNoteCheckout;
        this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
        this.termsAndConditionsTextView = termsAndConditionsTextView;
        this.titleHotelNoteCheckot = titleHotelNoteCheckot;
        this.titleTotalPriceCheckout = titleTotalPriceCheckout;
        this.toolbar = toolbar;
        this.totalPriceCheckout = totalPriceCheckout;
        this.totalPricePriceDetailContainer = totalPricePriceDetailContainer;
        this.totalPricePriceDetailContent = totalPricePriceDetailContent;
        this.totalPricePriceDetailTitle = totalPricePriceDetailTitle;
        this.totalPriceShowDetail = totalPriceShowDetail;
        this.travellersDetailCheckout = travellersDetailCheckout;
        this.travellersHotelInfoLayout = travellersHotelInfoLayout;
        this.viewPriceInfoLayoutCheckout = viewPriceInfoLayoutCheckout;
        this.voucherCouponPriceDetailContainer = voucherCouponPriceDetailContainer;
        this.voucherCouponPriceDetailContent = voucherCouponPriceDetailContent;
        this.voucherCouponPriceDetailTitle = voucherCouponPriceDetailTitle;
        this.whatIsMasterpassTextViewId = whatIsMasterpassTextViewId;
    }

    /**
     * Fulfils the LayoutBinding contract by handing back the root passed to the constructor. It is
     * final, so a subclass cannot return a different view, and it never returns null as long as
     * the constructor was given a non-null root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
