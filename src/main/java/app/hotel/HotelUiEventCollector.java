/*
 * Handles favourite actions on the hotel detail screen. It shows or removes favourite dialogs,
 * reacts to the login action by opening the fragment's campaign sheet, and keeps the favourite
 * checkbox in step with the shown hotel. Action types not matched, including UpdateAdapter, are
 * ignored, and emit always returns Unit.
 */
package app.hotel;

import android.content.Context;

import app.currency2.TextFormatter;
import app.favorite.FavoriteViewModel;
import app.favorite.SetCheckedBox;
import app.favorite.SetFavoriteAddOrRemovedInformation;
import app.favorite.SetFavoriteDialogBottomSheet;
import app.favorite.UpdateAdapter;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class HotelUiEventCollector implements FlowCollector {
    public final HotelDetailFragment fragment;

    public HotelUiEventCollector(HotelDetailFragment hotelDetailFragment) {
        this.fragment = hotelDetailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FavoriteViewModel.FavoriteAction favoriteAction = (FavoriteViewModel.FavoriteAction) obj;
        if (favoriteAction instanceof SetFavoriteAddOrRemovedInformation) {
            SetFavoriteAddOrRemovedInformation setFavoriteAddOrRemovedInformation = (SetFavoriteAddOrRemovedInformation) favoriteAction;
            if (setFavoriteAddOrRemovedInformation.isAvailable()) {
                // The availability flag chooses whether the same dialog is shown or dismissed.
                setFavoriteAddOrRemovedInformation.getDialog().show();
            } else {
                setFavoriteAddOrRemovedInformation.getDialog().dismiss();
            }
        } else if (favoriteAction instanceof SetFavoriteDialogBottomSheet) {
            SetFavoriteDialogBottomSheet setFavoriteDialogBottomSheet = (SetFavoriteDialogBottomSheet) favoriteAction;
            if (setFavoriteDialogBottomSheet.isAvailable()) {
                // The sheet is attached to the fragment's child fragment manager, so it belongs to
                // the detail fragment.
                setFavoriteDialogBottomSheet.getDialog().show(this.fragment.getChildFragmentManager(), setFavoriteDialogBottomSheet.getDialog().getTag());
            } else {
                // When the sheet is not available, it is unbound rather than shown.
                setFavoriteDialogBottomSheet.getDialog().unbind();
            }
        } else if (favoriteAction instanceof UpdateAdapter) {
            // adapter updates need no handling on the detail screen
        } else if (favoriteAction instanceof FavoriteViewModel.FavoriteAction.ShowLoginDialog) {
            // On this screen the login action is answered by the fragment's showCampaignSheet, not
            // by a login dialog.
            HotelDetailFragment.showCampaignSheet(this.fragment);
        } else if (favoriteAction instanceof SetCheckedBox) {
            HotelDetailFragment hotelDetailFragment = this.fragment;
            Context context = hotelDetailFragment.getContext();
            // Without a context, the button, the model and the callback are all left unchanged.
            if (context != null) {
                SetCheckedBox setCheckedBox = (SetCheckedBox) favoriteAction;
                boolean checkBoxValue = setCheckedBox.getCheckBoxValue();
                hotelDetailFragment.binding.favButton.setChecked(checkBoxValue);
                // The button and the hotel model get the same value, so the screen and the data
                // stay in agreement.
                hotelDetailFragment.getSearchHotel().favoriteChecked = checkBoxValue;
                HotelSearchHotelResponseModel searchHotel = hotelDetailFragment.getSearchHotel();
                Function2 checkBoxResult = setCheckedBox.getCheckBoxResult();
                if (checkBoxResult != null) {
                    // The callback gets the shown hotel converted to a favourite product, with its
                    // favoriteChecked flag already set to the new value, together with the
                    // context.
                    checkBoxResult.invoke(TextFormatter.toFavoriteProduct(searchHotel), context);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
