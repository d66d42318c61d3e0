/*
 * Binds the room-selection bottom sheet's views from an inflated layout onto the fragment's
 * fields, and routes two taps to fragment methods: the close icon calls closeBottomSheet and the
 * select-room container calls selectRoom. The constructor does all lookups and listener wiring in
 * one pass, and unbind later reverses it, nulling every bound field and detaching both listeners.
 * The binding keeps its own references to the two clickable views because unbind must reach them
 * after the fragment's fields are already cleared.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.smarteist.autoimageslider.SliderView;

/**
 * Created with the fragment and its root view; unbind may run only once per instance.
 */
public class HotelRoomSelectionBottomSheetFragment_ViewBinding implements Unbinder {
    public HotelRoomSelectionBottomSheetFragment target;

    /**
     * Kept only so unbind can remove the close icon's click listener; the fragment field is nulled
     * first and cannot be used for that.
     */
    public View view7f0a017a;

    public View view7f0a0841;

    /**
     * A view that is missing from source, or is not of the requested class, makes the lookup throw
     * IllegalStateException with the quoted description, so a layout change surfaces here rather
     * than as a later null field.
     */
    public HotelRoomSelectionBottomSheetFragment_ViewBinding(final HotelRoomSelectionBottomSheetFragment target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first because the same view becomes both a field and a click
        // target.
        view = Utils.findRequiredView(source, R.id.close_bottom_sheet_room_info_bottom, "field 'closeButton' and method 'closeBottomSheet'");
        target.closeButton = Utils.castView(view, R.id.close_bottom_sheet_room_info_bottom, "field 'closeButton'", CytavexImageView.class);
        view7f0a017a = view;
        // The debouncing listener filters rapid repeat clicks, so a quick double tap on close
        // calls closeBottomSheet once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeBottomSheet();
            }
        });
        target.imagesRoomInfo = Utils.findRequiredViewAsType(source, R.id.image_room_info, "field 'imagesRoomInfo'", SliderView.class);
        target.previousImageButton = Utils.findRequiredViewAsType(source, R.id.previous_image_room_info_bottom, "field 'previousImageButton'", LinearLayout.class);
        target.nextImageButton = Utils.findRequiredViewAsType(source, R.id.next_image_room_info_bottom, "field 'nextImageButton'", LinearLayout.class);
        target.titleRoomText = Utils.findRequiredViewAsType(source, R.id.title_room_selection_bottom, "field 'titleRoomText'", CytavexTextView.class);
        target.fieldRoomTitleText = Utils.findRequiredViewAsType(source, R.id.title_room_field_room_info_bottom, "field 'fieldRoomTitleText'", CytavexTextView.class);
        target.hotelFeaturesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_hotel_features, "field 'hotelFeaturesRecyclerView'", CytavexRecyclerView.class);
        target.roomSelectionContainer = Utils.findRequiredViewAsType(source, R.id.room_selection_container, "field 'roomSelectionContainer'", ConstraintLayout.class);
        target.numberOfNightTitleText = Utils.findRequiredViewAsType(source, R.id.number_of_night_room_info_bottom, "field 'numberOfNightTitleText'", CytavexTextView.class);
        target.fakeAmountTitleText = Utils.findRequiredViewAsType(source, R.id.fake_amount_room_info_bottom, "field 'fakeAmountTitleText'", CytavexTextView.class);
        target.amountTitleText = Utils.findRequiredViewAsType(source, R.id.amount_room_info_bottom, "field 'amountTitleText'", CytavexTextView.class);
        target.nightOfPriceText = Utils.findRequiredViewAsType(source, R.id.night_of_price_text, "field 'nightOfPriceText'", CytavexTextView.class);
        // Same pattern as the close icon: one lookup feeds both the selectRoomButton field and the
        // selectRoom click handler.
        view = Utils.findRequiredView(source, R.id.select_room_button_container, "field 'selectRoomButton' and method 'selectRoom'");
        target.selectRoomButton = Utils.castView(view, R.id.select_room_button_container, "field 'selectRoomButton'", LinearLayout.class);
        view7f0a0841 = view;
        // Debounced like the close icon, so a quick double tap does not call selectRoom twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectRoom();
            }
        });
        target.timeAccommodationRestrictionText = Utils.findRequiredViewAsType(source, R.id.time_accommodation_restriction_text, "field 'timeAccommodationRestrictionText'", CytavexTextView.class);
        target.selectRoomButtonText = Utils.findRequiredViewAsType(source, R.id.select_room_text, "field 'selectRoomButtonText'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        HotelRoomSelectionBottomSheetFragment target = this.target;
        // this.target is cleared before anything else, so a second unbind call fails here instead
        // of touching already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeButton = null;
        target.imagesRoomInfo = null;
        target.previousImageButton = null;
        target.nextImageButton = null;
        target.titleRoomText = null;
        target.fieldRoomTitleText = null;
        target.hotelFeaturesRecyclerView = null;
        target.roomSelectionContainer = null;
        target.numberOfNightTitleText = null;
        target.fakeAmountTitleText = null;
        target.amountTitleText = null;
        target.nightOfPriceText = null;
        target.selectRoomButton = null;
        target.timeAccommodationRestrictionText = null;
        target.selectRoomButtonText = null;

        // The listeners hold the fragment through target, so they are cleared to drop that
        // reference from the views.
        view7f0a017a.setOnClickListener(null);
        view7f0a017a = null;
        view7f0a0841.setOnClickListener(null);
        view7f0a0841 = null;
    }
}
