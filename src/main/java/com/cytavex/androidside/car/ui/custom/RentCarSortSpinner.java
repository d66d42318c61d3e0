/*
 * A spinner that reports selection changes made through setSelection(int) to a Kotlin callback,
 * passing the new position as a boxed Integer; selecting the position that is already selected is
 * not reported again.
 */
package com.cytavex.androidside.car.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class RentCarSortSpinner extends AppCompatSpinner {
    /**
     * Starts at -1, which matches no adapter position, so the first setSelection call, even with
     * 0, always reaches the callback.
     */
    private int mPosition = -1;
    private Function1 onItemSelectedListener;

    public RentCarSortSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final Function1 getOnItemSelectedCallback() {
        return onItemSelectedListener;
    }

    public final void setOnItemSelectedListener(Function1 listener) {
        this.onItemSelectedListener = listener;
    }

    @Override 
    public void setSelection(int position) {
        super.setSelection(position);
        if (position != this.mPosition) {
            this.mPosition = position;
            Function1 listener = this.onItemSelectedListener;
            if (listener != null) {
                listener.invoke(Integer.valueOf(position));
            }
        }
    }
}
