/*
 * Feeds campaign models to pager pages, each bound by a CampaignViewHolder that runs its own
 * countdown. The list, language and click listener are fixed at construction, and the static
 * getters let the view holder and CountdownRunnable read the language and listener. setDataList
 * replaces the whole list and redraws. onViewRecycled stops a holder's countdown, so a recycled
 * page stops posting updates for its old campaign.
 */
package ui.campaign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign4.PrivateCampaignsModel;

import com.cytavex.androidside.R;

import java.util.ArrayList;
import java.util.List;

public final class CampaignPagerAdapter extends RecyclerView.Adapter {
    private final CampaignClickListener itemClick;
    private String language;
    private List<PrivateCampaignsModel> mDataList;

    public CampaignPagerAdapter(String str, ArrayList arrayList, CampaignClickListener campaignClickListener) {
        this.language = str;
        this.mDataList = arrayList;
        this.itemClick = campaignClickListener;
    }

    public static final CampaignClickListener getItemClick(CampaignPagerAdapter campaignPagerAdapter) {
        return campaignPagerAdapter.itemClick;
    }

    public static final String getLanguage(CampaignPagerAdapter campaignPagerAdapter) {
        return campaignPagerAdapter.language;
    }

    /**
     * The given list is stored by reference, and every row is rebound from it.
     */
    public final void setDataList(ArrayList<PrivateCampaignsModel> arrayList) {
        this.mDataList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.mDataList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CampaignViewHolder campaignViewHolder = (CampaignViewHolder) viewHolder;
        campaignViewHolder.bind(this.mDataList.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.campaign_pager_item, viewGroup, false);
        return new CampaignViewHolder(this, viewInflate);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        CampaignViewHolder campaignViewHolder = (CampaignViewHolder) viewHolder;
        super.onViewRecycled(campaignViewHolder);
        // Removes the pending update that bind posted for this holder.
        campaignViewHolder.cancelCountdown();
    }
}
