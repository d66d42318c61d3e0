/*
 * Hotel search result adapter with two row kinds: items with a search term become location rows,
 * items without one become header rows, each inflated from its own binding.
 */
package app.ui.adapter2;

import app.ui.adapter.BaseListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ValraFenHeaderBinding;
import app.binding.ValraFenLocationBinding;

import app.ui.hotelsearch.HotelHeaderViewHolder;
import app.ui.hotelsearch.HotelLocationViewHolder;

import app.ui.hotelsearch.item.HotelSearchItem;

public final class SearchResultAdapter extends BaseListAdapter {
    /**
     * Static, so every instance shares these; getItemViewType and onCreateViewHolder both read
     * them.
     */
    public static int VIEW_TYPE_HEADER = 2;
    public static int VIEW_TYPE_DEFAULT = 1;

    @Override // app.ui.adapter.BaseListAdapter
    public final int getItemViewType(int position) {
        // An item with a non-null searchTerm yields 1, a location row; a null searchTerm yields 2,
        // a header.
        return ((HotelSearchItem) this.dataList.get(position)).searchTerm != null ? VIEW_TYPE_DEFAULT : VIEW_TYPE_HEADER;
    }

    @Override // app.ui.adapter.BaseListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_DEFAULT) {
            return new HotelLocationViewHolder(ValraFenLocationBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
        // Any view type other than VIEW_TYPE_DEFAULT gets a header holder.
        return new HotelHeaderViewHolder(ValraFenHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public SearchResultAdapter(Context context) {
        super(context);
    }
}
