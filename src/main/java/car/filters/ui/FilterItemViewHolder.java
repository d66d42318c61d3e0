/*
 * Binds a filter chip: title, selected or unselected colours, and an icon loaded by Glide into a
 * ButtonIconTarget. The target then writes back to this holder's button through the static
 * accessor.
 */
package car.filters.ui;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.FilterItemModel;

import app.ui.base.BaseViewHolder;
import app.binding.SingleButtonBinding;
import compat.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
public final class FilterItemViewHolder extends BaseViewHolder {
    private final SingleButtonBinding rentCarFilterItemLayoutBinding;

    public FilterItemViewHolder(SingleButtonBinding singleButtonBinding) {
        super(singleButtonBinding);
        this.rentCarFilterItemLayoutBinding = singleButtonBinding;
    }

    /**
     * Static accessor that lets ButtonIconTarget reach the private binding.
     */
    public static final SingleButtonBinding getRentCarFilterItemLayoutBinding(FilterItemViewHolder filterItemViewHolder) {
        return filterItemViewHolder.rentCarFilterItemLayoutBinding;
    }

    /**
     * A click on the chip's button is passed on to the row, so the adapter's item click listener
     * (set on the item view) handles it. Called by app.dateoption.adapter.ClickDispatcher.
     */
    public static void bindFilter(Object data, FilterItemViewHolder holder) {
        holder.itemView.performClick();
    }

    @Override
    public final void bind(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        FilterItemModel filterItemModel = (FilterItemModel) data;
        this.rentCarFilterItemLayoutBinding.button.setText(filterItemModel.getTitle());
        // Clears any icon left from the row's previous item before the new load starts.
        this.rentCarFilterItemLayoutBinding.button.setIcon(null);
        // Selected chips use brand_color5 for both text and stroke. Unselected chips use grey_2
        // text with a grey_slidr_default stroke.
        if (filterItemModel.isSelected()) {
            MaterialButton materialButton = this.rentCarFilterItemLayoutBinding.button;
            materialButton.setTextColor(ColorUtils.ContextColors.Resolver.getColor(this.itemView.getContext(), R.color.brand_color5));
            materialButton.setStrokeColorResource(R.color.brand_color5);
        } else {
            MaterialButton materialButton2 = this.rentCarFilterItemLayoutBinding.button;
            materialButton2.setTextColor(ColorUtils.ContextColors.Resolver.getColor(this.itemView.getContext(), R.color.grey_2));
            materialButton2.setStrokeColorResource(R.color.grey_slidr_default);
        }
        // Glide scales the icon to a square of this many pixels.
        int iconSize = this.itemView.getResources().getDimensionPixelSize(R.dimen.icon_size_first_tocket_tab);
        ButtonIconTarget buttonIconTarget = new ButtonIconTarget(this);
        // Glide delivers the icon on the main thread, since the target changes views.
        Glide.with(this.itemView).load(filterItemModel.getIcon()).override(iconSize).into(buttonIconTarget);
    }
}
