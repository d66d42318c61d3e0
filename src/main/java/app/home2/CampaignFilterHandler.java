/*
 * Connects BusSearchFragment's campaign list to navigation and filtering. A campaign click opens
 * the campaign's SEO name as a deep link from the fragment. A tab click marks that tab as selected
 * in the filter adapter and then asks the campaigns view model to filter by the tab's id.
 */
package app.home2;

import app.campaign4.PrivateCampaignsFilterModel;
import app.campaign4.PrivateCampaignsModel;
import app.campaign5.CampaignsViewModel;

import ui.campaign.CampaignClickListener;
import ui.campaign.CampaignFilterAdapter;
import ui.campaign.TabClickListener;

import extensions.DeepLinkNavigator;

import kotlin.jvm.internal.Intrinsics;
public final class CampaignFilterHandler implements CampaignClickListener, TabClickListener {
    public final BusSearchFragment fragment;

    public CampaignFilterHandler(BusSearchFragment busSearchFragment) {
        this.fragment = busSearchFragment;
    }

    @Override
    public void onCampaignClicked(PrivateCampaignsModel privateCampaignsModel) {
        Intrinsics.checkNotNullParameter(privateCampaignsModel, "model");
        DeepLinkNavigator.openDeepLink(this.fragment, privateCampaignsModel.getSeoName(), null, false, false);
    }

    @Override
    public void onTabClicked(PrivateCampaignsFilterModel privateCampaignsFilterModel) {
        Intrinsics.checkNotNullParameter(privateCampaignsFilterModel, "filterItem");
        BusSearchFragment busSearchFragment = this.fragment;
        CampaignFilterAdapter campaignFilterAdapter = BusSearchFragment.getFilterAdapter(busSearchFragment);
        // ListLoadedCallback sets this adapter on the fragment; while it is still null, a tab
        // click fails here.
        Intrinsics.checkNotNull(campaignFilterAdapter);
        campaignFilterAdapter.selectItem(privateCampaignsFilterModel);
        CampaignsViewModel campaignsViewModel = BusSearchFragment.getCampaignsViewModel(busSearchFragment);
        if (campaignsViewModel == null) {
            // Throws UninitializedPropertyAccessException for an unset view model, so the throw
            // null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("campaignsViewModel");
            throw null;
        }
        campaignsViewModel.filterCampaigns(privateCampaignsFilterModel.getId(), false);
    }
}
