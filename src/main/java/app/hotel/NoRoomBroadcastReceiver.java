package app.hotel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the local "no_room_broadcast_intent" (a hotel opened from the results has no room to
 * offer). Kind 1: the hotel result list brings the hotel it opened back to the top of the list.
 */
public final class NoRoomBroadcastReceiver extends BroadcastReceiver {
    private final int kind;
    private final Object target;

    public NoRoomBroadcastReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 1) {
            ((HotelReservationListFragment) target).moveSelectedItemToTop();
        }
    }
}
