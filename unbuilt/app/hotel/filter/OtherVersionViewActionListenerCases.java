package app.hotel.filter;

import app.journey.model.JourneyListItem;
import app.journeylist.holder.JourneyItemViewHolder;
// H3: journey row click (kind 25) split out of app.hotel.filter.ViewActionListener; another version's journey list (no JourneyItemViewHolder in the tree, the current rows use app.journeylist.holder.* with their own listeners), no set file builds kind 25
final class OtherVersionViewActionListenerCases {

    // cases of public final void onClick(View v)
    void cases() {
        switch (kind) {
            case 25:
                JourneyItemViewHolder.onItemClick((JourneyItemViewHolder) secondary, (JourneyListItem) primary);
                return;
        }
    }

}
