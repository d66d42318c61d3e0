/*
 * Holds a RelativeLayout root, a WebView, a CytavexImageView and a second RelativeLayout field,
 * all passed in through the constructor with no lookups.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;

public final class WebDialogBinding implements ViewBinding {
    public final WebView dialogWebView;
    public final CytavexImageView progress;
    private final RelativeLayout rootView;
    /**
     * Set from its own constructor argument, separate from rootView; nothing here requires the two
     * to be the same object.
     */
    public final RelativeLayout rootLayout;

    public final RelativeLayout getRootView() {
        return this.rootView;
    }

    public WebDialogBinding(RelativeLayout rootView, WebView dialogWebView, CytavexImageView progress, RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.dialogWebView = dialogWebView;
        this.progress = progress;
        this.rootLayout = rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
