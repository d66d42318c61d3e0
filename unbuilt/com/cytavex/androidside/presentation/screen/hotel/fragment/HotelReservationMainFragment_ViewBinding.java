/*
 * Connects HotelReservationMainFragment to its layout in ButterKnife's style. The constructor
 * finds each required view by id in the source view, casts it to the field's type and stores it on
 * the target. It also gives the clickable views listeners that call the fragment's handler
 * methods. References to those clickable views are kept so that unbind can detach their listeners,
 * null every bound field on the fragment, and then let the parent binding clear its own views.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelReservationMainFragment_ViewBinding extends CytavexFragment_ViewBinding {
    /**
     * Holds the bound fragment until unbind; a null value means the bindings have already been
     * cleared.
     */
    public HotelReservationMainFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    public View quickFilterView;
    public View orderMainView;
    public View mapButtonView;
    public View editReservationView;
    public View backArrowView;

    /**
     * Runs the parent binding first, then binds this fragment's views; each lookup throws if the
     * layout lacks that id or the view has another type.
     */
    public HotelReservationMainFragment_ViewBinding(HotelReservationMainFragment target, View source) {
        super(target, source);
        this.target = target;

        // The description text names both the field and the click method, so an error for a
        // missing view says what depended on it.
        View quickFLV =
                Utils.findRequiredView(source, R.id.quick_filter_other_filters_layout, "field 'quickFilterLayout' and method 'onClickFilters'");
        target.quickFilterLayout = Utils.castView(quickFLV, R.id.quick_filter_other_filters_layout, "field 'quickFilterLayout'",
                LinearLayout.class);
        quickFilterView = quickFLV;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeat taps before the call
        // reaches the fragment's handler.
        quickFLV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFilters();
            }
        });
        View orderMV = Utils.findRequiredView(source, R.id.quick_filter_order_main_layout, "field 'orderMainLayout' and method 'onOrderClick'");
        target.orderMainLayout = Utils.castView(orderMV, R.id.quick_filter_order_main_layout, "field 'orderMainLayout'", LinearLayout.class);
        orderMainView = orderMV;
        orderMV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOrderClick();
            }
        });
        View mapBV =
                Utils.findRequiredView(source, R.id.quick_filter_hotel_map_button, "field 'mapButton' and method 'onMapButtonClick'");
        target.mapButton = Utils.castView(mapBV, R.id.quick_filter_hotel_map_button, "field 'mapButton'", LinearLayout.class);
        mapButtonView = mapBV;
        mapBV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMapButtonClick();
            }
        });
        // These views are bound as fields only and get no listener.
        target.mapImage = Utils.findRequiredViewAsType(source, R.id.quick_filter_order_map_imageView, "field 'mapImage'", CytavexImageView.class);
        target.mapText = Utils.findRequiredViewAsType(source, R.id.quick_filter_order_map_textView, "field 'mapText'", CytavexTextView.class);
        target.orderSpinner = Utils.findRequiredViewAsType(source, R.id.quick_filter_order_spinner, "field 'orderSpinner'", Spinner.class);
        target.hotelReservationToolbar =
                Utils.findRequiredViewAsType(source, R.id.hotel_reservation_toolbar, "field 'hotelReservationToolbar'", LinearLayout.class);
        // The edit container is both a bound field and the trigger for editReservation.
        View eRIC = Utils.findRequiredView(source, R.id.edit_reservation_info_container, "field 'editReservationContainer' and method 'editReservation'");
        target.editReservationContainer = Utils.castView(eRIC, R.id.edit_reservation_info_container, "field 'editReservationContainer'", LinearLayout.class);
        editReservationView = eRIC;
        eRIC.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editReservation();
            }
        });
        target.locationNameText = Utils.findRequiredViewAsType(source, R.id.location_name_text, "field 'locationNameText'", CytavexTextView.class);
        target.reservationDateText = Utils.findRequiredViewAsType(source, R.id.reservation_date_text, "field 'reservationDateText'", CytavexTextView.class);
        target.travellersCountText = Utils.findRequiredViewAsType(source, R.id.travellers_count_text, "field 'travellersCountText'",
                CytavexTextView.class);
        target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'filterContainer'", LinearLayout.class);
        target.hotelListContainer = Utils.findRequiredViewAsType(source, R.id.hotel_list_container, "field 'hotelListContainer'",
                FrameLayout.class);
        target.hotelCountText = Utils.findRequiredViewAsType(source, R.id.find_text_container, "field 'hotelCountText'", CytavexTextView.class);
        target.filtreCountText =
                Utils.findRequiredViewAsType(source, R.id.quick_filter_other_filters_name_textView, "field 'filtreCountText'",
                        CytavexTextView.class);
        target.connectToSupportButton = Utils.findRequiredViewAsType(source,
                R.id.connect_to_support_fab, "field 'connectToSupportButton'", DraggableFloatingActionButton.class);
        target.messageCounter = Utils.findRequiredViewAsType(source, R.id.message_counter, "field 'messageCounter'", CytavexTextView.class);
        // The back arrow is found only to attach its listener; no field on the fragment holds it.
        View baTB = Utils.findRequiredView(source, R.id.back_arrow_toolbar, "method 'backArrowWork'");
        backArrowView = baTB;
        baTB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backArrowWork();
            }
        });
    }

    /**
     * Clears in a fixed order: the target reference, then the target's fields, then the listeners,
     * then the parent's bindings; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        HotelReservationMainFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that a repeat call fails the null check above instead of
        // clearing things twice.
        this.target = null;

        target.quickFilterLayout = null;
        target.orderMainLayout = null;
        target.mapButton = null;
        target.mapImage = null;
        target.mapText = null;
        target.orderSpinner = null;
        target.hotelReservationToolbar = null;
        target.editReservationContainer = null;
        target.locationNameText = null;
        target.reservationDateText = null;
        target.travellersCountText = null;
        target.filterContainer = null;
        target.hotelListContainer = null;
        target.hotelCountText = null;
        target.filtreCountText = null;
        target.connectToSupportButton = null;
        target.messageCounter = null;

        // Removing the listeners stops the views from calling handlers on a fragment whose fields
        // are now null.
        quickFilterView.setOnClickListener(null);
        quickFilterView = null;
        orderMainView.setOnClickListener(null);
        orderMainView = null;
        mapButtonView.setOnClickListener(null);
        mapButtonView = null;
        editReservationView.setOnClickListener(null);
        editReservationView = null;
        backArrowView.setOnClickListener(null);
        backArrowView = null;

        // The parent binding is cleared last, after this class has released its own views.
        super.unbind();
    }
}
