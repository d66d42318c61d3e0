/*
 * Looks up each view of HotelReservationListMapFragment by id, stores it in the fragment's fields
 * and wires its clicks, then undoes both in unbind. Required views that are missing or of the
 * wrong type make the constructor throw. Zoom in, zoom out and select room get debouncing click
 * listeners that call the fragment's methods of the same names. Those three clickable views are
 * also kept here, so unbind can remove their listeners after clearing the fragment's fields.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;
import android.widget.RatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelReservationListMapFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  /**
   * Null after unbind. A second unbind call sees this and throws.
   */
  public HotelReservationListMapFragment target;

  public View zoomInView;

  public View zoomOutView;

  public View selectRoomButtonView;

  public HotelReservationListMapFragment_ViewBinding(final HotelReservationListMapFragment target,
      View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // A view that is missing or of another type makes this throw, with the quoted field name in
    // the message.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.zoom_in, "field 'zoomIn' and method 'zoomIn'");
    target.zoomIn = view;
    zoomInView = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap zooms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_out, "field 'zoomOut' and method 'zoomOut'");
    target.zoomOut = view;
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomOut();
      }
    });
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_detail_container, "field 'bottomContainer'", MaterialCardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.hotel_image, "field 'imageView'", CytavexImageView.class);
    target.hotelNameText = Utils.findRequiredViewAsType(source, R.id.hotel_name_text, "field 'hotelNameText'", CytavexTextView.class);
    target.starHotelRatingBar = Utils.findRequiredViewAsType(source, R.id.star_rating_hotel_detail, "field 'starHotelRatingBar'", RatingBar.class);
    target.ratingHotelDetail = Utils.findRequiredViewAsType(source, R.id.rating_hotel_detail, "field 'ratingHotelDetail'", CytavexTextView.class);
    target.ratingTextHotelDetail = Utils.findRequiredViewAsType(source, R.id.rating_text_hotel_detail, "field 'ratingTextHotelDetail'", CytavexTextView.class);
    target.fakeAmountText = Utils.findRequiredViewAsType(source, R.id.price_without_discount_text, "field 'fakeAmountText'", CytavexTextView.class);
    target.totalCommentNumberText = Utils.findRequiredViewAsType(source, R.id.examine_total_comment_text_hotel_detail, "field 'totalCommentNumberText'", CytavexTextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.total_price_text, "field 'amountText'", CytavexTextView.class);
    target.numberOfNightText = Utils.findRequiredViewAsType(source, R.id.number_of_day_text, "field 'numberOfNightText'", CytavexTextView.class);
    // The select-room button is not stored in a fragment field. Only its click is wired, calling
    // onClick.
    view = Utils.findRequiredView(source, R.id.select_room_button, "method 'onClick'");
    selectRoomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment usable after the field is cleared. That field is the
    // marker that makes a repeated unbind fail.
    HotelReservationListMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.zoomIn = null;
    target.zoomOut = null;
    target.bottomContainer = null;
    target.imageView = null;
    target.hotelNameText = null;
    target.starHotelRatingBar = null;
    target.ratingHotelDetail = null;
    target.ratingTextHotelDetail = null;
    target.fakeAmountText = null;
    target.totalCommentNumberText = null;
    target.amountText = null;
    target.numberOfNightText = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    zoomInView.setOnClickListener(null);
    zoomInView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
    selectRoomButtonView.setOnClickListener(null);
    selectRoomButtonView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
