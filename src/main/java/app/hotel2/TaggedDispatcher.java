/*
 * Acts both as an item click listener for campaign view holders and as a stream predicate. The
 * integer type decides which holder class the stored target is. A click is passed on to the
 * holder's listener together with the holder's adapter position and the clicked index.
 */
package app.hotel2;

import app.callbacks.DispatchLambda;
import app.campaign.ui.IndexClickListener;
import app.campaign.ui.CampaignDetailCallback;
import app.hotel.room.HotelRoomCallbacks;
import campaign.viewholder.CampaignViewHolder;
import campaign.viewholder.OpenedCampaignViewHolder;


/**
 * Shared callback whose behaviour is selected by {@code type}; {@code target} holds the object it acts on.
 */
public final class TaggedDispatcher implements com.annimon.stream.function.Predicate, IndexClickListener {
    public final int type;
    public final Object target;

    public TaggedDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(int i) {
        // Type 10 expects an OpenedCampaignViewHolder, and every other value expects a
        // CampaignViewHolder, so a target of the wrong class throws ClassCastException.
        switch (this.type) {
            case 10: {
                OpenedCampaignViewHolder target = (OpenedCampaignViewHolder) this.target;
                CampaignDetailCallback itemClickListener = target.onClickListener;
                // With no listener set, the click is dropped silently; a listener that is not a
                // HotelRoomCallbacks fails the cast.
                if (itemClickListener != null) {
                    int adapterPosition = target.getAdapterPosition();
                    ((HotelRoomCallbacks) itemClickListener).requestCampaignOrder(adapterPosition, i);
                }
                return;
            }
            default: {
                CampaignViewHolder target2 = (CampaignViewHolder) this.target;
                CampaignDetailCallback itemClickListener2 = target2.onClickListener;
                if (itemClickListener2 != null) {
                    int adapterPosition = target2.getAdapterPosition();
                    ((HotelRoomCallbacks) itemClickListener2).requestCampaignOrder(adapterPosition, i);
                }
                return;
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The predicate ignores type and needs target to be a DispatchLambda that returns a
        // Boolean; a null result would throw when unboxed.
        return ((Boolean) ((DispatchLambda) this.target).invoke(obj)).booleanValue();
    }
}
