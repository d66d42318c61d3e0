/*
 * Binds a banner row in the car list. It loads the banner icon from a URL template, then either
 * hides the call-to-action button when there is no button text or shows and styles it. Colours
 * come from the banner's optional ButtonStyle, with white text and the app_green1 tint as
 * fallbacks. The button's click goes to the list adapter through a VehicleClickListener.
 */
package app.carlist;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.google.android.material.button.MaterialButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.ButtonStyle;
import com.cytavex.androidside.car.data.model.CarListUiModel;

import app.ui.base.BaseViewHolder;
import app.binding.ButtonWithImageBinding;
import app.settings.RemoteConfigKeys;
import extensions.ViewExtensions;

public final class BannerViewHolder extends BaseViewHolder {

    private final ButtonWithImageBinding viewBinding;
    public final CarListAdapter listener;

    public BannerViewHolder(CarListAdapter listener, ButtonWithImageBinding viewBinding) {
        super(viewBinding);
        this.listener = listener;
        this.viewBinding = viewBinding;
    }

    @Override
    public final void bind(Object data) {
        // Unchecked cast: the adapter must pass a CarListUiModel.Banner here, and any other type
        // throws ClassCastException.
        CarListUiModel.Banner banner = (CarListUiModel.Banner) data;
        // Builds the icon URL by replacing the literal {bannerId} placeholder with the banner id,
        // case-sensitively as the false flag requests, so banner id 42 puts "42" where
        // "{bannerId}" stood.
        String url = kotlin.text.StringsKt.replace(RemoteConfigKeys.BANNER_ICON_URL, "{bannerId}", String.valueOf(banner.getBannerDetail().getId()), false);
        com.bumptech.glide.Glide.with(viewBinding.imageView).load(url).into(viewBinding.imageView);
        // A null, empty or whitespace-only button text hides the button; any other text shows and
        // styles it.
        if (banner.getBannerDetail().getButtonText() == null || kotlin.text.StringsKt.isBlank(banner.getBannerDetail().getButtonText())) {
            MaterialButton button = viewBinding.button;
            ViewExtensions.hide(button);
        } else {
            MaterialButton button = viewBinding.button;
            ViewExtensions.show(button);

            viewBinding.button.setText(banner.getBannerDetail().getButtonText());
            MaterialButton button1 = viewBinding.button;

            ButtonStyle buttonStyle = banner.getBannerDetail().getButtonStyle();
            // With no style the button gets no stroke, white text and the default green background.
            if (buttonStyle != null) {

                // A null or empty border colour clears the stroke. A non-empty one goes through
                // Color.parseColor, which throws IllegalArgumentException on a string it can't
                // parse, as do the text and background parses below.
                button1.setStrokeColor(buttonStyle.getBorderColor() == null || buttonStyle.getBorderColor().length() == 0 ? null : ColorStateList.valueOf(Color.parseColor(buttonStyle.getBorderColor())));

                if (buttonStyle.getColor() == null || buttonStyle.getColor().length() == 0) {
                    button1.setTextColor(itemView.getContext().getColor(R.color.white));
                } else {
                    button1.setTextColor(Color.parseColor(buttonStyle.getColor()));
                }

                if (buttonStyle.getBgColor() == null || buttonStyle.getBgColor().length() == 0) {
                    button1.setBackgroundTintList(ColorStateList.valueOf(itemView.getContext().getColor(R.color.app_green1)));
                } else {
                    button1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(buttonStyle.getBgColor())));
                }
            } else {
                button1.setStrokeColor(null);
                button1.setTextColor(itemView.getContext().getColor(R.color.white));
                button1.setBackgroundTintList(ColorStateList.valueOf(itemView.getContext().getColor(R.color.app_green1)));
            }
        }

        // The listener is attached in both branches, even when the button is hidden; the 0 passed
        // here differs from the 1 that VehicleViewHolder passes for its detail view.
        viewBinding.button.setOnClickListener(new VehicleClickListener(listener, banner, 0));
    }
}
