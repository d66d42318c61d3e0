/*
 * Bridges both click interfaces of a vehicle banner list to one handler. An item click and a
 * button click both call onCarBannerClick with the model's vehicle data, the position and the
 * adapter.
 */
package app.banner3;

import app.ui.adapter.OnItemClickListener;

import adapters.ButtonClickListener;
import adapters.VehicleBannerAdapter;

import com.cytavex.androidside.domain.entity.ListBannerResponseModel;

public final class VehicleBannerClickAdapter implements OnItemClickListener, ButtonClickListener
{
    public final BannerCarouselViewHolder controller;
    public final ListBannerResponseModel model;
    public final VehicleBannerAdapter listener;

    public VehicleBannerClickAdapter(BannerCarouselViewHolder controller, ListBannerResponseModel model, VehicleBannerAdapter listener) {
        super();
        this.controller = controller;
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onItemClick(int position) {
        controller.onCarBannerClick(this.model.listBannerVehicleModel, position, listener);
    }

    @Override
    public void onClick(int position) {
        // Button clicks go through the same call as item clicks, so both act the same at a given
        // position.
        controller.onCarBannerClick(this.model.listBannerVehicleModel, position, listener);
    }
}
