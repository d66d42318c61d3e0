/*
 * A Material button that applies three optional XML attributes from its own styleable: a localized
 * text key, a background drawable and four relative compound drawables. With no attributes it
 * behaves as a plain MaterialButton.
 */
package com.cytavex.androidside.presentation.widget;

import app.currency2.FlightTextUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;

import compat.ColorUtils;

public class CytavexButton extends MaterialButton {

    public CytavexButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CytavexButton);
            // 0 means no reference. When one is set, the referenced resource's entry name, not its
            // value, becomes the localization key; a string named title_ok gives the key title_ok.
            int loclizedRes = attributes.getResourceId(5, 0);
            // -1 marks an unset background; if a drawable is loaded but comes back null, the
            // default background also stays in place.
            int backgroundRes = attributes.getResourceId(4, -1);
            if (backgroundRes != -1) {
                Drawable background = ColorUtils.DrawableLoader.loadDrawable(getContext(), backgroundRes);
                if (background != null) {
                    setBackground(background);
                }
            }
            if (loclizedRes != 0) {
                String key = getResources().getResourceEntryName(loclizedRes);
                // The looked-up text is parsed as HTML, so markup in it becomes styled spans on
                // the button.
                String localizedText = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, key, false);
                setText(Html.fromHtml(localizedText));
            }
            attributes.recycle();
            // A second TypedArray over the same styleable, read only for the compound drawables:
            // index 2 is start, 3 top, 1 end and 0 bottom. finally recycles it even if a lookup
            // throws.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CytavexButton, 0, 0);
            try {
                Drawable start = a.getDrawable(2);
                Drawable top = a.getDrawable(3);
                Drawable end = a.getDrawable(1);
                Drawable bottom = a.getDrawable(0);
                setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
            } finally {
                a.recycle();
            }
        }
    }
}
