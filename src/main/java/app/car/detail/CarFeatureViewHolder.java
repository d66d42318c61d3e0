/*
 * Shows one vehicle feature in a list row: bind sets the feature's text and loads its icon into
 * the row's image view with Glide.
 */
package app.car.detail;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.car.data.model.VehicleFeature;

import app.binding.FeatureItemBinding;
import app.ui.base.BaseViewHolder;

public final class CarFeatureViewHolder extends BaseViewHolder {
    private final FeatureItemBinding carFeaturesBinding;

    public CarFeatureViewHolder(@org.jetbrains.annotations.NotNull()
    FeatureItemBinding carFeaturesBinding) {
        super(carFeaturesBinding);
        this.carFeaturesBinding = carFeaturesBinding;
    }

    @java.lang.Override()
    public void bind(@org.jetbrains.annotations.NotNull()
    java.lang.Object data) {
        // Items must be VehicleFeature objects; any other data type fails here with
        // ClassCastException.
        VehicleFeature feature = (VehicleFeature) data;
        carFeaturesBinding.tvFeatureName.setText(feature.getValue());
        Glide.with(itemView).load(feature.getIcon()).into(carFeaturesBinding.ivFeatureIcon);
    }
}
