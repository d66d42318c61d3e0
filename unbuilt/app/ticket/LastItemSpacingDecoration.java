package app.ticket;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that removes the offset after the last item, so the list ends with no trailing
 * gap.
 */
public final class LastItemSpacingDecoration extends androidx.recyclerview.widget.o_2 {

    public LastItemSpacingDecoration(Context context) {
        super(context);
    }

    // No offset for the last item; every other item gets the parent's offsets
    @Override
    public final void a(Rect outRect, View view, RecyclerView parent, RecyclerView.j_2 state) {
        RecyclerView.ViewHolder holder = RecyclerView.S(view);
        // A view with no holder gets position -1. That never equals the last index of a non-empty
        // list, so such a view keeps the normal offsets.
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        if (position == state.b() - 1) {
            outRect.setEmpty();
        } else {
            super.a(outRect, view, parent, state);
        }
    }
}
