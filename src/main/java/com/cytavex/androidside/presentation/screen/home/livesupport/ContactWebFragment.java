/*
 * Shows the contact page in a WebView inside a home tab and lets that page attach files.
 * onDataReady builds the language-specific URL, seeds the portal's cookies with the session's
 * currency and language, configures the WebView and installs its clients, and onRefresh loads the
 * URL built there. When the page asks for a file, FileChooserChromeClient stores the page's
 * callback and the camera photo location on this fragment through the static setters and starts
 * the attach launcher. handleAttachResult then answers that callback from the activity result, so
 * both fields must be set before a result arrives.
 */
package com.cytavex.androidside.presentation.screen.home.livesupport;

import app.home.ActivityResultDispatcher;
import app.home.HomeCallbacks;

import app.journeylist.holder.ClickDispatcher;

import app.currency2.FlightTextUtils;
import app.currency2.LocaleHelper;

import app.insurance.BaseFragment;

import app.payment.MultiWebViewClient;

import support.HelpLinks;

import app.binding.AboutUsWebBinding;

import web.WebViewKeyListener;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.CytavexApplication;

public class ContactWebFragment extends BaseFragment<AboutUsWebBinding> implements HomeCallbacks {

    /**
     * Set only by onDataReady and read by onRefresh, so a refresh loads the URL for the language
     * that was saved when the data was last ready.
     */
    public String contactUrl;
    /**
     * The page's pending file-chooser callback; handleAttachResult answers it either with a
     * one-element Uri array or with null.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Where a camera capture is expected to land; used when the result carries no picked Uri.
     */
    private Uri mPhotoUri;
    /**
     * Registered in the field initializer so registration happens while the fragment is
     * constructed, which the activity result API requires before the fragment is created.
     */
    private final ActivityResultLauncher attachLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultDispatcher(10, this));

    /**
     * Hands the picked file, or else the captured photo, to the web page's file chooser.
     */
    public static void handleAttachResult(ContactWebFragment fragment, ActivityResult result) {
        // -1 is Activity.RESULT_OK; a cancelled or failed pick answers null so the page's chooser
        // is released. Each path below calls the callback exactly once.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data == null) {
                // A successful result with no Intent is a camera capture written to the photo location.
                fragment.mFilePathCallback.onReceiveValue(fragment.mPhotoUri != null ? new Uri[]{fragment.mPhotoUri} : null);
                return;
            }
            Uri uri = data.getData();
            // A picked document wins over the photo location; with neither, null is sent.
            if (uri != null) {
                fragment.mFilePathCallback.onReceiveValue(new Uri[]{uri});
            } else if (fragment.mPhotoUri != null) {
                fragment.mFilePathCallback.onReceiveValue(new Uri[]{fragment.mPhotoUri});
            } else {
                fragment.mFilePathCallback.onReceiveValue(null);
            }
        } else {
            fragment.mFilePathCallback.onReceiveValue(null);
        }
    }

    public static ActivityResultLauncher getAttachLauncher(ContactWebFragment fragment) {
        return fragment.attachLauncher;
    }

    public static void setFilePathCallback(ContactWebFragment fragment, ValueCallback filePathCallback) {
        fragment.mFilePathCallback = filePathCallback;
    }

    public static void setPhotoUri(ContactWebFragment fragment, Uri photoUri) {
        fragment.mPhotoUri = photoUri;
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater inflater, final ViewGroup container) {
        return AboutUsWebBinding.inflate(inflater, container);
    }

    @Override
    public final void onDataReady() {
        binding.helpTitleTextview.setText(FlightTextUtils.getLocalizedHtml("account_help_label"));

        contactUrl = HelpLinks.CONTACT_URL;
        // Each listed language maps to its own path suffix; for example a saved "ro" gives
        // CONTACT_URL + "/ro-ro", and any language not listed, including English, gives "/en-150".
        if (LocaleHelper.getSavedLanguage(requireContext()).equals("tr")) {
            contactUrl = contactUrl + "/tr";
        } else if (LocaleHelper.getSavedLanguage(requireContext()).equals("ro")) {
            contactUrl = contactUrl + "/ro-ro";
        } else if (LocaleHelper.getSavedLanguage(requireContext()).equals("bg")) {
            contactUrl = contactUrl + "/bg";
        } else if (LocaleHelper.getSavedLanguage(requireContext()).equals("es")) {
            contactUrl = contactUrl + "/es";
        } else if (LocaleHelper.getSavedLanguage(requireContext()).equals("ru")) {
            contactUrl = contactUrl + "/ru";
        } else if (LocaleHelper.getSavedLanguage(requireContext()).equals("sr")) {
            contactUrl = contactUrl + "/sr";
        } else {
            contactUrl = contactUrl + "/en-150";
        }

        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(binding.aboutUsWebView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies are removed before the new values are set, so the page sees the currency
        // and culture of the current session.
        cookieManager.removeSessionCookie();
        cookieManager.setCookie("https://www.ticket-portal.example/",
                "ob:Currency=" + CytavexApplication.sInstance.session.currencyReferenceCode);
        cookieManager.setCookie("https://www.ticket-portal.example/",
                "ob:Culture=" + CytavexApplication.sInstance.session.selectedAppLanguage);
        // Pushes the cookie changes to storage before the page is loaded.
        cookieSyncManager.sync();

        WebSettings webSettings = binding.aboutUsWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // The page runs with JavaScript and DOM storage; zoom works by gesture while the on-screen
        // zoom controls stay hidden.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);


        binding.aboutUsWebView.setWebViewClient(new MultiWebViewClient(this, 5));
        // Routes the page's file requests back to this fragment through mode 0 of the chrome
        // client.
        binding.aboutUsWebView.setWebChromeClient(new FileChooserChromeClient(this, requireContext()));
        binding.aboutUsWebView.setOnKeyListener(new WebViewKeyListener(1));

        binding.backImageView.setOnClickListener(new ClickDispatcher(27, this));
    }

    @Override
    public final void onTabSelected(final int position) {
    }

    @Override
    public final void onRefresh() {
        // The binding is null when the view is gone, and a refresh then does nothing.
        if (binding != null) {
            binding.aboutUsWebView.loadUrl(contactUrl);
        }
    }
}
