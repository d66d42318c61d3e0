/*
 * Binds one vehicle feature into a list row with an icon, an HTML text and an optional popup icon.
 * bind loads the main icon with Glide and renders the text as compact HTML. The popup icon is
 * shown with a click listener only when the feature's info has both an icon path and text, and is
 * hidden otherwise. The flow matches the detail row holder but uses a different binding and click
 * helper.
 */
package app.carlist;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.car.data.model.FeatureInfoModel;
import com.cytavex.androidside.car.data.model.VehicleFeature;

import app.binding.ImagePopupItemBinding;
import app.ui.base.BaseViewHolder;
import app.payment4.DispatchLambda;
import extensions.ViewExtensions;
import androidx.core.text.HtmlCompat;

public final class RentCarPropertyViewHolder extends BaseViewHolder {
    private final ImagePopupItemBinding rentCarPropertyItemLayoutBinding;

    public RentCarPropertyViewHolder(ImagePopupItemBinding imagePopupItemBinding) {
        super(imagePopupItemBinding);
        this.rentCarPropertyItemLayoutBinding = imagePopupItemBinding;
    }

    @Override
    public final void bind(Object obj) {
        VehicleFeature vehicleFeature = (VehicleFeature) obj;
        ImagePopupItemBinding imagePopupItemBinding = this.rentCarPropertyItemLayoutBinding;
        // The Glide request is scoped to this row's view.
        Glide.with(this.itemView).load(vehicleFeature.getIcon()).into(imagePopupItemBinding.imageView);
        TextView textView = imagePopupItemBinding.textView;
        String text = vehicleFeature.getText();
        // Null text is replaced by an empty string before HTML parsing, so the row shows no text.
        if (text == null) {
            text = "";
        }
        // The text is rendered as compact HTML.
        textView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT));
        FeatureInfoModel info = vehicleFeature.getInfo();
        // The null check on info comes first, so getInfo().getText() is called only when info is
        // non-null. Hiding before the early return keeps a reused row from showing the previous
        // item's popup icon.
        if ((info != null ? info.getIconPath() : null) == null || vehicleFeature.getInfo().getText() == null) {
            ImageView imageView = imagePopupItemBinding.imageViewPopup;
            ViewExtensions.hide(imageView);
            return;
        }
        ImageView imageView2 = imagePopupItemBinding.imageViewPopup;
        ViewExtensions.show(imageView2);
        Glide.with(this.itemView).load(vehicleFeature.getInfo().getIconPath()).into(imagePopupItemBinding.imageViewPopup);
        ImageView imageView3 = imagePopupItemBinding.imageViewPopup;
        // The click listener is set through ViewExtensions and is given the bound feature and this
        // holder; it is attached only when the popup is shown.
        ViewExtensions.setClickListener(imageView3, new DispatchLambda(obj, 21, this));
    }
}
