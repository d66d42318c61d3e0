/*
 * Shows a contact page in a WebView, picked by the device language, and decides for each link
 * whether it opens here, in another app or in the dialer. loadData builds url, sets cookies for it
 * with the session currency and language, configures the WebView, and installs a client and a
 * back-key handler. loadContactUrl then loads url, so it relies on loadData having run first.
 * While a page on HelpLinks.CYTAVEX_URL loads, the view is transparent, a script hides parts of
 * the site, and the view is made opaque again when the page finishes.
 */
package com.cytavex.androidside.presentation.screen.home.livesupport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import shared.app.core.presentation.screen.web.ContactPageView;
import support.HelpLinks;
import app.currency2.LocaleUtils;
import common.helper.shared.util.PriceTextSetter;

public class LiveSupportWebFragment extends CytavexFragment implements ContactPageView  {

    @BindView(R.id.about_us_webView)
    public WebView webView;

    @BindView(R.id.back_imageView)
    public CytavexImageView backImg;
    /**
     * Null until loadData appends a language suffix to HelpLinks.CONTACT_URL.
     */
    public String url;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_support_web;
    }

    @Override
    public void loadData() {
        url = HelpLinks.CONTACT_URL;
        // Language code "tr" gives CONTACT_URL + "/tr" and "ro" gives CONTACT_URL + "/ro-ro"; any
        // other code, for example "de", falls back to CONTACT_URL + "/en-150".
        if(LocaleUtils.getLanguageCode(requireContext()).equals("tr")){
            url+="/tr";
        }else if(LocaleUtils.getLanguageCode(requireContext()).equals("ro")){
            url+="/ro-ro";
        }else{
            url+="/en-150";
        }
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(webView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies are dropped before the two preference cookies are set, and those two are
        // set for the final url with its suffix.
        cookieManager.removeSessionCookie();
        cookieManager.setCookie(url, "ob:" + "Currency" + "=" + CytavexApplication.sInstance.session.currencyReferenceCode);
        cookieManager.setCookie(url, "ob:" + "Culture" + "=" + CytavexApplication.sInstance.session.selectedAppLanguage);
        // Pushes the cookie changes to storage before any page is requested.
        cookieSyncManager.sync();

        WebSettings settings = PriceTextSetter.configure(webView, true, true, false, true);
        settings.setSavePassword(false);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Rechecked on every resource load, so the back image is visible only while there
                // is page history to return to.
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
                // hideLoading runs on every finished page, not only on the site's own pages.
                hideLoading();
                if (url.contains(HelpLinks.CYTAVEX_URL)) {
                    webView.loadUrl("javascript:$('.header').hide(); $('.footer').hide(); $('.brand').hide(); $('#zopimChatImage').hide();");
                    webView.setAlpha(1);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (url.contains(HelpLinks.CYTAVEX_URL)) {
                    // Opacity stays at zero until onPageFinished has queued the hide script and
                    // set alpha back to 1.
                    webView.setAlpha(0);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Routing example: a link to some other host lacks CONTACT_URL_WITHOUT_HTTP and
                // opens in an outside app. A link containing both CONTACT_URL_WITHOUT_HTTP and
                // CYTAVEX_URL is loaded in this WebView. A "tel:" link has no host, skips both
                // branches and opens the dialer.
                if (!TextUtils.isEmpty(Uri.parse(url).getHost()) && !url.contains(HelpLinks.CONTACT_URL_WITHOUT_HTTP)) {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else if (!TextUtils.isEmpty(Uri.parse(url).getHost()) && url.contains(HelpLinks.CYTAVEX_URL)) {
                    webView.loadUrl(url);
                }
                if (url.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                }

                // Always true, so the WebView never follows a link on its own; only the branches
                // above act, and a link with no host that is not "tel" does nothing.
                return true;
            }

        });

        webView.setOnKeyListener((v, keyCode, event) -> {
            // On key-down, back steps through page history and consumes the event; with no history
            // it returns false, so the host screen handles back.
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
    }

    @Override
    public void loadContactUrl() {
        // url is still null here unless loadData has already run.
        webView.loadUrl(url);
    }

    @Override
    public void onPageProgress(final int progress) {
    }

    /**
     * Takes the same history step as the hardware back key; with no history nothing happens.
     */
    @OnClick(R.id.back_imageView) public void onClickBack(){
        if (webView.canGoBack()){
            webView.goBack();
        }
    }

}
