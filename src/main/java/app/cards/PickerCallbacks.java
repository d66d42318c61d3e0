/*
 * Forwards results from the flight search's pickers, bottom sheets and campaign list back to the
 * fragment. One class implements every callback interface, and each method switches on the code
 * given at construction. The same code therefore means different things to different methods. For
 * example, code 0 is the departure location in onResult(Map) but an ordinary dismissal in
 * onDismiss. The campaign click and tab click handlers ignore the code.
 */
package app.cards;

import analytics.ResultCallback;

import analytics.DismissListener;

import app.seat.ui.ResultListener;

import app.seat.ui.DateSelectListener;

import androidx.core.util.Pair;

import app.campaign4.PrivateCampaignsFilterModel;

import app.campaign4.PrivateCampaignsModel;

import app.campaign5.CampaignsViewModel;

import app.helpers.SeoDialogLauncher;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Map;

import ui.campaign.CampaignFilterAdapter;

import ui.campaign.CampaignClickListener;

import ui.campaign.TabClickListener;

public final class PickerCallbacks implements ResultCallback, DismissListener, ResultListener, DateSelectListener, TabClickListener, CampaignClickListener {
    public final FlightSearchFragment owner;
    public final int type;

    public PickerCallbacks(FlightSearchFragment flightSearchFragment, int i) {
        this.type = i;
        this.owner = flightSearchFragment;
    }

    @Override // ui.campaign.CampaignClickListener
    public void onCampaignClicked(PrivateCampaignsModel privateCampaignsModel) {
        Intrinsics.checkNotNullParameter(privateCampaignsModel, "model");
        SeoDialogLauncher.Companion companion = SeoDialogLauncher.Companion;
        FlightSearchFragment flightSearchFragment = this.owner;
        String seoName = privateCampaignsModel.getSeoName();
        companion.getClass();
        SeoDialogLauncher.Companion.showSeoDialog(flightSearchFragment, seoName);
    }

    @Override // app.seat.ui.ResultListener
    public void onResult(Map map) {
        // Code 0 is the departure location and code 4 the passenger criteria. Every other code,
        // such as 1, is treated as the arrival location.
        switch (this.type) {
            case 0:
                FlightSearchFragment.onDepartureLocationResult(this.owner, map);
                return;
            case 4:
                FlightSearchFragment.onPassengerCriteriaResult(this.owner, map);
                return;
            default:
                FlightSearchFragment.onArrivalLocationResult(this.owner, map);
                return;
        }
    }

    @Override // analytics.DismissListener
    public void onDismiss() {
        // Only code 1 resets the date picker flag. Every other code reports a dismissed picker to
        // the fragment.
        switch (this.type) {
            case 1:
                FlightSearchFragment.resetDatePickerFlag(this.owner);
                return;
            default:
                FlightSearchFragment.onDatePickerDismissed(this.owner);
                return;
        }
    }

    @Override // app.seat.ui.DateSelectListener
    public void onDateSelected(Calendar calendar, String str) {
        // Codes 3 (the return sheet's first day) and 6 (the departure sheet) set the departure
        // date; every other code sets the arrival date. The string argument is not used.
        switch (this.type) {
            case 3:
            case 6:
                FlightSearchFragment.onDepartureDateSelected(this.owner, calendar);
                return;
            default:
                FlightSearchFragment.onArrivalDateSelected(this.owner, calendar);
                return;
        }
    }

    @Override // analytics.ResultCallback
    public void onResult(Pair dateRangePair) {
        // Code 2 confirms a date range. Any other code reports the range as a selection.
        switch (this.type) {
            case 2:
                FlightSearchFragment.onDateRangeConfirmed(this.owner, dateRangePair);
                return;
            default:
                FlightSearchFragment.onDateRangeSelected(this.owner, dateRangePair);
                return;
        }
    }

    @Override // ui.campaign.TabClickListener
    public void onTabClicked(PrivateCampaignsFilterModel privateCampaignsFilterModel) {
        // Marks the tab as selected in the adapter first, then asks the campaigns view model to
        // filter by the tab's id. Both the adapter and the view model must exist, or the null
        // checks throw.
        Intrinsics.checkNotNullParameter(privateCampaignsFilterModel, "filterItem");
        FlightSearchFragment flightSearchFragment = this.owner;
        CampaignFilterAdapter filterAdapter = FlightSearchFragment.getFilterAdapter(flightSearchFragment);
        Intrinsics.checkNotNull(filterAdapter);
        filterAdapter.selectItem(privateCampaignsFilterModel);
        CampaignsViewModel campaignsViewModel = FlightSearchFragment.getCampaignsViewModel(flightSearchFragment);
        Intrinsics.checkNotNull(campaignsViewModel);
        campaignsViewModel.filterCampaigns(privateCampaignsFilterModel.getId(), false);
    }
}
