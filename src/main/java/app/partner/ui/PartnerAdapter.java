/*
 * Shows partner rows and header rows in a RecyclerView, choosing the layout for each row by
 * whether its PartnerHeaderItem carries a partner. getItemViewType decides the type and
 * onCreateViewHolder inflates the matching binding and holder for it. The list and the click
 * listener live in the BaseListAdapter fields dataList and onItemClickListener, which setItems and
 * setOnItemClickListener fill.
 */
package app.partner.ui;

import app.partner.PartnerHeaderItem;
import app.ui.adapter.BaseListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import partners.PartnerHeaderViewHolder;
import partners.PartnerViewHolder;

import app.binding.ValraFenHeaderBinding;
import app.binding.ValraFenLocationBinding;

public final class PartnerAdapter extends BaseListAdapter {

    /**
     * Only VIEW_TYPE_DEFAULT is tested in onCreateViewHolder; any other type value gets the header
     * layout.
     */
    public static int VIEW_TYPE_DEFAULT = 1;
    public static int VIEW_TYPE_HEADER = 2;

    public PartnerAdapter(Context context) {
        super(context);
    }

    /** The older partner search's names: the rows to show, the row at a position, the row click. */
    public void setItems(java.util.List items) {
        setDataList(items);
    }

    /**
     * Casts the stored element, so every element passed to setItems must be a PartnerHeaderItem,
     * or this and getItemViewType throw ClassCastException.
     */
    public PartnerHeaderItem getItem(int position) {
        return (PartnerHeaderItem) dataList.get(position);
    }

    public void setOnItemClickListener(app.ui.adapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null partner is what marks a row as a header.
        if (((PartnerHeaderItem) dataList.get(position)).partner != null) {
            return VIEW_TYPE_DEFAULT;
        } else {
            return VIEW_TYPE_HEADER;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DEFAULT) {
            final ValraFenLocationBinding binding = ValraFenLocationBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent);
            return new PartnerViewHolder(binding);
        } else {
            final ValraFenHeaderBinding binding = ValraFenHeaderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent);
            return new PartnerHeaderViewHolder(binding);
        }
    }
}
