/*
 * Builds the rows of a list of warning texts: each row inflates the same warning item layout,
 * checks that its one text view exists, and wraps the binding in a WarningMessagesViewHolder.
 * viewType is not read, so every position gets this same row.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ObdeVikWarningItemBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import payment.viewholder.WarningMessagesViewHolder;

import androidx.viewbinding.ViewBindings;
public final class LabelListAdapter extends BaseListAdapter {

    public LabelListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewHelpersKt.inflate(viewGroup, R.layout.obde_vik_warning_item, viewGroup, false);
        CytavexTextView textView = ViewBindings.findChildViewById(view, R.id.item_obde_vik_warning_text);
        // A layout without this text view fails row creation with a NullPointerException naming
        // the missing ID.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.item_obde_vik_warning_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout root to be a ConstraintLayout.
        ObdeVikWarningItemBinding binding = new ObdeVikWarningItemBinding((ConstraintLayout) view, textView);
        return new WarningMessagesViewHolder(binding);
    }
}
