/*
 * Renders one reservation note string as HTML in the name text view, beside a fixed icon.
 */
package app.car.detail;

import android.text.Html;

import app.binding.FeatureItemBinding3;
import app.ui.base.BaseViewHolder;

import com.cytavex.androidside.R;
import kotlin.jvm.internal.Intrinsics;

public final class ReservationNotesViewHolder extends BaseViewHolder {

    private final FeatureItemBinding3 reservationNotesBinding;

    public ReservationNotesViewHolder(final FeatureItemBinding3 binding) {
        super(binding);
        this.reservationNotesBinding = binding;
    }

    @Override
    public final void bind(final Object data) {
        final String value = (String) data;
        Intrinsics.checkNotNullParameter(value, "data");

        final FeatureItemBinding3 binding = reservationNotesBinding;
        // The note goes through Html.fromHtml, so markup in the string is shown as formatting
        // rather than as literal tags.
        binding.tvFeatureName.setText(Html.fromHtml(value));
        binding.ivFeatureIcon.setImageResource(R.drawable.ic_iv_feature_icon);
    }

}
