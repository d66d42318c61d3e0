/*
 * Shows a web page whose address comes from the launching intent in a WebView, after replacing the
 * WebView cookies with the current session's login token, currency and language. onCreated does
 * this in a fixed order: it sets the title, clears and rewrites the cookies, configures the
 * WebView and its clients, and only then loads the page. The toolbar back image and the system
 * back key both go through onBackPressed, which walks back through the page history before
 * destroying the WebView and closing the screen. The superclass is used without a type argument,
 * so each use of binding is cast to FerryAboutUsBinding, which only works because inflateBinding
 * builds that type.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ferryjourneylist;

import app.binding.FerryAboutUsBinding;

import app.common.model.IntentKeys;

import app.currency2.FlightTextUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.payment.MultiWebViewClient;

import app.web.ModeWebChromeClient;

import com.cytavex.androidside.R;
import web.WebViewKeyListener;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FerryJourneyListActivity extends CytavexActivity {

    // The older screen's views, set by its _ViewBinding.
    WebView webView;
    /**
     * Neither field is read here; the live views are reached through binding.
     */
    CytavexImageView backImg;

    // The older binding's back click: the same web-history back as the toolbar button.
    void onClickBack() {
        onBackPressed();
    }


    /**
     * Url of the page shown in the web view, taken from the intent */
    public String journeyUrl;

    /**
     * Every 100 ms the script checks for window.zE; once it exists, it clears the id of the first
     * datalist element in the page and stops checking.
     */
    public static String cbotJavaScriptCode =
            "               var cb = setInterval(function () {\n" +
            "               if (window.zE) {\n" +
            "                   var list = document.querySelector('datalist');\n" +
            "                   list.id = '';\n" +
            "                   clearInterval(cb);\n" +
            "               }\n" +
            "           }, 100);";

    @Override
    public final void onCreated(Bundle savedInstanceState) {
        // The superclass runs first, before binding is used below.
        super.onCreated(savedInstanceState);

        // getStringExtra gives null when the intent has no such extra.
        journeyUrl=getIntent().getStringExtra(IntentKeys.FERRY_URL_CONSTANT);

        ((FerryAboutUsBinding) binding).ferryTabTitleTextview.setText(FlightTextUtils.getLocalizedHtml("home_tab_title_ferry"));
        // The sync instance must exist before CookieSyncManager.getInstance().sync() is called
        // further down.
        CookieSyncManager.createInstance(((FerryAboutUsBinding) binding).aboutUsWebView.getContext());

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Clears every stored cookie, with no completion callback, and flush writes the empty
        // store out, so no cookie from an earlier session reaches the page.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        // TextUtils.isEmpty is true for both null and "", so a guest session sends no token
        // cookie.
        if (!TextUtils.isEmpty(CytavexApplication.sInstance.session.token)){
            cookieManager.setCookie("https://www.ticket-portal.example/","ob:MobileFerryCookie="+CytavexApplication.sInstance.session.token);
        }

        // These two are written even when unset; concatenating a null reference gives the text
        // "null".
        cookieManager.setCookie("https://www.ticket-portal.example/","ob:Currency="+CytavexApplication.sInstance.session.currencyReferenceCode);
        cookieManager.setCookie("https://www.ticket-portal.example/","ob:Culture="+CytavexApplication.sInstance.session.selectedAppLanguage);


        CookieSyncManager.getInstance().sync();


        // JavaScript and DOM storage are switched on before loadUrl, so the first page load
        // already uses them.
        WebSettings webSettings = ((FerryAboutUsBinding) binding).aboutUsWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        ((FerryAboutUsBinding) binding).aboutUsWebView.setWebViewClient(new MultiWebViewClient(this,1));
        ((FerryAboutUsBinding) binding).aboutUsWebView.setOnKeyListener(new WebViewKeyListener(0));
        ((FerryAboutUsBinding) binding).aboutUsWebView.loadUrl(journeyUrl);



        ((FerryAboutUsBinding) binding).backImageView.setOnClickListener(view -> {
            onBackPressed();
        });
        ((FerryAboutUsBinding) binding).aboutUsWebView.setWebChromeClient(new ModeWebChromeClient(this,1));

    }

    @Override
    public final void onBackPressed() {
        // Back pages through the WebView history first and leaves the screen only when there is no
        // earlier page.
        if (((FerryAboutUsBinding) binding).aboutUsWebView.canGoBack()) {
            ((FerryAboutUsBinding) binding).aboutUsWebView.goBack();
        } else {
            ((FerryAboutUsBinding) binding).aboutUsWebView.destroy();
            // The WebView is destroyed before the superclass closes the activity, so it must not
            // be used after this point.
            super.onBackPressed();
        }
    }

    @Override
    public final int getThemeResId() {
        return com.cytavex.androidside.R.style.Cytavex_NoBar;
    }

    public final int getLayoutResource() {
        return R.raw.journey_web_page;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.ferry_about_us, null, false);
        // missingId always holds the id being looked up, so the exception names the first view
        // that is absent from the layout.
        int missingId = R.id.about_us_web_view;
        WebView aboutUsWebView = (WebView) ViewBindings.findChildViewById(view, R.id.about_us_web_view);
        if (aboutUsWebView != null) {
            missingId = R.id.back_image_view;
            CytavexImageView backImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.back_image_view);
            if (backImageView != null) {
                missingId = R.id.ferry_tab_title_textview;
                CytavexTextView ferryTabTitleTextview = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.ferry_tab_title_textview);
                if (ferryTabTitleTextview != null) {
                    return new FerryAboutUsBinding((LinearLayout) view, aboutUsWebView, backImageView, ferryTabTitleTextview);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The layout file must contain all three ids, or the screen fails at inflation.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
