/*
 * Holds a calendar day cell's text view, looked up once at construction. It also keeps the owning
 * activity so click handling can reach its day selection listener.
 */
package calendar.adapter;

import res.ViewIds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applikeysolutions.cosmocalendar.view.customviews.CircleAnimationTextView;

public final class DayViewHolder extends RecyclerView.ViewHolder
{
    public final CircleAnimationTextView dayText;
    public final BaseActivity owner;

    public DayViewHolder(final BaseActivity owner, final View view) {
        super(view);
        this.owner = owner;
        this.dayText = (CircleAnimationTextView)view.findViewById(ViewIds.catv_day);
    }
}
