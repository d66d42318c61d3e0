/*
 * Binds one vehicle feature into a detail row that has an icon, a text and an optional popup icon.
 * bind loads the main icon with Glide and renders the text as HTML. The popup icon is shown,
 * loaded and made clickable only when the feature's info has both an icon path and text; otherwise
 * it is hidden.
 */
package app.carlist;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.car.data.model.FeatureInfoModel;
import com.cytavex.androidside.car.data.model.VehicleFeature;

import app.binding.PopupImageBinding;
import app.ui.base.BaseViewHolder;
import app.dateoption.adapter.ClickDispatcher;
import extensions.ViewExtensions;
import androidx.core.text.HtmlCompat;

public final class RentCarDetailViewHolder extends BaseViewHolder {
    private final PopupImageBinding rentCarDetailItemLayoutBinding;

    public RentCarDetailViewHolder(PopupImageBinding popupImageBinding) {
        super(popupImageBinding);
        this.rentCarDetailItemLayoutBinding = popupImageBinding;
    }

    @Override
    public final void bind(Object obj) {
        VehicleFeature vehicleFeature = (VehicleFeature) obj;
        PopupImageBinding popupImageBinding = this.rentCarDetailItemLayoutBinding;
        // Glide is tied to the row view, so the load follows that view's lifecycle.
        Glide.with(this.itemView).load(vehicleFeature.getIcon()).into(popupImageBinding.imageView);
        TextView textView = popupImageBinding.textView;
        String text = vehicleFeature.getText();
        // A missing text becomes empty so that fromHtml gets a non-null input and the row shows
        // blank.
        if (text == null) {
            text = "";
        }
        // The text is rendered as compact HTML.
        textView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT));
        FeatureInfoModel info = vehicleFeature.getInfo();
        // Both parts of the info are required; if the info, its icon path or its text is null, the
        // popup icon is hidden before returning, so a reused row does not keep an icon from an
        // earlier item.
        if ((info != null ? info.getIconPath() : null) == null || vehicleFeature.getInfo().getText() == null) {
            ImageView imageView = popupImageBinding.imageViewPopup;
            ViewExtensions.hide(imageView);
            return;
        }
        ImageView imageView2 = popupImageBinding.imageViewPopup;
        ViewExtensions.show(imageView2);
        Glide.with(this.itemView).load(vehicleFeature.getInfo().getIconPath()).into(popupImageBinding.imageViewPopup);
        // The listener is attached only on this path, after the icon is visible, and it is given
        // the bound feature and this holder.
        popupImageBinding.imageViewPopup.setOnClickListener(new ClickDispatcher(obj, 23, this));
    }
}
