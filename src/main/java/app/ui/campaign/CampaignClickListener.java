/*
 * Handles clicks on one bound campaign item and picks the work by the action number fixed at
 * construction. Action 0 copies the item's coupon code to the clipboard with a titled toast.
 * Actions 1 and 2 go to CampaignViewHolder's item and get-new-code handlers, and any other value
 * goes to its copy handler. Each of those handlers passes the item on to the holder's registered
 * CampaignActionListener.
 */
package app.ui.campaign;

import app.currency2.UiUtils;

import android.content.Context;
import android.view.View;

import campaign.CampaignUiModel;

import com.cytavex.androidside.R;
import extensions.ViewExtensions;
/**
 * Click handler for a campaign item; {@code action} selects which click is handled.
 */
public final class CampaignClickListener implements View.OnClickListener {
    public final int action;
    public final CampaignViewHolder holder;
    public final CampaignUiModel data;

    public CampaignClickListener(CampaignViewHolder campaignViewHolder, CampaignUiModel campaignUiModel, int i) {
        this.action = i;
        this.holder = campaignViewHolder;
        this.data = campaignUiModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CampaignViewHolder viewHolder = this.holder;
                CampaignUiModel data = this.data;
                Context context = viewHolder.itemView.getContext();
                String couponCode = data.getCouponCode();
                // A missing coupon code is copied as an empty string rather than passed on as
                // null.
                if (couponCode == null) {
                    couponCode = "";
                }
                Context context2 = viewHolder.itemView.getContext();
                String title = ViewExtensions.getString(context2, R.string.campaign_coupon_title);
                Context context3 = viewHolder.itemView.getContext();
                UiUtils.copyToClipboardWithToast(context, couponCode, title, ViewExtensions.getString(context3, R.string.common_campaign_code_copied));
                return;
            case 1:
                CampaignViewHolder.handleItemClick(this.holder, this.data);
                return;
            case 2:
                CampaignViewHolder.handleGetNewCodeClick(this.holder, this.data);
                return;
            // Every value other than 0, 1 and 2 ends up here; CampaignViewHolder.bind uses 3 for
            // the copy layout, so that click reaches the listener's onCopyCode.
            default:
                CampaignViewHolder.handleCopyClick(this.holder, this.data);
                return;
        }
    }
}
