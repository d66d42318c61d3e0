/*
 * Lets a floating action button be dragged inside its parent and still be tapped. The button
 * registers itself as its own touch listener. ACTION_DOWN records the finger's screen position and
 * the button's offset from it. ACTION_MOVE places the button at finger plus offset, clamped within
 * the parent minus the margins. ACTION_UP treats a gesture that ended within the touch slop of its
 * start on both axes as a tap.
 */
package com.cytavex.androidside.presentation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.seat.ui.OnViewClickListener;

/**
 * A floating action button (e.g. the live-support button) that the user can drag anywhere inside
 * its parent. A touch that moves less than the touch slop is a tap and goes to the custom click
 * listener; a drag only moves the button.
 */
public class DraggableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    /**
     * Distance in pixels, scaled for the screen density, below which a gesture counts as a tap
     * rather than a drag.
     */
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float offsetX;
    private float offsetY;
    private OnViewClickListener customClickListener;

    public DraggableFloatingActionButton(Context context) {
        this(context, null);
    }

    public DraggableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(this);
    }

    public void setCustomClickListener(OnViewClickListener listener) {
        this.customClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Keeping the offset makes the button hold the point under the finger instead of
                // jumping its corner there. For example, with the button at x 100 and the finger
                // at raw x 130, offsetX is -30; a move to 180 places the button at 150.
                offsetX = view.getX() - downRawX;
                offsetY = view.getY() - downRawY;
                // Returning true claims the gesture so the MOVE and UP events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE: {
                View parent = (View) view.getParent();
                float x = event.getRawX() + offsetX;
                float y = event.getRawY() + offsetY;
                if (parent != null) {
                    ViewGroup.MarginLayoutParams lp = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) view.getLayoutParams() : null;
                    int left = lp != null ? lp.leftMargin : 0;
                    int top = lp != null ? lp.topMargin : 0;
                    int right = parent.getWidth() - view.getWidth() - (lp != null ? lp.rightMargin : 0);
                    int bottom = parent.getHeight() - view.getHeight() - (lp != null ? lp.bottomMargin : 0);
                    // Taking Math.max(left, right) as the upper bound keeps it at least left, so a
                    // parent narrower than the button pins it to the left margin. For example,
                    // with parent 1080, button 168 and right margin 48, right is 864, and an x of
                    // 900 becomes 864.
                    x = Math.min(Math.max(x, left), Math.max(left, right));
                    y = Math.min(Math.max(y, top), Math.max(top, bottom));
                }
                // A zero-duration animation sets the position at once on every move event.
                view.animate().x(x).y(y).setDuration(0).start();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Only the net displacement from down to up is checked, so a drag that returns
                // near its start also counts as a tap.
                if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    if (customClickListener != null) {
                        customClickListener.onClick(view);
                    } else {
                        // Because this listener consumes the events, the button's own click
                        // handling never runs, so the click is performed here.
                        view.performClick();
                    }
                }
                return true;
            }
            default:
                // Other actions, such as ACTION_CANCEL, return false and go to the button's own
                // touch handling.
                return false;
        }
    }
}
