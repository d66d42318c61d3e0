/*
 * Shows the empty-state car card, filling badge, title, subtitle and button from localized
 * strings, with the bound item's location name in the title and subtitle. A tap on the button is
 * forwarded to the ButtonClickListener given at construction, together with the holder's adapter
 * position.
 */
package app.banner3;

import app.currency2.FlightTextUtils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.bus.BaseViewHolder;
import app.dialog2.ClickDispatcher;

import adapters.ButtonClickListener;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;

public final class EmptyCarBannerViewHolder extends BaseViewHolder {
    public EmptyCarBannerViewHolder(View itemView, ButtonClickListener buttonClickListener) {
        super(itemView);
        this.buttonClickListener = buttonClickListener;
    }

    private final ButtonClickListener buttonClickListener;

    @Override
    public final void bind(Object data) {

        ListBannerVehicleItemModel listBannerVehicleItemModel = (ListBannerVehicleItemModel) data;
        TextView badgeText = itemView.findViewById(R.id.text_badge);
        TextView title = itemView.findViewById(R.id.text_title);
        TextView subTitle = itemView.findViewById(R.id.text_sub_title_car);
        Button button = itemView.findViewById(R.id.button_search_job);

        badgeText.setText(FlightTextUtils.getLocalizedHtml("success_banner_car_campaign_badge_text"));
        // Title and subtitle templates are localized format strings, each filled with the same
        // location name.
        title.setText(String.format(FlightTextUtils.getLocalizedHtml("success_banner_empty_car_title"), listBannerVehicleItemModel.getLocationName()));
        subTitle.setText(String.format(FlightTextUtils.getLocalizedHtml("success_banner_empty_car_sub_title"), listBannerVehicleItemModel.getLocationName()));
        button.setText(FlightTextUtils.getLocalizedHtml("success_banner_car_button_text"));

        button.setOnClickListener(new ClickDispatcher(28, this));
    }

    /**
     * Static and given the holder explicitly; it does nothing when no listener was supplied.
     * Otherwise it reports the holder's adapter position at tap time rather than one captured
     * during bind.
     */
    public static void invokeClickListener(EmptyCarBannerViewHolder emptyCarBannerViewHolder) {

        if (emptyCarBannerViewHolder.buttonClickListener != null) {
            emptyCarBannerViewHolder.buttonClickListener.onClick(emptyCarBannerViewHolder.getAdapterPosition());
        }
    }
}
