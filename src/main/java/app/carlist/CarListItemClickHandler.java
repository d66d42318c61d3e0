/*
 * Handles a tap on a list row, given its position and its model. A location result row clears the
 * selected filters with an empty list and reapplies the sort order. A banner row either opens a
 * web content dialog or applies the banner. A banner result row clears the filters and sends a
 * "removeBannerButton" event. Any other model does nothing, and every path returns Unit.
 */
package app.carlist;

import android.os.Bundle;

import com.cytavex.androidside.car.data.model.CarListUiModel;
import com.cytavex.androidside.car.ui.list.CarListFragment;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.model.IntentKeys;
import app.dialog.WebContentDialogFragment;

public final class CarListItemClickHandler extends Lambda implements Function2 {
   public final CarListFragment fragment;

   public CarListItemClickHandler(CarListFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object position, Object item) {
      ((Number)position).intValue();
      CarListUiModel data = (CarListUiModel)item;
      Intrinsics.checkNotNullParameter(data, "data");
      CarListFragment fragment = this.fragment;
      if (data instanceof CarListUiModel.LocationResultText) {
         RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(fragment);
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
            throw null;
         }

         // An empty list is passed as the new selection, so any active filters are dropped before
         // the sort order is reapplied.
         viewModel.setSelectedFilters(EmptyList.INSTANCE, true);
         RentCarListViewModel currentViewModel = CarListFragment.getRentCarViewModel(fragment);
         if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
            throw null;
         }

         currentViewModel.reapplySortOrder();
      } else if (data instanceof CarListUiModel.Banner) {
         CarListUiModel.Banner banner = (CarListUiModel.Banner)data;
         String buttonText = banner.getBannerDetail().getButtonText();
         String popupText;
         // The dialog opens only when both the button text and the popup text are non-empty. For
         // example, button text with an empty popup text skips the dialog, and the inner check
         // then finds the button text non-empty, so nothing happens.
         if (buttonText != null && buttonText.length() != 0
               && (popupText = banner.getBannerDetail().getPopupText()) != null && popupText.length() != 0) {
            WebContentDialogFragment dialog = new WebContentDialogFragment();
            Bundle arguments = new Bundle();
            // The popup text is passed as the web view source, and the banner's name is passed as
            // the title.
            arguments.putString(IntentKeys.WEB_VIEW_SOURCE, banner.getBannerDetail().getPopupText());
            arguments.putString("title", banner.getBannerDetail().getName());
            dialog.disableFullScreen(false);
            dialog.setArguments(arguments);
            // The dialog is shown on the parent fragment manager, not the child one.
            dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
         } else {
            String currentButtonText = banner.getBannerDetail().getButtonText();
            // A banner with no button text behaves like BannerClickHandler when tapped: it applies
            // only when the call-to-action type is 5.
            if (currentButtonText == null || currentButtonText.length() == 0) {
               Integer ctaType = banner.getBannerDetail().getCtaType();
               if (ctaType != null && ctaType.intValue() == 5) {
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
            }
         }
      } else if (data instanceof CarListUiModel.BannerResultText) {
         RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(fragment);
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
            throw null;
         }

         // Filters are cleared before the removal event is sent.
         viewModel.clearFilters();
         RentCarListViewModel currentViewModel = CarListFragment.getRentCarViewModel(fragment);
         if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
            throw null;
         }

         currentViewModel.sendDwrEvent("Car Listing", "removeBannerButton", null);
      }

      return Unit.INSTANCE;
   }
}
