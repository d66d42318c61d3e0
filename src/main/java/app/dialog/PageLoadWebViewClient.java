/*
 * Loads each navigated URL in the same web view. Once a page finishes, it runs the host's script
 * with the partner's hidden-element list filled in, then hides the progress bar.
 */
package app.dialog;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.CheckInWebViewBinding;

import java.util.Arrays;

public final class PageLoadWebViewClient extends WebViewClient {

    public final WebViewDialogFragment host;

    public final CheckInWebViewBinding progressHolder;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the web view the load is already handled here.
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String partnerHiddenElements = WebViewDialogFragment.getPartnerHiddenElements(this.host);
        if (partnerHiddenElements != null) {
            if (!(partnerHiddenElements.length() == 0)) {
                // The stored script is used as a format pattern with the hidden-element string as
                // its only argument, and the result replaces the stored script.
                this.host.setJsCode(String.format(this.host.getJsCode(), Arrays.copyOf(new Object[]{WebViewDialogFragment.getPartnerHiddenElements(this.host)}, 1)));
                if (view != null) {
                    view.evaluateJavascript(this.host.getJsCode(), null);
                }
                // The progress bar is hidden only on this path, when the hidden-element string is
                // non-null and non-empty.
                this.progressHolder.progressbar.setVisibility(View.GONE);
            }
        }
    }

    public PageLoadWebViewClient(WebViewDialogFragment host, CheckInWebViewBinding progressHolder) {
        super();
        this.host = host;
        this.progressHolder = progressHolder;
    }
}
