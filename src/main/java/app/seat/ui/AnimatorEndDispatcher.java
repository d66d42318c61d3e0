/*
 * Animator listener that routes lifecycle callbacks to a target object according to an integer
 * type code. For type 0 the target is treated as a QuickFilterVisibilityHandler. Animation start
 * calls applyVisibility(true) and animation end calls applyVisibility(false), so the handler's
 * view changes run before the animation and its state commit runs after it. Cancel and repeat do
 * nothing for any type.
 */
package app.seat.ui;

import android.animation.Animator;

public final class AnimatorEndDispatcher implements Animator.AnimatorListener {

    /**
     * Selects the branch in each callback. Only code 0 has behaviour.
     */
    public final int type;
    public final Object target;

    public AnimatorEndDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                // The cast runs before the null check, so a target of another class throws
                // ClassCastException here, while a null target is skipped.
                QuickFilterVisibilityHandler handler = (QuickFilterVisibilityHandler) target;
                if (handler != null)
                    handler.applyVisibility(false);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (type) {
            case 0:
                QuickFilterVisibilityHandler handler = (QuickFilterVisibilityHandler) target;
                if (handler != null)
                    handler.applyVisibility(true);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (type) {
            default: /* no-op */
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (type) {
            default: /* no-op */
        }
    }

    private void onAnimationStartNoOp(Animator animation) {
    }

    private void onAnimationEndNoOp(Animator animation) {
    }

    private void onAnimationCancelNoOp(Animator animation) {
    }

    private void onAnimationRepeatNoOp(Animator animation) {
    }

    private void onAnimationUpdateNoOp(Animator animation) {
    }
}
