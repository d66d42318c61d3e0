package app.campaign;

import android.content.Context;

import app.campaign4.PrivateCampaignsFilterModel;
import app.ui.campaign.CampaignActionListener;
import app.currency2.UiUtils;
import campaign.CampaignUiModel;
import filter.CampaignFilterAdapter;
import filter.CampaignFilterListener;
import extensions.NavigationHelper;
import extensions.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;
/**
 * Routes the filter and campaign item actions of one CampaignListFragment back to that fragment.
 */
public final class CampaignActionsHandler implements CampaignFilterListener, CampaignActionListener {
    public final CampaignListFragment fragment;

    public CampaignActionsHandler(CampaignListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFilterSelected(PrivateCampaignsFilterModel filterItem) {
        Intrinsics.checkNotNullParameter(filterItem, "filterItem");
        // The filter adapter must already be built by FilterListBinder, otherwise this check
        // throws.
        CampaignFilterAdapter filterAdapter = CampaignListFragment.getFilterAdapter(this.fragment);
        Intrinsics.checkNotNull(filterAdapter);
        filterAdapter.updateFilter(filterItem);
        CampaignListFragment.onFilterSelected(this.fragment, filterItem);
    }

    /**
     * Only the null check runs. No code is fetched.
     */
    @Override
    public void onGetNewCode(int position, CampaignUiModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void onCopyCode(CampaignUiModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Context context = this.fragment.requireContext();
        String couponCode = data.getCouponCode();
        Context titleContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext(...)");
        String title = ViewExtensions.getString(titleContext, 2132020144);
        Context messageContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext(...)");
        // Copies the coupon code and shows a toast whose title and message come from string
        // resources.
        UiUtils.copyToClipboardWithToast(context, couponCode, title, ViewExtensions.getString(messageContext, 2132017496));
    }

    @Override
    public void onItemClick(CampaignUiModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String seoName = data.getSeoName();
        // A missing SEO name is passed on as an empty string, so navigation always gets a non-null
        // name.
        NavigationHelper.openCampaign(this.fragment, seoName == null ? "" : seoName, data.getOrderCampaigns(), false, false);
    }
}
