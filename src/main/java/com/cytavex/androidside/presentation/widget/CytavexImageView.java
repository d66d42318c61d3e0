package com.cytavex.androidside.presentation.widget;

import app.injection.builders.ViewCallbackAdapter;

import app.seat.ui.ZoomImageView;

import app.currency2.ViewStyleHelper;

import android.content.Context;
import android.util.AttributeSet;

import com.cytavex.androidside.R;

/**
 * Zoomable image view that reads its CytavexImageView attributes through a shared helper; -1 is
 * passed for both style arguments.
 */
public class CytavexImageView extends ZoomImageView {
    public static final int DEFAULT_STYLE_RES = 0;

    public CytavexImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ViewStyleHelper.readStyledAttributes(
                this,
                attrs,
                R.styleable.CytavexImageView,
                -1,
                -1,
                new ViewCallbackAdapter(4, this));
    }
}
