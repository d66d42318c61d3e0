/*
 * Binds HotelPaymentResultActivity to its inflated layout. The base binder's constructor runs
 * first, then this constructor finds 45 views by id and assigns them to the activity's fields. It
 * also attaches click listeners to eight views, which call seven activity methods, because the
 * total-price icon and the total-price label both call showPriceDetail. The eight clickable views
 * are kept in this binder's fields so unbind can clear the activity's fields, detach each listener
 * and then unbind the base binder last.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelPaymentResultActivity_ViewBinding extends CytavexActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value marks that unbind already ran.
   */
  public HotelPaymentResultActivity target;

  /**
   * This field and the seven View fields below keep each clicked view so unbind can remove its
   * listener. Each listener refers to the activity, so leaving it attached would keep the activity
   * reachable from the view.
   */
  public View iconPriceDetailClickView;

  public View reservationNoCardView;

  public View shareLayoutView;

  public View downloadLayoutView;

  public View bookingPreviewLayoutView;

  public View bookingContractView;

  public View bookingTermsView;

  /**
   * The label is the second view that opens the price detail, next to the icon bound to
   * iconPriceDetailClickView.
   */
  public View totalPriceLabelView;

  /**
   * source must be the inflated layout containing every id used here, because each lookup is
   * required and throws when the view is absent.
   */
  public HotelPaymentResultActivity_ViewBinding(HotelPaymentResultActivity target, View source) {
    // The base class binds first, with the same source tree, so its fields are set before this
    // class assigns its own.
    super(target, source);

    this.target = target;

    // Reused for each view that gets a click listener, so each such view is looked up once and
    // then cast, stored or both.
    View view;
    // Each findRequiredViewAsType call throws if the id has no view in source or the view is not
    // of the given class; the quoted text names the field in that message.
    target.reservationNoTextView = Utils.findRequiredViewAsType(source, R.id.hotel_payment_success_reservation_no_textView, "field 'reservationNoTextView'", CytavexTextView.class);
    target.contactText = Utils.findRequiredViewAsType(source, R.id.hotel_payment_result_reservation_detail_contact_text, "field 'contactText'", CytavexTextView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.item_hotel_payment_result_hotel_name, "field 'hotelName'", CytavexTextView.class);
    target.hotelAddress = Utils.findRequiredViewAsType(source, R.id.item_hotel_payment_result_hotel_address, "field 'hotelAddress'", CytavexTextView.class);
    target.hotelPhoto = Utils.findRequiredViewAsType(source, R.id.item_hotel_payment_result_hotel_image, "field 'hotelPhoto'", CytavexImageView.class);
    target.checkInDate = Utils.findRequiredViewAsType(source, R.id.item_hotel_payment_result_checkIn_date, "field 'checkInDate'", CytavexTextView.class);
    target.checkInDayAndHour = Utils.findRequiredViewAsType(source, R.id.item_hotel_payment_result_checkIn_day_hour, "field 'checkInDayAndHour'", CytavexTextView.class);
    target.checkOutDate = Utils.findRequiredViewAsType(source, R.id.item_hotel_payment_result_checkOut_date, "field 'checkOutDate'", CytavexTextView.class);
    target.checkOutDayAndHour = Utils.findRequiredViewAsType(source, R.id.item_hotel_payment_result_checkOut_day_hour, "field 'checkOutDayAndHour'", CytavexTextView.class);
    target.travellersDetail = Utils.findRequiredViewAsType(source, R.id.item_hotel_travellers_detail_textview, "field 'travellersDetail'", CytavexTextView.class);
    target.nightCount = Utils.findRequiredViewAsType(source, R.id.item_hotel_night_count, "field 'nightCount'", CytavexTextView.class);
    target.roomType = Utils.findRequiredViewAsType(source, R.id.item_hotel_room_type, "field 'roomType'", CytavexTextView.class);
    target.boardType = Utils.findRequiredViewAsType(source, R.id.item_hotel_board_type, "field 'boardType'", CytavexTextView.class);
    target.policyLayout = Utils.findRequiredViewAsType(source, R.id.hotel_pnr_tickets_policy_layout, "field 'policyLayout'", LinearLayout.class);
    target.policies = Utils.findRequiredViewAsType(source, R.id.item_hotel_cancel_option, "field 'policies'", CytavexTextView.class);
    target.priceCardView = Utils.findRequiredViewAsType(source, R.id.hotel_pricing_info_root_layout, "field 'priceCardView'", MaterialCardView.class);
    target.totalPriceText = Utils.findRequiredViewAsType(source, R.id.hotel_total_price_textView, "field 'totalPriceText'", CytavexTextView.class);
    target.couponContainer = Utils.findRequiredViewAsType(source, R.id.hotel_voucher_coupon_container, "field 'couponContainer'", ConstraintLayout.class);
    target.boardContainer = Utils.findRequiredViewAsType(source, R.id.board_container, "field 'boardContainer'", LinearLayout.class);
    target.roomTypeContainer = Utils.findRequiredViewAsType(source, R.id.room_type_container, "field 'roomTypeContainer'", LinearLayout.class);
    target.couponTitleTextView = Utils.findRequiredViewAsType(source, R.id.hotel_voucher_coupon_title_textView, "field 'couponTitleTextView'", CytavexTextView.class);
    target.couponTextView = Utils.findRequiredViewAsType(source, R.id.hotel_voucher_coupon_textView, "field 'couponTextView'", CytavexTextView.class);
    target.payableTextView = Utils.findRequiredViewAsType(source, R.id.payable_price_textView, "field 'payableTextView'", CytavexTextView.class);
    target.descriptionCouponTextView = Utils.findRequiredViewAsType(source, R.id.description_voucher_coupon_textView, "field 'descriptionCouponTextView'", CytavexTextView.class);
    target.payablePriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.payable_price_title_textView, "field 'payablePriceTitleTextView'", CytavexTextView.class);
    // The dividers are bound as plain View without a cast, so any view class placed at these ids
    // is accepted.
    target.secondDividerVoucherView = Utils.findRequiredView(source, R.id.divider_third_result, "field 'secondDividerVoucherView'");
    target.voucherDescriptionImg = Utils.findRequiredViewAsType(source, R.id.item_voucher_description_info_image, "field 'voucherDescriptionImg'", CytavexImageView.class);
    target.voucherDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.item_voucher_description_container, "field 'voucherDescriptionContainer'", RelativeLayout.class);
    target.guestsDetailTextView = Utils.findRequiredViewAsType(source, R.id.hotel_payment_result_traveller_detail_textview, "field 'guestsDetailTextView'", CytavexTextView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.main_navigationView, "field 'bottomNavigationView'", CytavexBottomNavigationView.class);
    target.priceDetailContainer = Utils.findRequiredViewAsType(source, R.id.price_detail_container, "field 'priceDetailContainer'", LinearLayout.class);
    target.nightCountAndPriceDetail = Utils.findRequiredViewAsType(source, R.id.night_count_price_detail_title, "field 'nightCountAndPriceDetail'", CytavexTextView.class);
    target.accommodationTotalPriceContent = Utils.findRequiredViewAsType(source, R.id.accommodation_total_price_content, "field 'accommodationTotalPriceContent'", CytavexTextView.class);
    target.promotionPriceContainer = Utils.findRequiredViewAsType(source, R.id.promotion_price_container, "field 'promotionPriceContainer'", LinearLayout.class);
    target.promotionPriceTitle = Utils.findRequiredViewAsType(source, R.id.promotion_price_title, "field 'promotionPriceTitle'", CytavexTextView.class);
    target.promotionPriceContent = Utils.findRequiredViewAsType(source, R.id.promotion_price_content, "field 'promotionPriceContent'", CytavexTextView.class);
    target.firstDividerPriceDetail = Utils.findRequiredView(source, R.id.first_divider_price_detail, "field 'firstDividerPriceDetail'");
    target.subTotalPriceDetailContainer = Utils.findRequiredViewAsType(source, R.id.sub_total_price_detail_container, "field 'subTotalPriceDetailContainer'", LinearLayout.class);
    target.subTotalPriceContent = Utils.findRequiredViewAsType(source, R.id.sub_total_price_content, "field 'subTotalPriceContent'", CytavexTextView.class);
    target.voucherCouponPriceDetailContainer = Utils.findRequiredViewAsType(source, R.id.voucher_coupon_price_detail_container, "field 'voucherCouponPriceDetailContainer'", LinearLayout.class);
    target.voucherCouponPriceDetailContent = Utils.findRequiredViewAsType(source, R.id.voucher_coupon_price_detail_content, "field 'voucherCouponPriceDetailContent'", CytavexTextView.class);
    target.totalPriceDetailContent = Utils.findRequiredViewAsType(source, R.id.total_price_price_detail_content, "field 'totalPriceDetailContent'", CytavexTextView.class);
    target.secondDividerPriceDetail = Utils.findRequiredView(source, R.id.second_divider_price_detail, "field 'secondDividerPriceDetail'");
    // The icon is looked up once as a View and then cast for iconPriceDetail, so the field and the
    // click handler share the same instance; the description names both the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.icon_hotel_total_price, "field 'iconPriceDetail' and method 'showPriceDetail'");
    target.iconPriceDetail = Utils.castView(view, R.id.icon_hotel_total_price, "field 'iconPriceDetail'", CytavexImageView.class);
    iconPriceDetailClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPriceDetail();
      }
    });
    // Bound between the click setups; only its field is set and it gets no listener.
    target.payHotelLayout = Utils.findRequiredViewAsType(source, R.id.pay_hotel_layout, "field 'payHotelLayout'", LinearLayout.class);
    // This view and the six after it have no field in the activity and exist here only to route a
    // tap to an activity method, so each is held in a binder field instead.
    view = Utils.findRequiredView(source, R.id.hotel_payment_reservation_no_cardView, "method 'copyReservationNo'");
    reservationNoCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyReservationNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_hotel_payment_share_layout, "method 'shareReservation'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareReservation();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_hotel_payment_download_layout, "method 'downloadReservationDetailAsPdf'");
    downloadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadReservationDetailAsPdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_hotel_payment_result_booking_preview_layout, "method 'openHotelDetailBottomSheet'");
    bookingPreviewLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHotelDetailBottomSheet();
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_payment_result_booking_contract_textView, "method 'openServiceAgreement'");
    bookingContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openServiceAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_payment_result_booking_terms_textView, "method 'openBookingTerms'");
    bookingTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBookingTerms();
      }
    });
    // A second entry point to showPriceDetail, so a tap on either the label or the icon opens the
    // same detail.
    view = Utils.findRequiredView(source, R.id.hotel_total_price_label_textView, "method 'showPriceDetail'");
    totalPriceLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPriceDetail();
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local and this.target is nulled before anything else, so a
    // second call fails with IllegalStateException instead of clearing again.
    HotelPaymentResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all 45 fields the constructor assigned, including iconPriceDetail, which is both a
    // field and a click target.
    target.reservationNoTextView = null;
    target.contactText = null;
    target.hotelName = null;
    target.hotelAddress = null;
    target.hotelPhoto = null;
    target.checkInDate = null;
    target.checkInDayAndHour = null;
    target.checkOutDate = null;
    target.checkOutDayAndHour = null;
    target.travellersDetail = null;
    target.nightCount = null;
    target.roomType = null;
    target.boardType = null;
    target.policyLayout = null;
    target.policies = null;
    target.priceCardView = null;
    target.totalPriceText = null;
    target.couponContainer = null;
    target.boardContainer = null;
    target.roomTypeContainer = null;
    target.couponTitleTextView = null;
    target.couponTextView = null;
    target.payableTextView = null;
    target.descriptionCouponTextView = null;
    target.payablePriceTitleTextView = null;
    target.secondDividerVoucherView = null;
    target.voucherDescriptionImg = null;
    target.voucherDescriptionContainer = null;
    target.guestsDetailTextView = null;
    target.bottomNavigationView = null;
    target.priceDetailContainer = null;
    target.nightCountAndPriceDetail = null;
    target.accommodationTotalPriceContent = null;
    target.promotionPriceContainer = null;
    target.promotionPriceTitle = null;
    target.promotionPriceContent = null;
    target.firstDividerPriceDetail = null;
    target.subTotalPriceDetailContainer = null;
    target.subTotalPriceContent = null;
    target.voucherCouponPriceDetailContainer = null;
    target.voucherCouponPriceDetailContent = null;
    target.totalPriceDetailContent = null;
    target.secondDividerPriceDetail = null;
    target.iconPriceDetail = null;
    target.payHotelLayout = null;

    // Each listener is removed before its view reference is dropped; the anonymous listeners hold
    // the activity, so leaving them would keep it reachable through the views.
    iconPriceDetailClickView.setOnClickListener(null);
    iconPriceDetailClickView = null;
    reservationNoCardView.setOnClickListener(null);
    reservationNoCardView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    downloadLayoutView.setOnClickListener(null);
    downloadLayoutView = null;
    bookingPreviewLayoutView.setOnClickListener(null);
    bookingPreviewLayoutView = null;
    bookingContractView.setOnClickListener(null);
    bookingContractView = null;
    bookingTermsView.setOnClickListener(null);
    bookingTermsView = null;
    totalPriceLabelView.setOnClickListener(null);
    totalPriceLabelView = null;

    // The base binder is unbound last, after everything this class added has been cleared.
    super.unbind();
  }
}
