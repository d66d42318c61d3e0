/*
 * Pre-draw hook that recomputes a journey stop row's route line height from the laid-out stop
 * name; returning true lets every draw go ahead.
 */
package app.bus;

import android.view.ViewTreeObserver;

import com.cytavex.androidside.domain.entity.JourneyStop;

public final class RouteLineHeightListener implements ViewTreeObserver.OnPreDrawListener {
    public final JourneyStopViewHolder holder;
    public final JourneyStop stop;

    public RouteLineHeightListener(JourneyStopViewHolder viewHolder, JourneyStop stop) {
        this.holder = viewHolder;
        this.stop = stop;
    }

    @Override
    public final boolean onPreDraw() {
        JourneyStopViewHolder.adjustRouteLineHeight(this.holder, this.stop);
        return true;
    }
}
