/*
 * Shows either a web page or raw HTML inside a dialog that has a close icon. Once the view exists,
 * the URL is read from the fragment arguments. When a URL is present, currency and culture cookies
 * are taken from the app session and set for that URL, the web view is configured, and the URL is
 * loaded. Without a URL, the HTML source argument is loaded instead. Arguments must be set before
 * the view is created.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.fragment;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import butterknife.BindView;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import app.common.model.IntentKeys;
import app.client.core.ui.base.BaseDialogFragment;
import util.StringResources;

public class PaymentWebViewDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_webView)
    public WebView webView;

    @BindView(R.id.dialog_web_view_close_imageView)
    public CytavexImageView closeImageView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view_dialog;
    }

    /**
     * Left empty; all loading happens in onViewCreated.
     */
    @Override
    public void onContentLoaded() {

    }

    @Override
    public void onViewCreated(View root) {
        super.onViewCreated(root);

        closeImageView.setOnClickListener(v -> {
            dismissDialog();
        });


        // getArguments() is used unchecked, so the fragment must be created with arguments; a
        // missing URL key yields null, which the empty checks below send to the HTML branch.
        String url = getArguments().getString(IntentKeys.WEB_VIEW_URL);

        // Cookies are set before anything loads, so the first request already carries them. Each
        // setCookie call passes the page URL and a name=value pair.
        CookieSyncManager.createInstance(CytavexApplication.sInstance);
        CookieManager cookieManager = CookieManager.getInstance();
        if (!StringResources.isNullOrEmpty(url)) {
            cookieManager.setCookie(url, "ob:Currency=" + CytavexApplication.sInstance.session.currencyReferenceCode);
            cookieManager.setCookie(url, "ob:Culture=" + CytavexApplication.sInstance.session.selectedAppLanguage);
        }
        // Flushes the cookies set above so they are in place before loadUrl runs.
        CookieSyncManager.getInstance().sync();

        // The web view and four flags go to PriceTextSetter.configure, and password saving is
        // switched off on the object it returns.
        common.helper.shared.util.PriceTextSetter.configure(webView, true, true, false, true).setSavePassword(false);

        // Without a URL, the page is rendered from the passed HTML source
        if (StringResources.isNullOrEmpty(url)) {
            String source = getArguments().getString(IntentKeys.WEB_VIEW_SOURCE);
            // A null encoding tells loadData the data is not base64.
            webView.loadData(source, "text/html; charset=UTF-8", null);
        } else {
            webView.loadUrl(url);
        }
    }
}
