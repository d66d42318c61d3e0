/*
 * A WebView that loads a 3D verification page or a digital loan page, then turns the URLs it
 * reaches into listener calls. Each loadUrl overload first checks its required values, then stores
 * its listener, increments startedJobs and loads a URL built from the configured base URL. The
 * WebViewClient set in initialize watches page starts, resource loads and page finishes. A URL
 * under returnUrl fires the loan listener's onPost, and a finished page under one of four result
 * prefixes fires the matching success or error callback and decrements startedJobs. Prefixes and
 * base URLs default to constants and can be replaced through setters before loading.
 */
package com.mirovia.turkiye.view;

import errors.ErrorMessageFormatter;

import config.CampaignDetailClickListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.LoanUrlListener;
import com.mirovia.turkiye.listener.Transaction3DListener;
import com.mirovia.turkiye.models.threeD.Status3D;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.results.ValidateTransaction3DResult;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class MPWebView extends WebView {
    public static final int $stable = 8;
    /**
     * Receives 3D results; set by the Transaction3DListener loadUrl overload or by setCallback,
     * and may be null, in which case 3D results are dropped.
     */
    private Transaction3DListener callback;
    /**
     * Receives loan results and onPost; set by both loan loadUrl overloads or by setLoanCallback.
     */
    private LoanUrlListener loanCallback;
    /**
     * The defaults are read from CampaignDetailClickListener once, at construction, so reassigning
     * those constants later does not reach a view that already exists.
     */
    private String loanFail = CampaignDetailClickListener.LOAN_FAIL;
    private String loanSuccess = CampaignDetailClickListener.LOAN_SUCCESS;
    private String loanUrl = CampaignDetailClickListener.LOAN_URL;
    private com.mirovia.turkiye.listener.PageLoadListener pageLoadListener;
    /**
     * Prefix watched in onPageStarted and onLoadResource; while it is empty nothing is watched,
     * and it is emptied after the first match so onPost fires once per loan load.
     */
    private String returnUrl = "";
    /**
     * Loads still waiting for a result page: each successful loadUrl adds one and each result page
     * handled in onPageFinished removes one; at zero, result URLs are not interpreted.
     */
    private int startedJobs;
    private String url3d = CampaignDetailClickListener.URL_3D;
    private String url3dFail = CampaignDetailClickListener.URL_3D_FAIL;
    private String url3dSuccess = CampaignDetailClickListener.URL_3D_SUCCESS;

    public MPWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initialize();
    }

    /**
     * All four constructors call this, so the client, settings and chrome client are in place
     * before any load.
     */
    private final void initialize() {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // Same return-URL check as onPageStarted, so a return URL fetched as a
                // sub-resource also reaches onPost; the length test keeps the check off while no
                // return URL is set.
                if (MPWebView.this.returnUrl.length() > 0 && StringUtils.startsWith(url, MPWebView.this.returnUrl, false)) {
                    LoanUrlListener loanCallback = MPWebView.this.getLoanCallback();
                    // Throws if the loan listener was set to null through setLoanCallback while
                    // returnUrl was still set.
                    Intrinsics.checkNotNull(loanCallback);
                    loanCallback.onPost();
                    MPWebView.this.returnUrl = "";
                    return;
                }
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // The page load listener hears about every finished page, before any result
                // matching and whether or not a prefix matches.
                if (MPWebView.this.getPageLoadListener() != null) {
                    com.mirovia.turkiye.listener.PageLoadListener pageLoadListener = MPWebView.this.getPageLoadListener();
                    Intrinsics.checkNotNull(pageLoadListener);
                    pageLoadListener.onPageFinishLoad();
                }
                // With no load pending, result URLs are ignored, and super.onPageFinished is
                // skipped as well.
                if (MPWebView.this.getStartedJobs() == 0) {
                    return;
                }
                MPWebView webView = MPWebView.this;
                // Prefixes are tried in the order 3D fail, 3D success, loan fail, loan success;
                // the first match handles the URL and returns, so if one prefix begins with
                // another, the earlier check takes the URL.
                if (webView.getUrl3dFail().length() > 0 && StringUtils.startsWith(url, webView.getUrl3dFail(), false)) {
                    Uri uri = Uri.parse(url);
                    String responseCode = uri.getQueryParameter("responseCode");
                    ServiceError error = new ServiceError(null, null, null, null, null);
                    // Both branches set Validation3dError; mdStatus and mdErrorMsg are copied from
                    // the query only when responseCode is non-empty.
                    if (responseCode != null && responseCode.length() > 0) {
                        error.setResponseCode(MPError.Validation3dError);
                        error.setMdStatus(uri.getQueryParameter("mdStatus"));
                        error.setMdErrorMsg(uri.getQueryParameter("mdErrorMsg"));
                    } else {
                        error.setResponseCode(MPError.Validation3dError);
                    }
                    // A missing responseCode is formatted as an empty string; for example,
                    // ?responseCode=99 passes "99" to format.
                    error.setResponseDesc(ErrorMessageFormatter.format(MPError.Validation3dError, responseCode == null ? "" : responseCode));
                    Transaction3DListener callback = webView.getCallback();
                    if (callback != null) {
                        callback.onServiceError(error);
                    }
                    // The count drops even when no callback is set, so a result with no listener
                    // is still counted as finished.
                    webView.setStartedJobs(webView.getStartedJobs() - 1);
                    return;
                }
                if (webView.getUrl3dSuccess().length() > 0 && StringUtils.startsWith(url, webView.getUrl3dSuccess(), false)) {
                    Uri uri = Uri.parse(url);
                    String responseCode = uri.getQueryParameter("responseCode");
                    String token = uri.getQueryParameter("token");
                    String message = uri.getQueryParameter("message");
                    // A token in the URL overwrites the shared static TOKEN; a URL without one
                    // leaves the previous value in place.
                    if (token != null) {
                        CampaignDetailClickListener.TOKEN = token;
                    }
                    // These response codes are passed on as a service response instead of a success.
                    if (!StringUtils.equals(responseCode, "5001", true) && !StringUtils.equals(responseCode, "5002", true)
                            && !StringUtils.equals(responseCode, "5007", true) && !StringUtils.equals(responseCode, "5008", true)) {
                        // For example, responseCode=5002 goes to onServiceResponse carrying token,
                        // code and message, while responseCode=1000 goes to onSuccess carrying
                        // only the token.
                        ValidateTransaction3DResult result = new ValidateTransaction3DResult(token);
                        Transaction3DListener callback = webView.getCallback();
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    } else {
                        ServiceResponse response = new ServiceResponse(null, token, responseCode,
                                message, null, null, null, null, null, null, null, null, null);
                        Transaction3DListener callback = webView.getCallback();
                        if (callback != null) {
                            callback.onServiceResponse(response);
                        }
                    }
                    webView.setStartedJobs(webView.getStartedJobs() - 1);
                    return;
                }
                if (webView.getLoanFail().length() > 0 && StringUtils.startsWith(url, webView.getLoanFail(), false)) {
                    Uri uri = Uri.parse(url);
                    String responseCode = uri.getQueryParameter("responseCode");
                    ServiceError error = new ServiceError(null, null, null, null, null);
                    // Same shape as the 3D fail branch, but with ValidationLoanError and the loan
                    // listener.
                    if (responseCode != null && responseCode.length() > 0) {
                        error.setResponseCode(MPError.ValidationLoanError);
                        error.setMdStatus(uri.getQueryParameter("mdStatus"));
                        error.setMdErrorMsg(uri.getQueryParameter("mdErrorMsg"));
                    } else {
                        error.setResponseCode(MPError.ValidationLoanError);
                    }
                    // responseCode and mdErrorMsg are joined with no separator, missing ones as
                    // empty strings; for example, responseCode=05 with mdErrorMsg=Denied passes
                    // "05Denied" to format.
                    error.setResponseDesc(ErrorMessageFormatter.format(MPError.ValidationLoanError,
                            new StringBuilder().append(responseCode == null ? "" : responseCode).append(uri.getQueryParameter("mdErrorMsg") == null ? "" : uri.getQueryParameter("mdErrorMsg")).toString()));
                    LoanUrlListener loanCallback = webView.getLoanCallback();
                    if (loanCallback != null) {
                        loanCallback.onServiceError(error);
                    }
                    webView.setStartedJobs(webView.getStartedJobs() - 1);
                    return;
                }
                if (webView.getLoanSuccess().length() > 0 && StringUtils.startsWith(url, webView.getLoanSuccess(), false)) {
                    String token = Uri.parse(url).getQueryParameter("token");
                    if (token != null) {
                        CampaignDetailClickListener.TOKEN = token;
                    }
                    // The loan success status is always code 1000 with this text; apart from the
                    // token, nothing else in the URL is read.
                    Status3D status = new Status3D("1000", "Loan Success");
                    LoanUrlListener loanCallback = webView.getLoanCallback();
                    if (loanCallback != null) {
                        loanCallback.onSuccess(status);
                    }
                    webView.setStartedJobs(webView.getStartedJobs() - 1);
                    return;
                }
                // Only pages that match no result prefix, while a load is pending, reach the
                // default handling.
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // url is null-checked here because this override does not assert its parameters; a
                // match returns before onPageStartLoad and super, so the page load listener never
                // hears that the return page started.
                if (MPWebView.this.returnUrl.length() > 0 && url != null && StringUtils.startsWith(url, MPWebView.this.returnUrl, false)) {
                    LoanUrlListener loanCallback = MPWebView.this.getLoanCallback();
                    Intrinsics.checkNotNull(loanCallback);
                    loanCallback.onPost();
                    MPWebView.this.returnUrl = "";
                    return;
                }
                if (MPWebView.this.getPageLoadListener() != null) {
                    com.mirovia.turkiye.listener.PageLoadListener pageLoadListener = MPWebView.this.getPageLoadListener();
                    Intrinsics.checkNotNull(pageLoadListener);
                    pageLoadListener.onPageStartLoad();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                // Returning false lets the WebView follow every navigation itself, so redirects to
                // result URLs still pass through onPageStarted and onPageFinished.
                return false;
            }
        });
        WebSettings settings = getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        setWebChromeClient(new MPWebView$initialize$2());
    }

    public final Transaction3DListener getCallback() {
        return this.callback;
    }

    public final LoanUrlListener getLoanCallback() {
        return this.loanCallback;
    }

    public final String getLoanFail() {
        return this.loanFail;
    }

    public final String getLoanSuccess() {
        return this.loanSuccess;
    }

    public final String getLoanUrl() {
        return this.loanUrl;
    }

    public final com.mirovia.turkiye.listener.PageLoadListener getPageLoadListener() {
        return this.pageLoadListener;
    }

    public final int getStartedJobs() {
        return this.startedJobs;
    }

    public final String getUrl3d() {
        return this.url3d;
    }

    public final String getUrl3dFail() {
        return this.url3dFail;
    }

    public final String getUrl3dSuccess() {
        return this.url3dSuccess;
    }

    public final void loadUrl(String mobileReturnUrl, Transaction3DListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The url3d check runs before the callback or the counter changes, so a failed call leaves
        // the view's state untouched and reports through onInternalError right away.
        if (this.url3d.length() == 0) {
            String message = ErrorMessageFormatter.format(MPError.ThreeDUrlIsEmpty, "");
            Loggable.INSTANCE.pushLog(message);
            callback.onInternalError(message);
            return;
        }
        this.callback = callback;
        this.startedJobs++;
        if (this.url3d.length() > 0) {
            // For example, url3d "x?a=1" with return value "r/1" loads
            // "x?a=1&mobileReturnUrl=r%2F1"; a null return value loads url3d as is.
            if (mobileReturnUrl != null) {
                // The return URL is encoded before it is appended, and url3d is assumed to
                // already hold a query part.
                mobileReturnUrl = this.url3d + "&mobileReturnUrl=" + Uri.encode(mobileReturnUrl);
            } else {
                mobileReturnUrl = this.url3d;
            }
            super.loadUrl(mobileReturnUrl);
            // Logged as soon as the load is issued, before any result page is known.
            Loggable.INSTANCE.pushLog("Webview 3D Success");
            return;
        }
        super.loadUrl(this.url3d);
    }

    public final void setCallback(Transaction3DListener callback) {
        this.callback = callback;
    }

    public final void setLoanCallback(LoanUrlListener loanCallback) {
        this.loanCallback = loanCallback;
    }

    /**
     * The prefix setters take effect on the next onPageFinished, since the client reads them
     * through the getters each time.
     */
    public final void setLoanFail(String loanFail) {
        Intrinsics.checkNotNullParameter(loanFail, "<set-?>");
        this.loanFail = loanFail;
    }

    public final void setLoanSuccess(String loanSuccess) {
        Intrinsics.checkNotNullParameter(loanSuccess, "<set-?>");
        this.loanSuccess = loanSuccess;
    }

    public final void setLoanUrl(String loanUrl) {
        Intrinsics.checkNotNullParameter(loanUrl, "<set-?>");
        this.loanUrl = loanUrl;
    }

    /**
     * Writes the same field as setPageLoadListener; only this one rejects null.
     */
    public final void setPageLoadCallback(com.mirovia.turkiye.listener.PageLoadListener pageLoadCallback) {
        Intrinsics.checkNotNullParameter(pageLoadCallback, "pageLoadCallback");
        this.pageLoadListener = pageLoadCallback;
    }

    public final void setPageLoadListener(com.mirovia.turkiye.listener.PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
    }

    /**
     * Overrides the pending count directly; setting 0 stops onPageFinished from handling result
     * pages until the next loadUrl.
     */
    public final void setStartedJobs(int startedJobs) {
        this.startedJobs = startedJobs;
    }

    public final void setUrl3d(String url3d) {
        Intrinsics.checkNotNullParameter(url3d, "<set-?>");
        this.url3d = url3d;
    }

    public final void setUrl3dFail(String url3dFail) {
        Intrinsics.checkNotNullParameter(url3dFail, "<set-?>");
        this.url3dFail = url3dFail;
    }

    public final void setUrl3dSuccess(String url3dSuccess) {
        Intrinsics.checkNotNullParameter(url3dSuccess, "<set-?>");
        this.url3dSuccess = url3dSuccess;
    }

    public MPWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        initialize();
    }

    public MPWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        initialize();
    }

    public MPWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        initialize();
    }

    public final void loadUrl(LoanUrlListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Guarded by url3d, not loanUrl, since this overload loads the 3D address; a failed check
        // leaves loanCallback and startedJobs unchanged.
        if (this.url3d.length() == 0) {
            String message = ErrorMessageFormatter.format(MPError.ThreeDUrlIsEmpty, "");
            Loggable.INSTANCE.pushLog(message);
            callback.onInternalError(message);
            return;
        }
        this.loanCallback = callback;
        this.startedJobs++;
        // The loan success URL is encoded and sent as the return target, so the result page
        // reaches the loan callback.
        if (this.loanSuccess.length() > 0) {
            super.loadUrl(this.url3d + "&mobileReturnUrl=" + Uri.encode(this.loanSuccess));
            Loggable.INSTANCE.pushLog("Webview Loan Success");
            return;
        }
        // With an empty loanSuccess the bare url3d is loaded, and no return address is sent.
        super.loadUrl(this.url3d);
    }

    public final void loadUrl(String jToken, String returnUrl, LoanUrlListener callback) {
        Intrinsics.checkNotNullParameter(jToken, "jToken");
        Intrinsics.checkNotNullParameter(returnUrl, "returnUrl");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The checks run in the order loanUrl, jToken, returnUrl, and each one returns before any
        // state changes, so only the first empty value is reported.
        if (this.loanUrl.length() == 0) {
            String message = ErrorMessageFormatter.format(MPError.DigitalLoanUrlIsEmpty, "");
            Loggable.INSTANCE.pushLog(message);
            callback.onInternalError(message);
            return;
        }
        if (jToken.length() == 0) {
            String message = ErrorMessageFormatter.format(MPError.DigitalLoanIFrameSignatureIsEmpty, "");
            Loggable.INSTANCE.pushLog(message);
            callback.onInternalError(message);
            return;
        }
        if (returnUrl.length() == 0) {
            String message = ErrorMessageFormatter.format(MPError.DigitalLoanReturnUrlIsEmpty, "");
            Loggable.INSTANCE.pushLog(message);
            callback.onInternalError(message);
            return;
        }
        // Stored unencoded for prefix matching in onPageStarted and onLoadResource, while the
        // loaded URL carries the encoded form.
        this.returnUrl = returnUrl;
        this.loanCallback = callback;
        this.startedJobs++;
        StringBuilder builder = new StringBuilder();
        // The URL is built from this.loanUrl, so setLoanUrl changes the loaded address.
        builder.append(this.loanUrl);
        // jToken is appended without encoding; for example, loanUrl "x?a=1", token "t" and return
        // "r/1" give "x?a=1&jwttoken=t&returnUrl=r%2F1".
        builder.append("&jwttoken=");
        builder.append(jToken);
        builder.append("&returnUrl=");
        builder.append(Uri.encode(returnUrl));
        String url = builder.toString();
        Loggable.INSTANCE.pushLog("Webview digital loan url = " + CampaignDetailClickListener.LOAN_URL);
        super.loadUrl(url);
    }
}
