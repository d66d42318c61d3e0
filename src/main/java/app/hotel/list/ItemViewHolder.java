/*
 * Minimal view holder that keeps only the row view; callers look up child views themselves.
 */
package app.hotel.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
