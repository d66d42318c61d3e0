/*
 * Binds an opened campaign card: the partner logo, title and description, plus a nested vertical
 * list of order codes. Binding filters and sorts the campaign's orderCampaigns list in place after
 * copying the campaign's passed flag onto each entry. It then hands that list to a new
 * CampaignDetailAdapter kept in the adapter field. Description and container clicks reach
 * onClickListener through OpenedCampaignClickListener, and nested-list clicks go to a
 * TaggedDispatcher holding this holder.
 */
package campaign.viewholder;

import app.bus.BaseViewHolder;
import app.campaign.ui.CampaignDetailAdapter;
import app.campaign.ui.CampaignDetailCallback;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.hotel2.TaggedDispatcher;
import app.binding.CampaignDetailBinding3;

import app.fonts.FlightTicketComparator;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OpenedCampaignViewHolder extends BaseCampaignViewHolder {

    private final CampaignDetailBinding3 userCampaignOpenedBinding;
    public final CytavexActivity activity;
    public CampaignDetailCallback onClickListener;
    public CampaignDetailAdapter adapter;

    public OpenedCampaignViewHolder(CampaignDetailBinding3 binding) {
        super(binding.getRoot());
        userCampaignOpenedBinding = binding;
        // The item view's context must be the activity type, or constructing the holder throws.
        // The nested adapter and layout manager are built from it.
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public final void bind(Object param) {
        Campaign item = (Campaign) param;
        if (userCampaignOpenedBinding != null) {

            userCampaignOpenedBinding.couponDetailTextview.setText(FlightTextUtils.getLocalizedHtml("campaign_cupoun_detail_title"));
            ImageLoader.loadImage(userCampaignOpenedBinding.partnerImageView, item.partner.logo);
            userCampaignOpenedBinding.campaignTitleTextview.setText(item.partner.title);
            userCampaignOpenedBinding.campaignDetailTextview.setText(item.partner.desc);
            ImageLoader.loadImage(userCampaignOpenedBinding.partnerImageView, item.partner.logo);
            userCampaignOpenedBinding.campaignTitleTextview.setText(item.partner.title);
            userCampaignOpenedBinding.campaignDetailTextview.setText(item.partner.desc);
            userCampaignOpenedBinding.campaignDetailTextview.setOnClickListener(new OpenedCampaignClickListener(this, 0));
            // When there are no order codes the container is hidden and the adapter field keeps
            // its value from an earlier bind, or null.
            if (item.orderCampaigns == null || item.orderCampaigns.isEmpty()) {
                userCampaignOpenedBinding.campaignDetailContainer.setVisibility(View.GONE);
            } else {
                List<OrderCampaign> orderCampaigns = new ArrayList<>();
                for (OrderCampaign cmp : item.orderCampaigns) {
                    // Each order row shows its own ended state, so the campaign's passed flag is
                    // pushed down to every entry.
                    cmp.isPassed = item.isPassed;
                    // Order rows read campaignCode without a null check, so entries lacking one
                    // are left out.
                    if (cmp.campaignCode != null) {
                        orderCampaigns.add(cmp);
                    }
                }
                // The campaign's own list is overwritten with the kept entries; 4 entries with two
                // null codes leave 2 in the model.
                item.orderCampaigns.clear();
                item.orderCampaigns.addAll(orderCampaigns);
                Collections.sort(item.orderCampaigns, new FlightTicketComparator(4));
                // A new adapter per bind keeps getAdapter pointing at the list of the item bound
                // last.
                adapter = new CampaignDetailAdapter(activity);
                userCampaignOpenedBinding.campaingOrderRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                adapter.setDataList(item.orderCampaigns);
                adapter.setOnClickListener(new TaggedDispatcher(10, this));
                userCampaignOpenedBinding.campaingOrderRecyclerView.setAdapter(adapter);
                userCampaignOpenedBinding.campaignDetailContainer.setVisibility(View.VISIBLE);
            }
            // This listener is set on every bind, including when the container is hidden.
            userCampaignOpenedBinding.campaignDetailContainer.setOnClickListener(new OpenedCampaignClickListener(this, 1));
        }
    }

    @Override
    public final CampaignDetailAdapter getAdapter() {
        return adapter;
    }
}
