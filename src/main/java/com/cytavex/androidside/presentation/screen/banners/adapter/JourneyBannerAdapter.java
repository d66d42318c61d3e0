/*
 * Shows one banner group's banners in a RecyclerView. setBanners replaces the list and refreshes
 * every row, and each bind gives a JourneyBannerDetailViewHolder the current click listener and
 * its Banner. The listener is read only at bind time, so a listener set after rows are bound
 * reaches them only once they are rebound or recycled.
 */
package com.cytavex.androidside.presentation.screen.banners.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Banner;
import com.cytavex.androidside.presentation.screen.banners.viewholder.JourneyBannerDetailViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the banners of one banner group side by side; a tap on a banner reports it to the item
 * click listener.
 */
public class JourneyBannerAdapter extends RecyclerView.Adapter<JourneyBannerDetailViewHolder> {

    /** Called with the tapped banner. */
    public interface ItemClickListener {
        void onItemClick(Banner banner);
    }

    public Context context;
    /**
     * Empty at start, so getItemCount is 0 before setBanners; a null list set later also yields 0.
     */
    public List<Banner> banners = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public JourneyBannerAdapter(Context context) {
        this.context = context;
    }

    public void setBanners(List<Banner> banners) {
        // Stores the list as given, so the adapter reads the caller's list.
        this.banners = banners;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public JourneyBannerDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JourneyBannerDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_journey_banner_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(JourneyBannerDetailViewHolder holder, int position) {
        // Copied on every bind so a recycled holder reports to the latest listener; it is null if
        // none was set yet.
        holder.bannerClickListener = itemClickListener;
        holder.bind(banners.get(position));
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }
}
