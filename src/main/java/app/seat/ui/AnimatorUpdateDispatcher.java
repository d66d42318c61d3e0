/*
 * Value-animator update listener. For kind 0 it sets a divider view's width to the animated
 * Integer on every frame and mirrors that width into the layout's currentWidth field.
 */
package app.seat.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOrderLayout;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public AnimatorUpdateDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: {
                CytavexQuickFilterOrderLayout layout = (CytavexQuickFilterOrderLayout) target;
                View divider = (View) payload;

                // The animator must produce Integer values. An int animator running from 0 to 120
                // gives widths 0 through 120, and the value is stored on the layout before the
                // divider is resized.
                layout.currentWidth = (Integer) animation.getAnimatedValue();
                // The width is written through the view's existing params and then reassigned with
                // setLayoutParams, so the view requests a new layout pass.
                ViewGroup.LayoutParams params = divider.getLayoutParams();
                params.width = layout.currentWidth;
                divider.setLayoutParams(params);
                break;
            }
        }
    }
}
