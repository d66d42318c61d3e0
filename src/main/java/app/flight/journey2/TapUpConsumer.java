/*
 * Gesture listener whose onSingleTapUp handles every single tap-up by returning true.
 */
package app.flight.journey2;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapUpConsumer extends GestureDetector.SimpleOnGestureListener {

    public TapUpConsumer() {
    }
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
