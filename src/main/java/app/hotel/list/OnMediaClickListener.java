/*
 * Callback that HotelMediaAdapter invokes on a slider click with the position, the full media list
 * and the video flag.
 */
package app.hotel.list;

import java.util.List;

public interface OnMediaClickListener {

    void onMediaClick(int position, List mediaFiles, boolean isVideo);
}
