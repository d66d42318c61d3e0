/*
 * Binds a StatusValue into a list row with one text view and one image. The text shows the value,
 * and the image loads one of two drawables chosen by status. Both views are hidden when there is
 * no text.
 */
package app.flight.journey2;

import android.view.View;

import app.bus.BaseViewHolder;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import app.pnr.model.StatusValue;

import app.binding.BrandedFeatureBinding;

public final class BrandedFeatureViewHolder extends BaseViewHolder {
    private final BrandedFeatureBinding viewbinding;

    public BrandedFeatureViewHolder(BrandedFeatureBinding viewbinding) {
        super(viewbinding.getRoot());
        this.viewbinding = viewbinding;
        // The cast fails if the view context is not an CytavexActivity. The local itself is never
        // used.
        CytavexActivity context = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(Object obj) {
        StatusValue statusValue = (StatusValue) obj;

        // A null or empty value hides the text and the image together and returns early, so no
        // drawable is loaded for that row.
        if (statusValue.value != null && !statusValue.value.isEmpty()) {
            this.viewbinding.brandedFeatureTxtViewId.setText(statusValue.value);
            this.viewbinding.brandedFeatureTxtViewId.setVisibility(View.VISIBLE);
            this.viewbinding.brandedIncludedImgId.setVisibility(View.VISIBLE);
        } else {
            this.viewbinding.brandedFeatureTxtViewId.setVisibility(View.GONE);
            this.viewbinding.brandedIncludedImgId.setVisibility(View.GONE);
            return;
        }

        // Status 1 loads the first background drawable; any other status gets the second one.
        if (statusValue.status == 1) {
            com.bumptech.glide.Glide.with(this.itemView).load(R.drawable.bg_branded_feature_view_holder).into(this.viewbinding.brandedIncludedImgId);
        } else {
            com.bumptech.glide.Glide.with(this.itemView).load(R.drawable.bg_branded_feature_view_holder_2).into(this.viewbinding.brandedIncludedImgId);
        }
    }
}
