/*
 * Shows the saved billing addresses in a bottom sheet and returns the tapped one to the caller.
 * setBillingItems fills the sheet's own list, and onCreateView binds each row to that list. A
 * row's selection listener calls select, which marks that item alone as selected and closes
 * through finish with a one-entry map. The close button goes through finish with null. The rows
 * read billingItems, so the items set before the view is created are the ones shown.
 */
package billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder.BillingAddressListViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import analytics.ResultCallback;
import app.booking.SelectableBillingInfo;
import app.common.model.IntentKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The saved billing addresses to choose from (the flight checkout's "see all"): the chosen one
 * becomes the only selected item and comes back under IntentKeys.BILLING_INFORMATION; the close
 * button returns no result.
 */
public class BillingListSheet extends BottomSheetDialogFragment {

    private final List<SelectableBillingInfo> billingItems = new ArrayList<>();
    private ResultCallback resultCallback;

    /**
     * Copies into the sheet's own list, so later changes to the caller's list don't reach the
     * rows; a null argument leaves the list empty.
     */
    public void setBillingItems(List<SelectableBillingInfo> items) {
        billingItems.clear();
        if (items != null) {
            billingItems.addAll(items);
        }
    }

    public void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.billing_list_sheet, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.billing_list_recyclerView);
        // Every holder gets the same selection listener when it is created; binding only fills the
        // row from billingItems.
        recyclerView.setAdapter(new RecyclerView.Adapter<BillingAddressListViewHolder>() {
            @Override
            public BillingAddressListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BillingAddressListViewHolder holder = new BillingAddressListViewHolder(inflater.inflate(R.layout.item_billing_address_select, parent, false));
                holder.setSelectionListener(BillingListSheet.this::select);
                return holder;
            }

            @Override
            public void onBindViewHolder(BillingAddressListViewHolder holder, int position) {
                holder.bind(billingItems.get(position));
            }

            @Override
            public int getItemCount() {
                return billingItems.size();
            }
        });
        view.findViewById(R.id.billing_list_close_imageView).setOnClickListener(v -> finish(null));
        return view;
    }

    private void select(int position) {
        // Ignores a position outside the list, such as -1, so the get calls below can't throw.
        if (position < 0 || position >= billingItems.size()) return;
        // Clears every other flag. With three items, select(1) leaves items 0 and 2 false and item
        // 1 true.
        for (int i = 0; i < billingItems.size(); i++) {
            billingItems.get(i).isSelected = i == position;
        }
        Map<String, Object> result = new HashMap<>();
        result.put(IntentKeys.BILLING_INFORMATION, billingItems.get(position).billingInformation);
        finish(result);
    }

    /**
     * The callback runs before dismiss. Without a callback the sheet only closes, and a null
     * result tells the caller that nothing was chosen.
     */
    private void finish(Map<String, Object> result) {
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
        dismiss();
    }
}
