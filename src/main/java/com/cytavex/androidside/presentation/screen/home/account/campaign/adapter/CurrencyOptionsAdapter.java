/*
 * Shows a list of currency options. setItems stores the list and setOnItemClickListener stores the
 * listener and refreshes every row; each bind hands the current listener and the row's
 * CurrencyOptionsModel to a CurrencyOptionsViewHolder. Because only the listener setter notifies,
 * setting the items first and the listener second makes the new list appear.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.CurrencyOptionsModel;
import com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder.CurrencyOptionsViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The older currency options list: one row per currency; a tap reports the row's new selected state
 * and its position to the listener.
 */
public class CurrencyOptionsAdapter extends RecyclerView.Adapter<CurrencyOptionsViewHolder> {

    /** Called with the row's new selected state and its adapter position. */
    public interface OnItemClickListener {
        void onItemClick(boolean selected, int position);
    }

    public Context context;
    /**
     * Empty at start, so the count is 0 before setItems; a null list set later also counts as 0.
     */
    public List<CurrencyOptionsModel> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public CurrencyOptionsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<CurrencyOptionsModel> items) {
        // Stores the list as given without notifying; rows already shown stay as they were until a
        // notify.
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    @Override
    public CurrencyOptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CurrencyOptionsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_currency_options, parent, false));
    }

    @Override
    public void onBindViewHolder(CurrencyOptionsViewHolder holder, int position) {
        // Copied on every bind so a recycled holder reports to the latest listener; it is null if
        // none was set yet.
        holder.onClickListener = onItemClickListener;
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
