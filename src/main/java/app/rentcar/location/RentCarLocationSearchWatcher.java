/*
 * Reacts to edits in the location search box, and only afterTextChanged does work. Non-blank text
 * becomes a FindRentCarLocationRequestModel passed to the view model, whose results reach the
 * adapter through the dialog's LiveData observer. Null or blank text instead puts the dialog's
 * saved full list straight back into the adapter without any request.
 */
package app.rentcar.location;

import android.text.Editable;
import android.text.TextWatcher;


import app.carlist.RentCarListViewModel;
import app.ui.adapter.BaseListAdapter;

import com.cytavex.androidside.domain.model.FindRentCarLocationRequestModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class RentCarLocationSearchWatcher implements TextWatcher {
    public final CarLocationsDialogFragment fragment;
    public final RentCarListViewModel viewModel;

    public RentCarLocationSearchWatcher(CarLocationsDialogFragment carLocationsDialogFragment, RentCarListViewModel rentCarListViewModel) {
        fragment = carLocationsDialogFragment;
        viewModel = rentCarListViewModel;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // isBlank is true for whitespace-only text, so typing "   " restores the full list rather
        // than searching.
        if (editable != null && !StringsKt.isBlank(editable)) {
            // The text is sent as typed, surrounding spaces included: " abc " is not trimmed.
            FindRentCarLocationRequestModel request = new FindRentCarLocationRequestModel(editable.toString());

            viewModel.searchLocations(request);
        } else {
            // Read through the fragment's static accessor because the field is private; it stays
            // null until bindView has run.
            BaseListAdapter adapter = CarLocationsDialogFragment.getRentCarLocationAdapter(fragment);
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rentCarLocationAdapter");
                throw null;
            }

            // The adapter gets the fragment's own list instance, header item included.
            adapter.setDataList(CarLocationsDialogFragment.getAllRentCarLocationList(fragment));
        }
    }

    /**
     * Intentionally empty; only the finished text matters.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
