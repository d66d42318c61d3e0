/*
 * Text view that can take its text from localized strings. When its XML sets the styleable's first
 * attribute to a resource, that resource's entry name is the lookup key, and the result is shown
 * parsed as HTML.
 */
package com.cytavex.androidside.presentation.widget;

import app.currency2.FlightTextUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;

public class CytavexTextView extends AppCompatTextView {

    public CytavexTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.CytavexTextView);
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            // 0 means the attribute is absent, and any text set by the superclass constructor is
            // kept.
            if (resourceId != 0) {
                setText(Html.fromHtml(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, getResources().getResourceEntryName(resourceId), false)));
            }
            obtainStyledAttributes.recycle();
        }
    }
}
