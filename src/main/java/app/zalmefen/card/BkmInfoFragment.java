/*
 * Inflates a layout holding one text view, checks that the view is present and wraps both in the
 * binding. loadData then fills that text view with a localized string looked up by key.
 */
package app.zalmefen.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.insurance.BaseMvpFragment;
import app.binding.PaymentBkmInfoBinding;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BkmInfoFragment extends BaseMvpFragment<PaymentBkmInfoBinding> {

    @Override
    public final PaymentBkmInfoBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false, so the parent only supplies layout params and the inflated root
        // is returned unattached for the binding to own.
        View view = inflater.inflate(R.layout.payment_bkm_info, group, false);
        CytavexTextView textView = ViewBindings.findChildViewById(view, R.id.payment_purchase_bkm_info_textview);
        // A layout without the required text view fails here with the resource's full name in the
        // message, not later as a bare null in loadData.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.payment_purchase_bkm_info_textview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout root is a FrameLayout; any other root type throws
        // ClassCastException.
        return new PaymentBkmInfoBinding((FrameLayout) view, textView);
    }

    @Override
    public void loadData() {
        // The application singleton is passed as the context instead of the fragment's own, and
        // the key is resolved through getLocalizedText rather than the HTML variant.
        binding.paymentPurchaseBkmInfoTextview.setText(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "payment_purchase_bkm_info_text", true));
    }
}
