/*
 * Inflates a layout rooted at a LinearLayout and collects its four required children: a web view,
 * two custom text views and a plain text view. Each call to inflate builds a new detached tree and
 * looks up the children below the root in a fixed order. It returns a binding that holds them or
 * throws a NullPointerException naming the first absent id. The caller must add the root to a
 * container and load any content into the web view; the binding does neither.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ThreeDSecureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CytavexTextView payment3dSecureCancelTextView;
    @NonNull
    public final CytavexTextView payment3dSecurePaymentTextView;
    @NonNull
    public final WebView payment3dSecureWebView;
    /**
     * Typed as plain TextView, so this lookup accepts any TextView subclass under its id, unlike
     * the two custom-typed text fields above.
     */
    @NonNull
    public final TextView secure3dPaymentScreenLabelTextview;

    public ThreeDSecureBinding(@NonNull LinearLayout rootView,
            @NonNull CytavexTextView payment3dSecureCancelTextView,
            @NonNull CytavexTextView payment3dSecurePaymentTextView,
            @NonNull WebView payment3dSecureWebView,
            @NonNull TextView secure3dPaymentScreenLabelTextview) {
        this.rootView = rootView;
        this.payment3dSecureCancelTextView = payment3dSecureCancelTextView;
        this.payment3dSecurePaymentTextView = payment3dSecurePaymentTextView;
        this.payment3dSecureWebView = payment3dSecureWebView;
        this.secure3dPaymentScreenLabelTextview = secure3dPaymentScreenLabelTextview;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreeDSecureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent, which may be null, only supplies layout parameters.
        // The returned view is the new root, which the cast below needs.
        View rootView = inflater.inflate(R.layout.three_d_secure, parent, false);
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // id is updated before every lookup so that, on leaving the block, it names the failed
            // view. Order matters: if both the web view and the label are absent, only the web
            // view's id is reported.
            id = R.id.payment_3d_secure_cancel_text_view;
            CytavexTextView payment3dSecureCancelTextView = ViewBindings.findChildViewById(rootView, id);
            if (payment3dSecureCancelTextView == null) {
                break missingId;
            }

            id = R.id.payment_3d_secure_payment_text_view;
            CytavexTextView payment3dSecurePaymentTextView = ViewBindings.findChildViewById(rootView, id);
            if (payment3dSecurePaymentTextView == null) {
                break missingId;
            }

            id = R.id.payment_3d_secure_web_view;
            WebView payment3dSecureWebView = ViewBindings.findChildViewById(rootView, id);
            if (payment3dSecureWebView == null) {
                break missingId;
            }

            id = R.id.secure_3d_payment_screen_label_textview;
            TextView secure3dPaymentScreenLabelTextview = ViewBindings.findChildViewById(rootView, id);
            if (secure3dPaymentScreenLabelTextview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new ThreeDSecureBinding((LinearLayout) rootView, payment3dSecureCancelTextView,
                    payment3dSecurePaymentTextView, payment3dSecureWebView, secure3dPaymentScreenLabelTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
