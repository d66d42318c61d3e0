/*
 * Shows a payment redirect page in a WebView inside a bottom sheet that opens expanded and cannot
 * be dragged. bindView reads the success, fail and redirect-pattern values from the injected
 * session's RENT_CAR_PAYMENT parameters. It puts the order code from the navigation arguments into
 * the redirect pattern and loads the result under a ThreeDSecureWebViewClient that is given the
 * success and fail URLs. mResultBundle is shared by two methods: bindView puts a success flag in
 * it, and onDismiss hands it to the parent fragment manager as the fragment result.
 * mCytavexSession has to be injected before bindView runs, because bindView dereferences it
 * without a check.
 */
package com.cytavex.androidside.car.ui.payment;


import app.hotel.filter.DispatchingClickListener;

import app.carui.BottomSheetShowListener;
import app.carui.RentCar3DSecureBottomSheetFragmentArgs;
import app.carui.ThreeDSecureWebViewClient;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavex.androidside.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

import androidx.navigation.NavArgsLazy;
import app.binding.Payment3dSecureBinding;

import kotlin.text.StringsKt;
import extensions.ViewExtensions;

import app.settings.RemoteConfigKeys;

import app.common.model.IntentKeys;

import app.ui.base.BaseBottomSheetFragment;

public final class RentCar3DSecureBottomSheetFragment extends BaseBottomSheetFragment<Payment3dSecureBinding> {
    /**
     * Field-injected. bindView reads the payment parameters from it three times and would throw
     * NullPointerException if it were still null.
     */
    @Inject
    public CytavexSession mCytavexSession;

    /**
     * The result posted to the parent in onDismiss. It starts empty, and within this class only
     * bindView adds to it, putting in IS_SUCCESS_EXTRA_KEY.
     */
    private final Bundle mResultBundle = new Bundle(0);

    /**
     * Looks up five child views in order and moves missingId to each id before its lookup, so the
     * message names the first absent one. For example, if payment3d_secure_web_view is missing,
     * the loader image and both text views are found and the exception names the web view's id.
     * The root is cast to LinearLayout.
     */
    @Override
    public final Payment3dSecureBinding createBinding(LayoutInflater inflater,
                                                      ViewGroup container) {
        // Inflates the layout and binds every required child view, failing with the missing view's id.
        View view = inflater.inflate(R.layout.payment3d_secure, container, false);
        int missingId = R.id.image_view_loader;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_loader);
        if (imageView != null) {
            missingId = R.id.payment3d_secure_cancel_text_view;
            CytavexTextView firstTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.payment3d_secure_cancel_text_view);
            if (firstTextView != null) {
                missingId = R.id.payment3d_secure_payment_text_view;
                CytavexTextView secondTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.payment3d_secure_payment_text_view);
                if (secondTextView != null) {
                    missingId = R.id.payment3d_secure_web_view;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.payment3d_secure_web_view);
                    if (webView != null) {
                        missingId = R.id.secure3d_payment_screen_label_textview;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.secure3d_payment_screen_label_textview);
                        if (textView != null) {
                            return new Payment3dSecureBinding((LinearLayout) view, imageView, firstTextView,
                                    secondTextView, webView, textView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindView(Payment3dSecureBinding binding,
                               Bundle savedInstanceState) {

        // Wraps the arguments lazily, and getValue is only called when a redirect pattern exists.
        // So a fragment without arguments fails only on that path.
        NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RentCar3DSecureBottomSheetFragmentArgs.class),
                () -> requireArguments());

        // Each of the three lookups fetches the dialog again and skips its call when there is no
        // dialog or it is not a BottomSheetDialog. Together they open the sheet fully expanded,
        // skip the collapsed state when it hides, and stop the user dragging it.
        Dialog dialog = getDialog();
        BottomSheetDialog bDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        BottomSheetBehavior behavior = bDialog != null ? bDialog.getBehavior() : null;
        if (behavior != null) behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        Dialog dialog2 = getDialog();
        BottomSheetDialog bDialog2 = dialog2 instanceof BottomSheetDialog ? (BottomSheetDialog) dialog2 : null;
        BottomSheetBehavior behavior2 = bDialog2 != null ? bDialog2.getBehavior() : null;
        if (behavior2 != null) behavior2.setSkipCollapsed(true);

        Dialog dialog3 = getDialog();
        BottomSheetDialog bDialog3 = dialog3 instanceof BottomSheetDialog ? (BottomSheetDialog) dialog3 : null;
        BottomSheetBehavior behavior3 = bDialog3 != null ? bDialog3.getBehavior() : null;
        if (behavior3 != null) behavior3.setDraggable(false);

        // The show listener is set only when a dialog exists. What it does is inside
        // BottomSheetShowListener.
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            dialog4.setOnShowListener(new BottomSheetShowListener(0, this));
        }

        binding.secure3dPaymentScreenLabelTextview.setText(ViewExtensions.getString(this, R.string.rent_car_3d_secure_title));
        binding.payment3dSecureCancelTextView.setText(ViewExtensions.getString(this, R.string.rent_car_3d_secure_cancel));

        WebSettings settings = binding.payment3dSecureWebView.getSettings();
        // Kotlin's Intrinsics check throws NullPointerException with this message if getSettings
        // returned null.
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");

        // Turns on JavaScript and DOM storage for the page loaded below. Zoom works by gesture
        // with the on-screen controls hidden, and the WebView is told not to save passwords.
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);

        // Each URL is looked up by key in the RENT_CAR_PAYMENT parameter map. An absent key gives
        // null, which is passed on to the client as a null success or fail URL.
        String successUrlParam = mCytavexSession.getParameters(RemoteConfigKeys.RENT_CAR_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_SUCCESS_URL);
        String successUrl = successUrlParam != null ? StringsKt.replace(successUrlParam, "https://www.ticketing.example/", "https://www.ticketing.example/", false) : null;


        String failUrlParam = mCytavexSession.getParameters(RemoteConfigKeys.RENT_CAR_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_FAIL_URL);
        String failUrl = failUrlParam != null ? StringsKt.replace(failUrlParam, "https://www.ticketing.example/", "https://www.ticketing.example/", false) : null;

        String redirectUrlPattern = mCytavexSession.getParameters(RemoteConfigKeys.RENT_CAR_PAYMENT).parameters.get(RemoteConfigKeys.PAYMENT_REDIRECT_URL_PATTERN);

        // Starts as an empty string, so without a pattern the WebView is asked to load an empty
        // string.
        String redirectUrl = "";
        if(redirectUrlPattern != null){
            redirectUrl = StringsKt.replace(redirectUrlPattern, "https://www.ticketing.example/", "https://www.ticketing.example/", false);
            // Replaces every {orderCode} placeholder with the order code from the navigation
            // arguments, matching case (ignoreCase false). For example, a pattern ending in
            // pay/{orderCode} with order code A17 becomes one ending in pay/A17.
            redirectUrl = StringsKt.replace(redirectUrl, "{orderCode}", ((RentCar3DSecureBottomSheetFragmentArgs) navArgs.getValue()).getPaymentDataModel().getRequest().getOrderCode(), false);
        }

        // The flag is set to true before the page loads, and nothing in this class resets it.
        mResultBundle.putBoolean(IntentKeys.IS_SUCCESS_EXTRA_KEY,true);
        // The client is set before loadUrl, so the first navigation already goes through it with
        // this fragment, the binding and both URLs.
        binding.payment3dSecureWebView.setWebViewClient(new ThreeDSecureWebViewClient(this,binding,successUrl,failUrl));
        binding.payment3dSecureWebView.loadUrl(redirectUrl);
        // A tap on the cancel text goes to DispatchingClickListener with this fragment.
        binding.payment3dSecureCancelTextView.setOnClickListener(new DispatchingClickListener(5, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Throws if a null dialog is passed, before any result is posted.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Bundle bundle = mResultBundle;
        // Posts mResultBundle under the request key RentCar3DSecureBottomSheetFragment before
        // super.onDismiss. A listener registered for that key on the parent fragment manager
        // receives it on each dismissal.
        getParentFragmentManager().setFragmentResult("RentCar3DSecureBottomSheetFragment", bundle);
        super.onDismiss(dialog);
    }
}
