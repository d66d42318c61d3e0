/*
 * Touch listener whose three stored objects are cast according to mode. In mode 0 they are a seat
 * selection layout and two animations: the left and right seat icon animations stop while a finger
 * is down or moving, and restart on any other action. Any other mode passes the objects and the
 * event to DradeLorViewHolder.handleTouch. onTouch always returns false, so the event is never
 * consumed and the view's own handling still runs.
 */
package app.seat.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import app.flight.journey2.DradeLorViewHolder;

import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;

public final class LayoutTouchListener implements View.OnTouchListener {
    public final int mode;
    /**
     * target, second and third must match the types that the mode casts them to in onTouch, or a
     * ClassCastException is thrown.
     */
    public final Object target;
    public final Object second;
    public final Object third;

    public LayoutTouchListener(Object target, Object second, Object third, int mode) {
        this.mode = mode;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0:
                CytavexSeatSelectionLayout layout = (CytavexSeatSelectionLayout)this.target;
                Animation seatAnimation = (Animation)this.second;
                Animation seatShadowAnimation = (Animation)this.third;
                int action = event.getAction();
                // Animations stop while pressed or moving and restart once released
                if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
                    layout.leftSeatIcon.startAnimation(seatAnimation);
                    layout.rightSeatIcon.startAnimation(seatShadowAnimation);
                } else {
                    layout.leftSeatIcon.clearAnimation();
                    layout.rightSeatIcon.clearAnimation();
                }
                break;
            default:
                // The objects here must be a DradeLorViewHolder, a GestureDetector and a
                // FlightJourneyDetailsResponse, in that order.
                DradeLorViewHolder.handleTouch((DradeLorViewHolder)this.target, (GestureDetector)this.second, (FlightJourneyDetailsResponse)this.third, event);
        }

        return false;
    }
}
