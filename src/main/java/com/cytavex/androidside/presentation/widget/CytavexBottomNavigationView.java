/*
 * A Material bottom navigation view that reads the standard BottomNavigationView attributes again,
 * with the same default style, after the superclass constructor has run. It applies item
 * horizontal translation and minimum height itself, then registers a window insets listener on the
 * view.
 */
package com.cytavex.androidside.presentation.widget;

import insets.InsetsListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.internal.ViewUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class CytavexBottomNavigationView extends BottomNavigationView {

    public CytavexBottomNavigationView(final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.bottomNavigationStyle, R.style.Widget_Design_BottomNavigationView);
        TintTypedArray typedArray = ThemeEnforcement
                .obtainTintedStyledAttributes(
                        getContext(),
                        attrs,
                        R.styleable.BottomNavigationView,
                        R.attr.bottomNavigationStyle,
                        R.style.Widget_Design_BottomNavigationView);

        // Defaults to true when the attribute is absent from XML and style.
        setItemHorizontalTranslationEnabled(
                typedArray.getBoolean(
                        R.styleable.BottomNavigationView_itemHorizontalTranslationEnabled, true)
        );
        // Minimum height changes only when android:minHeight is given; otherwise the superclass
        // value stays.
        if (typedArray.hasValue(R.styleable.BottomNavigationView_android_minHeight)) {
            setMinimumHeight(
                    typedArray.getDimensionPixelSize(
                            R.styleable.BottomNavigationView_android_minHeight, 0)
            );
        }
        // Recycled before the insets listener is attached, since no attribute is read after this
        // point.
        typedArray.recycle();
        ViewUtils.doOnApplyWindowInsets(
                this,
                new InsetsListener(12)
        );
    }
}
