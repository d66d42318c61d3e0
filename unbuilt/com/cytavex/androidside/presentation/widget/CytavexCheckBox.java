package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.checkbox.a_2;

/**
 * Checkbox type used by layouts; it adds nothing to its parent.
 */
public class CytavexCheckBox extends a_2 {

    public CytavexCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
