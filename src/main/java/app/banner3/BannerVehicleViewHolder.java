/*
 * Binds one vehicle banner row in a recycler list. bind casts the item to a
 * ListBannerVehicleItemModel, fills the name, fuel, transmission, price and campaign badge from
 * localized templates, and loads the image with Glide. It then wires the button to a
 * ClickDispatcher of type 0. That dispatcher calls back into dispatchButtonClick, which passes the
 * row's adapter position to the listener given at construction.
 */
package app.banner3;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.ButtonClickListener;

import app.bus.BaseViewHolder;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;

public final class BannerVehicleViewHolder extends BaseViewHolder {
    /**
     * May be null, in which case button clicks are ignored.
     */
    private final ButtonClickListener buttonClickListener;

    public BannerVehicleViewHolder(View view, ButtonClickListener buttonClickListener) {
        super(view);
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Static so that ClickDispatcher can reach the private listener. The position is read at click
     * time, not bind time, so it follows the row if items were moved since binding.
     */
    public static void dispatchButtonClick(BannerVehicleViewHolder holder) {
        ButtonClickListener buttonClickListener = holder.buttonClickListener;
        if (buttonClickListener != null) {
            buttonClickListener.onClick(holder.getAdapterPosition());
        }
    }

    @Override
    public final void bind(Object item) {
        // Throws ClassCastException if the adapter hands this holder any other item type.
        ListBannerVehicleItemModel model = (ListBannerVehicleItemModel) item;
        TextView vehicleNameView = (TextView) itemView.findViewById(R.id.text_view_name);
        TextView fuelTypeView = (TextView) itemView.findViewById(R.id.fuel_type_view);
        TextView transmissionTypeView = (TextView) itemView.findViewById(R.id.transmission_type_view);
        TextView priceView = (TextView) itemView.findViewById(R.id.text_view_price);
        ImageView vehicleImageView = (ImageView) itemView.findViewById(R.id.image_view);
        TextView campaignBadgeView = (TextView) itemView.findViewById(R.id.text_view_badge);
        Button button = (Button) itemView.findViewById(R.id.button);
        button.setText(FlightTextUtils.getLocalizedHtml("success_banner_car_button_text"));
        // The localized template takes the vehicle name through String.format, and the result is
        // parsed as HTML so markup in the template is rendered.
        vehicleNameView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_vehicle_name", true),
                model.getVehicleName())));
        fuelTypeView.setText(model.getFuelType());
        transmissionTypeView.setText(model.getTransmissionType());
        // The price string is parsed with Double.valueOf and then rounded by CurrencyFormatter. A
        // non-numeric price throws NumberFormatException, and a null price throws
        // NullPointerException.
        priceView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_hotel_price", true),
                CurrencyFormatter.formatRoundedPrice(Double.valueOf(model.getPrice())))));
        campaignBadgeView.setText(FlightTextUtils.getLocalizedHtml("success_banner_car_campaign_badge_text"));
        // INVISIBLE rather than GONE keeps the badge's space, so rows keep the same layout
        // whether or not a campaign is active.
        if (model.isCarRentCampaignActive()) {
            campaignBadgeView.setVisibility(View.VISIBLE);
        } else {
            campaignBadgeView.setVisibility(View.INVISIBLE);
        }
        // Glide ties the load to itemView, so the request follows that view's lifecycle.
        com.bumptech.glide.Glide.with(itemView).load(model.getVehicleImageUrl()).into(vehicleImageView);
        // A new dispatcher is set on every bind, and type 0 routes the click back to
        // dispatchButtonClick for this holder.
        button.setOnClickListener(new ClickDispatcher(0, this));
    }
}
