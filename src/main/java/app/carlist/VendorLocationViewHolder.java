/*
 * Binds one vendor office location into a row: the icon is loaded with Glide, the short address is
 * shown underlined in a fixed colour, and the whole row is made clickable. An address that is null
 * or blank is replaced by empty text, so a reused row never keeps an earlier address. The click
 * listener is set on every bind and is given the bound location and this holder.
 */
package app.carlist;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.VendorOfficeLocation;

import app.binding.ImagePopupItemBinding;
import app.ui.base.BaseViewHolder;
import app.dateoption.adapter.ClickDispatcher;
import compat.ColorUtils.ContextColors;
import text.StringUtils2;
public final class VendorLocationViewHolder extends BaseViewHolder {
    private final ImagePopupItemBinding rentCarPropertyItemLayoutBinding;

    public VendorLocationViewHolder(ImagePopupItemBinding imagePopupItemBinding) {
        super(imagePopupItemBinding);
        this.rentCarPropertyItemLayoutBinding = imagePopupItemBinding;
    }

    @Override
    public final void bind(Object obj) {
        VendorOfficeLocation vendorOfficeLocation = (VendorOfficeLocation) obj;
        ImagePopupItemBinding imagePopupItemBinding = this.rentCarPropertyItemLayoutBinding;
        Glide.with(this.itemView).load(vendorOfficeLocation.getIcon()).into(imagePopupItemBinding.imageView);
        // The address is read again for each use; the span and text are built only when it is
        // non-null and not blank.
        if (vendorOfficeLocation.getShortAddress() != null && !StringUtils2.isBlank(vendorOfficeLocation.getShortAddress())) {
            SpannableString spannableString = new SpannableString(vendorOfficeLocation.getShortAddress());
            // The underline covers the whole address.
            spannableString.setSpan(new UnderlineSpan(), 0, vendorOfficeLocation.getShortAddress().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            imagePopupItemBinding.textView.setText(spannableString);
        } else {
            // The text is cleared explicitly so a reused row does not keep the previous location's
            // address.
            imagePopupItemBinding.textView.setText("");
        }
        // The colour is set on every bind, whichever branch ran above.
        imagePopupItemBinding.textView.setTextColor(ContextColors.getColor(this.itemView.getContext(), R.color.color));
        // The listener goes on the row's root layout, so a tap anywhere on the row triggers it.
        imagePopupItemBinding.getRootLayout().setOnClickListener(new ClickDispatcher(obj, 24, this));
    }
}
