/*
 * Binds one filter tab. It sets the title, picks the background and text color from the model's
 * selected flag, and sends taps back through a ClickDispatcher. The parent adapter is kept for its
 * Context, which is needed to resolve colors. notifyListener is the static hook that hands a
 * tapped model to the TabClickListener.
 */
package ui.campaign;

import app.binding.TabItemBinding;
import app.campaign4.PrivateCampaignsFilterModel;
import app.dateoption.adapter.ClickDispatcher;
import compat.ColorUtils;
import app.ui.base.BaseViewHolder;

import com.cytavex.androidside.R;

public final class TabItemViewHolder extends BaseViewHolder {
    public final CampaignFilterAdapter parentAdapter;
    private final TabClickListener listener;
    private final TabItemBinding tabItemForPrivateCampaignsBinding;

    public TabItemViewHolder(CampaignFilterAdapter campaignFilterAdapter, TabItemBinding tabItemBinding, TabClickListener tabClickListener) {
        super(tabItemBinding);
        this.listener = tabClickListener;
        this.parentAdapter = campaignFilterAdapter;
        this.tabItemForPrivateCampaignsBinding = tabItemBinding;
    }

    // Forwards a tab click to the listener.
    public static void notifyListener(TabItemViewHolder tabItemViewHolder, PrivateCampaignsFilterModel privateCampaignsFilterModel) {
        tabItemViewHolder.listener.onTabClicked(privateCampaignsFilterModel);
    }

    @Override
    public final void bind(Object obj) {
        PrivateCampaignsFilterModel data = (PrivateCampaignsFilterModel) obj;
        this.tabItemForPrivateCampaignsBinding.tabItemTextViewId.setText(data.getTitle());
        // Both branches set the background and the text color, so a reused holder never keeps the
        // look of the tab it showed before.
        if (data.isSelected()) {
            this.tabItemForPrivateCampaignsBinding.itemViewId.setBackgroundResource(R.drawable.bg_galda_vik_voucher_code_button);
            this.tabItemForPrivateCampaignsBinding.tabItemTextViewId.setTextColor(ColorUtils.ContextColors.getColor(this.parentAdapter.getContext(), R.color.default_text_color_white));
        } else {
            this.tabItemForPrivateCampaignsBinding.itemViewId.setBackgroundResource(R.drawable.bg_add_campaign_automatic_container);
            this.tabItemForPrivateCampaignsBinding.tabItemTextViewId.setTextColor(ColorUtils.ContextColors.getColor(this.parentAdapter.getContext(), R.color.default_blue_color));
        }
        // A new dispatcher is set on each bind, so a tap carries the model shown now, not one from
        // an earlier bind.
        this.itemView.setOnClickListener(new ClickDispatcher(this, 10, data));
    }
}
