/*
 * Inflates a layout holding one text view, checks that the view is present and wraps both in the
 * binding. loadData fills that view with localized HTML looked up by key.
 */
package app.zalmefen.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.insurance.BaseMvpFragment;
import app.binding.GooglePayFragmentBinding;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class GooglePayInfoFragment extends BaseMvpFragment<GooglePayFragmentBinding> {

    @Override
    public final GooglePayFragmentBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // The root is inflated unattached; the binding built below holds it.
        View view = inflater.inflate(R.layout.google_pay_fragment, group, false);
        CytavexTextView textView = ViewBindings.findChildViewById(view, R.id.text_google_pay_fragment);
        // A missing text view throws NullPointerException naming the resource, rather than failing
        // later in loadData.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.text_google_pay_fragment);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout root is a FrameLayout; any other root throws
        // ClassCastException.
        return new GooglePayFragmentBinding((FrameLayout) view, textView);
    }

    @Override
    public void loadData() {
        // The text is resolved with getLocalizedHtml by key alone, with no context argument.
        binding.textGooglePayFragment.setText(FlightTextUtils.getLocalizedHtml("google_pay_fragment_content"));
    }
}
