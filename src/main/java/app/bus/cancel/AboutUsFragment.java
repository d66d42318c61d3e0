/*
 * Prepares a WebView screen so the site sees the user's session settings. onDataReady writes the
 * session's currency and app language into the site's cookies, then enables DOM storage,
 * JavaScript and pinch zoom with no on-screen zoom buttons, and turns off saved passwords. It then
 * hides the title bar and wires the page client, the hardware-key handling and the back button.
 * onSessionReady does nothing, so all of this waits for the data-ready callback. The view comes
 * from AboutUsWebBinding, inflated in createBinding.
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
import app.dialog2.ClickDispatcher;
import app.insurance.BaseFragment;
import app.payment.MultiWebViewClient;
import web.WebViewKeyListener;

import com.cytavex.androidside.CytavexApplication;

public class AboutUsFragment extends BaseFragment<AboutUsWebBinding> {
    /**
     * Left empty: nothing here depends on the session callback, so all setup runs in onDataReady.
     */
    @Override
    public final void onSessionReady() {
    }

    @Override
    public final void onDataReady() {
        // The sync manager is created before the cookies are written so that createInstance.sync()
        // below can flush them. Session cookies are cleared first, so only persistent cookies and
        // the two preference cookies set here reach the site.
        CookieSyncManager createInstance = CookieSyncManager.createInstance(this.binding.aboutUsWebView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.setCookie("https://www.travelapp.example/", "ob:Currency=" + CytavexApplication.sInstance.session.currencyReferenceCode);
        cookieManager.setCookie("https://www.travelapp.example/", "ob:Culture=" + CytavexApplication.sInstance.session.selectedAppLanguage);
        createInstance.sync();
        WebSettings settings = this.binding.aboutUsWebView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        this.binding.webviewTitle.setVisibility(View.GONE);
        this.binding.aboutUsWebView.setWebViewClient(new MultiWebViewClient(this, 7));
        this.binding.aboutUsWebView.setOnKeyListener(new WebViewKeyListener(3));
        this.binding.backImageView.setOnClickListener(new ClickDispatcher(6, this));
    }

    /**
     * Inflates the shared web layout into the container; BaseFragment exposes the result as
     * this.binding, which onDataReady reads.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return AboutUsWebBinding.inflate(layoutInflater, viewGroup);
    }
}
