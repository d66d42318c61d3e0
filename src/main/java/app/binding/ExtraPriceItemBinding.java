package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of extra_item2: one added extra in the car price summary (name, how its price is
 * worked out, total).
 */
public final class ExtraPriceItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView txtExtraName;
    public final TextView txtExtraPriceCalculation;
    public final TextView txtExtraTotalPrice;

    public ExtraPriceItemBinding(LinearLayout rootView, TextView txtExtraName, TextView txtExtraPriceCalculation, TextView txtExtraTotalPrice) {
        this.rootView = rootView;
        this.txtExtraName = txtExtraName;
        this.txtExtraPriceCalculation = txtExtraPriceCalculation;
        this.txtExtraTotalPrice = txtExtraTotalPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
