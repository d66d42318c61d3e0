/*
 * Connects the view holder's fields to the views in its row layout and releases them again. The
 * constructor looks up each id under the source view and casts the result to CytavexTextView.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has another type, and its
 * message quotes the field description string. unbind nulls the target and every field, so it can
 * succeed only once, and a second call hits the null check and throws.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightJourneyPackageSelectionListViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null here marks the bindings as cleared.
     */
    public FlightJourneyPackageSelectionListViewHolder target;

    public FlightJourneyPackageSelectionListViewHolder_ViewBinding(FlightJourneyPackageSelectionListViewHolder target, View source) {
        this.target = target;

        // The quoted field names appear only in error messages, so they must match the real field
        // names for a failure to point at the right view.
        target.packageNameTextView = Utils.findRequiredViewAsType(source, R.id.item_package_name_textView, "field 'packageNameTextView'", CytavexTextView.class);
        target.packageDetailTextView = Utils.findRequiredViewAsType(source, R.id.item_package_detail_textView, "field 'packageDetailTextView'", CytavexTextView.class);
        target.packagePriceTextView = Utils.findRequiredViewAsType(source, R.id.item_package_price_textView, "field 'packagePriceTextView'", CytavexTextView.class);
        target.fractionPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_package_fraction_price_textView, "field 'fractionPriceTextView'", CytavexTextView.class);
        target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.item_flight_package_selection_currency_textView, "field 'currencyTextView'", CytavexTextView.class);
        target.engCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.item_flight_currency_textView_for_eng, "field 'engCurrencyTextView'", CytavexTextView.class);
        target.packageTotalPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_package_total_price_textView, "field 'packageTotalPriceTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FlightJourneyPackageSelectionListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call fail at the null check
        // instead of clearing the fields a second time.
        this.target = null;

        target.packageNameTextView = null;
        target.packageDetailTextView = null;
        target.packagePriceTextView = null;
        target.fractionPriceTextView = null;
        target.currencyTextView = null;
        target.engCurrencyTextView = null;
        target.packageTotalPriceTextView = null;
    }
}
