/*
 * List adapter with a single row kind. Every call, whatever the view type, inflates the second
 * filter item binding and wraps it in a SimpleViewHolder. It passes no listener, so rows get no
 * callback from this adapter.
 */
package app.ui.adapters;

import app.ui.adapter.BaseListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FilterItemBinding2;

import listitem.holder.SimpleViewHolder;

public final class SimpleAdapter extends BaseListAdapter {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SimpleViewHolder(FilterItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    public SimpleAdapter(Context context) {
        super(context);
    }
}
