/*
 * Glide target that loads a filter chip's icon into the MaterialButton of the given
 * FilterItemViewHolder. It reaches the button through that holder's static binding accessor, and
 * each Glide callback replaces the button's icon.
 */
package car.filters.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ButtonIconTarget extends CustomTarget<Drawable> {
    public final FilterItemViewHolder viewHolder;

    public ButtonIconTarget(FilterItemViewHolder filterItemViewHolder) {
        this.viewHolder = filterItemViewHolder;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Glide calls this when the load is cleared, so the finished drawable is swapped for the
        // placeholder rather than kept on the button.
        FilterItemViewHolder.getRentCarFilterItemLayoutBinding(this.viewHolder).button.setIcon(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // The error drawable is ignored, so a failed load leaves the button with no icon.
        FilterItemViewHolder.getRentCarFilterItemLayoutBinding(this.viewHolder).button.setIcon(null);
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        FilterItemViewHolder.getRentCarFilterItemLayoutBinding(this.viewHolder).button.setIcon(drawable);
    }
}
