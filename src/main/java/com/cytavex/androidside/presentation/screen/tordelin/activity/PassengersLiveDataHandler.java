/*
 * Kotlin function that FunctionObserverWrapper calls for TordeLinActivity's two LiveData streams.
 * For the passenger list it maps each passenger to an item, appends one extra item and replaces
 * the adapter's data. For a delete result it shows a localized success or error message, and after
 * a success it reloads the list and asks the session to update tickets. Both activity fields are
 * read through static getters and must have been set by onInit first.
 */
package com.cytavex.androidside.presentation.screen.tordelin.activity;

import kotlin.Unit;

import app.passenger.TordeLinViewModel;

import app.currency2.FlightTextUtils;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.ui.adapter.BaseListAdapter;

import app.passenger.PassengerItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Type 0 shows the loaded passengers; any other type reports the result of a delete.
public final class PassengersLiveDataHandler extends Lambda implements Function1 {
    public final int type;
    public final TordeLinActivity activity;

    public PassengersLiveDataHandler(TordeLinActivity tordeLinActivity, int i) {
        super(1);
        this.type = i;
        this.activity = tordeLinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                PassengerToItemMapper mapper = PassengerToItemMapper.INSTANCE;
                ArrayList arrayList = new ArrayList<>();
                for (Object obj2 : list) {
                    // mapper is the static INSTANCE, so this null check passes on every pass.
                    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                    arrayList.add((PassengerItem) mapper.invoke(obj2));
                }
                // One extra item from the no-argument constructor always follows the passengers,
                // so an empty passenger list still gives the adapter one entry, and three
                // passengers give four.
                arrayList.add(new PassengerItem());
                TordeLinActivity tordeLinActivity = this.activity;
                // If this runs before onInit has created the adapter, it throws Kotlin's
                // uninitialized-property exception naming adapter; onInit creates the adapter
                // before it starts observing.
                BaseListAdapter passengerAdapter = TordeLinActivity.getAdapter(tordeLinActivity);
                if (passengerAdapter != null) {
                    // The whole list is replaced on every emission, not merged with the previous
                    // one.
                    passengerAdapter.setDataList(arrayList);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            default:
                Boolean bool = (Boolean) obj;
                // A null value throws here instead of being treated as a failed delete.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                TordeLinActivity tordeLinActivity2 = this.activity;
                if (booleanValue) {
                    String localizedHtml = FlightTextUtils.getLocalizedHtml("saved_passengers_delete_success_message");
                    MessageStyle messageStyle = MessageStyle.SUCCESS;
                    PartyRole partyRole = PartyRole.CLIENT;
                    String localizedHtml2 = FlightTextUtils.getLocalizedHtml("saved_passengers_delete_title");
                    tordeLinActivity2.showMessage(localizedHtml, messageStyle, partyRole, localizedHtml2);
                    TordeLinViewModel tordeLinViewModel = TordeLinActivity.getTordeLinViewModel(tordeLinActivity2);
                    if (tordeLinViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tordeLinViewModel");
                        throw null;
                    }
                    // The reload's result comes back through type 0 of this same handler and
                    // refreshes the list.
                    tordeLinViewModel.loadTordeLin();
                    tordeLinActivity2.session.updateTickets(true);
                } else {
                    // On failure only the error message is shown; the list is neither reloaded nor
                    // changed.
                    String localizedHtml3 = FlightTextUtils.getLocalizedHtml("saved_passengers_delete_error_message");
                    MessageStyle messageStyle2 = MessageStyle.ERROR;
                    PartyRole partyRole2 = PartyRole.CLIENT;
                    String localizedHtml4 = FlightTextUtils.getLocalizedHtml("saved_passengers_delete_title");
                    tordeLinActivity2.showMessage(localizedHtml3, messageStyle2, partyRole2, localizedHtml4);
                }
                return Unit.INSTANCE;
        }
    }
}
