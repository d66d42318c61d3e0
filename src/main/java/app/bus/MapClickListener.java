/*
 * Click listener for a journey stop's map text and icon; either click opens the stop's map URL
 * through the holder's openMap.
 */
package app.bus;

import android.view.View;

import com.cytavex.androidside.domain.entity.JourneyStop;

public final class MapClickListener implements View.OnClickListener {
    /**
     * Type 0 runs the first case and any other value runs the default, but both branches do the
     * same thing.
     */
    public final int type;
    public final JourneyStopViewHolder holder;
    public final JourneyStop stop;

    // Type 0 → Text onClickListener
    // Type 1 → Icon onClickListener
    public MapClickListener(JourneyStopViewHolder journeyStopViewHolder, JourneyStop stop, int clickType) {
        this.type = clickType;
        this.holder = journeyStopViewHolder;
        this.stop = stop;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The URL is read from the stop at click time, not when the listener is built.
                String mapUrl = this.stop.mapUrl;
                JourneyStopViewHolder viewHolder = this.holder;
                viewHolder.openMap(mapUrl);
                break;
            }
            default: {
                String mapUrl = this.stop.mapUrl;
                JourneyStopViewHolder viewHolder = this.holder;
                viewHolder.openMap(mapUrl);
            }
        }
    }
}
