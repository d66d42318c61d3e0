/*
 * Routes banner taps, dialog dismissals and date picks on the flight journey list back to the
 * activity, which owns all state touched here: its filter manager, banner list, list adapter, view
 * binding, session and view model. A banner tap first clears filters and toggles selection unless
 * the banner is a popup, then by call-to-action type selects matching filters, shows or hides the
 * information slider, or opens a popup dialog, and in every case ends by sending a banner
 * selection request. The integer type fixed at construction only steers onDismiss and
 * onDateSelected.
 */
package app.flight.listeners;

import android.view.View;
import app.ralribex.listeners.FilterAnalyticsThread;

import analytics.DismissListener;
import analytics.InsiderEventTracker;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.domain.entity.Banner;
import com.cytavex.androidside.domain.entity.Information;
import com.cytavex.androidside.domain.model.DWRBannerSelectRequest;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import adapters.BannerClickListener;
import adapters.InformationPagerAdapter;

import androidx.viewbinding.ViewBinding;

import app.binding.FlightJourneyListBinding;
import app.common.model.IntentKeys;
import app.currency2.DateUtils2;
import app.dialog.WebContentDialogFragment;
import app.feature.CampaignType;
import app.flight.dradelor.FlightFilterManager;
import app.hotel.filter.ActionRunnable;
import app.seat.ui.DateSelectListener;
import app.ui.adapter.BaseListAdapter;

import booking.pricing.FilterModel2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.search.model.FlightJourneyItem;

import app.filter2.FilterConstants;

public final class FlightJourneyListCallbacks implements DateSelectListener, DismissListener, BannerClickListener {
    /**
     * Picks the branch in onDismiss and onDateSelected; onBannerClick does not read it.
     */
    public final int type;
    public final FlightJourneyListActivity activity;

    public FlightJourneyListCallbacks(FlightJourneyListActivity flightJourneyListActivity, int type) {
        this.type = type;
        this.activity = flightJourneyListActivity;
    }

    /**
     * position is the tapped banner's index in the activity's banner list and is used only to look
     * up names for tracking.
     */
    @Override // adapters.BannerClickListener
    public void onBannerClick(Banner banner, int position) {
        // Loop index shared by the dynamic pricing and feature branches; only one branch runs per
        // tap, so it always starts at 0.
        int i = 0;
        FlightJourneyListActivity activity = this.activity;
        // A null ctaType also takes this path, so any non-popup banner resets all selected
        // filters, has the activity deselect other banners and flips its own selection; a popup
        // banner keeps its selection and the current filters.
        if (banner.ctaType == null || banner.ctaType.intValue() != CampaignType.POPUP.getValue()) {
            FlightFilterManager journeyFilterManager2 = activity.getJourneyFilterManager();
            Intrinsics.checkNotNull(journeyFilterManager2);
            journeyFilterManager2.clearSelectedFilters();
            FlightJourneyListActivity.deselectOtherBanners(activity, banner);
            banner.isSelected = !banner.isSelected;
        }
        // Activity.runOnUiThread runs the action at once when already on the UI thread, so in that
        // case it executes before the branch below selects filters.
        activity.runOnUiThread(new ActionRunnable(20, activity));
        // each call-to-action type applies its own kind of filter
        if (banner.ctaType != null && banner.ctaType.intValue() == CampaignType.PARTNER.getValue()) {
            // Selecting a partner banner collapses the expanded journey, if any, selects matching
            // airline filters and fills the slider with the banner's information pages when it has
            // some.
            if (banner.isSelected) {
                // -1 means no journey is recorded as selected; any other index must be in range
                // for the adapter's dataList or get throws.
                if (FlightJourneyListActivity.getLastSelectedJourneyIndex(activity) != -1) {
                    int lastSelectedJourneyIndex7 = FlightJourneyListActivity.getLastSelectedJourneyIndex(activity);
                    BaseListAdapter flightJourneyListAdapter7 = FlightJourneyListActivity.getFlightJourneyListAdapter(activity);
                    if (flightJourneyListAdapter7 == null) {
                        // Reaching this before the activity assigns its adapter throws instead of
                        // dereferencing null.
                        Intrinsics.throwUninitializedPropertyAccessException("flightJourneyListAdapter");
                        throw null;
                    }
                    // Only an expanded journey is collapsed and its index reset; a recorded but
                    // collapsed journey keeps its index.
                    if (((FlightJourneyItem) flightJourneyListAdapter7.dataList.get(lastSelectedJourneyIndex7)).isExpanded) {
                        int lastSelectedJourneyIndex8 = FlightJourneyListActivity.getLastSelectedJourneyIndex(activity);
                        BaseListAdapter flightJourneyListAdapter8 = FlightJourneyListActivity.getFlightJourneyListAdapter(activity);
                        if (flightJourneyListAdapter8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("flightJourneyListAdapter");
                            throw null;
                        }
                        ((FlightJourneyItem) flightJourneyListAdapter8.dataList.get(lastSelectedJourneyIndex8)).isExpanded = false;
                        FlightJourneyListActivity.resetLastSelectedJourneyIndex(activity);
                    }
                }
                // The filter manager is fetched again and null-checked at each use; a null manager
                // makes checkNotNull throw.
                FlightFilterManager journeyFilterManager12 = activity.getJourneyFilterManager();
                Intrinsics.checkNotNull(journeyFilterManager12);
                // Every airline filter whose airlineId equals the banner's filterRowId is
                // selected, so a match in several entries selects them all; filterRowId is a
                // primitive long, compared as an int.
                ArrayList filtersByType4 = journeyFilterManager12.getFiltersByType(FilterConstants.FILTER_TYPE_AIRLINE);
                int size4 = filtersByType4.size();
                for (int j = 0; j < size4; j++) {
                    if (((FilterModel2) filtersByType4.get(j)).airlineId == (int) banner.filterRowId) {
                        FlightFilterManager journeyFilterManager13 = activity.getJourneyFilterManager();
                        Intrinsics.checkNotNull(journeyFilterManager13);
                        journeyFilterManager13.addSelectedFilter((FilterModel2) filtersByType4.get(j));
                    }
                }
                List<Information> information = banner.information;
                Intrinsics.checkNotNullExpressionValue(information, "information");
                // information must be non-null (checked above); an empty list hides the slider
                // instead of building a pager.
                if (!information.isEmpty()) {
                    ViewBinding viewBinding4 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    ((FlightJourneyListBinding) viewBinding4).imageSliderContainer.setVisibility(View.VISIBLE);
                    // A fresh pager adapter is built on every selection and attached to
                    // imageSlider, and the indicator tabs are linked to that slider so they follow
                    // its pages.
                    InformationPagerAdapter informationPagerAdapter = new InformationPagerAdapter(activity.getSupportFragmentManager());
                    informationPagerAdapter.setInfos(banner.information);
                    ViewBinding viewBinding5 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    ((FlightJourneyListBinding) viewBinding5).imageSlider.setAdapter(informationPagerAdapter);
                    ViewBinding viewBinding6 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding6);
                    ((FlightJourneyListBinding) viewBinding6).imageSlider.setPageMargin(20);
                    ViewBinding viewBinding7 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding7);
                    TabLayout tabLayout = ((FlightJourneyListBinding) viewBinding7).indicator;
                    ViewBinding viewBinding8 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding8);
                    tabLayout.setupWithViewPager(((FlightJourneyListBinding) viewBinding8).imageSlider);
                } else {
                    ViewBinding viewBinding9 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding9);
                    ((FlightJourneyListBinding) viewBinding9).imageSliderContainer.setVisibility(View.GONE);
                }
                // The entry at position in the activity's banner list supplies the tracked name,
                // so position must be in range for that list.
                FlightJourneyListActivity.trackBannerFiltered(activity, FlightJourneyListActivity.getBanners(activity).get(position).name, banner);
            } else {
                // Deselecting a partner banner only hides the slider and tracks it; the filters
                // were already cleared at the top.
                ViewBinding viewBinding10 = activity.binding;
                Intrinsics.checkNotNull(viewBinding10);
                ((FlightJourneyListBinding) viewBinding10).imageSliderContainer.setVisibility(View.GONE);
                activity.trackBannerUnfiltered(FlightJourneyListActivity.getBanners(activity).get(position).name, banner);
            }
        } else if (banner.ctaType != null && banner.ctaType.intValue() == CampaignType.DYNAMICPRICING.getValue()) {
            if (banner.isSelected) {
                // Same collapse step as the partner branch: an expanded last-selected journey is
                // collapsed and its index reset.
                if (FlightJourneyListActivity.getLastSelectedJourneyIndex(activity) != -1) {
                    int lastSelectedJourneyIndex3 = FlightJourneyListActivity.getLastSelectedJourneyIndex(activity);
                    BaseListAdapter flightJourneyListAdapter3 = FlightJourneyListActivity.getFlightJourneyListAdapter(activity);
                    if (flightJourneyListAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("flightJourneyListAdapter");
                        throw null;
                    }
                    if (((FlightJourneyItem) flightJourneyListAdapter3.dataList.get(lastSelectedJourneyIndex3)).isExpanded) {
                        int lastSelectedJourneyIndex4 = FlightJourneyListActivity.getLastSelectedJourneyIndex(activity);
                        BaseListAdapter flightJourneyListAdapter4 = FlightJourneyListActivity.getFlightJourneyListAdapter(activity);
                        if (flightJourneyListAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("flightJourneyListAdapter");
                            throw null;
                        }
                        ((FlightJourneyItem) flightJourneyListAdapter4.dataList.get(lastSelectedJourneyIndex4)).isExpanded = false;
                        FlightJourneyListActivity.resetLastSelectedJourneyIndex(activity);
                    }
                }
                ViewBinding viewBinding2 = activity.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((FlightJourneyListBinding) viewBinding2).imageSliderContainer.setVisibility(View.GONE);
                FlightFilterManager journeyFilterManager6 = activity.getJourneyFilterManager();
                Intrinsics.checkNotNull(journeyFilterManager6);
                // Same id match as the airline loop, over dynamic pricing filters; several matches
                // all get selected and no match selects nothing.
                ArrayList filtersByType2 = journeyFilterManager6.getFiltersByType(FilterConstants.FILTER_TYPE_DYNAMIC_PRICING);
                int size2 = filtersByType2.size();
                while (i < size2) {
                    if (((FilterModel2) filtersByType2.get(i)).airlineId == (int) banner.filterRowId) {
                        FlightFilterManager journeyFilterManager7 = activity.getJourneyFilterManager();
                        Intrinsics.checkNotNull(journeyFilterManager7);
                        journeyFilterManager7.addSelectedFilter((FilterModel2) filtersByType2.get(i));
                    }
                    i++;
                }
                FlightJourneyListActivity.trackBannerFiltered(activity, FlightJourneyListActivity.getBanners(activity).get(position).name, banner);
            } else {
                // Deselection clears all selected filters again before tracking.
                FlightFilterManager journeyFilterManager8 = activity.getJourneyFilterManager();
                Intrinsics.checkNotNull(journeyFilterManager8);
                journeyFilterManager8.clearSelectedFilters();
                activity.trackBannerUnfiltered(FlightJourneyListActivity.getBanners(activity).get(position).name, banner);
            }
        } else if (banner.ctaType != null && banner.ctaType.intValue() == CampaignType.POPUP.getValue()) {
            String gbwCodePopup = banner.popupText;
            Intrinsics.checkNotNullExpressionValue(gbwCodePopup, "popupText");
            String name = banner.description;
            Intrinsics.checkNotNullExpressionValue(name, "description");
            WebContentDialogFragment webContentDialogFragment = new WebContentDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.WEB_VIEW_SOURCE, gbwCodePopup);
            bundle.putString("title", name);
            // Arguments, display mode and session are all set before showDialog.
            webContentDialogFragment.disableFullScreen(false);
            webContentDialogFragment.setArguments(bundle);
            webContentDialogFragment.setSession(activity.session);
            webContentDialogFragment.showDialog(activity.getSupportFragmentManager(), webContentDialogFragment.getTag());
            // The listing banner name is tracked under "Banner Flight", the tapped banner's name
            // under "Banner Flight Detail", and both go to InsiderEventTracker as a popup click.
            String bannerTrack = FlightJourneyListActivity.getBanners(activity).get(position).name;
            activity.trackEvent("Banner Flight", bannerTrack, "PopUp Clicked");
            activity.trackEvent("Banner Flight Detail", banner.name, "PopUp Clicked");
            InsiderEventTracker.trackListingBannerClick("flight", bannerTrack, banner.name, "PopUp");
        } else if (banner.ctaType != null && banner.ctaType.intValue() == CampaignType.FEATURE.getValue()) {
            if (banner.isSelected) {
                if (FlightJourneyListActivity.getLastSelectedJourneyIndex(activity) != -1) {
                    int lastSelectedJourneyIndex5 = FlightJourneyListActivity.getLastSelectedJourneyIndex(activity);
                    BaseListAdapter flightJourneyListAdapter5 = FlightJourneyListActivity.getFlightJourneyListAdapter(activity);
                    if (flightJourneyListAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("flightJourneyListAdapter");
                        throw null;
                    }
                    if (((FlightJourneyItem) flightJourneyListAdapter5.dataList.get(lastSelectedJourneyIndex5)).isExpanded) {
                        int lastSelectedJourneyIndex6 = FlightJourneyListActivity.getLastSelectedJourneyIndex(activity);
                        BaseListAdapter flightJourneyListAdapter6 = FlightJourneyListActivity.getFlightJourneyListAdapter(activity);
                        if (flightJourneyListAdapter6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("flightJourneyListAdapter");
                            throw null;
                        }
                        ((FlightJourneyItem) flightJourneyListAdapter6.dataList.get(lastSelectedJourneyIndex6)).isExpanded = false;
                        FlightJourneyListActivity.resetLastSelectedJourneyIndex(activity);
                    }
                }
                FlightFilterManager journeyFilterManager9 = activity.getJourneyFilterManager();
                Intrinsics.checkNotNull(journeyFilterManager9);
                // The returned list is walked by index; an empty list selects nothing.
                ArrayList filtersByType3 = journeyFilterManager9.getFiltersByType(FilterConstants.FILTER_TYPE_AIRPORT);
                int size3 = filtersByType3.size();
                while (i < size3) {
                    if (((FilterModel2) filtersByType3.get(i)).airlineId == (int) banner.filterRowId) {
                        FlightFilterManager journeyFilterManager10 = activity.getJourneyFilterManager();
                        Intrinsics.checkNotNull(journeyFilterManager10);
                        journeyFilterManager10.addSelectedFilter((FilterModel2) filtersByType3.get(i));
                    }
                    i++;
                }
                FlightJourneyListActivity.trackBannerFiltered(activity, FlightJourneyListActivity.getBanners(activity).get(position).name, banner);
            } else {
                FlightFilterManager journeyFilterManager11 = activity.getJourneyFilterManager();
                Intrinsics.checkNotNull(journeyFilterManager11);
                journeyFilterManager11.clearSelectedFilters();
                activity.trackBannerUnfiltered(FlightJourneyListActivity.getBanners(activity).get(position).name, banner);
            }
            ViewBinding viewBinding3 = activity.binding;
            Intrinsics.checkNotNull(viewBinding3);
            ((FlightJourneyListBinding) viewBinding3).imageSliderContainer.setVisibility(View.GONE);
        } else {
            ViewBinding viewBinding = activity.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FlightJourneyListBinding) viewBinding).imageSliderContainer.setVisibility(View.GONE);
        }
        // Runs for every banner type: the request carries this banner's id with the last searched
        // departure date and origin and destination ids; both last searched locations must be set
        // or reading id throws NullPointerException.
        DWRBannerSelectRequest dWRBannerSelectRequest = new DWRBannerSelectRequest();
        ArrayList<Integer> arrayList = new ArrayList<>();
        dWRBannerSelectRequest.selectedBannerIdList = arrayList;
        // A new one-element list, so no earlier banner selection is carried in the request.
        arrayList.add(banner.id);
        dWRBannerSelectRequest.departureDate = DateUtils2.formatIsoCalendar(activity.session.lastSearchedFlightJourneyDepartureDate);
        dWRBannerSelectRequest.originId = activity.session.lastSearchedOriginFlightLocation.id;
        dWRBannerSelectRequest.destinationId = activity.session.lastSearchedDestinationFlightLocation.id;
        activity.viewModel.selectBanner(dWRBannerSelectRequest);
        // Set for every banner type, popup included.
        activity.session.isBannerClicked = true;
    }

    /**
     * Types 1, 3 and 5 go to date picker handlers; every other type, including 0, 2 and 4, marks
     * the filter bottom sheet as not clicked and starts a FilterAnalyticsThread.
     */
    @Override // analytics.DismissListener
    public void onDismiss() {
        switch (this.type) {
            case 1:
                FlightJourneyListActivity.onDatePickerCancelled(this.activity);
                break;
            case 3:
                FlightJourneyListActivity.onDatePickerReset(this.activity);
                break;
            default:
                FlightJourneyListActivity flightJourneyListActivity = this.activity;
                FlightJourneyListActivity.setFilterBottomSheetClicked(flightJourneyListActivity, false);
                // A new thread is started for each dismissal, and nothing here waits for it.
                new FilterAnalyticsThread(1, flightJourneyListActivity).start();
                break;
            // Case order does not matter in a switch: type 5 reaches here even though default is
            // written above it.
            case 5:
                FlightJourneyListActivity.onDatePickerDismissed(this.activity);
                break;
        }
    }

    /**
     * Type 0 sets the search date, type 2 the arrival date and any other type the departure date;
     * the string argument is not read.
     */
    @Override // app.seat.ui.DateSelectListener
    public void onDateSelected(Calendar calendar, String str) {
        switch (this.type) {
            case 0:
                FlightJourneyListActivity.onSearchDateSelected(this.activity, calendar);
                break;
            case 2:
                FlightJourneyListActivity.onArrivalDateSelected(this.activity, calendar);
                break;
            // Covers types 1, 3, 4, 5 and any other value.
            default:
                FlightJourneyListActivity.onDepartureDateChanged(this.activity, calendar);
                break;
        }
    }
}
