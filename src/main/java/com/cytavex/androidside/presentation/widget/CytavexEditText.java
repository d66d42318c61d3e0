/*
 * An edit text that applies four relative compound drawables from its styleable. It also builds
 * one RxJava Observable per view around this view and returns it from getTextChangesSignal.
 */
package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cytavex.androidside.R;

import app.injection.builders.ViewCallbackAdapter;

import io.reactivex.Observable;
public class CytavexEditText extends AppCompatEditText {
    public static final int DEFAULT_STYLE_RES = 0;
    private Observable textChangesSignal;

    public CytavexEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, DEFAULT_STYLE_RES);
    }

    public CytavexEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, DEFAULT_STYLE_RES);
        if (attrs != null) {
            int[] attributes = R.styleable.CytavexEditText;
            TypedArray a = getContext().obtainStyledAttributes(attrs, attributes, DEFAULT_STYLE_RES, DEFAULT_STYLE_RES);
            try {
                // Index 2 is start, 3 top, 1 end and 0 bottom. The finally block recycles the
                // array even if a drawable fails to load.
                Drawable start = a.getDrawable(2);
                Drawable top = a.getDrawable(3);
                Drawable end = a.getDrawable(1);
                Drawable bottom = a.getDrawable(0);
                setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
            } finally {
                a.recycle();
            }
        }
        // Built after the attributes are read and also when attrs is null, so getTextChangesSignal
        // never returns null.
        this.textChangesSignal = Observable.create(new ViewCallbackAdapter(3, this));
    }

    public final Observable getTextChangesSignal() {
        return textChangesSignal;
    }

    /**
     * Returns the current text as a plain String, dropping any spans.
     */
    public String getString() {
        return getText().toString();
    }
}
