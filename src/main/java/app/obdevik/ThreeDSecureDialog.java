/*
 * Runs the 3-D Secure step of a flight payment in a web view. onCreated builds the payment URL and
 * the success and fail patterns from the FLIGHT_PAYMENT remote parameters. onViewReady sets
 * cookies and web settings, loads the URL and observes the purchase status and allocation streams
 * through ObdeVikObserver. The view model comes from the host ObdeVikActivity in onAttach and is
 * dropped on detach. Cancelling the dialog requests flight allocation again and shows a
 * cancellation message.
 */
package app.obdevik;

import app.banner3.ClickDispatcher;
import app.binding.ThreeDSecureBinding;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import app.dialog.BaseDialogFragment;
import app.payment.MultiWebViewClient;
import app.payment.flow.FlightCheckoutViewModel;
import app.settings.RemoteConfigKeys;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;

public class ThreeDSecureDialog extends BaseDialogFragment<ThreeDSecureBinding> {
    /**
     * Both patterns are read from remote parameters in onCreated and can be read outside the class
     * only through the static getters.
     */
    private String failPattern;
    public CytavexSession appSession;
    private String successPattern;
    public FlightCheckoutViewModel viewModel;
    /**
     * Set by the purchase-status observer and read back when the allocation result arrives.
     */
    public FlightPurchaseResponse purchaseResponse = null;
    /**
     * Stays null unless setPaymentUrl runs first; onCreated then builds it from the redirect
     * pattern.
     */
    private String paymentUrl = null;

    /**
     * Static accessors give the patterns to code outside the class, such as the web view client
     * created with this dialog.
     */
    public static String getFailPattern(ThreeDSecureDialog dialog) {
        return dialog.failPattern;
    }

    public static String getSuccessPattern(ThreeDSecureDialog dialog) {
        return dialog.successPattern;
    }

    @Override
    public final ThreeDSecureBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ThreeDSecureBinding.inflate(inflater, container);
    }

    @Override
    public final void onCreated() {
        // A URL given through setPaymentUrl before onCreated takes precedence and is left
        // untouched.
        if (this.paymentUrl == null) {
            // The {orderCode} placeholder in the remote redirect pattern is replaced with the
            // activity's order code. For example, a pattern ".../pay/{orderCode}" with order code
            // 42 becomes ".../pay/42".
            this.paymentUrl = this.appSession.getParameters(RemoteConfigKeys.FLIGHT_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_REDIRECT_URL_PATTERN).replace("https://www.travel.example/", "https://www.travel.example/").replace("{orderCode}", ((ObdeVikActivity) requireActivity()).getOrderCode());
        }
        // Unlike the payment URL, the success and fail patterns are rebuilt from remote parameters
        // every time onCreated runs.
        this.successPattern = this.appSession.getParameters(RemoteConfigKeys.FLIGHT_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_SUCCESS_URL).replace("https://www.travel.example/", "https://www.travel.example/");
        this.failPattern = this.appSession.getParameters(RemoteConfigKeys.FLIGHT_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_FAIL_URL).replace("https://www.travel.example/", "https://www.travel.example/");
    }

    @Override
    public final void onViewReady() {
        this.binding.payment3dSecurePaymentTextView.setText(FlightTextUtils.getLocalizedHtml("secure_payment_label"));
        this.binding.payment3dSecureCancelTextView.setText(FlightTextUtils.getLocalizedHtml("cancel"));
        this.binding.secure3dPaymentScreenLabelTextview.setText(FlightTextUtils.getLocalizedHtml("secure_3d_payment_screen_label"));
        // Cookies are written and synced before loadUrl, so the first request to the payment site
        // already carries them.
        CookieSyncManager.createInstance(CytavexApplication.sInstance);
        CookieManager cookieManager = CookieManager.getInstance();
        // The payment site receives the session's currency and app language as the ob:Currency and
        // ob:Culture cookies.
        cookieManager.setCookie("https://www.travel.example/", "ob:Currency=" + CytavexApplication.sInstance.session.currencyReferenceCode);
        cookieManager.setCookie("https://www.travel.example/", "ob:Culture=" + CytavexApplication.sInstance.session.selectedAppLanguage);
        CookieSyncManager.getInstance().sync();
        WebSettings settings = this.binding.payment3dSecureWebView.getSettings();
        // JavaScript and DOM storage are enabled for the payment page, and password saving is
        // turned off.
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        // MultiWebViewClient with code 11 and this dialog watches the pages the web view loads.
        this.binding.payment3dSecureWebView.setWebViewClient(new MultiWebViewClient(this, 11));
        this.binding.payment3dSecureWebView.loadUrl(this.paymentUrl);
        this.binding.payment3dSecureCancelTextView.setOnClickListener(new ClickDispatcher(16, this));
        // Both observers use the view's lifecycle owner, so they stop receiving updates when the
        // view is destroyed.
        this.viewModel.getPurchaseStatus().observe(getViewLifecycleOwner(), new ObdeVikObserver(this, 0));
        this.viewModel.getFlightGetAllocation().observe(getViewLifecycleOwner(), new ObdeVikObserver(this, 1));
    }

    /**
     * Must be called before onCreated to replace the remotely configured redirect URL.
     */
    public final void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    /**
     * The host must be a ObdeVikActivity, or the cast throws.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.viewModel = ((ObdeVikActivity) context).viewModel;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling asks the view model to allocate with the activity's request data, then shows
        // the localized cancellation message and title.
        this.viewModel.allocateFlight(((ObdeVikActivity) getContext()).getAllocatedFlightRequestData());
        showMessage(FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_message"), MessageStyle.ERROR, PartyRole.CLIENT,
                FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_title"));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // After detach the view model is null, so onCancel and the observers depend on the dialog
        // still being attached.
        this.viewModel = null;
    }
}
