/*
 * Shows a dialog with a WebView and a close button. It loads the URL argument or, when that is
 * empty, the raw HTML source argument unchanged. isFullScreen must be set before the fragment is
 * created, because onCreate uses it to pick the full-screen style and onStart uses it to size the
 * window.
 */
package com.cytavex.androidside.presentation.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import app.common.model.IntentKeys;
import util.StringResources;
import common.helper.shared.util.PriceTextSetter;

public class WebViewDialogFragment extends DialogFragment {

    @BindView(R.id.dialog_webView)
    public WebView webView;
    @BindView(R.id.dialog_web_view_close_imageView)
    public CytavexImageView closeImageView;

    /**
     * When true, the window fills both directions; otherwise it spans the width and its height
     * wraps the content.
     */
    public boolean isFullScreen;

    public String url;

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public void applyWindowLayout() {
        Window window = getDialog().getWindow();

        if (window == null) {
            return;
        }

        if (isFullScreen) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only applies before the dialog is built, which is why the flag is checked here
        // rather than later.
        if (isFullScreen) {
            setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragment);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);

        closeImageView.setOnClickListener(v -> {
            dismiss();
        });

        PriceTextSetter.configure(webView, true, true, false, true)
                .setSavePassword(false);

        url = getArguments().getString(IntentKeys.WEB_VIEW_URL);

        // An empty or missing URL falls back to the source argument.
        if (StringResources.isNullOrEmpty(url)) {
            url = getArguments().getString(IntentKeys.WEB_VIEW_SOURCE);
            // Unlike the banner dialog, this loads the HTML exactly as given, with no added style
            // or body tags.
            webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(url);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized on every start, once the dialog window exists.
        applyWindowLayout();
    }

    public void setSession(CytavexSession session) {
    }

    public int getLayoutId() {
        return R.layout.fragment_web_view_dialog;
    }

}
