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

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Info panel for Netopia; the layout must contain the text view with this ID, otherwise creation
 * throws.
 */
public class NetopiaInfoFragment extends BaseMvpFragment<NetopiaInfoBinding> {

    @Override
    public final NetopiaInfoBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131558558, group, false);
        CytavexTextView textView = ViewBindings.findChildViewById(view, 2131364543);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(2131364543);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new NetopiaInfoBinding((FrameLayout) view, textView);
    }

    @Override
    public void loadData() {
        ((ZalmeFenActivity) getActivity()).getUpdateTicketDraftFinalPriceSignal().onNext(session.finalPrice);
        binding.netopiaInfoTextview.setText(FlightTextUtils.getLocalizedHtml("payment_purchase_netopia_info_text"));
    }
}
