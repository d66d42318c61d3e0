/*
 * Times and measures each press to detect a tap. DOWN records the start time and position. UP
 * compares the elapsed time and the distance moved against the limits, and calls onRefresh on the
 * layout's seatListTouchListener when both are under them. Returning false leaves every event
 * unconsumed, so scrolling and other handlers still receive it.
 */
package app.seat.ui;

import android.view.MotionEvent;
import android.view.View;

import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;

/**
 * Touch listener that tracks pointer down/up to detect taps (short press with minimal movement).
 * When a tap is detected, it notifies the layout's seat list touch listener.
 */
public final class SeatTapListener implements View.OnTouchListener {
    /**
     * Milliseconds; a press lasting 1000 ms or longer is not a tap.
     */
    private static final int MAX_CLICK_DURATION = 1000;
    /**
     * Density-independent pixels, because measureDistance divides by the screen density.
     */
    private static final int MAX_CLICK_DISTANCE = 15;

    public final CytavexSeatSelectionLayout seatLayout;
    private long pressStartTime;
    private float pressedX;
    private float pressedY;

    public SeatTapListener(CytavexSeatSelectionLayout seatLayout) {
        this.seatLayout = seatLayout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressStartTime = System.currentTimeMillis();
                pressedX = event.getX();
                pressedY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                // If UP arrives with no earlier DOWN, pressStartTime is 0, so the duration is far
                // above the limit and no tap fires.
                long pressDuration = System.currentTimeMillis() - pressStartTime;
                // Example: a release after 300 ms, 20 px from the press point on a density-2
                // screen, gives 10 dp, which is below 15, so it counts as a tap.
                if (pressDuration < MAX_CLICK_DURATION && measureDistance(event) < MAX_CLICK_DISTANCE) {
                    seatLayout.seatListTouchListener.onRefresh();
                }
                break;
        }
        return false;
    }

    private int measureDistance(MotionEvent event) {
        float deltaX = pressedX - event.getX();
        float deltaY = pressedY - event.getY();
        float distance = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        float density = seatLayout.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest whole dp.
        return (int) (distance / density + 0.5f);
    }
}
