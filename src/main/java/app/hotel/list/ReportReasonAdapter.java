/*
 * Lists report reasons as selectable rows. Each row is a ReportReasonViewHolder holding this
 * adapter, which it uses to read selectedPosition for its background and hands on to its click
 * listener. selectedPosition starts at -1 and changes only through setSelectedPosition.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import kotlin.jvm.functions.Function1;

import app.binding.ReasonItemBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;
import app.callback.ArgumentConsumer;

public final class ReportReasonAdapter extends BaseListAdapter {
    private final Function1 mOnItemClickListener;
    /**
     * -1 means no row is selected: adapter positions start at 0, so no row matches it.
     */
    private int selectedPosition;

    public ReportReasonAdapter(Context context, ArgumentConsumer argumentConsumer) {
        super(context);
        this.mOnItemClickListener = argumentConsumer;
        this.selectedPosition = -1;
    }

    /**
     * Returns the ArgumentConsumer passed at construction, here typed as a one-argument function.
     */
    public final Function1 getMOnItemClickListener() {
        return this.mOnItemClickListener;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Only stores the value. Rows repaint their background only when rebound, so the adapter must
     * be notified after a change for the highlight to move.
     */
    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.report_reason_adapter, parent, false);
        // the id of the first view that is missing is reported
        int missingId = R.id.txt_reason_body;
        // If the body text is missing, the error names txt_reason_body; if only the title is
        // missing, it names txt_reason_title.
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_reason_body);
        if (firstText != null) {
            missingId = R.id.txt_reason_title;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_reason_title);
            if (secondText != null) {
                ReasonItemBinding inflate = new ReasonItemBinding((LinearLayout) view, firstText, secondText);
                // The adapter is passed along with the binding, so the holder can compare its
                // position with the current selection.
                return new ReportReasonViewHolder(this, inflate);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
