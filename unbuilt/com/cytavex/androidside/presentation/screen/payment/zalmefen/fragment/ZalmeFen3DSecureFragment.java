/*
 * Runs a 3D Secure payment step inside a dialog. initialize resolves the payment URL and the
 * success and fail URL fragments from the session's payment parameters. setupWebView loads that
 * URL with currency and culture cookies, and the web client calls checkPurchase on the shared view
 * model once a result page starts. observePurchaseResult then passes the purchase result to the
 * host activity's handleSuccess or handleFailure. setupWebView needs paymentUrl already set by
 * setPaymentUrl or initialize, and the two cancel paths both finish the activity with
 * session.purchaseResponseData and false.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import common.helper.shared.util.PriceTextSetter;
import app.settings.RemoteConfigKeys;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.client.core.ui.base.BaseDialogFragment;
import common.mobile.core.presentation.screen.payment.secure.constants.PaymentUrlConstants;
import common.mobile.core.presentation.viewmodel.payment.BusPaymentViewModel;
import app.currency2.LocaleUtils;
import util.StringResources;

/**
 * Dialog that shows the bank's 3D Secure page and detects the result by matching the loaded URL.
 * The host must be a ZalmeFenActivity, because the code casts getActivity() and the attach
 * context to it.
 */
public class ZalmeFen3DSecureFragment extends BaseDialogFragment {

    @BindView(R.id.payment_3d_secure_webView)
    public WebView webView;

    @BindView(R.id.payment_3d_secure_cancel_textView)
    public CytavexTextView cancelTextView;

    /**
     * Taken from the host activity in onAttach and set back to null in onDetach, so page callbacks
     * and observePurchaseResult only work while the fragment is attached.
     */
    public BusPaymentViewModel viewModel;

    public CytavexSession session;

    public String paymentUrl;

    /**
     * Matched with String.contains, not as a regex or a full match, so any loaded URL that
     * contains one of these strings counts as a result page.
     */
    public String successPattern;
    public String failPattern;

    /**
     * The session given here supplies the remote payment parameters and the purchaseResponseData
     * that the cancel paths return.
     */
    public static ZalmeFen3DSecureFragment newInstance(CytavexSession session) {
        ZalmeFen3DSecureFragment collectPaymentFragment = new ZalmeFen3DSecureFragment();
        collectPaymentFragment.session = session;
        return collectPaymentFragment;
    }

    /**
     * A URL set here before initialize runs makes initialize skip building one from remote config.
     */
    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_3d_secure;
    }

    @Override
    public void initialize() {
        showLoading();
        // The config URL keeps an {orderCode} placeholder that is filled from the activity, so
        // "pay/{orderCode}" with order code A1 becomes "pay/A1".
        if (paymentUrl == null) {
            // If the key is absent, get returns null and the next replace throws a
            // NullPointerException.
            paymentUrl = session.getParameters(RemoteConfigKeys.PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_REDIRECT_URL_PATTERN);
            paymentUrl = paymentUrl.replace("https://www.busticket.example/", "https://www.busticket.example/");
            paymentUrl = paymentUrl.replace("{orderCode}", ((ZalmeFenActivity) getActivity()).purchaseOrderCode);
        }
        successPattern = session.getParameters(RemoteConfigKeys.PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_SUCCESS_URL);
        successPattern = successPattern.replace("https://www.busticket.example/", "https://www.busticket.example/");
        failPattern = session.getParameters(RemoteConfigKeys.PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_FAIL_URL);
        failPattern = failPattern.replace("https://www.busticket.example/", "https://www.busticket.example/");

        // Relies on viewModel, which onAttach must already have set.
        observePurchaseResult();
    }

    @Override
    public void setupWebView() {
        // The cookies are set before loadUrl so that the first request already carries them, and
        // existing session cookies are removed first so that values from an earlier session do not
        // carry over.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(webView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        // These values come from the application-wide session, not from this fragment's session
        // field.
        cookieManager.setCookie(paymentUrl, "ob:Currency=" + CytavexApplication.sInstance.session.currencyReferenceCode);
        cookieManager.setCookie(paymentUrl, "ob:Culture=" + CytavexApplication.sInstance.session.selectedAppLanguage);
        cookieSyncManager.sync();

        PriceTextSetter.configure(webView, true, true, false, true).setSavePassword(false);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                try {
                    hideLoading();
                    // Once the bank redirects to a result page, stop the web flow and query the purchase state
                    if (url.contains(successPattern) || url.contains(failPattern) || url.contains(LocaleUtils.getBaseUrl() + PaymentUrlConstants.ENGLISH_PAYMENT_FAIL_URL)
                            || url.contains(LocaleUtils.getBaseUrl() + PaymentUrlConstants.ENGLISH_PAYMENT_SUCCESS_URL)) {
                        // The null check covers callbacks that arrive after unbind has cleared the
                        // bound WebView field.
                        if (webView != null) {
                            webView.stopLoading();
                            webView.setVisibility(View.INVISIBLE);
                        }
                        viewModel.checkPurchase(((ZalmeFenActivity) getActivity()).purchaseOrderCode);
                    }
                } catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url){
                super.onPageFinished(view, url);
                if(!(url.contains(successPattern) || url.contains(failPattern) || url.contains(LocaleUtils.getBaseUrl() + PaymentUrlConstants.ENGLISH_PAYMENT_FAIL_URL)
                        || url.contains(LocaleUtils.getBaseUrl() + PaymentUrlConstants.ENGLISH_PAYMENT_SUCCESS_URL))) {
                    showLoading();
                }
            }
        });

        webView.loadUrl(paymentUrl);

        cancelTextView.setOnClickListener(view -> {
            // showAlert emits the index of the chosen button, and any value other than 0 leaves
            // the payment page open; addDisposable ties the subscription to the fragment's
            // disposables.
            addDisposable(showAlert(StringResources.getString("payment_3d_cancel_message"), MessageStyle.WARNING, PartyRole.CLIENT,
                    StringResources.getString("payment_purchase_cancelled_title"), StringResources.getString("give_up"), StringResources.getString("cancel"))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        // 0 means the user confirmed giving up the payment
                        if (integer == 0) {
                            hideLoading();
                            showMessage(StringResources.getString("payment_purchase_cancelled_message"), MessageStyle.ERROR, PartyRole.CLIENT,
                                    StringResources.getString("payment_purchase_cancelled_title"));
                            ((ZalmeFenActivity) getActivity()).finishWithResponse(session.purchaseResponseData, false);
                        }
                    }));
        });
    }

    public void observePurchaseResult() {
        // A result counts as success only when it is both success and completed, so a successful
        // but incomplete purchase goes to handleFailure.
        viewModel.getPurchaseResult().a(this, result -> {
            showLoading();
            if (result.success && result.completed) {
                ((ZalmeFenActivity) getActivity()).handleSuccess(result);
            } else {
                ((ZalmeFenActivity) getActivity()).handleFailure(result);
            }
            hideLoading();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This throws ClassCastException if the host is not a ZalmeFenActivity. The view model
        // is shared with the activity rather than created here.
        viewModel = ((ZalmeFenActivity) context).viewModel;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        viewModel = null;
    }

    /**
     * Dismissing the dialog by cancelling it is handled like a confirmed give-up and returns false
     * to the activity.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        ((ZalmeFenActivity) getActivity()).finishWithResponse(session.purchaseResponseData, false);
        showMessage(StringResources.getString("payment_purchase_cancelled_message"), MessageStyle.ERROR, PartyRole.CLIENT,
                StringResources.getString("payment_purchase_cancelled_title"));

    }
}
