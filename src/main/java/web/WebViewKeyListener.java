package web;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Key listener of the app's web pages (help, contact, ferry ticket inquiry): the back key goes
 * back in the page history while there is one; otherwise the key is left to the screen. The kind
 * tells which page set it.
 */
public final class WebViewKeyListener implements View.OnKeyListener {
    public final int kind;

    public WebViewKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && view instanceof WebView) {
            WebView webView = (WebView) view;
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }
}
