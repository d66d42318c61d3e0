/*
 * Collects favorite-hotel actions and applies each one to the hotel search list fragment.
 * Depending on the action, it shows or hides dialogs, replaces the adapter's hotel list, opens a
 * login dialog, answers a checkbox query with the chosen hotel, or shows the favorite-limit
 * warning. The action's subtype chooses the branch, and a value that matches none of them is
 * ignored. Every call returns Unit.INSTANCE straight away without suspending.
 */
package app.hotel;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.campaign.CallbackConsumer;
import app.core.Unit;
import app.coroutines.Continuation;
import app.currency2.TextFormatter;
import app.favorite.FavoriteHotelLimitWarning;
import app.favorite.FavoriteViewModel;
import app.favorite.SetCheckedBox;
import app.favorite.SetFavoriteAddOrRemovedInformation;
import app.favorite.SetFavoriteDialogBottomSheet;
import app.favorite.UpdateAdapter;
import app.flow.FlowCollector2;
import app.functions.Function2;
import app.hotel.list.HotelSearchAdapter;
import app.ui.adapter.BaseListAdapter;
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.screen.shared.LoginFragment;
import java.util.ArrayList;
import ui.dialog.AlertDialogFragment;

public final class FragmentEffectObserver implements FlowCollector2 {
   public final HotelSearchListFragment fragment;

   public FragmentEffectObserver(HotelSearchListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object onEffect(Object value, Continuation continuation) {
      FavoriteViewModel.FavoriteAction action = (FavoriteViewModel.FavoriteAction)value;
      if(action instanceof SetFavoriteAddOrRemovedInformation) {
         SetFavoriteAddOrRemovedInformation information = (SetFavoriteAddOrRemovedInformation)action;
         // isAvailable decides between show and dismiss for the dialog the action carries, so one
         // action type both opens and closes it.
         if(information.isAvailable()) {
            information.getDialog().show();
         } else {
            information.getDialog().dismiss();
         }
      } else if(action instanceof SetFavoriteDialogBottomSheet) {
         SetFavoriteDialogBottomSheet bottomSheet = (SetFavoriteDialogBottomSheet)action;
         if(bottomSheet.isAvailable()) {
            // The bottom sheet is shown in the fragment's child fragment manager, so it belongs to
            // the list fragment, not the activity.
            bottomSheet.getDialog().showDialog(this.fragment.getChildFragmentManager(), bottomSheet.getDialog().getTag());
         } else {
            bottomSheet.getDialog().dismissDialog();
         }
      } else if(action instanceof UpdateAdapter) {
         ArrayList hotelList = ((UpdateAdapter)action).getHotelList();
         // A null list or a missing adapter leaves the shown list unchanged.
         if(hotelList != null) {
            BaseListAdapter listAdapter = HotelSearchListFragment.getAdapter(this.fragment);
            if(listAdapter != null) {
               listAdapter.setDataList(hotelList);
            }
         }
      } else if(action instanceof FavoriteViewModel.FavoriteAction.ShowLoginDialog) {
         // Login is shown as a dialog in the activity's fragment manager, with CallbackConsumer
         // type 19 over this fragment registered as its login listener.
         LoginFragment loginFragment = new LoginFragment();
         loginFragment.setDialogMode(true);
         loginFragment.setLoginListener(new CallbackConsumer(19, this.fragment));
         FragmentActivity activity = this.fragment.getActivity();
         if(activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if(supportFragmentManager != null) {
               loginFragment.showDialog(supportFragmentManager, loginFragment.getTag());
            }
         }
      } else if(action instanceof SetCheckedBox) {
         // Without a context nothing happens, not even the callback.
         Context context = this.fragment.getContext();
         if(context != null) {
            FavoriteProductModel favoriteProduct = null;
            HotelSearchAdapter hotelAdapter = HotelSearchListFragment.getAdapter(this.fragment);
            HotelSearchHotelResponseModel selectedHotel;
            if(hotelAdapter != null) {
               // The checkbox value looks up the matching hotel in the adapter; the callback still
               // runs when no hotel is found, and then receives a null product model.
               selectedHotel = hotelAdapter.getFavSelectedHotel(((SetCheckedBox)action).getCheckBoxValue());
            } else {
               selectedHotel = null;
            }

            Function2 checkBoxResult = ((SetCheckedBox)action).getCheckBoxResult();
            if(checkBoxResult != null) {
               if(selectedHotel != null) {
                  favoriteProduct = TextFormatter.toFavoriteProductModel(selectedHotel);
               }

               checkBoxResult.invoke(favoriteProduct, context);
            }
         }
      } else if(action instanceof FavoriteHotelLimitWarning) {
         AlertDialogFragment warningDialog = ((FavoriteHotelLimitWarning)action).getDialog();
         if(warningDialog != null) {
            // A warning that is already added is dismissed first, so showDialog does not add the
            // same fragment twice; it is then made cancelable and shown again in the activity's
            // fragment manager.
            if(warningDialog.isAdded()) {
               warningDialog.dismissDialog();
            }

            warningDialog.setDialogCancelable(true);
            FragmentActivity activity = this.fragment.getActivity();
            if(activity != null) {
               warningDialog.showDialog(activity.getSupportFragmentManager(), warningDialog.getTag());
            }
         }
      }

      return Unit.INSTANCE;
   }
}
