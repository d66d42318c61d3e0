/*
 * Connects FlightJourneyListActivity to its inflated layout. The constructor first lets the parent
 * binding attach its views. It then looks up each required view in source by id, assigns it to the
 * matching activity field, and wires five date buttons to the activity's click methods through
 * debouncing listeners. The button views are also kept on this binding so unbind can later detach
 * their listeners. unbind clears the activity fields and the listeners in one pass, then defers to
 * the parent, and it may run only once per binding.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity;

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
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOrderLayout;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOtherFiltersLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSelectedFlightJourneyItem;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FlightJourneyListActivity_ViewBinding extends CytavexActivity_ViewBinding {

    /**
     * Non-null from construction until the first unbind; setting it to null there is what makes a
     * repeated unbind fail.
     */
    public FlightJourneyListActivity target;

    /**
     * Each of these five views is the same object as the matching button field on the activity.
     * They are kept here because unbind nulls the activity fields before it detaches the
     * listeners.
     */
    public View dateChangeView;
    public View nextDayView;
    public View previousDayView;
    public View departureDateChangeView;
    public View returnDateChangeView;

    public FlightJourneyListActivity_ViewBinding(final FlightJourneyListActivity activity, View source) {
        // The parent binding runs first, so its fields on the activity are set before any field
        // below.
        super(activity, source);

        target = activity;

        // Each required lookup throws an exception naming the quoted field if the id is missing
        // from source or the view is not of the given class. A layout lacking any of these views
        // therefore cannot be bound.
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CytavexToolbar.class);
        activity.selectedOutboundFlightExpandableLayout = Utils.findRequiredViewAsType(source, R.id.flight_journey_selected_outbound_flight_expandableLayout, "field 'selectedOutboundFlightExpandableLayout'", ExpandableLayout.class);
        activity.selectedOutboundFlightLayout = Utils.findRequiredViewAsType(source, R.id.flight_journey_selected_outbound_flight_layout, "field 'selectedOutboundFlightLayout'", CytavexSelectedFlightJourneyItem.class);
        activity.oneDaySelectionLayout = Utils.findRequiredViewAsType(source, R.id.flight_journey_list_day_selection_layout, "field 'oneDaySelectionLayout'", LinearLayout.class);
        activity.twoDaySelectionLayout = Utils.findRequiredViewAsType(source, R.id.flight_journey_list_two_day_selection_layout, "field 'twoDaySelectionLayout'", LinearLayout.class);

        // findRequiredView followed by castView does the same check as findRequiredViewAsType but
        // keeps the untyped View. That View is what the listener is set on and what unbind later
        // uses.
        View view = Utils.findRequiredView(source, R.id.date_change_button, "field 'dateChangeButton' and method 'clickDateChange'");
        activity.dateChangeButton = Utils.castView(view, R.id.date_change_button, "field 'dateChangeButton'", CytavexButton.class);
        dateChangeView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls clickDateChange once. The anonymous class captures activity, which is why unbind
        // removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.clickDateChange();
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.next_day_button, "field 'nextDayButton' and method 'clickNextDay'");
        activity.nextDayButton = Utils.castView(view2, R.id.next_day_button, "field 'nextDayButton'", CytavexButton.class);
        // The next-day and previous-day buttons follow the same pattern, each with its own handler
        // and its own kept view.
        nextDayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.clickNextDay();
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.previous_day_button, "field 'previousDayButton' and method 'clickPreviousDay'");
        activity.previousDayButton = Utils.castView(view3, R.id.previous_day_button, "field 'previousDayButton'", CytavexButton.class);
        previousDayView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.clickPreviousDay();
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.departure_date_change_button, "field 'departureDateChangeButton' and method 'clickDepartureDateChange'");
        activity.departureDateChangeButton = Utils.castView(view4, R.id.departure_date_change_button, "field 'departureDateChangeButton'", CytavexButton.class);
        departureDateChangeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.clickDepartureDateChange();
            }
        });

        // The return-date button is wired to clickArrivalDateChange, so that is the handler to
        // change for return-date taps.
        View view5 = Utils.findRequiredView(source, R.id.return_date_change_button, "field 'returnDateChangeButton' and method 'clickArrivalDateChange'");
        activity.returnDateChangeButton = Utils.castView(view5, R.id.return_date_change_button, "field 'returnDateChangeButton'", CytavexButton.class);
        returnDateChangeView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.clickArrivalDateChange();
            }
        });

        // The remaining views carry no listener, so they are only looked up and need no matching
        // View field on the binding.
        activity.selectionInfoLayout = Utils.findRequiredViewAsType(source, R.id.flight_journey_selection_info_layout, "field 'selectionInfoLayout'", ConstraintLayout.class);
        activity.selectionLabelTextView = Utils.findRequiredViewAsType(source, R.id.selection_label_textView, "field 'selectionLabelTextView'", CytavexTextView.class);
        activity.arrowImageView = Utils.findRequiredViewAsType(source, R.id.selection_label_arrow_imageView, "field 'arrowImageView'", CytavexImageView.class);
        activity.flightInfoLayoutDepartureDateTextView = Utils.findRequiredViewAsType(source, R.id.flight_info_layout_departure_date_textView, "field 'flightInfoLayoutDepartureDateTextView'", CytavexTextView.class);
        activity.quickFilterListRecyclerView = Utils.findRequiredViewAsType(source, R.id.flight_journey_list_quick_filter_recyclerView, "field 'quickFilterListRecyclerView'", CytavexRecyclerView.class);
        activity.quickFilterOtherFiltersLayout = Utils.findRequiredViewAsType(source, R.id.flight_journey_list_quick_filter_order_layout, "field 'quickFilterOtherFiltersLayout'", CytavexQuickFilterOtherFiltersLayout.class);
        activity.quickFilterOrderLayout = Utils.findRequiredViewAsType(source, R.id.flight_journey_list_quick_filter_other_filters_layout, "field 'quickFilterOrderLayout'", CytavexQuickFilterOrderLayout.class);
        activity.journeyListRecyclerView = Utils.findRequiredViewAsType(source, R.id.flight_journey_list_recyclerView, "field 'journeyListRecyclerView'", CytavexRecyclerView.class);
        activity.quickFilterLayout = Utils.findRequiredViewAsType(source, R.id.flight_journey_list_quick_filter_layout, "field 'quickFilterLayout'", ConstraintLayout.class);
        activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.flight_journey_list_appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        activity.bannerRcyclerView = Utils.findRequiredViewAsType(source, R.id.bus_journey_banner_recyclerView, "field 'bannerRcyclerView'", CytavexRecyclerView.class);
        activity.imageSlider = Utils.findRequiredViewAsType(source, R.id.image_slider, "field 'imageSlider'", CytavexViewPager.class);
        activity.sliderContainer = Utils.findRequiredViewAsType(source, R.id.image_slider_container, "field 'sliderContainer'", LinearLayout.class);
        // indicator is looked up as a TabLayout, so the view with this id must be a TabLayout or a
        // subclass of it.
        activity.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabLayout.class);
    }

    @Override
    public void unbind() {
        FlightJourneyListActivity target = this.target;
        // this.target is cleared before anything else, so a second call throws here instead of
        // running over fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity fields are nulled so the activity no longer holds views from the old
        // layout.
        target.toolbar = null;
        target.selectedOutboundFlightExpandableLayout = null;
        target.selectedOutboundFlightLayout = null;
        target.oneDaySelectionLayout = null;
        target.twoDaySelectionLayout = null;
        target.dateChangeButton = null;
        target.nextDayButton = null;
        target.previousDayButton = null;
        target.departureDateChangeButton = null;
        target.returnDateChangeButton = null;
        target.selectionInfoLayout = null;
        target.selectionLabelTextView = null;
        target.arrowImageView = null;
        target.flightInfoLayoutDepartureDateTextView = null;
        target.quickFilterListRecyclerView = null;
        target.quickFilterOtherFiltersLayout = null;
        target.quickFilterOrderLayout = null;
        target.journeyListRecyclerView = null;
        target.quickFilterLayout = null;
        target.appBarLayout = null;
        target.bannerRcyclerView = null;
        target.imageSlider = null;
        target.sliderContainer = null;
        target.indicator = null;

        // Listeners are detached through the kept views, because the activity fields are already
        // null at this point. Leaving them attached would keep the captured activity reachable
        // from the views.
        dateChangeView.setOnClickListener(null);
        dateChangeView = null;

        nextDayView.setOnClickListener(null);
        nextDayView = null;

        previousDayView.setOnClickListener(null);
        previousDayView = null;

        departureDateChangeView.setOnClickListener(null);
        departureDateChangeView = null;

        returnDateChangeView.setOnClickListener(null);
        returnDateChangeView = null;

        // The parent unbind runs last, after this class has released everything it bound.
        super.unbind();
    }
}
