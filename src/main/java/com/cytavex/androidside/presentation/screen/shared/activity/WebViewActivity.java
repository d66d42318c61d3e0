package com.cytavex.androidside.presentation.screen.shared.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import app.binding.GenericWebViewBinding;
import app.common.model.IntentKeys;
import app.hotel.KeyEventListener;
import app.journeylist.holder.ClickDispatcher;
import app.payment.MultiWebViewClient;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

/**
 * A web page inside the app (car-pooling offers, partner pages). The address comes in
 * URL_EXTRA (or IntentKeys.WEB_VIEW_URL), the title in IntentKeys.TOOLBAR_TITLE or
 * IntentKeys.WEB_VIEW_TITLE. The back arrow shows while the page has history.
 */
public class WebViewActivity extends CytavexActivity<GenericWebViewBinding> {

    /** Request code of screens started for a result from this page. */
    public static final int REQUEST_CODE = 1002;

    /** Extra holding the address of the page to show. */
    public static final String URL_EXTRA = "WEB_VIEW_ACTIVITY_URL";

    @Override
    public int getThemeResId() {
        return R.style.Cytavex_NoBar;
    }

    @Override
    public GenericWebViewBinding inflateBinding() {
        return GenericWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isFinishing()) {
            return;
        }
        Intent intent = getIntent();
        String title = intent.getStringExtra(IntentKeys.TOOLBAR_TITLE);
        if (title == null) {
            title = intent.getStringExtra(IntentKeys.WEB_VIEW_TITLE);
        }
        binding.tabLabelTextview.setText(title != null ? title : "");
        binding.blackViewForYouTube.setVisibility(View.GONE);
        binding.backImageView.setVisibility(View.GONE);
        binding.backImageView.setOnClickListener(new ClickDispatcher(13, this));

        WebSettings settings = binding.genericWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.genericWebView.setWebViewClient(new MultiWebViewClient(this, 3));
        binding.genericWebView.setOnKeyListener(new KeyEventListener(1, this));

        String url = intent.getStringExtra(URL_EXTRA);
        if (TextUtils.isEmpty(url)) {
            url = intent.getStringExtra(IntentKeys.WEB_VIEW_URL);
        }
        if (!TextUtils.isEmpty(url)) {
            binding.genericWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.genericWebView.canGoBack()) {
            binding.genericWebView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
