/*
 * Runs the 3-D Secure step of a flight payment in a dialog. It loads the bank page in a WebView,
 * watches each page start for a success or fail URL, and then hands control back to the host
 * ObdeVikActivity. A matching URL calls verifyPurchase on the shared FlightPaymentViewModel. The
 * purchase-result observer then either reports a failure to the activity or asks for the purchase
 * status. The allocate-result observer passes the stored purchase response and the allocation data
 * to the activity.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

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
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.client.core.ui.base.BaseDialogFragment;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.client.core.ui.viewmodel.payment.FlightPaymentViewModel;
import app.currency2.LocaleUtils;
import util.StringResources;
import common.helper.shared.util.PriceTextSetter;

public class ObdeVik3DSecureFragment extends BaseDialogFragment {

    @BindView(R.id.payment_3d_secure_webView)
    public WebView webView;

    @BindView(R.id.payment_3d_secure_cancel_textView)
    public CytavexTextView cancelTextView;

    /**
     * Set by the purchase-result observer only for a successful, completed purchase, and read
     * later by the allocate-result observer.
     */
    public FlightPurchaseResponse purchaseResponse;
    public FlightPaymentViewModel viewModel;
    public CytavexSession paymentSession;

    /**
     * Stays null unless setPaymentUrl runs before initData; in that case initData builds the URL
     * from the remote-config pattern.
     */
    public String paymentUrl;
    /**
     * Holds a substring rather than a full URL, because onPageStarted tests each started URL with
     * contains.
     */
    public String successPattern;
    public String failPattern;

    /**
     * The session is kept only so initData can read the FLIGHT_PAYMENT remote-config parameters.
     */
    public static ObdeVik3DSecureFragment newInstance(CytavexSession session) {
        ObdeVik3DSecureFragment fragment = new ObdeVik3DSecureFragment();
        fragment.paymentSession = session;
        return fragment;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    @Override
    public void initData() {
        if (paymentUrl == null) {
            // Fills the pattern's {orderCode} placeholder with the host activity's
            // purchaseOrderCode, so the host must be an ObdeVikActivity whose order code is
            // already set.
            paymentUrl = paymentSession.getParameters(RemoteConfigKeys.FLIGHT_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_REDIRECT_URL_PATTERN)
                    .replace("{orderCode}", ((ObdeVikActivity)getActivity()).purchaseOrderCode)
                    .replace("https://www.tickets.example/", "https://www.tickets.example/");
        }
        successPattern = paymentSession.getParameters(RemoteConfigKeys.FLIGHT_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_SUCCESS_URL).replace("https://www.tickets.example/", "https://www.tickets.example/");
        failPattern = paymentSession.getParameters(RemoteConfigKeys.FLIGHT_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_FAIL_URL).replace("https://www.tickets.example/", "https://www.tickets.example/");

        // An unsuccessful or incomplete response ends the flow here: the activity handles it and
        // the dialog closes. Otherwise the response is kept and fetchPurchaseStatus is called with
        // its order code.
        viewModel.getPurchaseResult().observe(this, purchaseResponse -> {
            if (!purchaseResponse.success || !purchaseResponse.completed) {
                ((ObdeVikActivity) getActivity()).handlePurchaseResult(purchaseResponse);
                dismiss();
            } else {
                this.purchaseResponse = purchaseResponse;
                viewModel.fetchPurchaseStatus(purchaseResponse.orderCode);
            }
        });

        // Relies on the purchase-result observer having already stored purchaseResponse, since
        // that stored value is what gets passed on.
        viewModel.getAllocateResult().observe(this, allocateData -> {
            ((ObdeVikActivity) getActivity()).showPaymentResult(purchaseResponse, allocateData);
        });
    }

    @Override
    public void initViews() {
        // createInstance must run before CookieSyncManager.getInstance below. The cookies are set
        // for paymentUrl before loadUrl, so the first request to the bank page already carries the
        // session's currency and language.
        CookieSyncManager.createInstance(CytavexApplication.sInstance);
        CookieManager instance = CookieManager.getInstance();
        instance.setCookie(paymentUrl, "ob:Currency=" + CytavexApplication.sInstance.session.currencyReferenceCode);
        instance.setCookie(paymentUrl, "ob:Culture=" + CytavexApplication.sInstance.session.selectedAppLanguage);
        CookieSyncManager.getInstance().sync();

        PriceTextSetter.configure(webView, true, true, false, true).setSavePassword(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                try {
                    // Any one of three markers ends the bank page: the success pattern, the fail
                    // pattern, or the base URL's flight-ticket/paymentcompleted/ path. The outcome
                    // is decided by verifyPurchase, not by which marker matched, and hiding the
                    // WebView keeps the redirect target off screen.
                    if (url.contains(successPattern) || url.contains(failPattern) || url.contains(LocaleUtils.getBaseUrl() + "flight-ticket/paymentcompleted/")) {
                        if (webView != null) {
                            webView.stopLoading();
                            webView.setVisibility(View.INVISIBLE);
                        }
                        viewModel.verifyPurchase(((ObdeVikActivity)getActivity()).purchaseOrderCode);
                    }
                } catch (Exception e) {
                    // Exceptions, such as a failed cast when no activity is attached, are only
                    // printed, so nothing propagates out of the WebView callback.
                    e.printStackTrace();
                }
            }
        });
        webView.loadUrl(paymentUrl);

        // Asks for confirmation first. Only choice 0 cancels the purchase, closes the dialog and
        // shows the cancelled message; any other choice leaves the payment page open.
        cancelTextView.setOnClickListener(v -> {
            String message = StringResources.getString("payment_3d_cancel_message");
            String title = StringResources.getString("payment_purchase_cancelled_title");
            String either = StringResources.getString("give_up");
            String or = StringResources.getString("cancel");
            addDisposable(showAlert(message, MessageStyle.WARNING, PartyRole.CLIENT, title, either, or)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(choice -> {
                        if (choice.intValue() == 0) {
                            viewModel.cancelPurchase(((ObdeVikActivity) getContext()).getCancelRequest());
                            dismiss();
                            showMessage(StringResources.getString("payment_purchase_cancelled_message"),
                                    MessageStyle.ERROR, PartyRole.CLIENT,
                                    StringResources.getString("payment_purchase_cancelled_title"));
                        }
                    }));
        });
    }

    /**
     * The view model is taken from the host activity, so this fragment must be attached to a
     * ObdeVikActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        viewModel = ((ObdeVikActivity) context).viewModel;
    }

    /**
     * Android runs this when the user cancels the dialog, not when dismiss() is called from code.
     * It cancels the purchase the same way the cancel label does.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        //  it means purchase is cancelled
        viewModel.cancelPurchase(((ObdeVikActivity) getContext()).getCancelRequest());
        showMessage(StringResources.getString("payment_purchase_cancelled_message"),
                MessageStyle.ERROR, PartyRole.CLIENT,
                StringResources.getString("payment_purchase_cancelled_title"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        viewModel = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_payment_3d_secure;
    }
}
