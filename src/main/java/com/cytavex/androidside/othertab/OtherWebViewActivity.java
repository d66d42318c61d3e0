/*
 * Shows a web page or an HTML string in a WebView, titled by the pageName extra. onCreate binds
 * views, sets up the toolbar, enables JavaScript, and loads url if present, otherwise HTML. When
 * pageName equals kullanimKosullari or gizlilikSozlesmesi, the WebView stays invisible until
 * PageWebViewClient.onPageFinished reveals it and clears an element through a JavaScript url. A
 * chrome client drives the progress bar, and the back key walks the WebView history.
 */
package com.cytavex.androidside.othertab;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.BaseActivity;

@SuppressLint("SetJavaScriptEnabled")
public class OtherWebViewActivity extends BaseActivity {
    private String pageName;
    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.progressBar2) ProgressBar progresBar;
    @BindString(R.string.kullanim_kosullari) String kullanimKosullari;
    @BindString(R.string.gizlilik_sozlesmesi) String gizlilikSozlesmesi;
    @BindString(R.string.cytavex) String cytaVex;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in effect when the window is created.
        setTheme(R.style.AppThemeNoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_web_view);
        ButterKnife.bind(this);
        Bundle extras =getIntent().getExtras();

        pageName = extras.getString("pageName");
        setupToolbar(this, (Toolbar) findViewById(R.id.my_awesome_toolbar), pageName);
        FlurryAgent.logEvent(pageName + " ekranına girdi.");
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // url wins when both keys exist; with neither key, the WebView loads nothing.
        if(extras.containsKey("url")) {
            webView.loadUrl(extras.getString("url"));
        } else if(extras.containsKey("HTML")) {
            webView.loadDataWithBaseURL(null, extras.getString("HTML"), "text/html", "UTF-8", null);
        }


        if(pageName.equals(kullanimKosullari) || pageName.equals(gizlilikSozlesmesi)){
            webView.setVisibility(View.INVISIBLE);

        }


        // This client replaces the plain WebChromeClient set above. It shows the progress bar
        // while progress is below 100 if the bar was gone, and hides it at exactly 100.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                if (progress < 100 && progresBar.getVisibility() == ProgressBar.GONE) {
                    progresBar.setVisibility(ProgressBar.VISIBLE);
                }

                if (progress == 100) {
                    progresBar.setVisibility(ProgressBar.GONE);
                }
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history; only when there is no history does the
        // activity handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the url in this same WebView and returning true keeps every followed link
            // inside the activity.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // cytaVex also gets the element cleared, but its WebView was never hidden, so setting
            // VISIBLE changes nothing for it.
            if (pageName.equals(kullanimKosullari) || pageName.equals(gizlilikSozlesmesi) || pageName.equals(cytaVex)) {
                webView.setVisibility(View.VISIBLE);
                String javascript = "javascript:document.getElementById(\"jumbotron-cytavex\").innerHTML = \"\";void(0);";
                view.loadUrl(javascript);
            }

    }
    }
}
