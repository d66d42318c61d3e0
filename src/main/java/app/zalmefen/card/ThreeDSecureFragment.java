/*
 * A dialog that builds the 3-D Secure page URL and the success and fail URL patterns from remote
 * payment parameters. It then sets cookies and WebView settings and loads the page. The WebView
 * client receives this fragment, and the static getters expose the two patterns. The view model's
 * purchase status is observed through PaymentResultCallback for as long as the view lives.
 * Cancelling the dialog reports the stored purchase response to the activity with false and shows
 * an error message.
 */
package app.zalmefen.card;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import app.binding.ThreeDSecureBinding;
import app.banner3.ClickDispatcher;
import app.dialog.BaseDialogFragment;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.payment.MultiWebViewClient;
import app.payment.PaymentResultCallback;
import app.settings.RemoteConfigKeys;
import app.currency2.FlightTextUtils;
import app.bus.payment.ZalmeFenViewModel;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

/**
 * Dialog that loads the 3-D Secure payment page in a WebView and reports the purchase result back
 * to the hosting ZalmeFenActivity, which it must be attached to.
 */
public class ThreeDSecureFragment extends BaseDialogFragment<ThreeDSecureBinding> {

    /**
     * onCreated keeps a value already set through setPaymentUrl and builds one from the redirect
     * pattern only when none was set.
     */
    private String paymentUrl;
    /**
     * Null before onAttach and after onDetach; onViewReady reads it to observe the purchase
     * status.
     */
    public ZalmeFenViewModel delegate;
    /**
     * Unlike paymentUrl, both patterns are rebuilt on every onCreated.
     */
    private String successPattern;
    private String failPattern;

    @Override
    public final ThreeDSecureBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        return ThreeDSecureBinding.inflate(inflater, group);
    }

    @Override
    public void onCreated() {
        clearSearch();
        // The pattern's {orderCode} placeholder gets the activity's purchase order code, so
        // ".../{orderCode}" with order code ABC1 becomes ".../ABC1".
        if (paymentUrl == null) {
            paymentUrl = session.getParameters(RemoteConfigKeys.PAYMENT).parameters
                    .get(RemoteConfigKeys.PAYMENT_REDIRECT_URL_PATTERN)
                    .replace("https://www.busticket.example/", "https://www.busticket.example/")
                    .replace("{orderCode}", ((ZalmeFenActivity) getActivity()).getPurchaseOrderCode());
        }
        successPattern = session.getParameters(RemoteConfigKeys.PAYMENT).parameters
                .get(RemoteConfigKeys.PAYMENT_SUCCESS_URL)
                .replace("https://www.busticket.example/", "https://www.busticket.example/");
        failPattern = session.getParameters(RemoteConfigKeys.PAYMENT).parameters
                .get(RemoteConfigKeys.PAYMENT_FAIL_URL)
                .replace("https://www.busticket.example/", "https://www.busticket.example/");
    }

    @Override
    public void onViewReady() {

        binding.payment3dSecurePaymentTextView.setText(FlightTextUtils.getLocalizedHtml("secure_payment_label"));
        binding.payment3dSecureCancelTextView.setText(FlightTextUtils.getLocalizedHtml("cancel"));
        binding.secure3dPaymentScreenLabelTextview.setText(FlightTextUtils.getLocalizedHtml("secure_3d_payment_screen_label"));

        binding.payment3dSecureWebView.setVerticalScrollBarEnabled(true);
        binding.payment3dSecureWebView.setHorizontalScrollBarEnabled(true);

        // The sync manager is created from the WebView's context before cookies change, and its
        // sync() below writes the changes to storage.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(binding.payment3dSecureWebView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Existing session cookies are dropped, then currency and culture from the app session are
        // set on the site root as name=value pairs, for example ob:Currency=EUR.
        cookieManager.removeSessionCookie();
        cookieManager.setCookie("https://www.busticket.example/", "ob:Currency=" + CytavexApplication.sInstance.session.currencyReferenceCode);
        cookieManager.setCookie("https://www.busticket.example/", "ob:Culture=" + CytavexApplication.sInstance.session.selectedAppLanguage);

        cookieSyncManager.sync();

        WebSettings settings = binding.payment3dSecureWebView.getSettings();
        settings.setDomStorageEnabled(true);
        // Pinch zoom stays available while setDisplayZoomControls(false) hides the on-screen zoom
        // buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);

        // The client is installed before loadUrl, so callbacks for the first page go to it.
        binding.payment3dSecureWebView.setWebViewClient(new MultiWebViewClient(this, 10));
        binding.payment3dSecureWebView.loadUrl(paymentUrl);

        binding.payment3dSecureCancelTextView.setOnClickListener(new ClickDispatcher(1, this));
        // Observing with the view's lifecycle owner stops updates once the view is destroyed;
        // delegate is non-null here because the fragment is attached.
        delegate.getPurchaseStatus().observe(getViewLifecycleOwner(), new PaymentResultCallback(6, this));
    }

    /**
     * The value is used only if set before onCreated and onViewReady read it; a later call does
     * not reload the page.
     */
    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    /**
     * Returns null until onCreated has built the pattern.
     */
    public static String getSuccessPattern(ThreeDSecureFragment fragment) {
        return fragment.successPattern;
    }

    /**
     * Returns null until onCreated has built the pattern.
     */
    public static String getFailPattern(ThreeDSecureFragment fragment) {
        return fragment.failPattern;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The delegate is only valid between attach and detach; the cast fails if the host is not
        // a ZalmeFenActivity.
        delegate = ((ZalmeFenActivity) context).getZalmeFenViewModel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        delegate = null;
    }

    /**
     * getActivity() must still be a ZalmeFenActivity. The stored purchase response is reported
     * with false before the error-styled cancellation message is shown.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        ((ZalmeFenActivity) getActivity()).handlePurchaseResponse(session.purchaseResponseData, false);
        showMessage(FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_message"),
                MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_title"));
    }

    /** Hides the loading indicator (ActionDispatcher kind 18, a cancelled 3-D Secure page). */
    public final void hideLoading() {
        hideProgressDialog();
    }

    /** Shows the loading indicator while a 3-D Secure page loads (MultiWebViewClient kind 10). */
    public final void showProgress() {
        showProgressDialog();
    }

    /**
     * A 3-D Secure page other than the result pages finished loading (MultiWebViewClient kind 10):
     * its loading indicator, shown by showProgress when the page started, is closed.
     */
    public final void close() {
        hideProgressDialog();
    }
}
