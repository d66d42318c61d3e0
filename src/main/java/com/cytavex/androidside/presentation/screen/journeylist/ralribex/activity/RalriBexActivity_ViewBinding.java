/*
 * Connects a RalriBexActivity to its layout. The base CytavexActivity_ViewBinding binds the
 * inherited fields first; this class then looks up the toolbar, quick filter views, journey and
 * banner lists, image slider and app bar by ID and type. The date change, next day and previous
 * day buttons get debouncing click listeners that call clickChangeDate, clickNextDay and
 * clickPreviousDay. unbind nulls these fields, detaches the three listeners and then lets the base
 * class release its own bindings; it throws if called twice.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOrderLayout;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOtherFiltersLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public class RalriBexActivity_ViewBinding extends CytavexActivity_ViewBinding {
    /**
     * Kept apart from the base class's reference and cleared by unbind; null means the bindings
     * are already released.
     */
    public RalriBexActivity target;

    /**
     * These three view fields exist so unbind can remove the button listeners set in the
     * constructor.
     */
    public View view7f0a01d0;

    public View view7f0a0697;

    public View view7f0a075b;

    public RalriBexActivity_ViewBinding(final RalriBexActivity target, View source) {
        // The base binding runs first, so inherited fields are bound before this class's own
        // lookups.
        super(target, source);

        this.target = target;

        View view;
        // Each findRequired lookup fails when the ID is missing from the layout or the view's
        // class does not match the requested type, and the field is named in the error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CytavexToolbar.class);
        // Each date button is cast to CytavexButton, and its click goes to one activity method
        // through ButterKnife's debouncing listener.
        view = Utils.findRequiredView(source, R.id.date_change_button, "field 'dateButton' and method 'clickChangeDate'");
        target.dateButton = Utils.castView(view, R.id.date_change_button, "field 'dateButton'", CytavexButton.class);
        view7f0a01d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickChangeDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.next_day_button, "field 'nextDayButton' and method 'clickNextDay'");
        target.nextDayButton = Utils.castView(view, R.id.next_day_button, "field 'nextDayButton'", CytavexButton.class);
        view7f0a0697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNextDay();
            }
        });
        // The previous day button mirrors the next day button and calls clickPreviousDay.
        view = Utils.findRequiredView(source, R.id.previous_day_button, "field 'previousDayButton' and method 'clickPreviousDay'");
        target.previousDayButton = Utils.castView(view, R.id.previous_day_button, "field 'previousDayButton'", CytavexButton.class);
        view7f0a075b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPreviousDay();
            }
        });
        // From here on only fields are bound; these views get no click listeners and so need no
        // view fields.
        target.quickFilterListRecyclerView = Utils.findRequiredViewAsType(source, R.id.bus_journey_list_quick_filter_recyclerView, "field 'quickFilterListRecyclerView'", CytavexRecyclerView.class);
        target.quickFilterOtherFiltersLayout = Utils.findRequiredViewAsType(source, R.id.bus_journey_list_quick_filter_order_layout, "field 'quickFilterOtherFiltersLayout'", CytavexQuickFilterOtherFiltersLayout.class);
        target.quickFilterOrderLayout = Utils.findRequiredViewAsType(source, R.id.bus_journey_list_quick_filter_other_filters_layout, "field 'quickFilterOrderLayout'", CytavexQuickFilterOrderLayout.class);
        target.journeyListRecyclerView = Utils.findRequiredViewAsType(source, R.id.bus_journey_list_recyclerView, "field 'journeyListRecyclerView'", CytavexRecyclerView.class);
        target.bannerRcyclerView = Utils.findRequiredViewAsType(source, R.id.bus_journey_banner_recyclerView, "field 'bannerRcyclerView'", CytavexRecyclerView.class);
        target.imageSlider = Utils.findRequiredViewAsType(source, R.id.image_slider, "field 'imageSlider'", CytavexViewPager.class);
        target.sliderContainer = Utils.findRequiredViewAsType(source, R.id.image_slider_container, "field 'sliderContainer'", LinearLayout.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabLayout.class);
        target.quickFilterLayout = Utils.findRequiredViewAsType(source, R.id.bus_journey_list_quick_filter_layout, "field 'quickFilterLayout'", ConstraintLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.bus_journey_list_appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        RalriBexActivity target = this.target;
        // Checked before touching any field, so a second unbind throws and never reaches
        // super.unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.dateButton = null;
        target.nextDayButton = null;
        target.previousDayButton = null;
        target.quickFilterListRecyclerView = null;
        target.quickFilterOtherFiltersLayout = null;
        target.quickFilterOrderLayout = null;
        target.journeyListRecyclerView = null;
        target.bannerRcyclerView = null;
        target.imageSlider = null;
        target.sliderContainer = null;
        target.indicator = null;
        target.quickFilterLayout = null;
        target.appBarLayout = null;

        // Listeners are removed so the buttons stop referring to the activity once the bindings
        // are released.
        view7f0a01d0.setOnClickListener(null);
        view7f0a01d0 = null;
        view7f0a0697.setOnClickListener(null);
        view7f0a0697 = null;
        view7f0a075b.setOnClickListener(null);
        view7f0a075b = null;

        // The base class releases its own fields last, after this class's fields and listeners are
        // cleared.
        super.unbind();
    }
}
