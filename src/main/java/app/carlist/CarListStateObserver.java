/*
 * Reacts to each resource state of the car list by updating the screen. A loading state locks the
 * app bar from scrolling. A success state replaces the adapter's items and then picks which
 * container to show. If the results hold no vehicle items, it shows an empty card, choosing
 * between two by whether filters are selected. If they hold vehicles, it shows the list. It also
 * shows or hides the map by whether there are office locations, then tells the view model the list
 * has loaded. After that, every state, including errors, is bound to the state layout with a retry
 * callback.
 */
package app.carlist;

import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.car.data.model.CarListUiModel;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.car.ui.list.CarListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.binding.RentCarListBinding;
import app.network.ResourceState;
import app.network.ResourceState.SuccessState;
import extensions.ViewExtensions;
public final class CarListStateObserver extends Lambda implements Function1 {
   public final com.google.android.material.appbar.AppBarLayout.LayoutParams appBarParams;
   /**
    * Shared with the creator, which reads it afterwards. It is set false while loading and true
    * after a success that contains vehicles.
    */
   public final Ref.BooleanRef scrollEnabled;
   /**
    * When set, this lets one success keep the current scroll position. It is cleared on that
    * success, so the next success scrolls back to the top.
    */
   public final Ref.BooleanRef skipScrollToTop;
   public final RentCarListBinding binding;
   public final CarListAdapter adapter;
   public final CarListFragment fragment;

   public CarListStateObserver(com.google.android.material.appbar.AppBarLayout.LayoutParams appBarParams, Ref.BooleanRef scrollEnabled, Ref.BooleanRef skipScrollToTop, RentCarListBinding binding, CarListAdapter adapter, CarListFragment fragment) {
      super(1);
      this.appBarParams = appBarParams;
      this.scrollEnabled = scrollEnabled;
      this.skipScrollToTop = skipScrollToTop;
      this.binding = binding;
      this.adapter = adapter;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // A null state matches no branch and then fails at the non-null check before binding.
      ResourceState state = (ResourceState)value;
      com.google.android.material.appbar.AppBarLayout.LayoutParams appBarParams = this.appBarParams;
      RentCarListBinding binding = this.binding;
      CarListAdapter adapter = this.adapter;
      CarListFragment fragment = this.fragment;
      if (state instanceof ResourceState.LoadingState) {
         appBarParams.setScrollFlags(com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
         this.scrollEnabled.element = false;
      } else if (state instanceof SuccessState) {
         if (!this.skipScrollToTop.element) {
            binding.recyclerViewCarList.scrollToPosition(0);
         }

         this.skipScrollToTop.element = false;
         // Items are replaced here, but the adapter is told to redraw only after the containers
         // have been updated.
         adapter.replaceItems((List)((SuccessState)state).getData());
         Iterable items = (Iterable)((SuccessState)state).getData();
         // Only Default models count as vehicles. For example, a result of one ResulText and one
         // Banner counts as empty and takes the empty-state path.
         ArrayList vehicles = new ArrayList<>();
         for (Object item : items) {
            if (item instanceof CarListUiModel.Default) {
               vehicles.add(item);
            }
         }

         if (vehicles.isEmpty()) {
            RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(fragment);
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
               throw null;
            }

            // The empty path leaves the app bar flags and the scroll flag unchanged, so after a
            // loading state they stay at no-scroll.
            if (viewModel.hasSelectedFilters()) {
               MaterialCardView emptyFilteredListContainer = binding.emptyFilteredListContainer;
               Intrinsics.checkNotNullExpressionValue(emptyFilteredListContainer, "emptyFilteredListContainer");
               ViewExtensions.show(emptyFilteredListContainer);
            } else {
               FrameLayout linearLayoutFilter = binding.linearLayoutFilter;
               Intrinsics.checkNotNullExpressionValue(linearLayoutFilter, "linearLayoutFilter");
               // Without selected filters, the filter bar is hidden along with the list, because
               // there is nothing to refine.
               ViewExtensions.hide(linearLayoutFilter);
               MaterialCardView emptyListContainer = binding.emptyListContainer;
               Intrinsics.checkNotNullExpressionValue(emptyListContainer, "emptyListContainer");
               ViewExtensions.show(emptyListContainer);
            }
         } else {
            // Non-empty results restore the scroll and enter-always flags and hide both empty cards.
            appBarParams.setScrollFlags(com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                  | com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            this.scrollEnabled.element = true;
            FrameLayout linearLayoutFilter = binding.linearLayoutFilter;
            Intrinsics.checkNotNullExpressionValue(linearLayoutFilter, "linearLayoutFilter");
            ViewExtensions.show(linearLayoutFilter);
            MaterialCardView emptyFilteredListContainer = binding.emptyFilteredListContainer;
            Intrinsics.checkNotNullExpressionValue(emptyFilteredListContainer, "emptyFilteredListContainer");
            ViewExtensions.hide(emptyFilteredListContainer);
            MaterialCardView emptyListContainer = binding.emptyListContainer;
            Intrinsics.checkNotNullExpressionValue(emptyListContainer, "emptyListContainer");
            ViewExtensions.hide(emptyListContainer);
         }

         adapter.notifyDataSetChanged();
         RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(fragment);
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
            throw null;
         }

         // The map container is visible only when the view model reports at least one office
         // location.
         if (!((Collection)viewModel.getOfficeLocations()).isEmpty()) {
            FrameLayout frameLayoutMap = binding.frameLayoutMap;
            Intrinsics.checkNotNullExpressionValue(frameLayoutMap, "frameLayoutMap");
            ViewExtensions.show(frameLayoutMap);
         } else {
            FrameLayout frameLayoutMap = binding.frameLayoutMap;
            Intrinsics.checkNotNullExpressionValue(frameLayoutMap, "frameLayoutMap");
            ViewExtensions.hide(frameLayoutMap);
         }

         RentCarListViewModel currentViewModel = CarListFragment.getRentCarViewModel(fragment);
         if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
            throw null;
         }

         // This runs on every success, whether or not vehicles were found.
         currentViewModel.onCarListLoaded();
      }

      RentCarStateLayout rentCarStateLayout = binding.rentCarStateLayout;
      Intrinsics.checkNotNullExpressionValue(rentCarStateLayout, "rentCarStateLayout");
      // The state layout receives every state, including loading and error ones, after the success
      // handling above.
      Intrinsics.checkNotNull(state);
      // Closing an error alert runs the search again.
      RentCarStateLayout.bindResource$default(rentCarStateLayout, state, () -> {
         CarListFragment.getRentCarViewModel(fragment).retrySearch();
         return Unit.INSTANCE;
      }, 2);
      return Unit.INSTANCE;
   }
}
