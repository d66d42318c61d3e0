/*
 * getItemOffsets and onDraw share one rule, hasDivider, so the space reserved below a row and the
 * line drawn into it match. Offsets add the builder's size below each qualifying row. onDraw then
 * paints a filled rectangle of that height from the row's bottom edge, across the list's padded
 * width less the start and end margins.
 */
package divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a horizontal line under each row of a vertical list, inset by the builder's margins, and
 * leaves room for it below the row.
 */
public class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {

    private final HorizontalDividerBuilder builder;
    /**
     * The colour is copied from the builder once, in the constructor, so changing the builder
     * afterwards does not recolour an existing decoration.
     */
    private final Paint paint = new Paint();

    public HorizontalDividerDecoration(HorizontalDividerBuilder builder) {
        this.builder = builder;
        this.paint.setColor(builder.color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // A child being removed or not yet bound has no adapter position and gets neither space
        // nor line.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // With showLastDivider false only the last row is skipped: for 5 items, positions 0 to 3
        // get a line and 4 does not. With no adapter, count is 0, so a row qualifies only when
        // showLastDivider is true.
        return this.builder.showLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? this.builder.size : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + this.builder.startMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - this.builder.endMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // Adding translationY keeps the line attached to rows that are moving in an animation.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + this.builder.size, this.paint);
        }
    }
}
