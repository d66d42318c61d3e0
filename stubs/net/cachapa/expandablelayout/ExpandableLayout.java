// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (the expandablelayout library, which no
// package registry serves): a FrameLayout that shows or hides its content vertically, animated with a
// ValueAnimator on its height or at once.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private static final long DURATION_MS = 300;

    /** 0 = collapsed, 1 = expanded. */
    private float expansion = 0f;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, the attrs are not read for an initial expanded state or a duration, so a
     * layout always starts collapsed and animates for 300 ms.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        // Unlike the library, which also counts an expansion in progress, this is true only when
        // fully expanded, so toggle() during an expand animation keeps expanding.
        return expansion == 1f;
    }

    public void expand() { expand(true); }

    public void expand(boolean animate) { setExpanded(true, animate); }

    public void collapse() { collapse(true); }

    public void collapse(boolean animate) { setExpanded(false, animate); }

    public void toggle() { setExpanded(!isExpanded()); }

    public void setExpanded(boolean expand) { setExpanded(expand, true); }

    public void setExpanded(boolean expand, boolean animate) {
        float target = expand ? 1f : 0f;
        if (animator != null) animator.cancel();
        if (!animate) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> setExpansion((Float) a.getAnimatedValue()));
        animator.start();
    }

    public float getExpansion() {
        return expansion;
    }

    public void setExpansion(float value) {
        expansion = Math.max(0f, Math.min(1f, value));
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
