/*
 * Every item, the last included, gets a right offset of the builder's size. onDraw paints a
 * rectangle of that width just past each item's right edge, spanning the list's padded height less
 * the top and bottom margins.
 */
package divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a vertical line right of each item of a horizontal list, inset by the builder's margins,
 * and leaves room for it beside the item.
 */
public class VerticalDividerDecoration extends RecyclerView.ItemDecoration {

    private final VerticalDividerBuilder builder;
    /**
     * Coloured once from the builder in the constructor.
     */
    private final Paint paint = new Paint();

    public VerticalDividerDecoration(VerticalDividerBuilder builder) {
        this.builder = builder;
        this.paint.setColor(builder.color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No adapter-position check, unlike the horizontal divider: items being removed also keep
        // the space.
        outRect.set(0, 0, this.builder.size, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop() + this.builder.topMargin;
        int bottom = parent.getHeight() - parent.getPaddingBottom() - this.builder.bottomMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // translationX is added so the line follows items moved by animation.
            int left = child.getRight() + Math.round(child.getTranslationX());
            canvas.drawRect(left, top, left + this.builder.size, bottom, this.paint);
        }
    }
}
