package app.hotel;

import android.view.View;

/**
 * The hotel map page's buttons (HotelMapFragment), chosen by kind: 0 zoom out, 1 zoom in, 2 the
 * hotel card's room button (opens the hotel), 3 "search in this area".
 */
public final class MapControlClickListener implements View.OnClickListener {
    public final HotelMapFragment fragment;
    public final int kind;

    public MapControlClickListener(HotelMapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HotelMapFragment.zoomOut$lambda$3(fragment);
                return;
            case 1:
                HotelMapFragment.zoomIn$lambda$2(fragment);
                return;
            case 2:
                HotelMapFragment.onCreateView$lambda$11(fragment);
                return;
            default:
                HotelMapFragment.notifyMapMoved$lambda$1(fragment);
                return;
        }
    }
}
