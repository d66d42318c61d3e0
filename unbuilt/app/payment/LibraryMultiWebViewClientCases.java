/*
 * Drives a web dialog held in host through the WebView callbacks. Page start logs the URL and
 * shows the dialog while the handler isn't loaded, and page finish dismisses it under the same
 * condition, then reveals the content, error and image views. Load and SSL errors become
 * FacebookDialogException reports. URL loads are sorted into success, cancel, error, a load inside
 * the WebView, or a hand-off to an external app. Every callback switches on the constant 4, so
 * only its case 4 branch runs and the default throw is never reached.
 */
package app.payment;

import c4.CheckValsanixReportAction;
import c4.WebDialogHandler;
import com.facebook.FacebookDialogException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import java.util.regex.Pattern;

import text.StringUtils2;

// Kind 4 of app.payment.MultiWebViewClient in each callback: the Facebook SDK's WebDialog client
// (c4.WebDialogHandler is the SDK's WebDialog under an obfuscated name, logging under
// "FacebookSDK.WebDialog"). Library code the app never builds (facebook-login carries its own
// WebDialog), split out unchanged and kept out of the build (set-exclude.txt).
final class LibraryMultiWebViewClientCases extends WebViewClient {
    /**
     * This must hold a WebDialogHandler before the first callback that reads it, because each
     * branch casts it without a check.
     */
    Object host;

    public void onLoadResource(WebView view, String url) {
        switch (4) {
        case 4:
            super.onLoadResource(view, url);
            return;
        default:
            throw new IllegalStateException();
        }
    }

    public void onPageFinished(WebView view, String url) {
        switch (4) {
        case 4: {
            WebDialogHandler webDialogHandler = (WebDialogHandler) host;
            super.onPageFinished(view, url);
            if (!WebDialogHandler.isDialogLoaded(webDialogHandler)) {
                Dialog dialog = WebDialogHandler.getDialog(webDialogHandler);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            // Color 0 is fully transparent. The null checks skip any view the handler does not
            // have.
            View contentView = WebDialogHandler.getContentView(webDialogHandler);
            if (contentView != null) {
                contentView.setBackgroundColor(0);
            }
            View errorView = webDialogHandler.getErrorView();
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }
            ImageView imageView = WebDialogHandler.getImageView(webDialogHandler);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            WebDialogHandler.setLoadingState(webDialogHandler);
            return;
        }
        default:
            throw new IllegalStateException();
        }
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (4) {
        case 4:
            CheckValsanixReportAction.logDebug("FacebookSDK.WebDialog", Intrinsics.stringPlus("Webview loading URL: ", url));
            super.onPageStarted(view, url, favicon);
            WebDialogHandler webDialogHandler = (WebDialogHandler) host;
            if (!WebDialogHandler.isDialogLoaded(webDialogHandler)) {
                Dialog dialog = WebDialogHandler.getDialog(webDialogHandler);
                if (dialog != null) {
                    dialog.show();
                }
            }
            return;
        default:
            throw new IllegalStateException();
        }
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (4) {
        case 4:
            super.onReceivedError(view, errorCode, description, failingUrl);
            ((WebDialogHandler) host).onError(new FacebookDialogException(description, errorCode, failingUrl));
            return;
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * SslErrorHandler.cancel stops the load instead of going on past the certificate error. The
     * handler is then told with error code -11 and no message or URL.
     */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (4) {
        case 4:
            super.onReceivedSslError(view, handler, error);
            handler.cancel();
            ((WebDialogHandler) host).onError(new FacebookDialogException(null, -11, null));
            return;
        default:
            throw new IllegalStateException();
        }
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (4) {
        case 4:
            // WebViewClient's default implementation of this overload forwards to the String
            // overload below, which holds the redirect logic.
            return super.shouldOverrideUrlLoading(view, request);
        default:
            throw new IllegalStateException();
        }
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (4) {
        case 4: {
            WebDialogHandler webDialogHandler = (WebDialogHandler) host;
            CheckValsanixReportAction.logDebug("FacebookSDK.WebDialog", Intrinsics.stringPlus("Redirect URL: ", url));
            Uri uri = Uri.parse(url);
            // The path must be /dialog/... with an optional vN.N/ prefix. "/v12.0/dialog/oauth"
            // and "/dialog/feed" match, but "/oauth/dialog" does not, and a null path counts as no
            // match.
            boolean isDialogPath = uri.getPath() != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.getPath());
            // This is never set to false. Branches that let the WebView load the URL return false
            // directly.
            boolean handled = true;
            // Only URLs that start with the handler's redirect URL carry a result, and their
            // parsed values decide success, cancel or error.
            if (url.startsWith(WebDialogHandler.getRedirectUrl(webDialogHandler))) {
                Bundle values = webDialogHandler.parseUrlParams(url);
                // Each field falls back through other keys, and the first non-null value wins:
                // error, then error_type; for the message, error_msg, then error_message, then
                // error_description.
                String error = values.getString("error");
                if (error == null) {
                    error = values.getString("error_type");
                }
                String errorMessage = values.getString("error_msg");
                if (errorMessage == null) {
                    errorMessage = values.getString("error_message");
                }
                if (errorMessage == null) {
                    errorMessage = values.getString("error_description");
                }
                String errorCodeText = values.getString("error_code");
                // -1 stands for no code. It stays -1 when error_code is missing, empty or not an
                // integer, such as "abc".
                int errorCode = -1;
                if (errorCodeText != null && !CheckValsanixReportAction.isNullOrEmpty(errorCodeText)) {
                    try {
                        errorCode = Integer.parseInt(errorCodeText);
                    } catch (NumberFormatException e) {
                        // an unparsable code counts as no code
                    }
                }
                // Success needs error, message and code all to be absent, so a redirect with no
                // error keys reaches onSuccess with the parsed values.
                if (CheckValsanixReportAction.isNullOrEmpty(error) && CheckValsanixReportAction.isNullOrEmpty(errorMessage) && errorCode == -1) {
                    webDialogHandler.onSuccess(values);
                } else {
                    // Access-denied errors and code 4201 go to cancel, not onError. For example,
                    // "error=access_denied" cancels, while "error_code=190" builds a
                    // FacebookRequestError from the code, error and message.
                    if (error != null && (error.equals("access_denied") || error.equals("OAuthAccessDeniedException"))) {
                        webDialogHandler.cancel();
                    } else if (errorCode == 4201) {
                        webDialogHandler.cancel();
                    } else {
                        FacebookRequestError facebookRequestError = new FacebookRequestError(errorCode, error, errorMessage);
                        webDialogHandler.onError(new FacebookServiceException(facebookRequestError, errorMessage));
                    }
                }
            } else {
                if (url.startsWith("fbconnect://cancel")) {
                    webDialogHandler.cancel();
                } else {
                    // Dialog paths and URLs found by StringUtils2.containsText to hold "touch"
                    // return false, so the WebView loads them itself.
                    if (isDialogPath || StringUtils2.containsText(url, "touch", false)) {
                        return false;
                    }
                    // Any other URL is opened in an external activity through ACTION_VIEW, and the
                    // method returns true. If no activity can take it, it returns false, so the
                    // WebView loads it instead.
                    try {
                        webDialogHandler.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return handled;
                    } catch (ActivityNotFoundException e) {
                        return false;
                    }
                }
            }
            return handled;
        }
        default:
            throw new IllegalStateException();
        }
    }

}
