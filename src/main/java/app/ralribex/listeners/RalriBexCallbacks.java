/*
 * Gathers several list-screen callbacks in one object that hands each event to RalriBexActivity,
 * mostly through its static helpers; the int mode fixed at construction only affects onDismiss.
 * Most of the logic sits in onBannerClick. Unless the banner is a popup, it first clears filters,
 * unselects the other banners and flips this banner's selection. It then branches on ctaType to
 * select partner, dynamic-pricing or feature filters, open a popup dialog, or just hide the
 * slider. A click that gets through the branches ends by sending a banner-select request to the
 * view model and marking the session as banner-clicked.
 */
package app.ralribex.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.binding.RalriBexBinding;
import app.common.model.IntentKeys;
import app.currency2.DateUtils2;
import app.dialog.WebContentDialogFragment;
import app.feature.CampaignType;
import app.filter.GaldaVikFilter;
import app.filter2.FilterConstants;
import app.hotel.filter.ActionRunnable;
import analytics.InsiderEventTracker;
import adapters.InformationPagerAdapter;
import evrarix.EvraRixItem;

import com.cytavex.androidside.domain.entity.Banner;
import com.cytavex.androidside.domain.entity.BannerResponse;
import com.cytavex.androidside.domain.model.DWRBannerSelectRequest;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;

public final class RalriBexCallbacks
    implements ralribex.adapter.SeatSelectionListener,
        ralribex.adapter.DradeLorListener,
        ralribex.adapter.LoadingStateListener,
        ralribex.adapter.CarPoolingListener,
        ralribex.adapter.ExpandListener,
        app.seat.ui.DateSelectListener,
        analytics.DismissListener,
        adapters.BannerClickListener {

  public RalriBexCallbacks(RalriBexActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  /**
   * Read only by onDismiss: 6 takes the filter-dismissed path, and every other value takes the
   * default path.
   */
  public final int mode;
  public final RalriBexActivity activity;

  /**
   * Both flags are forwarded unchanged, in the same order, to setSeatState.
   */
  public void updateLoadingState(boolean loading, boolean value) {
    RalriBexActivity.setSeatState(activity, loading, value);
  }

  @Override
  public void onDateSelected(Calendar calendar, String date) {
    // The date string is ignored; only the Calendar reaches onDatePicked.
    RalriBexActivity.onDatePicked(activity, calendar);
  }

  @Override
  public void onDismiss() {
    switch (mode) {
      case 6:
        RalriBexActivity.onFilterDismissed(activity);
        break;
      default:
        {
          {
            // The open flag is cleared before start() is called, so under the Java memory model
            // the started thread already sees it as false.
            RalriBexActivity.setFilterBottomSheetOpen(activity, false);
            final FilterAnalyticsThread filterAnalyticsThread =
                new FilterAnalyticsThread(0, activity);
            filterAnalyticsThread.start();
          }
        }
    }
  }

  @Override
  public void onBannerClick(Banner banner, int index) {
    // A null banner fails here at once, before any filter, selection or view state changes.
    Intrinsics.checkNotNullParameter(banner, "banner");
    Integer ctaType = banner.ctaType;
    CampaignType campaignType = CampaignType.POPUP;
    int campainTypeValue = campaignType.getValue();
    // Every ctaType except POPUP, null included, clears all filters, unselects the other banners
    // and flips this banner's selection; a popup leaves filters and selection as they were.
    if (ctaType == null || ctaType.intValue() != campainTypeValue) {
      GaldaVikFilter journeyFilterManager = activity.getJourneyFilterManager();
      Intrinsics.checkNotNull(journeyFilterManager);
      journeyFilterManager.requestClearFilters();
      RalriBexActivity.deselectOtherBanners(activity, banner);
      // The flip comes before the branches below read isSelected, so they see the new state: a
      // banner that was unselected now counts as selected and gets its filters applied.
      banner.isSelected = !banner.isSelected;
    }
    // runOnUiThread runs the action at once when already on the UI thread and posts it otherwise.
    activity.runOnUiThread(new ActionRunnable(5, activity));
    Integer partnerBannerType = banner.ctaType;
    int partnerType = CampaignType.PARTNER.getValue();

    // PARTNER
    int i = 0;
    // The branches are checked in order PARTNER, DYNAMICPRICING, POPUP, FEATURE; any other
    // ctaType, null included, falls to the last else.
    if (partnerBannerType == null || partnerBannerType.intValue() != partnerType) {
      // DYNAMICPRICING
      Integer dynamicPricingBannerType = banner.ctaType;
      int dynamicType = CampaignType.DYNAMICPRICING.getValue();
      if (dynamicPricingBannerType == null || dynamicPricingBannerType.intValue() != dynamicType) {
        // POPUP
        Integer popupBannerType = banner.ctaType;
        int popupType = campaignType.getValue();
        if (popupBannerType == null || popupBannerType.intValue() != popupType) {
          // FEATURE
          Integer featureBannerType = banner.ctaType;
          int featureType = CampaignType.FEATURE.getValue();
          if (featureBannerType == null || featureBannerType.intValue() != featureType) {
            // For an unknown or null ctaType, filters were already cleared above, so hiding the
            // slider is all that is done before the request is sent.
            ViewBinding binding = activity.binding;
            Intrinsics.checkNotNull(binding);
            ((RalriBexBinding) binding).imageSliderContainer.setVisibility(View.GONE);
          } else {
            if (banner.isSelected) {
              GaldaVikFilter journeyFilterManager = activity.getJourneyFilterManager();
              Intrinsics.checkNotNull(journeyFilterManager);
              ArrayList<Object> featureBannerList =
                  journeyFilterManager.getPlainFiltersByType(
                      FilterConstants.FILTER_TYPE_BUS_FEATURE);
              // Each element is cast to EvraRixItem, and every item whose busFeatureId equals
              // filterRowId is selected on its own; if none match, nothing is selected, yet
              // onBannerFiltered is still called.
              for (int j = 0, featureBannerListSize = featureBannerList.size();
                  j < featureBannerListSize;
                  ++j) {
                EvraRixItem busFeatureItem = (EvraRixItem) featureBannerList.get(j);
                if (busFeatureItem.busFeatureId == banner.filterRowId) {
                  GaldaVikFilter journeyFilter = activity.getJourneyFilterManager();
                  Intrinsics.checkNotNull(journeyFilter);
                  journeyFilter.selectFilters(java.util.Collections.singletonList(featureBannerList.get(j)));
                }
              }

              // index must be a valid position in getBanners(), or get throws; that entry's name
              // is what gets reported, not banner.name.
              BannerResponse bannerResponse = activity.getBanners().get(index);
              activity.onBannerFiltered(bannerResponse.name, banner);
            } else {
              // For a feature banner that was just unselected, filters are cleared again and the
              // unfiltered state is reported.
              GaldaVikFilter journeyFilterManager = activity.getJourneyFilterManager();
              Intrinsics.checkNotNull(journeyFilterManager);
              journeyFilterManager.requestClearFilters();

              BannerResponse bannerResponse = activity.getBanners().get(index);
              activity.onBannerUnfiltered(bannerResponse.name, banner);
            }
            // Feature banners never show the information slider, selected or not.
            ViewBinding binding = activity.binding;
            Intrinsics.checkNotNull(binding);
            ((RalriBexBinding) binding).imageSliderContainer.setVisibility(View.GONE);
          }
        } else {
          // popupText, description, imageType and id must all be non-null; any null one throws
          // before the dialog is built.
          String popupText = banner.popupText;
          Intrinsics.checkNotNullExpressionValue(popupText, "popupText");
          String description = banner.description;
          Intrinsics.checkNotNullExpressionValue(description, "description");
          Number imageTypeObject = banner.imageType;
          Intrinsics.checkNotNullExpressionValue(imageTypeObject, "imageType");
          int imageType = imageTypeObject.intValue();
          Number idObject = banner.id;
          Intrinsics.checkNotNullExpressionValue(idObject, "id");
          int id = idObject.intValue();
          WebContentDialogFragment webContentDialog = new WebContentDialogFragment();
          Bundle args = new Bundle();
          args.putString(IntentKeys.WEB_VIEW_SOURCE, popupText);
          args.putString("title", description);
          args.putInt(IntentKeys.IMAGE_TYPE, imageType);
          args.putInt(IntentKeys.IMAGE_ID, id);
          webContentDialog.disableFullScreen(false);
          webContentDialog.setSession(activity.session);
          webContentDialog.setArguments(args);
          FragmentManager fragmentManager = activity.getSupportFragmentManager();
          webContentDialog.show(fragmentManager, webContentDialog.getTag());
          BannerResponse bannerResponse = activity.getBanners().get(index);
          String bannerName = bannerResponse.name;
          // A popup click logs two tracker events, the first under the listing entry's name and
          // the second under the banner's own name, plus one Insider event.
          activity.trackEvent("Banner", bannerName, "PopUp Clicked");
          activity.trackEvent("Banner Detail", banner.name, "PopUp Clicked");
          InsiderEventTracker.trackListingBannerClick("bus", bannerName, banner.name, "PopUp");
        }
      } else if (banner.isSelected) {
        // With information, the slider is filled by a new InformationPagerAdapter with a 20-pixel
        // page margin, and the indicator is tied to the pager; without information, the container
        // is hidden.
        if (!banner.information.isEmpty()) {
          ViewBinding binding = activity.binding;
          Intrinsics.checkNotNull(binding);
          ((RalriBexBinding) binding).imageSliderContainer.setVisibility(View.VISIBLE);
          FragmentManager manager = activity.getSupportFragmentManager();
          InformationPagerAdapter pagerAdapter = new InformationPagerAdapter(manager);
          pagerAdapter.setInfos(banner.information);
          ViewBinding binding2 = activity.binding;
          Intrinsics.checkNotNull(binding2);
          ((RalriBexBinding) binding2).imageSlider.setAdapter(pagerAdapter);
          ViewBinding binding3 = activity.binding;
          Intrinsics.checkNotNull(binding3);
          ((RalriBexBinding) binding3).imageSlider.setPageMargin(20);
          ViewBinding binding4 = activity.binding;
          Intrinsics.checkNotNull(binding4);
          ViewBinding binding5 = activity.binding;
          Intrinsics.checkNotNull(binding5);
          ((RalriBexBinding) binding4)
              .indicator.setupWithViewPager(((RalriBexBinding) binding5).imageSlider);
        } else {
          ViewBinding binding = activity.binding;
          Intrinsics.checkNotNull(binding);
          ((RalriBexBinding) binding).imageSliderContainer.setVisibility(View.GONE);
        }

        // The container is hidden here only when there is no information, so for dynamic pricing
        // the slider stays visible when information is present.
        ViewBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        if (banner.information.isEmpty()) {
          ((RalriBexBinding) binding).imageSliderContainer.setVisibility(View.GONE);
        }
        GaldaVikFilter journeyFilterManager1 = activity.getJourneyFilterManager();
        Intrinsics.checkNotNull(journeyFilterManager1);
        // All dynamic-pricing filters are selected together, with no match on filterRowId, unlike
        // the feature and partner branches.
        ArrayList<Object> dynamicPricingBannerList =
            journeyFilterManager1.getPlainFiltersByType(
                FilterConstants.FILTER_TYPE_DYNAMIC_PRICING);

        GaldaVikFilter journeyFilterManager2 = activity.getJourneyFilterManager();
        Intrinsics.checkNotNull(journeyFilterManager2);
        journeyFilterManager2.selectFilters(dynamicPricingBannerList);

        BannerResponse bannerResponse = activity.getBanners().get(index);
        activity.onBannerFiltered(bannerResponse.name, banner);
      } else {
        // A dynamic-pricing banner that was just unselected hides the slider, clears filters a
        // second time and reports the unfiltered state.
        ViewBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        ((RalriBexBinding) binding).imageSliderContainer.setVisibility(View.GONE);

        GaldaVikFilter journeyFilterManager = activity.getJourneyFilterManager();
        Intrinsics.checkNotNull(journeyFilterManager);
        journeyFilterManager.requestClearFilters();

        BannerResponse bannerResponse = activity.getBanners().get(index);
        activity.onBannerUnfiltered(bannerResponse.name, banner);
      }
    } else {
      if (banner.isSelected) {
        GaldaVikFilter journeyFilterManager = activity.getJourneyFilterManager();
        Intrinsics.checkNotNull(journeyFilterManager);
        ArrayList<Object> partnerBannerList =
            journeyFilterManager.getPlainFiltersByType(FilterConstants.FILTER_TYPE_PARTNER);
          // Same matching as the feature loop, but on partnerId; every partner item equal to
          // filterRowId is selected.
          for (int partnerBannerListSize = partnerBannerList.size(); i < partnerBannerListSize; ++i) {
              EvraRixItem partner = (EvraRixItem) partnerBannerList.get(i);

              if (partner.partnerId == banner.filterRowId) {
                  GaldaVikFilter journeyFilterFilter =  activity.getJourneyFilterManager();
                  Intrinsics.checkNotNull(journeyFilterFilter);
                  journeyFilterFilter.selectFilters(java.util.Collections.singletonList(partnerBannerList.get(i)));
              }
        }

        // The slider is set up exactly as in the dynamic-pricing branch.
        if (!banner.information.isEmpty()) {
          ViewBinding binding = activity.binding;
          Intrinsics.checkNotNull(binding);
          ((RalriBexBinding) binding).imageSliderContainer.setVisibility(View.VISIBLE);
          FragmentManager manager = activity.getSupportFragmentManager();
          InformationPagerAdapter pagerAdapter = new InformationPagerAdapter(manager);
          pagerAdapter.setInfos(banner.information);
          ViewBinding binding2 = activity.binding;
          Intrinsics.checkNotNull(binding2);
          ((RalriBexBinding) binding2).imageSlider.setAdapter(pagerAdapter);
          ViewBinding binding3 = activity.binding;
          Intrinsics.checkNotNull(binding3);
          ((RalriBexBinding) binding3).imageSlider.setPageMargin(20);
          ViewBinding binding4 = activity.binding;
          Intrinsics.checkNotNull(binding4);
          ViewBinding binding5 = activity.binding;
          Intrinsics.checkNotNull(binding5);
          ((RalriBexBinding) binding4)
              .indicator.setupWithViewPager(((RalriBexBinding) binding5).imageSlider);
        } else {
          ViewBinding binding = activity.binding;
          Intrinsics.checkNotNull(binding);
          ((RalriBexBinding) binding).imageSliderContainer.setVisibility(View.GONE);
        }
        // onBannerFiltered is called even when no partner item matched filterRowId.
        BannerResponse bannerResponse = activity.getBanners().get(index);
        activity.onBannerFiltered(bannerResponse.name, banner);

      } else {

        // Unlike the other unselect paths, filters are not cleared again here; for a partner
        // banner the clear at the top has already run.
        ViewBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        ((RalriBexBinding) binding).imageSliderContainer.setVisibility(View.GONE);

        BannerResponse bannerResponse = activity.getBanners().get(index);
        activity.onBannerUnfiltered(bannerResponse.name, banner);
      }
    }
    // Every branch above, popup included, reaches this request.
    DWRBannerSelectRequest request = new DWRBannerSelectRequest();

    // The list holds exactly one id, this banner's, whatever its new selection state.
    ArrayList<Integer> bannerIdList = new ArrayList<>();
    request.selectedBannerIdList = bannerIdList;
    bannerIdList.add(banner.id);
    // The date is the session's current search date as formatted by formatIsoCalendar, so it
    // follows any earlier next or previous day clicks.
    request.departureDate =
        DateUtils2.formatIsoCalendar(activity.session.lastSearchedGaldaVikDate);
    request.originId = (int) activity.session.lastSearchedOriginBusLocation.id;
    request.destinationId = (int) activity.session.lastSearchedDestinationBusLocation.id;
    activity.viewModel.selectBanner(request);
    // Set after the request is handed to the view model, on every path including unselection and
    // popups.
    activity.session.isBannerClicked = true;
  }
}
