/*
 * Shows the page at url in a WebView with the title layout hidden, using the cookie, script and
 * back handling of the live support web screen. loadData sets currency and language cookies for
 * url, configures the WebView, installs a client and a back-key handler, and loads url last, so
 * url must be assigned before loadData runs. The client does not override URL loading, so links
 * are left to the WebView's default handling.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import support.HelpLinks;
import common.helper.shared.util.PriceTextSetter;

public class CarRentalPNRSearchFragment extends CytavexFragment {
    @BindView(R.id.about_us_webView)
    public WebView webView;

    @BindView(R.id.back_imageView)
    public CytavexImageView backImg;

    @BindView(R.id.webview_title)
    public ConstraintLayout title;

    public String url;

    @Override
    public void initOnCreate() {

    }

    @Override
    public int getLayoutId() {
        // Reuses the live support web layout, whose title layout loadData hides.
        return R.layout.fragment_live_support_web;
    }

    @Override
    public void loadData() {
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(webView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Drops session cookies left by earlier pages before setting currency and culture cookies
        // for url.
        cookieManager.removeSessionCookie();
        cookieManager.setCookie(url, "ob:" + "Currency" + "=" + CytavexApplication.sInstance.session.currencyReferenceCode);
        cookieManager.setCookie(url, "ob:" + "Culture" + "=" + CytavexApplication.sInstance.session.selectedAppLanguage);
        cookieSyncManager.sync();

        WebSettings settings = PriceTextSetter.configure(webView, true, true, false, true);
        settings.setSavePassword(false);
        title.setVisibility(View.GONE);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // The back image shows only while there is history to return to, and it is
                // rechecked on every resource load.
                if (webView.canGoBack()) {
                    backImg.setVisibility(View.VISIBLE);
                } else {
                    backImg.setVisibility(View.GONE);
                }

                if (url.contains(HelpLinks.CYTAVEX_URL)) {
                    // Hide the site's own header, footer, brand and chat widget inside the app
                    webView.loadUrl("javascript:$('.header').hide(); $('.footer').hide(); $('.brand').hide(); $('#zopimChatImage').hide();");
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Restores the opacity that onPageStarted set to zero, after queuing the hide
                // script; pages off CYTAVEX_URL never have their alpha lowered.
                if (url.contains(HelpLinks.CYTAVEX_URL)) {
                    webView.loadUrl("javascript:$('.header').hide(); $('.footer').hide(); $('.brand').hide(); $('#zopimChatImage').hide();");
                    webView.setAlpha(1);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (url.contains(HelpLinks.CYTAVEX_URL)) {
                    webView.setAlpha(0);
                }
            }
        });

        webView.setOnKeyListener((v, keyCode, event) -> {
            // On key-down, back pops web history and consumes the event; with no history it
            // returns false, so back falls through to the host.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;

                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        });
        // Loaded only after the client and the key listener are in place, so the first page
        // already gets the hide script and the alpha handling.
        webView.loadUrl(url);
    }

    @OnClick(R.id.back_imageView) public void onClickBack(){
        if (webView.canGoBack()){
            webView.goBack();
        }
    }
}
