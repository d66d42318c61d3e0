/*
 * Runs one of six actions for the car list fragment, chosen by the type field given at
 * construction. The actions open the filters sheet, open the search dialog, go to a fixed
 * destination, show a campaign popup, open a comments dialog, or open a car's detail screen. Types
 * 0–2 expect a View, 3 a Boolean, 4 a Number, and any other type a Vehicle, so an argument of the
 * wrong type fails its cast. Branches that need the view model read it from the fragment, and each
 * throws if the view model is uninitialized.
 */
package app.carlist;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.GetCommentsRequestModel;
import com.cytavex.androidside.car.data.model.Popup;
import com.cytavex.androidside.car.data.model.RentCarSearchInfoDataHolder;
import com.cytavex.androidside.car.data.model.Vehicle;
import com.cytavex.androidside.car.ui.list.CarListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.popup.PopupDialogFragment;

public final class CarListClickHandler extends Lambda implements Function1 {
   // Selects which click action this handler runs
   public final int type;
   public final CarListFragment fragment;

   public CarListClickHandler(CarListFragment fragment, int type) {
      super(1);
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.type) {
         case 0:
            // The view is only checked for null. The navigation does not depend on which view was
            // clicked.
            Intrinsics.checkNotNullParameter((View)value, "it");
            CarListToFiltersBottomSheetAction filtersAction = new CarListToFiltersBottomSheetAction();
            FragmentKt.findNavController(this.fragment).navigate(filtersAction);
            return Unit.INSTANCE;
         case 1:
            Intrinsics.checkNotNullParameter((View)value, "it");
            CarListToCarSearchDialogAction searchAction = new CarListToCarSearchDialogAction();
            FragmentKt.findNavController(this.fragment).navigate(searchAction);
            return Unit.INSTANCE;
         case 2:
            Intrinsics.checkNotNullParameter((View)value, "it");
            FragmentKt.findNavController(this.fragment).navigate(R.id.car_list_click_handler_view_2, (Bundle)null);
            return Unit.INSTANCE;
         case 3:
            Boolean showPopup = (Boolean)value;
            // A null Boolean throws here, before it is unboxed.
            Intrinsics.checkNotNull(showPopup);
            if (showPopup) {
               CarListFragment fragment = this.fragment;
               RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(fragment);
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
                  throw null;
               }

               Popup popup = viewModel.getPopupModel();
               // The popup appears only when the view model holds a popup that has an image URL. A
               // false value, a missing popup or a missing URL shows nothing.
               if (popup != null && popup.getImageUrl() != null) {
                  PopupDialogFragment popupDialog = new PopupDialogFragment(popup);
                  // The fragment is registered as the dialog's listener, and the dialog is shown
                  // on the child fragment manager.
                  popupDialog.setListener(fragment);
                  popupDialog.show(fragment.getChildFragmentManager(), "carCampaignPopupFragment");
               }
            }

            return Unit.INSTANCE;
         case 4:
            int commentId = ((Number)value).intValue();
            // Ids of zero or less are ignored. For example, 0 does nothing, while 12 builds a
            // request from 12 and the current pickup location's id.
            if (commentId > 0) {
               CarListFragment fragment = this.fragment;
               RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(fragment);
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
                  throw null;
               }

               Object searchInfo = viewModel.getRentCarSearchInfoLiveData().getValue();
               // The search info must already be set, because a null value throws before the
               // pickup location is read.
               Intrinsics.checkNotNull(searchInfo);
               int pickupLocationId = ((RentCarSearchInfoDataHolder)searchInfo).getRentCarPickupLocation().getId();
               GetCommentsRequestModel requestModel = new GetCommentsRequestModel(commentId, pickupLocationId);
               CarListToRentCarCommentsDialogAction commentsAction = new CarListToRentCarCommentsDialogAction(requestModel);
               FragmentKt.findNavController(fragment).navigate(commentsAction);
            }

            return Unit.INSTANCE;
         default:
            Vehicle it = (Vehicle)value;
            Intrinsics.checkNotNullParameter(it, "it");
            String reservationToken = it.getReservationToken();
            // A vehicle without a reservation token navigates with an empty string.
            String token = reservationToken == null ? "" : reservationToken;
            int vehicleId = it.getId();
            CarListToRentCarDetailAction detailAction = new CarListToRentCarDetailAction(token, vehicleId);
            CarListFragment fragment = this.fragment;
            // Navigation happens before the view model lookup, so if the view model is
            // uninitialized the error is thrown after navigation has been requested.
            FragmentKt.findNavController(fragment).navigate(detailAction);
            RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(fragment);
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
               throw null;
            }

            viewModel.trackAddToCart(it);
            return Unit.INSTANCE;
      }
   }
}
