/*
 * Holds a title row; its text view is assigned by the creating adapter right after construction.
 */
package app.hotel.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
