/*
 * Puts a locked flag in front of the three points where a bottom sheet reacts to the user:
 * intercepting touches, handling touches and starting a nested scroll. Each check returns false
 * before super is called, so a locked sheet never sees the gesture at all.
 */
package com.cytavex.androidside.presentation.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A BottomSheetBehavior whose dragging can be locked: while locked, touches and nested scrolls
 * do not move the sheet, and only code changes its state.
 */
public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Starts false, so a new behavior drags like a plain BottomSheetBehavior until
     * setLocked(true).
     */
    private boolean locked;

    public LockableBottomSheetBehavior() {
        super();
    }

    /**
     * CoordinatorLayout calls this constructor when a layout names the behavior in an attribute.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the flag changes; setState is not overridden, so code can still move a locked sheet.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return this.locked;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // Returning false leaves the touch to the views inside the sheet, which still get taps
        // while locked.
        return !this.locked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return !this.locked && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return !this.locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
