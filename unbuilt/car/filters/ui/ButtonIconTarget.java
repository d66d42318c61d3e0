package car.filters.ui;

import android.graphics.drawable.Drawable;

import imagetarget.BaseImageTarget;
import imagetransition.ImageTransition;

/**
 * Load target that puts the loaded image on the holder's button icon.
 */
public final class ButtonIconTarget extends BaseImageTarget {
    public final FilterItemViewHolder viewHolder;

    public ButtonIconTarget(FilterItemViewHolder filterItemViewHolder) {
        this.viewHolder = filterItemViewHolder;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // A failed load leaves the button with no icon.
        FilterItemViewHolder.getRentCarFilterItemLayoutBinding(this.viewHolder).button.setIcon(null);
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        // The resource must be a Drawable, or this cast throws.
        Drawable drawable = (Drawable) resource;
        FilterItemViewHolder.getRentCarFilterItemLayoutBinding(this.viewHolder).button.setIcon(drawable);
    }
}
