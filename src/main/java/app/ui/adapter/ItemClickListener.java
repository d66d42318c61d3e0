/*
 * Routes a tap on a list row to one of BaseListAdapter's three callbacks, chosen by clickType,
 * after first passing the row to the adapter's selection logic. BaseListAdapter creates one per
 * bound row with the type whose callback was non-null at bind time, so each branch calls its
 * callback without a null check.
 */
package app.ui.adapter;

import android.view.View;

import app.bus.BaseViewHolder;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {

    public final int clickType;
    public final BaseListAdapter adapter;
    public final BaseViewHolder viewHolder;

    public ItemClickListener(BaseListAdapter baseListAdapter, BaseViewHolder baseViewHolder, int clickType) {
        this.clickType = clickType;
        this.adapter = baseListAdapter;
        this.viewHolder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {

        // 0: item click, 1: secondary click, otherwise: item action with the bound data
        switch (clickType) {
            case 0:
                BaseListAdapter baseListAdapter = adapter;
                BaseViewHolder baseViewHolder = viewHolder;
                baseListAdapter.selectViewHolder(baseViewHolder);
                baseListAdapter.onItemClickListener.onItemClick(baseViewHolder.getAdapterPosition());
                break;
            case 1:
                BaseListAdapter baseListAdapter2 = adapter;
                BaseViewHolder baseViewHolder2 = viewHolder;
                baseListAdapter2.selectViewHolder(baseViewHolder2);
                // getLayoutPosition is the position as last laid out, which can differ from the
                // adapter position while updates are pending; the other branches use the adapter
                // position.
                baseListAdapter2.onItemSecondaryClickListener.onItemClick(baseViewHolder2.getLayoutPosition());
                break;
            default:
                BaseListAdapter baseListAdapter3 = adapter;
                BaseViewHolder baseViewHolder3 = viewHolder;
                baseListAdapter3.selectViewHolder(baseViewHolder3);
                int adapterPosition = baseViewHolder3.getAdapterPosition();
                if (adapterPosition < 0) {
                    break;
                }
                OnItemActionListener onItemActionListener = baseListAdapter3.onItemActionListener;
                // The item is read from the adapter's current list at click time, not captured
                // when the row was bound.
                List dataList = baseListAdapter3.dataList;
                // A holder mid-removal reports -1, so such clicks are skipped before this lookup.
                onItemActionListener.onItemAction(adapterPosition, dataList.get(adapterPosition));
                break;
        }
    }
}
