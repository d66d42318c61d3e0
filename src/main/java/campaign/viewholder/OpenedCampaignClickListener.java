/*
 * Routes clicks on an OpenedCampaignViewHolder's views to that holder's callback. Action 0 sends a
 * detail-click event and any other action sends a container-click event, each with the holder's
 * current adapter position. Nothing happens while no callback is set.
 */
package campaign.viewholder;

import android.view.View;

import app.campaign.ui.CampaignDetailCallback;

import app.hotel.room.HotelRoomCallbacks;

public final class OpenedCampaignClickListener implements View.OnClickListener {
    public final OpenedCampaignViewHolder holder;
    public final int action;

    public OpenedCampaignClickListener(OpenedCampaignViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CampaignDetailCallback onClickListener;
        // 0: detail text clicked, otherwise: detail container clicked
        switch (this.action) {
            case 0:
                OpenedCampaignViewHolder detailHolder = this.holder;
                onClickListener = detailHolder.onClickListener;
                if (onClickListener != null) {
                    // The position is taken when the click happens, not at bind time. RecyclerView
                    // gives NO_POSITION (-1) if the item has been removed in the meantime.
                    int adapterPosition = detailHolder.getAdapterPosition();
                    ((HotelRoomCallbacks) onClickListener).onCampaignDetailClick(adapterPosition);
                }
                break;
            default:
                OpenedCampaignViewHolder containerHolder = this.holder;
                onClickListener = containerHolder.onClickListener;
                if (onClickListener != null) {
                    int adapterPosition2 = containerHolder.getAdapterPosition();
                    ((HotelRoomCallbacks) onClickListener).onCampaignContainerClick(adapterPosition2);
                }
                break;
        }
    }
}
