/*
 * Binds a FerryJourneyListActivity to its layout. The constructor looks up the web view and the
 * back image in source, stores them on the activity and sends back-image clicks to onClickBack.
 * unbind undoes this before the parent binding clears its own fields.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ferryjourneylist;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public class FerryJourneyListActivity_ViewBinding extends CytavexActivity_ViewBinding {
    public FerryJourneyListActivity target;

    public View backView;

    public FerryJourneyListActivity_ViewBinding(final FerryJourneyListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.about_us_webView, "field 'webView'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImg' and method 'onClickBack'");
        target.backImg = Utils.castView(view, R.id.back_imageView, "field 'backImg'", CytavexImageView.class);

        // Kept so unbind can detach the listener, because the listener's closure holds the
        // activity.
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
        FerryJourneyListActivity target = this.target;
        // A second unbind call finds target already null and fails here, instead of touching
        // fields it has already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.backImg = null;

        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
