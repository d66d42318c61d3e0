package app.ticket;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical divider decoration that leaves out the divider after the last item, so the list ends
 * with no trailing gap.
 */
public final class LastItemSpacingDecoration extends DividerItemDecoration {

    public LastItemSpacingDecoration(Context context) {
        super(context, DividerItemDecoration.VERTICAL);
    }

    // No offset for the last item; every other item gets the divider's offsets
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // A view with no holder gets position -1. That never equals the last index of a non-empty
        // list, so such a view keeps the normal offsets.
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        if (position == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
