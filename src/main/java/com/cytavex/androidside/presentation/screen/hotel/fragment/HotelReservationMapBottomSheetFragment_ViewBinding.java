/*
 * Connects HotelReservationMapBottomSheetFragment to its inflated layout. The constructor looks up
 * each view in source and stores it in the matching field of target. It also hooks the select-room
 * and close buttons to target.onClick and target.closeBottomSheet through debounced listeners.
 * unbind undoes all of this, can run only once and throws if called again.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelReservationMapBottomSheetFragment_ViewBinding implements Unbinder
{
    /**
     * unbind sets this to null, and that null marks the binding as released.
     */
    public HotelReservationMapBottomSheetFragment target;

    /**
     * These hold the two clickable views so that unbind can remove their listeners. view7f0a017a
     * is the only reference to the close button, because the fragment has no field for it.
     */
    public View view7f0a0840;
    public View view7f0a017a;

    /**
     * Every lookup is required: a missing id, or a view of the wrong class, stops construction
     * with an exception whose message uses the quoted field or method description.
     */
    public HotelReservationMapBottomSheetFragment_ViewBinding(final HotelReservationMapBottomSheetFragment target, View source)
    {
        this.target = target;

        View view;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.zoomIn = Utils.findRequiredView(source, R.id.zoom_in, "field 'zoomIn'");
        target.zoomOut = Utils.findRequiredView(source, R.id.zoom_out, "field 'zoomOut'");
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
        target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_room_info_bottom, "field 'toolbarContainer'", ConstraintLayout.class);
        // The select-room button backs both a field and a click method, so it is looked up once,
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.select_room_button, "field 'selectedRoom' and method 'onClick'");
        target.selectedRoom = Utils.castView(view, R.id.select_room_button, "field 'selectedRoom'", CytavexButton.class);
        view7f0a0840 = view;
        // DebouncingOnClickListener drops taps that follow too closely on an earlier one, so a
        // quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick();
            }
        });

        // This view is looked up only for its click method, since no field receives it.
        view = Utils.findRequiredView(source, R.id.close_bottom_sheet_room_info_bottom, "method 'closeBottomSheet'");
        view7f0a017a = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.closeBottomSheet();
            }
        });
    }

    /**
     * The first call clears target, so a second call finds it null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind()
    {
        HotelReservationMapBottomSheetFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, so any later use of them in the fragment
        // throws NullPointerException.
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
        target.toolbarContainer = null;
        target.selectedRoom = null;

        // Removing the listeners releases the anonymous listeners' hold on target, so the views no
        // longer keep the fragment reachable.
        view7f0a0840.setOnClickListener(null);
        view7f0a0840 = null;
        view7f0a017a.setOnClickListener(null);
        view7f0a017a = null;
    }
}
