/*
 * Looks up a hotel reservation and shows it as a ticket card. createBinding builds the search form
 * and the nested ticket binding, onSessionReady creates the view model, and onDataReady fills
 * every label with localized text, attaches OwnerClickListener codes to the clickable views and
 * starts the ticket collection coroutine. bindTicket copies a HotelReservationModel into the card
 * and asks the view model for cancellation reasons, while handleTicketAction opens live support or
 * the cancellation dialog. The public static helpers take the fragment as an argument, so code
 * outside the class can read and write its private fields (reservationOrder, cancellationReasons,
 * isPayHotel, the dialog). onSessionReady must run before any helper that calls
 * getHotelTicketsViewModel, because the view model field stays null until then.
 */
package app.bus.cancel;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonRequest;
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoRequest;
import app.hotel.HotelCancellationListener;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.HotelPnrSearchBinding;
import app.binding.HotelTicketsBinding2;
import app.currency2.ChatHelper;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.currency2.LocaleUtils;
import app.currency2.ShareIntentFactory;
import app.currency2.TextFormatter;
import app.hotel.HotelCancellationDialog;
import app.hotel.filter2.HotelConstants;
import app.hotel.remote.HotelReservationViewModel;
import app.hotel.remote.HotelReservationViewModelFactory;
import app.hotel.remote.ShowHotelCancellationDialog;
import app.insurance.BaseFragment;
import app.runtime.tasks.ListUtils;
import app.settings.RemoteConfigKeys;
import app.ticket.TicketConstants;
import app.ui.filter.ViewHelpersKt;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.hotel.HotelPassenger;
import com.cytavex.androidside.domain.entity.hotel.HotelPolicies;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.entity.hotel.ReservationModel;
import com.cytavex.androidside.domain.model.HotelCancellationReasonsResponse;
import com.cytavex.androidside.domain.model.accounting.GetHotelInvoiceRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

import text.StringUtils2;
import strings.IntParser;
/**
 * The binding type parameter is the search-page binding, which holds the ticket card as a nested
 * HotelTicketsBinding2 reached through binding.hotelTicketContainer.
 */
public final class HotelTicketFragment extends BaseFragment<HotelPnrSearchBinding> {
    /**
     * Filled by injection, and it must be set before onSessionReady runs, because onSessionReady
     * passes it to ViewModelProvider to build the page's view model.
     */
    @Inject
    public HotelReservationViewModelFactory hotelTicketsViewModelFactory;
    /**
     * Null until onSessionReady assigns it. Every helper below reaches it through
     * getHotelTicketsViewModel, so calling one earlier would hit a null receiver.
     */
    public HotelReservationViewModel hotelTicketsViewModel;
    /**
     * Starts empty and is replaced only through setOrderCode. shareTicket and openTicketInBrowser
     * put it into the ticket URL path in place of the {orderCode} placeholder.
     */
    private String orderCode = "";
    /**
     * Written only through the static setReservationOrder. downloadInvoice and
     * showCancellationPolicy read it and do nothing while it is still null.
     */
    private HotelReservationModel reservationOrder;
    /**
     * Recomputed on each bindTicket from the reservation's payment type. It decides whether the
     * pay-at-hotel row is visible and whether the policy layout may be shown.
     */
    private boolean isPayHotel;
    /**
     * Replaced by a new dialog on every cancel action. Code outside the class reads it through
     * getOnlineCancellationDialogFragment.
     */
    private HotelCancellationDialog onlineCancellationDialogFragment;

    /**
     * Null until setCancellationReasons stores a list. It is handed to the dialog as it is at the
     * moment the dialog opens, so a dialog opened before the reasons arrive receives null.
     */
    private List<? extends HotelCancellationReasonsResponse> cancellationReasons;

    /**
     * Stores the value as given, with no check for null or empty.
     */
    public final void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public final HotelReservationViewModel getHotelTicketsViewModel() {
        return this.hotelTicketsViewModel;
    }

    /**
     * Runs once the session is available and is the point at which the view model field becomes
     * non-null.
     */
    @Override
    public final void onSessionReady() {
        // ViewModelProvider scoped to this fragment returns the same instance for the same owner,
        // so a recreated view reuses the existing view model and only the first call goes through
        // the injected factory.
        hotelTicketsViewModel = new ViewModelProvider(this, hotelTicketsViewModelFactory).get(HotelReservationViewModel.class);
        // Hands the new view model to the base class's event subscription, which is where its
        // events reach this page. The false argument is passed as it stands.
        subscribeToEvents(getHotelTicketsViewModel(), false);
    }

    /**
     * Inflates the search layout without attaching it to the container, looks up every required
     * child by id and assembles the two binding objects. The first missing view stops the lookups
     * and ends in a NullPointerException that names that view's resource.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.hotel_pnr_search, container, false);

        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Any break out of this block skips the return and falls through to the throw after it.
        // That throw reads id, which still holds the id that failed.
        missingId: {
            id = R.id.cancel_or_change_header_textview;
            CytavexTextView cancelOrChangeHeaderTextview = (CytavexTextView) ViewBindings.findChildViewById(view, id);
            if (cancelOrChangeHeaderTextview == null) {
                break missingId;
            }
            id = R.id.cancel_or_change_info_textview;
            CytavexTextView cancelOrChangeInfoTextview = (CytavexTextView) ViewBindings.findChildViewById(view, id);
            if (cancelOrChangeInfoTextview == null) {
                break missingId;
            }
            id = R.id.content_email_and_phone_number_text;
            CytavexEditText emailOrPhoneEditText = (CytavexEditText) ViewBindings.findChildViewById(view, id);
            if (emailOrPhoneEditText == null) {
                break missingId;
            }
            id = R.id.hotel_pnr_search_card_view;
            MaterialCardView searchCardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (searchCardView == null) {
                break missingId;
            }
            id = R.id.hotel_pnr_search_forget_reservation_number_text_view;
            CytavexTextView hotelPnrSearchForgetReservationNumberTextView = (CytavexTextView) ViewBindings.findChildViewById(view, id);
            if (hotelPnrSearchForgetReservationNumberTextView == null) {
                break missingId;
            }
            id = R.id.hotel_pnr_search_title_description;
            CytavexTextView hotelPnrSearchTitleDescription = (CytavexTextView) ViewBindings.findChildViewById(view, id);
            if (hotelPnrSearchTitleDescription == null) {
                break missingId;
            }
            id = R.id.hotel_search_button;
            CytavexButton hotelSearchButton = (CytavexButton) ViewBindings.findChildViewById(view, id);
            if (hotelSearchButton == null) {
                break missingId;
            }
            id = R.id.hotel_ticket_container_view;
            // The ticket card root is looked up as a plain View and cast to ConstraintLayout only
            // when the nested binding is built, so its layout root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            View hotelTicketContainerView = ViewBindings.findChildViewById(view, id);
            if (hotelTicketContainerView == null) {
                break missingId;
            }

            // The included ticket layout reports its own missing views.
            int containerId;
            // Every lookup in this block searches under the ticket card, not under the page root.
            // A break here lands on the throw that names containerId, resolved through the card's
            // own resources.
            missingContainerId: {
                containerId = R.id.amount_pay_container_layout;
                LinearLayout amountPayContainerLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (amountPayContainerLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.amount_you_title_textview;
                CytavexTextView amountYouTitleTextview = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (amountYouTitleTextview == null) {
                    break missingContainerId;
                }
                containerId = R.id.cancel_option_checkout;
                CytavexTextView cancelOptionCheckout = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (cancelOptionCheckout == null) {
                    break missingContainerId;
                }
                containerId = R.id.checkin_title_textview;
                CytavexTextView checkinTitleTextview = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (checkinTitleTextview == null) {
                    break missingContainerId;
                }
                containerId = R.id.checkout_title_textview;
                CytavexTextView checkoutTitleTextview = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (checkoutTitleTextview == null) {
                    break missingContainerId;
                }
                containerId = R.id.discount_coupon_container_layout;
                LinearLayout discountCouponContainerLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (discountCouponContainerLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.discount_coupon_title_textview;
                CytavexTextView discountCouponTitleTextview = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (discountCouponTitleTextview == null) {
                    break missingContainerId;
                }
                // The divider ids skip some numbers. The six views found here are passed in this
                // order as the six divider arguments of the ticket binding.
                containerId = R.id.divider1;
                View firstDivider = ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (firstDivider == null) {
                    break missingContainerId;
                }
                containerId = R.id.divider2;
                View secondDivider = ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (secondDivider == null) {
                    break missingContainerId;
                }
                containerId = R.id.divider3;
                View thirdDivider = ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (thirdDivider == null) {
                    break missingContainerId;
                }
                containerId = R.id.divider4;
                View fourthDivider = ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (fourthDivider == null) {
                    break missingContainerId;
                }
                containerId = R.id.divider6;
                View fifthDivider = ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (fifthDivider == null) {
                    break missingContainerId;
                }
                containerId = R.id.divider8;
                View sixthDivider = ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (sixthDivider == null) {
                    break missingContainerId;
                }
                containerId = R.id.download_invoice_textview;
                CytavexTextView downloadInvoiceTextview = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (downloadInvoiceTextview == null) {
                    break missingContainerId;
                }
                containerId = R.id.hotel_accommodation_note_container;
                LinearLayout hotelAccommodationNoteContainer = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (hotelAccommodationNoteContainer == null) {
                    break missingContainerId;
                }
                containerId = R.id.hotel_accommodation_note_text_view;
                CytavexTextView hotelAccommodationNoteTextView = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (hotelAccommodationNoteTextView == null) {
                    break missingContainerId;
                }
                containerId = R.id.hotel_pnr_tickets_policy_layout;
                LinearLayout hotelPnrTicketsPolicyLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (hotelPnrTicketsPolicyLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_bus_ticket_cancel_layout;
                LinearLayout itemBusTicketCancelLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemBusTicketCancelLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_accommodation_done_textview;
                CytavexTextView itemHotelAccommodationDoneTextview = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelAccommodationDoneTextview == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_board_type;
                CytavexTextView itemHotelBoardType = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelBoardType == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_cancel_option;
                CytavexTextView itemHotelCancelOption = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelCancelOption == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_download_invoice_layout;
                LinearLayout itemHotelDownloadInvoiceLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelDownloadInvoiceLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_night_count;
                CytavexTextView itemHotelNightCount = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelNightCount == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_reservation_details_layout;
                // Several local names in this block do not match the ids they are looked up with.
                // The ticket binding takes its arguments by position, so the order of the
                // arguments matters more than these names.
                LinearLayout restrictionLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (restrictionLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_restriction_description;
                CytavexTextView itemHotelRestrictionDescription = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelRestrictionDescription == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_room_type;
                CytavexTextView itemHotelRoomType = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelRoomType == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_ticket_change_layout;
                LinearLayout itemHotelTicketChangeLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketChangeLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_ticket_config_container;
                LinearLayout itemHotelTicketConfigContainer = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketConfigContainer == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_ticket_download_layout;
                LinearLayout itemHotelTicketDownloadLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketDownloadLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_ticket_share_layout;
                LinearLayout itemHotelTicketShareLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketShareLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_cancelled_tickets_text_view;
                CytavexTextView itemHotelTicketsCancelledTicketsTextView = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketsCancelledTicketsTextView == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_check_in_check_out_root_layout;
                ConstraintLayout checkInLayout = (ConstraintLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (checkInLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_check_in_date;
                CytavexTextView itemHotelTicketsCheckInDate = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketsCheckInDate == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_check_in_day_hour;
                CytavexTextView itemHotelTicketsCheckInDayHour = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketsCheckInDayHour == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_check_in_layout;
                LinearLayout checkOutLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (checkOutLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_check_out_date;
                CytavexTextView itemHotelTicketsCheckOutDate = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketsCheckOutDate == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_check_out_day_hour;
                CytavexTextView itemHotelTicketsCheckOutDayHour = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketsCheckOutDayHour == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_check_out_layout;
                LinearLayout hotelImageLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (hotelImageLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_hotel_image;
                CytavexImageView itemHotelTicketsHotelImage = (CytavexImageView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketsHotelImage == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_hotel_location;
                CytavexTextView itemHotelTicketsHotelLocation = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketsHotelLocation == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_hotel_name;
                CytavexTextView itemHotelTicketsHotelName = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketsHotelName == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_hotel_name_location_layout;
                LinearLayout hotelSummaryLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (hotelSummaryLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_name_location_root_layout;
                ConstraintLayout hotelSummaryContainer = (ConstraintLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (hotelSummaryContainer == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_operation_code_layout;
                LinearLayout operationCodeLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (operationCodeLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_operation_code_textview;
                CytavexTextView itemHotelTicketsOperationCodeTextview = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketsOperationCodeTextview == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_reservation_no;
                CytavexTextView itemHotelTicketsReservationNo = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketsReservationNo == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_reservation_no_layout;
                LinearLayout reservationOwnerLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (reservationOwnerLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_reservation_owner_detail_text;
                CytavexTextView itemHotelTicketsReservationOwnerDetailText = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketsReservationOwnerDetailText == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_root_layout;
                ConstraintLayout priceContainer = (ConstraintLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (priceContainer == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_total_price;
                CytavexTextView itemHotelTicketsTotalPrice = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTicketsTotalPrice == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_tickets_total_price_layout;
                LinearLayout travellersLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (travellersLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.item_hotel_travellers_detail_textview;
                CytavexTextView itemHotelTravellersDetailTextview = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (itemHotelTravellersDetailTextview == null) {
                    break missingContainerId;
                }
                containerId = R.id.operation_code_label;
                CytavexTextView operationCodeLabel = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (operationCodeLabel == null) {
                    break missingContainerId;
                }
                containerId = R.id.pay_hotel_layout;
                LinearLayout payHotelLayout = (LinearLayout) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (payHotelLayout == null) {
                    break missingContainerId;
                }
                containerId = R.id.pay_hotel_text;
                CytavexTextView payHotelText = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (payHotelText == null) {
                    break missingContainerId;
                }
                containerId = R.id.policy_layout_icon_container;
                CytavexImageView policyLayoutIconContainer = (CytavexImageView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (policyLayoutIconContainer == null) {
                    break missingContainerId;
                }
                containerId = R.id.reservation_no_textview;
                CytavexTextView reservationNoTextview = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (reservationNoTextview == null) {
                    break missingContainerId;
                }
                containerId = R.id.ticket_cancel_img;
                CytavexImageView ticketCancelIcon = (CytavexImageView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (ticketCancelIcon == null) {
                    break missingContainerId;
                }
                containerId = R.id.ticket_cancel_text;
                CytavexTextView ticketCancelText = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (ticketCancelText == null) {
                    break missingContainerId;
                }
                containerId = R.id.ticket_change_img;
                CytavexImageView ticketChangeIcon = (CytavexImageView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (ticketChangeIcon == null) {
                    break missingContainerId;
                }
                containerId = R.id.ticket_change_text;
                CytavexTextView ticketChangeText = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (ticketChangeText == null) {
                    break missingContainerId;
                }
                containerId = R.id.ticket_download_text;
                CytavexImageView ticketDownloadIcon = (CytavexImageView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (ticketDownloadIcon == null) {
                    break missingContainerId;
                }
                containerId = R.id.ticket_share_img;
                CytavexImageView ticketShareIcon = (CytavexImageView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (ticketShareIcon == null) {
                    break missingContainerId;
                }
                containerId = R.id.title_amount_pay;
                CytavexTextView titleAmountPay = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (titleAmountPay == null) {
                    break missingContainerId;
                }
                containerId = R.id.title_discount_coupon;
                CytavexTextView titleDiscountCoupon = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (titleDiscountCoupon == null) {
                    break missingContainerId;
                }
                containerId = R.id.total_price_title_textview;
                CytavexTextView totalPriceTitleTextview = (CytavexTextView) ViewBindings.findChildViewById(hotelTicketContainerView, containerId);
                if (totalPriceTitleTextview == null) {
                    break missingContainerId;
                }
                // The constructor arguments are positional and must line up exactly with
                // HotelTicketsBinding2's parameter order. Moving a single argument would bind one
                // view to the wrong field without any compile error when both share a type.
                HotelTicketsBinding2 hotelTicketContainer = new HotelTicketsBinding2((ConstraintLayout) hotelTicketContainerView,
                        amountPayContainerLayout, amountYouTitleTextview, cancelOptionCheckout, checkinTitleTextview,
                        checkoutTitleTextview, discountCouponContainerLayout, discountCouponTitleTextview, firstDivider,
                        secondDivider, thirdDivider, fourthDivider, fifthDivider, sixthDivider, downloadInvoiceTextview,
                        hotelAccommodationNoteContainer, hotelAccommodationNoteTextView, hotelPnrTicketsPolicyLayout,
                        itemBusTicketCancelLayout, itemHotelAccommodationDoneTextview, itemHotelBoardType,
                        itemHotelCancelOption, itemHotelDownloadInvoiceLayout, itemHotelNightCount, restrictionLayout,
                        itemHotelRestrictionDescription, itemHotelRoomType, itemHotelTicketChangeLayout,
                        itemHotelTicketConfigContainer, itemHotelTicketDownloadLayout, itemHotelTicketShareLayout,
                        itemHotelTicketsCancelledTicketsTextView, checkInLayout, itemHotelTicketsCheckInDate,
                        itemHotelTicketsCheckInDayHour, checkOutLayout, itemHotelTicketsCheckOutDate,
                        itemHotelTicketsCheckOutDayHour, hotelImageLayout, itemHotelTicketsHotelImage,
                        itemHotelTicketsHotelLocation, itemHotelTicketsHotelName, hotelSummaryLayout,
                        hotelSummaryContainer, operationCodeLayout, itemHotelTicketsOperationCodeTextview,
                        itemHotelTicketsReservationNo, reservationOwnerLayout, itemHotelTicketsReservationOwnerDetailText,
                        priceContainer, itemHotelTicketsTotalPrice, travellersLayout, itemHotelTravellersDetailTextview,
                        operationCodeLabel, payHotelLayout, payHotelText, policyLayoutIconContainer, reservationNoTextview,
                        ticketCancelIcon, ticketCancelText, ticketChangeIcon, ticketChangeText, ticketDownloadIcon,
                        ticketShareIcon, titleAmountPay, titleDiscountCoupon, totalPriceTitleTextview);

                // The remaining lookups search the page root again and break the outer label. A
                // missing view here is therefore reported through id and the root view's
                // resources, not through containerId.
                id = R.id.pnr_hotel_reservation_number_text;
                CytavexEditText reservationNumberEditText = (CytavexEditText) ViewBindings.findChildViewById(view, id);
                if (reservationNumberEditText == null) {
                    break missingId;
                }
                id = R.id.title_email_and_phone_number_text;
                CytavexTextView titleEmailAndPhoneNumberText = (CytavexTextView) ViewBindings.findChildViewById(view, id);
                if (titleEmailAndPhoneNumberText == null) {
                    break missingId;
                }
                id = R.id.title_hotel_reservation_number_text;
                CytavexTextView titleHotelReservationNumberText = (CytavexTextView) ViewBindings.findChildViewById(view, id);
                if (titleHotelReservationNumberText == null) {
                    break missingId;
                }
                // The page root is cast to ScrollView, so the inflated layout's root element must
                // be a ScrollView.
                return new HotelPnrSearchBinding((ScrollView) view, cancelOrChangeHeaderTextview, cancelOrChangeInfoTextview,
                        emailOrPhoneEditText, searchCardView, hotelPnrSearchForgetReservationNumberTextView,
                        hotelPnrSearchTitleDescription, hotelSearchButton, hotelTicketContainer, reservationNumberEditText,
                        titleEmailAndPhoneNumberText, titleHotelReservationNumberText);
            }
            // getResourceName turns the numeric id into its full resource name for the message. It
            // throws Resources.NotFoundException if the id is not a valid resource.
            String resourceName = hotelTicketContainerView.getResources().getResourceName(containerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The value returned comes from R.raw, not from R.layout. The view itself is built by
     * createBinding.
     */
    @Override
    public final int getLayoutResId() {
        return R.raw.result_loading;
    }

    /**
     * Sets every static label first, then attaches the click listeners, then starts ticket
     * collection. The card's labels are therefore in place before any reservation data can arrive
     * and be bound.
     */
    @Override
    public final void onDataReady() {
        // Each getLocalizedHtml call looks up a text by key at run time. A key missing from the
        // localized texts shows whatever that helper returns for an unknown key.
        this.binding.hotelTicketContainer.reservationNoTextview.setText(FlightTextUtils.getLocalizedHtml("hotel_pnr_search_reservation_number_hint_text"));
        this.binding.titleEmailAndPhoneNumberText.setText(FlightTextUtils.getLocalizedHtml("hotel_pnr_search_phone_or_email_hint_text"));
        this.binding.hotelSearchButton.setText(FlightTextUtils.getLocalizedHtml("hotel_pnr_search_button_text"));
        this.binding.hotelPnrSearchTitleDescription.setText(FlightTextUtils.getLocalizedHtml("hotel_pnr_search_information_label_text"));
        this.binding.cancelOrChangeHeaderTextview.setText(FlightTextUtils.getLocalizedHtml("hotel_pnr_search_cancel_or_change_text_header"));
        this.binding.cancelOrChangeInfoTextview.setText(FlightTextUtils.getLocalizedHtml("hotel_pnr_search_cancel_or_change_info_text"));
        this.binding.hotelPnrSearchForgetReservationNumberTextView.setText(FlightTextUtils.getLocalizedHtml("hotel_pnr_search_forget_reservation_number_text"));
        this.binding.titleHotelReservationNumberText.setText(FlightTextUtils.getLocalizedHtml("hotel_payment_result_success_reservation_no_text"));
        this.binding.hotelTicketContainer.checkinTitleTextview.setText(FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_checkIn_text"));
        this.binding.hotelTicketContainer.checkoutTitleTextview.setText(FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_checkOut_text"));
        this.binding.hotelTicketContainer.payHotelText.setText(FlightTextUtils.getLocalizedHtml("will_be_paid_on_hotel"));
        this.binding.hotelTicketContainer.totalPriceTitleTextview.setText(FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_total_price_text"));
        this.binding.hotelTicketContainer.ticketChangeText.setText(FlightTextUtils.getLocalizedHtml("tickets_change_label"));
        this.binding.hotelTicketContainer.ticketCancelText.setText(FlightTextUtils.getLocalizedHtml("tickets_cancel_label"));
        this.binding.hotelTicketContainer.operationCodeLabel.setText(FlightTextUtils.getLocalizedHtml("hotel_ticket_operation_code_label_text"));
        this.binding.hotelTicketContainer.amountYouTitleTextview.setText(FlightTextUtils.getLocalizedHtml("amount_you_pay"));
        this.binding.hotelTicketContainer.discountCouponTitleTextview.setText(FlightTextUtils.getLocalizedHtml("voucher_coupon_type_discount"));
        this.binding.hotelTicketContainer.downloadInvoiceTextview.setText(FlightTextUtils.getLocalizedHtml("hotel_download_invoice"));

        // Only the label text is set here. Whether the accommodation-done view is visible is
        // decided later, in bindTicket.
        this.binding.hotelTicketContainer.itemHotelAccommodationDoneTextview.setText(
                FlightTextUtils.getLocalizedHtml("hotel_accommodation_done"));

        // Each OwnerClickListener is given this fragment and an integer code. What each code does
        // is decided inside that listener, and codes 0 to 6 are attached here.
        binding.hotelTicketContainer.itemHotelTicketShareLayout.setOnClickListener(new OwnerClickListener(this, 0));

        binding.hotelTicketContainer.itemHotelTicketDownloadLayout.setOnClickListener(new OwnerClickListener(this, 1));

        this.binding.hotelPnrSearchForgetReservationNumberTextView.setOnClickListener(new OwnerClickListener(this, 2));

        this.binding.hotelSearchButton.setOnClickListener(new OwnerClickListener(this, 3));

        // A view holds only one click listener, so this call replaces the listener with code 2 set
        // just above, and code 4 is the one that stays on the forgotten-number text.
        this.binding.hotelPnrSearchForgetReservationNumberTextView.setOnClickListener(new OwnerClickListener(this, 4));

        this.binding.hotelTicketContainer.itemHotelCancelOption.setOnClickListener(new OwnerClickListener(this, 5));

        this.binding.hotelTicketContainer.itemHotelDownloadInvoiceLayout.setOnClickListener(new OwnerClickListener(this, 6));

        // Starts the coroutine that collects ticket results for this fragment. That coroutine is
        // where bindTicket and the static setters can be fed with data.
        FlightCheckInCoroutineKt.launchTicketsCollection(this);

    }

    /**
     * Acts on the two action types from TicketConstants: change opens live support and cancel
     * opens the cancellation dialog. Any other value only builds the note and then returns.
     */
    public final void handleTicketAction(int actionType, final HotelReservationModel hotelreservationOrder) {

        // The note is built from the reservation for every action type. Only the change branch
        // passes it on, and only when the session has a user.
        String note = ChatHelper.buildHotelTicketNote(hotelreservationOrder);

        if (actionType == TicketConstants.ACTION_CHANGE_TICKET) {
            CytavexSession session = this.session;
            String username = null;
            String userEmail = null;
            // When the session is logged in, session.user must be non-null, or reading fullName
            // throws. When logged out, username and userEmail both stay null.
            if (session.isLogin) {
                User user = session.user;
                username = user.fullName;
                userEmail = user.email;
            }

            // This branch tests for a user, not for login. A session that has a user but is not
            // logged in still sends the note, with a null name and a null email.
            if (session.user != null) {
                ChatHelper.openLiveSupport(
                        (CytavexActivity) getActivity(),
                        username,
                        null,
                        userEmail,
                        note,
                        "android-otelrezervasyondegisimwebview"
                );
            } else {
                // With no user in the session, every user field and the note are null, and only
                // the source tag reaches live support.
                ChatHelper.openLiveSupport(
                        (CytavexActivity) getActivity(),
                        null,
                        null,
                        null,
                        null,
                        "android-otelrezervasyondegisimwebview"
                );
            }
        } else if (actionType == TicketConstants.ACTION_CANCEL_TICKET) {
            // requireActivity throws IllegalStateException if the fragment is not attached. The
            // dialog is built on the hosting activity.
            FragmentActivity activity = requireActivity();
            // A new dialog is made on each cancel action and overwrites the field. The previous
            // dialog is neither reused nor dismissed here.
            onlineCancellationDialogFragment = new HotelCancellationDialog(activity);
            onlineCancellationDialogFragment.setHotelReservationModel(hotelreservationOrder);
            HotelCancellationDialog hotelCancellationDialog = onlineCancellationDialogFragment;
            if (hotelCancellationDialog != null) {
                // Passes the reasons as they are right now. They come from the fetch that
                // bindTicket starts, so they can still be null if that answer has not arrived.
                hotelCancellationDialog.setCancellationReasons(cancellationReasons);
            }
            HotelCancellationDialog hotelCancellationDialog2 = onlineCancellationDialogFragment;
            if (hotelCancellationDialog2 != null) {
                // Gives the dialog a reference back to this fragment, on top of the listener set
                // below.
                hotelCancellationDialog2.setPnrFragment(this);
            }
            HotelCancellationDialog hotelCancellationDialog3 = onlineCancellationDialogFragment;
            if (hotelCancellationDialog3 != null) {
                // The dialog's steps go to this page's view model; its live support button opens the
                // chat, and after a cancellation the reservation is searched again so it shows its new
                // state while the dialog shows the result.
                hotelCancellationDialog3.setListener(new HotelCancellationListener() {
                    @Override
                    public void openReservation(HotelReservationModel reservationModel) {
                        // Opens live support with the cancellation source tag and no user details
                        // or note. The reservation argument is not part of this call.
                        ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, null, "android-otelrezervasyoniptalwebview");
                    }

                    @Override
                    public void requestCancellationPenalty(HotelCancellationPenaltyInfoRequest request) {
                        // The penalty request goes to this page's view model. Its answer comes
                        // back through the view model, not through this listener.
                        getHotelTicketsViewModel().requestCancellationPenalty(request);
                    }

                    @Override
                    public void cancelReservationByReason(HotelCancelReservationByReasonRequest request) {
                        // Forwards the user's chosen reason to the view model, which sends the
                        // cancellation itself.
                        getHotelTicketsViewModel().cancelReservationByReason(request);
                    }

                    @Override
                    public void close() {
                        // Builds a listener with the search-button code 3 and runs it with a null
                        // view. OwnerClickListener must therefore accept a null view for this
                        // code.
                        new OwnerClickListener(HotelTicketFragment.this, 3).onClick(null);
                    }
                });
            }
            // The dialog is shown only after all setters and the listener are attached, so its
            // first screen already has the reservation, the reasons and the callbacks.
            Dialog dialog = onlineCancellationDialogFragment;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * A static accessor, so code outside the class can reach the open dialog, for example to give
     * it results that arrive through the view model.
     */
    public static final HotelCancellationDialog getOnlineCancellationDialogFragment(HotelTicketFragment fragment) {
        return fragment.onlineCancellationDialogFragment;
    }

    /**
     * Takes a raw List and stores it without checking its element type. The list is handed to the
     * next cancellation dialog that opens.
     */
    public static final void setCancellationReasons(HotelTicketFragment fragment, List list) {
        fragment.cancellationReasons = list;
    }

    /**
     * Stores the reservation that downloadInvoice and showCancellationPolicy read. bindTicket does
     * not set this field itself.
     */
    public static final void setReservationOrder(HotelTicketFragment fragment, HotelReservationModel hotelReservationModel) {
        fragment.reservationOrder = hotelReservationModel;
    }

    /**
     * Fills the whole ticket card from one reservation and then requests cancellation reasons. It
     * expects non-null hotel, reservation, guests, address list and installmentDelta, and an
     * adultCount string that parses as an int, otherwise it throws partway through and leaves the
     * card half filled.
     */
    public static final void bindTicket(HotelTicketFragment fragment, HotelReservationModel hotelreservationOrder) {
        // The showcase photo value is passed with the gallery cover URL key from remote config,
        // and the image loader builds the final image URL from the two.
        String showCasePhotoSize = hotelreservationOrder.hotel.showCasePhoto;

        ImageLoader.loadImageWithThumbnail(fragment.binding.hotelTicketContainer.itemHotelTicketsHotelImage, showCasePhotoSize, RemoteConfigKeys.HOTEL_GALLERY_COVER_URL);

        fragment.binding.hotelTicketContainer.itemHotelTicketsHotelName.setText(hotelreservationOrder.hotel.name);

        // Address parts are appended with no separator, so parts "A" and "B" show as "AB". An
        // empty address list shows empty text.
        int i = 0;
        StringBuilder address = new StringBuilder();
        for (int size = hotelreservationOrder.hotel.address.size(); i < size; i++) {
            address.append(hotelreservationOrder.hotel.address.get(i).address);
        }
        fragment.binding.hotelTicketContainer.itemHotelTicketsHotelLocation.setText(address);
        // Operation code, booking number and reservation number are passed in that order, so the
        // reservation number line depends on which of them the helper picks.
        fragment.binding.hotelTicketContainer.itemHotelTicketsReservationNo.setText(FlightTextUtils.firstNonEmpty(
                hotelreservationOrder.reservation.operationCode,
                hotelreservationOrder.reservation.bkgNumber,
                hotelreservationOrder.reservation.rezNumber
        ));
        fragment.binding.hotelTicketContainer.itemHotelTicketsOperationCodeTextview.setText(FlightTextUtils.resolveCode(
                hotelreservationOrder.reservation.operationCode,
                hotelreservationOrder.reservation.bkgNumber
        ));

        // Empty or null check-in and check-out times are filled with 14:00 and 12:00. These
        // defaults are written into the model itself, so any later reader of the same object sees
        // them as well.
        if (TextUtils.isEmpty(hotelreservationOrder.reservation.checkInTime)) {
            hotelreservationOrder.reservation.checkInTime = "14:00";
        }

        if (TextUtils.isEmpty(hotelreservationOrder.reservation.checkOutTime)) {
            hotelreservationOrder.reservation.checkOutTime = "12:00";
        }

        // The check-in date string must match yyyy-MM-dd'T'HH:mm:ss. It is shown as day, full
        // month name and year.
        fragment.binding.hotelTicketContainer.itemHotelTicketsCheckInDate.setText(DateUtils2.reformatDateString(hotelreservationOrder.reservation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy"));
        TextView textView = fragment.binding.hotelTicketContainer.itemHotelTicketsCheckInDayHour;
        StringBuilder sb = new StringBuilder();
        // The day-hour line is the weekday name, a space and the stored time, for example
        // "<weekday> 14:00" when the default was applied above.
        sb.append(DateUtils2.reformatDateString(hotelreservationOrder.reservation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss", "EEEE"));
        sb.append(' ');
        sb.append(hotelreservationOrder.reservation.checkInTime);
        String sb2 = sb.toString();
        textView.setText(sb2);
        // The check-in date is set twice with the same value, so what is shown is unchanged.
        fragment.binding.hotelTicketContainer.itemHotelTicketsCheckInDate.setText(DateUtils2.reformatDateString(hotelreservationOrder.reservation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy"));
        // The next setText on the same view replaces this value. The check-out date finally shows
        // checkOutDate as day, month name and year.
        fragment.binding.hotelTicketContainer.itemHotelTicketsCheckOutDate.setText(DateUtils2.reformatDateString(hotelreservationOrder.reservation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss", "EEEE 14:00"));
        fragment.binding.hotelTicketContainer.itemHotelTicketsCheckOutDate.setText(DateUtils2.reformatDateString(hotelreservationOrder.reservation.checkOutDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy"));
        TextView textView2 = fragment.binding.hotelTicketContainer.itemHotelTicketsCheckOutDayHour;
        StringBuilder sb3 = new StringBuilder();
        // The check-out weekday comes from checkOutDate and is joined with checkOutTime, which
        // holds 12:00 when the stored time was empty.
        sb3.append(DateUtils2.reformatDateString(hotelreservationOrder.reservation.checkOutDate, "yyyy-MM-dd'T'HH:mm:ss", "EEEE"));
        sb3.append(' ');
        sb3.append(hotelreservationOrder.reservation.checkOutTime);
        String sb4 = sb3.toString();
        textView2.setText(sb4);

        // A child count of zero uses the adults-only template with one argument. Any other count
        // uses the template that takes both the adult and the child count.
        if (hotelreservationOrder.reservation.childCount == 0) {
            TextView textView3 = fragment.binding.hotelTicketContainer.itemHotelTravellersDetailTextview;

            // Integer.valueOf on the adultCount string parses it, so "2" becomes 2, and a value
            // that is not numeric throws NumberFormatException here.
            Object[] objArr = new Object[]{Integer.valueOf(hotelreservationOrder.reservation.adultCount)};
            String localizedHtml = FlightTextUtils.getLocalizedHtml("hotel_travellers_passenger_no_children_detail_text");
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            String format = String.format(localizedHtml, Arrays.copyOf(copyOf, copyOf.length));
            // The template is filled with String.format first and parsed as HTML afterwards, so
            // the markup in the localized text survives the formatting.
            textView3.setText(Html.fromHtml(format));
        } else {
            TextView textView4 = fragment.binding.hotelTicketContainer.itemHotelTravellersDetailTextview;
            Object[] objArr2 = new Object[]{Integer.valueOf(hotelreservationOrder.reservation.adultCount), Integer.valueOf(hotelreservationOrder.reservation.childCount)};
            String localizedHtml2 = FlightTextUtils.getLocalizedHtml("hotel_travellers_passenger_with_children_detail_text");
            Object[] copyOf2 = Arrays.copyOf(objArr2, objArr2.length);
            String format2 = String.format(localizedHtml2, Arrays.copyOf(copyOf2, copyOf2.length));
            textView4.setText(Html.fromHtml(format2));
        }

        TextView textView5 = fragment.binding.hotelTicketContainer.itemHotelNightCount;
        String localizedHtml3 = FlightTextUtils.getLocalizedHtml("hotel_travellers_night_count");
        // The night count is passed as the only argument of the localized night-count template.
        Object[] objArr3 = new Object[]{Integer.valueOf(hotelreservationOrder.reservation.night)};
        Object[] copyOf3 = objArr3;
        String format3 = String.format(localizedHtml3, Arrays.copyOf(copyOf3, objArr3.length));
        textView5.setText(Html.fromHtml(format3));
        TextView textView6 = fragment.binding.hotelTicketContainer.itemHotelRoomType;
        HotelReservationViewModel viewModel = fragment.getHotelTicketsViewModel();
        ReservationModel reservation = hotelreservationOrder.reservation;
        // A room count of null, non-numeric or at most 1 shows the plain room name. A count of 3
        // shows "3 x " followed by the name.
        Integer roomCount = reservation.roomCount == null ? null : IntParser.parseIntOrNull(reservation.roomCount);
        String room = (roomCount == null || roomCount <= 1) ? reservation.originalRoomName : (String.valueOf(reservation.roomCount) + " x " + reservation.originalRoomName);
        // A room size that is present and differs from the zero-size constant goes through the
        // size template, which takes the room text and the size. With size "30" and room "2 x
        // Suite", both values are passed into that template.
        if (!FlightTextUtils.isNullOrEmpty(reservation.roomSize) && !Intrinsics.areEqual(reservation.roomSize, String.valueOf(HotelConstants.HOTEL_ROOM_SIZE_ZERO_VALUE))) {
            String localizedHtml4 = FlightTextUtils.getLocalizedHtml("hotel_offer_room_title_with_size");
            Object[] objArr4 = new Object[]{room, reservation.roomSize};
            Object[] copyOf4 = objArr4;
            room = String.format(localizedHtml4, Arrays.copyOf(copyOf4, objArr4.length));
        } else {
            // Without a size, the room text is shown as it is. checkNotNull throws here if
            // originalRoomName was null and the count was at most 1.
            Intrinsics.checkNotNull(room);
        }
        textView6.setText(room);
        fragment.binding.hotelTicketContainer.itemHotelBoardType.setText(hotelreservationOrder.reservation.boardName);
        TextView textView7 = fragment.binding.hotelTicketContainer.itemHotelTicketsReservationOwnerDetailText;
        StringBuilder allPassengers = new StringBuilder();
        List<HotelPassenger> guests = hotelreservationOrder.reservation.guests;
        // Finds the first guest marked as leader and stops there. A null isLeader is unboxed by
        // the if and throws NullPointerException.
        Iterator<HotelPassenger> iterator = guests.iterator();
        HotelPassenger leader = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            HotelPassenger value = iterator.next();
            HotelPassenger passenger = value;
            Boolean isLeader = passenger.isLeader;
            if (isLeader) {
                leader = value;
                break;
            }
        }

        HotelPassenger leaderPassenger = leader;
        String leaderPassengerNameAndSurname = "";
        // With no leader the name stays empty. A leader with a null first name shows the text
        // "null", because String.valueOf is used.
        if(leaderPassenger!=null){
            leaderPassengerNameAndSurname = (String.valueOf(leaderPassenger.firstName) + " " + leaderPassenger.lastName);
        }
        List<HotelPassenger> guests2 = hotelreservationOrder.reservation.guests;
        Iterable iterable = (Iterable) guests2;
        // Collects every guest that is not a leader, in list order. Unboxing isLeader again throws
        // for a null value.
        Collection destination = new ArrayList();
        for (Object element : iterable) {
            HotelPassenger passenger = (HotelPassenger) element;
            Boolean isLeader2 = passenger.isLeader;
            if (!isLeader2) {
                destination.add(element);
            }
        }
        for (HotelPassenger passenger : (List<HotelPassenger>) destination) {
            // Each other guest adds "First Last, ", so two guests build "A B, C D, " with a
            // separator at the end.
            allPassengers.append(passenger.firstName + " " + passenger.lastName + ", ");
        }

        String otherPassengerRemovedLastCommaAndWhiteSpace = allPassengers.toString();

        String endFix = ", ";

        // The helper is given the same ", " text that each guest entry ends with, and its result
        // replaces the built list.
        otherPassengerRemovedLastCommaAndWhiteSpace = StringUtils2.removeTrailingSeparator(otherPassengerRemovedLastCommaAndWhiteSpace, endFix);

        // The total passenger count is the parsed adult count plus the child count. For example
        // "2" adults and 1 child give 3. A non-numeric adultCount throws NumberFormatException.
        int passengerCount = Integer.parseInt(hotelreservationOrder.reservation.adultCount) + hotelreservationOrder.reservation.childCount;

        String localizedHtml5 = FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_two_traveller_text");
        // The template takes three values in order: the leader's name, the other guests and the
        // total count.
        Object[] objArr5 = {leaderPassengerNameAndSurname, otherPassengerRemovedLastCommaAndWhiteSpace, passengerCount};
        Object[] copyOf5 = Arrays.copyOf(objArr5, objArr5.length);
        String formattedString = String.format(localizedHtml5, copyOf5);

        textView7.setText(TextFormatter.formatRichText(formattedString));

        Collection displayNotes = hotelreservationOrder.displayNotes;
        // Notes are shown only when there is at least one and the stay is not past. They are
        // joined one per line.
        if (displayNotes != null && !displayNotes.isEmpty() && !hotelreservationOrder.isPast) {
            String InratestrictionsText = TextUtils.join("\n", hotelreservationOrder.displayNotes);

            TextView itemHotelRestrictionDescription = null;

            // The binding and the ticket card are null-checked only in this block. The rest of the
            // method reads them directly.
            if(fragment.binding != null && fragment.binding.hotelTicketContainer != null){
                itemHotelRestrictionDescription = fragment.binding.hotelTicketContainer.itemHotelRestrictionDescription;
            }

            if(itemHotelRestrictionDescription != null){
                itemHotelRestrictionDescription.setText(InratestrictionsText);
            }

            View hotelRestrictionContainer = null;

            if(fragment.binding != null && fragment.binding.hotelTicketContainer != null){
                // The visibility is set on the description text view itself, not on a separate
                // container.
                hotelRestrictionContainer = fragment.binding.hotelTicketContainer.itemHotelRestrictionDescription;
            }

            if(hotelRestrictionContainer != null){
                hotelRestrictionContainer.setVisibility(View.VISIBLE);
            }
        }else {

            View hotelRestrictionContainer = null;

            if(fragment.binding != null && fragment.binding.hotelTicketContainer != null){
                hotelRestrictionContainer = fragment.binding.hotelTicketContainer.itemHotelRestrictionDescription;
            }

            if(hotelRestrictionContainer != null){
                hotelRestrictionContainer.setVisibility(View.GONE);
            }
        }

        // The total is price plus installmentDelta, for example 1000.0 + 50.0 shows 1050 after
        // formatting. A null installmentDelta throws when it is unboxed.
        fragment.binding.hotelTicketContainer.itemHotelTicketsTotalPrice.setText(CurrencyFormatter.formatWithSymbolRounded(hotelreservationOrder.reservation.price + hotelreservationOrder.reservation.installmentDelta.doubleValue()));
        // The change row gets listener code 0 together with this reservation. That listener
        // decides what the code does.
        fragment.binding.hotelTicketContainer.itemHotelTicketChangeLayout.setOnClickListener(new HotelReservationClickListener(fragment, hotelreservationOrder, 0));

        // The flag is kept on the fragment because the policy layout check further down reads it
        // too.
        fragment.isPayHotel = Intrinsics.areEqual(hotelreservationOrder.reservation.paymentType, HotelConstants.PAY_HOTEL_PAYMENT_TYPE);
        if (!fragment.isPayHotel) {
            fragment.binding.hotelTicketContainer.payHotelLayout.setVisibility(View.GONE);
        } else {
            fragment.binding.hotelTicketContainer.payHotelLayout.setVisibility(View.VISIBLE);
        }

        // A past reservation never shows the action bar or the cancelled label. Invoice download
        // and the accommodation-done text appear only when it is Booked and the session is logged
        // in. These two views are hidden first, so an earlier reservation's state does not carry over.
        fragment.binding.hotelTicketContainer.itemHotelDownloadInvoiceLayout.setVisibility(View.GONE);
        fragment.binding.hotelTicketContainer.itemHotelAccommodationDoneTextview.setVisibility(View.GONE);
        if (hotelreservationOrder.isPast) {
            fragment.binding.hotelTicketContainer.itemHotelTicketConfigContainer.setVisibility(View.GONE);
            fragment.binding.hotelTicketContainer.itemHotelTicketsCancelledTicketsTextView.setVisibility(View.GONE);

            if (Intrinsics.areEqual(hotelreservationOrder.reservation.state, "Booked") && fragment.session.isLogin) {
                fragment.binding.hotelTicketContainer.itemHotelDownloadInvoiceLayout.setVisibility(View.VISIBLE);
                fragment.binding.hotelTicketContainer.itemHotelAccommodationDoneTextview.setVisibility(View.VISIBLE);
            }
        } else if (Intrinsics.areEqual(hotelreservationOrder.reservation.state, "Booked")) {
            fragment.binding.hotelTicketContainer.itemHotelTicketConfigContainer.setVisibility(View.VISIBLE);
            fragment.binding.hotelTicketContainer.itemHotelTicketsCancelledTicketsTextView.setVisibility(View.GONE);
        } else {
            fragment.binding.hotelTicketContainer.itemHotelTicketConfigContainer.setVisibility(View.GONE);
            fragment.binding.hotelTicketContainer.itemHotelTicketsCancelledTicketsTextView.setVisibility(View.VISIBLE);
        }

        // Treated as not refundable when policies are null or empty, refundableInfo is null, or
        // refundableInfo is any value other than 1. Only refundableInfo 1 with at least one policy
        // takes the refundable branch.
        if (hotelreservationOrder.policies == null || hotelreservationOrder.refundableInfo == null || hotelreservationOrder.refundableInfo.intValue() != 1 || hotelreservationOrder.policies.isEmpty()) {
            fragment.binding.hotelTicketContainer.policyLayoutIconContainer.setImageResource(R.drawable.ic_policy_layout_icon_container_2);
            fragment.binding.hotelTicketContainer.cancelOptionCheckout.setVisibility(View.GONE);
            fragment.binding.hotelTicketContainer.itemHotelCancelOption.setText(FlightTextUtils.getLocalizedHtml("hotel_detail_is_not_refundable_text"));
        } else {
            fragment.binding.hotelTicketContainer.policyLayoutIconContainer.setImageResource(R.drawable.ic_policy_layout_icon_container);

            fragment.binding.hotelTicketContainer.cancelOptionCheckout.setText(FlightTextUtils.getLocalizedHtml("cancel_option_hotel_checkout_text"));
            fragment.binding.hotelTicketContainer.cancelOptionCheckout.setVisibility(View.VISIBLE);

            // Only the first policy's due date is shown, and it must match the same
            // yyyy-MM-dd'T'HH:mm:ss pattern as the stay dates.
            String policyFreeDate = DateUtils2.reformatDateString(hotelreservationOrder.policies.get(0).dueDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy");
            String localizedHtml6 = FlightTextUtils.getLocalizedHtml("hotel_payment_result_cancellation_policy_text");
            String str3 = localizedHtml6;
            Object[] objArr6 = {policyFreeDate};
            // The date is passed as the one argument that the HTML template is formatted with.
            Spanned spanned = ViewHelpersKt.fromHtmlFormat(objArr6, 1, str3);
            fragment.binding.hotelTicketContainer.itemHotelCancelOption.setText(spanned);
        }

        // The policy layout is shown only when the booking is not paid at the hotel, its state is
        // not BookingCancelled and the stay is not past. All other cases hide it.
        if (!fragment.isPayHotel && !Intrinsics.areEqual(hotelreservationOrder.reservation.state, "BookingCancelled") && !hotelreservationOrder.isPast) {
            fragment.binding.hotelTicketContainer.hotelPnrTicketsPolicyLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.hotelTicketContainer.hotelPnrTicketsPolicyLayout.setVisibility(View.GONE);
        }

        // The cancel row gets listener code 1 with this reservation, which is how the cancel
        // action receives the reservation.
        fragment.binding.hotelTicketContainer.itemBusTicketCancelLayout.setOnClickListener(new HotelReservationClickListener(fragment, hotelreservationOrder, 1));

        // With a coupon, the amount to pay is the total minus the discount, for example 1050 - 100
        // shows 950. Without a coupon, both the coupon row and the pay row are hidden.
        if (hotelreservationOrder.coupon != null) {
            fragment.binding.hotelTicketContainer.discountCouponContainerLayout.setVisibility(View.VISIBLE);
            fragment.binding.hotelTicketContainer.amountPayContainerLayout.setVisibility(View.VISIBLE);
            fragment.binding.hotelTicketContainer.titleDiscountCoupon.setText(CurrencyFormatter.formatWithSymbolRounded(hotelreservationOrder.coupon.discountAmount));
            fragment.binding.hotelTicketContainer.titleAmountPay.setText(CurrencyFormatter.formatWithSymbolRounded((hotelreservationOrder.reservation.price + hotelreservationOrder.reservation.installmentDelta.doubleValue()) - hotelreservationOrder.coupon.discountAmount));
        } else {
            fragment.binding.hotelTicketContainer.discountCouponContainerLayout.setVisibility(View.GONE);
            fragment.binding.hotelTicketContainer.amountPayContainerLayout.setVisibility(View.GONE);
        }

        // The note depends on the provider code and on whether accommodation tax is included. An
        // empty note hides its container, though the text is still set.
        String accommodationNote = TextFormatter.buildAccommodationNote(hotelreservationOrder.providerCode, hotelreservationOrder.reservation.isAccommodationTaxIncluded);
        fragment.binding.hotelTicketContainer.hotelAccommodationNoteContainer.setVisibility(accommodationNote.length() <= 0 ? View.GONE : View.VISIBLE);
        fragment.binding.hotelTicketContainer.hotelAccommodationNoteTextView.setText(accommodationNote);

        // The reasons request shows the loading (hidden once its answer has come) and starts on
        // the IO dispatcher in the view model's scope. The result comes back through the view
        // model, not through this method.
        HotelReservationViewModel viewModel3 = fragment.getHotelTicketsViewModel();

        // Asks for the cancellation reasons again on every bind, so a later cancellation dialog
        // can receive the latest list.
        viewModel3.fetchCancellationReasons();
    }

    // Requests the invoice of a logged-in user's reservation.
    public static void downloadInvoice(HotelTicketFragment fragment) {
        HotelReservationViewModel viewModel = fragment.getHotelTicketsViewModel();
        HotelReservationModel reservationOrder = fragment.reservationOrder;

        // A logged-out session or an unset reservation makes this a no-op, with no loading and no
        // request.
        if (fragment.session.isLogin && reservationOrder != null) {

            int providerId = reservationOrder.reservation.providerId;
            int orderId = reservationOrder.order.id;
            String bkgNumber = reservationOrder.reservation.bkgNumber;
            String orderCode = reservationOrder.order.code;

            // The request carries the provider id, order id, booking number and order code, in
            // that order.
            GetHotelInvoiceRequest request = new GetHotelInvoiceRequest(providerId, orderId, bkgNumber, orderCode);

            // the invoice request shows the loading until its answer has come
            viewModel.fetchHotelInvoice(request);
        }
    }

    // Shows the free cancellation date and price of the first policy.
    public static void showCancellationPolicy(HotelTicketFragment fragment) {
        HotelReservationViewModel viewModel = fragment.getHotelTicketsViewModel();
        HotelReservationModel reservationOrder = fragment.reservationOrder;
        if (reservationOrder != null) {
            List<HotelPolicies> policies = reservationOrder.policies;
            if (policies != null && !policies.isEmpty()) {
                HotelPolicies policy = policies.get(0);
                // A null first policy is skipped silently. A null price amount makes checkNotNull
                // throw.
                if (policy != null) {
                    String dueDate = DateUtils2.reformatDateString(policy.dueDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy");
                    Double amount = policy.price.amount;
                    Intrinsics.checkNotNull(amount);
                    String price = CurrencyFormatter.formatWithSymbolRounded(amount);
                    Intrinsics.checkNotNull(dueDate);
                    Intrinsics.checkNotNull(price);
                    // The date and price are not shown here. They are posted as an event through
                    // the view model, and whichever observer receives it shows the dialog.
                    viewModel.postEvent(new ShowHotelCancellationDialog(dueDate, price));
                }
            }
        }
    }

    /**
     * Builds the ticket page URL from the locale's base URL and the order code, then opens the
     * system share sheet with the app name as the subject and a localized title.
     */
    public static void shareTicket(HotelTicketFragment fragment) {
        String baseUrl = LocaleUtils.getBaseUrl();
        String ticketUrlPattern = "otel/odemetamamlandi/{orderCode}";
        String ticketUrl = ticketUrlPattern.replace("{orderCode}", fragment.orderCode);
        // joinUrl combines the base URL and the path. How it treats the slash between them is up
        // to that helper.
        String shareUrl = ListUtils.joinUrl(baseUrl, ticketUrl);
        String subject = FlightTextUtils.getLocalizedHtml("app_name");
        String fullMessage = shareUrl;
        String title = FlightTextUtils.getLocalizedHtml("hotel_payment_result_share_ticket_label");
        Intent shareIntent = ShareIntentFactory.createShareIntent(subject, fullMessage, title);
        fragment.startActivity(shareIntent);
    }

    /**
     * Builds the same ticket URL as shareTicket and opens it with an ACTION_VIEW intent.
     * startActivity throws ActivityNotFoundException if no installed app can handle the link.
     */
    public static void openTicketInBrowser(HotelTicketFragment fragment) {
        String baseUrl = LocaleUtils.getBaseUrl();
        String ticketUrlPattern = "otel/odemetamamlandi/{orderCode}";
        String ticketUrl = ticketUrlPattern.replace("{orderCode}", fragment.orderCode);
        String shareUrl = ListUtils.joinUrl(baseUrl, ticketUrl);

        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
        fragment.startActivity(viewIntent);
    }
}
