package com.cytavex.androidside.presentation.screen.aboutus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.AboutUsBinding2;
import app.common.model.IntentKeys;
import app.home.ActivityResultDispatcher;
import app.payment.MultiWebViewClient;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.livesupport.FileChooserChromeClient;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * A static page (about us, terms, privacy, help articles) in a WebView. It shows either the HTML
 * handed over in IntentKeys.WEB_VIEW_SOURCE or the page at IntentKeys.WEB_VIEW_URL, under the
 * title in IntentKeys.WEB_VIEW_TITLE. Pages may ask for a file; the pick comes back through
 * attachLauncher.
 */
public class AboutUsStaticActivity extends CytavexActivity<AboutUsBinding2> {

    private ValueCallback<Uri[]> mFilePathCallback;
    private Uri mPhotoUri;

    /** Registered while the activity is constructed, as activity-result launchers must be. */
    private final ActivityResultLauncher<Intent> attachLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultDispatcher(13, this));

    @Override
    public int getThemeResId() {
        return R.style.Cytavex_NoBar;
    }

    @Override
    public AboutUsBinding2 inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_about_us_static, null);
        return new AboutUsBinding2((LinearLayout) root, (WebView) root.findViewById(R.id.about_us_web_view),
                (FrameLayout) root.findViewById(R.id.token_error_container), (CytavexToolbar) root.findViewById(R.id.toolbar));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isFinishing()) {
            return;
        }
        Intent intent = getIntent();
        String title = intent.getStringExtra(IntentKeys.WEB_VIEW_TITLE);
        if (title != null) {
            binding.toolbar.setToolbarTitle(title);
        }
        WebSettings settings = binding.aboutUsWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        binding.aboutUsWebView.setWebViewClient(new MultiWebViewClient(this, 6));
        binding.aboutUsWebView.setWebChromeClient(new FileChooserChromeClient(this));

        String source = intent.getStringExtra(IntentKeys.WEB_VIEW_SOURCE);
        if (!TextUtils.isEmpty(source)) {
            binding.aboutUsWebView.loadDataWithBaseURL(null, source, "text/html", "UTF-8", null);
        } else {
            String url = intent.getStringExtra(IntentKeys.WEB_VIEW_URL);
            if (!TextUtils.isEmpty(url)) {
                // The loading indicator goes when MultiWebViewClient sees the page finished.
                showLoading();
                binding.aboutUsWebView.loadUrl(url);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.aboutUsWebView.canGoBack()) {
            binding.aboutUsWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    /** Shows the loading indicator while a page loads. */
    public final void showLoading() {
        ((app.loading.IndicatorPresenterImpl) this.indicatorPresenter).showLoading();
    }

    /** Hides the loading indicator; called once the page has finished. */
    public final void hideProgress() {
        ((app.loading.IndicatorPresenterImpl) this.indicatorPresenter).hideIndicator();
    }

    /**
     * Hands the picked file, or else the captured photo, to the page's file chooser; a cancelled
     * pick answers null so the chooser is released.
     */
    public static void handleActivityResult(AboutUsStaticActivity activity, ActivityResult result) {
        if (activity.mFilePathCallback == null) {
            return;
        }
        Uri[] picked = null;
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null && data.getData() != null) {
                picked = new Uri[]{data.getData()};
            } else if (activity.mPhotoUri != null) {
                picked = new Uri[]{activity.mPhotoUri};
            }
        }
        activity.mFilePathCallback.onReceiveValue(picked);
        activity.mFilePathCallback = null;
    }

    public static ActivityResultLauncher getAttachLauncher(AboutUsStaticActivity activity) {
        return activity.attachLauncher;
    }

    public static void setFilePathCallback(AboutUsStaticActivity activity, ValueCallback filePathCallback) {
        activity.mFilePathCallback = filePathCallback;
    }

    public static void setPhotoUri(AboutUsStaticActivity activity, Uri photoUri) {
        activity.mPhotoUri = photoUri;
    }
}
