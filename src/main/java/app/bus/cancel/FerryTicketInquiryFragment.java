/*
 * Shows the ferry ticket inquiry web page in the shared web layout. onDataReady hides the title,
 * writes the session's currency and app language into the site's cookies, and enables DOM storage,
 * JavaScript and pinch zoom with no zoom buttons. It then wires the page client, key handling and
 * back button. Last, it picks the page from the saved language, keeps the choice in
 * selectedLanguage and url, and loads it. Both fields are written again on each onDataReady call.
 */
package app.bus.cancel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import app.binding.AboutUsWebBinding;
import app.currency2.LocaleHelper;
import app.currency2.LocaleUtils;
import app.dialog2.ClickDispatcher;
import app.insurance.BaseFragment;
import app.payment.MultiWebViewClient;
import app.runtime.tasks.ListUtils;
import web.WebViewKeyListener;

import com.cytavex.androidside.CytavexApplication;

import kotlin.jvm.internal.Intrinsics;

public final class FerryTicketInquiryFragment extends BaseFragment<AboutUsWebBinding> {
    /**
     * Last saved language read by onDataReady; it may be null.
     */
    private String selectedLanguage;
    /**
     * Page address chosen from selectedLanguage and loaded right after.
     */
    private String url;

    @Override
    public final void onDataReady() {
        this.binding.webviewTitle.setVisibility(View.GONE);
        // Created before the cookies are written so that the sync() call can flush them. Clearing
        // session cookies first leaves only the persistent cookies and the two preference cookies.
        CookieSyncManager createInstance = CookieSyncManager.createInstance(this.binding.aboutUsWebView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.setCookie("https://www.travelapp.example/", "ob:Currency=" + CytavexApplication.sInstance.session.currencyReferenceCode);
        cookieManager.setCookie("https://www.travelapp.example/", "ob:Culture=" + CytavexApplication.sInstance.session.selectedAppLanguage);
        createInstance.sync();
        WebSettings settings = this.binding.aboutUsWebView.getSettings();
        // Throws NullPointerException if the WebView returns no settings, before any setting is
        // changed.
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        this.binding.aboutUsWebView.setWebViewClient(new MultiWebViewClient(this, 8));
        this.binding.aboutUsWebView.setOnKeyListener(new WebViewKeyListener(4));
        this.binding.backImageView.setOnClickListener(new ClickDispatcher(7, this));
        // The saved language picks the page below (as in HomeTicketsPagerFragment).
        this.selectedLanguage = LocaleHelper.getSavedLanguage(getContext());
        // The comparisons are null-safe, so a null or unknown language gets the fixed address.
        // Example: "de" fails all five checks and gets the fixed page. "en" gets
        // LocaleUtils.getBaseUrl() joined with "ferry-ticket-inquiry".
        if (!Intrinsics.areEqual(this.selectedLanguage, "ro") && !Intrinsics.areEqual(this.selectedLanguage, "en") && !Intrinsics.areEqual(this.selectedLanguage, "es") && !Intrinsics.areEqual(this.selectedLanguage, "bg") && !Intrinsics.areEqual(this.selectedLanguage, "ru")) {
            this.url = "https://www.travelapp.example/feribot-bileti-sorgulama";
        } else {
            this.url = ListUtils.concat(LocaleUtils.getBaseUrl(), "ferry-ticket-inquiry");
        }
        String str = this.url;
        // Only a non-null address is loaded.
        if (str != null) {
            this.binding.aboutUsWebView.loadUrl(str);
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // A null inflater throws NullPointerException; a null container is passed through to
        // inflate.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return AboutUsWebBinding.inflate(inflater, container);
    }
}
