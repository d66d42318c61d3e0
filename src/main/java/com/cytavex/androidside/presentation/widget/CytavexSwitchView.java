/*
 * Switch view that adds nothing to SwitchCompat beyond the constructor used when inflating from
 * XML.
 */
package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class CytavexSwitchView extends SwitchCompat {

    public CytavexSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
