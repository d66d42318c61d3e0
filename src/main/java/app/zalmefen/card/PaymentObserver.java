/*
 * LiveData observer for BusCardPaymentFragment whose reaction depends on type. Type 0 loads the
 * default card image. Types 1 and 3 store the emitted installment option on the fragment and apply
 * it. Type 2 shows the installment list, or hides its container when no installment fragment
 * exists. Any other type picks the card image from a list of partners.
 */
package app.zalmefen.card;

import android.view.View;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.entity.Partner;

import java.util.Iterator;
import java.util.List;


public final class PaymentObserver implements Observer {

    public final BusCardPaymentFragment fragment;
    public final int type;

    public PaymentObserver(BusCardPaymentFragment busCardPaymentFragment, int i) {
        this.type = i;
        this.fragment = busCardPaymentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The emitted value is not used; any change reloads the default image.
                Glide.with(this.fragment.requireContext())
                        .load("https://s3.eu-central-1.amazonaws.com/static.busticket.example/images/web/cards-500.png")
                        .into(this.fragment.binding.cardTypeImageViewId);
                return;
            case 1:
                {
                    InstallmentOption option = (InstallmentOption) obj;
                    // Cases 1 and 3 run the same steps, and a null option is stored and applied as
                    // is.
                    this.fragment.selectedInstallmentOption = option;
                    this.fragment.applyInstallmentOption(option);
                    return;
                }
            case 2:
                {
                    List list = (List) obj;
                    // With no installment fragment, the list is dropped and its container hidden.
                    if (this.fragment.installmentFragment != null) {
                        this.fragment.showInstallmentOptions(list, false);
                    } else {
                        this.fragment.binding.installmentFragmentContainer.setVisibility(View.GONE);
                    }
                    return;
                }
            case 3:
                {
                    InstallmentOption option = (InstallmentOption) obj;
                    this.fragment.selectedInstallmentOption = option;
                    this.fragment.applyInstallmentOption(option);
                    return;
                }
            default:
                {
                    // A partner with id 1007 gets its own card image
                    Iterator iterator = ((List) obj).iterator();
                    // The loop stops at the first match; an empty list, or one with no matching
                    // partner, falls back to the same default image that case 0 loads.
                    String url;
                    while (true) {
                        if (!iterator.hasNext()) {
                            url = "https://s3.eu-central-1.amazonaws.com/static.busticket.example/images/web/cards-500.png";
                            break;
                        }
                        // Every element must be a Partner; any other element throws
                        // ClassCastException.
                        if (((Partner) iterator.next()).id == 1007) {
                            url = "https://s3.eu-central-1.amazonaws.com/static.busticket.example/images/web/cards-sr-500.png";
                            break;
                        }
                    }
                    Glide.with(this.fragment.requireContext())
                            .load(url)
                            .into(this.fragment.binding.cardTypeImageViewId);
                    return;
                }
        }
    }
}
