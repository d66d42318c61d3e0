/*
 * Handles taps on popup list items for several screens, chosen by kind. For kinds 0 and 1, a tap
 * on a favourite list's option menu opens either a delete-confirmation dialog or a rename dialog.
 * Kind 2 and every other kind pass a nationality choice to a passenger form. For the favourite
 * kinds, the tapped position picks the action and the dialog gets a callback object carrying the
 * fragment and model. The dialog is shown through the host activity's fragment manager.
 */
package app.hotel;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.hotel.filter2.ListActionType;
import app.callback.RentCarActionInvoker;
import app.ui.password.PassengerPersonalInfoFragment;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;

import ui.dialog.DeleteFavoriteDialog;
import ui.dialog.FavoriteNameDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteListItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * 0 and 1 select favourite list handling for HotelFavoriteFragment and HotelFavoriteFragment2;
     * 2 and any other value select nationality handling.
     */
    public final int kind;
    public final Fragment fragment;
    /**
     * A FavoriteListModel for kinds 0 and 1, a ListPopupWindow otherwise.
     */
    public final Object item;

    public FavoriteListItemClickListener(Fragment fragment, Object item, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    /**
     * Kind 1 flow: the same steps as kind 0, but for HotelFavoriteFragment2 and with callback
     * kinds 1 and 13 instead of 0 and 12.
     */
    private final void showListOptions(AdapterView parent, View view, int position, long id) {
        HotelFavoriteFragment2 fragment = (HotelFavoriteFragment2) this.fragment;
        FavoriteListModel model = (FavoriteListModel) item;
        Intrinsics.checkNotNullParameter(model, "$model");
        // The option list is hidden before any dialog appears, whichever action is chosen.
        fragment.binding.listview.setVisibility(View.GONE);
        // Position 1 means delete; every other position, 0 included, means rename.
        ListActionType actionType = position == 1 ? ListActionType.DELETE_LIST : ListActionType.CHANGE_LIST_NAME;
        switch (actionType) {
            case DELETE_LIST:
                synchronized (fragment) {
                    String name;
                    // A list without a name gets an empty string in the confirmation dialog.
                    DeleteFavoriteDialog dialog = new DeleteFavoriteDialog((name = model.getName()) == null ? "" : name, new UiActionLambda(fragment, 1, model));
                    // Non-cancelable, so a back press or an outside tap does not dismiss it and
                    // the user must pick an option.
                    dialog.setCancelable(false);
                    FragmentActivity activity = fragment.getActivity();
                    // With the fragment detached, getActivity() is null and the dialog is not
                    // shown.
                    if (activity != null) {
                        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                    }
                    break;
                }
            case CHANGE_LIST_NAME: {
                FavoriteNameDialog dialog = new FavoriteNameDialog(model, new RentCarActionInvoker(fragment, 13, model));
                dialog.setCancelable(false);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                    break;
                }
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                HotelFavoriteFragment fragment = (HotelFavoriteFragment) this.fragment;
                FavoriteListModel model = (FavoriteListModel) item;
                Intrinsics.checkNotNullParameter(model, "$model");
                fragment.binding.listview.setVisibility(View.GONE);
                ListActionType actionType = position == 1 ? ListActionType.DELETE_LIST : ListActionType.CHANGE_LIST_NAME;
                switch (actionType) {
                    case DELETE_LIST:
                        synchronized (fragment) {
                            String name;
                            DeleteFavoriteDialog dialog = new DeleteFavoriteDialog((name = model.getName()) == null ? "" : name, new UiActionLambda(fragment, 0, model));
                            dialog.setCancelable(false);
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                                break;
                            }
                        }
                        break;
                    case CHANGE_LIST_NAME: {
                        // The rename path uses callback kind 12 here; kind 1 uses 13.
                        FavoriteNameDialog dialog = new FavoriteNameDialog(model, new RentCarActionInvoker(fragment, 12, model));
                        dialog.setCancelable(false);
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                            break;
                        }
                    }
                    break;
                }
                break;
            }
            case 1:
                showListOptions(parent, view, position, id);
                break;
            case 2:
                ((HotelPassengerFormFragment) this.fragment).onNationalitySelected((ListPopupWindow) item, position);
                break;
            default:
                // Any other kind does the same for PassengerPersonalInfoFragment through its
                // static handler.
                PassengerPersonalInfoFragment.onNationalitySelected((PassengerPersonalInfoFragment) this.fragment, (ListPopupWindow) item, position);
                break;
        }
    }
}
