/*
 * Holds a LinearLayout root and three TextViews, which the constructor stores in the order
 * txtInfo, txtName, txtPrice. They share a type, so a swapped argument compiles but binds the
 * wrong view. No lookup happens here.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NamePriceItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtInfo;

    public final TextView txtName;

    public final TextView txtPrice;

    public NamePriceItemBinding(LinearLayout rootView, TextView txtInfo, TextView txtName,
                                 TextView txtPrice) {
        this.rootView = rootView;
        this.txtInfo = txtInfo;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
