package com.cytavex.androidside.presentation.widget;

import insets.InsetsListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.d1_2;

import com.google.android.material.R;
import com.google.android.material.internal.l_2;
import com.google.android.material.internal.q_2;

import navigation.BottomNavigationBase;

/**
 * Bottom navigation read with the standard Material style and attributes, then given an insets
 * listener.
 */
public class CytavexBottomNavigationView extends BottomNavigationBase {

    public CytavexBottomNavigationView(final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.bottomNavigationStyle, R.style.Widget_Design_BottomNavigationView);
        d1_2 typedArray = l_2
                .g(
                        getContext(),
                        attrs,
                        R.styleable.BottomNavigationView,
                        R.attr.bottomNavigationStyle,
                        R.style.Widget_Design_BottomNavigationView);

        // Horizontal item translation is on unless the layout turns it off.
        setItemHorizontalTranslationEnabled(
                typedArray.a(
                        R.styleable.BottomNavigationView_itemHorizontalTranslationEnabled, true)
        );
        // The minimum height is only changed when the layout sets it, so the style's default stays
        // otherwise.
        if (typedArray.s(R.styleable.BottomNavigationView_android_minHeight)) {
            setMinimumHeight(
                    typedArray.f(
                            R.styleable.BottomNavigationView_android_minHeight, 0)
            );
        }
        // Recycles the attribute array; it must not be read after this.
        typedArray.v();
        q_2.a(
                this,
                new InsetsListener(12)
        );
    }
}
