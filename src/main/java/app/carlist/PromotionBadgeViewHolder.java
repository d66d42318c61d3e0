/*
 * Shows a promotion discount in a single text view: the title for provider discounts and the
 * discount code for all others.
 */
package app.carlist;

import com.cytavex.androidside.car.data.model.PromotionDiscounts;

import app.binding.TextItemBinding;
import app.ui.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionBadgeViewHolder extends BaseViewHolder {

    public PromotionBadgeViewHolder(TextItemBinding carPromotionsBadgeBinding) {
        super(carPromotionsBadgeBinding);
        this.carPromotionsBadgeBinding = carPromotionsBadgeBinding;
    }

    private final TextItemBinding carPromotionsBadgeBinding;

    @Override
    public void bind(Object item) {
        // A null item fails the check on the next line. An item that is not a PromotionDiscounts
        // fails at this cast.
        PromotionDiscounts data = (PromotionDiscounts) item;
        Intrinsics.checkNotNullParameter(data, "data");
        TextItemBinding binding = carPromotionsBadgeBinding;
        // Only the provider flag decides which field is shown. A provider discount shows its title
        // even when it also has a code.
        if (data.isProviderDiscount()) {
            binding.textView.setText(data.getTitle());
        } else {
            binding.textView.setText(data.getCode());
        }
    }

}
