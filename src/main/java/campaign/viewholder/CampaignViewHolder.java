/*
 * Binds a user's campaign card: the partner logo, title and description, plus a nested vertical
 * list of the campaign's order codes. Binding rewrites the campaign's orderCampaigns list in
 * place. It copies the campaign's passed flag onto each entry, drops entries without a campaign
 * code and sorts the rest. That same list then goes to a new CampaignDetailAdapter stored in the
 * adapter field. Clicks on the description and the container reach onClickListener through
 * CampaignClickListener, and clicks inside the nested list go to a TaggedDispatcher holding this
 * holder.
 */
package campaign.viewholder;

import app.bus.BaseViewHolder;
import app.campaign.ui.CampaignDetailAdapter;
import app.campaign.ui.CampaignDetailCallback;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.hotel2.TaggedDispatcher;
import app.binding.CampaignDetailBinding2;

import app.fonts.FlightTicketComparator;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CampaignViewHolder extends BaseCampaignViewHolder {
    private final CampaignDetailBinding2 userCampaignBinding;
    public final CytavexActivity activity;
    public CampaignDetailCallback onClickListener;
    public CampaignDetailAdapter adapter;

    public CampaignViewHolder(CampaignDetailBinding2 binding) {
        super(binding.getRootView());
        userCampaignBinding = binding;
        // The item view must be inflated with the activity's context, or this cast throws. The
        // activity is also used to build the nested adapter and layout manager.
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public final void bind(Object param) {
        Campaign item = (Campaign) param;
        if (userCampaignBinding != null) {

            userCampaignBinding.couponDetailTextview.setText(FlightTextUtils.getLocalizedHtml("campaign_cupoun_detail_title"));
            ImageLoader.loadImage(userCampaignBinding.partnerImageView, item.partner.logo);
            userCampaignBinding.campaignTitleTextview.setText(item.partner.title);
            userCampaignBinding.campaignDetailTextview.setText(item.partner.desc);
            ImageLoader.loadImage(userCampaignBinding.partnerImageView, item.partner.logo);
            userCampaignBinding.campaignTitleTextview.setText(item.partner.title);
            userCampaignBinding.campaignDetailTextview.setText(item.partner.desc);
            userCampaignBinding.campaignDetailTextview.setOnClickListener(new CampaignClickListener(this, 0));
            // With no order codes the container is hidden and no new adapter is made. The adapter
            // field keeps what an earlier bind set, or stays null if there was none.
            if (item.orderCampaigns == null || item.orderCampaigns.isEmpty()) {
                userCampaignBinding.campaignDetailContainer.setVisibility(View.GONE);

            } else {
                List<OrderCampaign> orderCampaigns = new ArrayList<>();
                for (OrderCampaign cmp : item.orderCampaigns) {
                    // The campaign's passed flag is copied to each entry, so each order row can
                    // show its ended state on its own.
                    cmp.isPassed = item.isPassed;
                    // Entries with a null campaignCode are dropped because the order rows read
                    // campaignCode fields without checking for null.
                    if (cmp.campaignCode != null) {
                        orderCampaigns.add(cmp);
                    }
                }
                // The filtered entries replace the campaign's own list contents, so the model
                // stays filtered after binding. For example, 3 entries with one null code leave 2.
                item.orderCampaigns.clear();
                item.orderCampaigns.addAll(orderCampaigns);
                Collections.sort(item.orderCampaigns, new FlightTicketComparator(5));
                // A fresh adapter is built on every bind, so getAdapter returns the one for the
                // item bound most recently.
                adapter = new CampaignDetailAdapter(activity);
                userCampaignBinding.campaingOrderRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                adapter.setDataList(item.orderCampaigns);
                adapter.setOnClickListener(new TaggedDispatcher(11, this));
                userCampaignBinding.campaingOrderRecyclerView.setAdapter(adapter);
                userCampaignBinding.campaignDetailContainer.setVisibility(View.VISIBLE);

            }
            // The container listener is attached on every bind, even when the container is hidden.
            userCampaignBinding.campaignDetailContainer.setOnClickListener(new CampaignClickListener(this, 1));
        }
    }

    @Override
    public final CampaignDetailAdapter getAdapter() {
        return adapter;
    }
}
