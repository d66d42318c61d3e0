/*
 * Holds a section title cell's text view, looked up once at construction, together with the
 * activity that owns it.
 */
package calendar.adapter;

import res.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder
{
    public final BaseActivity owner;
    public final TextView titleText;

    public TitleViewHolder(final BaseActivity owner, final View view) {
        super(view);
        this.owner = owner;
        this.titleText = (TextView)view.findViewById(ViewIds.tv_title);
    }
}
