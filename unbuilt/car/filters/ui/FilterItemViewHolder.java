package car.filters.ui;

import com.bumptech.glide.d_2;
import com.bumptech.glide.o_2;
import com.google.android.material.button.MaterialButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.FilterItemModel;

import app.ui.base.BaseViewHolder;
import app.binding.SingleButtonBinding;
import compat.ColorUtils;
import executors.CallbackExecutors;
import kotlin.jvm.internal.Intrinsics;
/**
 * Button row for one FilterItemModel; selection changes only its colors.
 */
public final class FilterItemViewHolder extends BaseViewHolder {
    private final SingleButtonBinding rentCarFilterItemLayoutBinding;

    public FilterItemViewHolder(SingleButtonBinding singleButtonBinding) {
        super(singleButtonBinding);
        this.rentCarFilterItemLayoutBinding = singleButtonBinding;
    }

    /**
     * Lets ButtonIconTarget reach the private binding.
     */
    public static final SingleButtonBinding getRentCarFilterItemLayoutBinding(FilterItemViewHolder filterItemViewHolder) {
        return filterItemViewHolder.rentCarFilterItemLayoutBinding;
    }

    @Override
    public final void bind(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        FilterItemModel filterItemModel = (FilterItemModel) data;
        this.rentCarFilterItemLayoutBinding.button.setText(filterItemModel.getTitle());
        // Cleared before the async load so a reused row does not show the previous item's icon
        // while loading.
        this.rentCarFilterItemLayoutBinding.button.setIcon(null);
        // Selected rows use the brand color for text and stroke; other rows use grey.
        if (filterItemModel.isSelected()) {
            MaterialButton materialButton = this.rentCarFilterItemLayoutBinding.button;
            materialButton.setTextColor(ColorUtils.Resolver.getColor(this.itemView.getContext(), R.color.brand_color5));
            materialButton.setStrokeColorResource(R.color.brand_color5);
        } else {
            MaterialButton materialButton2 = this.rentCarFilterItemLayoutBinding.button;
            materialButton2.setTextColor(ColorUtils.Resolver.getColor(this.itemView.getContext(), R.color.grey_2));
            materialButton2.setStrokeColorResource(R.color.grey_slidr_default);
        }
        o_2 requestBuilder = (o_2) d_2.n(this.itemView).v(filterItemModel.getIcon()).Q(this.itemView.getResources().getDimensionPixelSize(R.dimen.icon_size_first_tocket_tab));
        ButtonIconTarget buttonIconTarget = new ButtonIconTarget(this);
        // The result is delivered on the main thread because the target changes views.
        requestBuilder.q0(buttonIconTarget, requestBuilder, CallbackExecutors.mainThread());
    }
}
