/*
 * Connects a HotelListDetailViewHolder to the views of one inflated hotel card. The constructor
 * looks up twenty-nine views by resource id in the source view and stores each into the matching
 * holder field, and unbind later sets every one of those fields back to null. The holder can use
 * its fields only between these two calls, so construction comes first and unbind may run at most
 * once. The holder itself, kept in target, is the only state the two methods share.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Implements ButterKnife's Unbinder so that owning code can release all of the holder's view
 * references through one call, without knowing the field list.
 */
public class HotelListDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses null here as the marker that the
   * bindings are already cleared.
   */
  public HotelListDetailViewHolder target;

  /**
   * Expects source to be the root of the inflated card layout. Every lookup is required, so a
   * layout missing any of these ids, or holding a view of another type under one, fails here
   * rather than when the holder first touches the field.
   */
  public HotelListDetailViewHolder_ViewBinding(HotelListDetailViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. When the id is
    // absent it throws IllegalStateException with the quoted field description, so that string is
    // used only in the error message.
    target.hotelItem = Utils.findRequiredViewAsType(source, R.id.list_card, "field 'hotelItem'", MaterialCardView.class);
    target.hotelImage = Utils.findRequiredViewAsType(source, R.id.hotel_image_container, "field 'hotelImage'", CytavexImageView.class);
    target.hotelBadge = Utils.findRequiredViewAsType(source, R.id.hotel_badge, "field 'hotelBadge'", LinearLayout.class);
    target.hotelBadgeTextview = Utils.findRequiredViewAsType(source, R.id.hotel_badge_textView, "field 'hotelBadgeTextview'", CytavexTextView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name_text, "field 'hotelName'", CytavexTextView.class);
    target.hotelStars = Utils.findRequiredViewAsType(source, R.id.hotel_star_rating, "field 'hotelStars'", RatingBar.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.hotel_rating_layout, "field 'ratingLayout'", LinearLayout.class);
    target.hotelPoint = Utils.findRequiredViewAsType(source, R.id.hotel_point_badge, "field 'hotelPoint'", CytavexTextView.class);
    target.hotelRatingText = Utils.findRequiredViewAsType(source, R.id.hotel_rating_tag_textView, "field 'hotelRatingText'", CytavexTextView.class);
    target.hotelCommentText = Utils.findRequiredViewAsType(source, R.id.hotel_comment_count, "field 'hotelCommentText'", CytavexTextView.class);
    target.hotelLocation = Utils.findRequiredViewAsType(source, R.id.hotel_location_detail, "field 'hotelLocation'", CytavexTextView.class);
    target.hotelRefundableBadge = Utils.findRequiredViewAsType(source, R.id.hotel_refundable_badge, "field 'hotelRefundableBadge'", LinearLayout.class);
    target.boardTypeLayout = Utils.findRequiredViewAsType(source, R.id.hotel_board_item_layout, "field 'boardTypeLayout'", LinearLayout.class);
    target.boardItemText = Utils.findRequiredViewAsType(source, R.id.hotel_board_item_textView, "field 'boardItemText'", CytavexTextView.class);
    target.firstFacilitiesLayout = Utils.findRequiredViewAsType(source, R.id.hotel_first_facilities_badge_container, "field 'firstFacilitiesLayout'", LinearLayout.class);
    target.hotelNoPrePayment = Utils.findRequiredViewAsType(source, R.id.hotel_pay_later_item_layout, "field 'hotelNoPrePayment'", LinearLayout.class);
    target.firstFacilitiesIcon = Utils.findRequiredViewAsType(source, R.id.hotel_first_facilities_imageView, "field 'firstFacilitiesIcon'", CytavexImageView.class);
    target.firstFacilitiesText = Utils.findRequiredViewAsType(source, R.id.hotel_first_facilities_textView, "field 'firstFacilitiesText'", CytavexTextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.item_hotel_price_layout, "field 'priceLayout'", LinearLayout.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.hotel_discount_layout, "field 'discountLayout'", LinearLayout.class);
    target.discountText = Utils.findRequiredViewAsType(source, R.id.hotel_discount_text, "field 'discountText'", CytavexTextView.class);
    target.overnightStay = Utils.findRequiredViewAsType(source, R.id.number_of_overnight_stays, "field 'overnightStay'", CytavexTextView.class);
    target.fakePrice = Utils.findRequiredViewAsType(source, R.id.fake_amount_price, "field 'fakePrice'", CytavexTextView.class);
    target.bookingPrice = Utils.findRequiredViewAsType(source, R.id.booking_price, "field 'bookingPrice'", CytavexTextView.class);
    target.perNightPrice = Utils.findRequiredViewAsType(source, R.id.price_per_night_text, "field 'perNightPrice'", CytavexTextView.class);
    target.hotelQuotaWarning = Utils.findRequiredViewAsType(source, R.id.hotel_detail_quota_info, "field 'hotelQuotaWarning'", CytavexTextView.class);
    target.priceContainer = Utils.findRequiredViewAsType(source, R.id.hotel_reservation_price_container, "field 'priceContainer'", LinearLayout.class);
    target.restRictionTitleText = Utils.findRequiredViewAsType(source, R.id.restriction_title_text, "field 'restRictionTitleText'", CytavexTextView.class);
    target.restRictionTitleSecondText = Utils.findRequiredViewAsType(source, R.id.restriction_title_second_text, "field 'restRictionTitleSecondText'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the check so the field can be cleared first while the local is
    // still used to null the holder's fields.
    HotelListDetailViewHolder target = this.target;
    // A second unbind call ends here with an exception, and none of the holder's fields are
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer refers to the holder and any
    // later unbind call takes the exception path above.
    this.target = null;

    // Nulling each view field stops the holder from keeping the card's views reachable. After
    // this, any holder code that touches these fields gets a NullPointerException.
    target.hotelItem = null;
    target.hotelImage = null;
    target.hotelBadge = null;
    target.hotelBadgeTextview = null;
    target.hotelName = null;
    target.hotelStars = null;
    target.ratingLayout = null;
    target.hotelPoint = null;
    target.hotelRatingText = null;
    target.hotelCommentText = null;
    target.hotelLocation = null;
    target.hotelRefundableBadge = null;
    target.boardTypeLayout = null;
    target.boardItemText = null;
    target.firstFacilitiesLayout = null;
    target.hotelNoPrePayment = null;
    target.firstFacilitiesIcon = null;
    target.firstFacilitiesText = null;
    target.priceLayout = null;
    target.discountLayout = null;
    target.discountText = null;
    target.overnightStay = null;
    target.fakePrice = null;
    target.bookingPrice = null;
    target.perNightPrice = null;
    target.hotelQuotaWarning = null;
    target.priceContainer = null;
    target.restRictionTitleText = null;
    target.restRictionTitleSecondText = null;
  }
}
