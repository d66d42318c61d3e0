/*
 * Handles a press on a banner's button. When the banner's call-to-action type is 5, it refreshes
 * the car list through the fragment's view model and then sends an "applyBannerButton" event. Any
 * other type, or a null type, does nothing, and the handler returns Unit.
 */
package app.carlist;

import com.cytavex.androidside.car.data.model.CarListUiModel;
import com.cytavex.androidside.car.ui.list.CarListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerClickHandler extends Lambda implements Function1 {
   public final CarListFragment fragment;

   public BannerClickHandler(CarListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      CarListUiModel.Banner it = (CarListUiModel.Banner)value;
      Intrinsics.checkNotNullParameter(it, "it");
      Integer ctaType = it.getBannerDetail().getCtaType();
      if (ctaType != null && ctaType.intValue() == 5) {
         CarListFragment fragment = this.fragment;
         // The view model is read from the fragment before each use, and either read throws an
         // uninitialized-property error if it was never set.
         RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(fragment);
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
            throw null;
         }

         viewModel.refreshCarList();
         RentCarListViewModel currentViewModel = CarListFragment.getRentCarViewModel(fragment);
         if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
            throw null;
         }

         currentViewModel.sendDwrEvent("Car Listing", "applyBannerButton", null);
      }

      return Unit.INSTANCE;
   }
}
