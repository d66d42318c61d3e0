/*
 * Shows insurance covers in a RecyclerView. setItems copies the given AssuranceItem rows into the
 * adapter's own list and refreshes. Each row then inflates item_assurance_detail and binds the
 * item's category and amount as text. Later changes to the caller's list are not seen until
 * setItems runs again.
 */
package app.client.core.presentation.screen.payment.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.client.core.presentation.screen.payment.insurance.item.AssuranceItem;

import java.util.ArrayList;
import java.util.List;

/** The covers of the travel insurance policy detail: each cover's name (its category) and amount. */
public class AssuranceDetailAdapter extends RecyclerView.Adapter<AssuranceDetailAdapter.AssuranceViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Never null, so getItemCount returns 0 before the first setItems.
     */
    private final List<AssuranceItem> items = new ArrayList<>();

    public AssuranceDetailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Replaces the rows; a null list shows none. */
    public void setItems(List<AssuranceItem> assuranceItems) {
        items.clear();
        if (assuranceItems != null) {
            items.addAll(assuranceItems);
        }
        // Refreshes every row, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public AssuranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new AssuranceViewHolder(inflater.inflate(R.layout.item_assurance_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(AssuranceViewHolder holder, int position) {
        AssuranceItem item = items.get(position);
        // The category is the visible name; coverType is not shown.
        holder.nameTextView.setText(item.category);
        holder.amountTextView.setText(item.amount);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AssuranceViewHolder extends RecyclerView.ViewHolder {
        final CytavexTextView nameTextView;
        final CytavexTextView amountTextView;

        AssuranceViewHolder(View itemView) {
            super(itemView);
            // Both text views are looked up once per holder, not on every bind.
            nameTextView = itemView.findViewById(R.id.assurance_detail_name_textView);
            amountTextView = itemView.findViewById(R.id.assurance_detail_amount_textView);
        }
    }
}
