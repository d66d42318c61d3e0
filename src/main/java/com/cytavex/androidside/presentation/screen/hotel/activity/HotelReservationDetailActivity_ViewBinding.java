/*
 * Binds four views of the hotel reservation detail screen to fields of the activity, on top of
 * whatever the base activity binding binds, and clears them again on unbind. The constructor calls
 * super first, so inherited bindings exist before these are looked up. In unbind, these fields are
 * cleared before super.unbind runs, reversing the order of setup. A second unbind call throws,
 * because the first one nulls the stored target.
 */
package com.cytavex.androidside.presentation.screen.hotel.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelReservationDetailActivity_ViewBinding extends CytavexActivity_ViewBinding {
    public HotelReservationDetailActivity target;

    public HotelReservationDetailActivity_ViewBinding(HotelReservationDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view is not of the
        // given class, and the quoted text names the field in that error; the ids here do not all
        // match the field names.
        target.toolbarHotelReservation = Utils.findRequiredViewAsType(source, R.id.toolbar_hotel_reservation, "field 'toolbarHotelReservation'", LinearLayout.class);
        target.locationNameHotelReservation = Utils.findRequiredViewAsType(source, R.id.location_name_text, "field 'locationNameHotelReservation'", CytavexTextView.class);
        target.reservationDateHotelReservation = Utils.findRequiredViewAsType(source, R.id.reservation_date_text, "field 'reservationDateHotelReservation'", CytavexTextView.class);
        target.travellersCountHotelReservation = Utils.findRequiredViewAsType(source, R.id.travellers_count_text, "field 'travellersCountHotelReservation'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        HotelReservationDetailActivity target = this.target;
        // Guards against a double unbind, since target is nulled just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarHotelReservation = null;
        target.locationNameHotelReservation = null;
        target.reservationDateHotelReservation = null;
        target.travellersCountHotelReservation = null;

        // Base bindings are released last, mirroring the constructor, where super ran first.
        super.unbind();
    }
}
