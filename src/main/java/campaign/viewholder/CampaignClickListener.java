/*
 * Routes clicks on a CampaignViewHolder's views to that holder's callback. Action 0 raises a
 * detail-click event and any other action raises a container-click event, each carrying the
 * holder's current adapter position. Nothing happens while the holder has no callback set.
 */
package campaign.viewholder;

import android.view.View;

import app.campaign.ui.CampaignDetailCallback;
import app.hotel.room.HotelRoomCallbacks;

public final class CampaignClickListener implements View.OnClickListener {
    public final CampaignViewHolder holder;
    public final int action;

    public CampaignClickListener(CampaignViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CampaignDetailCallback onClickListener;
        // 0: detail text clicked, otherwise: detail container clicked
        switch (this.action) {
            case 0:
                CampaignViewHolder detailHolder = this.holder;
                onClickListener = detailHolder.onClickListener;
                if (onClickListener != null) {
                    // The position is read at click time, so it reflects moves since binding.
                    // RecyclerView returns NO_POSITION (-1) if the item has been removed.
                    int adapterPosition = detailHolder.getAdapterPosition();
                    ((HotelRoomCallbacks) onClickListener).onCampaignDetailClick(adapterPosition);
                }
                break;
            default:
                CampaignViewHolder containerHolder = this.holder;
                onClickListener = containerHolder.onClickListener;
                if (onClickListener != null) {
                    int adapterPosition2 = containerHolder.getAdapterPosition();
                    ((HotelRoomCallbacks) onClickListener).onCampaignContainerClick(adapterPosition2);
                }
                break;
        }
    }
}
