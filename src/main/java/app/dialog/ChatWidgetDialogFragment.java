/*
 * Shows a full-screen dialog whose WebView loads a chat page from the URL in the fragment
 * arguments. Before loading, it sets cookies from the app-wide session and tightens WebView
 * settings. When a host session exists, it exposes a JavaScript bridge named appInterface and
 * subscribes to the session's webview handler stream. handleChatEvent turns the string messages
 * posted by the chat scripts into session state changes and dismissals. Create the fragment
 * through newInstance so host and page are set, and supply an arguments Bundle before the view is
 * created.
 */
package app.dialog;

import analytics.WebBridge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import app.binding.WebDialogBinding;
import app.common.model.IntentKeys;
import app.injection.builders.ViewCallbackAdapter;
import app.payment.MultiWebViewClient;
import app.web.ModeWebChromeClient;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import event.EventMessage;

import io.reactivex.disposables.Disposable;
public class ChatWidgetDialogFragment extends DialogFragment {
   private static final int FILECHOOSER_RESULTCODE = 1;
   /**
    * This is the file chooser request code. onActivityResult compares against the literal 100, so
    * this value and that literal have to stay equal.
    */
   public static final int REQUEST_SELECT_FILE = 100;
   /**
    * The script checks every 100 ms until window.zE exists. It then tags the chat with androidapp
    * and the literal {page} text, shows the close icon, and wires it to post "end". The minimize
    * icon posts "dismiss", the script posts "firstOpen", and polling stops.
    */
   public static String cbotJavaScriptCode = "               var z = setInterval(function () {\n               if (window.zE) {\n                   window.zE('webWidget', 'chat:addTags', 'androidapp, {page}');\n                   console.log('handler:OK');\n                   var closeButton = document.getElementById('cbot-close-icon-new');\n                   closeButton.style.display = 'initial';\n                   closeButton.addEventListener(\"click\", function click() {\n                   window.appInterface.postMessage(\"end\");\n                   });\n                   var dismissButton = document.getElementById('cbot-minimize-icon');\n                   dismissButton.addEventListener(\"click\", function click() {\n                   window.appInterface.postMessage(\"dismiss\");\n                   });\n                    window.appInterface.postMessage(\"firstOpen\");\n                   clearInterval(z);\n               }\n           }, 100);";
   /**
    * Polls every 100 ms for window.zE, then sets window.zESettings so the widget's popout button
    * is disabled, and stops polling.
    */
   public static String hideAction = "var d = setInterval(function () {\n                     if (window.zE) {                       window.zESettings = {                        webWidget: {                           navigation: {                               popoutButton: {                                   enabled: false                                    }                               }                           }                       };                   clearInterval(d);\n                   }           }, 100);";
   /**
    * After the same 100 ms polling and tagging, the script registers widget listeners that post
    * through appInterface. Close posts "dismiss", open posts "open", and chat connected posts
    * "firstOpen". An unread message update posts the raw count, and chat end posts "end".
    */
   private static final String javaScriptCode = "function addMessageHandlers() {\n                window.zE('webWidget:on', 'close', function() {\n                    console.log('The widget has been closed!');\n                    window.appInterface.postMessage(\"dismiss\");\n                 });\n                window.zE('webWidget:on', 'open', function() {\n                    console.log('The widget has been opened!');\n                    window.appInterface.postMessage(\"open\");\n                });\n                window.zE('webWidget:on', 'chat:connected', function() {\n                    console.log('The widget has been opened!');\n                    window.appInterface.postMessage(\"firstOpen\");\n                });\n                window.zE('webWidget:on', 'chat:unreadMessages', function(number) {\n                    console.log(`It seems you have ${number} unread messages!`);\n                    window.appInterface.postMessage(number);\n                });\n                window.zE('webWidget:on', 'chat:end', function() {\n                    console.log('successfully ended a Zendesk Chat session!');\n                    window.appInterface.postMessage(\"end\");\n                });\n            }\n            var z = setInterval(function () {\n               if (window.zE) {\n                   window.zE('webWidget', 'chat:addTags', 'androidapp, {page}');\n                   addMessageHandlers();\n                   console.log('handler:OK');\n                   clearInterval(z);\n               }\n           }, 100);";
   /**
    * Set by newInstance. onCreateView reads host.session, and every case of handleChatEvent except
    * hideProgress does too.
    */
   public CytavexActivity host;
   /**
    * Holds the subscription made in onCreateView so that onDestroy can dispose it.
    */
   private Disposable mDisposable;
   private ValueCallback<Uri> mUploadMessage;
   /**
    * Non-null only between onCreateView and onDestroyView. handleChatEvent drops messages while it
    * is null.
    */
   private WebDialogBinding mViewBinding;
   private String page;
   /**
    * Read from the arguments under WEB_VIEW_URL in onCreateView, then passed to loadUrl.
    */
   public String url;
   /**
    * Pending file chooser callback. onActivityResult hands it the parsed URIs and then clears it,
    * so each callback receives one answer.
    */
   public ValueCallback<Uri[]> uploadMessage;

   // Handles the messages the chat widget posts through the JavaScript bridge.
   public static void handleChatEvent(ChatWidgetDialogFragment fragment, EventMessage message) {
      // Messages that arrive after onDestroyView are ignored because the binding is null then.
      if (fragment.mViewBinding != null) {
         // The message value must be a String. Any other type fails the cast, and a null value
         // makes the string switch throw a NullPointerException.
         String value = (String)message.value;
         switch(value) {
         // Only hides the loading animation; session state is left alone.
         case "hideProgress":
            fragment.mViewBinding.progress.setVisibility(View.GONE);
            return;
         // Acts only while the dialog is visible. It hides the chat FAB, detaches the bridge and
         // closes the dialog; when the dialog is not visible, nothing changes.
         case "end":
            if (fragment.isVisible()) {
               fragment.host.session.setShowChatFab(false);
               fragment.mViewBinding.dialogWebView.removeJavascriptInterface("appInterface");
               fragment.dismiss();
            }
            break;
         // The widget was opened, so the bridge is detached, the unread count is reset to 0 and
         // the chat is marked as not dismissed.
         case "open":
            fragment.mViewBinding.dialogWebView.removeJavascriptInterface("appInterface");
            fragment.host.session.setUnreadMessagesCount(0);
            fragment.host.session.chatDismissed = false;
            return;
         // Fires when the chat first connects. It hides the loader, zeroes the unread count, shows
         // the chat FAB and clears the dismissed flag.
         case "firstOpen":
            fragment.mViewBinding.progress.setVisibility(View.GONE);
            fragment.host.session.setUnreadMessagesCount(0);
            fragment.host.session.setShowChatFab(true);
            fragment.host.session.chatDismissed = false;
            return;
         // The dismissed flag is set only when a visible dialog is actually dismissed; a hidden
         // dialog ignores the message.
         case "dismiss":
            if (fragment.isVisible()) {
               fragment.dismiss();
               fragment.host.session.chatDismissed = true;
               return;
            }
            break;
         // Any other value, such as an unread count, changes nothing here.
         default:
            break;
         }
      }

   }

   /**
    * Static accessors let other classes reach the view binding and page. The binding is null
    * before onCreateView and after onDestroyView.
    */
   public static WebDialogBinding getViewBinding(ChatWidgetDialogFragment fragment) {
      return fragment.mViewBinding;
   }

   public static String getPage(ChatWidgetDialogFragment fragment) {
      return fragment.page;
   }

   /**
    * This is the only place that sets host and page. The caller still has to attach arguments
    * holding WEB_VIEW_URL, because onCreateView reads them without a null check.
    */
   public static ChatWidgetDialogFragment newInstance(CytavexActivity host, String page) {
      ChatWidgetDialogFragment fragment = new ChatWidgetDialogFragment();
      fragment.host = host;
      fragment.page = page;
      return fragment;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // A request code of 100 means a file chooser result, which goes to the stored callback.
      // Other request codes are ignored.
      if (requestCode == 100) {
         ValueCallback<Uri[]> uploadMessage = this.uploadMessage;
         if (uploadMessage != null) {
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            this.uploadMessage = null;
         }
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 0 is DialogFragment.STYLE_NORMAL, and the custom theme styles the dialog window.
      this.setStyle(0, R.style.dialog_theme_base_dialog_fragment);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.web_dialog, container, false);
      // missingId tracks which required view is being looked up, so the exception at the end names
      // the first one that is absent.
      int missingId = R.id.dialog_web_view;
      WebView webView = (WebView)ViewBindings.findChildViewById(root, R.id.dialog_web_view);
      if (webView != null) {
         missingId = R.id.progress;
         CytavexImageView progressView = (CytavexImageView)ViewBindings.findChildViewById(root, R.id.progress);
         if (progressView != null) {
            RelativeLayout layout = (RelativeLayout)root;
            // The root RelativeLayout fills both the root slot and the last layout slot of the
            // binding.
            this.mViewBinding = new WebDialogBinding(layout, webView, progressView, layout);
            this.url = this.getArguments().getString(IntentKeys.WEB_VIEW_URL);
            // Session cookies are cleared first. Then two cookies built from the app-wide session
            // are set for the shop site, for example "ob:Currency=" followed by the session
            // currency code and "ob:Culture=" followed by the selected language. Syncing happens
            // before loadUrl so the first request can carry them.
            CookieSyncManager syncManager = CookieSyncManager.createInstance(this.mViewBinding.dialogWebView.getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            StringBuilder cookie = new StringBuilder();
            cookie.append("ob:Currency=");
            cookie.append(CytavexApplication.sInstance.session.currencyReferenceCode);
            cookieManager.setCookie("https://www.travel-shop.example/", cookie.toString());
            cookie = new StringBuilder();
            cookie.append("ob:Culture=");
            cookie.append(CytavexApplication.sInstance.session.selectedAppLanguage);
            cookieManager.setCookie("https://www.travel-shop.example/", cookie.toString());
            syncManager.sync();
            WebSettings settings = this.mViewBinding.dialogWebView.getSettings();
            // JavaScript must stay enabled for the widget scripts and the appInterface bridge.
            // File URLs cannot reach other origins, and HTTP content is never mixed into HTTPS
            // pages.
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setMediaPlaybackRequiresUserGesture(false);
            // Pinch zoom works without showing the on-screen zoom buttons.
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptEnabled(true);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setSavePassword(false);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            this.mViewBinding.dialogWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // Plays the loading GIF in the progress view, which stays visible until a hideProgress
            // or firstOpen message hides it.
            Glide.with(this).asGif().load(R.raw.loading).into(this.mViewBinding.progress);
            // Both clients receive this fragment so they can reach its binding and callbacks.
            this.mViewBinding.dialogWebView.setWebChromeClient(new ModeWebChromeClient(this, 2));
            this.mViewBinding.dialogWebView.setWebViewClient(new MultiWebViewClient(this, 2));
            this.mViewBinding.dialogWebView.loadUrl(this.url);
            this.mViewBinding.progress.setVisibility(View.VISIBLE);
            CytavexActivity host = this.host;
            // Without a host or session, the page still loads but no bridge is added and no
            // subscription is made.
            if (host != null) {
               CytavexSession session = host.session;
               if (session != null) {
                  // A fresh WebBridge replaces the session's bridge unless isClickecLiveSupport is
                  // set, in which case the existing session bridge is reused.
                  if (!session.isClickecLiveSupport) {
                     session.webAppInterface = new WebBridge();
                  }

                  // The name appInterface matches window.appInterface, which the chat scripts post
                  // to.
                  this.mViewBinding.dialogWebView.addJavascriptInterface(this.host.session.webAppInterface, "appInterface");
                  this.mDisposable = this.host.session.listenWebviewHandler().subscribe(new ViewCallbackAdapter(7, this));
               }
            }

            return this.mViewBinding.getRootView();
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      // Reached only when one of the two required views is absent from the layout.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Disposing stops session events from reaching this fragment once it is destroyed.
      Disposable disposable = this.mDisposable;
      if (disposable != null) {
         disposable.dispose();
      }

   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing the binding makes handleChatEvent ignore late messages and releases the views.
      this.mViewBinding = null;
   }

   @Override
   public final void onStart() {
      super.onStart();
      Window window = this.requireDialog().getWindow();
      if (window == null) {
         return;
      }

      // Passing -1 for both dimensions is MATCH_PARENT, so the dialog window fills the screen.
      window.setLayout(-1, -1);
   }
}
