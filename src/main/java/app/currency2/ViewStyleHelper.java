/*
 * Helpers for custom views: one reads styled XML attributes and passes them to a callback, and one
 * builds a solid-colour GradientDrawable without corner radius.
 */
package app.currency2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class ViewStyleHelper {
    public static void readStyledAttributes(View view, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, TypedArrayReader typedArrayReader) {
        TypedArray styledAttributes;
        // With null attrs nothing is obtained and the reader is never called.
        if (attrs != null) {
            Context context = view.getContext();
            // -1 marks an unset style argument; the four-argument overload runs whenever either
            // one is set, passing the other through even if it is -1.
            if (defStyleAttr != -1 || defStyleRes != -1) {
                styledAttributes = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
            } else {
                styledAttributes = context.obtainStyledAttributes(attrs, styleable);
            }
            try {
                typedArrayReader.apply(styledAttributes);
            } finally {
                // Recycling in finally releases the array even when the reader throws, so the
                // reader must not keep it after apply returns.
                styledAttributes.recycle();
            }
        }
    }

    public static GradientDrawable createColorDrawable(int colorCode) {
        float strokeWidth = 0.0F;
        GradientDrawable paint = new GradientDrawable();
        paint.setCornerRadius(0.0F);
        paint.setColor(colorCode);
        // A zero-width stroke in colour 0, which is fully transparent, leaves no visible outline.
        paint.setStroke((int) strokeWidth, 0);
        paint.setShape(1);
        return paint;
    }
}
