package app.hotel;

import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import listitem.SimpleItemDelegate;
// H3: RalriBex quick filter click (onItemClick kind 5) split out of app.hotel.CallbackDispatcher; RalriBexActivity (kt) builds its own OnItemClickListener lambda for it, no set file builds kind 5
final class OtherVersionCallbackDispatcherCases {

    // cases of public void onItemClick(int position)
    void cases() {
        switch (kind) {
            case 5:
                RalriBexActivity.onQuickFilterClicked((SimpleItemDelegate) receiver, (RalriBexActivity) argument, position);
                break;
        }
    }

}
