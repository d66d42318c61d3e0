package com.cytavex.androidside.presentation.screen.home.account.campaign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder.UserCampaignsViewHolder;
import com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder.UserEmptyCampaignsViewHolder;

import app.bus.BaseViewHolder;
import app.campaign.ui.CampaignAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The older list of the user's campaigns: a campaign row with its orders, or the empty row for a
 * campaign flagged empty; a tap on an order's coupon reports the campaign and order positions.
 */
public class UserCampaignsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /** Called with the campaign row's position and the tapped order's index in that row. */
    public interface OnOrderClickListener {
        void onOrderClick(int campaignPosition, int orderPosition);
    }

    public static final int VIEW_TYPE_CAMPAIGN = 0;
    public static final int VIEW_TYPE_EMPTY = 1;

    public Context context;
    public List<Campaign> items = new ArrayList<>();
    public OnOrderClickListener onOrderClickListener;

    /** Hands the rows' order clicks on to the order click listener; the rows' other clicks are not used. */
    public final CampaignAdapter.CampaignAdapterListener rowListener = new CampaignAdapter.CampaignAdapterListener() {
        @Override
        public void onCampaignDetailClick(int position) {
        }

        @Override
        public void onOrderClick(int campaignPosition, int orderPosition) {
            if (onOrderClickListener != null) {
                onOrderClickListener.onOrderClick(campaignPosition, orderPosition);
            }
        }

        @Override
        public void onDetailClick(int position) {
        }

        @Override
        public void onEmptyButtonClick() {
        }
    };

    public UserCampaignsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    /** Rebinds the rows, so each row's order list shows its orders' new states. */
    public void refreshOrders() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isEmpty ? VIEW_TYPE_EMPTY : VIEW_TYPE_CAMPAIGN;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == VIEW_TYPE_EMPTY) {
            UserEmptyCampaignsViewHolder holder = new UserEmptyCampaignsViewHolder(inflater.inflate(R.layout.item_user_empty_campaigns, parent, false));
            holder.onClickListener = rowListener;
            return holder;
        }
        UserCampaignsViewHolder holder = new UserCampaignsViewHolder(inflater.inflate(R.layout.item_user_campaigns, parent, false));
        holder.onClickListener = rowListener;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
