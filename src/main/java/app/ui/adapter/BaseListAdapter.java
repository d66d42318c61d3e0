/*
 * Shared base for RecyclerView list adapters: it holds the row data, an optional single selection
 * and up to three click callbacks, while subclasses only create view holders. Full binds go
 * through bindViewHolder, which sets selection state, installs an ItemClickListener and binds the
 * item; payload binds go to bindWithPayloads. Clicks call back into selectViewHolder, which keeps
 * selectedPosition in step.
 */
package app.ui.adapter;

import analytics.ItemFilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.bus.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter extends RecyclerView.Adapter implements Filterable {

    private int topPadding;
    public final Context context;
    private final LayoutInflater layoutInflater;
    public OnItemClickListener onItemClickListener;
    public OnItemClickListener onItemSecondaryClickListener;
    public OnItemActionListener onItemActionListener;
    public List dataList;
    private boolean isSelectable;
    /**
     * Adapter position of the selected row, or -1 when none is selected; selectViewHolder and
     * setSelectedPosition write it.
     */
    private int selectedPosition = -1;
    /**
     * Size of the list given to the constructor or setDataList; it does not follow later in-place
     * changes to that list.
     */
    public int maxItemCount = 0;
    private ItemFilter searchFilter;

    public BaseListAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList();
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    /**
     * The list must not be null because its size is read at once; the adapter keeps the caller's
     * list, not a copy.
     */
    public BaseListAdapter(Context context, List list) {
        this.context = context;
        this.dataList = list;
        this.maxItemCount = list.size();
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    
    public final LayoutInflater getLayoutInflater() {
        return this.layoutInflater;
    }

    
    /**
     * Rebinds the previous selection so its highlight is cleared, then highlights this row; e.g.
     * tapping row 5 while row 2 is selected refreshes row 2 and sets selectedPosition to 5.
     */
    public final void selectViewHolder(BaseViewHolder baseViewHolder) {
        if (this.isSelectable) {
            int i = this.selectedPosition;
            if (i != -1) {
                notifyItemChanged(i);
            }
            baseViewHolder.itemView.setSelected(true);
            this.selectedPosition = baseViewHolder.getAdapterPosition();
        }
    }

    public void bindViewHolder(BaseViewHolder baseViewHolder, int i) {
        if (baseViewHolder.itemView != null) {
            if (this.isSelectable) {
                baseViewHolder.itemView.setSelected(baseViewHolder.getAdapterPosition() == this.selectedPosition);
            }
            // Each setOnClickListener replaces the previous one, so when several callbacks are set
            // only the last of these three branches takes effect.
            if (this.onItemClickListener != null) {
                baseViewHolder.itemView.setOnClickListener(new ItemClickListener(this, baseViewHolder, 0));
            }
            if (this.onItemSecondaryClickListener != null) {
                baseViewHolder.itemView.setOnClickListener(new ItemClickListener(this, baseViewHolder, 1));
            }
            if (this.onItemActionListener != null) {
                baseViewHolder.itemView.setOnClickListener(new ItemClickListener(this, baseViewHolder, 2));
            }
            List list = this.dataList;
            // An empty or null list leaves the row unbound rather than indexing out of range.
            if (list != null && !list.isEmpty()) {
                baseViewHolder.bind(this.dataList.get(i));
            }
        }
    }

    
    public final void setDataList(List list) {
        this.dataList = list;
        this.maxItemCount = list.size();
        notifyDataSetChanged();
    }

    
    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    
    public final void enableSelection() {
        this.isSelectable = true;
    }

    @Override
    public final Filter getFilter() {
        if (this.searchFilter == null) {
            this.searchFilter = new SearchFilter(this, this);
        }
        return this.searchFilter;
    }

    @Override
    public int getItemCount() {
        List list = this.dataList;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((BaseViewHolder) viewHolder, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        // A null or empty payload list falls back to a full bind, which also reinstalls listeners
        // and selection state.
        if (list != null && !list.isEmpty()) {
            baseViewHolder.bindWithPayloads(this.dataList.get(i), list);
        } else {
            bindViewHolder(baseViewHolder, i);
        }
    }
}
