/*
 * Creates filter-row view holders from FilterItemBinding, and each new holder takes the adapter's
 * listener at the moment it is created.
 */
package listitem;

import app.binding.FilterItemBinding;
import app.evrarix.FilterEventConsumer;
import app.ui.adapter.BaseListAdapter;
import listitem.holder.ListenerViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ListenerItemDelegate extends BaseListAdapter {
    /**
     * Copied into each holder when that holder is created, so a listener assigned later does not
     * reach holders that already exist; set it before rows are first inflated.
     */
    public FilterEventConsumer listener;

    public ListenerItemDelegate(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        FilterItemBinding inflate = FilterItemBinding.inflate(from, parent);
        ListenerViewHolder listenerViewHolder = new ListenerViewHolder(inflate);
        listenerViewHolder.listener = this.listener;
        return listenerViewHolder;
    }
}
