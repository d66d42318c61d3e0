/*
 * Binds a RalriBexViewHolder to the view of one list item. The constructor looks up twenty-three
 * required views in source by id and assigns each to a field on the holder, and unbind sets those
 * same fields back to null. No click handling is wired here, so there are no listeners to detach
 * and no extra view references are kept. Unlike the activity bindings, it implements Unbinder
 * directly, so there is no parent binding to run first or last.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionDradeLorLayout;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class RalriBexViewHolder_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by the first unbind; the null check in unbind relies on
     * it.
     */
    public RalriBexViewHolder target;

    /**
     * source is the item's view. Every lookup is required, so a missing id or a view of a
     * different class makes construction throw, with the quoted field name in the message.
     */
    public RalriBexViewHolder_ViewBinding(RalriBexViewHolder target, View source) {
        this.target = target;

        // rootLayout comes from an id with a bus journey list name, so the item layout must
        // provide that exact id.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.item_bus_journey_list_rootLayout, "field 'rootLayout'", ConstraintLayout.class);
        target.partnerImageView = Utils.findRequiredViewAsType(source, R.id.item_partner_imageView, "field 'partnerImageView'", CytavexImageView.class);
        target.seatInfoTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_info_textView, "field 'seatInfoTextView'", CytavexTextView.class);
        target.originTextView = Utils.findRequiredViewAsType(source, R.id.item_origin_textView, "field 'originTextView'", CytavexTextView.class);
        target.destinationTextView = Utils.findRequiredViewAsType(source, R.id.item_destination_textView, "field 'destinationTextView'", CytavexTextView.class);
        target.nextDayImageView = Utils.findRequiredViewAsType(source, R.id.item_next_day_imageView, "field 'nextDayImageView'", CytavexImageView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.item_time_textView, "field 'timeTextView'", CytavexTextView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.item_duration_textView, "field 'durationTextView'", CytavexTextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.item_price_textView, "field 'priceTextView'", CytavexTextView.class);
        target.fractionPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_fraction_price_textView, "field 'fractionPriceTextView'", CytavexTextView.class);
        target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.item_currency_textView, "field 'currencyTextView'", CytavexTextView.class);
        // engCurrencyTextView has its own id, separate from currencyTextView, so the layout must
        // contain both views.
        target.engCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.item_currency_textView_for_eng, "field 'engCurrencyTextView'", CytavexTextView.class);
        target.seatCountTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_count_textView, "field 'seatCountTextView'", CytavexTextView.class);
        // Three seat-selection views have close ids. The _2 id must be a
        // CytavexSeatSelectionLayout, the _two id a CytavexSeatSelectionDradeLorLayout, and the
        // bare id, bound last, a LinearLayout held as selectSeatContainer. Swapping any of them
        // fails the type check at bind time.
        target.selectSeatExpandableLayout = Utils.findRequiredViewAsType(source, R.id.item_select_seat_expandableLayout_2, "field 'selectSeatExpandableLayout'", CytavexSeatSelectionLayout.class);
        target.selectWithoutSeatExpandableLayout = Utils.findRequiredViewAsType(source, R.id.item_select_seat_expandableLayout_two, "field 'selectWithoutSeatExpandableLayout'", CytavexSeatSelectionDradeLorLayout.class);
        target.destinationLayout = Utils.findRequiredViewAsType(source, R.id.item_destination_layout, "field 'destinationLayout'", LinearLayout.class);
        target.detailInfoTextView = Utils.findRequiredViewAsType(source, R.id.item_detail_info_textView, "field 'detailInfoTextView'", CytavexTextView.class);
        target.detailExamineTextView = Utils.findRequiredViewAsType(source, R.id.item_detail_examine_textView, "field 'detailExamineTextView'", CytavexTextView.class);
        target.setAlarmLayout = Utils.findRequiredViewAsType(source, R.id.item_set_alarm_layout, "field 'setAlarmLayout'", LinearLayout.class);
        target.closeLayout = Utils.findRequiredViewAsType(source, R.id.item_close_seat_selection_layout, "field 'closeLayout'", LinearLayout.class);
        target.dynamicPricingLayout = Utils.findRequiredViewAsType(source, R.id.item_dynamic_pricing_layout, "field 'dynamicPricingLayout'", LinearLayout.class);
        target.busFeaturesBadgeRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_bus_features_badge_recyclerView, "field 'busFeaturesBadgeRecyclerView'", CytavexRecyclerView.class);
        target.selectSeatContainer = Utils.findRequiredViewAsType(source, R.id.item_select_seat_expandableLayout, "field 'selectSeatContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RalriBexViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw above rather than run again.
        this.target = null;

        // Each field bound in the constructor is nulled here. A field added to one list must be
        // added to the other, or the holder keeps a view after unbind.
        target.rootLayout = null;
        target.partnerImageView = null;
        target.seatInfoTextView = null;
        target.originTextView = null;
        target.destinationTextView = null;
        target.nextDayImageView = null;
        target.timeTextView = null;
        target.durationTextView = null;
        target.priceTextView = null;
        target.fractionPriceTextView = null;
        target.currencyTextView = null;
        target.engCurrencyTextView = null;
        target.seatCountTextView = null;
        target.selectSeatExpandableLayout = null;
        target.selectWithoutSeatExpandableLayout = null;
        target.destinationLayout = null;
        target.detailInfoTextView = null;
        target.detailExamineTextView = null;
        target.setAlarmLayout = null;
        target.closeLayout = null;
        target.dynamicPricingLayout = null;
        target.busFeaturesBadgeRecyclerView = null;
        target.selectSeatContainer = null;
    }
}
