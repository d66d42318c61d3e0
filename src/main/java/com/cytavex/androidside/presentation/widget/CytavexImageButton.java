/*
 * An AppCompat image button subclass with no added behavior, passing context and attributes
 * straight to its parent.
 */
package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class CytavexImageButton extends AppCompatImageButton {

    public CytavexImageButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
