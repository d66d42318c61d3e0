/*
 * Packs several unrelated one-argument callbacks into one class: the kind chosen at construction
 * picks which body runs when the callback receives a value. The owner and captured fields hold the
 * two objects each body needs, and their types differ per kind and are cast inside each branch, so
 * pairing a kind with the wrong objects fails with a ClassCastException when invoked. The bodies
 * handle the bus-ticket cancellation dialog, ticket-draft price totals, the contact e-mail field,
 * deleting billing information, closing the billing detail screen, filter list and range updates,
 * feature-info navigation and range-filter analytics. Every branch returns Unit.
 */
package app.payment4;



import android.os.Bundle;
import android.view.View;

import Be.BillingInfoViewModel;
import app.binding.ContactInfoBinding2;
import app.buslocation.BusTicketsFragment;
import app.buslocation.CancelBusActions;
import app.carlist.CarListToFeatureInfoDialogAction;
import app.carlist.RentCarListViewModel;
import app.carlist.RentCarPropertyViewHolder;
import app.ticket.BusTicketCancelConditionDialog;
import app.currency2.DateUtils2;

import car.filters.ui.FilterItemAdapter;
import car.filters.ui.RangeFilterViewHolder;
import car.filters.ui.FiltersBottomSheetFragmentArgs;
import car.filters.ui.OrderOptionArrayAdapter;
import car.filters.ui.RangeTypeMapping;

import com.cytavex.androidside.car.data.model.FilterItemModel;
import com.cytavex.androidside.car.data.model.RangeType;
import com.cytavex.androidside.car.data.model.VehicleFeature;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.model.PassengerPriceForTicketDraft;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;





public final class DispatchLambda extends Lambda implements Function1 {
    // Selects which of the lambda bodies below this instance runs.
    public final int kind;
    /**
     * The main object the selected body acts on; its concrete type depends on kind.
     */
    public final Object owner;
    /**
     * A second value for the body, such as the ticket list for kind 1, the e-mail text for kind 4
     * or the billing entry for kind 7.
     */
    public final Object captured;

    public DispatchLambda(Object owner, int tag, Object captured) {
        // Arity 1 matches the single argument of invoke.
        super(1);
        this.kind = tag;
        this.owner = owner;
        this.captured = captured;
    }


    @Override
    public final Object invoke(Object value) {
        // Kinds 1, 3, 4, 7, 8, 20, 21 and 22 have their own bodies; every other kind falls to the
        // range-filter analytics body.
        switch (this.kind) {
            // Stores the captured ticket list and the received conditions on the fragment, then
            // builds and shows the cancel-condition dialog for the fragment's current order.
            case 1: {
                CancellationConditionResponse result = (CancellationConditionResponse) value;
                BusTicketsFragment fragment = (BusTicketsFragment) this.owner;

                fragment.setBusTicketsList((List) this.captured);
                fragment.setCancellationConditionResponseData(result);
                BusTicketOrderResponse orderResponse = BusTicketsFragment.getActionOrderResponse(fragment);
                BusTicketCancelConditionDialog dialog = new BusTicketCancelConditionDialog(fragment.requireContext());
                dialog.orderResponse = orderResponse;
                dialog.conditionResponse = result;
                // The dialog shows the order's route, departure and first passenger from its request.
                dialog.request = new CancellationConditionRequest();
                dialog.request.journeyRoute = orderResponse.origin + " - " + orderResponse.destination;
                // Converts the departure from the yyyy-MM-dd'T'HH:mm:ss pattern to a day, month
                // name, year and weekday followed by hour and minute.
                dialog.request.journeyDate = DateUtils2.reformatDateString(orderResponse.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm");
                // Index 0 is read, so the order must carry at least one ticket.
                dialog.request.fullName = orderResponse.tickets.get(0).fullName;
                // Dialog button actions go back to this fragment through CancelBusActions of kind
                // 2.
                dialog.listener = new CancelBusActions(fragment, 2);
                dialog.show();
                return Unit.INSTANCE;
            }
            case 3: {
                // Only the map's values are used; the keys are ignored.
                Map<?, ? extends PassengerPriceForTicketDraft> priceMap = (Map) value;
                GaldaVik journey = (GaldaVik) this.captured;
                // For each price the draft passenger value is overwritten with its adult amount
                // and the draft total grows by that amount: with adult prices 10 and 15 the total
                // rises by 25 and the passenger value ends at whichever comes last in the map's
                // iteration order.
                for (PassengerPriceForTicketDraft price : priceMap.values()) {
                    ZalmeFenActivity payment = (ZalmeFenActivity) this.owner;
                    ZalmeFenActivity.setPassengerTicketDraft(payment, price.getAdult());
                    double current = ZalmeFenActivity.getPriceForTicketDraftDouble(payment);
                    ZalmeFenActivity.setPriceForTicketDraft(payment, current + price.getAdult());
                }
                // After the loop the screen is refreshed from the accumulated values: journey
                // price, ticket price, purchase total and then the price display.
                ZalmeFenActivity outer = (ZalmeFenActivity) this.owner;
                double presure = ZalmeFenActivity.getPassengerTicketDraft(outer);
                // Fails at once if the captured journey is null, before it reaches the display
                // methods.
                Intrinsics.checkNotNullExpressionValue(journey, "$galdaVik");
                outer.showJourneyPrice(presure, journey);
                outer.updateTicketPrice(ZalmeFenActivity.getPriceForTicketDraftDouble(outer), journey);
                outer.setPurchaseTotalPrice(ZalmeFenActivity.getPriceForTicketDraftDouble(outer));
                outer.updatePriceDisplay(false);
                return Unit.INSTANCE;
            }
            case 4:
                // The captured text is written into the e-mail field only when the received number
                // is 0; any other value leaves the field as it is.
                if (((Number) value).intValue() == 0) {
                    ZalmeFenActivity payment = (ZalmeFenActivity) this.owner;
                    ContactInfoBinding2 contact = ZalmeFenActivity.getContactInfoBinding(payment);
                    // The contact binding must exist by the time this callback fires.
                    Intrinsics.checkNotNull(contact);
                    contact.contactInfoMailInputLayout.setText((String) this.captured);
                }
                return Unit.INSTANCE;
            case 7: {
                Integer res = (Integer) value;
                BillingInfoActivity activity = (BillingInfoActivity) this.owner;

                // Only the confirm dialog's action button (1, "delete") deletes the entry; a null
                // result or any other code leaves it in place.
                if (res != null && res.intValue() == 1) {
                    // Deletion uses the entry's numeric id converted to long and is followed by an
                    // analytics event.
                    BillingInfoViewModel viewModel = activity.getViewModel();
                    BillingInformation info = (BillingInformation) this.captured;
                    Number id = info.id;
                    Intrinsics.checkNotNullExpressionValue(id, "id");
                    viewModel.deleteInfo(id.longValue());
                    activity.trackEvent("My Account", "Invoice Information", "Deleted Invoice Information");
                    new Bundle().putString("label", "deleted_invoice_information");
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Integer code = (Integer) value;
                BillingInformation billing = (BillingInformation) this.owner;
                // The detail screen closes through its back handling whenever the owner entry is
                // non-null.
                if (billing != null) {
                    ((BillingInfoDetailActivity) this.captured).onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // The pair's first element replaces the filter items and its second refills the
                // sort-order options; each adapter is notified after its own data changes so its
                // views redraw.
                kotlin.Pair pair = (kotlin.Pair) value;
                FilterItemAdapter adapter = (FilterItemAdapter) this.owner;
                adapter.replaceItems((List) pair.getFirst());
                adapter.notifyDataSetChanged();
                OrderOptionArrayAdapter orderAdapter = (OrderOptionArrayAdapter) this.captured;
                orderAdapter.clear();
                orderAdapter.addAll((Collection) pair.getSecond());
                orderAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 21: {
                // On a click, navigates to the feature-info destination with the feature's info
                // text.
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                VehicleFeature feature = (VehicleFeature) this.owner;
                String text = feature.getInfo().getText();
                CarListToFeatureInfoDialogAction action = new CarListToFeatureInfoDialogAction(text);
                RentCarPropertyViewHolder holder = (RentCarPropertyViewHolder) this.captured;
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The nav controller is looked up from the holder's item view, so that view must
                // sit inside a navigation host or the lookup throws.
                androidx.navigation.Navigation.findNavController(itemView).navigate(action);
                return Unit.INSTANCE;
            }
            case 22: {
                // Index 0 becomes the selected minimum and index 1 the selected maximum, so a list
                // shorter than two throws.
                List values = (List) value;
                Intrinsics.checkNotNullParameter(values, "it");
                FilterItemModel model = (FilterItemModel) this.owner;
                Integer first = (Integer) values.get(0);
                model.setSelectedMin(first);
                Integer last = (Integer) values.get(1);
                model.setSelectedMax(last);
                RangeFilterViewHolder callbacks2 = (RangeFilterViewHolder) this.captured;

                Function2 changeListener = RangeFilterViewHolder.getOnCheckedChangeListener(callbacks2);
                if (changeListener != null) {
                    boolean minMatch = Intrinsics.areEqual(model.getSelectedMin(), model.getMin());
                    boolean maxMatch = Intrinsics.areEqual(model.getSelectedMax(), model.getMax());
                    // Reports true when either bound differs from the model's full range: with
                    // range 0 to 500, a selection of 0 to 300 reports true and 0 to 500 reports
                    // false.
                    changeListener.invoke(this.owner, Boolean.valueOf(!minMatch || !maxMatch));
                }

                // The range listener is called after the checked listener, each only when it is
                // set.
                Function1 selectCallback = RangeFilterViewHolder.getOnRangeChangeListener(callbacks2);
                if (selectCallback != null) {
                    selectCallback.invoke(this.owner);
                }
                return Unit.INSTANCE;
            }
            default: {
                FilterItemModel item = (FilterItemModel) value;
                Intrinsics.checkNotNullParameter(item, "it");
                // A null range type keeps matched at -1.
                RangeType rangeType = item.getRangeType();
                int matched = -1;
                if (rangeType != null) {
                    // Looks up the type's position in the RangeTypeMapping table by ordinal.
                    matched = RangeTypeMapping.$EnumSwitchMapping$0[rangeType.ordinal()];
                }
                // Values 1, 2 and 3 select the km, daily-price and deposit-price event names; -1
                // or any other value gives an empty name, which is still sent.
                String eventName = matched != 1 ? (matched != 2 ? (matched != 3 ? "" : "filterCar_DepositPriceRangeFromGraphicChangeMaxMin") : "filterCar_DailyPriceRangeFromGraphicChangeMaxMin") : "filterCar_kmRangeFromGraphicChangeMaxMin";
                ((RentCarListViewModel) this.owner).sendDwrEvent(((FiltersBottomSheetFragmentArgs) ((kotlin.Lazy) this.captured).getValue()).getPageName(), eventName, (item.getSelectedMin() + "-" + item.getSelectedMax()));
                return Unit.INSTANCE;
            }
        }
    }
}
