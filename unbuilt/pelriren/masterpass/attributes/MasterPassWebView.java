/*
 * Hosts a 3D-secure verification page and a loan page in a WebView and reports their outcomes
 * through listener callbacks. Each loadUrl overload stores its listener and the ServiceResponse in
 * fields that the embedded WebViewClient reads as pages start, load resources and finish. For 3D
 * jobs, onPageFinished matches each finished URL against the response's error and success URL
 * prefixes, parses query parameters into an error, a service response or a validated result, and
 * closes one counted job. For loan jobs, the first URL starting with the stored return URL fires
 * onPost once. An optional PageLoadListener hears page start and finish events.
 */
package pelriren.masterpass.attributes;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pelriren.masterpass.interfaces.LoanUrlListener;
import pelriren.masterpass.interfaces.Transaction3DListener;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.ValidateTransaction3DResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;

public final class MasterPassWebView extends WebView {
    /**
     * Listener for the 3D flow; set only by the 3D loadUrl overload and called from
     * onPageFinished.
     */
    public Transaction3DListener callback;
    /**
     * Listener for the loan flow; set by both loan overloads and fired when the watched return URL
     * appears.
     */
    public LoanUrlListener loanCallback;
    /**
     * Incremented once per accepted 3D load, decremented when its error or success URL finishes,
     * and reset to zero by both loan overloads.
     */
    public int startedJobs = 0;
    /**
     * ServiceResponse of the latest accepted load; its 3D error and success URLs are the prefixes
     * onPageFinished tests.
     */
    public ServiceResponse response;
    /**
     * Prefix watched for the loan return; only the four-argument overload assigns it, and it is
     * emptied after its first match so onPost fires once per load.
     */
    public String returnUrl;
    public PageLoadListener pageLoadListener;

    public MasterPassWebView(Context context) {
        super(context);
        initialize();
    }

    public MasterPassWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MasterPassWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    /**
     * Every constructor calls this to install the client, enable JavaScript, geolocation and
     * automatic window opening, and set an empty WebChromeClient.
     */
    private void initialize() {
        WebViewClient client = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                // Returning false lets the WebView load every navigation itself, so each redirect
                // still passes through onPageStarted and onPageFinished.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {


                // With returnUrl R, a navigation to R followed by any query matches by prefix;
                // that page start is consumed and the PageLoadListener is not told about it.
                if(returnUrl != null && !returnUrl.isEmpty() && url.startsWith(returnUrl)) {
                    loanCallback.onPost();
                    // Emptying the field makes the isEmpty test fail afterwards, so a later
                    // onLoadResource for the same URL does not fire onPost again.
                    returnUrl = "";
                }
                else{

                    if (pageLoadListener != null) {
                        pageLoadListener.onPageStartLoad();
                    }
                    super.onPageStarted(view, url, favicon);

                }

            }

            @Override
            public void onLoadResource(WebView view, String url) {

                // Catches the return URL when it is fetched as a resource rather than started as a
                // page.
                if (returnUrl != null && !returnUrl.isEmpty() && url.startsWith(returnUrl)) {
                    loanCallback.onPost();
                    returnUrl = "";
                } else {
                    super.onLoadResource(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page listener hears every finished page, including those outside any 3D job.
                super.onPageFinished(view, url);
                if (pageLoadListener != null) {
                    pageLoadListener.onPageFinishLoad();
                }

                // startedJobs counts loads begun by the 3D loadUrl overload; at zero, finished pages
                // belong to no 3D job and are ignored, so no callback fires.
                if (startedJobs == 0)
                    return;

                Uri responseUri;
                ServiceError error;
                String responseCode, token, responseMessage;
                ValidateTransaction3DResult result;
                ServiceResponse response;
                // The error prefix is tested first, so a URL matching both the error and success
                // prefixes is reported as an error.
                if (MasterPassWebView.this.response.getUrl3DError() != null && !MasterPassWebView.this.response.getUrl3DError().isEmpty() && url.startsWith(MasterPassWebView.this.response.getUrl3DError())) {
                    responseUri = Uri.parse(url);
                    responseCode = responseUri.getQueryParameter("responseCode");
                    error = new ServiceError();
                    // Without a responseCode the error carries E010's name as its code; otherwise
                    // it carries the page's code together with mdStatus and mdErrorMsg.
                    if (responseCode == null || responseCode.isEmpty()) {
                        error.setResponseCode(InternalErrorCodes.E010.getName());
                    } else {
                        error.setResponseCode(responseCode);
                        error.setMdStatus(responseUri.getQueryParameter("mdStatus"));
                        error.setMdErrorMsg(responseUri.getQueryParameter("mdErrorMsg"));
                    }
                    // The description is E010's value even when the page supplied its own code.
                    error.setResponseDesc(InternalErrorCodes.E010.getValue());
                    callback.onServiceError(error);
                } else if (MasterPassWebView.this.response.getUrl3DSuccess() != null && !MasterPassWebView.this.response.getUrl3DSuccess().isEmpty() && url.startsWith(MasterPassWebView.this.response.getUrl3DSuccess())) {
                    responseUri = Uri.parse(url);
                    responseCode = responseUri.getQueryParameter("responseCode");
                    token = responseUri.getQueryParameter("token");
                    responseMessage = responseUri.getQueryParameter("message");
                    // These codes arrive on the success URL but are handed back as a plain service
                    // response carrying token and message rather than as a validated result.
                    // A success URL without responseCode is treated as a validated result.
                    if ("5001".equalsIgnoreCase(responseCode) || "5002".equalsIgnoreCase(responseCode) || "5007".equalsIgnoreCase(responseCode) || "5008".equalsIgnoreCase(responseCode)) {
                        response = new ServiceResponse();
                        response.setToken(token);
                        response.setResponseCode(responseCode);
                        response.setResponseDesc(responseMessage);
                        callback.onServiceResponse(response);
                    } else {
                        result = new ValidateTransaction3DResult();
                        result.setToken(token);
                        callback.onSuccess(result);
                    }
                } else if (MasterPassWebView.this.response.getUrl3DSuccess() != null && !MasterPassWebView.this.response.getUrl3DSuccess().isEmpty() && url.startsWith(MasterPassWebView.this.response.getUrl3DSuccess())) {
                    responseUri = Uri.parse(url);
                    responseCode = responseUri.getQueryParameter("responseCode");
                    token = responseUri.getQueryParameter("token");
                    responseMessage = responseUri.getQueryParameter("message");
                    if (responseCode.equalsIgnoreCase("5001") || responseCode.equalsIgnoreCase("5002") || responseCode.equalsIgnoreCase("5007") || responseCode.equalsIgnoreCase("5008")) {
                        response = new ServiceResponse();
                        response.setToken(token);
                        response.setResponseCode(responseCode);
                        response.setResponseDesc(responseMessage);
                        callback.onServiceResponse(response);
                    } else {
                        result = new ValidateTransaction3DResult();
                        result.setToken(token);
                        callback.onSuccess(result);
                    }
                } else {
                    // Intermediate page: the job is still running
                    return;
                }
                // Reached only after a callback has fired; with two 3D loads pending the counter
                // is 2, so two matched pages are needed before finished pages are ignored again.
                startedJobs--;

            }
        };
        setWebViewClient(client);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        WebChromeClient chromeClient = new WebChromeClient() {

        };
        setWebChromeClient(chromeClient);
    }

    /**
     * Reports E009 and returns before touching any field when url3D is empty, so an earlier job
     * keeps its listener and response.
     */
    public void loadUrl(ServiceResponse response, Transaction3DListener callback) {
        if (response.getUrl3D().isEmpty()) {
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E009.getName());
            error.setErrorDesc(InternalErrorCodes.E009.getValue());
            callback.onInternalError(error);
            return;
        }
        this.callback = callback;
        this.response = response;
        startedJobs++;
        // This local shadows the field, so a 3D load leaves the watched loan return URL unchanged.
        String returnUrl = MasterPassInfo.getResultUrl3D();
        if (returnUrl != null && !returnUrl.isEmpty()) {
            // With url3D U and result URL R the loaded address is U + "&mobileReturnUrl=" + R,
            // with R appended as is rather than encoded.
            returnUrl = response.getUrl3D() + "&mobileReturnUrl=" + MasterPassInfo.getResultUrl3D();
            loadUrl(returnUrl);
        } else {
            loadUrl(response.getUrl3D());
        }
    }

    /**
     * Reports E009 on an empty loan URL; otherwise resets startedJobs so finished pages no longer
     * trigger 3D callbacks, and leaves the returnUrl field as it was.
     */
    public void loadUrl(ServiceResponse response, LoanUrlListener callback) {
        if (response.getUrlLoan().isEmpty()) {
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E009.getName());
            error.setErrorDesc(InternalErrorCodes.E009.getValue());
            callback.onInternalError(error);
            return;
        }
        this.loanCallback = callback;
        this.response = response;
        startedJobs = 0;
        String returnUrl = MasterPassInfo.getResultUrlLoan();
        if (returnUrl != null && !returnUrl.isEmpty()) {
            // The loan result URL is joined the same way as in the 3D overload, unencoded.
            returnUrl = response.getUrlLoan() + "&mobileReturnUrl=" + MasterPassInfo.getResultUrlLoan();
            loadUrl(returnUrl);
        } else {
            loadUrl(response.getUrlLoan());
        }
    }

    /**
     * Checks the loan URL, signature and return URL in that order, reporting E024, E022 or E023
     * for the first one that is null or empty.
     */
    public void loadUrl(ServiceResponse response, String Signature, String ReturnUrl, LoanUrlListener callback) {
        if (response.getUrlLoan() == null || response.getUrlLoan().isEmpty()) {
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E024.getName());
            error.setErrorDesc(InternalErrorCodes.E024.getValue());
            callback.onInternalError(error);
            return;
        }
        if (Signature == null || Signature.isEmpty()) {
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E022.getName());
            error.setErrorDesc(InternalErrorCodes.E022.getValue());
            callback.onInternalError(error);
            return;
        }
        if (ReturnUrl == null || ReturnUrl.isEmpty()) {
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E023.getName());
            error.setErrorDesc(InternalErrorCodes.E023.getValue());
            callback.onInternalError(error);
            return;
        }
        // Assigning the field arms onPost for the first later URL that starts with this value.
        returnUrl = ReturnUrl;
        this.loanCallback = callback;
        this.response = response;
        startedJobs = 0;
        // Uri.encode percent-escapes the signature and return URL so characters such as & or =
        // inside them cannot break into extra query parameters.
        loadUrl(response.getUrlLoan() + "&iframeSignature=" + Uri.encode(Signature) + "&returnUrl=" + Uri.encode(ReturnUrl));
    }

    /**
     * Replaces any earlier listener; passing null stops notifications because the client checks
     * for null before each call.
     */
    public void setPageLoadCallback(PageLoadListener loadCallback) {
        pageLoadListener = loadCallback;
    }
}
