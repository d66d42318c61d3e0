/*
 * Shows a hotel purchase's bank 3D Secure page in a WebView and turns the end of that flow into a
 * payment result. initOnCreate builds the page URL from session parameters and the activity's
 * purchase order code, reads the success and fail URL patterns, and registers a callback on the
 * view model's purchase result. initViews sets the currency and language cookies, loads the page,
 * and checks each page start for a result URL; when one appears, it asks the view model to check
 * the payment status. The callback sends completed payments to the activity's onPaymentCompleted
 * and everything else to onPaymentFailed, and a confirmed cancel or a dialog cancel also reports
 * failure. The view model is the host PelvoVelActivity's own, held from onAttach to onDetach.
 */
package com.cytavex.androidside.presentation.screen.payment.hotelpayment.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelPurchaseResponse;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.support.shared.helper.PriceTextSetter;
import app.core.client.data.keys.AppKeys;
import app.core.client.ui.message.ErrorCategory;
import app.core.client.ui.message.MessageType;
import app.core.client.ui.fragment.PaymentFragment;
import app.core.client.ui.viewmodel.hotel.HotelDetailViewModel;
import app.core.client.util.ApiUrls;
import app.core.client.util.StringResources;

public class HotelPayment3DSecureFragment extends PaymentFragment {
    @BindView(R.id.hotel_payment_3d_secure_cancel_textView)
    public CytavexTextView cancelText;
    @BindView(R.id.hotel_payment_3d_secure_webView)
    public WebView hotelPayment3DWebView;
    public HotelDetailViewModel paymentViewModel;
    public HotelPurchaseResponse purchaseResponse;
    /**
     * Kept when already set before initOnCreate; otherwise it is built there. initViews relies on
     * it for both the cookies and loadUrl.
     */
    public String paymentUrl;
    /**
     * The two patterns are matched with contains, so any page URL that holds either one counts as
     * a result page.
     */
    public String successPattern;
    public String failPattern;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel_payment_3d_secure;
    }

    @Override
    public void initOnCreate() {
        if (this.paymentUrl == null) {
            // The {orderCode} placeholder in the redirect pattern is replaced by the activity's
            // purchaseOrderCode, so a pattern ending in {orderCode} with order code ABC123 ends in
            // ABC123.
            this.paymentUrl = this.session.getParameters(AppKeys.HOTEL_PAYMENT).parameters.get(AppKeys.PAYMENT_REDIRECT_URL_PATTERN).replace("https://www.travel-site.example/", "https://www.travel-site.example/").replace("{orderCode}", ((PelvoVelActivity) requireActivity()).purchaseOrderCode);
        }
        this.successPattern = this.session.getParameters(AppKeys.HOTEL_PAYMENT).parameters.get(AppKeys.PAYMENT_SUCCESS_URL).replace("https://www.travel-site.example/", "https://www.travel-site.example/");
        this.failPattern = this.session.getParameters(AppKeys.HOTEL_PAYMENT).parameters.get(AppKeys.PAYMENT_FAIL_URL).replace("https://www.travel-site.example/", "https://www.travel-site.example/");
        // The result callback is registered before the page loads in initViews, so a status check
        // triggered by the page has a listener for its answer.
        observePaymentStatus();
    }

    @Override
    public void initViews() {
        // Session cookies are removed, then the currency and language cookies are set for the
        // payment URL and synced, all before loadUrl, so the first request already carries them.
        CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this.hotelPayment3DWebView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.setCookie(this.paymentUrl, "ob:Currency=" + CytavexApplication.sInstance.session.currencyReferenceCode);
        cookieManager.setCookie(this.paymentUrl, "ob:Culture=" + CytavexApplication.sInstance.session.selectedAppLanguage);
        cookieSyncMngr.sync();
        WebSettings webSettings = PriceTextSetter.configure(this.hotelPayment3DWebView, true, true, false, true);
        // The WebView will not offer to store passwords typed into the bank form.
        webSettings.setSavePassword(false);
        this.hotelPayment3DWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Any exception raised here, for example by requireActivity after the fragment has
                // detached, is printed and swallowed so the page callback does not fail.
                try {
                    // A result page ends the bank flow; hide the page and ask for the payment outcome
                    if (url.contains(HotelPayment3DSecureFragment.this.successPattern) || url.contains(HotelPayment3DSecureFragment.this.failPattern) || url.contains(ApiUrls.getBaseUrl() + "hotel/paymentcompleted/") || url.contains("https://www.travel-site.example/otel/mobilodemesonuc/")) {
                        // The web view field can be null after unbinding, so stopping and hiding
                        // happen only when it is present, while the status check still runs.
                        // Visibility 4 is View.INVISIBLE, which hides the page but keeps its
                        // space.
                        if (HotelPayment3DSecureFragment.this.hotelPayment3DWebView != null) {
                            HotelPayment3DSecureFragment.this.hotelPayment3DWebView.stopLoading();
                            HotelPayment3DSecureFragment.this.hotelPayment3DWebView.setVisibility(4);
                        }
                        HotelPayment3DSecureFragment.this.paymentViewModel.checkPaymentStatus(((PelvoVelActivity) HotelPayment3DSecureFragment.this.requireActivity()).purchaseOrderCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        this.hotelPayment3DWebView.loadUrl(this.paymentUrl);
        // Tapping cancel asks for confirmation; only an answer code of 0 hides loading, shows the
        // cancellation message and reports the purchase to the activity as failed, with false.
        this.cancelText.setOnClickListener(view -> addDisposable(showConfirmation(StringResources.getString("payment_3d_cancel_message"), MessageType.WARNING, ErrorCategory.CLIENT, StringResources.getString("payment_purchase_cancelled_title"), StringResources.getString("give_up"), StringResources.getString("cancel")).b(h.a.x.b_2.a()).a(h.a.q.b.a.a()).b(keyCode -> {
            if (keyCode.intValue() == 0) {
                hideLoading();
                showMessage(StringResources.getString("payment_purchase_cancelled_message"), MessageType.ERROR, ErrorCategory.CLIENT, StringResources.getString("payment_purchase_cancelled_title"));
                ((PelvoVelActivity) requireActivity()).onPaymentFailed(this.purchaseResponse, false);
            }
        })));
    }

    /**
     * A result counts as completed only when both success and completed are true; any other result
     * goes to onPaymentFailed with true. hideLoading runs after either branch.
     */
    public void observePaymentStatus() {
        this.paymentViewModel.getPurchaseResult().a(this, paymentResult -> {
            if (paymentResult.success && paymentResult.completed) {
                ((PelvoVelActivity) requireActivity()).onPaymentCompleted(paymentResult);
            } else {
                ((PelvoVelActivity) requireActivity()).onPaymentFailed(paymentResult, true);
            }
            hideLoading();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a PelvoVelActivity makes this cast throw ClassCastException.
        PelvoVelActivity pelvoVelActivity = (PelvoVelActivity) context;
        this.paymentViewModel = pelvoVelActivity.hotelDetailViewModel;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ((PelvoVelActivity) requireActivity()).onPaymentFailed(this.purchaseResponse, false);
        showMessage(StringResources.getString("payment_purchase_cancelled_message"), MessageType.ERROR, ErrorCategory.CLIENT, StringResources.getString("payment_purchase_cancelled_title"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The view model is non-null only while the fragment is attached.
        this.paymentViewModel = null;
    }
}
