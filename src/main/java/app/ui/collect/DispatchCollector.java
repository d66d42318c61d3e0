/*
 * Routes each value a Kotlin flow emits to a handler chosen by the integer kind fixed at
 * construction, and the handler acts on the object held in target. Most kinds push a ResourceState
 * into a view model's live data. Kinds 19 and 24 branch on the concrete HotelEvent subtype to
 * update a single-ticket or ticket-list fragment, open invoice links and show dialogs or alerts.
 * Kind 28 stores the first value in a shared ObjectRef and aborts the flow. Every path either
 * returns Unit.INSTANCE straight away or throws, so emit never suspends.
 */
package app.ui.collect;

import app.hotel.CancellationDialog;
import app.hotel.HotelCancellationDialog;
import app.network.ResourceState;
import app.network.ResourceState.SuccessState;
import app.hotel3.HotelSearchViewModel;
import app.hotel.remote.HotelCancelReasonByReasonState;
import app.hotel.remote.HotelCancellationPenaltyState;
import app.hotel.remote.HotelCancellationReasonsState;
import app.hotel.remote.HotelEvent;
import app.hotel.remote.HotelInvoiceState;
import app.hotel.remote.HotelReservationListState;
import app.hotel.remote.HotelReservationState;
import app.hotel.remote.ShowAlertWithMessage;
import app.hotel.remote.ShowHotelCancellationDialog;
import kotlin.Unit;
import app.bus.SingleEventLiveData;
import app.bus.cancel.HotelTicketFragment;
import app.bus.journeys.GaldaVikViewModel;
import app.buslocation.HotelTicketsFragment;
import app.carlist.RentCarListViewModel;
import app.rentcar.comments.RentCarCommentsViewModel;
import app.ui.adapter.BaseListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import locationmodel.RentCarLocationItem;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.entity.hotel.OrderModel;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.ArrayList;
import java.util.List;

// One collector class shared by many flows; kind selects which body handles the emitted value.
public final class DispatchCollector implements FlowCollector {
    /**
     * Any kind without its own case falls into the default branch, which casts the value to
     * ResourceState and the target to RentCarListViewModel.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen branch casts it to, or the first emission fails
     * with a ClassCastException.
     */
    public final Object target;

    public DispatchCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 1-4, 6-18, 20-22, 25 and 26 (Stripe PaymentSheet/Link/Google Pay, Compose and Firebase Sessions library collectors) are in LibraryCollectCases, which is kept out of the build.
            case 0:
                ResourceState resource = (ResourceState) value;
                // The view model's mutable live data is reached through a static accessor, and
                // every emitted state is forwarded without filtering, including non-success ones.
                RentCarReservationViewModel.getMutableReservationLiveData((RentCarReservationViewModel) target).setValue(resource);
                return Unit.INSTANCE;
            case 5:
                List list = (List) value;
                HotelSearchViewModel vm = (HotelSearchViewModel) target;
                // The list is cleared and refilled in place, so anyone holding the same list
                // instance sees the new items, and an empty emission leaves it empty.
                vm.getSearchItems().clear();
                vm.getSearchItems().addAll(list);
                return Unit.INSTANCE;
            case 19:
                HotelEvent event = (HotelEvent) value;
                HotelTicketFragment fragment = (HotelTicketFragment) target;
                if (event instanceof HotelReservationState) {
                    HotelReservationModel reservation = ((HotelReservationState) event).getHotelReservationModel();
                    // A non-null reservation shows the ticket container, stores the reservation
                    // and binds the ticket view.
                    if (reservation != null) {
                        fragment.binding.hotelTicketContainer.getRoot().setVisibility(View.VISIBLE);
                        HotelTicketFragment.setReservationOrder(fragment, reservation);
                        OrderModel order = reservation.order;
                        // The order code falls back to an empty string when either the order or
                        // its code is null, so a reservation with no order still binds.
                        fragment.setOrderCode(order != null && order.code != null ? order.code : "");
                        HotelTicketFragment.bindTicket(fragment, reservation);
                    }
                    // A null reservation hides the container instead, so a stale ticket is not
                    // left on screen.
                    if (reservation == null) {
                        fragment.binding.hotelTicketContainer.getRoot().setVisibility(View.GONE);
                    }
                } else if (event instanceof HotelCancellationReasonsState) {
                    HotelTicketFragment.setCancellationReasons(fragment, ((HotelCancellationReasonsState) event).getCancellationReasons());
                } else if (event instanceof HotelCancellationPenaltyState) {
                    // The cancellation dialog can be absent when it is not open, and then the
                    // penalty info is dropped without error.
                    HotelCancellationDialog dialog = HotelTicketFragment.getOnlineCancellationDialogFragment(fragment);
                    if (dialog != null) {
                        dialog.showPenaltyInfo(((HotelCancellationPenaltyState) event).getCancellationPenaltyInfo());
                    }
                } else if (event instanceof HotelCancelReasonByReasonState) {
                    HotelCancellationDialog dialog2 = HotelTicketFragment.getOnlineCancellationDialogFragment(fragment);
                    if (dialog2 != null) {
                        dialog2.showCancelReservationResult(((HotelCancelReasonByReasonState) event).getCancelReservationByReason());
                    }
                } else if (event instanceof HotelInvoiceState) {
                    HotelInvoiceState invoiceState = (HotelInvoiceState) event;
                    String link = invoiceState.getHotelInvoiceResponse().getLink();
                    // Only a non-null, non-empty invoice link opens a browser through an
                    // ACTION_VIEW intent, and empty links are ignored.
                    if (link != null && link.length() != 0) {
                        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(invoiceState.getHotelInvoiceResponse().getLink()));
                        fragment.startActivity(browserIntent);
                    }
                } else if (event instanceof ShowAlertWithMessage) {
                    ShowAlertWithMessage alert = (ShowAlertWithMessage) event;
                    // Every alert field is passed through unchanged, so the event fully describes
                    // the alert.
                    fragment.showAlert(alert.getMessage(), alert.getMessageType(), alert.getAlertType(), alert.getTitle(), alert.getBasicButton(), alert.getActionButton(), alert.getImageResId(), alert.isDismissAble());
                } else if (event instanceof ShowHotelCancellationDialog) {
                    ShowHotelCancellationDialog dialogEvent = (ShowHotelCancellationDialog) event;
                    String dueDate = dialogEvent.getDueDateStringFormatted();
                    String discountedPriceString = dialogEvent.getDiscountAmountString();
                    // Each event builds a new dialog, and the dialog cannot be dismissed by back
                    // press or an outside tap because setCancelable is false.
                    CancellationDialog dialog3 = new CancellationDialog();
                    dialog3.setCancelable(false);
                    dialog3.setCancellationDetails(dueDate, discountedPriceString);
                    // requireActivity throws if the fragment is no longer attached, so this event
                    // must arrive while the fragment is attached to an activity.
                    dialog3.show(fragment.requireActivity().getSupportFragmentManager(), dialog3.getTag());
                }
                return Unit.INSTANCE;
            case 23:
                ResourceState resource2 = (ResourceState) value;
                GaldaVikViewModel.getMutableGaldaVikLiveData((GaldaVikViewModel) target).setValue(resource2);
                return Unit.INSTANCE;
            case 24:
                HotelEvent event2 = (HotelEvent) value;
                HotelTicketsFragment ticketsFragment = (HotelTicketsFragment) target;
                // The ticket-list handler reacts to six event types, and any other HotelEvent
                // passes through without effect.
                if (event2 instanceof HotelReservationListState) {
                    BaseListAdapter adapter = HotelTicketsFragment.getAdapter(ticketsFragment);
                    // The adapter update is skipped when no adapter exists yet, but the steps
                    // below still run.
                    if (adapter != null) {
                        adapter.setDataList(((HotelReservationListState) event2).getHotelReservationModels());
                    }
                    // The loading layout is hidden as soon as a list arrives, even an empty one,
                    // and showTickets receives the same list the adapter got.
                    ticketsFragment.binding.hotelTicketsLoadingLayout.setVisibility(View.GONE);
                    HotelTicketsFragment.showTickets(ticketsFragment, ((HotelReservationListState) event2).getHotelReservationModels());
                } else if (event2 instanceof HotelCancellationReasonsState) {
                    ticketsFragment.setCancellationReasons(((HotelCancellationReasonsState) event2).getCancellationReasons());
                } else if (event2 instanceof HotelCancellationPenaltyState) {
                    // The list fragment exposes its cancellation dialog through an instance
                    // getter, and a null dialog means the result is dropped.
                    HotelCancellationDialog dialog4 = ticketsFragment.getCancellationDialog();
                    if (dialog4 != null) {
                        dialog4.showPenaltyInfo(((HotelCancellationPenaltyState) event2).getCancellationPenaltyInfo());
                    }
                } else if (event2 instanceof HotelCancelReasonByReasonState) {
                    HotelCancellationDialog dialog5 = ticketsFragment.getCancellationDialog();
                    if (dialog5 != null) {
                        dialog5.showCancelReservationResult(((HotelCancelReasonByReasonState) event2).getCancelReservationByReason());
                    }
                } else if (event2 instanceof HotelInvoiceState) {
                    HotelInvoiceState invoiceState2 = (HotelInvoiceState) event2;
                    String link2 = invoiceState2.getHotelInvoiceResponse().getLink();
                    if (link2 != null && link2.length() != 0) {
                        Intent browserIntent2 = new Intent("android.intent.action.VIEW", Uri.parse(invoiceState2.getHotelInvoiceResponse().getLink()));
                        ticketsFragment.startActivity(browserIntent2);
                    }
                } else if (event2 instanceof ShowAlertWithMessage) {
                    ShowAlertWithMessage alert2 = (ShowAlertWithMessage) event2;
                    ticketsFragment.showAlert(alert2.getMessage(), alert2.getMessageType(), alert2.getAlertType(), alert2.getTitle(), alert2.getBasicButton(), alert2.getActionButton(), alert2.getImageResId(), alert2.isDismissAble());
                }
                return Unit.INSTANCE;
            case 27:
                ResourceState resource3 = (ResourceState) value;
                // Comment states are forwarded to the comments live data in the same way kinds 0
                // and 23 forward theirs.
                RentCarCommentsViewModel.getMutableCommentsLiveData((RentCarCommentsViewModel) target).setValue(resource3);
                return Unit.INSTANCE;
            case 28:
                // keep the first value and stop collecting
                ((ObjectRef) target).element = value;
                // The exception carries this collector, so the code that started collecting can
                // tell its own early stop apart from other aborts and end the upstream flow after
                // one value.
                throw new AbortFlowException(this);
            default:
                ResourceState resource4 = (ResourceState) value;
                // Only success states are handled, and loading or error states leave the live data
                // untouched.
                if (resource4 instanceof SuccessState) {
                    SingleEventLiveData singleEventLiveData = RentCarListViewModel.getMutableSearchLocationLiveData((RentCarListViewModel) target);
                    Iterable locationList = (Iterable) ((SuccessState) resource4).getData();
                    // The size hint uses the iterable's size when it is a Collection and 10
                    // otherwise, so a list of 3 locations allocates capacity 3.
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locationList, 10));
                    // Each RentCarLocation is wrapped in a RentCarLocationItem in the original
                    // order.
                    for (RentCarLocation rentCarLocation : (Iterable<RentCarLocation>) locationList) {
                        items.add(new RentCarLocationItem(rentCarLocation));
                    }
                    // The wrapped list is published as one value on the single-event live data.
                    singleEventLiveData.setValue(items);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * A convenience constructor that fixes kind to 19 and targets the given ticket fragment.
     */
    public DispatchCollector(CoroutineScope scope, HotelTicketFragment hotelTicketFragment) {
        super();
        this.kind = 19;
        this.target = hotelTicketFragment;
    }
}
