/*
 * Dialog that runs the hotel 3-D Secure step in a WebView. onCreated builds the payment URL and
 * the success and fail URL patterns from the session's hotel payment parameters. onViewReady sets
 * the cookies and web settings, loads the URL, hooks up the cancel button and observes the
 * purchase status. PaymentResultCallback type 0 passes the final status to the purchase
 * controller's view and dismisses the dialog.
 */
package app.payment;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;

import app.binding.Hotel3dSecureBinding;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import app.dialog.BaseDialogFragment;
import app.hotel.OfferActionHandler;
import app.hotel.filter.DispatchingClickListener;
import app.settings.RemoteConfigKeys;

import com.cytavex.androidside.data.common.CytavexSession;

import hotel.callback.HotelPaymentViewModel;

public class HotelPayment3dSecureFragment extends BaseDialogFragment<Hotel3dSecureBinding> {

    public OfferActionHandler purchaseController;
    public HotelPaymentViewModel paymentViewModel;
    public CytavexSession session;

    /**
     * Set either through setPaymentUrl or built in onCreated; onViewReady loads whatever value it
     * holds at that point.
     */
    private String paymentUrl;
    private String successPattern;
    private String failPattern;

    // Read by the payment web view client to detect the result page
    public static String getFailPattern(HotelPayment3dSecureFragment fragment) {
        return fragment.failPattern;
    }

    public static String getSuccessPattern(HotelPayment3dSecureFragment fragment) {
        return fragment.successPattern;
    }

    @Override
    public final Hotel3dSecureBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return Hotel3dSecureBinding.inflate(inflater, container, false);
    }

    @Override
    public final void onCreated() {
        // A URL already set by setPaymentUrl is kept. Otherwise the pattern's {orderCode} is
        // replaced with the view's order code, so "pay/{orderCode}" with code "A1" becomes
        // "pay/A1". With no order code, the URL stays unset.
        if (paymentUrl == null && purchaseController.presenter.getView().getOrderCode() != null) {
            paymentUrl = session.getParameters(RemoteConfigKeys.HOTEL_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_REDIRECT_URL_PATTERN)
                    .replace("https://www.tickets.example/", "https://www.tickets.example/")
                    .replace("{orderCode}", purchaseController.presenter.getView().getOrderCode());
        }

        // Both patterns are rebuilt on every call, and their parameter keys must be present,
        // because the looked-up value is dereferenced directly.
        successPattern = session.getParameters(RemoteConfigKeys.HOTEL_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_SUCCESS_URL)
                .replace("https://www.tickets.example/", "https://www.tickets.example/");

        failPattern = session.getParameters(RemoteConfigKeys.HOTEL_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_FAIL_URL)
                .replace("https://www.tickets.example/", "https://www.tickets.example/");
    }

    @Override
    public final void onViewReady() {

        binding.hotelPayment3dSecureCancelTextView.setText(FlightTextUtils.getLocalizedHtml("cancel"));

        // Session cookies are cleared first, then the currency and culture cookies are set from
        // the session before sync, so requests to the payment site carry the session's currency
        // code and app language.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(binding.hotelPayment3dSecureWebView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.setCookie("https://www.tickets.example/", "ob:Currency=" + session.currencyReferenceCode);
        cookieManager.setCookie("https://www.tickets.example/", "ob:Culture=" + session.selectedAppLanguage);
        cookieSyncManager.sync();

        // JavaScript and DOM storage are enabled for the page; zoom works by gesture with the
        // on-screen buttons hidden, and password saving is off.
        WebSettings webSettings = binding.hotelPayment3dSecureWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);

        binding.hotelPayment3dSecureWebView.setWebViewClient(new MultiWebViewClient(this, 0));
        binding.hotelPayment3dSecureWebView.loadUrl(paymentUrl);

        binding.hotelPayment3dSecureCancelTextView.setOnClickListener(new DispatchingClickListener(12, this));

        // The observer is bound to the view lifecycle, so it stops receiving updates when the view
        // is destroyed.
        paymentViewModel.getPurchaseStatus().observe(getViewLifecycleOwner(), new PaymentResultCallback(0, this));
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Tells the view that the purchase ended without a response, then shows the localized
        // cancellation error.
        purchaseController.presenter.getView().handlePurchaseResponse(null, false, true);
        showMessage(FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_message"), MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_title"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so it must be provided again before the next onViewReady uses it.
        this.paymentViewModel = null;
    }


    /** Hides the loading indicator (a cancelled 3-D Secure page, MultiActionConsumer kind 1). */
    public final void hideLoading() {
        hideProgressDialog();
    }
}
