/*
 * Binds one vehicle badge into a card with an icon and a label. bind applies each of the three
 * optional colours (card background, card stroke, text) only when its string is present and not
 * blank. The icon is always requested through Glide, and the label text is always set.
 */
package app.carlist;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.car.data.model.VehicleBadge;

import app.binding.CardImageTextBinding;
import app.ui.base.BaseViewHolder;
import text.StringUtils2;
public final class VehicleBadgeViewHolder extends BaseViewHolder {
    private final CardImageTextBinding vehicleBadgeItemLayoutBinding;

    public VehicleBadgeViewHolder(CardImageTextBinding cardImageTextBinding) {
        super(cardImageTextBinding);
        this.vehicleBadgeItemLayoutBinding = cardImageTextBinding;
    }

    @Override
    public final void bind(Object obj) {
        VehicleBadge vehicleBadge = (VehicleBadge) obj;
        CardImageTextBinding cardImageTextBinding = this.vehicleBadgeItemLayoutBinding;
        String backgroundColor = vehicleBadge.getBackgroundColor();
        // When the colour is null or blank, the card keeps whatever background it already has,
        // from the layout or from an earlier bind of this holder; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (backgroundColor != null && !StringUtils2.isBlank(backgroundColor)) {
            cardImageTextBinding.cardView.setCardBackgroundColor(Color.parseColor(vehicleBadge.getBackgroundColor()));
        }
        String borderColor = vehicleBadge.getBorderColor();
        if (borderColor != null && !StringUtils2.isBlank(borderColor)) {
            // The stroke colour follows the same rule: it is skipped when null or blank, and
            // otherwise parsed and applied.
            cardImageTextBinding.cardView.setStrokeColor(Color.parseColor(vehicleBadge.getBorderColor()));
        }
        Glide.with(this.itemView).load(vehicleBadge.getIconPath()).into(cardImageTextBinding.imageView);
        // The text is set without any null check, unlike the colours.
        cardImageTextBinding.textView.setText(vehicleBadge.getText());
        String textColor = vehicleBadge.getTextColor();
        if (textColor != null && !StringUtils2.isBlank(textColor)) {
            cardImageTextBinding.textView.setTextColor(Color.parseColor(vehicleBadge.getTextColor()));
        }
    }
}
