/*
 * Binds a LiveSupportWebFragment's WebView and back image, sends debounced back-image clicks to
 * onClickBack, and releases both on unbind. The base binding runs first in the constructor and
 * last in unbind, so the base views are bound before this class's own views and released after
 * them.
 */
package com.cytavex.androidside.presentation.screen.home.livesupport;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public class LiveSupportWebFragment_ViewBinding extends CytavexFragment_ViewBinding {
    public LiveSupportWebFragment target;

    /**
     * Held so the click listener can still be removed after target.backImg is nulled.
     */
    public View backView;

    public LiveSupportWebFragment_ViewBinding(final LiveSupportWebFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.about_us_webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImg' and method 'onClickBack'");
        target.backImg = Utils.castView(view, R.id.back_imageView, "field 'backImg'", CytavexImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        LiveSupportWebFragment target = this.target;
        // A repeat unbind throws rather than clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.webView = null;
        target.backImg = null;

        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
