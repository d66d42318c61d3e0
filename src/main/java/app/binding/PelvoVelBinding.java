/*
 * Turns one layout resource into an object that holds typed references to the views inside it, so
 * code that drives the screen reads fields instead of searching the tree. Control enters through
 * inflate, which builds the tree from R.layout.pelvo_vel and may attach it to a parent, and then
 * passes to bind. bind runs one lookup per required id, stops at the first id it cannot find, and
 * hands every reference to the constructor. Each of the 134 public fields and the private root is
 * final and set once, so a binding describes exactly one view tree. getRoot exposes the top view
 * through the ViewBinding interface.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import com.cytavex.androidside.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements the AndroidX ViewBinding interface, whose one required method is getRoot; everything
 * else is this class's own API. The class is final and has no setters, so its contents never
 * change after construction. If a view is later removed from the tree, its field still points at
 * the detached object. In the shown code only bind creates instances, but the constructor is
 * public and accepts any set of views with matching types.
 */
public final class PelvoVelBinding implements ViewBinding {
    /**
     * The top view of the layout, held privately and reached only through getRoot. bind fills it
     * by casting the view it was handed to ConstraintLayout, so it is the very object the caller
     * passed in, not a child found by id. Every other field refers to a descendant of this view,
     * or to this view itself when its id matches the one looked up.
     */
    private final ConstraintLayout rootView;
    /**
     * Accommodation price row: a LinearLayout container plus its content and title text views.
     * Several groups below follow the same container, content and title pattern. Because the
     * container is its own field, a caller can change the whole row, for example its visibility,
     * through one reference. The three views are found independently by id, so nothing here proves
     * the texts are children of this container; only the layout file decides that.
     */
    public final LinearLayout accommodationTotalPriceContainer;
    public final CytavexTextView accommodationTotalPriceContent;
    public final CytavexTextView accommodationTotalPriceTitle;
    /**
     * Typed as ConstraintLayout because bind assigns the findViewById result to this type. If the
     * layout declares a different view class under bill_info_layout_id, bind fails with a
     * ClassCastException rather than with the missing-view error. The same rule holds for every
     * typed field: the class the layout inflates must be the declared type here or a subclass of
     * it.
     */
    public final ConstraintLayout billInfoLayoutId;
    /**
     * Text views for board type, cancel option and cancellation date. The binding only stores the
     * references and never writes text into them, so they show whatever the layout declares until
     * caller code sets their content.
     */
    public final CytavexTextView boardTypeCheckout;
    public final CytavexTextView cancelOptionCheckout;
    public final CytavexTextView cancellationOptionDateCheckout;
    /**
     * Image view typed as the app's own image view class. As with every custom widget type here,
     * the layout must declare that class, or a subclass of it, under
     * check_icon_note_hotel_reservation for the assignment in bind to succeed.
     */
    public final CytavexImageView checkIconNoteHotelReservation;
    /**
     * Check-in and check-out labels and values. The ids use two spellings: check_in_textview and
     * check_out_textview separate the words, while the checkin_* and checkout_* ids do not. These
     * are distinct ids, so renaming one in the layout without changing the matching lookup in bind
     * makes bind throw for that id.
     */
    public final CytavexTextView checkInTextview;
    public final CytavexTextView checkOutTextview;
    /**
     * ConstraintLayout for the date block. Each half has its own LinearLayout field,
     * checkinDateLayoutCheckout and checkoutDateLayoutCheckout, plus separate date and day-hour
     * text views. All of them are bound independently, so the nesting between them is set only by
     * the layout.
     */
    public final ConstraintLayout checkinCheckoutDateContainerCheckout;
    public final CytavexTextView checkinDateCheckout;
    public final LinearLayout checkinDateLayoutCheckout;
    public final CytavexTextView checkinDayHourCheckout;
    public final CytavexTextView checkoutDateCheckout;
    public final LinearLayout checkoutDateLayoutCheckout;
    public final CytavexTextView checkoutDayHourCheckout;
    /**
     * This image view and the text view declared after it form a pair with a shared id prefix.
     * Both are required lookups, so removing either from the layout breaks bind even if no caller
     * ever reads that field.
     */
    public final CytavexImageView comodoImageView;
    public final CytavexTextView comodoInfoCheckoutTextView;
    /**
     * Typed as the app's draggable floating action button rather than a stock button, so callers
     * reach that widget's own API directly from the field. fabContainer, a LinearLayout, is bound
     * separately; the binding records no parent-child link between the two.
     */
    public final DraggableFloatingActionButton connectToSupportFab;
    /**
     * A ConstraintLayout found by the id constraint_layout_root. It is a distinct field from
     * rootView, which comes from the cast of the bound view rather than from a lookup. The two can
     * turn out to be the same object, as noted where bind looks it up.
     */
    public final ConstraintLayout constraintLayoutRoot;
    /**
     * Bound as plain View, which every view class extends, so this lookup can fail only by
     * absence, never by a cast error. Callers get only base View methods from the field, such as
     * visibility, without casting.
     */
    public final View couponDivider;
    /**
     * Two separate containers for the card area: a FrameLayout under credit_card_checkout and a
     * RelativeLayout under credit_card_checkout_layout_id. The binding adds no children to either,
     * and it does not check whether one is nested inside the other.
     */
    public final FrameLayout creditCardCheckout;
    public final RelativeLayout creditCardCheckoutLayoutId;
    public final CytavexTextView currencyWarningTextView;
    /**
     * Dividers named only by number. Their ids, divider1 and divider2, are short and generic. If a
     * nested or included layout reuses either id, findViewById returns the first match in its
     * depth-first search, and the field may point at a divider other than the one expected.
     */
    public final View divider1;
    public final View divider2;
    public final CytavexTextView examineTotalCommentTextHotelDetail;
    public final LinearLayout fabContainer;
    /**
     * Plain View bound under facility_notes_shadow_view. Only the base View API is available
     * through this field, and any view class in the layout satisfies the lookup.
     */
    public final View facilityNotesShadowView;
    public final CytavexTextView facilityTitleTextView;
    public final View firstDividerPriceDetail;
    public final LinearLayout hotelAccommodationNoteContainer;
    public final CytavexTextView hotelAccommodationNoteTextView;
    public final CytavexTextView hotelAddressCheckout;
    public final CytavexTextView hotelCompleteReservationTextview;
    public final ConstraintLayout hotelFacilityNotes;
    /**
     * The only list widget in the binding. This class sets no adapter or layout manager on it, so
     * anything the list needs comes either from the widget class itself or from caller code.
     */
    public final CytavexRecyclerView hotelFacilityNotesRecyclerView;
    public final LinearLayout hotelFeaturesLayoutCheckout;
    /**
     * Hotel image view. The binding loads no image into it, so it shows whatever the layout
     * declares until caller code sets a source.
     */
    public final CytavexImageView hotelImageCheckout;
    public final CytavexTextView hotelNameCheckout;
    /**
     * hotelNoteCheckout and hotelNoteCheckoutLayout are both LinearLayouts with near-identical
     * ids, hotel_note_checkout and hotel_note_checkout_layout. They are looked up separately, so
     * if the ids were swapped in the layout, bind would still succeed but each field would hold
     * the other view.
     */
    public final LinearLayout hotelNoteCheckout;
    public final LinearLayout hotelNoteCheckoutLayout;
    public final ConstraintLayout hotelReservationButton;
    public final ConstraintLayout hotelRoomDetailLayoutCheckout;
    /**
     * Start of the voucher block, the largest group here: containers for code entry, delete,
     * login, description and price areas, each with its own text or image fields. All of them are
     * bound at once regardless of what the screen shows, so every one must exist in the layout
     * even if caller code keeps most of them hidden.
     */
    public final LinearLayout hotelVoucherCode;
    /**
     * Several actions in the voucher block, including this code button, the delete button and the
     * login button, are text views rather than Button widgets. The binding treats them as text
     * views and sets no listeners on them; any click behaviour comes from caller code.
     */
    public final CytavexTextView hotelVoucherCodeButton;
    public final LinearLayout hotelVoucherCodeContainer;
    public final CytavexTextView hotelVoucherCodeDeleteButton;
    public final LinearLayout hotelVoucherCodeDeleteContainer;
    public final CytavexTextView hotelVoucherCodeDeleteText;
    /**
     * One of two editable fields here; the other is noteHotelReservationNumberText. Both use the
     * app's own edit text class. The binding never reads their text, so code that needs the
     * entered value reads it through these references.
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
    /**
     * Mail suggestion row: a ConstraintLayout, three suggestion text views and two dividers
     * between them. Each is a separate required lookup. To drop one suggestion from the layout,
     * its field, constructor parameter, assignment and lookup must all be removed together;
     * changing only some of them breaks compilation or makes bind throw.
     */
    public final View mailSuggestionFirstDivider;
    public final CytavexTextView mailSuggestionGmailTextView;
    public final CytavexTextView mailSuggestionHotmailTextView;
    public final ConstraintLayout mailSuggestionLayout;
    public final View mailSuggestionSecondDivider;
    public final CytavexTextView mailSuggestionWindowsliveTextView;
    /**
     * Check box typed as the app's own check box class. This class neither reads nor listens to
     * its checked state, and the same holds for the other two check boxes,
     * smsAndMailPermissionCheckBox and termsAndConditionsCheckBox. Any check on their state
     * belongs to the code that holds the binding.
     */
    public final CytavexCheckBox masterpassAddCardCheckBox;
    public final CytavexTextView masterpassAddCardTextView;
    public final LinearLayout masterpassContainer;
    public final CytavexImageView masterpassLogoSecondaryImageView;
    public final CytavexTextView masterpassTermsCardTextView;
    /**
     * A text view whose name suggests a counter. The binding links it to no edit text, so any
     * counting and text updates here are done by caller code.
     */
    public final CytavexTextView messageCounter;
    public final CytavexTextView nightCountCheckout;
    public final CytavexTextView nightCountPriceDetailTitle;
    public final CytavexEditText noteHotelReservationNumberText;
    public final LinearLayout noteLayoutCheckout;
    public final LinearLayout noteTextContainerHotelReservation;
    /**
     * Pay-at-hotel layout and its text, with reservationPayLaterInfoText declared further down.
     * The three are independent lookups, and none is conditional: bind requires all of them
     * whichever payment path the screen ends up using.
     */
    public final LinearLayout payHotelLayout;
    public final CytavexTextView payHotelText;
    public final LinearLayout policyLayoutCheckout;
    public final CytavexImageView policyLayoutIconContainer;
    /**
     * ConstraintLayout under price_container_check. It is bound on its own; the price text views
     * near it are not reached through it but are looked up from the root like every other field.
     */
    public final ConstraintLayout priceContainerCheck;
    /**
     * Three price detail containers named by position: first, second and third. bind checks only
     * that each id is present, not the order in which they appear in the layout.
     */
    public final LinearLayout priceDetailContainer;
    public final LinearLayout priceDetailSecondContainer;
    public final LinearLayout priceDetailThirdContainer;
    public final CytavexTextView priceInfoHeaderCheckout;
    public final LinearLayout promotionPriceContainer;
    public final CytavexTextView promotionPriceContent;
    public final CytavexTextView promotionPriceTitle;
    public final CytavexImageView purchaseArrowCheckoutImageView;
    /**
     * purchaseButtonContainer and purchaseButtonPelvoVel, and later reservationButtonPelvoVel and
     * hotelReservationButton, are ConstraintLayouts rather than Button widgets. The binding sets
     * no listener on any of them, so tap handling comes entirely from caller code.
     */
    public final ConstraintLayout purchaseButtonContainer;
    public final ConstraintLayout purchaseButtonPelvoVel;
    public final CytavexTextView purchaseLabelCheckoutTextView;
    public final CytavexTextView purchasePriceCheckoutTextView;
    public final CytavexImageView purchaseSecureCheckoutImageView;
    /**
     * Two kinds of rating display. ratingPelvoVel and ratingTextCheckout are text views, while
     * starRatingCheckout further down is the stock RatingBar, the only framework rating widget
     * bound here.
     */
    public final CytavexTextView ratingPelvoVel;
    public final CytavexTextView ratingTextCheckout;
    public final ConstraintLayout reservationButtonPelvoVel;
    public final CytavexTextView reservationPayLaterInfoText;
    public final CytavexTextView roomTypeCheckout;
    /**
     * The only ScrollView bound. A ScrollView takes a single direct child, so whatever the layout
     * nests under root_scroll_pelvo_vel sits inside one container. The binding does not scroll it
     * or change its position.
     */
    public final ScrollView rootScrollPelvoVel;
    /**
     * Text view bound next to the facility notes list. The binding creates no connection between
     * it and hotelFacilityNotesRecyclerView; any behaviour on tap is wired by caller code.
     */
    public final CytavexTextView seeAllFacilityNotesTextView;
    public final CytavexCheckBox smsAndMailPermissionCheckBox;
    public final CytavexTextView smsAndMailPermissionTextView;
    public final RatingBar starRatingCheckout;
    /**
     * Subtotal row: content text, LinearLayout container and title text. It follows the container,
     * content and title pattern used by the accommodation, promotion, total and voucher coupon
     * rows.
     */
    public final CytavexTextView subTotalPriceContent;
    public final LinearLayout subTotalPriceDetailContainer;
    public final CytavexTextView subTotalPriceTitle;
    public final CytavexTextView subtitleHotelNoteCheckout;
    public final CytavexCheckBox termsAndConditionsCheckBox;
    public final CytavexTextView termsAndConditionsTextView;
    /**
     * The field and its id keep the spelling checkot. bind looks it up as
     * R.id.title_hotel_note_checkot, so the layout must use exactly that id for bind to succeed.
     */
    public final CytavexTextView titleHotelNoteCheckot;
    public final CytavexTextView titleTotalPriceCheckout;
    /**
     * Typed as the app's own toolbar class. The binding only locates it; installing it as an
     * action bar or wiring its navigation is left to the code that holds the binding.
     */
    public final CytavexToolbar toolbar;
    /**
     * There are two separate total-price displays: totalPriceCheckout with
     * titleTotalPriceCheckout, and the totalPricePriceDetail container, content and title in the
     * detail block. The binding keeps them independent, so updating one leaves the other
     * unchanged.
     */
    public final CytavexTextView totalPriceCheckout;
    public final LinearLayout totalPricePriceDetailContainer;
    public final CytavexTextView totalPricePriceDetailContent;
    public final CytavexTextView totalPricePriceDetailTitle;
    /**
     * Plain View bound under total_price_show_detail. Its View type gives callers click listeners
     * and visibility without a cast, and any view class in the layout fits it.
     */
    public final View totalPriceShowDetail;
    public final CytavexTextView travellersDetailCheckout;
    /**
     * FrameLayout bound under travellers_hotel_info_layout, next to the travellersDetailCheckout
     * text view. Like every field here, it is found from the root by id, not from its neighbours.
     */
    public final FrameLayout travellersHotelInfoLayout;
    /**
     * Another plain View, under view_price_info_layout_checkout. Because it is typed as View, this
     * lookup can fail only when the id is absent.
     */
    public final View viewPriceInfoLayoutCheckout;
    /**
     * Voucher coupon price row: container, content and title, matching the accommodation and
     * promotion rows. It is a separate group from the voucher entry block above, with its own ids.
     */
    public final LinearLayout voucherCouponPriceDetailContainer;
    public final CytavexTextView voucherCouponPriceDetailContent;
    public final CytavexTextView voucherCouponPriceDetailTitle;
    public final CytavexTextView whatIsMasterpassTextViewId;

    public PelvoVelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout accommodationTotalPriceContainer, @NonNull CytavexTextView accommodationTotalPriceContent, @NonNull CytavexTextView accommodationTotalPriceTitle, @NonNull ConstraintLayout billInfoLayoutId, @NonNull CytavexTextView boardTypeCheckout, @NonNull CytavexTextView cancelOptionCheckout, @NonNull CytavexTextView cancellationOptionDateCheckout, @NonNull CytavexImageView checkIconNoteHotelReservation, @NonNull CytavexTextView checkInTextview, @NonNull CytavexTextView checkOutTextview, @NonNull ConstraintLayout checkinCheckoutDateContainerCheckout, @NonNull CytavexTextView checkinDateCheckout, @NonNull LinearLayout checkinDateLayoutCheckout, @NonNull CytavexTextView checkinDayHourCheckout, @NonNull CytavexTextView checkoutDateCheckout, @NonNull LinearLayout checkoutDateLayoutCheckout, @NonNull CytavexTextView checkoutDayHourCheckout, @NonNull CytavexImageView comodoImageView, @NonNull CytavexTextView comodoInfoCheckoutTextView, @NonNull DraggableFloatingActionButton connectToSupportFab, @NonNull ConstraintLayout constraintLayoutRoot, @NonNull View couponDivider, @NonNull FrameLayout creditCardCheckout, @NonNull RelativeLayout creditCardCheckoutLayoutId, @NonNull CytavexTextView currencyWarningTextView, @NonNull View divider1, @NonNull View divider2, @NonNull CytavexTextView examineTotalCommentTextHotelDetail, @NonNull LinearLayout fabContainer, @NonNull View facilityNotesShadowView, @NonNull CytavexTextView facilityTitleTextView, @NonNull View firstDividerPriceDetail, @NonNull LinearLayout hotelAccommodationNoteContainer, @NonNull CytavexTextView hotelAccommodationNoteTextView, @NonNull CytavexTextView hotelAddressCheckout, @NonNull CytavexTextView hotelCompleteReservationTextview, @NonNull ConstraintLayout hotelFacilityNotes, @NonNull CytavexRecyclerView hotelFacilityNotesRecyclerView, @NonNull LinearLayout hotelFeaturesLayoutCheckout, @NonNull CytavexImageView hotelImageCheckout, @NonNull CytavexTextView hotelNameCheckout, @NonNull LinearLayout hotelNoteCheckout, @NonNull LinearLayout hotelNoteCheckoutLayout, @NonNull ConstraintLayout hotelReservationButton, @NonNull ConstraintLayout hotelRoomDetailLayoutCheckout, @NonNull LinearLayout hotelVoucherCode, @NonNull CytavexTextView hotelVoucherCodeButton, @NonNull LinearLayout hotelVoucherCodeContainer, @NonNull CytavexTextView hotelVoucherCodeDeleteButton, @NonNull LinearLayout hotelVoucherCodeDeleteContainer, @NonNull CytavexTextView hotelVoucherCodeDeleteText, @NonNull CytavexEditText hotelVoucherCodeText, @NonNull LinearLayout hotelVoucherContainer, @NonNull LinearLayout hotelVoucherDescription, @NonNull LinearLayout hotelVoucherDescriptionInfoContainer, @NonNull CytavexImageView hotelVoucherDescriptionInfoImage, @NonNull CytavexTextView hotelVoucherDescriptionInfoText, @NonNull CytavexTextView hotelVoucherDescriptionText, @NonNull CytavexTextView hotelVoucherLoginButton, @NonNull LinearLayout hotelVoucherLoginContainer, @NonNull CytavexTextView hotelVoucherLoginText, @NonNull CytavexTextView hotelVoucherPriceDescriptionTextView, @NonNull LinearLayout hotelVoucherPriceLayout, @NonNull CytavexTextView hotelVoucherPriceTextView, @NonNull CytavexTextView hotelVoucherTitle, @NonNull CytavexImageView hotelVoucherUpdownImage, @NonNull CytavexImageView iconHotelNoteCheckout, @NonNull CytavexImageView iconTotalPrice, @NonNull View mailSuggestionFirstDivider, @NonNull CytavexTextView mailSuggestionGmailTextView, @NonNull CytavexTextView mailSuggestionHotmailTextView, @NonNull ConstraintLayout mailSuggestionLayout, @NonNull View mailSuggestionSecondDivider, @NonNull CytavexTextView mailSuggestionWindowsliveTextView, @NonNull CytavexCheckBox masterpassAddCardCheckBox, @NonNull CytavexTextView masterpassAddCardTextView, @NonNull LinearLayout masterpassContainer, @NonNull CytavexImageView masterpassLogoSecondaryImageView, @NonNull CytavexTextView masterpassTermsCardTextView, @NonNull CytavexTextView messageCounter, @NonNull CytavexTextView nightCountCheckout, @NonNull CytavexTextView nightCountPriceDetailTitle, @NonNull CytavexEditText noteHotelReservationNumberText, @NonNull LinearLayout noteLayoutCheckout, @NonNull LinearLayout noteTextContainerHotelReservation, @NonNull LinearLayout payHotelLayout, @NonNull CytavexTextView payHotelText, @NonNull LinearLayout policyLayoutCheckout, @NonNull CytavexImageView policyLayoutIconContainer, @NonNull ConstraintLayout priceContainerCheck, @NonNull LinearLayout priceDetailContainer, @NonNull LinearLayout priceDetailSecondContainer, @NonNull LinearLayout priceDetailThirdContainer, @NonNull CytavexTextView priceInfoHeaderCheckout, @NonNull LinearLayout promotionPriceContainer, @NonNull CytavexTextView promotionPriceContent, @NonNull CytavexTextView promotionPriceTitle, @NonNull CytavexImageView purchaseArrowCheckoutImageView, @NonNull ConstraintLayout purchaseButtonContainer, @NonNull ConstraintLayout purchaseButtonPelvoVel, @NonNull CytavexTextView purchaseLabelCheckoutTextView, @NonNull CytavexTextView purchasePriceCheckoutTextView, @NonNull CytavexImageView purchaseSecureCheckoutImageView, @NonNull CytavexTextView ratingPelvoVel, @NonNull CytavexTextView ratingTextCheckout, @NonNull ConstraintLayout reservationButtonPelvoVel, @NonNull CytavexTextView reservationPayLaterInfoText, @NonNull CytavexTextView roomTypeCheckout, @NonNull ScrollView rootScrollPelvoVel, @NonNull CytavexTextView seeAllFacilityNotesTextView, @NonNull CytavexCheckBox smsAndMailPermissionCheckBox, @NonNull CytavexTextView smsAndMailPermissionTextView, @NonNull RatingBar starRatingCheckout, @NonNull CytavexTextView subTotalPriceContent, @NonNull LinearLayout subTotalPriceDetailContainer, @NonNull CytavexTextView subTotalPriceTitle, @NonNull CytavexTextView subtitleHotelNoteCheckout, @NonNull CytavexCheckBox termsAndConditionsCheckBox, @NonNull CytavexTextView termsAndConditionsTextView, @NonNull CytavexTextView titleHotelNoteCheckot, @NonNull CytavexTextView titleTotalPriceCheckout, @NonNull CytavexToolbar toolbar, @NonNull CytavexTextView totalPriceCheckout, @NonNull LinearLayout totalPricePriceDetailContainer, @NonNull CytavexTextView totalPricePriceDetailContent, @NonNull CytavexTextView totalPricePriceDetailTitle, @NonNull View totalPriceShowDetail, @NonNull CytavexTextView travellersDetailCheckout, @NonNull FrameLayout travellersHotelInfoLayout, @NonNull View viewPriceInfoLayoutCheckout, @NonNull LinearLayout voucherCouponPriceDetailContainer, @NonNull CytavexTextView voucherCouponPriceDetailContent, @NonNull CytavexTextView voucherCouponPriceDetailTitle, @NonNull CytavexTextView whatIsMasterpassTextViewId) {
        // The order of these assignments has no effect, since each writes a different final field
        // and none reads another. Every final field must be assigned exactly once here, or
        // compilation fails.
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
     * Implements ViewBinding.getRoot. The return type is widened to View, so a caller that needs
     * the ConstraintLayout type must cast; the private field itself keeps the narrower type.
     */
    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same instance on every call; nothing is created or looked up.
        return rootView;
    }

    public static PelvoVelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. With a non-null parent and
        // false, LayoutInflater uses the parent to generate layout params for the root without
        // adding it, and returns the inflated root itself. With true it would return parent
        // instead, and bind would then cast and search the parent rather than this layout's top
        // view.
        View root = inflater.inflate(R.layout.pelvo_vel, parent, false);
        // Attachment happens after inflation and before binding, so the views are already in
        // parent's hierarchy when bind runs. bind searches from root downward, so attaching does
        // not change which views it finds.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates to bind, so a layout missing any required view throws here too. In that case
        // the root may already have been added to parent before the exception.
        return bind(root);
    }

    /**
     * Looks up each view by id (the root itself is the layout's top view); a missing view throws,
     * naming its id.
     */
    @NonNull
    public static PelvoVelBinding bind(@NonNull View rootView) {
        // Each lookup searches the given view and its descendants depth-first and returns the
        // first view whose id matches, or null. The result type is inferred from the declared
        // local type through findViewById's generic signature, so a view of an incompatible class
        // throws ClassCastException at this assignment, before the null check.
        LinearLayout accommodationTotalPriceContainer = rootView.findViewById(R.id.accommodation_total_price_container);
        // Every lookup is followed by the same null check, and the first failure ends bind with
        // the exception from missingView. Checks run in the order written: if both divider1 and
        // toolbar are absent, the message names only divider1, and the toolbar error appears only
        // after divider1 is restored.
        if (accommodationTotalPriceContainer == null) {
            throw missingView(rootView, R.id.accommodation_total_price_container);
        }
        CytavexTextView accommodationTotalPriceContent = rootView.findViewById(R.id.accommodation_total_price_content);
        if (accommodationTotalPriceContent == null) {
            throw missingView(rootView, R.id.accommodation_total_price_content);
        }
        CytavexTextView accommodationTotalPriceTitle = rootView.findViewById(R.id.accommodation_total_price_title);
        if (accommodationTotalPriceTitle == null) {
            throw missingView(rootView, R.id.accommodation_total_price_title);
        }
        ConstraintLayout billInfoLayoutId = rootView.findViewById(R.id.bill_info_layout_id);
        if (billInfoLayoutId == null) {
            throw missingView(rootView, R.id.bill_info_layout_id);
        }
        CytavexTextView boardTypeCheckout = rootView.findViewById(R.id.board_type_checkout);
        if (boardTypeCheckout == null) {
            throw missingView(rootView, R.id.board_type_checkout);
        }
        CytavexTextView cancelOptionCheckout = rootView.findViewById(R.id.cancel_option_checkout);
        if (cancelOptionCheckout == null) {
            throw missingView(rootView, R.id.cancel_option_checkout);
        }
        CytavexTextView cancellationOptionDateCheckout = rootView.findViewById(R.id.cancellation_option_date_checkout);
        if (cancellationOptionDateCheckout == null) {
            throw missingView(rootView, R.id.cancellation_option_date_checkout);
        }
        CytavexImageView checkIconNoteHotelReservation = rootView.findViewById(R.id.check_icon_note_hotel_reservation);
        if (checkIconNoteHotelReservation == null) {
            throw missingView(rootView, R.id.check_icon_note_hotel_reservation);
        }
        CytavexTextView checkInTextview = rootView.findViewById(R.id.check_in_textview);
        if (checkInTextview == null) {
            throw missingView(rootView, R.id.check_in_textview);
        }
        CytavexTextView checkOutTextview = rootView.findViewById(R.id.check_out_textview);
        if (checkOutTextview == null) {
            throw missingView(rootView, R.id.check_out_textview);
        }
        ConstraintLayout checkinCheckoutDateContainerCheckout = rootView.findViewById(R.id.checkin_checkout_date_container_checkout);
        if (checkinCheckoutDateContainerCheckout == null) {
            throw missingView(rootView, R.id.checkin_checkout_date_container_checkout);
        }
        CytavexTextView checkinDateCheckout = rootView.findViewById(R.id.checkin_date_checkout);
        if (checkinDateCheckout == null) {
            throw missingView(rootView, R.id.checkin_date_checkout);
        }
        LinearLayout checkinDateLayoutCheckout = rootView.findViewById(R.id.checkin_date_layout_checkout);
        if (checkinDateLayoutCheckout == null) {
            throw missingView(rootView, R.id.checkin_date_layout_checkout);
        }
        CytavexTextView checkinDayHourCheckout = rootView.findViewById(R.id.checkin_day_hour_checkout);
        if (checkinDayHourCheckout == null) {
            throw missingView(rootView, R.id.checkin_day_hour_checkout);
        }
        CytavexTextView checkoutDateCheckout = rootView.findViewById(R.id.checkout_date_checkout);
        if (checkoutDateCheckout == null) {
            throw missingView(rootView, R.id.checkout_date_checkout);
        }
        LinearLayout checkoutDateLayoutCheckout = rootView.findViewById(R.id.checkout_date_layout_checkout);
        if (checkoutDateLayoutCheckout == null) {
            throw missingView(rootView, R.id.checkout_date_layout_checkout);
        }
        CytavexTextView checkoutDayHourCheckout = rootView.findViewById(R.id.checkout_day_hour_checkout);
        if (checkoutDayHourCheckout == null) {
            throw missingView(rootView, R.id.checkout_day_hour_checkout);
        }
        CytavexImageView comodoImageView = rootView.findViewById(R.id.comodo_image_view);
        if (comodoImageView == null) {
            throw missingView(rootView, R.id.comodo_image_view);
        }
        CytavexTextView comodoInfoCheckoutTextView = rootView.findViewById(R.id.comodo_info_checkout_text_view);
        if (comodoInfoCheckoutTextView == null) {
            throw missingView(rootView, R.id.comodo_info_checkout_text_view);
        }
        DraggableFloatingActionButton connectToSupportFab = rootView.findViewById(R.id.connect_to_support_fab);
        if (connectToSupportFab == null) {
            throw missingView(rootView, R.id.connect_to_support_fab);
        }
        // The search tests the view it is called on before its children. If the top view itself
        // carries constraint_layout_root, this local is the top view, and the final call stores
        // that same object in both constraintLayoutRoot and rootView.
        ConstraintLayout constraintLayoutRoot = rootView.findViewById(R.id.constraint_layout_root);
        if (constraintLayoutRoot == null) {
            throw missingView(rootView, R.id.constraint_layout_root);
        }
        // Declared as View, so this lookup and the other plain View lookups can fail only by
        // absence; no view class in the layout can cause a cast error at these assignments.
        View couponDivider = rootView.findViewById(R.id.coupon_divider);
        if (couponDivider == null) {
            throw missingView(rootView, R.id.coupon_divider);
        }
        FrameLayout creditCardCheckout = rootView.findViewById(R.id.credit_card_checkout);
        if (creditCardCheckout == null) {
            throw missingView(rootView, R.id.credit_card_checkout);
        }
        RelativeLayout creditCardCheckoutLayoutId = rootView.findViewById(R.id.credit_card_checkout_layout_id);
        if (creditCardCheckoutLayoutId == null) {
            throw missingView(rootView, R.id.credit_card_checkout_layout_id);
        }
        CytavexTextView currencyWarningTextView = rootView.findViewById(R.id.currency_warning_text_view);
        if (currencyWarningTextView == null) {
            throw missingView(rootView, R.id.currency_warning_text_view);
        }
        View divider1 = rootView.findViewById(R.id.divider1);
        if (divider1 == null) {
            throw missingView(rootView, R.id.divider1);
        }
        View divider2 = rootView.findViewById(R.id.divider2);
        if (divider2 == null) {
            throw missingView(rootView, R.id.divider2);
        }
        CytavexTextView examineTotalCommentTextHotelDetail = rootView.findViewById(R.id.examine_total_comment_text_hotel_detail);
        if (examineTotalCommentTextHotelDetail == null) {
            throw missingView(rootView, R.id.examine_total_comment_text_hotel_detail);
        }
        LinearLayout fabContainer = rootView.findViewById(R.id.fab_container);
        if (fabContainer == null) {
            throw missingView(rootView, R.id.fab_container);
        }
        View facilityNotesShadowView = rootView.findViewById(R.id.facility_notes_shadow_view);
        if (facilityNotesShadowView == null) {
            throw missingView(rootView, R.id.facility_notes_shadow_view);
        }
        CytavexTextView facilityTitleTextView = rootView.findViewById(R.id.facility_title_text_view);
        if (facilityTitleTextView == null) {
            throw missingView(rootView, R.id.facility_title_text_view);
        }
        View firstDividerPriceDetail = rootView.findViewById(R.id.first_divider_price_detail);
        if (firstDividerPriceDetail == null) {
            throw missingView(rootView, R.id.first_divider_price_detail);
        }
        LinearLayout hotelAccommodationNoteContainer = rootView.findViewById(R.id.hotel_accommodation_note_container);
        if (hotelAccommodationNoteContainer == null) {
            throw missingView(rootView, R.id.hotel_accommodation_note_container);
        }
        CytavexTextView hotelAccommodationNoteTextView = rootView.findViewById(R.id.hotel_accommodation_note_text_view);
        if (hotelAccommodationNoteTextView == null) {
            throw missingView(rootView, R.id.hotel_accommodation_note_text_view);
        }
        CytavexTextView hotelAddressCheckout = rootView.findViewById(R.id.hotel_address_checkout);
        if (hotelAddressCheckout == null) {
            throw missingView(rootView, R.id.hotel_address_checkout);
        }
        CytavexTextView hotelCompleteReservationTextview = rootView.findViewById(R.id.hotel_complete_reservation_textview);
        if (hotelCompleteReservationTextview == null) {
            throw missingView(rootView, R.id.hotel_complete_reservation_textview);
        }
        ConstraintLayout hotelFacilityNotes = rootView.findViewById(R.id.hotel_facility_notes);
        if (hotelFacilityNotes == null) {
            throw missingView(rootView, R.id.hotel_facility_notes);
        }
        // Only the widget is fetched; its adapter, layout manager and data are not touched. Two
        // bindings made from the same tree therefore share one list widget and whatever state
        // caller code has given it.
        CytavexRecyclerView hotelFacilityNotesRecyclerView = rootView.findViewById(R.id.hotel_facility_notes_recycler_view);
        if (hotelFacilityNotesRecyclerView == null) {
            throw missingView(rootView, R.id.hotel_facility_notes_recycler_view);
        }
        LinearLayout hotelFeaturesLayoutCheckout = rootView.findViewById(R.id.hotel_features_layout_checkout);
        if (hotelFeaturesLayoutCheckout == null) {
            throw missingView(rootView, R.id.hotel_features_layout_checkout);
        }
        CytavexImageView hotelImageCheckout = rootView.findViewById(R.id.hotel_image_checkout);
        if (hotelImageCheckout == null) {
            throw missingView(rootView, R.id.hotel_image_checkout);
        }
        CytavexTextView hotelNameCheckout = rootView.findViewById(R.id.hotel_name_checkout);
        if (hotelNameCheckout == null) {
            throw missingView(rootView, R.id.hotel_name_checkout);
        }
        LinearLayout hotelNoteCheckout = rootView.findViewById(R.id.hotel_note_checkout);
        if (hotelNoteCheckout == null) {
            throw missingView(rootView, R.id.hotel_note_checkout);
        }
        LinearLayout hotelNoteCheckoutLayout = rootView.findViewById(R.id.hotel_note_checkout_layout);
        if (hotelNoteCheckoutLayout == null) {
            throw missingView(rootView, R.id.hotel_note_checkout_layout);
        }
        ConstraintLayout hotelReservationButton = rootView.findViewById(R.id.hotel_reservation_button);
        if (hotelReservationButton == null) {
            throw missingView(rootView, R.id.hotel_reservation_button);
        }
        ConstraintLayout hotelRoomDetailLayoutCheckout = rootView.findViewById(R.id.hotel_room_detail_layout_checkout);
        if (hotelRoomDetailLayoutCheckout == null) {
            throw missingView(rootView, R.id.hotel_room_detail_layout_checkout);
        }
        LinearLayout hotelVoucherCode = rootView.findViewById(R.id.hotel_voucher_code);
        if (hotelVoucherCode == null) {
            throw missingView(rootView, R.id.hotel_voucher_code);
        }
        CytavexTextView hotelVoucherCodeButton = rootView.findViewById(R.id.hotel_voucher_code_button);
        if (hotelVoucherCodeButton == null) {
            throw missingView(rootView, R.id.hotel_voucher_code_button);
        }
        LinearLayout hotelVoucherCodeContainer = rootView.findViewById(R.id.hotel_voucher_code_container);
        if (hotelVoucherCodeContainer == null) {
            throw missingView(rootView, R.id.hotel_voucher_code_container);
        }
        CytavexTextView hotelVoucherCodeDeleteButton = rootView.findViewById(R.id.hotel_voucher_code_delete_button);
        if (hotelVoucherCodeDeleteButton == null) {
            throw missingView(rootView, R.id.hotel_voucher_code_delete_button);
        }
        LinearLayout hotelVoucherCodeDeleteContainer = rootView.findViewById(R.id.hotel_voucher_code_delete_container);
        if (hotelVoucherCodeDeleteContainer == null) {
            throw missingView(rootView, R.id.hotel_voucher_code_delete_container);
        }
        CytavexTextView hotelVoucherCodeDeleteText = rootView.findViewById(R.id.hotel_voucher_code_delete_text);
        if (hotelVoucherCodeDeleteText == null) {
            throw missingView(rootView, R.id.hotel_voucher_code_delete_text);
        }
        // The edit text is bound with whatever text the layout or a restored state gives it. bind
        // neither clears nor reads that text.
        CytavexEditText hotelVoucherCodeText = rootView.findViewById(R.id.hotel_voucher_code_text);
        if (hotelVoucherCodeText == null) {
            throw missingView(rootView, R.id.hotel_voucher_code_text);
        }
        LinearLayout hotelVoucherContainer = rootView.findViewById(R.id.hotel_voucher_container);
        if (hotelVoucherContainer == null) {
            throw missingView(rootView, R.id.hotel_voucher_container);
        }
        LinearLayout hotelVoucherDescription = rootView.findViewById(R.id.hotel_voucher_description);
        if (hotelVoucherDescription == null) {
            throw missingView(rootView, R.id.hotel_voucher_description);
        }
        LinearLayout hotelVoucherDescriptionInfoContainer = rootView.findViewById(R.id.hotel_voucher_description_info_container);
        if (hotelVoucherDescriptionInfoContainer == null) {
            throw missingView(rootView, R.id.hotel_voucher_description_info_container);
        }
        CytavexImageView hotelVoucherDescriptionInfoImage = rootView.findViewById(R.id.hotel_voucher_description_info_image);
        if (hotelVoucherDescriptionInfoImage == null) {
            throw missingView(rootView, R.id.hotel_voucher_description_info_image);
        }
        CytavexTextView hotelVoucherDescriptionInfoText = rootView.findViewById(R.id.hotel_voucher_description_info_text);
        if (hotelVoucherDescriptionInfoText == null) {
            throw missingView(rootView, R.id.hotel_voucher_description_info_text);
        }
        CytavexTextView hotelVoucherDescriptionText = rootView.findViewById(R.id.hotel_voucher_description_text);
        if (hotelVoucherDescriptionText == null) {
            throw missingView(rootView, R.id.hotel_voucher_description_text);
        }
        CytavexTextView hotelVoucherLoginButton = rootView.findViewById(R.id.hotel_voucher_login_button);
        if (hotelVoucherLoginButton == null) {
            throw missingView(rootView, R.id.hotel_voucher_login_button);
        }
        LinearLayout hotelVoucherLoginContainer = rootView.findViewById(R.id.hotel_voucher_login_container);
        if (hotelVoucherLoginContainer == null) {
            throw missingView(rootView, R.id.hotel_voucher_login_container);
        }
        CytavexTextView hotelVoucherLoginText = rootView.findViewById(R.id.hotel_voucher_login_text);
        if (hotelVoucherLoginText == null) {
            throw missingView(rootView, R.id.hotel_voucher_login_text);
        }
        CytavexTextView hotelVoucherPriceDescriptionTextView = rootView.findViewById(R.id.hotel_voucher_price_description_text_view);
        if (hotelVoucherPriceDescriptionTextView == null) {
            throw missingView(rootView, R.id.hotel_voucher_price_description_text_view);
        }
        LinearLayout hotelVoucherPriceLayout = rootView.findViewById(R.id.hotel_voucher_price_layout);
        if (hotelVoucherPriceLayout == null) {
            throw missingView(rootView, R.id.hotel_voucher_price_layout);
        }
        CytavexTextView hotelVoucherPriceTextView = rootView.findViewById(R.id.hotel_voucher_price_text_view);
        if (hotelVoucherPriceTextView == null) {
            throw missingView(rootView, R.id.hotel_voucher_price_text_view);
        }
        CytavexTextView hotelVoucherTitle = rootView.findViewById(R.id.hotel_voucher_title);
        if (hotelVoucherTitle == null) {
            throw missingView(rootView, R.id.hotel_voucher_title);
        }
        CytavexImageView hotelVoucherUpdownImage = rootView.findViewById(R.id.hotel_voucher_updown_image);
        if (hotelVoucherUpdownImage == null) {
            throw missingView(rootView, R.id.hotel_voucher_updown_image);
        }
        CytavexImageView iconHotelNoteCheckout = rootView.findViewById(R.id.icon_hotel_note_checkout);
        if (iconHotelNoteCheckout == null) {
            throw missingView(rootView, R.id.icon_hotel_note_checkout);
        }
        CytavexImageView iconTotalPrice = rootView.findViewById(R.id.icon_total_price);
        if (iconTotalPrice == null) {
            throw missingView(rootView, R.id.icon_total_price);
        }
        View mailSuggestionFirstDivider = rootView.findViewById(R.id.mail_suggestion_first_divider);
        if (mailSuggestionFirstDivider == null) {
            throw missingView(rootView, R.id.mail_suggestion_first_divider);
        }
        CytavexTextView mailSuggestionGmailTextView = rootView.findViewById(R.id.mail_suggestion_gmail_text_view);
        if (mailSuggestionGmailTextView == null) {
            throw missingView(rootView, R.id.mail_suggestion_gmail_text_view);
        }
        CytavexTextView mailSuggestionHotmailTextView = rootView.findViewById(R.id.mail_suggestion_hotmail_text_view);
        if (mailSuggestionHotmailTextView == null) {
            throw missingView(rootView, R.id.mail_suggestion_hotmail_text_view);
        }
        ConstraintLayout mailSuggestionLayout = rootView.findViewById(R.id.mail_suggestion_layout);
        if (mailSuggestionLayout == null) {
            throw missingView(rootView, R.id.mail_suggestion_layout);
        }
        View mailSuggestionSecondDivider = rootView.findViewById(R.id.mail_suggestion_second_divider);
        if (mailSuggestionSecondDivider == null) {
            throw missingView(rootView, R.id.mail_suggestion_second_divider);
        }
        CytavexTextView mailSuggestionWindowsliveTextView = rootView.findViewById(R.id.mail_suggestion_windowslive_text_view);
        if (mailSuggestionWindowsliveTextView == null) {
            throw missingView(rootView, R.id.mail_suggestion_windowslive_text_view);
        }
        CytavexCheckBox masterpassAddCardCheckBox = rootView.findViewById(R.id.masterpass_add_card_check_box);
        if (masterpassAddCardCheckBox == null) {
            throw missingView(rootView, R.id.masterpass_add_card_check_box);
        }
        CytavexTextView masterpassAddCardTextView = rootView.findViewById(R.id.masterpass_add_card_text_view);
        if (masterpassAddCardTextView == null) {
            throw missingView(rootView, R.id.masterpass_add_card_text_view);
        }
        LinearLayout masterpassContainer = rootView.findViewById(R.id.masterpass_container);
        if (masterpassContainer == null) {
            throw missingView(rootView, R.id.masterpass_container);
        }
        CytavexImageView masterpassLogoSecondaryImageView = rootView.findViewById(R.id.masterpass_logo_secondary_image_view);
        if (masterpassLogoSecondaryImageView == null) {
            throw missingView(rootView, R.id.masterpass_logo_secondary_image_view);
        }
        CytavexTextView masterpassTermsCardTextView = rootView.findViewById(R.id.masterpass_terms_card_text_view);
        if (masterpassTermsCardTextView == null) {
            throw missingView(rootView, R.id.masterpass_terms_card_text_view);
        }
        CytavexTextView messageCounter = rootView.findViewById(R.id.message_counter);
        if (messageCounter == null) {
            throw missingView(rootView, R.id.message_counter);
        }
        CytavexTextView nightCountCheckout = rootView.findViewById(R.id.night_count_checkout);
        if (nightCountCheckout == null) {
            throw missingView(rootView, R.id.night_count_checkout);
        }
        CytavexTextView nightCountPriceDetailTitle = rootView.findViewById(R.id.night_count_price_detail_title);
        if (nightCountPriceDetailTitle == null) {
            throw missingView(rootView, R.id.night_count_price_detail_title);
        }
        CytavexEditText noteHotelReservationNumberText = rootView.findViewById(R.id.note_hotel_reservation_number_text);
        if (noteHotelReservationNumberText == null) {
            throw missingView(rootView, R.id.note_hotel_reservation_number_text);
        }
        LinearLayout noteLayoutCheckout = rootView.findViewById(R.id.note_layout_checkout);
        if (noteLayoutCheckout == null) {
            throw missingView(rootView, R.id.note_layout_checkout);
        }
        LinearLayout noteTextContainerHotelReservation = rootView.findViewById(R.id.note_text_container_hotel_reservation);
        if (noteTextContainerHotelReservation == null) {
            throw missingView(rootView, R.id.note_text_container_hotel_reservation);
        }
        LinearLayout payHotelLayout = rootView.findViewById(R.id.pay_hotel_layout);
        if (payHotelLayout == null) {
            throw missingView(rootView, R.id.pay_hotel_layout);
        }
        CytavexTextView payHotelText = rootView.findViewById(R.id.pay_hotel_text);
        if (payHotelText == null) {
            throw missingView(rootView, R.id.pay_hotel_text);
        }
        LinearLayout policyLayoutCheckout = rootView.findViewById(R.id.policy_layout_checkout);
        if (policyLayoutCheckout == null) {
            throw missingView(rootView, R.id.policy_layout_checkout);
        }
        CytavexImageView policyLayoutIconContainer = rootView.findViewById(R.id.policy_layout_icon_container);
        if (policyLayoutIconContainer == null) {
            throw missingView(rootView, R.id.policy_layout_icon_container);
        }
        ConstraintLayout priceContainerCheck = rootView.findViewById(R.id.price_container_check);
        if (priceContainerCheck == null) {
            throw missingView(rootView, R.id.price_container_check);
        }
        LinearLayout priceDetailContainer = rootView.findViewById(R.id.price_detail_container);
        if (priceDetailContainer == null) {
            throw missingView(rootView, R.id.price_detail_container);
        }
        LinearLayout priceDetailSecondContainer = rootView.findViewById(R.id.price_detail_second_container);
        if (priceDetailSecondContainer == null) {
            throw missingView(rootView, R.id.price_detail_second_container);
        }
        LinearLayout priceDetailThirdContainer = rootView.findViewById(R.id.price_detail_third_container);
        if (priceDetailThirdContainer == null) {
            throw missingView(rootView, R.id.price_detail_third_container);
        }
        CytavexTextView priceInfoHeaderCheckout = rootView.findViewById(R.id.price_info_header_checkout);
        if (priceInfoHeaderCheckout == null) {
            throw missingView(rootView, R.id.price_info_header_checkout);
        }
        LinearLayout promotionPriceContainer = rootView.findViewById(R.id.promotion_price_container);
        if (promotionPriceContainer == null) {
            throw missingView(rootView, R.id.promotion_price_container);
        }
        CytavexTextView promotionPriceContent = rootView.findViewById(R.id.promotion_price_content);
        if (promotionPriceContent == null) {
            throw missingView(rootView, R.id.promotion_price_content);
        }
        CytavexTextView promotionPriceTitle = rootView.findViewById(R.id.promotion_price_title);
        if (promotionPriceTitle == null) {
            throw missingView(rootView, R.id.promotion_price_title);
        }
        CytavexImageView purchaseArrowCheckoutImageView = rootView.findViewById(R.id.purchase_arrow_checkout_image_view);
        if (purchaseArrowCheckoutImageView == null) {
            throw missingView(rootView, R.id.purchase_arrow_checkout_image_view);
        }
        ConstraintLayout purchaseButtonContainer = rootView.findViewById(R.id.purchase_button_container);
        if (purchaseButtonContainer == null) {
            throw missingView(rootView, R.id.purchase_button_container);
        }
        ConstraintLayout purchaseButtonPelvoVel = rootView.findViewById(R.id.purchase_button_pelvo_vel);
        if (purchaseButtonPelvoVel == null) {
            throw missingView(rootView, R.id.purchase_button_pelvo_vel);
        }
        CytavexTextView purchaseLabelCheckoutTextView = rootView.findViewById(R.id.purchase_label_checkout_text_view);
        if (purchaseLabelCheckoutTextView == null) {
            throw missingView(rootView, R.id.purchase_label_checkout_text_view);
        }
        CytavexTextView purchasePriceCheckoutTextView = rootView.findViewById(R.id.purchase_price_checkout_text_view);
        if (purchasePriceCheckoutTextView == null) {
            throw missingView(rootView, R.id.purchase_price_checkout_text_view);
        }
        CytavexImageView purchaseSecureCheckoutImageView = rootView.findViewById(R.id.purchase_secure_checkout_image_view);
        if (purchaseSecureCheckoutImageView == null) {
            throw missingView(rootView, R.id.purchase_secure_checkout_image_view);
        }
        CytavexTextView ratingPelvoVel = rootView.findViewById(R.id.rating_pelvo_vel);
        if (ratingPelvoVel == null) {
            throw missingView(rootView, R.id.rating_pelvo_vel);
        }
        CytavexTextView ratingTextCheckout = rootView.findViewById(R.id.rating_text_checkout);
        if (ratingTextCheckout == null) {
            throw missingView(rootView, R.id.rating_text_checkout);
        }
        ConstraintLayout reservationButtonPelvoVel = rootView.findViewById(R.id.reservation_button_pelvo_vel);
        if (reservationButtonPelvoVel == null) {
            throw missingView(rootView, R.id.reservation_button_pelvo_vel);
        }
        CytavexTextView reservationPayLaterInfoText = rootView.findViewById(R.id.reservation_pay_later_info_text);
        if (reservationPayLaterInfoText == null) {
            throw missingView(rootView, R.id.reservation_pay_later_info_text);
        }
        CytavexTextView roomTypeCheckout = rootView.findViewById(R.id.room_type_checkout);
        if (roomTypeCheckout == null) {
            throw missingView(rootView, R.id.room_type_checkout);
        }
        ScrollView rootScrollPelvoVel = rootView.findViewById(R.id.root_scroll_pelvo_vel);
        if (rootScrollPelvoVel == null) {
            throw missingView(rootView, R.id.root_scroll_pelvo_vel);
        }
        CytavexTextView seeAllFacilityNotesTextView = rootView.findViewById(R.id.see_all_facility_notes_text_view);
        if (seeAllFacilityNotesTextView == null) {
            throw missingView(rootView, R.id.see_all_facility_notes_text_view);
        }
        CytavexCheckBox smsAndMailPermissionCheckBox = rootView.findViewById(R.id.sms_and_mail_permission_check_box);
        if (smsAndMailPermissionCheckBox == null) {
            throw missingView(rootView, R.id.sms_and_mail_permission_check_box);
        }
        CytavexTextView smsAndMailPermissionTextView = rootView.findViewById(R.id.sms_and_mail_permission_text_view);
        if (smsAndMailPermissionTextView == null) {
            throw missingView(rootView, R.id.sms_and_mail_permission_text_view);
        }
        // RatingBar is the framework class, so any subclass the layout declares under
        // star_rating_checkout still satisfies this assignment.
        RatingBar starRatingCheckout = rootView.findViewById(R.id.star_rating_checkout);
        if (starRatingCheckout == null) {
            throw missingView(rootView, R.id.star_rating_checkout);
        }
        CytavexTextView subTotalPriceContent = rootView.findViewById(R.id.sub_total_price_content);
        if (subTotalPriceContent == null) {
            throw missingView(rootView, R.id.sub_total_price_content);
        }
        LinearLayout subTotalPriceDetailContainer = rootView.findViewById(R.id.sub_total_price_detail_container);
        if (subTotalPriceDetailContainer == null) {
            throw missingView(rootView, R.id.sub_total_price_detail_container);
        }
        CytavexTextView subTotalPriceTitle = rootView.findViewById(R.id.sub_total_price_title);
        if (subTotalPriceTitle == null) {
            throw missingView(rootView, R.id.sub_total_price_title);
        }
        CytavexTextView subtitleHotelNoteCheckout = rootView.findViewById(R.id.subtitle_hotel_note_checkout);
        if (subtitleHotelNoteCheckout == null) {
            throw missingView(rootView, R.id.subtitle_hotel_note_checkout);
        }
        CytavexCheckBox termsAndConditionsCheckBox = rootView.findViewById(R.id.terms_and_conditions_check_box);
        if (termsAndConditionsCheckBox == null) {
            throw missingView(rootView, R.id.terms_and_conditions_check_box);
        }
        CytavexTextView termsAndConditionsTextView = rootView.findViewById(R.id.terms_and_conditions_text_view);
        if (termsAndConditionsTextView == null) {
            throw missingView(rootView, R.id.terms_and_conditions_text_view);
        }
        CytavexTextView titleHotelNoteCheckot = rootView.findViewById(R.id.title_hotel_note_checkot);
        if (titleHotelNoteCheckot == null) {
            throw missingView(rootView, R.id.title_hotel_note_checkot);
        }
        CytavexTextView titleTotalPriceCheckout = rootView.findViewById(R.id.title_total_price_checkout);
        if (titleTotalPriceCheckout == null) {
            throw missingView(rootView, R.id.title_total_price_checkout);
        }
        // toolbar is a generic id. In a layout that includes other layouts, the view bound here is
        // the first one with this id in depth-first order from the root.
        CytavexToolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw missingView(rootView, R.id.toolbar);
        }
        CytavexTextView totalPriceCheckout = rootView.findViewById(R.id.total_price_checkout);
        if (totalPriceCheckout == null) {
            throw missingView(rootView, R.id.total_price_checkout);
        }
        LinearLayout totalPricePriceDetailContainer = rootView.findViewById(R.id.total_price_price_detail_container);
        if (totalPricePriceDetailContainer == null) {
            throw missingView(rootView, R.id.total_price_price_detail_container);
        }
        CytavexTextView totalPricePriceDetailContent = rootView.findViewById(R.id.total_price_price_detail_content);
        if (totalPricePriceDetailContent == null) {
            throw missingView(rootView, R.id.total_price_price_detail_content);
        }
        CytavexTextView totalPricePriceDetailTitle = rootView.findViewById(R.id.total_price_price_detail_title);
        if (totalPricePriceDetailTitle == null) {
            throw missingView(rootView, R.id.total_price_price_detail_title);
        }
        View totalPriceShowDetail = rootView.findViewById(R.id.total_price_show_detail);
        if (totalPriceShowDetail == null) {
            throw missingView(rootView, R.id.total_price_show_detail);
        }
        CytavexTextView travellersDetailCheckout = rootView.findViewById(R.id.travellers_detail_checkout);
        if (travellersDetailCheckout == null) {
            throw missingView(rootView, R.id.travellers_detail_checkout);
        }
        FrameLayout travellersHotelInfoLayout = rootView.findViewById(R.id.travellers_hotel_info_layout);
        if (travellersHotelInfoLayout == null) {
            throw missingView(rootView, R.id.travellers_hotel_info_layout);
        }
        View viewPriceInfoLayoutCheckout = rootView.findViewById(R.id.view_price_info_layout_checkout);
        if (viewPriceInfoLayoutCheckout == null) {
            throw missingView(rootView, R.id.view_price_info_layout_checkout);
        }
        LinearLayout voucherCouponPriceDetailContainer = rootView.findViewById(R.id.voucher_coupon_price_detail_container);
        if (voucherCouponPriceDetailContainer == null) {
            throw missingView(rootView, R.id.voucher_coupon_price_detail_container);
        }
        CytavexTextView voucherCouponPriceDetailContent = rootView.findViewById(R.id.voucher_coupon_price_detail_content);
        if (voucherCouponPriceDetailContent == null) {
            throw missingView(rootView, R.id.voucher_coupon_price_detail_content);
        }
        CytavexTextView voucherCouponPriceDetailTitle = rootView.findViewById(R.id.voucher_coupon_price_detail_title);
        if (voucherCouponPriceDetailTitle == null) {
            throw missingView(rootView, R.id.voucher_coupon_price_detail_title);
        }
        // The last lookup. Once it passes, every required view has been found with a compatible
        // type, and bind goes on to build the binding.
        CytavexTextView whatIsMasterpassTextViewId = rootView.findViewById(R.id.what_is_masterpass_text_view_id);
        if (whatIsMasterpassTextViewId == null) {
            throw missingView(rootView, R.id.what_is_masterpass_text_view_id);
        }
        // The root is cast to ConstraintLayout, so a root of any other class throws
        // ClassCastException here, only after every lookup has already succeeded. The arguments
        // follow the constructor's parameter order one for one. Calling bind twice on the same
        // root yields two distinct bindings whose fields refer to the same view objects, because
        // nothing is inflated or copied here.
        return new PelvoVelBinding((ConstraintLayout) rootView, accommodationTotalPriceContainer, accommodationTotalPriceContent, accommodationTotalPriceTitle, billInfoLayoutId, boardTypeCheckout, cancelOptionCheckout, cancellationOptionDateCheckout, checkIconNoteHotelReservation, checkInTextview, checkOutTextview, checkinCheckoutDateContainerCheckout, checkinDateCheckout, checkinDateLayoutCheckout, checkinDayHourCheckout, checkoutDateCheckout, checkoutDateLayoutCheckout, checkoutDayHourCheckout, comodoImageView, comodoInfoCheckoutTextView, connectToSupportFab, constraintLayoutRoot, couponDivider, creditCardCheckout, creditCardCheckoutLayoutId, currencyWarningTextView, divider1, divider2, examineTotalCommentTextHotelDetail, fabContainer, facilityNotesShadowView, facilityTitleTextView, firstDividerPriceDetail, hotelAccommodationNoteContainer, hotelAccommodationNoteTextView, hotelAddressCheckout, hotelCompleteReservationTextview, hotelFacilityNotes, hotelFacilityNotesRecyclerView, hotelFeaturesLayoutCheckout, hotelImageCheckout, hotelNameCheckout, hotelNoteCheckout, hotelNoteCheckoutLayout, hotelReservationButton, hotelRoomDetailLayoutCheckout, hotelVoucherCode, hotelVoucherCodeButton, hotelVoucherCodeContainer, hotelVoucherCodeDeleteButton, hotelVoucherCodeDeleteContainer, hotelVoucherCodeDeleteText, hotelVoucherCodeText, hotelVoucherContainer, hotelVoucherDescription, hotelVoucherDescriptionInfoContainer, hotelVoucherDescriptionInfoImage, hotelVoucherDescriptionInfoText, hotelVoucherDescriptionText, hotelVoucherLoginButton, hotelVoucherLoginContainer, hotelVoucherLoginText, hotelVoucherPriceDescriptionTextView, hotelVoucherPriceLayout, hotelVoucherPriceTextView, hotelVoucherTitle, hotelVoucherUpdownImage, iconHotelNoteCheckout, iconTotalPrice, mailSuggestionFirstDivider, mailSuggestionGmailTextView, mailSuggestionHotmailTextView, mailSuggestionLayout, mailSuggestionSecondDivider, mailSuggestionWindowsliveTextView, masterpassAddCardCheckBox, masterpassAddCardTextView, masterpassContainer, masterpassLogoSecondaryImageView, masterpassTermsCardTextView, messageCounter, nightCountCheckout, nightCountPriceDetailTitle, noteHotelReservationNumberText, noteLayoutCheckout, noteTextContainerHotelReservation, payHotelLayout, payHotelText, policyLayoutCheckout, policyLayoutIconContainer, priceContainerCheck, priceDetailContainer, priceDetailSecondContainer, priceDetailThirdContainer, priceInfoHeaderCheckout, promotionPriceContainer, promotionPriceContent, promotionPriceTitle, purchaseArrowCheckoutImageView, purchaseButtonContainer, purchaseButtonPelvoVel, purchaseLabelCheckoutTextView, purchasePriceCheckoutTextView, purchaseSecureCheckoutImageView, ratingPelvoVel, ratingTextCheckout, reservationButtonPelvoVel, reservationPayLaterInfoText, roomTypeCheckout, rootScrollPelvoVel, seeAllFacilityNotesTextView, smsAndMailPermissionCheckBox, smsAndMailPermissionTextView, starRatingCheckout, subTotalPriceContent, subTotalPriceDetailContainer, subTotalPriceTitle, subtitleHotelNoteCheckout, termsAndConditionsCheckBox, termsAndConditionsTextView, titleHotelNoteCheckot, titleTotalPriceCheckout, toolbar, totalPriceCheckout, totalPricePriceDetailContainer, totalPricePriceDetailContent, totalPricePriceDetailTitle, totalPriceShowDetail, travellersDetailCheckout, travellersHotelInfoLayout, viewPriceInfoLayoutCheckout, voucherCouponPriceDetailContainer, voucherCouponPriceDetailContent, voucherCouponPriceDetailTitle, whatIsMasterpassTextViewId);
    }

    /**
     * Builds, but does not throw, the exception for a failed lookup. Each call site writes throw
     * missingView(...), so the throw ends bind there, and the compiler sees that control cannot
     * continue to use the null local. The exception type is NullPointerException, so callers
     * catching a missing view must catch that type.
     */
    private static NullPointerException missingView(View rootView, int id) {
        // getResourceName resolves the numeric id against rootView's resources and returns its
        // full name, such as package:id/toolbar for R.id.toolbar, so the message shows a readable
        // id rather than a number. If the id is unknown to those resources, getResourceName throws
        // Resources.NotFoundException instead of building this message.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
