/*
 * Collects favourite actions for the favourites fragment and turns each action into a UI effect
 * there. These effects refresh its list, close the host screen, clear search, retitle the toolbar,
 * show login, report a checkbox result, or show and hide dialogs. Each branch reads the fragment's
 * activity, context or adapter at the moment of the call and quietly skips the effect when that is
 * missing. Action types not matched are ignored, and emit always returns Unit without suspending.
 */
package app.hotel;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.favorite.FavoriteModelList;
import app.favorite.FavoriteViewModel;
import app.favorite.RemoveFavoriteModel;
import app.favorite.SetCheckedBox;
import app.favorite.SetFavoriteAddOrRemovedInformation;
import app.favorite.SetFavoriteDialogBottomSheet;
import app.favorite.UpdateProducts;
import app.favorite.FavoriteHotelLimitWarning;
import app.hotel.list.FavoriteHotelAdapter;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.presentation.screen.home.account.favorites.FavoriteActivity;
import com.cytavex.androidside.presentation.screen.shared.LoginFragment;
import ui.dialog.AlertDialogFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class FavoriteEventCollector implements FlowCollector {
    public final HotelFavoriteFragment fragment;

    public FavoriteEventCollector(HotelFavoriteFragment hotelFavoriteFragment) {
        this.fragment = hotelFavoriteFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FavoriteViewModel.FavoriteAction favoriteAction = (FavoriteViewModel.FavoriteAction) obj;
        if (favoriteAction instanceof UpdateProducts) {
            UpdateProducts updateProducts = (UpdateProducts) favoriteAction;
            List favoriteList = updateProducts.getFavoriteList();
            FavoriteListModel model = updateProducts.getModel();
            // The list and its model are handed over together, so the fragment renders both from
            // the same action.
            this.fragment.applyFavoriteList(favoriteList, model);
        } else {
            if (favoriteAction instanceof RemoveFavoriteModel) {
                // The screen closes only when the host is a FavoriteActivity. Under any other
                // host, or when the fragment is detached, the action does nothing.
                FragmentActivity hostActivity = this.fragment.getActivity();
                Object obj2 = null;
                if (hostActivity instanceof FavoriteActivity) {
                    obj2 = hostActivity;
                }
                FavoriteActivity favoriteActivity2 = (FavoriteActivity) obj2;
                if (favoriteActivity2 != null) {
                    favoriteActivity2.onBackPressed();
                }
            } else if (favoriteAction instanceof FavoriteViewModel.FavoriteAction.HideIndicator) {
                // Handling a HideIndicator action means clearing the fragment's search.
                this.fragment.clearSearch();
            } else if (favoriteAction instanceof FavoriteModelList) {
                // Without a currently shown favourite list there is nothing to rename, so the
                // action is dropped.
                FavoriteListModel favoriteModel = this.fragment.getFavoriteModel();
                if (favoriteModel != null) {
                    HotelFavoriteFragment fragment = this.fragment;
                    Iterator it = ((FavoriteModelList) favoriteAction).getFavoriteList().iterator();
                    Object next = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next2 = it.next();
                        // The first list whose id equals the current one wins. Ids are compared
                        // with null-aware equality.
                        if (Intrinsics.areEqual(((FavoriteListModel) next2).getId(), favoriteModel.getId())) {
                            next = next2;
                            break;
                        }
                    }
                    FavoriteListModel favoriteListModel = (FavoriteListModel) next;
                    // When no list matches, the title and the stored name stay as they were.
                    if (favoriteListModel != null) {
                        fragment.binding.toolbar.setToolbarTitle(favoriteListModel.getName());
                        // The shown model's name is updated as well as the toolbar, so later reads
                        // of the model match the new title.
                        favoriteModel.setName(favoriteListModel.getName());
                    }
                }
            } else if (favoriteAction instanceof FavoriteViewModel.FavoriteAction.ShowLoginDialog) {
                HotelFavoriteFragment fragment2 = this.fragment;
                // A fresh full-screen login dialog is built for each action, and
                // ScreenDismissHandler receives the login result.
                LoginFragment newInstance = new LoginFragment();
                newInstance.setFullScreen(true);
                newInstance.setLoginListener(new ScreenDismissHandler(fragment2));
                FragmentActivity hostActivity2 = fragment2.getActivity();
                if (hostActivity2 != null) {
                    FragmentManager supportFragmentManager = hostActivity2.getSupportFragmentManager();
                    // Showing needs the activity's fragment manager, so a detached fragment gets
                    // no dialog.
                    if (supportFragmentManager != null) {
                        newInstance.show(supportFragmentManager, newInstance.getTag());
                    }
                }
            } else if (favoriteAction instanceof SetCheckedBox) {
                HotelFavoriteFragment fragment3 = this.fragment;
                Context context = fragment3.getContext();
                // With no context the callback is never run, so the caller hears no result.
                if (context != null) {
                    FavoriteHotelAdapter adapter = fragment3.getAdapter();
                    // The product looked up depends on the checkbox value. With no adapter, null
                    // is passed to the callback instead.
                    Object product = adapter == null ? null : adapter.getLastFavSelectedProduct(((SetCheckedBox) favoriteAction).getCheckBoxValue());
                    Function2 checkBoxResult = ((SetCheckedBox) favoriteAction).getCheckBoxResult();
                    if (checkBoxResult != null) {
                        checkBoxResult.invoke(product, context);
                    }
                }
            } else if (favoriteAction instanceof FavoriteHotelLimitWarning) {
                AlertDialogFragment dialog = ((FavoriteHotelLimitWarning) favoriteAction).getDialog();
                if (dialog != null) {
                    // unbind runs before the dialog is shown again. Both steps are skipped for a
                    // null dialog.
                    dialog.unbind();
                }
                if (dialog != null) {
                    // The warning can be dismissed by back press or by touching outside it.
                    dialog.setCancelable(true);
                    FragmentActivity hostActivity3 = this.fragment.getActivity();
                    if (hostActivity3 != null) {
                        dialog.show(hostActivity3.getSupportFragmentManager(), dialog.getTag());
                    }
                }
            } else if (favoriteAction instanceof SetFavoriteDialogBottomSheet) {
                SetFavoriteDialogBottomSheet setFavoriteDialogBottomSheet = (SetFavoriteDialogBottomSheet) favoriteAction;
                if (setFavoriteDialogBottomSheet.isAvailable()) {
                    // The sheet goes to the fragment's child fragment manager, so it belongs to
                    // this fragment and not to the activity.
                    setFavoriteDialogBottomSheet.getDialog().show(this.fragment.getChildFragmentManager(), setFavoriteDialogBottomSheet.getDialog().getTag());
                } else {
                    // When the sheet is not available, it is unbound rather than shown.
                    setFavoriteDialogBottomSheet.getDialog().unbind();
                }
            } else if (favoriteAction instanceof SetFavoriteAddOrRemovedInformation) {
                SetFavoriteAddOrRemovedInformation setFavoriteAddOrRemovedInformation = (SetFavoriteAddOrRemovedInformation) favoriteAction;
                if (setFavoriteAddOrRemovedInformation.isAvailable()) {
                    // The availability flag chooses between showing and dismissing the same
                    // dialog.
                    setFavoriteAddOrRemovedInformation.getDialog().show();
                } else {
                    setFavoriteAddOrRemovedInformation.getDialog().dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
