/*
 * Handles user actions from the campaign list on behalf of its fragment. Tab clicks move the
 * filter selection, copy clicks put a coupon code on the clipboard with a toast, and item clicks
 * open the campaign detail. It holds only the fragment and reaches that fragment's adapters
 * through static accessors.
 */
package app.campaign;

import android.content.Context;

import app.campaign4.PrivateCampaignsFilterModel;
import app.ui.campaign.CampaignActionListener;
import app.currency2.UiUtils;
import campaign.CampaignUiModel;
import app.campaign3.CampaignDetailFragment;
import com.cytavex.androidside.R;
import ui.campaign.CampaignFilterAdapter;
import ui.campaign.TabClickListener;
import extensions.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;
public final class CampaignActionsHandler implements TabClickListener, CampaignActionListener {
    public final CampaignListFragment fragment;

    public CampaignActionsHandler(CampaignListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onTabClicked(PrivateCampaignsFilterModel filterItem) {
        Intrinsics.checkNotNullParameter(filterItem, "filterItem");
        // The filter adapter is created by FilterListBinder, so a click before that makes
        // checkNotNull throw. The adapter selection is updated before the fragment is told, so the
        // tabs already show the choice when the fragment reacts.
        CampaignFilterAdapter filterAdapter = CampaignListFragment.getFilterAdapter(this.fragment);
        Intrinsics.checkNotNull(filterAdapter);
        filterAdapter.selectItem(filterItem);
        CampaignListFragment.onFilterSelected(this.fragment, filterItem);
    }

    @Override
    public void onGetNewCode(int position, CampaignUiModel data) {
        // Only checks that data is non-null; no other action follows.
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void onCopyCode(CampaignUiModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Each requireContext call throws IllegalStateException if the fragment is no longer
        // attached. The title and message come from string resources.
        Context context = this.fragment.requireContext();
        String couponCode = data.getCouponCode();
        Context titleContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext(...)");
        String title = ViewExtensions.getString(titleContext, R.string.campaign_coupon_title);
        Context messageContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext(...)");
        UiUtils.copyToClipboardWithToast(context, couponCode, title, ViewExtensions.getString(messageContext, R.string.common_campaign_code_copied));
    }

    @Override
    public void onItemClick(CampaignUiModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String seoName = data.getSeoName();
        CampaignDetailFragment detailFragment = new CampaignDetailFragment();
        // A missing seo name is passed on as an empty string.
        detailFragment.setSeoName(seoName == null ? "" : seoName);
        detailFragment.setOrderCampaigns(data.getOrderCampaigns());
        detailFragment.setActionRequired(false);
        detailFragment.setCouponRecuring(false);
        detailFragment.setFullScreen(true);
        // Shown as a full-screen dialog over the list, like the other campaign detail openers.
        detailFragment.show(this.fragment.getChildFragmentManager(), detailFragment.getTag());
    }
}
