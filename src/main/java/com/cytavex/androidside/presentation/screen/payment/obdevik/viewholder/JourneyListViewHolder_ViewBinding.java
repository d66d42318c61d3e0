/*
 * Looks up the fifteen views of a journey list row, two image views and thirteen text views, and
 * stores them in a JourneyListViewHolder; unbind sets the same fifteen fields back to null. Each
 * lookup is required and typed, so the row layout must contain every id with the matching widget
 * class, or the constructor throws.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class JourneyListViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
     * already run.
     */
    public JourneyListViewHolder target;

    /**
     * Each field is filled by a required lookup that fails when the id is missing or the view is
     * not of the given class; the quoted string names the field in that failure. Most ids carry
     * the item_ prefix, but packageNameTextView is read from
     * selected_journey_package_name_textView and marketingAirlineTitleTextView from
     * marketing_airline_title_textView, so the layout must use exactly those ids.
     */
    public JourneyListViewHolder_ViewBinding(JourneyListViewHolder target, View source) {
        this.target = target;
        target.airlineImageView = Utils.findRequiredViewAsType(source, R.id.item_airline_imageView, "field 'airlineImageView'", CytavexImageView.class);
        target.airlineNameTextView = Utils.findRequiredViewAsType(source, R.id.item_airline_name_textView, "field 'airlineNameTextView'", CytavexTextView.class);
        target.originAirportCodeAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_origin_airport_code_and_time_textView, "field 'originAirportCodeAndTimeTextView'", CytavexTextView.class);
        target.originAirportNameTextView = Utils.findRequiredViewAsType(source, R.id.item_origin_airport_name_textView, "field 'originAirportNameTextView'", CytavexTextView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.item_duration_textView, "field 'durationTextView'", CytavexTextView.class);
        target.destinationAirportCodeAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_destination_airport_code_and_time_textView, "field 'destinationAirportCodeAndTimeTextView'", CytavexTextView.class);
        target.destinationAirportNameTextView = Utils.findRequiredViewAsType(source, R.id.item_destination_airport_name_textView, "field 'destinationAirportNameTextView'", CytavexTextView.class);
        target.baggageDetailTextView = Utils.findRequiredViewAsType(source, R.id.item_baggage_detail_textView, "field 'baggageDetailTextView'", CytavexTextView.class);
        target.classDetailTextView = Utils.findRequiredViewAsType(source, R.id.item_class_detail_textView, "field 'classDetailTextView'", CytavexTextView.class);
        target.nextDayWarningImageView = Utils.findRequiredViewAsType(source, R.id.item_next_day_warning_imageView, "field 'nextDayWarningImageView'", CytavexImageView.class);
        target.nextDayWarningTextView = Utils.findRequiredViewAsType(source, R.id.item_next_day_warning_textView, "field 'nextDayWarningTextView'", CytavexTextView.class);
        target.packageNameTextView = Utils.findRequiredViewAsType(source, R.id.selected_journey_package_name_textView, "field 'packageNameTextView'", CytavexTextView.class);
        target.packageDetailTextView = Utils.findRequiredViewAsType(source, R.id.item_package_detail_textView, "field 'packageDetailTextView'", CytavexTextView.class);
        target.marketingAirlineTitleTextView = Utils.findRequiredViewAsType(source, R.id.marketing_airline_title_textView, "field 'marketingAirlineTitleTextView'", CytavexTextView.class);
        target.airlineCodeTextView = Utils.findRequiredViewAsType(source, R.id.item_airline_code_textView, "field 'airlineCodeTextView'", CytavexTextView.class);
    }

    /**
     * Can run once per binding; a second call throws IllegalStateException instead of silently
     * doing nothing.
     */
    @Override
    public void unbind() {
        JourneyListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before the views, using the local copy, so the guard above already
        // rejects any later call while the fifteen fields are being set to null.
        this.target = null;
        target.airlineImageView = null;
        target.airlineNameTextView = null;
        target.originAirportCodeAndTimeTextView = null;
        target.originAirportNameTextView = null;
        target.durationTextView = null;
        target.destinationAirportCodeAndTimeTextView = null;
        target.destinationAirportNameTextView = null;
        target.baggageDetailTextView = null;
        target.classDetailTextView = null;
        target.nextDayWarningImageView = null;
        target.nextDayWarningTextView = null;
        target.packageNameTextView = null;
        target.packageDetailTextView = null;
        target.marketingAirlineTitleTextView = null;
        target.airlineCodeTextView = null;
    }
}
