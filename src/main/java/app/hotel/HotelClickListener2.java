/*
 * Forwards a click on the map screen to one of four static actions of HotelMapFragment, chosen by
 * clickType. Kind 0 zooms out, 1 zooms in, 2 runs the onCreateView action, and any other value
 * runs the map-moved action.
 */
package app.hotel;

import android.view.View;

public final class HotelClickListener2 implements View.OnClickListener {
    public final int clickType;
    public final HotelMapFragment owner;

    public HotelClickListener2(HotelMapFragment owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0 -> HotelMapFragment.zoomOut$lambda$3(owner);
            case 1 -> HotelMapFragment.zoomIn$lambda$2(owner);
            case 2 -> HotelMapFragment.onCreateView$lambda$11(owner);
            default -> HotelMapFragment.notifyMapMoved$lambda$1(owner);
        }
    }
}
