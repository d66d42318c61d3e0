/*
 * Builds selected-seat rows: each is a FrameLayout inflated from selected_seat_item whose title
 * view goes into a SelectedSeatItemBinding for a BusSeatViewHolder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.SelectedSeatItemBinding;
import app.bus.BusSeatViewHolder;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SimpleListAdapter extends BaseListAdapter {

    
    public SimpleListAdapter(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        getLayoutInflater().inflate(R.layout.selected_seat_item, viewGroup, false);
        // This inflation uses the parent's context, so the row takes the parent's theme; the view
        // type argument is not read.
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.selected_seat_item, viewGroup, false);
        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.atv_selected_item_title);
        if (cytavexTextView != null) {
            return new BusSeatViewHolder(new SelectedSeatItemBinding((FrameLayout) root, cytavexTextView));
        }
        // Thrown when the layout lacks the title view, with that view's full resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.atv_selected_item_title)));
    }
}
