/*
 * A MaterialCheckBox subclass with no added behavior, passing context and attributes straight to
 * its parent.
 */
package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;

public class CytavexCheckBox extends MaterialCheckBox {

    public CytavexCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
