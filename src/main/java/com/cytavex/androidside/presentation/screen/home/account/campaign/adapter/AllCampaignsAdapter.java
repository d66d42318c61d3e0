package com.cytavex.androidside.presentation.screen.home.account.campaign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.AllCampaignResponse;
import com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder.AllCampaignsViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all campaigns; a tap on a row's condition text reports the row's position to the item
 * click listener.
 */
public class AllCampaignsAdapter extends RecyclerView.Adapter<AllCampaignsViewHolder> {

    /** Called with the adapter position of the row whose condition text was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public Context context;
    public List<AllCampaignResponse> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public AllCampaignsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<AllCampaignResponse> items) {
        this.items = items;
    }

    /** Rows bound after this call report to the listener; notify to rebind the shown rows. */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    @Override
    public AllCampaignsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllCampaignsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_all_campaigns, parent, false));
    }

    @Override
    public void onBindViewHolder(AllCampaignsViewHolder holder, int position) {
        holder.onClickListener = onItemClickListener;
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
