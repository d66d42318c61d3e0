/*
 * Holds direct references to the views of one screen: a LinearLayout root, a WebView, a
 * FrameLayout and a toolbar widget. The constructor stores the given views without any checks, and
 * getRoot returns the root typed as plain View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class AboutUsBinding2 implements ViewBinding {

    private final LinearLayout rootView;

    public final WebView aboutUsWebView;

    public final FrameLayout tokenErrorContainer;

    public final CytavexToolbar toolbar;

    public AboutUsBinding2(LinearLayout rootView, WebView aboutUsWebView,
            FrameLayout tokenErrorContainer, CytavexToolbar toolbar) {
        this.rootView = rootView;
        this.aboutUsWebView = aboutUsWebView;
        this.tokenErrorContainer = tokenErrorContainer;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
