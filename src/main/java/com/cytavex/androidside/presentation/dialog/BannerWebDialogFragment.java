/*
 * Shows a dialog that displays either a remote page or a snippet of raw HTML in a WebView, with an
 * optional title and a close button. Callers set isFullScreen before the fragment is created.
 * onCreate reads it to pick the full-screen style, and onStart reads it again to size the window.
 * Content comes from the fragment arguments: a URL is loaded directly, and when the URL is empty
 * the HTML source is wrapped with a text style and body tags.
 */
package com.cytavex.androidside.presentation.dialog;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.common.model.IntentKeys;
import util.StringResources;
import common.helper.shared.util.PriceTextSetter;

public class BannerWebDialogFragment extends DialogFragment {

    @BindView(R.id.dialog_webView)
    public WebView webView;
    @BindView(R.id.dialog_web_view_close_imageView)
    public CytavexImageView closeImageView;

    public CytavexSession session;

    /**
     * Read in onCreate and again in onStart, so a change made after creation alters only the
     * window size, not the dialog style.
     */
    public boolean isFullScreen;

    /**
     * Holds the URL argument, or the raw HTML source when the URL argument is empty.
     */
    public String url;

    @BindView(R.id.title)
    public CytavexTextView titleTv;

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    /**
     * Called from onStart, once the dialog window exists. Full screen fills both directions;
     * otherwise the window spans the width and its height wraps the content.
     */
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
        // The style only takes effect before the dialog is built, which is why it is chosen here
        // and why isFullScreen must already be set.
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
        String title=getArguments().getString("title");
        // A missing or empty title leaves the layout's own text in place.
        if(!TextUtils.isEmpty(title))
            titleTv.setText(title);
        if (StringResources.isNullOrEmpty(url)) {
            url = getArguments().getString(IntentKeys.WEB_VIEW_SOURCE);
            // Raw HTML gets body tags added when they are missing
            boolean appendBody = !url.toLowerCase().contains("<body>");
            // This check leaves out the closing '>', so any text containing '</body' counts as
            // already closed.
            boolean appendClosingBody = !url.toLowerCase().contains("</body");
            // Worked case: a source of <p>Hi</p> contains neither tag, so the loaded page is the
            // style block followed by <body><p>Hi</p></body>.
            webView.loadDataWithBaseURL(null, PriceTextSetter.newStringBuilder("<style type=\"text/css\">body {color: #5d686e;} a{color:#5d686e; text-decoration:none;}</style>")
                    .append(appendBody ? "<body>" : "")
                    .append(url)
                    .append(appendClosingBody ? "</body>" : "").toString(), "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(url);
        }
        // The rounded background replaces the window's own background each time the view is
        // created.
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.rounded_bg_for_banner);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowLayout();
    }

    public void setSession(CytavexSession session) {
        this.session = session;
    }

    public int getLayoutId() {
        return R.layout.fragment_banner_web_dialog;
    }

}
