/*
 * An image view used as a check box: it holds two drawables from XML and shows one or the other to
 * match its checked flag. The constructor reads the icons, padding, size and initial state, then
 * calls setChecked so the first image appears. Without attributes no icons are set, and setChecked
 * only changes the flag.
 */
package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.cytavex.androidside.R;

import kotlin.jvm.internal.Intrinsics;

public final class CytavexCheckBoxView extends AppCompatImageView {
    private Drawable iconUnchecked;
    private Drawable iconChecked;
    private boolean iconIsChecked;

    public CytavexCheckBoxView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CytavexCheckBoxView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
            Drawable iconUnchecked = typedArray.getDrawable(2);
            Drawable iconChecked = typedArray.getDrawable(1);

            this.iconUnchecked = iconUnchecked;
            this.iconChecked = iconChecked;
            // If iconChecked is null, use iconUnchecked and tint it as white
            if (this.iconChecked == null && this.iconUnchecked != null) {
                // The tint changes this shared drawable, so the unchecked state shows white as
                // well.
                this.iconUnchecked.setTint(Color.WHITE);
                this.iconChecked = this.iconUnchecked;
            }

            int paddingTop = typedArray.getDimensionPixelSize(8, 0);
            int paddingBottom = typedArray.getDimensionPixelSize(5, 0);
            int paddingStart = typedArray.getDimensionPixelSize(7, 0);
            int paddingEnd = typedArray.getDimensionPixelSize(6, 0);
            // getLayoutDimension returns pixels or a MATCH_PARENT or WRAP_CONTENT constant. When
            // the attribute is absent the size is 24 pixels, not 24 dp.
            int layoutWidth = typedArray.getLayoutDimension(4, 24);
            int layoutHeight = typedArray.getLayoutDimension(3, 24);
            boolean checked = typedArray.getBoolean(0, false);
            typedArray.recycle();
            this.setChecked(checked);
            // Plain ViewGroup.LayoutParams carry only width and height and replace any params the
            // view had.
            this.setLayoutParams(new ViewGroup.LayoutParams(layoutWidth, layoutHeight));
            this.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
    }

    public final boolean getChecked() {
        return iconIsChecked;
    }

    /**
     * If the drawable for the new state is null, the current image keeps showing while the flag
     * still changes.
     */
    public final void setChecked(final boolean checked) {
        this.iconIsChecked = checked;
        if (iconIsChecked) {
            if (iconChecked != null) {
                this.setImageDrawable(iconChecked);
            }
        } else {
            if (iconUnchecked != null) {
                this.setImageDrawable(iconUnchecked);
            }
        }
    }
}
