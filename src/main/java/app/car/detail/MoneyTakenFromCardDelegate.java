/*
 * Inflates the money-taken-from-card row and finds its name, info and price text views. It binds
 * them through a NamePriceItemBinding into a MoneyTakenFromCardViewHolder. If any of the three
 * views is absent, creation throws instead of returning a holder.
 */
package app.car.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.NamePriceItemBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;

public final class MoneyTakenFromCardDelegate extends BaseRecyclerAdapter {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View inflateChecked = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.money_taken_from_card_delegate, parent, false);

        // Holds the id of the view being looked up, for the error message
        int id = R.id.txt_name;
        // Views are looked up one after another, and each step sets id first, so the exception
        // names the first missing view. For example, if txt_info is missing, that id is reported
        // and txt_price is never searched.
        final TextView textView1 = (TextView) ViewBindings.findChildViewById(inflateChecked, id);
        if (textView1 != null) {
            id = R.id.txt_info;

            final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateChecked, id);
            if (textView2 != null) {
                id = R.id.txt_price;

                final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflateChecked, id);
                if (textView3 != null) {
                    NamePriceItemBinding moneyTakenFromCardItemBinding = new NamePriceItemBinding((LinearLayout) inflateChecked, textView1, textView2, textView3);
                    return new MoneyTakenFromCardViewHolder(moneyTakenFromCardItemBinding);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflateChecked.getResources().getResourceName(id)));
    }

}
