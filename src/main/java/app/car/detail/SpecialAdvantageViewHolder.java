/*
 * Shows one SpecialAdvantage: its value rendered as HTML in the name view, and its icon loaded by
 * Glide from the icon path.
 */
package app.car.detail;

import android.text.Html;

import com.cytavex.androidside.car.data.model.SpecialAdvantage;

import app.binding.FeatureItemBinding4;
import app.ui.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialAdvantageViewHolder extends BaseViewHolder {

    private final FeatureItemBinding4 specialAdvantagesBinding;

    public SpecialAdvantageViewHolder(final FeatureItemBinding4 binding) {
        super(binding);
        this.specialAdvantagesBinding = binding;
    }

    @Override
    public final void bind(final Object data) {
        final SpecialAdvantage advantage = (SpecialAdvantage) data;
        Intrinsics.checkNotNullParameter(advantage, "data");

        final FeatureItemBinding4 binding = specialAdvantagesBinding;
        binding.tvFeatureName.setText(Html.fromHtml(advantage.getValue()));

        // Glide is tied to itemView, so the request follows that view's lifecycle, and loading
        // into the same ImageView replaces any earlier request when the holder is reused.
        com.bumptech.glide.Glide.with(itemView)
                .load(advantage.getIconPath())
                .into(binding.ivFeatureIcon);
    }

}
