/*
 * A web view that, on each touch it handles, asks its parent views not to intercept the rest of
 * the gesture, so enclosing scrolling containers cannot take the touch stream away from the page.
 */
package com.cytavex.androidside.presentation.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class CytavexWebView extends WebView {

    public CytavexWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }
}
