package com.cytavex.androidside.presentation.screen.home.account.campaign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder.CampaignOrderViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the orders of one user campaign, each with its coupon button; a tap on a usable coupon
 * reports the order's position to the listener.
 */
public class CampaignOrderAdapter extends RecyclerView.Adapter<CampaignOrderViewHolder> {

    /** Called with the adapter position of the order whose coupon was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public Context context;
    public List<OrderCampaign> orders = new ArrayList<>();
    public OnItemClickListener onOrderClickListener;

    public CampaignOrderAdapter(Context context) {
        this.context = context;
    }

    public void setOrders(List<OrderCampaign> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setOnOrderClickListener(OnItemClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    @Override
    public CampaignOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CampaignOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_campaign_order, parent, false));
    }

    @Override
    public void onBindViewHolder(CampaignOrderViewHolder holder, int position) {
        holder.onClickListener = onOrderClickListener;
        holder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }
}
