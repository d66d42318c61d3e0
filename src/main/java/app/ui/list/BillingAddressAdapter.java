/*
 * Creates billing address rows from the item_company layout. Each row is a
 * BillingAddressViewHolder that carries the selection listener set on the adapter.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CompanyItemBinding;
import app.ui.adapter.BaseListAdapter;
import payment.viewholder.BillingAddressViewHolder;

import com.cytavex.androidside.R;

public final class BillingAddressAdapter extends BaseListAdapter {
    /**
     * Null until setBillingAddressSelectionListener is called.
     */
    private ItemListener billingAddressSelectionListener;

    public BillingAddressAdapter(Context context) {
        super(context);
    }

    public final void setBillingAddressSelectionListener(ItemListener listener) {
        billingAddressSelectionListener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CompanyItemBinding companyItemBinding = CompanyItemBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_company, parent, false));

        BillingAddressViewHolder billingAddressViewHolder = new BillingAddressViewHolder(companyItemBinding);
        // The listener is copied into each holder at creation, so setting it after rows exist does
        // not reach those rows; set it before the list is shown.
        billingAddressViewHolder.listener = billingAddressSelectionListener;

        return billingAddressViewHolder;
    }
}
