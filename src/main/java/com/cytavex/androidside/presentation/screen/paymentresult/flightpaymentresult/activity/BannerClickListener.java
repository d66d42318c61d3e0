/*
 * Passes clicks from the vehicle banner adapter to the activity. An item click and a button click
 * both send the tapped position, the banner model's vehicle list and the adapter to
 * onVehicleBannerClick, so the two kinds of click behave the same.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity;

import com.cytavex.androidside.domain.entity.ListBannerResponseModel;

import app.ui.adapter.OnItemClickListener;

import adapters.ButtonClickListener;
import adapters.VehicleBannerAdapter2;

public final class BannerClickListener implements OnItemClickListener, ButtonClickListener
{
  public final ObdeVikResultActivity activity;

  public final VehicleBannerAdapter2 adapter;

  /**
   * listBannerVehicleModel is read from this model on each click, not copied when the listener is
   * built.
   */
  public final ListBannerResponseModel bannerModel;

  public BannerClickListener(ObdeVikResultActivity activity, ListBannerResponseModel bannerModel, VehicleBannerAdapter2 adapter) {
    this.activity = activity;
    this.bannerModel = bannerModel;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(int position) {
    activity.onVehicleBannerClick(bannerModel.listBannerVehicleModel, position, adapter);
  }

  @Override
  public void onClick(int position) {
    activity.onVehicleBannerClick(bannerModel.listBannerVehicleModel, position, adapter);
  }
}
