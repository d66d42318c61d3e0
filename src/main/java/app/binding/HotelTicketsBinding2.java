/*
 * Binds the many views of the ticket_past layout, whose root is a ConstraintLayout, into one
 * immutable holder. inflate inflates the layout detached, may add the root to a parent, and then
 * delegates to bind. bind looks up each id in field declaration order and throws on the first
 * absent view through missingView. Only after every lookup succeeds does it cast the root and pass
 * each view to the constructor in that same order.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelTicketsBinding2 implements ViewBinding {

    /**
     * Returned by both getRoot and getRootLayout; bind fills it with the layout root cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once in the constructor, so a binding keeps referring to
     * the views of the tree it was built from.
     */
    @NonNull
    public final LinearLayout amountPayContainerLayout;

    /**
     * The binding only holds references; nothing in this class writes text, images or visibility
     * into these views, so callers set every value.
     */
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
     * The divider fields are plain View, so only View methods are available on them. divider4 is
     * bound from the id divider_4, while the other dividers use ids with no underscore.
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

    /**
     * Check-in and check-out each have a date view and a day-hour view. The check-in day-hour id
     * is item_hotel_tickets_checkIn_day_hour with a capital I, while its check-out twin is all
     * lower case.
     */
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

    /**
     * Besides rootView, three fields are ConstraintLayout: this one, the check-in/check-out root
     * and itemHotelTicketsRootLayout. Because they share one type, swapping them anywhere in the
     * constructor call would still compile.
     */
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
     * This is a separate lookup from rootView, although both are ConstraintLayout. See the bind
     * step for when the two can be the same object.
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

    /**
     * Typed as CytavexImageView like the other icon fields, not as a layout, despite Container in
     * its name.
     */
    @NonNull
    public final CytavexImageView policyLayoutIconContainer;

    @NonNull
    public final CytavexTextView reservationNoTextview;

    /**
     * The cancel and change actions each have an image field and a text field, while the download
     * and share actions are bound here only as images.
     */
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

    /**
     * titleAmountPay and titleDiscountCoupon are distinct views from amountYouTitleTextview and
     * discountCouponTitleTextview, and are found by different ids.
     */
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
        // The assignments run in declaration order and mirror the parameters one to one. A new
        // view needs a field, a parameter, an assignment, a lookup in bind and an argument in its
        // constructor call, each in the same position.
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
     * Returns the same object as getRoot, typed as ConstraintLayout so constraint methods need no
     * cast.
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

  /**
   * With no parent, the root gets no layout params from a container and is returned unattached for
   * the caller to add.
   */
  public static HotelTicketsBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HotelTicketsBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root. With true,
    // inflate would return parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.ticket_past, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. The
    // root is added before bind, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static HotelTicketsBinding2 bind(View rootView) {
    // This is checked first, so when several views are absent the message names
    // amount_pay_container_layout. The generic findViewById result is cast to LinearLayout on
    // assignment, so a view of another class under this id throws ClassCastException here.
    LinearLayout amountPayContainerLayout = rootView.findViewById(R.id.amount_pay_container_layout);
    if (amountPayContainerLayout == null) {
      throw missingView(rootView, R.id.amount_pay_container_layout);
    }
    CytavexTextView amountYouTitleTextview = rootView.findViewById(R.id.amount_you_title_textview);
    if (amountYouTitleTextview == null) {
      throw missingView(rootView, R.id.amount_you_title_textview);
    }
    // Every id is looked up from the root, and findViewById searches the whole subtree, so how
    // deep a view sits in the layout does not matter.
    CytavexTextView cancelOptionCheckout = rootView.findViewById(R.id.cancel_option_checkout);
    if (cancelOptionCheckout == null) {
      throw missingView(rootView, R.id.cancel_option_checkout);
    }
    // checkin_title_textview and checkout_title_textview have no underscore inside checkin and
    // checkout, unlike the item_hotel_tickets_check_in and check_out ids further down.
    CytavexTextView checkinTitleTextview = rootView.findViewById(R.id.checkin_title_textview);
    if (checkinTitleTextview == null) {
      throw missingView(rootView, R.id.checkin_title_textview);
    }
    CytavexTextView checkoutTitleTextview = rootView.findViewById(R.id.checkout_title_textview);
    if (checkoutTitleTextview == null) {
      throw missingView(rootView, R.id.checkout_title_textview);
    }
    LinearLayout discountCouponContainerLayout = rootView.findViewById(R.id.discount_coupon_container_layout);
    if (discountCouponContainerLayout == null) {
      throw missingView(rootView, R.id.discount_coupon_container_layout);
    }
    CytavexTextView discountCouponTitleTextview = rootView.findViewById(R.id.discount_coupon_title_textview);
    if (discountCouponTitleTextview == null) {
      throw missingView(rootView, R.id.discount_coupon_title_textview);
    }
    // The dividers only need to exist: typed as View, any view class under these ids passes the
    // lookup.
    View divider1 = rootView.findViewById(R.id.divider1);
    if (divider1 == null) {
      throw missingView(rootView, R.id.divider1);
    }
    View divider2 = rootView.findViewById(R.id.divider2);
    if (divider2 == null) {
      throw missingView(rootView, R.id.divider2);
    }
    View divider3 = rootView.findViewById(R.id.divider3);
    if (divider3 == null) {
      throw missingView(rootView, R.id.divider3);
    }
    // Both the lookup and the error use R.id.divider_4, with an underscore, though the field is
    // divider4. If the layout renames this id, R.id.divider_4 no longer resolves and the lookup
    // stops building.
    View divider4 = rootView.findViewById(R.id.divider_4);
    if (divider4 == null) {
      throw missingView(rootView, R.id.divider_4);
    }
    View divider6 = rootView.findViewById(R.id.divider6);
    if (divider6 == null) {
      throw missingView(rootView, R.id.divider6);
    }
    View divider8 = rootView.findViewById(R.id.divider8);
    if (divider8 == null) {
      throw missingView(rootView, R.id.divider8);
    }
    CytavexTextView downloadInvoiceTextview = rootView.findViewById(R.id.download_invoice_textview);
    if (downloadInvoiceTextview == null) {
      throw missingView(rootView, R.id.download_invoice_textview);
    }
    // The container and its note text are separate lookups; the text is searched from the root,
    // not inside the container.
    LinearLayout hotelAccommodationNoteContainer = rootView.findViewById(R.id.hotel_accommodation_note_container);
    if (hotelAccommodationNoteContainer == null) {
      throw missingView(rootView, R.id.hotel_accommodation_note_container);
    }
    CytavexTextView hotelAccommodationNoteTextView = rootView.findViewById(R.id.hotel_accommodation_note_text_view);
    if (hotelAccommodationNoteTextView == null) {
      throw missingView(rootView, R.id.hotel_accommodation_note_text_view);
    }
    LinearLayout hotelPnrTicketsPolicyLayout = rootView.findViewById(R.id.hotel_pnr_tickets_policy_layout);
    if (hotelPnrTicketsPolicyLayout == null) {
      throw missingView(rootView, R.id.hotel_pnr_tickets_policy_layout);
    }
    // An absent view anywhere aborts the whole bind, so no partial binding is returned and no
    // caller gets the views found so far.
    LinearLayout itemBusTicketCancelLayout = rootView.findViewById(R.id.item_bus_ticket_cancel_layout);
    if (itemBusTicketCancelLayout == null) {
      throw missingView(rootView, R.id.item_bus_ticket_cancel_layout);
    }
    CytavexTextView itemHotelAccommodationDoneTextview = rootView.findViewById(R.id.item_hotel_accommodation_done_textview);
    if (itemHotelAccommodationDoneTextview == null) {
      throw missingView(rootView, R.id.item_hotel_accommodation_done_textview);
    }
    CytavexTextView itemHotelBoardType = rootView.findViewById(R.id.item_hotel_board_type);
    if (itemHotelBoardType == null) {
      throw missingView(rootView, R.id.item_hotel_board_type);
    }
    CytavexTextView itemHotelCancelOption = rootView.findViewById(R.id.item_hotel_cancel_option);
    if (itemHotelCancelOption == null) {
      throw missingView(rootView, R.id.item_hotel_cancel_option);
    }
    LinearLayout itemHotelDownloadInvoiceLayout = rootView.findViewById(R.id.item_hotel_download_invoice_layout);
    if (itemHotelDownloadInvoiceLayout == null) {
      throw missingView(rootView, R.id.item_hotel_download_invoice_layout);
    }
    CytavexTextView itemHotelNightCount = rootView.findViewById(R.id.item_hotel_night_count);
    if (itemHotelNightCount == null) {
      throw missingView(rootView, R.id.item_hotel_night_count);
    }
    LinearLayout itemHotelReservationDetailsLayout = rootView.findViewById(R.id.item_hotel_reservation_details_layout);
    if (itemHotelReservationDetailsLayout == null) {
      throw missingView(rootView, R.id.item_hotel_reservation_details_layout);
    }
    CytavexTextView itemHotelRestrictionDescription = rootView.findViewById(R.id.item_hotel_restriction_description);
    if (itemHotelRestrictionDescription == null) {
      throw missingView(rootView, R.id.item_hotel_restriction_description);
    }
    CytavexTextView itemHotelRoomType = rootView.findViewById(R.id.item_hotel_room_type);
    if (itemHotelRoomType == null) {
      throw missingView(rootView, R.id.item_hotel_room_type);
    }
    LinearLayout itemHotelTicketChangeLayout = rootView.findViewById(R.id.item_hotel_ticket_change_layout);
    if (itemHotelTicketChangeLayout == null) {
      throw missingView(rootView, R.id.item_hotel_ticket_change_layout);
    }
    // Each lookup is independent of the others. Reordering these blocks changes only which id the
    // error names when several are absent, not the resulting binding.
    LinearLayout itemHotelTicketConfigContainer = rootView.findViewById(R.id.item_hotel_ticket_config_container);
    if (itemHotelTicketConfigContainer == null) {
      throw missingView(rootView, R.id.item_hotel_ticket_config_container);
    }
    LinearLayout itemHotelTicketDownloadLayout = rootView.findViewById(R.id.item_hotel_ticket_download_layout);
    if (itemHotelTicketDownloadLayout == null) {
      throw missingView(rootView, R.id.item_hotel_ticket_download_layout);
    }
    LinearLayout itemHotelTicketShareLayout = rootView.findViewById(R.id.item_hotel_ticket_share_layout);
    if (itemHotelTicketShareLayout == null) {
      throw missingView(rootView, R.id.item_hotel_ticket_share_layout);
    }
    // Resource ids are case sensitive, so the layout must use exactly
    // item_hotel_tickets_cancelled_tickets_textView, with its capital V.
    CytavexTextView itemHotelTicketsCancelledTicketsTextView = rootView.findViewById(R.id.item_hotel_tickets_cancelled_tickets_textView);
    if (itemHotelTicketsCancelledTicketsTextView == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_cancelled_tickets_textView);
    }
    ConstraintLayout itemHotelTicketsCheckInCheckOutRootLayout = rootView.findViewById(R.id.item_hotel_tickets_check_in_check_out_root_layout);
    if (itemHotelTicketsCheckInCheckOutRootLayout == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_check_in_check_out_root_layout);
    }
    CytavexTextView itemHotelTicketsCheckInDate = rootView.findViewById(R.id.item_hotel_tickets_check_in_date);
    if (itemHotelTicketsCheckInDate == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_check_in_date);
    }
    CytavexTextView itemHotelTicketsCheckInDayHour = rootView.findViewById(R.id.item_hotel_tickets_checkIn_day_hour);
    if (itemHotelTicketsCheckInDayHour == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_checkIn_day_hour);
    }
    LinearLayout itemHotelTicketsCheckInLayout = rootView.findViewById(R.id.item_hotel_tickets_check_in_layout);
    if (itemHotelTicketsCheckInLayout == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_check_in_layout);
    }
    CytavexTextView itemHotelTicketsCheckOutDate = rootView.findViewById(R.id.item_hotel_tickets_check_out_date);
    if (itemHotelTicketsCheckOutDate == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_check_out_date);
    }
    CytavexTextView itemHotelTicketsCheckOutDayHour = rootView.findViewById(R.id.item_hotel_tickets_check_out_day_hour);
    if (itemHotelTicketsCheckOutDayHour == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_check_out_day_hour);
    }
    LinearLayout itemHotelTicketsCheckOutLayout = rootView.findViewById(R.id.item_hotel_tickets_check_out_layout);
    if (itemHotelTicketsCheckOutLayout == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_check_out_layout);
    }
    // The assignment requires the view under this id to be a CytavexImageView or a subclass of it.
    // The class declared in the layout decides whether this succeeds, not the field name.
    CytavexImageView itemHotelTicketsHotelImage = rootView.findViewById(R.id.item_hotel_tickets_hotel_image);
    if (itemHotelTicketsHotelImage == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_hotel_image);
    }
    CytavexTextView itemHotelTicketsHotelLocation = rootView.findViewById(R.id.item_hotel_tickets_hotel_location);
    if (itemHotelTicketsHotelLocation == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_hotel_location);
    }
    CytavexTextView itemHotelTicketsHotelName = rootView.findViewById(R.id.item_hotel_tickets_hotel_name);
    if (itemHotelTicketsHotelName == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_hotel_name);
    }
    LinearLayout itemHotelTicketsHotelNameLocationLayout = rootView.findViewById(R.id.item_hotel_tickets_hotel_name_location_layout);
    if (itemHotelTicketsHotelNameLocationLayout == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_hotel_name_location_layout);
    }
    ConstraintLayout itemHotelTicketsNameLocationRootLayout = rootView.findViewById(R.id.item_hotel_tickets_name_location_root_layout);
    if (itemHotelTicketsNameLocationRootLayout == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_name_location_root_layout);
    }
    LinearLayout itemHotelTicketsOperationCodeLayout = rootView.findViewById(R.id.item_hotel_tickets_operation_code_layout);
    if (itemHotelTicketsOperationCodeLayout == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_operation_code_layout);
    }
    CytavexTextView itemHotelTicketsOperationCodeTextview = rootView.findViewById(R.id.item_hotel_tickets_operation_code_textview);
    if (itemHotelTicketsOperationCodeTextview == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_operation_code_textview);
    }
    // itemHotelTicketsReservationNo here and reservationNoTextview further down come from
    // different ids and are distinct views.
    CytavexTextView itemHotelTicketsReservationNo = rootView.findViewById(R.id.item_hotel_tickets_reservation_no);
    if (itemHotelTicketsReservationNo == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_reservation_no);
    }
    LinearLayout itemHotelTicketsReservationNoLayout = rootView.findViewById(R.id.item_hotel_tickets_reservation_no_layout);
    if (itemHotelTicketsReservationNoLayout == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_reservation_no_layout);
    }
    CytavexTextView itemHotelTicketsReservationOwnerDetailText = rootView.findViewById(R.id.item_hotel_tickets_reservation_owner_detail_text);
    if (itemHotelTicketsReservationOwnerDetailText == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_reservation_owner_detail_text);
    }
    // findViewById checks the view it is called on before its children. If the layout root itself
    // carries item_hotel_tickets_root_layout, this returns rootView, and the field is the same
    // object as the root.
    ConstraintLayout itemHotelTicketsRootLayout = rootView.findViewById(R.id.item_hotel_tickets_root_layout);
    if (itemHotelTicketsRootLayout == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_root_layout);
    }
    CytavexTextView itemHotelTicketsTotalPrice = rootView.findViewById(R.id.item_hotel_tickets_total_price);
    if (itemHotelTicketsTotalPrice == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_total_price);
    }
    LinearLayout itemHotelTicketsTotalPriceLayout = rootView.findViewById(R.id.item_hotel_tickets_total_price_layout);
    if (itemHotelTicketsTotalPriceLayout == null) {
      throw missingView(rootView, R.id.item_hotel_tickets_total_price_layout);
    }
    CytavexTextView itemHotelTravellersDetailTextview = rootView.findViewById(R.id.item_hotel_travellers_detail_textview);
    if (itemHotelTravellersDetailTextview == null) {
      throw missingView(rootView, R.id.item_hotel_travellers_detail_textview);
    }
    // operation_code_label is looked up separately from the operation code text view above, and
    // both must exist for bind to succeed.
    CytavexTextView operationCodeLabel = rootView.findViewById(R.id.operation_code_label);
    if (operationCodeLabel == null) {
      throw missingView(rootView, R.id.operation_code_label);
    }
    LinearLayout payHotelLayout = rootView.findViewById(R.id.pay_hotel_layout);
    if (payHotelLayout == null) {
      throw missingView(rootView, R.id.pay_hotel_layout);
    }
    CytavexTextView payHotelText = rootView.findViewById(R.id.pay_hotel_text);
    if (payHotelText == null) {
      throw missingView(rootView, R.id.pay_hotel_text);
    }
    CytavexImageView policyLayoutIconContainer = rootView.findViewById(R.id.policy_layout_icon_container);
    if (policyLayoutIconContainer == null) {
      throw missingView(rootView, R.id.policy_layout_icon_container);
    }
    CytavexTextView reservationNoTextview = rootView.findViewById(R.id.reservation_no_textview);
    if (reservationNoTextview == null) {
      throw missingView(rootView, R.id.reservation_no_textview);
    }
    // The image and the text of the cancel action are checked as two separate required views, and
    // either one being absent aborts bind.
    CytavexImageView ticketCancelImg = rootView.findViewById(R.id.ticket_cancel_img);
    if (ticketCancelImg == null) {
      throw missingView(rootView, R.id.ticket_cancel_img);
    }
    CytavexTextView ticketCancelText = rootView.findViewById(R.id.ticket_cancel_text);
    if (ticketCancelText == null) {
      throw missingView(rootView, R.id.ticket_cancel_text);
    }
    CytavexImageView ticketChangeImg = rootView.findViewById(R.id.ticket_change_img);
    if (ticketChangeImg == null) {
      throw missingView(rootView, R.id.ticket_change_img);
    }
    CytavexTextView ticketChangeText = rootView.findViewById(R.id.ticket_change_text);
    if (ticketChangeText == null) {
      throw missingView(rootView, R.id.ticket_change_text);
    }
    // ticket_download_text is cast to CytavexImageView to match its field, so a text view under
    // this id throws ClassCastException here.
    CytavexImageView ticketDownloadText = rootView.findViewById(R.id.ticket_download_text);
    if (ticketDownloadText == null) {
      throw missingView(rootView, R.id.ticket_download_text);
    }
    CytavexImageView ticketShareImg = rootView.findViewById(R.id.ticket_share_img);
    if (ticketShareImg == null) {
      throw missingView(rootView, R.id.ticket_share_img);
    }
    CytavexTextView titleAmountPay = rootView.findViewById(R.id.title_amount_pay);
    if (titleAmountPay == null) {
      throw missingView(rootView, R.id.title_amount_pay);
    }
    CytavexTextView titleDiscountCoupon = rootView.findViewById(R.id.title_discount_coupon);
    if (titleDiscountCoupon == null) {
      throw missingView(rootView, R.id.title_discount_coupon);
    }
    // This is the last lookup; only after it succeeds does bind build the binding.
    CytavexTextView totalPriceTitleTextview = rootView.findViewById(R.id.total_price_title_textview);
    if (totalPriceTitleTextview == null) {
      throw missingView(rootView, R.id.total_price_title_textview);
    }
    // The ConstraintLayout cast of the root runs only now, after every lookup, so a root of
    // another class throws ClassCastException only when all views are present. The arguments
    // follow the constructor's parameter order exactly.
    return new HotelTicketsBinding2((ConstraintLayout) rootView, amountPayContainerLayout, amountYouTitleTextview, cancelOptionCheckout, checkinTitleTextview, checkoutTitleTextview, discountCouponContainerLayout, discountCouponTitleTextview, divider1, divider2, divider3, divider4, divider6, divider8, downloadInvoiceTextview, hotelAccommodationNoteContainer, hotelAccommodationNoteTextView, hotelPnrTicketsPolicyLayout, itemBusTicketCancelLayout, itemHotelAccommodationDoneTextview, itemHotelBoardType, itemHotelCancelOption, itemHotelDownloadInvoiceLayout, itemHotelNightCount, itemHotelReservationDetailsLayout, itemHotelRestrictionDescription, itemHotelRoomType, itemHotelTicketChangeLayout, itemHotelTicketConfigContainer, itemHotelTicketDownloadLayout, itemHotelTicketShareLayout, itemHotelTicketsCancelledTicketsTextView, itemHotelTicketsCheckInCheckOutRootLayout, itemHotelTicketsCheckInDate, itemHotelTicketsCheckInDayHour, itemHotelTicketsCheckInLayout, itemHotelTicketsCheckOutDate, itemHotelTicketsCheckOutDayHour, itemHotelTicketsCheckOutLayout, itemHotelTicketsHotelImage, itemHotelTicketsHotelLocation, itemHotelTicketsHotelName, itemHotelTicketsHotelNameLocationLayout, itemHotelTicketsNameLocationRootLayout, itemHotelTicketsOperationCodeLayout, itemHotelTicketsOperationCodeTextview, itemHotelTicketsReservationNo, itemHotelTicketsReservationNoLayout, itemHotelTicketsReservationOwnerDetailText, itemHotelTicketsRootLayout, itemHotelTicketsTotalPrice, itemHotelTicketsTotalPriceLayout, itemHotelTravellersDetailTextview, operationCodeLabel, payHotelLayout, payHotelText, policyLayoutIconContainer, reservationNoTextview, ticketCancelImg, ticketCancelText, ticketChangeImg, ticketChangeText, ticketDownloadText, ticketShareImg, titleAmountPay, titleDiscountCoupon, totalPriceTitleTextview);
  }

  /**
   * Returns the exception rather than throwing it, so each call site reads as a throw statement.
   * getResourceName turns the int id into a name of the form package:id/divider_4 for the message.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
