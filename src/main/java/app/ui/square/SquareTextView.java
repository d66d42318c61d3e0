/*
 * Text view that measures itself as a square on its longer side and shifts its drawing to sit in
 * the middle of the added space.
 */
package app.ui.square;

import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatTextView;

public final class SquareTextView extends AppCompatTextView {
    @Override
    public final void draw(Canvas canvas) {
        // Centers the content inside the enlarged square bounds
        canvas.translate(mOffsetLeft / 2, mOffsetTop / 2);
        super.draw(canvas);
    }

    public SquareTextView(Context context) {
        super(context, null);
    }

    @Override
    public final void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // For a 100 by 60 measure, size is 100, mOffsetTop is 40 and draw shifts down by 20; an
        // odd difference loses a pixel to integer halving.
        int size = Math.max(measuredWidth, measuredHeight);
        if (measuredWidth > measuredHeight) {
            mOffsetTop = measuredWidth - measuredHeight;
            mOffsetLeft = 0;
        } else {
            mOffsetLeft = measuredHeight - measuredWidth;
            mOffsetTop = 0;
        }

        setMeasuredDimension(size, size);
    }

    private int mOffsetTop = 0;
    private int mOffsetLeft = 0;
}
