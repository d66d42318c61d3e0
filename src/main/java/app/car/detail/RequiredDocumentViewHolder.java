/*
 * Shows one document required at car delivery: its value rendered as HTML and its icon loaded with
 * Glide.
 */
package app.car.detail;

import kotlin.jvm.internal.Intrinsics;

import android.text.Html;

import com.cytavex.androidside.car.data.model.RequiredDocumentsOnDelivery;

import app.binding.FeatureItemBinding2;
import app.ui.base.BaseViewHolder;

public final class RequiredDocumentViewHolder extends BaseViewHolder {
    private final FeatureItemBinding2 carFeaturesBinding;

    public RequiredDocumentViewHolder(FeatureItemBinding2 carFeatureItemBinding) {
        super(carFeatureItemBinding);
        this.carFeaturesBinding = carFeatureItemBinding;
    }

    @Override
    public final void bind(Object obj) {
        RequiredDocumentsOnDelivery requiredDocumentsOnDelivery = (RequiredDocumentsOnDelivery) obj;
        Intrinsics.checkNotNullParameter(requiredDocumentsOnDelivery, "data");
        FeatureItemBinding2 carFeatureItemBinding = this.carFeaturesBinding;
        // The value is parsed as HTML, so any markup in it is rendered rather than shown as text.
        carFeatureItemBinding.tvFeatureName.setText(Html.fromHtml(requiredDocumentsOnDelivery.getValue()));
        // getIconPath is used as a full address, unlike extra icons, which get a base URL prefix.
        com.bumptech.glide.Glide.with(this.itemView).load(requiredDocumentsOnDelivery.getIconPath()).into(carFeatureItemBinding.ivFeatureIcon);
    }
}
