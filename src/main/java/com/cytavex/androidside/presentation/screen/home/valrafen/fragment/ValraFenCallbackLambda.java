/*
 * One-argument callback for HotelLocationDialog whose action is fixed by caseId. Case 0 hides the
 * progress view for any location-updated value, case 1 handles debounced search text, and any
 * other value (2 in the shown code) refocuses the search field after the permission warning. Each
 * case casts its argument to the type it expects and returns Unit.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import android.view.View;
import kotlin.Unit;

import app.binding.ValraFenBinding;
import app.dialog.BaseFragment;
import app.ui.adapter.BaseListAdapter;

import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValraFenCallbackLambda extends Lambda implements Function1 {

    public final int caseId;
    public final HotelLocationDialog dialog;

    public ValraFenCallbackLambda(HotelLocationDialog hotelLocationDialog, int i) {
        super(1);
        this.caseId = i;
        this.dialog = hotelLocationDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // The Boolean is read but not used, so true and false both just hide the spinner.
                Boolean locationUpdated = (Boolean) obj;
                this.dialog.setProgressVisibility(View.GONE);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                HotelLocationDialog hotelLocationDialog = this.dialog;
                // Null or empty text, as after clearing the field, puts the full browse list back
                // unless that list is empty, and drops the last search. Any other text, e.g.
                // "ist", becomes a search request with the app language, and the adapter is not
                // changed here.
                if (str == null || str.length() == 0) {
                    if (!hotelLocationDialog.getAllHotelLocationList().isEmpty()) {
                        BaseListAdapter baseListAdapter = hotelLocationDialog.getHotelSearchLocationAdapter();
                        if (baseListAdapter != null) {
                            baseListAdapter.setDataList(hotelLocationDialog.getAllHotelLocationList());
                        }
                    }
                    hotelLocationDialog.setLastSearchedHotelLocation(null);
                } else {
                    app.location.search.LocationSearchViewModel locationViewModel = hotelLocationDialog.getLocationViewModel();
                    String selectedAppLanguage = hotelLocationDialog.session.selectedAppLanguage;
                    locationViewModel.loadHotelSearchTerms(new HotelSearchTermRequest(2, str, selectedAppLanguage, false));
                }
                return Unit.INSTANCE;
            default:
                Integer state = (Integer) obj;
                // Only the Integer 1 acts; null or any other value does nothing. The 300 ms delay
                // matches the one used when the screen first opens.
                if (state != null && state.intValue() == 1) {
                    BaseFragment baseFragment = this.dialog;
                    ((ValraFenBinding) baseFragment.binding).valraFenSearchEditText.requestFocus();
                    ((ValraFenBinding) baseFragment.binding).valraFenSearchEditText.postDelayed(new ShowKeyboardRunnable(baseFragment), 300L);
                }
                return Unit.INSTANCE;
        }
    }
}
