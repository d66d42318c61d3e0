/*
 * Creates the rows of an extras price breakdown. onCreateViewHolder inflates extra_item2, checks
 * its three text views in turn and wraps them in an ExtraPriceItemBinding for an
 * ExtraPriceViewHolder, and throws if any of them is missing.
 */
package app.car.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExtraPriceItemBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.filter.ViewHelpersKt;
import com.cytavex.androidside.R;

public final class ExtraPriceListAdapter extends BaseRecyclerAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Not attached to the parent; RecyclerView attaches the row.
        View view = ViewHelpersKt.inflateChecked(viewGroup, "parent", R.layout.extra_item2, viewGroup, false);
        // Looks up each child view; the last ID tried is reported if one is missing
        int missingId = R.id.txt_extra_name;
        TextView txtExtraName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_extra_name);
        // The nested checks leave missingId on the first view that was not found.
        if (txtExtraName != null) {
            missingId = R.id.txt_extra_price_calculation;
            TextView txtExtraPriceCalculation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_extra_price_calculation);
            if (txtExtraPriceCalculation != null) {
                missingId = R.id.txt_extra_total_price;
                TextView txtExtraTotalPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_extra_total_price);
                if (txtExtraTotalPrice != null) {
                    // The layout root must be a LinearLayout, or this cast throws.
                    ExtraPriceItemBinding binding = new ExtraPriceItemBinding((LinearLayout) view, txtExtraName, txtExtraPriceCalculation, txtExtraTotalPrice);
                    return new ExtraPriceViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // For example, a layout without txt_extra_total_price fails with that ID's full resource
        // name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
