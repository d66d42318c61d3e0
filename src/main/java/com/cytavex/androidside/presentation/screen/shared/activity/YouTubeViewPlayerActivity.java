package com.cytavex.androidside.presentation.screen.shared.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import app.binding.GenericWebViewBinding;
import app.common.model.IntentKeys;
import app.journeylist.holder.ClickDispatcher;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

/**
 * Plays a YouTube video (a hotel's video) full screen on a black background, through the
 * YouTube embed player in a WebView. The video id comes in VIDEO_ID_EXTRA, the title in
 * IntentKeys.TOOLBAR_TITLE.
 */
public class YouTubeViewPlayerActivity extends CytavexActivity<GenericWebViewBinding> {

    /** Extra holding the YouTube id of the video. */
    public static final String VIDEO_ID_EXTRA = "YOUTUBE_VIDEO_ID";

    private static final String EMBED_URL = "https://www.youtube.com/embed/";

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
        String title = getIntent().getStringExtra(IntentKeys.TOOLBAR_TITLE);
        binding.tabLabelTextview.setText(title != null ? title : "");
        binding.blackViewForYouTube.setVisibility(View.VISIBLE);
        binding.backImageView.setVisibility(View.VISIBLE);
        binding.backImageView.setOnClickListener(new ClickDispatcher(14, this));

        WebSettings settings = binding.genericWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        binding.genericWebView.setWebChromeClient(new WebChromeClient());
        String videoId = getIntent().getStringExtra(VIDEO_ID_EXTRA);
        if (!TextUtils.isEmpty(videoId)) {
            binding.genericWebView.loadUrl(EMBED_URL + videoId + "?autoplay=1");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The video stops when the screen is left.
        binding.genericWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.genericWebView.onResume();
    }
}
