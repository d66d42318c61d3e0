/*
 * Shows one localized info message. The view binding is built by hand from the inflated layout,
 * and the text is filled in loadData.
 */
package app.zalmefen.card;

import app.currency2.FlightTextUtils;
import app.binding.SerbiaAdInfoBinding;
import app.insurance.BaseMvpFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class SerbiaAdInfoFragment extends BaseMvpFragment<SerbiaAdInfoBinding> {
    @Override
    public final SerbiaAdInfoBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching it to the container, since the fragment attaches
        // its own view.
        View view = inflater.inflate(R.layout.serbia_ad_info, container, false);
        CytavexTextView infoTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.serbia_ad_info_textivew);
        // A layout without this text view fails here with the missing id's resource name, not
        // later with a null in loadData.
        if (infoTextView == null) {
            String resourceName = view.getResources().getResourceName(R.id.serbia_ad_info_textivew);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to FrameLayout, so the layout's root must be one.
        return new SerbiaAdInfoBinding((FrameLayout) view, infoTextView);
    }

    @Override
    public final void loadData() {
        binding.serbiaAdInfoTextivew.setText(FlightTextUtils.getLocalizedHtml("bus_payment_options_halkbank_serbia_info_text"));
    }
}
