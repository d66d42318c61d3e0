/*
 * One callback type for the rent-car pickers, dialogs and campaign list, where kind chooses which
 * fragment hook a picker result reaches. Range results, location results, single dates and
 * dismissals each switch on kind, while campaign and tab clicks ignore it. RentCarClickListener
 * creates kinds 6 and 7 for the pick-up and drop location pickers.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.rentcar;

import java.util.Calendar;
import java.util.Map;

import analytics.ResultCallback;
import analytics.DismissListener;
import app.campaign4.PrivateCampaignsFilterModel;
import app.campaign4.PrivateCampaignsModel;
import ui.campaign.CampaignClickListener;
import ui.campaign.TabClickListener;
import androidx.core.util.Pair;
import app.seat.ui.DateSelectListener;
import app.seat.ui.ResultListener;
import app.helpers.SeoDialogLauncher;

public final class RentCarPickerCallback implements DismissListener, DateSelectListener, ResultListener, ResultCallback, CampaignClickListener, TabClickListener {

    public final int kind;
    public final RentCarSearchFragment fragment;

    public RentCarPickerCallback(RentCarSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCampaignClicked(PrivateCampaignsModel item) {
        String seoName = item.getSeoName();
        SeoDialogLauncher.Companion.showSeoDialog(this.fragment, seoName);
    }

    @Override
    public void onResult(Pair result) {
        // Kind 2 reports a new range selection; every other kind reports a range change.
        switch (this.kind) {
            case 2:
                RentCarSearchFragment.onDateRangeSelected(this.fragment, result);
                return;
            default:
                RentCarSearchFragment.onDateRangeChanged(this.fragment, result);
                return;
        }
    }

    @Override
    public void onTabClicked(PrivateCampaignsFilterModel filter) {
        RentCarSearchFragment.onCampaignFilterSelected(this.fragment, filter);
    }

    @Override
    public void onResult(Map boardingPoint) {
        switch (this.kind) {
            // Kind 6 comes from the pick-up location button; every other kind, such as the drop
            // button's 7, sets the drop location.
            case 6:
                RentCarSearchFragment.onPickUpLocationSelected(this.fragment, boardingPoint);
                return;
            default:
                RentCarSearchFragment.onDropLocationSelected(this.fragment, boardingPoint);
                return;
        }
    }

    @Override
    public void onDateSelected(Calendar calendar, String originPoint) {
        // Kind 1 sets the pick-up date and every other kind the drop date; originPoint is not
        // used.
        switch (this.kind) {
            case 1:
                RentCarSearchFragment.onPickUpDateSelected(this.fragment, calendar);
                return;
            default:
                RentCarSearchFragment.onDropDateSelected(this.fragment, calendar);
                return;
        }
    }

    @Override
    public void onDismiss() {
        // Kind 0 records the pick-up date selection on dismiss; every other kind records a plain
        // dismissal.
        switch (this.kind) {
            case 0:
                RentCarSearchFragment.trackPickUpDateSelected(this.fragment);
                return;
            default:
                RentCarSearchFragment.trackDatePickerDismissed(this.fragment);
                return;
        }
    }
}
