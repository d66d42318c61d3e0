/*
 * Builds and runs the screen that shows the result of a hotel booking payment. createBinding
 * inflates the main layout and binds its views. onDataReady then does the rest in order: it
 * obtains two view models, binds three more view sections found inside the main layout's inner
 * ConstraintLayout, sets every label from FlightTextUtils and attaches LiveData observers and
 * click listeners. Its last step asks the detail view model to fetch the booking detail.
 * togglePriceDetail opens or closes the price breakdown, and openVehicleBanner routes a car-rental
 * banner tap. The getters and togglePriceDetail throw until onDataReady has filled the fields they
 * read.
 */
package app.banner;

import app.currency2.FlightTextUtils;

import app.insurance.BaseFragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;
import com.cytavex.androidside.domain.entity.ListBannerVehicleModel;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import javax.inject.Inject;

import app.bus.SingleEventLiveData;
import app.binding.HotelPaymentResultBinding;
import app.binding.HotelPaymentResultBinding3;
import app.binding.HotelPaymentTravellerDetailBinding;
import app.binding.PriceDetailBinding;
import app.common.model.IntentKeys;
import app.config.RemoteConfig;
import app.hotel2.HotelPaymentResultViewModel;
import app.hotel2.HotelViewModelFactory;
import app.navigation.RentCarIntentFactory;
import app.payment.PaymentResultCallback;
import extensions.ViewExtensions;
import hotel.callback.HotelDetailViewModelFactory;
import hotel.callback.HotelPaymentViewModel;

/**
 * The type argument HotelPaymentResultBinding3 fixes what createBinding must return and what the
 * inherited binding field holds. Every binding.x access in onDataReady assumes createBinding has
 * already produced that object. The three section bindings are separate objects that reuse views
 * from inside it rather than inflating views of their own.
 */
public final class HotelPaymentResultFragment extends BaseFragment<HotelPaymentResultBinding3> {


    /**
     * Written from outside through field injection and read once, at the start of onDataReady. If
     * it is still null there, onDataReady throws UninitializedPropertyAccessException naming
     * detailViewModelFactory before any view model or view is touched. It builds
     * HotelPaymentViewModel, the model that loads the booking detail and exposes the booking
     * response.
     */
    @Inject
    public HotelDetailViewModelFactory detailViewModelFactory;

    /**
     * The second injected factory. ViewModelProvider asks it for HotelPaymentResultViewModel, the
     * model that reads the fragment arguments, answers isPayAtHotel and the discount questions,
     * and builds the booking detail request. Like the other factory, a null value makes
     * onDataReady throw, but only after the detail view model has already been created and
     * subscribed.
     */
    @Inject
    public HotelViewModelFactory hotelPaymentResultViewModelFactory;

    /**
     * Null until onDataReady builds it near the end of its view lookups. Unlike the other two
     * sections it has no guarding getter: it is read directly, right after assignment, to set the
     * traveller header text, so any later direct read before onDataReady runs would meet a null.
     */
    public HotelPaymentTravellerDetailBinding successTravellersDetailBinding;
    /**
     * The price breakdown section, read only through getPriceDetailBinding. togglePriceDetail, the
     * price labels and two click listeners depend on it. It stays null if any price view is
     * missing, because the price lookups throw before the assignment.
     */
    public PriceDetailBinding priceCouponLayoutBinding;
    /**
     * The stay details section: check-in and check-out titles, the pay-at-hotel text and the
     * cancel option view that receives a click listener. It is read through
     * getSuccessDetailBinding and is the first of the three sections onDataReady assigns.
     */
    public HotelPaymentResultBinding successDetailBinding;
    /**
     * Set in onDataReady from hotelPaymentResultViewModelFactory. It is read through
     * getHotelPaymentResultViewModel, including from the static togglePriceDetail, which needs its
     * discount values each time it runs.
     */
    public HotelPaymentResultViewModel hotelPaymentResultViewModel;
    /**
     * Set first in onDataReady. It is read directly, with an inline null check that throws the
     * same uninitialized-property exception, for the booking response observer and the final
     * fetchBookingDetail call.
     */
    public HotelPaymentViewModel detailViewModel;

    /**
     * Means the next togglePriceDetail call opens the breakdown, not that it is open now. Starting
     * at true, the first call makes priceDetailContainer VISIBLE and sets this to false, and the
     * second hides it and sets it back to true. Anything that changes the container's visibility
     * another way must update this flag too, or the next toggle does the reverse of what the user
     * sees.
     */
    private boolean isShowingPriceDetail = true;
    private boolean isPayHotel;

    /**
     * Takes the fragment as an argument instead of using this, so every read goes through the
     * passed instance's getters. Calling it before onDataReady has assigned
     * priceCouponLayoutBinding and hotelPaymentResultViewModel throws
     * UninitializedPropertyAccessException from the first getter reached.
     */
    public static void togglePriceDetail(HotelPaymentResultFragment fragment) {
        // The icon and the container visibility are chosen together from the flag's current value.
        // true gives ic_icon_hotel_total_price_2 with the container VISIBLE. false gives
        // ic_icon_hotel_total_price with GONE, which also removes the container from layout rather
        // than leaving an empty gap. Keep the two setters paired in both branches so the icon
        // always matches the container.
        if (fragment.isShowingPriceDetail) {
            fragment.getPriceDetailBinding().iconHotelTotalPrice.setImageResource(R.drawable.ic_icon_hotel_total_price_2);
            fragment.getPriceDetailBinding().priceDetailContainer.setVisibility(View.VISIBLE);
        } else {
            fragment.getPriceDetailBinding().iconHotelTotalPrice.setImageResource(R.drawable.ic_icon_hotel_total_price);
            fragment.getPriceDetailBinding().priceDetailContainer.setVisibility(View.GONE);
        }
        // The flag is flipped after the views change, so it always describes what the following
        // call will do, never the state just applied.
        fragment.isShowingPriceDetail = !fragment.isShowingPriceDetail;

        // Re-evaluated on every toggle, whether opening or closing, and independent of the flag.
        // Both values must be strictly above zero. A ratio of 0.15 with a discount of 30 shows the
        // promotion rows. The same ratio with a discount of 0, or a zero or negative ratio with
        // any discount, hides them. The discount rows are not set anywhere else, so they follow
        // the model only when a toggle runs.
        if (fragment.getHotelPaymentResultViewModel().getDiscountRatio() > 0 && fragment.getHotelPaymentResultViewModel().getDiscount() > 0) {
            // The promotion container, the subtotal container and firstDividerPriceDetail share
            // one visibility in both branches. A new row that belongs with the discount must be
            // set in both branches as well, or it will show alone.
            fragment.getPriceDetailBinding().promotionPriceContainer.setVisibility(View.VISIBLE);
            fragment.getPriceDetailBinding().subTotalPriceDetailContainer.setVisibility(View.VISIBLE);
            fragment.getPriceDetailBinding().firstDividerPriceDetail.setVisibility(View.VISIBLE);
        } else {
            fragment.getPriceDetailBinding().promotionPriceContainer.setVisibility(View.GONE);
            fragment.getPriceDetailBinding().subTotalPriceDetailContainer.setVisibility(View.GONE);
            fragment.getPriceDetailBinding().firstDividerPriceDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Neither argument is read. The layout is inflated through the fragment's own
     * getLayoutInflater() with no parent and attachToParent false, so the returned tree is not
     * attached to any container by this method. It returns only when every required view is
     * present and otherwise throws, so no partly filled binding is ever returned.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // With a null parent the inflater creates no LayoutParams for the root element from its
        // layout_ attributes. The tree comes back detached, and its top element is cast to
        // ConstraintLayout when the binding is built at the end.
        var view = getLayoutInflater().inflate(R.layout.hotel_payment_result3, null, false);
        // Holds the resource id of the lookup in progress. It is reassigned just before each
        // findChildViewById call, so when one returns null and control drops out of every
        // enclosing if, the throw after the nested block reports the first missing view and no
        // other.
        int id;
        // The chain starts at btn_search_flight. If the layout lacks this view, nothing further is
        // looked up and the error names btn_search_flight.
        id = R.id.btn_search_flight;
        // findChildViewById searches each child of the inflated root together with that child's
        // descendants, but not the root itself, and returns null on no match or when the root is
        // not a ViewGroup. The declared type of the local is the cast target, so a view of another
        // class under this id fails with ClassCastException here, not with the missing-view
        // message.
        LinearLayout bookingTypeParkingImage = ViewBindings.findChildViewById(view, R.id.btn_search_flight);
        // Every lookup is guarded the same way. Because the guards are nested, the return in the
        // innermost block runs only if all 48 lookups succeed, and the first null ends the chain
        // at once.
        if (bookingTypeParkingImage != null) {
            // Required because onDataReady shows or hides this card together with
            // text_view_billing_header, depending on isPayAtHotel.
            id = R.id.card_view_billing_info;
            MaterialCardView cardViewBillingInfo = ViewBindings.findChildViewById(view, R.id.card_view_billing_info);
            if (cardViewBillingInfo != null) {
                // This inner ConstraintLayout, not the inflated root, is the parent that
                // onDataReady searches for the three extra sections. Each of those bindings takes
                // it as its root, so removing or renaming it breaks createBinding and everything
                // bound after it.
                id = R.id.constraint_layout_root;
                ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(view, R.id.constraint_layout_root);
                if (constraintLayoutRoot != null) {
                    id = R.id.copy_operation_code;
                    CytavexImageView hotelBookContractTextView = ViewBindings.findChildViewById(view, R.id.copy_operation_code);
                    if (hotelBookContractTextView != null) {
                        id = R.id.copy_reservation_code;
                        CytavexImageView hotelBookTermsTextView = ViewBindings.findChildViewById(view, R.id.copy_reservation_code);
                        if (hotelBookTermsTextView != null) {
                            id = R.id.flight_all_flight_search_button_text;
                            CytavexTextView hotelBookingInfoTextview = ViewBindings.findChildViewById(view, R.id.flight_all_flight_search_button_text);
                            if (hotelBookingInfoTextview != null) {
                                id = R.id.flight_all_flight_search_title;
                                CytavexTextView hotelPaymentBookingContractTextView = ViewBindings.findChildViewById(view, R.id.flight_all_flight_search_title);
                                if (hotelPaymentBookingContractTextView != null) {
                                    id = R.id.flight_all_flights_title;
                                    CytavexTextView hotelPaymentBookingTermsTextView = ViewBindings.findChildViewById(view, R.id.flight_all_flights_title);
                                    if (hotelPaymentBookingTermsTextView != null) {
                                        id = R.id.flight_car_cross_sell_banner;
                                        LinearLayout hotelPaymentCardView = ViewBindings.findChildViewById(view, R.id.flight_car_cross_sell_banner);
                                        if (hotelPaymentCardView != null) {
                                            id = R.id.flight_plan_your_flight_header;
                                            CytavexTextView hotelPaymentCvc = ViewBindings.findChildViewById(view, R.id.flight_plan_your_flight_header);
                                            if (hotelPaymentCvc != null) {
                                                // Required because onDataReady attaches the click
                                                // listener built with 3 to this card. If the card
                                                // were missing, the chain would stop here and no
                                                // listener code would ever run.
                                                id = R.id.hotel_payment_operation_no_card_view;
                                                MaterialCardView hotelPaymentOperationNoCardView = ViewBindings.findChildViewById(view, R.id.hotel_payment_operation_no_card_view);
                                                if (hotelPaymentOperationNoCardView != null) {
                                                    // The reservation number card receives the click
                                                    // listener built with 2 in onDataReady.
                                                    id = R.id.hotel_payment_reservation_no_card_view;
                                                    MaterialCardView hotelPaymentReservationNoCardView = ViewBindings.findChildViewById(view, R.id.hotel_payment_reservation_no_card_view);
                                                    if (hotelPaymentReservationNoCardView != null) {
                                                        // The booking contract text receives the click
                                                        // listener built with 6, and the terms text looked
                                                        // up next receives the one built with 7.
                                                        id = R.id.hotel_payment_result_booking_contract_text_view;
                                                        CytavexTextView hotelPaymentResultBookingContractTextView = ViewBindings.findChildViewById(view, R.id.hotel_payment_result_booking_contract_text_view);
                                                        if (hotelPaymentResultBookingContractTextView != null) {
                                                            id = R.id.hotel_payment_result_booking_terms_text_view;
                                                            CytavexTextView hotelPaymentResultBookingTermsTextView = ViewBindings.findChildViewById(view, R.id.hotel_payment_result_booking_terms_text_view);
                                                            if (hotelPaymentResultBookingTermsTextView != null) {
                                                                id = R.id.hotel_payment_result_reservation_detail_contact_text;
                                                                CytavexTextView hotelPaymentResultInfoText = ViewBindings.findChildViewById(view, R.id.hotel_payment_result_reservation_detail_contact_text);
                                                                if (hotelPaymentResultInfoText != null) {
                                                                    // Typed as ScrollView, so if the element under
                                                                    // hotel_payment_result_root_scroll_view is of an
                                                                    // unrelated class, it throws ClassCastException
                                                                    // rather than the missing-view error.
                                                                    id = R.id.hotel_payment_result_root_scroll_view;
                                                                    ScrollView hotelPaymentResultScrollView = ViewBindings.findChildViewById(view, R.id.hotel_payment_result_root_scroll_view);
                                                                    if (hotelPaymentResultScrollView != null) {
                                                                        id = R.id.hotel_payment_share_download_layout;
                                                                        LinearLayout hotelPaymentResultToolbarLayout = ViewBindings.findChildViewById(view, R.id.hotel_payment_share_download_layout);
                                                                        if (hotelPaymentResultToolbarLayout != null) {
                                                                            id = R.id.hotel_payment_status_card_view;
                                                                            MaterialCardView hotelPaymentSuccessCardView = ViewBindings.findChildViewById(view, R.id.hotel_payment_status_card_view);
                                                                            if (hotelPaymentSuccessCardView != null) {
                                                                                // The operation number label gets its text from the
                                                                                // hotel_payment_operation_code_label_text key in
                                                                                // onDataReady. Any text set in the layout is
                                                                                // replaced.
                                                                                id = R.id.hotel_payment_success_operation_no_label;
                                                                                CytavexTextView hotelPaymentSuccessOperationNoLabel = ViewBindings.findChildViewById(view, R.id.hotel_payment_success_operation_no_label);
                                                                                if (hotelPaymentSuccessOperationNoLabel != null) {
                                                                                    id = R.id.hotel_payment_success_operation_no_text_view;
                                                                                    CytavexTextView hotelPaymentSuccessOperationNoValue = ViewBindings.findChildViewById(view, R.id.hotel_payment_success_operation_no_text_view);
                                                                                    if (hotelPaymentSuccessOperationNoValue != null) {
                                                                                        // The reservation number label also has its text
                                                                                        // replaced in onDataReady, from the
                                                                                        // hotel_payment_result_success_reservation_no_text
                                                                                        // key.
                                                                                        id = R.id.hotel_payment_success_reservation_no_label;
                                                                                        CytavexTextView hotelPaymentSuccessReservationNoLabel = ViewBindings.findChildViewById(view, R.id.hotel_payment_success_reservation_no_label);
                                                                                        if (hotelPaymentSuccessReservationNoLabel != null) {
                                                                                            id = R.id.hotel_payment_success_reservation_no_text_view;
                                                                                            CytavexTextView hotelPaymentSuccessReservationNoValue = ViewBindings.findChildViewById(view, R.id.hotel_payment_success_reservation_no_text_view);
                                                                                            if (hotelPaymentSuccessReservationNoValue != null) {
                                                                                                id = R.id.hotel_result_status_image_view;
                                                                                                CytavexImageView iconStatusImageView = ViewBindings.findChildViewById(view, R.id.hotel_result_status_image_view);
                                                                                                if (iconStatusImageView != null) {
                                                                                                    // The download row receives the click listener built
                                                                                                    // with 5, and the share row looked up next receives
                                                                                                    // the one built with 4.
                                                                                                    id = R.id.item_hotel_payment_download_layout;
                                                                                                    LinearLayout itemHotelPaymentDownloadLayout = ViewBindings.findChildViewById(view, R.id.item_hotel_payment_download_layout);
                                                                                                    if (itemHotelPaymentDownloadLayout != null) {
                                                                                                        id = R.id.item_hotel_payment_share_layout;
                                                                                                        LinearLayout itemHotelPaymentShareLayout = ViewBindings.findChildViewById(view, R.id.item_hotel_payment_share_layout);
                                                                                                        if (itemHotelPaymentShareLayout != null) {
                                                                                                            // Declared as a plain View, so any view class under
                                                                                                            // left_corner_view passes the type check; only its
                                                                                                            // absence stops the chain.
                                                                                                            id = R.id.left_corner_view;
                                                                                                            View lineView = ViewBindings.findChildViewById(view, R.id.left_corner_view);
                                                                                                            if (lineView != null) {
                                                                                                                id = R.id.ll_hotel_success_banner_container;
                                                                                                                LinearLayout paymentInfoLayout = ViewBindings.findChildViewById(view, R.id.ll_hotel_success_banner_container);
                                                                                                                if (paymentInfoLayout != null) {
                                                                                                                    id = R.id.ll_rent_car_passive_container;
                                                                                                                    LinearLayout paymentSummaryLayout = ViewBindings.findChildViewById(view, R.id.ll_rent_car_passive_container);
                                                                                                                    if (paymentSummaryLayout != null) {
                                                                                                                        id = R.id.rent_car_banner_discount_price;
                                                                                                                        ConstraintLayout resultSuccessLayout = ViewBindings.findChildViewById(view, R.id.rent_car_banner_discount_price);
                                                                                                                        if (resultSuccessLayout != null) {
                                                                                                                            id = R.id.rent_car_banner_header_price_info;
                                                                                                                            CytavexTextView resultSuccessInfoText = ViewBindings.findChildViewById(view, R.id.rent_car_banner_header_price_info);
                                                                                                                            if (resultSuccessInfoText != null) {
                                                                                                                                id = R.id.rent_car_banner_popular_area_all_cars_title;
                                                                                                                                CytavexTextView resultSuccessInfoTitle = ViewBindings.findChildViewById(view, R.id.rent_car_banner_popular_area_all_cars_title);
                                                                                                                                if (resultSuccessInfoTitle != null) {
                                                                                                                                    id = R.id.rent_car_banner_popular_area_all_cars_touch;
                                                                                                                                    CytavexTextView resultSuccessMessageText = ViewBindings.findChildViewById(view, R.id.rent_car_banner_popular_area_all_cars_touch);
                                                                                                                                    if (resultSuccessMessageText != null) {
                                                                                                                                        id = R.id.rent_car_banner_popular_area_text_view;
                                                                                                                                        CytavexTextView resultSuccessSubtitleText = ViewBindings.findChildViewById(view, R.id.rent_car_banner_popular_area_text_view);
                                                                                                                                        if (resultSuccessSubtitleText != null) {
                                                                                                                                            id = R.id.rent_car_banner_rent_now_text;
                                                                                                                                            CytavexTextView resultSuccessTitleText = ViewBindings.findChildViewById(view, R.id.rent_car_banner_rent_now_text);
                                                                                                                                            if (resultSuccessTitleText != null) {
                                                                                                                                                id = R.id.rent_car_cross_sell_banner;
                                                                                                                                                LinearLayout resultSuccessTopLayout = ViewBindings.findChildViewById(view, R.id.rent_car_cross_sell_banner);
                                                                                                                                                if (resultSuccessTopLayout != null) {
                                                                                                                                                    // Holds the main status text, which onDataReady
                                                                                                                                                    // fills from the hotel_payment_result_success_text
                                                                                                                                                    // key.
                                                                                                                                                    id = R.id.result_status_text_view;
                                                                                                                                                    CytavexTextView resultStatusTextView = ViewBindings.findChildViewById(view, R.id.result_status_text_view);
                                                                                                                                                    if (resultStatusTextView != null) {
                                                                                                                                                        // The banner list must exist as a RecyclerView under
                                                                                                                                                        // rv_hotel_success_banner, even though this method
                                                                                                                                                        // only stores it in the binding.
                                                                                                                                                        id = R.id.rv_hotel_success_banner;
                                                                                                                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_hotel_success_banner);
                                                                                                                                                        if (recyclerView != null) {
                                                                                                                                                            id = R.id.search_car_button2;
                                                                                                                                                            LinearLayout bottomLayout = ViewBindings.findChildViewById(view, R.id.search_car_button2);
                                                                                                                                                            if (bottomLayout != null) {
                                                                                                                                                                id = R.id.see_all_rent_cars_button;
                                                                                                                                                                CytavexTextView subtitleTextView = ViewBindings.findChildViewById(view, R.id.see_all_rent_cars_button);
                                                                                                                                                                if (subtitleTextView != null) {
                                                                                                                                                                    id = R.id.suprise_box_icon;
                                                                                                                                                                    LinearLayout billingLayout = ViewBindings.findChildViewById(view, R.id.suprise_box_icon);
                                                                                                                                                                    if (billingLayout != null) {
                                                                                                                                                                        // The billing header shares its visibility with
                                                                                                                                                                        // card_view_billing_info when onDataReady applies
                                                                                                                                                                        // the isPayAtHotel decision.
                                                                                                                                                                        id = R.id.text_view_billing_header;
                                                                                                                                                                        CytavexTextView textViewBillingHeader = ViewBindings.findChildViewById(view, R.id.text_view_billing_header);
                                                                                                                                                                        if (textViewBillingHeader != null) {
                                                                                                                                                                            id = R.id.ticket_change_img;
                                                                                                                                                                            CytavexImageView ticketChangeIcon = ViewBindings.findChildViewById(view, R.id.ticket_change_img);
                                                                                                                                                                            if (ticketChangeIcon != null) {
                                                                                                                                                                                // The change text is later labelled from the
                                                                                                                                                                                // hotel_payment_result_success_download_reservation_text
                                                                                                                                                                                // key, and the share text from
                                                                                                                                                                                // hotel_payment_result_success_share_reservation_text.
                                                                                                                                                                                id = R.id.ticket_change_text;
                                                                                                                                                                                CytavexTextView ticketChangeText = ViewBindings.findChildViewById(view, R.id.ticket_change_text);
                                                                                                                                                                                if (ticketChangeText != null) {
                                                                                                                                                                                    id = R.id.ticket_share_img;
                                                                                                                                                                                    CytavexImageView ticketShareIcon = ViewBindings.findChildViewById(view, R.id.ticket_share_img);
                                                                                                                                                                                    if (ticketShareIcon != null) {
                                                                                                                                                                                        id = R.id.ticket_share_text;
                                                                                                                                                                                        CytavexTextView ticketShareText = ViewBindings.findChildViewById(view, R.id.ticket_share_text);
                                                                                                                                                                                        if (ticketShareText != null) {
                                                                                                                                                                                            // The toolbar is required like every other view
                                                                                                                                                                                            // here. A layout variant without a toolbar under
                                                                                                                                                                                            // this id fails with the missing-view message before
                                                                                                                                                                                            // any later view is looked up.
                                                                                                                                                                                            id = R.id.toolbar;
                                                                                                                                                                                            CytavexToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                                                                                                            if (toolbar != null) {
                                                                                                                                                                                                // A ConstraintLayout Guideline is itself a View, so
                                                                                                                                                                                                // findChildViewById finds it like any other child;
                                                                                                                                                                                                // leaving vertical_screen_middle out of the layout
                                                                                                                                                                                                // ends the chain here.
                                                                                                                                                                                                id = R.id.vertical_screen_middle;
                                                                                                                                                                                                Guideline guideline = ViewBindings.findChildViewById(view, R.id.vertical_screen_middle);
                                                                                                                                                                                                if (guideline != null) {
                                                                                                                                                                                                    id = R.id.view1;
                                                                                                                                                                                                    View bottomView = ViewBindings.findChildViewById(view, R.id.view1);
                                                                                                                                                                                                    if (bottomView != null) {
                                                                                                                                                                                                        // Reached only when all 48 views are non-null. The
                                                                                                                                                                                                        // cast requires hotel_payment_result3's top element
                                                                                                                                                                                                        // to be a ConstraintLayout, or ClassCastException is
                                                                                                                                                                                                        // thrown. Arguments bind by position, and many share
                                                                                                                                                                                                        // a type, so reordering them would still compile but
                                                                                                                                                                                                        // store views in the wrong binding fields.
                                                                                                                                                                                                        return new HotelPaymentResultBinding3((ConstraintLayout) view, bookingTypeParkingImage, cardViewBillingInfo, constraintLayoutRoot, hotelBookContractTextView, hotelBookTermsTextView, hotelBookingInfoTextview, hotelPaymentBookingContractTextView, hotelPaymentBookingTermsTextView, hotelPaymentCardView, hotelPaymentCvc, hotelPaymentOperationNoCardView, hotelPaymentReservationNoCardView, hotelPaymentResultBookingContractTextView, hotelPaymentResultBookingTermsTextView, hotelPaymentResultInfoText, hotelPaymentResultScrollView, hotelPaymentResultToolbarLayout, hotelPaymentSuccessCardView, hotelPaymentSuccessOperationNoLabel, hotelPaymentSuccessOperationNoValue, hotelPaymentSuccessReservationNoLabel, hotelPaymentSuccessReservationNoValue, iconStatusImageView, itemHotelPaymentDownloadLayout, itemHotelPaymentShareLayout, lineView, paymentInfoLayout, paymentSummaryLayout, resultSuccessLayout, resultSuccessInfoText, resultSuccessInfoTitle, resultSuccessMessageText, resultSuccessSubtitleText, resultSuccessTitleText, resultSuccessTopLayout, resultStatusTextView, recyclerView, bottomLayout, subtitleTextView, billingLayout, textViewBillingHeader, ticketChangeIcon, ticketChangeText, ticketShareIcon, ticketShareText, toolbar, guideline, bottomView);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName gives the
        // package:type/entry form, so the message reads like Missing required view with ID:
        // <package>:id/card_view_billing_info. A NullPointerException is the chosen signal for a
        // layout that lacks a required view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the whole set-up in a fixed order: view models, then the three section bindings,
     * labels, billing visibility, observers and listeners, and finally the fetch. A missing view
     * in any section throws before any label, observer or listener is applied, but by then both
     * view models exist and readArguments has already run.
     */
    @Override
    public final void onDataReady() {
        // Copied to a local so the null check and the use see the same value. A null factory means
        // injection has not happened yet, and the Kotlin helper throws
        // UninitializedPropertyAccessException naming the field.
        HotelDetailViewModelFactory detailViewModelFactory = this.detailViewModelFactory;
        if (detailViewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailViewModelFactory");
            // Never reached, because throwUninitializedPropertyAccessException always throws. The
            // statement only lets the Java compiler see that this branch ends; the same pattern
            // closes each getter below.
            throw null;
        }
        // A ViewModelProvider scoped to this fragment returns the HotelPaymentViewModel already
        // stored for this fragment, for example after a configuration change. It asks the factory
        // only when none is stored.
        detailViewModel = new ViewModelProvider(this, detailViewModelFactory).get(HotelPaymentViewModel.class);
        // subscribeToEvents is inherited and is called for each view model right after that model
        // is obtained, with false both times.
        subscribeToEvents(detailViewModel, false);

        // Checked only after the detail view model exists, so a missing result factory throws with
        // the detail model already created and subscribed.
        HotelViewModelFactory hotelPaymentResultViewModelFactory = this.hotelPaymentResultViewModelFactory;
        if (hotelPaymentResultViewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hotelPaymentResultViewModelFactory");
            throw null;
        }
        // Same provider lookup as for the detail model. The instance is stored in the field before
        // the getter is used on the next line, which would otherwise throw.
        hotelPaymentResultViewModel = new ViewModelProvider(this, hotelPaymentResultViewModelFactory).get(HotelPaymentResultViewModel.class);
        subscribeToEvents(getHotelPaymentResultViewModel(), false);
        // readArguments receives the inherited session and this fragment's arguments, which are
        // null if none were set. It runs before every other call on this model in the method,
        // ahead of isPayAtHotel, the observers and createBookingDetailRequest at the end.
        getHotelPaymentResultViewModel().readArguments(session, getArguments());

        // The success detail, price detail and traveller layouts are included in the root layout.
        ConstraintLayout root = binding.constraintLayoutRoot;
        // The same missing-view pattern as createBinding, now over constraintLayoutRoot's children
        // and their descendants. id tracks the current lookup, and a null result drops to the
        // throw at the very end of this method. The 31 views found here become
        // HotelPaymentResultBinding.
        int id;
        id = R.id.board_container;
        LinearLayout cancelOptionLayout = ViewBindings.findChildViewById(root, R.id.board_container);
        if (cancelOptionLayout != null) {
            id = R.id.cancel_option_checkout;
            CytavexTextView cancelOptionTextView = ViewBindings.findChildViewById(root, R.id.cancel_option_checkout);
            if (cancelOptionTextView != null) {
                // The check-in and check-out titles are required because their texts are set right
                // after all bindings exist, from the hotel_reservation_tickets_checkIn_text and
                // hotel_reservation_tickets_checkOut_text keys.
                id = R.id.checkin_title_textview;
                CytavexTextView checkinTitleTextview = ViewBindings.findChildViewById(root, R.id.checkin_title_textview);
                if (checkinTitleTextview != null) {
                    id = R.id.checkout_title_textview;
                    CytavexTextView checkoutTitleTextview = ViewBindings.findChildViewById(root, R.id.checkout_title_textview);
                    if (checkoutTitleTextview != null) {
                        id = R.id.divider1;
                        View firstDividerView = ViewBindings.findChildViewById(root, R.id.divider1);
                        if (firstDividerView != null) {
                            id = R.id.divider2;
                            View secondDividerView = ViewBindings.findChildViewById(root, R.id.divider2);
                            if (secondDividerView != null) {
                                id = R.id.hotel_pnr_tickets_policy_layout;
                                LinearLayout hotelInfoLayout = ViewBindings.findChildViewById(root, R.id.hotel_pnr_tickets_policy_layout);
                                if (hotelInfoLayout != null) {
                                    id = R.id.item_hotel_board_type;
                                    CytavexTextView hotelCancelTitleTextView = ViewBindings.findChildViewById(root, R.id.item_hotel_board_type);
                                    if (hotelCancelTitleTextView != null) {
                                        id = R.id.item_hotel_cancel_option;
                                        CytavexTextView hotelCancelValueTextView = ViewBindings.findChildViewById(root, R.id.item_hotel_cancel_option);
                                        if (hotelCancelValueTextView != null) {
                                            // The local names in this block do not follow the ids
                                            // they are looked up under. What each binding field
                                            // holds is set only by argument position in the
                                            // HotelPaymentResultBinding constructor call below, so
                                            // change ids, locals and argument order together.
                                            id = R.id.item_hotel_night_count;
                                            CytavexTextView itemHotelCancelOption = ViewBindings.findChildViewById(root, R.id.item_hotel_night_count);
                                            if (itemHotelCancelOption != null) {
                                                id = R.id.item_hotel_payment_result_booking_preview_layout;
                                                MaterialCardView hotelDetailCardView = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_booking_preview_layout);
                                                if (hotelDetailCardView != null) {
                                                    id = R.id.item_hotel_payment_result_check_in_check_out_root_layout;
                                                    ConstraintLayout hotelDetailLayout = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_check_in_check_out_root_layout);
                                                    if (hotelDetailLayout != null) {
                                                        id = R.id.item_hotel_payment_result_check_in_date;
                                                        CytavexTextView checkinDateTextView = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_check_in_date);
                                                        if (checkinDateTextView != null) {
                                                            id = R.id.item_hotel_payment_result_check_in_day_hour;
                                                            CytavexTextView checkinTimeTextView = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_check_in_day_hour);
                                                            if (checkinTimeTextView != null) {
                                                                id = R.id.item_hotel_payment_result_check_in_layout;
                                                                LinearLayout checkinLayout = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_check_in_layout);
                                                                if (checkinLayout != null) {
                                                                    id = R.id.item_hotel_payment_result_check_out_date;
                                                                    CytavexTextView checkoutDateTextView = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_check_out_date);
                                                                    if (checkoutDateTextView != null) {
                                                                        id = R.id.item_hotel_payment_result_check_out_day_hour;
                                                                        CytavexTextView checkoutTimeTextView = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_check_out_day_hour);
                                                                        if (checkoutTimeTextView != null) {
                                                                            id = R.id.item_hotel_payment_result_check_out_layout;
                                                                            LinearLayout checkoutLayout = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_check_out_layout);
                                                                            if (checkoutLayout != null) {
                                                                                id = R.id.item_hotel_payment_result_hotel_address;
                                                                                CytavexTextView hotelAddressTextView = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_hotel_address);
                                                                                if (hotelAddressTextView != null) {
                                                                                    id = R.id.item_hotel_payment_result_hotel_image;
                                                                                    CytavexImageView hotelImageView = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_hotel_image);
                                                                                    if (hotelImageView != null) {
                                                                                        id = R.id.item_hotel_payment_result_hotel_name;
                                                                                        CytavexTextView hotelNameTextView = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_hotel_name);
                                                                                        if (hotelNameTextView != null) {
                                                                                            id = R.id.item_hotel_payment_result_hotel_name_location_layout;
                                                                                            LinearLayout hotelNameLayout = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_hotel_name_location_layout);
                                                                                            if (hotelNameLayout != null) {
                                                                                                id = R.id.item_hotel_payment_result_name_location_root_layout;
                                                                                                ConstraintLayout roomInfoLayout = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_name_location_root_layout);
                                                                                                if (roomInfoLayout != null) {
                                                                                                    id = R.id.item_hotel_payment_result_root_layout;
                                                                                                    ConstraintLayout stayInfoLayout = ViewBindings.findChildViewById(root, R.id.item_hotel_payment_result_root_layout);
                                                                                                    if (stayInfoLayout != null) {
                                                                                                        id = R.id.item_hotel_reservation_details_layout;
                                                                                                        LinearLayout guestInfoLayout = ViewBindings.findChildViewById(root, R.id.item_hotel_reservation_details_layout);
                                                                                                        if (guestInfoLayout != null) {
                                                                                                            id = R.id.item_hotel_room_type;
                                                                                                            CytavexTextView guestCountTextView = ViewBindings.findChildViewById(root, R.id.item_hotel_room_type);
                                                                                                            if (guestCountTextView != null) {
                                                                                                                id = R.id.item_hotel_travellers_detail_textview;
                                                                                                                CytavexTextView nightCountTextView = ViewBindings.findChildViewById(root, R.id.item_hotel_travellers_detail_textview);
                                                                                                                if (nightCountTextView != null) {
                                                                                                                    // The pay-at-hotel layout and text are required; the
                                                                                                                    // text is later set from the will_be_paid_on_hotel
                                                                                                                    // key.
                                                                                                                    id = R.id.pay_hotel_layout;
                                                                                                                    LinearLayout payHotelLayout = ViewBindings.findChildViewById(root, R.id.pay_hotel_layout);
                                                                                                                    if (payHotelLayout != null) {
                                                                                                                        id = R.id.pay_hotel_text;
                                                                                                                        CytavexTextView payHotelText = ViewBindings.findChildViewById(root, R.id.pay_hotel_text);
                                                                                                                        if (payHotelText != null) {
                                                                                                                            // policy_layout_icon_container must be an image view
                                                                                                                            // of the app's own image widget type, or the cast
                                                                                                                            // inside the lookup fails.
                                                                                                                            id = R.id.policy_layout_icon_container;
                                                                                                                            CytavexImageView ratingImageView = ViewBindings.findChildViewById(root, R.id.policy_layout_icon_container);
                                                                                                                            if (ratingImageView != null) {
                                                                                                                                id = R.id.room_type_container;
                                                                                                                                LinearLayout roomLayout = ViewBindings.findChildViewById(root, R.id.room_type_container);
                                                                                                                                if (roomLayout != null) {
                                                                                                                                    // Built only after all 31 lookups succeed. root is
                                                                                                                                    // constraintLayoutRoot from the main binding, so
                                                                                                                                    // this binding reuses views from that tree and does
                                                                                                                                    // not own a separate inflated one. Calling
                                                                                                                                    // onDataReady again replaces the earlier object.
                                                                                                                                    successDetailBinding = new HotelPaymentResultBinding(root, cancelOptionLayout, cancelOptionTextView, checkinTitleTextview, checkoutTitleTextview, firstDividerView, secondDividerView, hotelInfoLayout, hotelCancelTitleTextView, hotelCancelValueTextView, itemHotelCancelOption, hotelDetailCardView, hotelDetailLayout, checkinDateTextView, checkinTimeTextView, checkinLayout, checkoutDateTextView, checkoutTimeTextView, checkoutLayout, hotelAddressTextView, hotelImageView, hotelNameTextView, hotelNameLayout, roomInfoLayout, stayInfoLayout, guestInfoLayout, guestCountTextView, nightCountTextView, payHotelLayout, payHotelText, ratingImageView, roomLayout);


                                                                                                                                    // root2 is the same constraintLayoutRoot. The price
                                                                                                                                    // section is searched under the same parent as the
                                                                                                                                    // stay details, so its ids must not clash with
                                                                                                                                    // theirs or the first match would be taken.
                                                                                                                                    ConstraintLayout root2 = binding.constraintLayoutRoot;


                                                                                                                                    // A separate id2 tracks the price lookups, so a
                                                                                                                                    // failure here is reported with its own id by the
                                                                                                                                    // throw placed after this nested block, while
                                                                                                                                    // successDetailBinding is already assigned.
                                                                                                                                    int id2;
                                                                                                                                    id2 = R.id.accommodation_total_price_container;
                                                                                                                                    LinearLayout accommodationTotalPriceContainer = ViewBindings.findChildViewById(root2, R.id.accommodation_total_price_container);
                                                                                                                                    if (accommodationTotalPriceContainer != null) {
                                                                                                                                        id2 = R.id.accommodation_total_price_content;
                                                                                                                                        CytavexTextView accommodationTotalPriceTextView = ViewBindings.findChildViewById(root2, R.id.accommodation_total_price_content);
                                                                                                                                        if (accommodationTotalPriceTextView != null) {
                                                                                                                                            id2 = R.id.accommodation_total_price_title;
                                                                                                                                            CytavexTextView accommodationTotalPriceTitle = ViewBindings.findChildViewById(root2, R.id.accommodation_total_price_title);
                                                                                                                                            if (accommodationTotalPriceTitle != null) {
                                                                                                                                                id2 = R.id.description_voucher_coupon_text_view;
                                                                                                                                                CytavexTextView discountPriceTextView = ViewBindings.findChildViewById(root2, R.id.description_voucher_coupon_text_view);
                                                                                                                                                if (discountPriceTextView != null) {
                                                                                                                                                    id2 = R.id.divider_third_result;
                                                                                                                                                    View firstDividerPriceDetail = ViewBindings.findChildViewById(root2, R.id.divider_third_result);
                                                                                                                                                    if (firstDividerPriceDetail != null) {
                                                                                                                                                        id2 = R.id.first_divider_price_detail;
                                                                                                                                                        View secondDividerPriceDetail = ViewBindings.findChildViewById(root2, R.id.first_divider_price_detail);
                                                                                                                                                        if (secondDividerPriceDetail != null) {
                                                                                                                                                            id2 = R.id.hotel_accommodation_note_container;
                                                                                                                                                            LinearLayout hotelDiscountContainer = ViewBindings.findChildViewById(root2, R.id.hotel_accommodation_note_container);
                                                                                                                                                            if (hotelDiscountContainer != null) {
                                                                                                                                                                id2 = R.id.hotel_accommodation_note_text_view;
                                                                                                                                                                CytavexTextView hotelDiscountTextView = ViewBindings.findChildViewById(root2, R.id.hotel_accommodation_note_text_view);
                                                                                                                                                                if (hotelDiscountTextView != null) {
                                                                                                                                                                    id2 = R.id.hotel_pricing_info_header_text_view;
                                                                                                                                                                    CytavexTextView hotelPricingInfoHeaderTextView = ViewBindings.findChildViewById(root2, R.id.hotel_pricing_info_header_text_view);
                                                                                                                                                                    if (hotelPricingInfoHeaderTextView != null) {
                                                                                                                                                                        // The pricing info card receives the click listener
                                                                                                                                                                        // built with 1, so it is required even though no
                                                                                                                                                                        // text of its own is set.
                                                                                                                                                                        id2 = R.id.hotel_pricing_info_root_layout;
                                                                                                                                                                        MaterialCardView hotelPricingInfoRootLayout = ViewBindings.findChildViewById(root2, R.id.hotel_pricing_info_root_layout);
                                                                                                                                                                        if (hotelPricingInfoRootLayout != null) {
                                                                                                                                                                            id2 = R.id.hotel_total_price_label_text_view;
                                                                                                                                                                            CytavexTextView hotelTotalPriceTextView = ViewBindings.findChildViewById(root2, R.id.hotel_total_price_label_text_view);
                                                                                                                                                                            if (hotelTotalPriceTextView != null) {
                                                                                                                                                                                id2 = R.id.hotel_total_price_text_view;
                                                                                                                                                                                CytavexTextView hotelTotalPriceLabelTextView = ViewBindings.findChildViewById(root2, R.id.hotel_total_price_text_view);
                                                                                                                                                                                if (hotelTotalPriceLabelTextView != null) {
                                                                                                                                                                                    id2 = R.id.hotel_voucher_coupon_container;
                                                                                                                                                                                    ConstraintLayout hotelTotalPriceLayout = ViewBindings.findChildViewById(root2, R.id.hotel_voucher_coupon_container);
                                                                                                                                                                                    if (hotelTotalPriceLayout != null) {
                                                                                                                                                                                        id2 = R.id.hotel_voucher_coupon_text_view;
                                                                                                                                                                                        CytavexTextView hotelTotalPriceCurrencyTextView = ViewBindings.findChildViewById(root2, R.id.hotel_voucher_coupon_text_view);
                                                                                                                                                                                        if (hotelTotalPriceCurrencyTextView != null) {
                                                                                                                                                                                            id2 = R.id.hotel_voucher_coupon_title_text_view;
                                                                                                                                                                                            CytavexTextView hotelTotalPriceValueTextView = ViewBindings.findChildViewById(root2, R.id.hotel_voucher_coupon_title_text_view);
                                                                                                                                                                                            if (hotelTotalPriceValueTextView != null) {
                                                                                                                                                                                                // togglePriceDetail swaps this icon between
                                                                                                                                                                                                // ic_icon_hotel_total_price and
                                                                                                                                                                                                // ic_icon_hotel_total_price_2, so it must be an
                                                                                                                                                                                                // image view.
                                                                                                                                                                                                id2 = R.id.icon_hotel_total_price;
                                                                                                                                                                                                CytavexImageView iconHotelTotalPrice = ViewBindings.findChildViewById(root2, R.id.icon_hotel_total_price);
                                                                                                                                                                                                if (iconHotelTotalPrice != null) {
                                                                                                                                                                                                    id2 = R.id.item_voucher_description_container;
                                                                                                                                                                                                    RelativeLayout infoIconLayout = ViewBindings.findChildViewById(root2, R.id.item_voucher_description_container);
                                                                                                                                                                                                    if (infoIconLayout != null) {
                                                                                                                                                                                                        id2 = R.id.item_voucher_description_info_image;
                                                                                                                                                                                                        CytavexImageView infoIconImageView = ViewBindings.findChildViewById(root2, R.id.item_voucher_description_info_image);
                                                                                                                                                                                                        if (infoIconImageView != null) {
                                                                                                                                                                                                            id2 = R.id.night_count_price_detail_title;
                                                                                                                                                                                                            CytavexTextView payablePriceTextView = ViewBindings.findChildViewById(root2, R.id.night_count_price_detail_title);
                                                                                                                                                                                                            if (payablePriceTextView != null) {
                                                                                                                                                                                                                id2 = R.id.payable_price_text_view;
                                                                                                                                                                                                                CytavexTextView payablePriceTitleTextView = ViewBindings.findChildViewById(root2, R.id.payable_price_text_view);
                                                                                                                                                                                                                if (payablePriceTitleTextView != null) {
                                                                                                                                                                                                                    id2 = R.id.payable_price_title_text_view;
                                                                                                                                                                                                                    CytavexTextView payablePriceValueTextView = ViewBindings.findChildViewById(root2, R.id.payable_price_title_text_view);
                                                                                                                                                                                                                    if (payablePriceValueTextView != null) {
                                                                                                                                                                                                                        // The container that togglePriceDetail shows with
                                                                                                                                                                                                                        // VISIBLE and hides with GONE.
                                                                                                                                                                                                                        id2 = R.id.price_detail_container;
                                                                                                                                                                                                                        LinearLayout priceDetailContainer = ViewBindings.findChildViewById(root2, R.id.price_detail_container);
                                                                                                                                                                                                                        if (priceDetailContainer != null) {
                                                                                                                                                                                                                            // The promotion container and the subtotal container
                                                                                                                                                                                                                            // looked up further down are shown only when the
                                                                                                                                                                                                                            // view model reports both a positive discount ratio
                                                                                                                                                                                                                            // and a positive discount.
                                                                                                                                                                                                                            id2 = R.id.promotion_price_container;
                                                                                                                                                                                                                            LinearLayout promotionPriceContainer = ViewBindings.findChildViewById(root2, R.id.promotion_price_container);
                                                                                                                                                                                                                            if (promotionPriceContainer != null) {
                                                                                                                                                                                                                                id2 = R.id.promotion_price_content;
                                                                                                                                                                                                                                CytavexTextView promotionPriceTitle = ViewBindings.findChildViewById(root2, R.id.promotion_price_content);
                                                                                                                                                                                                                                if (promotionPriceTitle != null) {
                                                                                                                                                                                                                                    id2 = R.id.promotion_price_title;
                                                                                                                                                                                                                                    CytavexTextView promotionPriceTextView = ViewBindings.findChildViewById(root2, R.id.promotion_price_title);
                                                                                                                                                                                                                                    if (promotionPriceTextView != null) {
                                                                                                                                                                                                                                        id2 = R.id.second_divider_price_detail;
                                                                                                                                                                                                                                        View thirdDividerPriceDetail = ViewBindings.findChildViewById(root2, R.id.second_divider_price_detail);
                                                                                                                                                                                                                                        if (thirdDividerPriceDetail != null) {
                                                                                                                                                                                                                                            id2 = R.id.sub_total_price_content;
                                                                                                                                                                                                                                            CytavexTextView subTotalPriceTextView = ViewBindings.findChildViewById(root2, R.id.sub_total_price_content);
                                                                                                                                                                                                                                            if (subTotalPriceTextView != null) {
                                                                                                                                                                                                                                                id2 = R.id.sub_total_price_detail_container;
                                                                                                                                                                                                                                                LinearLayout subTotalPriceDetailContainer = ViewBindings.findChildViewById(root2, R.id.sub_total_price_detail_container);
                                                                                                                                                                                                                                                if (subTotalPriceDetailContainer != null) {
                                                                                                                                                                                                                                                    id2 = R.id.sub_total_price_title;
                                                                                                                                                                                                                                                    CytavexTextView subTotalPriceTitle = ViewBindings.findChildViewById(root2, R.id.sub_total_price_title);
                                                                                                                                                                                                                                                    if (subTotalPriceTitle != null) {
                                                                                                                                                                                                                                                        id2 = R.id.total_price_price_detail_container;
                                                                                                                                                                                                                                                        LinearLayout totalPricePriceDetailContainer = ViewBindings.findChildViewById(root2, R.id.total_price_price_detail_container);
                                                                                                                                                                                                                                                        if (totalPricePriceDetailContainer != null) {
                                                                                                                                                                                                                                                            id2 = R.id.total_price_price_detail_content;
                                                                                                                                                                                                                                                            CytavexTextView totalPricePriceDetailTextView = ViewBindings.findChildViewById(root2, R.id.total_price_price_detail_content);
                                                                                                                                                                                                                                                            if (totalPricePriceDetailTextView != null) {
                                                                                                                                                                                                                                                                id2 = R.id.total_price_price_detail_title;
                                                                                                                                                                                                                                                                CytavexTextView totalPricePriceDetailTitle = ViewBindings.findChildViewById(root2, R.id.total_price_price_detail_title);
                                                                                                                                                                                                                                                                if (totalPricePriceDetailTitle != null) {
                                                                                                                                                                                                                                                                    // Declared as a plain View, so any view class is
                                                                                                                                                                                                                                                                    // accepted here. It receives the click listener
                                                                                                                                                                                                                                                                    // built with 8.
                                                                                                                                                                                                                                                                    id2 = R.id.total_price_show_detail;
                                                                                                                                                                                                                                                                    View totalPriceShowDetail = ViewBindings.findChildViewById(root2, R.id.total_price_show_detail);
                                                                                                                                                                                                                                                                    if (totalPriceShowDetail != null) {
                                                                                                                                                                                                                                                                        id2 = R.id.voucher_coupon_price_detail_container;
                                                                                                                                                                                                                                                                        LinearLayout voucherCouponPriceDetailContainer = ViewBindings.findChildViewById(root2, R.id.voucher_coupon_price_detail_container);
                                                                                                                                                                                                                                                                        if (voucherCouponPriceDetailContainer != null) {
                                                                                                                                                                                                                                                                            id2 = R.id.voucher_coupon_price_detail_content;
                                                                                                                                                                                                                                                                            CytavexTextView voucherCouponPriceDetailTextView = ViewBindings.findChildViewById(root2, R.id.voucher_coupon_price_detail_content);
                                                                                                                                                                                                                                                                            if (voucherCouponPriceDetailTextView != null) {
                                                                                                                                                                                                                                                                                id2 = R.id.voucher_coupon_price_detail_title;
                                                                                                                                                                                                                                                                                CytavexTextView voucherCouponPriceDetailTitle = ViewBindings.findChildViewById(root2, R.id.voucher_coupon_price_detail_title);
                                                                                                                                                                                                                                                                                if (voucherCouponPriceDetailTitle != null) {
                                                                                                                                                                                                                                                                                    // Reached only when all 36 price views are found.
                                                                                                                                                                                                                                                                                    // After this assignment getPriceDetailBinding stops
                                                                                                                                                                                                                                                                                    // throwing, and togglePriceDetail can run as well,
                                                                                                                                                                                                                                                                                    // since the result view model already exists.
                                                                                                                                                                                                                                                                                    priceCouponLayoutBinding = new PriceDetailBinding(root2, accommodationTotalPriceContainer, accommodationTotalPriceTextView, accommodationTotalPriceTitle, discountPriceTextView, firstDividerPriceDetail, secondDividerPriceDetail, hotelDiscountContainer, hotelDiscountTextView, hotelPricingInfoHeaderTextView, hotelPricingInfoRootLayout, hotelTotalPriceTextView, hotelTotalPriceLabelTextView, hotelTotalPriceLayout, hotelTotalPriceCurrencyTextView, hotelTotalPriceValueTextView, iconHotelTotalPrice, infoIconLayout, infoIconImageView, payablePriceTextView, payablePriceTitleTextView, payablePriceValueTextView, priceDetailContainer, promotionPriceContainer, promotionPriceTitle, promotionPriceTextView, thirdDividerPriceDetail, subTotalPriceTextView, subTotalPriceDetailContainer, subTotalPriceTitle, totalPricePriceDetailContainer, totalPricePriceDetailTextView, totalPricePriceDetailTitle, totalPriceShowDetail, voucherCouponPriceDetailContainer, voucherCouponPriceDetailTextView, voucherCouponPriceDetailTitle);

                                                                                                                                                                                                                                                                                    // root3 is constraintLayoutRoot once more. The
                                                                                                                                                                                                                                                                                    // traveller section needs only three views, and
                                                                                                                                                                                                                                                                                    // together with the root they form
                                                                                                                                                                                                                                                                                    // HotelPaymentTravellerDetailBinding.
                                                                                                                                                                                                                                                                                    ConstraintLayout root3 = binding.constraintLayoutRoot;


                                                                                                                                                                                                                                                                                    // id3 reports a missing traveller view. When this
                                                                                                                                                                                                                                                                                    // throw fires, the stay and price bindings are
                                                                                                                                                                                                                                                                                    // already assigned and only the traveller binding
                                                                                                                                                                                                                                                                                    // stays null.
                                                                                                                                                                                                                                                                                    int id3;
                                                                                                                                                                                                                                                                                    id3 = R.id.hotel_payment_result_traveller_detail_header_text_view;
                                                                                                                                                                                                                                                                                    CytavexTextView travellerInformationTextView = ViewBindings.findChildViewById(root3, R.id.hotel_payment_result_traveller_detail_header_text_view);
                                                                                                                                                                                                                                                                                    if (travellerInformationTextView != null) {
                                                                                                                                                                                                                                                                                        id3 = R.id.hotel_payment_result_traveller_detail_textview;
                                                                                                                                                                                                                                                                                        CytavexTextView travellerInformationValueTextView = ViewBindings.findChildViewById(root3, R.id.hotel_payment_result_traveller_detail_textview);
                                                                                                                                                                                                                                                                                        if (travellerInformationValueTextView != null) {
                                                                                                                                                                                                                                                                                            id3 = R.id.hotel_payment_result_travellers_detail_root_layout;
                                                                                                                                                                                                                                                                                            MaterialCardView travellerInformationCardView = ViewBindings.findChildViewById(root3, R.id.hotel_payment_result_travellers_detail_root_layout);
                                                                                                                                                                                                                                                                                            if (travellerInformationCardView != null) {
                                                                                                                                                                                                                                                                                                // After this assignment all three section bindings
                                                                                                                                                                                                                                                                                                // exist, so the label and listener code below can
                                                                                                                                                                                                                                                                                                // use the getters without triggering their
                                                                                                                                                                                                                                                                                                // uninitialized checks.
                                                                                                                                                                                                                                                                                                successTravellersDetailBinding = new HotelPaymentTravellerDetailBinding(root3, travellerInformationCardView, travellerInformationTextView, travellerInformationValueTextView);


                                                                                                                                                                                                                                                                                                // Each label is fetched by key through
                                                                                                                                                                                                                                                                                                // FlightTextUtils.getString and replaces whatever
                                                                                                                                                                                                                                                                                                // text the layout declares. The keys are plain
                                                                                                                                                                                                                                                                                                // strings, so a misspelt key is not caught at
                                                                                                                                                                                                                                                                                                // compile time.
                                                                                                                                                                                                                                                                                                binding.resultStatusTextView.setText(FlightTextUtils.getString("hotel_payment_result_success_text"));
                                                                                                                                                                                                                                                                                                binding.hotelPaymentSuccessReservationNoLabel.setText(FlightTextUtils.getString("hotel_payment_result_success_reservation_no_text"));
                                                                                                                                                                                                                                                                                                binding.hotelPaymentSuccessOperationNoLabel.setText(FlightTextUtils.getString("hotel_payment_operation_code_label_text"));
                                                                                                                                                                                                                                                                                                binding.ticketShareText.setText(FlightTextUtils.getString("hotel_payment_result_success_share_reservation_text"));
                                                                                                                                                                                                                                                                                                binding.ticketChangeText.setText(FlightTextUtils.getString("hotel_payment_result_success_download_reservation_text"));
                                                                                                                                                                                                                                                                                                // The stay labels go through
                                                                                                                                                                                                                                                                                                // getSuccessDetailBinding, whose field was assigned
                                                                                                                                                                                                                                                                                                // earlier in this method, so the getter returns at
                                                                                                                                                                                                                                                                                                // once.
                                                                                                                                                                                                                                                                                                getSuccessDetailBinding().checkinTitleTextview.setText(FlightTextUtils.getString("hotel_reservation_tickets_checkIn_text"));
                                                                                                                                                                                                                                                                                                getSuccessDetailBinding().checkoutTitleTextview.setText(FlightTextUtils.getString("hotel_reservation_tickets_checkOut_text"));
                                                                                                                                                                                                                                                                                                getSuccessDetailBinding().payHotelText.setText(FlightTextUtils.getString("will_be_paid_on_hotel"));

                                                                                                                                                                                                                                                                                                // The price section's labels are set here: the total
                                                                                                                                                                                                                                                                                                // price label, the accommodation, subtotal, voucher
                                                                                                                                                                                                                                                                                                // and total rows, the payable amount title and the
                                                                                                                                                                                                                                                                                                // pricing header. Each value comes from its own key.
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().hotelTotalPriceLabelTextView.setText(FlightTextUtils.getString("hotel_reservation_tickets_total_price_text"));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().accommodationTotalPriceTitle.setText(FlightTextUtils.getString("accommodation_title"));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().subTotalPriceTitle.setText(FlightTextUtils.getString("subtotal_title"));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().voucherCouponPriceDetailTitle.setText(FlightTextUtils.getString("item_voucher_coupon_type_text"));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().totalPricePriceDetailTitle.setText(FlightTextUtils.getString("flight_payment_total_price_label"));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().payablePriceTitleTextView.setText(FlightTextUtils.getString("amount_you_pay"));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().hotelPricingInfoHeaderTextView.setText(FlightTextUtils.getString("flight_payment_pricing_info_header"));

                                                                                                                                                                                                                                                                                                // Direct field access, unlike the other two
                                                                                                                                                                                                                                                                                                // sections. It works only because
                                                                                                                                                                                                                                                                                                // successTravellersDetailBinding was assigned just
                                                                                                                                                                                                                                                                                                // above in this same path.
                                                                                                                                                                                                                                                                                                successTravellersDetailBinding.hotelPaymentResultTravellerDetailHeaderTextView.setText(FlightTextUtils.getString("hotel_payment_result_success_travellers_detail_header_text"));

                                                                                                                                                                                                                                                                                                // isPayAtHotel is asked once, after readArguments.
                                                                                                                                                                                                                                                                                                // The billing card and its header always change
                                                                                                                                                                                                                                                                                                // together: both shown when it is true, both hidden
                                                                                                                                                                                                                                                                                                // when it is false.
                                                                                                                                                                                                                                                                                                if (getHotelPaymentResultViewModel().isPayAtHotel()) {
                                                                                                                                                                                                                                                                                                    MaterialCardView cardViewBillingInfo = binding.cardViewBillingInfo;
                                                                                                                                                                                                                                                                                                    // checkNotNullExpressionValue throws a
                                                                                                                                                                                                                                                                                                    // NullPointerException carrying the given name if
                                                                                                                                                                                                                                                                                                    // the binding field is null. createBinding passed a
                                                                                                                                                                                                                                                                                                    // non-null view for it, since that lookup was
                                                                                                                                                                                                                                                                                                    // required.
                                                                                                                                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(cardViewBillingInfo, "cardViewBillingInfo");
                                                                                                                                                                                                                                                                                                    ViewExtensions.show(cardViewBillingInfo);
                                                                                                                                                                                                                                                                                                    CytavexTextView textViewBillingHeader = binding.textViewBillingHeader;
                                                                                                                                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(textViewBillingHeader, "textViewBillingHeader");
                                                                                                                                                                                                                                                                                                    ViewExtensions.show(textViewBillingHeader);
                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                    // The hide branch mirrors the show branch view for
                                                                                                                                                                                                                                                                                                    // view, so after this if exactly one visibility
                                                                                                                                                                                                                                                                                                    // state applies to both billing views.
                                                                                                                                                                                                                                                                                                    MaterialCardView cardViewBillingInfo = binding.cardViewBillingInfo;
                                                                                                                                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(cardViewBillingInfo, "cardViewBillingInfo");
                                                                                                                                                                                                                                                                                                    ViewExtensions.hide(cardViewBillingInfo);
                                                                                                                                                                                                                                                                                                    CytavexTextView textViewBillingHeader = binding.textViewBillingHeader;
                                                                                                                                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(textViewBillingHeader, "textViewBillingHeader");
                                                                                                                                                                                                                                                                                                    ViewExtensions.hide(textViewBillingHeader);
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                // detailViewModel was assigned at the start of this
                                                                                                                                                                                                                                                                                                // method; if it is null here, this check throws the
                                                                                                                                                                                                                                                                                                // same uninitialized-property exception the getters
                                                                                                                                                                                                                                                                                                // use.
                                                                                                                                                                                                                                                                                                if (detailViewModel == null) {
                                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("detailViewModel");
                                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                // getBookingResponse may return null. In that case
                                                                                                                                                                                                                                                                                                // this fragment attaches no booking observer, and
                                                                                                                                                                                                                                                                                                // the fetch at the end still runs.
                                                                                                                                                                                                                                                                                                SingleEventLiveData bookingResponse = detailViewModel.getBookingResponse();
                                                                                                                                                                                                                                                                                                if (bookingResponse != null) {
                                                                                                                                                                                                                                                                                                    // Observing with this fragment as LifecycleOwner
                                                                                                                                                                                                                                                                                                    // delivers values only while it is at least STARTED
                                                                                                                                                                                                                                                                                                    // and drops the observer once it is destroyed.
                                                                                                                                                                                                                                                                                                    // HotelSuccessBinder is built with this fragment and
                                                                                                                                                                                                                                                                                                    // 0 here, and with 1 for the banner event below, so
                                                                                                                                                                                                                                                                                                    // the integer tells the two uses apart.
                                                                                                                                                                                                                                                                                                    bookingResponse.observe(this, new FunctionObserver(new HotelSuccessBinder(this, 0)));
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                // The sales contract LiveData from the result view
                                                                                                                                                                                                                                                                                                // model is observed with PaymentResultCallback,
                                                                                                                                                                                                                                                                                                // built from the integer 2 and this fragment, and
                                                                                                                                                                                                                                                                                                // scoped to the same lifecycle as the other
                                                                                                                                                                                                                                                                                                // observers.
                                                                                                                                                                                                                                                                                                getHotelPaymentResultViewModel().getHotelSalesContract().observe(
                                                                                                                                                                                                                                                                                                        this,
                                                                                                                                                                                                                                                                                                        new PaymentResultCallback(2, this));

                                                                                                                                                                                                                                                                                                // The banner event is observed through a second
                                                                                                                                                                                                                                                                                                // HotelSuccessBinder built with 1. onBannerClick and
                                                                                                                                                                                                                                                                                                // openVehicleBanner are public, so banner taps can
                                                                                                                                                                                                                                                                                                // reach this fragment's car-rental routing.
                                                                                                                                                                                                                                                                                                getHotelPaymentResultViewModel().getBannerEvent().observe(this, new FunctionObserver(new HotelSuccessBinder(this, 1)));
                                                                                                                                                                                                                                                                                                // Tap targets all use PaymentResultClickListener
                                                                                                                                                                                                                                                                                                // with this fragment and a distinct integer from 1
                                                                                                                                                                                                                                                                                                // to 9, each number paired with exactly one view.
                                                                                                                                                                                                                                                                                                // This first one goes on the pricing info card of
                                                                                                                                                                                                                                                                                                // the price section.
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().hotelPricingInfoRootLayout.setOnClickListener(new PaymentResultClickListener(this, 1));


                                                                                                                                                                                                                                                                                                // The reservation number card gets 2 and the
                                                                                                                                                                                                                                                                                                // operation number card gets 3. Both cards come from
                                                                                                                                                                                                                                                                                                // the main binding, so they were checked in
                                                                                                                                                                                                                                                                                                // createBinding.
                                                                                                                                                                                                                                                                                                binding.hotelPaymentReservationNoCardView.setOnClickListener(new PaymentResultClickListener(this, 2));
                                                                                                                                                                                                                                                                                                binding.hotelPaymentOperationNoCardView.setOnClickListener(new PaymentResultClickListener(this, 3));

                                                                                                                                                                                                                                                                                                // The share row gets 4 and the download row gets 5.
                                                                                                                                                                                                                                                                                                binding.itemHotelPaymentShareLayout.setOnClickListener(new PaymentResultClickListener(this, 4));
                                                                                                                                                                                                                                                                                                binding.itemHotelPaymentDownloadLayout.setOnClickListener(new PaymentResultClickListener(this, 5));
                                                                                                                                                                                                                                                                                                // The booking contract text gets 6 and the booking
                                                                                                                                                                                                                                                                                                // terms text below it gets 7.
                                                                                                                                                                                                                                                                                                binding.hotelPaymentResultBookingContractTextView.setOnClickListener(new PaymentResultClickListener(this, 6));
                                                                                                                                                                                                                                                                                                binding.hotelPaymentResultBookingTermsTextView.setOnClickListener(new PaymentResultClickListener(this, 7));
                                                                                                                                                                                                                                                                                                // totalPriceShowDetail in the price section gets 8,
                                                                                                                                                                                                                                                                                                // alongside the pricing info card's 1 in the same
                                                                                                                                                                                                                                                                                                // section.
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().totalPriceShowDetail.setOnClickListener(new PaymentResultClickListener(this, 8));
                                                                                                                                                                                                                                                                                                // The cancel option view in the stay section gets 9,
                                                                                                                                                                                                                                                                                                // the last of the numbered listeners.
                                                                                                                                                                                                                                                                                                getSuccessDetailBinding().itemHotelCancelOption.setOnClickListener(new PaymentResultClickListener(this, 9));
                                                                                                                                                                                                                                                                                                if (detailViewModel == null) {
                                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("detailViewModel");
                                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                // The final step: the result view model builds the
                                                                                                                                                                                                                                                                                                // request, after readArguments has run, and the
                                                                                                                                                                                                                                                                                                // detail view model sends it. The booking observer
                                                                                                                                                                                                                                                                                                // attached above is already in place when any result
                                                                                                                                                                                                                                                                                                // is posted, and the return skips the missing-view
                                                                                                                                                                                                                                                                                                // throws after the nested blocks.
                                                                                                                                                                                                                                                                                                detailViewModel.fetchBookingDetail(getHotelPaymentResultViewModel().createBookingDetailRequest());
                                                                                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    // Traveller-section failure, named by id3. This
                                                                                                                                                                                                                                                                                    // throw sits inside the price block, so
                                                                                                                                                                                                                                                                                    // successDetailBinding and priceCouponLayoutBinding
                                                                                                                                                                                                                                                                                    // are already set, while no label, observer or
                                                                                                                                                                                                                                                                                    // listener has been applied.
                                                                                                                                                                                                                                                                                    String resourceName = root3.getResources().getResourceName(id3);
                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // Price-section failure, named by id2.
                                                                                                                                    // successDetailBinding is already set, but
                                                                                                                                    // priceCouponLayoutBinding and the traveller binding
                                                                                                                                    // are not, so togglePriceDetail would still throw.
                                                                                                                                    String resourceName = root2.getResources().getResourceName(id2);
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Stay-section failure, named by id. No section binding has been assigned, though both
        // view models were created and readArguments already ran.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** A tap on the car-rental banner's buttons: opens car rental (openVehicleBanner). */
    public final void onBannerClick(ListBannerResponseModel banner) {
        // Forwards the banner unchanged. banner and its listBannerVehicleModel must be non-null,
        // since openVehicleBanner reads the model on its first line.
        openVehicleBanner(banner);
    }

    /**
     * Chooses between two destinations. With no vehicles listed and the car_rental_is_native
     * feature on, it opens MainActivity with OPEN_RENT_CAR set and does not finish this activity
     * itself. In every other case it asks RentCarIntentFactory for an intent and, if one comes
     * back, starts it and finishes the host activity.
     */
    public final void openVehicleBanner(ListBannerResponseModel banner) {
        // The three parts are joined with no separator, so parts B, S and U give BSU. Java string
        // concatenation turns a null part into the text null. The URL is built before the branch
        // but used only on the factory path.
        String urlContract = banner.listBannerVehicleModel.getBaseLink() + banner.listBannerVehicleModel.getSearchLink() + banner.listBannerVehicleModel.getUtmBanner();
        // An unchecked cast of getVehicles to a Collection. A value that is not a collection fails
        // here with ClassCastException, while null passes the cast and is handled by the check
        // below.
        Collection<ListBannerVehicleItemModel> vehicles = (Collection<ListBannerVehicleItemModel>) banner.listBannerVehicleModel.getVehicles();
        // null and empty are treated alike and both lead to the remote config check. One listed
        // vehicle is enough to skip that check and go straight to the factory.
        if (vehicles == null || vehicles.isEmpty()) {
            RentCarIntentFactory.INSTANCE.getClass();
            // Without listed vehicles, the native car rental screen is opened when it is enabled.
            if (RemoteConfig.getInstance().isFeatureEnabled("car_rental_is_native")) {
                // The intent goes to MainActivity with OPEN_RENT_CAR set to true.
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity
                // in the task. Whether that instance receives the intent or is recreated depends
                // on its launch mode.
                Intent newRentCarIntent = new Intent(requireActivity(), MainActivity.class);
                newRentCarIntent.putExtra(IntentKeys.OPEN_RENT_CAR, true);
                newRentCarIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(newRentCarIntent);
                // The return keeps the factory path from also running. With the feature off,
                // control falls through to the factory even when there are no vehicles, and
                // urlContract is then used as built.
                return;
            }
        }
        RentCarIntentFactory factory = RentCarIntentFactory.INSTANCE;
        ListBannerVehicleModel model = banner.listBannerVehicleModel;
        // requireContext throws IllegalStateException when the fragment is not attached, so a tap
        // handled after detach fails here before any intent is built.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        factory.getClass();
        // createRentCarIntent receives the joined URL, the vehicle model and the context. A null
        // result means nothing starts and this screen stays open.
        Intent rentCarIntent = RentCarIntentFactory.createRentCarIntent(urlContract, model, requireContext);
        if (rentCarIntent != null) {
            startActivity(rentCarIntent);
            // Finishing the host activity after starting the rental screen takes the result screen
            // off the back stack. On the native path above, this activity is removed only if
            // CLEAR_TOP removes it.
            requireActivity().finish();
        }
    }

    /**
     * Returns the field once onDataReady has set it, and otherwise throws
     * UninitializedPropertyAccessException naming hotelPaymentResultViewModel. togglePriceDetail
     * depends on this, so it cannot run before the model exists.
     */
    public final HotelPaymentResultViewModel getHotelPaymentResultViewModel() {
        HotelPaymentResultViewModel hotelPaymentResultViewModel = this.hotelPaymentResultViewModel;
        if (hotelPaymentResultViewModel != null) {
            return hotelPaymentResultViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hotelPaymentResultViewModel");
        throw null;
    }

    /**
     * Returns priceCouponLayoutBinding. The exception text uses that field name, not the getter's
     * name, which matters when matching a crash message back to this code.
     */
    public final PriceDetailBinding getPriceDetailBinding() {
        PriceDetailBinding priceDetailBinding = this.priceCouponLayoutBinding;
        if (priceDetailBinding != null) {
            return priceDetailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("priceCouponLayoutBinding");
        throw null;
    }

    /**
     * Returns the stay section binding set at the start of onDataReady's view lookups. It throws
     * UninitializedPropertyAccessException naming successDetailBinding if that block has not
     * completed.
     */
    public final HotelPaymentResultBinding getSuccessDetailBinding() {
        HotelPaymentResultBinding hotelPaymentResultBinding = this.successDetailBinding;
        if (hotelPaymentResultBinding != null) {
            return hotelPaymentResultBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("successDetailBinding");
        throw null;
    }
}
