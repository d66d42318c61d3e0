/*
 * Shows web content in a dialog, either a page loaded from a URL or raw HTML, both passed in the
 * fragment arguments. Before loading, it clears the WebView cookies and sets currency and culture
 * cookies taken from the application session. Two argument flags, tickets page and PNR page,
 * choose between a plain close-button header and a check-in header with back controls. Call
 * setFullScreen before onCreate so the full-screen style is applied, and onStart later sizes the
 * window from the same flag. The page itself is handled by a PageLoadWebViewClient, which receives
 * the binding.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.binding.CheckInWebViewBinding;
import app.common.model.IntentKeys;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.screen.journeylist.ferryjourneylist.FerryJourneyListActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewDialogFragment extends DialogFragment {
   /**
    * Read in onCreate for the dialog style and in onStart for the window size.
    */
   private boolean isFullScreen;
   /**
    * Starts empty and is replaced from the arguments only on tickets or PNR pages; a non-empty
    * value also makes the progress bar visible.
    */
   private String partnerHiddenElements = "";
   // Script template that hides the page elements matched by the given XPath list.
   private String jsCode = "const ElementHider = {\n    xpaths: [],\n\n    setXPaths(xpathArray) {\n        if (!Array.isArray(xpathArray)) {\n            throw new Error('XPath list should be an array');\n        }\n        this.xpaths = xpathArray;\n        return this;\n    },\n\n    findElementByXPath(xpath) {\n        return document.evaluate(\n            xpath,\n            document,\n            null,\n            XPathResult.FIRST_ORDERED_NODE_TYPE,\n            null\n        ).singleNodeValue;\n    },\n\n    hideElement(element) {\n        if (element) {\n            element.style.cssText = 'display: none !important';\n        }\n    },\n\n    hideAllElements() {\n        this.xpaths.forEach(xpath => {\n            const element = this.findElementByXPath(xpath);\n            this.hideElement(element);\n        });\n    },\n\n    setupObserver() {\n        const observer = new MutationObserver(() => this.hideAllElements());\n        observer.observe(document.body, {\n            childList: true,\n            subtree: true\n        });\n        return observer;\n    },\n\n    init() {\n        if (this.xpaths.length === 0) {\n            throw new Error('XPath list cannot be empty');\n        }\n        this.hideAllElements();\n        this.setupObserver();\n        return this;\n    }\n};\n\nElementHider\n    .setXPaths(%1s)\n    .init();";
   /**
    * Holds the URL first; if that is null or empty, it is replaced by the raw HTML from
    * WEB_VIEW_SOURCE.
    */
   private String source;
   private boolean isTicketsPage;
   private boolean isPnrPage;
   private CytavexSession session;

   /**
    * Static accessor so code outside the instance can read the hidden-element list taken from the
    * arguments.
    */
   public static final String getPartnerHiddenElements(WebViewDialogFragment fragment) {
      return fragment.partnerHiddenElements;
   }

   public final String getJsCode() {
      return this.jsCode;
   }

   // Always switches to full screen; the argument is not used.
   public final void setFullScreen(boolean fullScreen) {
      this.isFullScreen = true;
   }

   /**
    * Replaces the script template; a replacement needs the same placeholder if it will be
    * formatted with the XPath list.
    */
   public final void setJsCode(String jsCode) {
      this.jsCode = jsCode;
   }

   /**
    * Stores the session passed in; the cookie values below come from the application's own session
    * instead.
    */
   public final void setSession(CytavexSession session) {
      this.session = session;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // setStyle only takes effect before the dialog is created, so the full-screen flag must
      // already be set here.
      if (this.isFullScreen) {
         this.setStyle(0, R.style.dialog_theme_base_dialog_fragment);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Each child lookup below runs only if the previous one succeeded, and missingId always
      // names the view being sought, so a failure reports the first absent view.
      View view = inflater.inflate(R.layout.check_in_web_view, container, false);
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.check_in_layout_id;
      ConstraintLayout checkInLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.check_in_layout_id);
      if (checkInLayout != null) {
         missingId = R.id.dialog_web_view;
         WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.dialog_web_view);
         if (webView != null) {
            missingId = R.id.dialog_web_view_back_image_view;
            CytavexImageView backImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.dialog_web_view_back_image_view);
            if (backImageView != null) {
               missingId = R.id.dialog_web_view_back_title;
               CytavexTextView backTitle = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.dialog_web_view_back_title);
               if (backTitle != null) {
                  missingId = R.id.dialog_web_view_close_image_view;
                  CytavexImageView closeImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.dialog_web_view_close_image_view);
                  if (closeImageView != null) {
                     missingId = R.id.dialog_web_view_header_constraint_layout;
                     ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dialog_web_view_header_constraint_layout);
                     if (headerLayout != null) {
                        missingId = R.id.dialog_web_view_title;
                        CytavexTextView title = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.dialog_web_view_title);
                        if (title != null) {
                           missingId = R.id.progressbar;
                           LinearLayout progressbar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.progressbar);
                           if (progressbar != null) {
                              // The layout's root must be a LinearLayout, or this cast throws
                              // ClassCastException.
                              CheckInWebViewBinding binding = new CheckInWebViewBinding((LinearLayout) view, checkInLayout, webView, backImageView, backTitle, closeImageView, headerLayout, title, progressbar);
                              binding.dialogWebViewCloseImageView.setOnClickListener(new DismissButtonClickListener(this, 0));
                              WebView dialogWebView = binding.dialogWebView;
                              // The sync manager is created before the cookies are changed and
                              // synced once they are set.
                              CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this.getContext());
                              CookieManager cookieManager = CookieManager.getInstance();
                              cookieManager.setAcceptCookie(true);
                              this.getContext();
                              String cbotJavaScriptCode = FerryJourneyListActivity.cbotJavaScriptCode;
                              // Clearing comes before setting; in the other order, the currency
                              // and culture cookies just written would be wiped.
                              CookieManager.getInstance().removeAllCookies(null);
                              CookieManager.getInstance().flush();
                              // Both cookies are written for the same booking-portal origin, so
                              // pages there see the session's currency code and app language.
                              cookieManager.setCookie("https://www.booking-portal.example/", "ob:Currency=" + CytavexApplication.sInstance.session.currencyReferenceCode);
                              cookieManager.setCookie("https://www.booking-portal.example/", "ob:Culture=" + CytavexApplication.sInstance.session.selectedAppLanguage);
                              cookieSyncManager.sync();
                              // JavaScript must be enabled for page scripts and any injected
                              // hiding script to run; zoom works by gesture with no on-screen
                              // buttons.
                              WebSettings settings = dialogWebView.getSettings();
                              settings.setDomStorageEnabled(true);
                              settings.setBuiltInZoomControls(true);
                              settings.setDisplayZoomControls(false);
                              settings.setJavaScriptEnabled(true);
                              settings.setSavePassword(false);
                              Bundle arguments = this.getArguments();
                              this.source = arguments != null ? arguments.getString(IntentKeys.WEB_VIEW_URL) : null;
                              arguments = this.getArguments();
                              // getBoolean defaults to false, but with no arguments bundle the
                              // value is null and checkNotNull throws, so the fragment needs
                              // arguments.
                              Boolean flag = arguments != null ? arguments.getBoolean("isTicketsPage", false) : null;
                              Intrinsics.checkNotNull(flag);
                              this.isTicketsPage = flag;
                              arguments = this.getArguments();
                              flag = arguments != null ? arguments.getBoolean("isPnrPage", false) : null;
                              Intrinsics.checkNotNull(flag);
                              this.isPnrPage = flag;
                              // Plain pages get only the close button; tickets and PNR pages hide
                              // it and show the check-in header instead.
                              if (!this.isTicketsPage && !this.isPnrPage) {
                                 binding.checkInLayoutId.setVisibility(View.GONE);
                                 binding.dialogWebViewCloseImageView.setVisibility(View.VISIBLE);
                              } else {
                                 arguments = this.getArguments();
                                 this.partnerHiddenElements = arguments != null ? arguments.getString(IntentKeys.PARTNER_HIDDEN_ELEMENTS, "") : null;
                                 // Both null and empty count as no hidden elements, and then the
                                 // progress bar keeps its layout default.
                                 if (this.partnerHiddenElements != null && this.partnerHiddenElements.length() != 0) {
                                    binding.progressbar.setVisibility(View.VISIBLE);
                                 }

                                 binding.checkInLayoutId.setVisibility(View.VISIBLE);
                                 binding.dialogWebViewCloseImageView.setVisibility(View.GONE);
                                 binding.dialogWebViewTitle.setText(FlightTextUtils.getString("flight_ticket_check_in_title"));
                                 // If both flags are set, the PNR case wins and the back title
                                 // stays hidden.
                                 if (!this.isPnrPage) {
                                    binding.dialogWebViewBackTitle.setVisibility(View.VISIBLE);
                                    binding.dialogWebViewBackTitle.setText(FlightTextUtils.getString("home_bottom_nav_ticket"));
                                 } else {
                                    binding.dialogWebViewBackTitle.setVisibility(View.GONE);
                                 }
                              }

                              // The back button is wired in every case, though it is visible only
                              // as the layout and branches above leave it.
                              binding.dialogWebViewBackImageView.setOnClickListener(new DismissButtonClickListener(this, 1));
                              // With no usable URL, raw HTML from WEB_VIEW_SOURCE is loaded with a
                              // null base URL; checkNotNull throws if that argument is missing
                              // too.
                              if (FlightTextUtils.isNullOrEmpty(this.source)) {
                                 arguments = this.getArguments();
                                 this.source = arguments != null ? arguments.getString(IntentKeys.WEB_VIEW_SOURCE) : null;
                                 Intrinsics.checkNotNull(this.source);
                                 binding.dialogWebView.loadDataWithBaseURL(null, this.source, "text/html", "UTF-8", null);
                              } else {
                                 String url = this.source;
                                 Intrinsics.checkNotNull(url);
                                 binding.dialogWebView.loadUrl(url);
                              }

                              // The client is attached after the load call and receives the
                              // binding so it can work with these views.
                              binding.dialogWebView.setWebViewClient(new PageLoadWebViewClient(this, binding));
                              LinearLayout root = binding.getRootLayout();
                              return root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the resource name makes the error say which view
      // the layout lacks.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onStart() {
      super.onStart();
      // There may be no dialog or window, for example when the fragment is not shown as a dialog,
      // so sizing is skipped.
      Dialog dialog = this.getDialog();
      Window window = dialog != null ? dialog.getWindow() : null;
      if (window != null) {
         if (this.isFullScreen) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full screen fills both directions,
            // otherwise the dialog fills the width and wraps its content height.
            window.setLayout(-1, -1);
         } else {
            window.setLayout(-1, -2);
         }
      }

   }

   /** Shows the dialog with the given fragment manager and tag (same as show). */
   public void showDialog(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
      show(fragmentManager, tag);
   }
}
