/*
 * Click listener for recent-search rows. Action 0 calls the holder's delete path and any other
 * action calls the select path, both with the stored item. LastSearchViewHolder creates one per
 * bind: 0 for the cross and 1 for the row.
 */
package app.hotel.list;

import android.view.View;

import app.pricing2.LastSearchItem;

public final class SearchItemClickListener implements View.OnClickListener {
    public final int action;

    public final LastSearchViewHolder owner;
    public final LastSearchItem searchModel;

    public SearchItemClickListener(LastSearchViewHolder owner, LastSearchItem searchModel, int action) {
        this.action = action;
        this.owner = owner;
        this.searchModel = searchModel;
    }

    @Override
    public final void onClick(View it) {
        // Any nonzero action, not only 1, falls through to select.
        switch (this.action) {
            case 0:
                LastSearchViewHolder.onDeleteClicked(owner, searchModel );
                break;
            default:
                LastSearchViewHolder.onSelectClicked(owner, searchModel);
                break;
        }
    }
}
