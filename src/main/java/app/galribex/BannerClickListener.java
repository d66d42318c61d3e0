/*
 * Routes banner taps from two listener interfaces to the same activity method. Both onItemClick
 * and onClick pass the model's vehicle banner list, the tapped position and the adapter to
 * onCarRentBannerClick, so the result is identical whichever callback fires. All three
 * collaborators are fixed in the constructor.
 */
package app.galribex;

import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;

import kotlin.jvm.internal.Intrinsics;

import adapters.ButtonClickListener;
import adapters.VehicleBannerAdapter2;

import app.ui.adapter.OnItemClickListener;

public final class BannerClickListener implements ButtonClickListener, OnItemClickListener {
  public final GalriBexActivity activity;
  public final ListBannerResponseModel listBannerResponseModel;
  public final VehicleBannerAdapter2 successBannerVehicleAdapter;

  public BannerClickListener(GalriBexActivity activity, ListBannerResponseModel model, VehicleBannerAdapter2 vehicleBannerAdapter2) {
    this.activity = activity;
    this.listBannerResponseModel = model;
    this.successBannerVehicleAdapter = vehicleBannerAdapter2;
  }

  @Override
  public void onItemClick(final int position) {
    GalriBexActivity activity = this.activity;
    // Throws at once if the activity is null, before any work is done.
    Intrinsics.checkNotNullParameter(activity, "this$0");
    VehicleBannerAdapter2 successBannerVehicleAdapter = this.successBannerVehicleAdapter;
    Intrinsics.checkNotNullParameter(successBannerVehicleAdapter, "$successBannerVehicleAdapter");
    // The response model itself is not checked, so a null model fails on this field access.
    activity.onCarRentBannerClick(this.listBannerResponseModel.listBannerVehicleModel, position, successBannerVehicleAdapter);
  }

  @Override
  public void onClick(final int position) {
    GalriBexActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    VehicleBannerAdapter2 successBannerVehicleAdapter = this.successBannerVehicleAdapter;
    Intrinsics.checkNotNullParameter(successBannerVehicleAdapter, "$successBannerVehicleAdapter");
    // Same call as onItemClick, which keeps both click paths in step.
    activity.onCarRentBannerClick(this.listBannerResponseModel.listBannerVehicleModel, position, successBannerVehicleAdapter);
  }
}
