/*
 * Inflates a layout holding one text view and wraps it in the binding. loadData first pushes
 * session.finalPrice onto the hosting activity's final-price update signal, then sets the
 * localized HTML text. This works only while the fragment is attached to a ZalmeFenActivity.
 */
package app.zalmefen.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.insurance.BaseMvpFragment;
import app.binding.NetopiaInfoBinding;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class NetopiaInfoFragment extends BaseMvpFragment<NetopiaInfoBinding> {

    @Override
    public final NetopiaInfoBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // The root is inflated unattached; the binding built below holds it.
        View view = inflater.inflate(R.layout.netopia_info, group, false);
        CytavexTextView textView = ViewBindings.findChildViewById(view, R.id.netopia_info_textview);
        // A missing text view throws NullPointerException naming the resource.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.netopia_info_textview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout root is a FrameLayout; any other root throws
        // ClassCastException.
        return new NetopiaInfoBinding((FrameLayout) view, textView);
    }

    /**
     * getActivity() must be a ZalmeFenActivity: a detached fragment gets null and throws, and
     * another host throws ClassCastException. The price is pushed before the text is set.
     */
    @Override
    public void loadData() {
        ((ZalmeFenActivity) getActivity()).getUpdateTicketDraftFinalPriceSignal().onNext(session.finalPrice);
        binding.netopiaInfoTextview.setText(FlightTextUtils.getLocalizedHtml("payment_purchase_netopia_info_text"));
    }
}
