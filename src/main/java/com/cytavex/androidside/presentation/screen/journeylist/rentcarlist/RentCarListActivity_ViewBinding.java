/*
 * Binds the rent-car screen's web view and back button on top of the base activity class's
 * bindings, whose constructor runs first. A click on the back image goes through a debouncing
 * listener to the activity's onClickBack. unbind releases this class's fields and the listener
 * before it hands over to the base unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.rentcarlist;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public class RentCarListActivity_ViewBinding extends CytavexActivity_ViewBinding {
    public RentCarListActivity target;

    /**
     * Kept so unbind can detach the click listener; the same view is stored here uncast and, after
     * the cast, in backImg.
     */
    public View backImageView;

    public RentCarListActivity_ViewBinding(final RentCarListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.about_us_webView, "field 'webView'", WebView.class);
        View view;
        // findRequiredView fails when the id is absent, and castView then checks that the view is
        // a CytavexImageView.
        view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImg' and method 'onClickBack'");
        target.backImg = Utils.castView(view, R.id.back_imageView, "field 'backImg'", CytavexImageView.class);
        backImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBack();
            }
        });

    }

    @Override
    public void unbind() {
        RentCarListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webView = null;
        target.backImg = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        backImageView.setOnClickListener(null);
        backImageView = null;

        // The base unbind runs last, after this class's own fields are released.
        super.unbind();
    }
}
