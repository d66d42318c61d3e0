/*
 * Creates list view holders by inflating FilterItemBinding2 against the parent and wrapping the
 * result in a SimpleViewHolder. The viewType argument is ignored, so every row uses the same
 * layout.
 */
package listitem;

import app.binding.FilterItemBinding2;
import app.ui.adapter.BaseListAdapter;
import listitem.holder.SimpleViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleItemDelegate extends BaseListAdapter {
    public SimpleItemDelegate(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        FilterItemBinding2 inflate = FilterItemBinding2.inflate(from, parent);
        return new SimpleViewHolder(inflate);
    }

}
