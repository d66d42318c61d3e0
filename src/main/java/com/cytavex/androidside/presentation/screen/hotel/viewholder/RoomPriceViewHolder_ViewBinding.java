/*
 * Connects a RoomPriceViewHolder to its item view. The constructor looks up each view by id into
 * the holder's public fields and attaches click listeners that call cancellationDateClick() and
 * selectRoom(), and unbind() undoes all of this. The two clickable views are kept in their own
 * fields so unbind() can remove their listeners after clearing the holder's references.
 * ButterKnife.bind in the holder's constructor creates this object.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class RoomPriceViewHolder_ViewBinding implements Unbinder {
    public RoomPriceViewHolder target;

    public View cancellationDateView;
    public View selectRoomView;

    public RoomPriceViewHolder_ViewBinding(final RoomPriceViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout or the view has a different type, so a layout change fails here
        // rather than later inside bind().
        target.offerCard = Utils.findRequiredViewAsType(source, R.id.offer_card, "field 'offerCard'", ConstraintLayout.class);
        target.pensionChooiceText = Utils.findRequiredViewAsType(source, R.id.pension_chooice_text, "field 'pensionChooiceText'", CytavexTextView.class);
        target.pensionPayAtHotel = Utils.findRequiredViewAsType(source, R.id.pension_pay_at_hotel, "field 'pensionPayAtHotel'", CytavexTextView.class);
        target.fakeAmountText = Utils.findRequiredViewAsType(source, R.id.price_without_discount_text, "field 'fakeAmountText'", CytavexTextView.class);
        target.amountText = Utils.findRequiredViewAsType(source, R.id.total_price_text, "field 'amountText'", CytavexTextView.class);
        target.numberOfNightText = Utils.findRequiredViewAsType(source, R.id.number_of_day_text, "field 'numberOfNightText'", CytavexTextView.class);
        target.pricePerNightText = Utils.findRequiredViewAsType(source, R.id.price_per_night_text, "field 'pricePerNightText'", CytavexTextView.class);
        target.lowestPriceText = Utils.findRequiredViewAsType(source, R.id.hotel_detail_lowest_price_label, "field 'lowestPriceText'", CytavexTextView.class);
        target.revocabilityText = Utils.findRequiredViewAsType(source, R.id.irrevocable_text, "field 'revocabilityText'", CytavexTextView.class);
        // The date text is both a field and a click target, so it is looked up once as a plain
        // View, cast for the field, and kept in cancellationDateView.
        view = Utils.findRequiredView(source, R.id.irrevocable_date_text, "field 'revocabilityDateText' and method 'cancellationDateClick'");
        target.revocabilityDateText = Utils.castView(view, R.id.irrevocable_date_text, "field 'revocabilityDateText'", CytavexTextView.class);
        cancellationDateView = view;
        // DebouncingOnClickListener drops further clicks until its re-enable step has run on the
        // main thread, so a fast double tap does not open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancellationDateClick();
            }
        });
        target.totalPriceRoomLayout = Utils.findRequiredViewAsType(source, R.id.total_price_room_layout, "field 'totalPriceRoomLayout'", LinearLayout.class);
        target.timeAccommodationRestrictionText = Utils.findRequiredViewAsType(source, R.id.time_accommodation_restriction_text, "field 'timeAccommodationRestrictionText'", CytavexTextView.class);
        // The select button follows the same pattern, and its listener calls selectRoom().
        view = Utils.findRequiredView(source, R.id.select_room_button, "field 'selectRoomButton' and method 'selectRoom'");
        target.selectRoomButton = Utils.castView(view, R.id.select_room_button, "field 'selectRoomButton'", LinearLayout.class);
        selectRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectRoom();
            }
        });
        target.quotaContainer = Utils.findRequiredViewAsType(source, R.id.hotel_detail_quota_container, "field 'quotaContainer'", LinearLayout.class);
        target.quotaWarning = Utils.findRequiredViewAsType(source, R.id.hotel_detail_quota_info, "field 'quotaWarning'", CytavexTextView.class);
        target.quotaWarningImage = Utils.findRequiredViewAsType(source, R.id.hotel_detail_quota_image, "field 'quotaWarningImage'", CytavexImageView.class);
        target.titleSelectRoomButton = Utils.findRequiredViewAsType(source, R.id.title_select_room_button, "field 'titleSelectRoomButton'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local and clearing this.target first makes a second unbind()
        // throw instead of clearing the fields again.
        RoomPriceViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.offerCard = null;
        target.pensionChooiceText = null;
        target.pensionPayAtHotel = null;
        target.fakeAmountText = null;
        target.amountText = null;
        target.numberOfNightText = null;
        target.pricePerNightText = null;
        target.lowestPriceText = null;
        target.revocabilityText = null;
        target.revocabilityDateText = null;
        target.totalPriceRoomLayout = null;
        target.timeAccommodationRestrictionText = null;
        target.selectRoomButton = null;
        target.quotaContainer = null;
        target.quotaWarning = null;
        target.quotaWarningImage = null;
        target.titleSelectRoomButton = null;

        // Removing the listeners stops taps on a detached view from reaching handlers that would
        // read the now-null fields.
        cancellationDateView.setOnClickListener(null);
        cancellationDateView = null;
        selectRoomView.setOnClickListener(null);
        selectRoomView = null;
    }
}
