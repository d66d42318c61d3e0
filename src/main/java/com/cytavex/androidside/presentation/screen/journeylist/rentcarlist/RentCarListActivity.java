/*
 * Shows the car rental page from the intent's address in a WebView, with the session's token,
 * currency and language set as cookies beforehand. The binding type is a type argument of the
 * superclass, so no casts are needed. Only session cookies are cleared here, so persistent cookies
 * from earlier visits stay. The token cookie goes to a different host, under a different name,
 * than the currency and language cookies. The back key in the WebView, the toolbar image and
 * onBackPressed all step back through the page history first.
 */
package com.cytavex.androidside.presentation.screen.journeylist.rentcarlist;

import app.binding.AboutUsWebBinding2;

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

import android.view.KeyEvent;
import com.cytavex.androidside.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class RentCarListActivity extends CytavexActivity<AboutUsWebBinding2> {

    // The older screen's views, set by its _ViewBinding.
    WebView webView;
    /**
     * Neither field is read here; the views come from binding.
     */
    CytavexImageView backImg;

    // The older binding's back click: the same web-history back as the toolbar button.
    void onClickBack() {
        onBackPressed();
    }

    /**
     * Not read by the code in this class.
     */
    public static final int defaultCode=0;

    /**
     * Url of the page shown in the web view, taken from the intent */
    public String rentCarUrl;

    @Override
    protected final void onCreated(Bundle savedInstanceState) {
        binding.carTabLabelTextview.setText(FlightTextUtils.getLocalizedHtml("home_tab_title_car"));
        // The value is null when the intent lacks this extra.
        rentCarUrl=getIntent().getStringExtra(IntentKeys.RENT_CAR_URL_CONSTANT);
        CookieSyncManager.createInstance(binding.aboutUsWebView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Unlike the ferry screen, this removes only session cookies and keeps persistent ones.
        cookieManager.removeSessionCookie();

        if (!TextUtils.isEmpty(CytavexApplication.sInstance.session.token)){
            // The login token is sent only for a signed-in session and only to the rental host,
            // while the currency and language cookies below go to the main portal host.
            cookieManager.setCookie("https://arac-kiralama.ticket-portal.example/","ob:RentACarUser="+CytavexApplication.sInstance.session.token);
        }

        cookieManager.setCookie("https://www.ticket-portal.example/","ob:Currency="+CytavexApplication.sInstance.session.currencyReferenceCode);
        cookieManager.setCookie("https://www.ticket-portal.example/","ob:Culture="+CytavexApplication.sInstance.session.selectedAppLanguage);

        // Pushes the cookies written above to storage before the page is requested.
        CookieSyncManager.getInstance().sync();

        WebSettings webSettings = binding.aboutUsWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        binding.aboutUsWebView.setWebViewClient(new MultiWebViewClient(this,9));
        binding.aboutUsWebView.setOnKeyListener((view, keyCode, event) -> {
            // The back key steps back in the page history while there is one.
            WebView webView = (WebView) view;
            // The listener returns true only on key release when history exists, so that release
            // is consumed; every other key event returns false and passes on to other handlers.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        });
        binding.aboutUsWebView.loadUrl(rentCarUrl);

        binding.backImageView.setOnClickListener(view -> {

            onBackPressed();

        });

    }

    @Override
    public final void onBackPressed() {
        // When there is no earlier page, the WebView is destroyed and the activity closes.
        if (binding.aboutUsWebView.canGoBack()) {
            binding.aboutUsWebView.goBack();
        } else {
            binding.aboutUsWebView.destroy();
            super.onBackPressed();
        }
    }


    @Override
    public final int getThemeResId() {
        return R.style.Cytavex_NoBar;
    }

    public final int getLayoutResource() {
        return R.raw.journey_web_page;
    }

    @Override
    public final AboutUsWebBinding2 inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.about_us_web2, null, false);
        // missingId follows each lookup, so the exception names the first required view that is
        // absent.
        int missingId = R.id.about_us_web_view;
        WebView aboutUsWebView = (WebView) ViewBindings.findChildViewById(view, R.id.about_us_web_view);
        if (aboutUsWebView != null) {
            missingId = R.id.back_image_view;
            CytavexImageView backImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.back_image_view);
            if (backImageView != null) {
                missingId = R.id.car_tab_label_textview;
                CytavexTextView carTabLabelTextview = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.car_tab_label_textview);
                if (carTabLabelTextview != null) {
                    return new AboutUsWebBinding2((LinearLayout) view, aboutUsWebView, backImageView, carTabLabelTextview);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Any missing id in about_us_web2 stops the screen at inflation.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
