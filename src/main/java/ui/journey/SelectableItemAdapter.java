/*
 * RecyclerView adapter whose holders show passenger names from a layout whose root is the text
 * view itself. Each holder gets the listener that is set at the moment it is created, so a
 * listener set later does not reach holders already built.
 */
package ui.journey;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PassengerNameItemBinding;
import app.payment.holder.PassengerNameViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpers;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SelectableItemAdapter extends BaseListAdapter {
    private OnItemSelectedListener itemSelectedListener;

    public SelectableItemAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * Call before the list first creates holders, so every holder receives this listener.
     */
    public final void setItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        CytavexTextView objView = (CytavexTextView) ViewHelpers.inflate(parent, R.layout.passenger_name_item, parent, false);
        // The layout root must itself be an CytavexTextView, because the binding uses it both as
        // the root and as the text view.
        if (objView == null) {
            // The cast runs before this check, so a root of another type fails with
            // ClassCastException on the line above instead of here.
            throw new NullPointerException("rootView");
        }
        PassengerNameItemBinding binding = new PassengerNameItemBinding(objView, objView);
        PassengerNameViewHolder viewHolder = new PassengerNameViewHolder(binding);
        viewHolder.itemSelectedListener = itemSelectedListener;
        return viewHolder;
    }
}
