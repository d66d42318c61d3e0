/*
 * Wires a HotelReservationDetailViewHolder to its card views. The constructor fills all twenty-six
 * @BindView fields of the holder by looking up each id in source, and unbind sets those same
 * fields back to null. target is the only state the two methods share and is non-null only between
 * them, so unbind can succeed once per binding.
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
 * Follows ButterKnife's Unbinder contract: construct one binding per inflated card and call unbind
 * at most once.
 */
public class HotelReservationDetailViewHolder_ViewBinding implements Unbinder {
  public HotelReservationDetailViewHolder target;

  /**
   * The lookups are independent of each other, so their order does not affect the result. Each one
   * throws IllegalStateException, naming the quoted field, when source lacks that id or holds a
   * view of another type there.
   */
  public HotelReservationDetailViewHolder_ViewBinding(HotelReservationDetailViewHolder target,
      View source) {
    this.target = target;

    // Binds fakeAmountText to price_without_discount_text, the view that bind fills with the
    // offer's current amount.
    target.fakeAmountText = Utils.findRequiredViewAsType(source, R.id.price_without_discount_text, "field 'fakeAmountText'", CytavexTextView.class);
    target.totalCommentNumberText = Utils.findRequiredViewAsType(source, R.id.examine_total_comment_text_hotel_detail, "field 'totalCommentNumberText'", CytavexTextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.total_price_text, "field 'amountText'", CytavexTextView.class);
    target.numberOfNightText = Utils.findRequiredViewAsType(source, R.id.number_of_day_text, "field 'numberOfNightText'", CytavexTextView.class);
    target.pricePerNightText = Utils.findRequiredViewAsType(source, R.id.price_per_night_text, "field 'pricePerNightText'", CytavexTextView.class);
    target.selectRoomButton = Utils.findRequiredViewAsType(source, R.id.select_room_button, "field 'selectRoomButton'", LinearLayout.class);
    target.hotelNameText = Utils.findRequiredViewAsType(source, R.id.hotel_name_text, "field 'hotelNameText'", CytavexTextView.class);
    target.starHotelRatingBar = Utils.findRequiredViewAsType(source, R.id.star_rating_hotel_detail, "field 'starHotelRatingBar'", RatingBar.class);
    target.ratingHotelDetail = Utils.findRequiredViewAsType(source, R.id.rating_hotel_detail, "field 'ratingHotelDetail'", CytavexTextView.class);
    target.ratingTextHotelDetail = Utils.findRequiredViewAsType(source, R.id.rating_text_hotel_detail, "field 'ratingTextHotelDetail'", CytavexTextView.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.hotel_image_container, "field 'imageContainer'", CytavexImageView.class);
    target.discountContainer = Utils.findRequiredViewAsType(source, R.id.discount_container, "field 'discountContainer'", LinearLayout.class);
    target.discountText = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discountText'", CytavexTextView.class);
    target.locationName = Utils.findRequiredViewAsType(source, R.id.location_name_hotel_detail, "field 'locationName'", CytavexTextView.class);
    target.featureFirst = Utils.findRequiredViewAsType(source, R.id.icon_room_selection_feature_first, "field 'featureFirst'", CytavexImageView.class);
    target.featureSecond = Utils.findRequiredViewAsType(source, R.id.icon_room_selection_feature_second, "field 'featureSecond'", CytavexImageView.class);
    target.featureThird = Utils.findRequiredViewAsType(source, R.id.icon_room_selection_feature_third, "field 'featureThird'", CytavexImageView.class);
    target.titleFirst = Utils.findRequiredViewAsType(source, R.id.title_room_selection_feature_first, "field 'titleFirst'", CytavexTextView.class);
    target.titleSecond = Utils.findRequiredViewAsType(source, R.id.title_room_selection_feature_second, "field 'titleSecond'", CytavexTextView.class);
    target.titleThird = Utils.findRequiredViewAsType(source, R.id.title_room_selection_feature_third, "field 'titleThird'", CytavexTextView.class);
    target.campaignLabel = Utils.findRequiredViewAsType(source, R.id.hotel_campaign_label, "field 'campaignLabel'", CytavexTextView.class);
    // listCard is the view that bind attaches the click listener to; without this lookup, that
    // call would throw NullPointerException.
    target.listCard = Utils.findRequiredViewAsType(source, R.id.list_card, "field 'listCard'", MaterialCardView.class);
    // These four price and restriction views are switched between VISIBLE, GONE and INVISIBLE by
    // the handicap loop in bind, so every one must be present in the layout.
    target.priceContainer = Utils.findRequiredViewAsType(source, R.id.hotel_reservation_price_container, "field 'priceContainer'", LinearLayout.class);
    target.containerRestriction = Utils.findRequiredViewAsType(source, R.id.restriction_container_layout, "field 'containerRestriction'", LinearLayout.class);
    target.restRictionTitleText = Utils.findRequiredViewAsType(source, R.id.restriction_title_text, "field 'restRictionTitleText'", CytavexTextView.class);
    target.restRictionTitleSecondText = Utils.findRequiredViewAsType(source, R.id.restriction_title_second_text, "field 'restRictionTitleSecondText'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be cleared before the holder's fields are nulled through
    // the local.
    HotelReservationDetailViewHolder target = this.target;
    // A repeated unbind call throws here, and the holder's fields are left untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding drops its reference to the holder, and any later call takes the
    // exception path.
    this.target = null;

    // After these assignments bind must not run on this holder, because it dereferences these
    // fields without null checks.
    target.fakeAmountText = null;
    target.totalCommentNumberText = null;
    target.amountText = null;
    target.numberOfNightText = null;
    target.pricePerNightText = null;
    target.selectRoomButton = null;
    target.hotelNameText = null;
    target.starHotelRatingBar = null;
    target.ratingHotelDetail = null;
    target.ratingTextHotelDetail = null;
    target.imageContainer = null;
    target.discountContainer = null;
    target.discountText = null;
    target.locationName = null;
    target.featureFirst = null;
    target.featureSecond = null;
    target.featureThird = null;
    target.titleFirst = null;
    target.titleSecond = null;
    target.titleThird = null;
    target.campaignLabel = null;
    target.listCard = null;
    target.priceContainer = null;
    target.containerRestriction = null;
    target.restRictionTitleText = null;
    target.restRictionTitleSecondText = null;
  }
}
