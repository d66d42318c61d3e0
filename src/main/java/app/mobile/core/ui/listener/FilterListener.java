package app.mobile.core.ui.listener;

/**
 * Told by the older hotel filter sheet when its filters are applied and it closes. Written from
 * its caller (HotelFilterBottomSheet).
 */
public interface FilterListener {
    void onDismiss();
}
