/*
 * Runs a full-screen support chat page in a WebView and links the page's chat widget to the app
 * through a JavaScript bridge and a session event stream. onCreateView configures the WebView and
 * loads the URL argument. When activity and its session are set, it registers the bridge as
 * appInterface and subscribes to session events that drive the progress bar, unread count, chat
 * button state and dismissal. After every page load, two scripts poll until the widget appears,
 * then register event handlers and disable the popout button. Page file picks go out through
 * startActivityForResult and come back through onActivityResult.
 */
package com.cytavex.androidside.presentation.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import app.common.model.IntentKeys;
import support.HelpLinks;
import analytics.WebBridge;
import event.EventMessage;
import io.reactivex.disposables.Disposable;

public class LiveSupportWebFragment extends DialogFragment {

    /**
     * Request code checked in onActivityResult below API 21, where the single-Uri mUploadMessage
     * callback is answered.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    // Registers chat widget handlers that report widget events to the app interface
    public static String javaScriptCode="function addMessageHandlers() {\n" +
            "                window.zE('webWidget:on', 'close', function() {\n" +
            "                    console.log('The widget has been closed!');\n" +
            "                    window.appInterface.postMessage(\"dismiss\");\n" +
            "                 });\n" +
            "                window.zE('webWidget:on', 'open', function() {\n" +
            "                    console.log('The widget has been opened!');\n" +
            "                    window.appInterface.postMessage(\"open\");\n" +
            "                });\n" +
            "                window.zE('webWidget:on', 'chat:connected', function() {\n" +
            "                    console.log('The widget has been opened!');\n" +
            "                    window.appInterface.postMessage(\"firstOpen\");\n" +
            "                });\n" +
            "                window.zE('webWidget:on', 'chat:unreadMessages', function(number) {\n" +
            "                    console.log(`It seems you have ${number} unread messages!`);\n" +
            "                    window.appInterface.postMessage(number);\n" +
            "                });\n" +
            "                window.zE('webWidget:on', 'chat:end', function() {\n" +
            "                    console.log('successfully ended a Zendesk Chat session!');\n" +
            "                    window.appInterface.postMessage(\"end\");\n" +
            "                });\n" +
            "            }\n" +
            "            var z = setInterval(function () {\n" +
            "               if (window.zE) {\n" +
            "                   window.zE('webWidget', 'chat:addTags', 'androidapp, {page}');\n" +
            "                   addMessageHandlers();\n" +
            "                   console.log('handler:OK');\n" +
            "                   clearInterval(z);\n" +
            "               }\n" +
            "           }, 100);";

    // Disables the widget's popout button
    public static String hideAction="var d = setInterval(function () {\n" +
            "                     if (window.zE) {                       window.zESettings = {                        webWidget: {                           navigation: {                               popoutButton: {                                   enabled: false                                    }                               }                           }                       };                   clearInterval(d);\n" +
            "                   }           }, 100);";

    /**
     * Request code used by onShowFileChooser and matched in onActivityResult on API 21 and above.
     */
    public final static int REQUEST_SELECT_FILE = 100;

    @BindView(R.id.dialog_webView)
    public WebView webView;
    @BindView(R.id.progress)
    public ProgressBar progress;

    /**
     * Must be assigned before the view is created. When it or its session is null, no bridge or
     * event subscription is set up and the progress bar stays visible.
     */
    public CytavexActivity activity;
    /**
     * Single-Uri upload callback, answered only on the pre-Lollipop branch of onActivityResult.
     */
    public ValueCallback<Uri> mUploadMessage;

    /**
     * Holds at most one pending file-chooser callback. onShowFileChooser sets it, and it is
     * cleared once a result arrives or the chooser cannot open.
     */
    public ValueCallback<Uri[]> uploadMessage;

    /**
     * Replaces the {page} placeholder in the chat tags. When it is empty, the script runs with the
     * placeholder left in.
     */
    public String page;

    // The chat's event subscription, released with the view that it acts on.
    private Disposable disposable;
    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSavePassword(false);

        // Mixed-content mode exists only from API 21, so older versions skip it; both branches use
        // a hardware layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
                // Double check that we don't have any existing callbacks
                if (uploadMessage != null) {
                    // Answering the earlier request with null ends it, so the page is not left
                    // waiting on a callback that will never be used.
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePath;

                // createIntent builds a picker intent from the page's file input parameters.
                final Intent intent = fileChooserParams.createIntent();

                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (final ActivityNotFoundException error) {

                    uploadMessage = null;

                    Toast.makeText(activity, "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    // Returning false after clearing the callback tells the WebView no chooser was
                    // shown, so it does not wait for this callback.
                    return false;
                }

                // Returning true promises the WebView that uploadMessage will be answered later,
                // in onActivityResult.
                return true;
            }

        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page finish, so both scripts are injected again on each
                // navigation. Each script polls every 100 ms until window.zE exists, then does its
                // work and stops polling.
                if(!TextUtils.isEmpty(javaScriptCode)&& javaScriptCode.contains("{page}")&&!TextUtils.isEmpty(page)) {
                    // Worked case: with page set to checkout, the tag call becomes chat:addTags
                    // with 'androidapp, checkout'.
                    webView.evaluateJavascript(javaScriptCode.replace("{page}", page), null);
                }else{
                    // With no page value, the literal {page} text stays in the tag list.
                    webView.evaluateJavascript(javaScriptCode, null);
                }
                // The second script sets the widget settings so its popout button is disabled once
                // the widget is present.
                webView.evaluateJavascript(hideAction,null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL with a host opens externally unless its text holds the contact URL; such a
                // URL loads here only when its host is the contact URL's host.
                if (!TextUtils.isEmpty(Uri.parse(url).getHost()) && !url.contains(HelpLinks.CONTACT_URL_WITHOUT_HTTP)) {
                    try {
                        // ACTION_VIEW hands the link to any app that handles it; if none exists,
                        // the exception is swallowed and the link is not opened.
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (final ActivityNotFoundException error) {
                        // No installed app can open this link.
                    }
                    // Returning true stops the WebView from loading the link itself.
                    return true;
                }else if(!TextUtils.isEmpty(Uri.parse(url).getHost()) && Uri.parse(url).getHost().equalsIgnoreCase(Uri.parse(HelpLinks.CONTACT_URL).getHost())) {
                    // Loading explicitly and then returning true keeps pages on the contact host
                    // inside this WebView.
                    webView.loadUrl(url);
                    return true;
                }
                // Every other URL is blocked without further action, including URLs with no host
                // and URLs that mention the contact URL under a different host.
                return true;
            }
        });
        final String url = getArguments().getString(IntentKeys.WEB_VIEW_URL);
        webView.loadUrl(url);
        // The progress bar stays visible until the widget reports firstOpen.
        progress.setVisibility(View.VISIBLE);
        if(activity!=null && activity.session!=null) {
            // When isClickecLiveSupport is set, the session's existing bridge is reused; otherwise
            // a new WebBridge replaces it.
            if(!activity.session.isClickecLiveSupport)
            activity.session.webAppInterface = new WebBridge();
            // The name appInterface must match window.appInterface in the injected script, which
            // posts its widget events through it.
            webView.addJavascriptInterface(activity.session.webAppInterface, "appInterface");
            // The handlers are posted to the UI thread because they touch views and dismiss the
            // dialog. The subscription is disposed in onDestroyView.
            disposable = activity.session.listenWebviewHandler().subscribe(busEvent -> {
                activity.runOnUiThread(() -> {
                    // The event value is cast to String, and the cases match the messages posted
                    // by the injected script.
                    switch ((String) ((EventMessage<?>) busEvent).value) {
                        case "open":
                            // open removes the bridge, resets the unread count to zero and clears
                            // chatDismissed.
                            webView.removeJavascriptInterface("appInterface");
                            activity.session.setUnreadMessagesCount(0);
                            activity.session.chatDismissed=false;
                            break;
                        case "firstOpen":
                            // firstOpen comes from the widget's chat:connected event. It hides the
                            // progress bar, resets the unread count and turns setShowChatFab on.
                            progress.setVisibility(View.GONE);
                            activity.session.setUnreadMessagesCount(0);
                            activity.session.setShowChatFab(true);
                            activity.session.chatDismissed=false;
                            break;
                        case "dismiss":
                            // isVisible guards against dismissing a dialog that is already hidden,
                            // and chatDismissed is set only when the dismissal actually happens.
                            if (isVisible()) {
                                dismiss();
                                activity.session.chatDismissed=true;
                            }
                            break;
                        case "end":
                            if (isVisible()) {
                                dismiss();
                                // end also turns the chat button state off and removes the bridge.
                                activity.session.setShowChatFab(
                                        false);
                                webView.removeJavascriptInterface("appInterface");
                            }
                            break;
                    }
                });
            });
        }


        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // API 21 and above answer the multi-Uri callback; older versions answer the single-Uri
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                // A null callback means the pending request was already answered or cleared.
                if (uploadMessage == null)
                    return;
                // parseResult yields null for a cancelled pick, which still releases the page's
                // request.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // Only an OK result that carries an intent yields a Uri; anything else sends null.
            Uri result = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else
            Toast.makeText(activity, "Failed to Upload Image", Toast.LENGTH_LONG).show();
    }

    /**
     * The framework re-creates fragments through a public no-argument constructor.
     */
    public LiveSupportWebFragment() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops the event handlers from touching the WebView and progress bar after
        // the view is gone. It stays null when no session was available.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always full screen, unlike the banner dialog, which chooses its style from a flag.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragment);
    }

    public void applyWindowLayout() {
        // Called from onStart; the window is stretched in both directions to match the full-screen
        // style.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowLayout();
    }

    public int getLayoutId() {
        return R.layout.fragment_live_support_web_dialog;
    }

}
