/*
 * Single adapter that implements six listener interfaces and sends each result on to a static
 * FindFerryJourneyFragment handler for the owner. The int kind is fixed at construction. For the
 * four interfaces with two possible targets, kind picks the handler. Each of those methods tests
 * for one specific kind value, and every other value falls to the default handler. Campaign clicks
 * and tab clicks ignore kind.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney;

import java.util.Calendar;
import java.util.Map;

import analytics.DismissListener;
import analytics.ResultCallback;
import app.campaign4.PrivateCampaignsFilterModel;
import app.campaign4.PrivateCampaignsModel;
import app.helpers.SeoDialogLauncher;
import app.seat.ui.DateSelectListener;
import app.seat.ui.ResultListener;
import androidx.core.util.Pair;
import ui.campaign.CampaignClickListener;
import ui.campaign.TabClickListener;

public final class FerryJourneyCallback implements ResultCallback, DismissListener, DateSelectListener, ResultListener, CampaignClickListener, TabClickListener {
    public final int kind;
    public final FindFerryJourneyFragment owner;

    public FerryJourneyCallback(FindFerryJourneyFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public void onCampaignClicked(PrivateCampaignsModel privateCampaignsModel) {
        // Kind plays no part here: the campaign's SEO name is passed with the owner to the SEO
        // dialog launcher.
        String seoName = privateCampaignsModel.getSeoName();
        SeoDialogLauncher.Companion.showSeoDialog(this.owner, seoName);
    }

    @Override
    public void onResult(Pair result) {
        // Kind 4 goes to applyDateRange. Every other kind, including 0 to 3, goes to
        // applyDateRangeSelection.
        switch (this.kind) {
            case 4:
                FindFerryJourneyFragment.applyDateRange(this.owner, result);
                return;
            default:
                FindFerryJourneyFragment.applyDateRangeSelection(this.owner, result);
                return;
        }
    }

    @Override
    public void onTabClicked(PrivateCampaignsFilterModel privateCampaignsFilterModel) {
        FindFerryJourneyFragment.onCampaignFilterSelected(this.owner, privateCampaignsFilterModel);
    }

    @Override
    public void onResult(Map data) {
        // Kind 0 passes the map to onArrivalLocationSelected; the location-picker click builds
        // this callback with kind 0. Any other kind treats the map as passenger criteria.
        switch (this.kind) {
            case 0:
                FindFerryJourneyFragment.onArrivalLocationSelected(this.owner, data);
                return;
            default:
                FindFerryJourneyFragment.onPassengerCriteriaSelected(this.owner, data);
                return;
        }
    }

    @Override
    public void onDateSelected(Calendar date, String result) {
        // Only the Calendar is forwarded and the String argument is dropped. Kind 3 sets the
        // arrival date and every other kind the departure date.
        switch (this.kind) {
            case 3:
                FindFerryJourneyFragment.onArrivalDateSelected(this.owner, date);
                return;
            default:
                FindFerryJourneyFragment.onDepartureDateSelected(this.owner, date);
                return;
        }
    }

    @Override
    public void onDismiss() {
        // Kind 2 calls resetDatePickerFlag and every other kind calls clearDatePickerFlag.
        switch (this.kind) {
            case 2:
                FindFerryJourneyFragment.resetDatePickerFlag(this.owner);
                return;
            default:
                FindFerryJourneyFragment.clearDatePickerFlag(this.owner);
                return;
        }
    }
}
