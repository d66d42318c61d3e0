/*
 * Fills a car banner row from a ListBannerVehicleItemModel. The text views get the vehicle name,
 * the fuel and transmission types and localized labels. The price is formatted with its currency
 * symbol into a localized template, and Glide loads the vehicle image. Clicks on the search button
 * go to a ClickDispatcher built with kind 1 and the owning adapter.
 */
package app.banner;

import app.bus.BaseViewHolder;
import app.journeylist.holder.ClickDispatcher;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;

import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import app.binding.CarListItemBinding;

public final class VehicleBannerViewHolder extends BaseViewHolder {
    private final CarListItemBinding binding;
    /**
     * Kept so bind can hand the adapter to the click dispatcher.
     */
    public final BannerAdapter adapter;

    public VehicleBannerViewHolder(BannerAdapter adapter, CarListItemBinding binding) {
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void bind(Object model) {
        // The cast throws ClassCastException if the row is given another model type; the null
        // check only runs after a successful cast.
        ListBannerVehicleItemModel item=(ListBannerVehicleItemModel)model;
        Intrinsics.checkNotNullParameter(item, "model");
        this.binding.textViewName.setText(item.getVehicleName());
        this.binding.textViewAlike.setText(FlightTextUtils.getLocalizedHtml("rent_car_similar_text"));
        this.binding.txtCarFuelType.setText(item.getFuelType());
        this.binding.txtCarTransmissionType.setText(item.getTransmissionType());
        TextView priceTextView = this.binding.textViewPrice;
        String text = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_success_banner_starts_from", false);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        // The localized template takes the formatted price as its single format argument;
        // Arrays.copyOf of a one-element array just yields that one argument. The result is parsed
        // as HTML, so markup in the template is shown as styling.
        String format = String.format(text, Arrays.copyOf(new Object[]{CurrencyFormatter.formatWithSymbolRounded(item.getPrice())}, 1));
        priceTextView.setText(Html.fromHtml(format));
        this.binding.priceStartsFrom.setText(FlightTextUtils.getLocalizedHtml("hotel_success_banner_starts_from_body"));
        this.binding.buttonPickRoom.setText(FlightTextUtils.getLocalizedHtml("hotel_success_rentcar_rent_now_button"));
        // Glide.with(itemView) scopes the image request to the view's host, so the request follows
        // that host's lifecycle.
        Glide.with(this.itemView).load(item.getVehicleImageUrl()).into(this.binding.imageView);
        // A new dispatcher is set on every bind, replacing the one left from the item this row
        // showed before.
        this.binding.searchCarButton.setOnClickListener(new ClickDispatcher(1, adapter));
    }
}
