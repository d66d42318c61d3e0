/*
 * List adapter whose rows are filter items, each built as a FilterItemViewHolder over an inflated
 * filter item binding.
 */
package app.ui.adapters;

import app.ui.adapter.BaseListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FilterItemBinding;

import app.flight.filter.FilterUpdateCallback;

import app.flight.filter.FilterItemViewHolder;
public final class ListingAdapter extends BaseListAdapter {
    public FilterUpdateCallback listener;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterItemBinding inflate = FilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        FilterItemViewHolder filterItemViewHolder = new FilterItemViewHolder(inflate);
        // The listener is copied into each holder when the holder is created. A later change to
        // the field reaches only holders created afterwards.
        filterItemViewHolder.listener = this.listener;
        return filterItemViewHolder;
    }

    public ListingAdapter(Context context) {
        super(context);
    }
}
