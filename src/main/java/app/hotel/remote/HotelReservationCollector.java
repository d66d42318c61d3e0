/*
 * Turns one loaded answer into the screen event for its kind and posts it on the view model's
 * event stream. The view model's load builds one collector per request with a kind number and
 * calls emit once with the answer. Each branch first hides the loading indicator, then casts the
 * value to that kind's response type. Kind 0 is cancel-by-reason, 1 is penalty info, 2 is
 * cancellation reasons, 3 is the invoice and 4 is reservation detail. Any other kind (5, from
 * fetchHotelReservations) builds the sectioned reservation list.
 */
package app.hotel.remote;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.collections.builders.ListBuilder;

import kotlin.coroutines.Continuation;

import app.currency2.FlightTextUtils;

import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonResponse;
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoResponse;
import com.cytavex.androidside.domain.model.accounting.GetHotelInvoiceResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class HotelReservationCollector implements FlowCollector {
    /**
     * Must match the kind load passes for that request; a mismatch makes the cast in emit throw
     * ClassCastException.
     */
    public final int caseIndex;
    public final HotelReservationViewModel viewModel;

    public HotelReservationCollector(HotelReservationViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * The continuation is never read, and every branch returns Unit.INSTANCE without suspending,
     * so load can pass null for it.
     */
    @Override
    public final Object emit(final Object value, Continuation continuation) {
        switch (caseIndex) {
            case 0: {
                HotelCancelReservationByReasonResponse hotelCancelReservationByReasonResponse = (HotelCancelReservationByReasonResponse) value;
                final HotelReservationViewModel viewModel = this.viewModel;
                viewModel.hideLoading();
                // A null response throws here, after the loading was hidden and before any event
                // is posted.
                Intrinsics.checkNotNull(hotelCancelReservationByReasonResponse);
                viewModel.postEvent(new HotelCancelReasonByReasonState(hotelCancelReservationByReasonResponse));
                return Unit.INSTANCE;
            }
            case 1: {
                HotelCancellationPenaltyInfoResponse hotelCancellationPenaltyInfoResponse = (HotelCancellationPenaltyInfoResponse) value;
                final HotelReservationViewModel viewModel = this.viewModel;
                viewModel.hideLoading();
                Intrinsics.checkNotNull(hotelCancellationPenaltyInfoResponse);
                viewModel.postEvent(new HotelCancellationPenaltyState(hotelCancellationPenaltyInfoResponse));
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) value;
                HotelReservationViewModel viewModel = this.viewModel;
                viewModel.hideLoading();
                // A null list is posted as an empty list, so the reasons screen still receives an
                // event.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                viewModel.postEvent(new HotelCancellationReasonsState(list));
                return Unit.INSTANCE;
            }
            case 3: {
                GetHotelInvoiceResponse getHotelInvoiceResponse = (GetHotelInvoiceResponse) value;
                HotelReservationViewModel viewModel = this.viewModel;
                viewModel.hideLoading();
                // A null invoice posts nothing; only the loading indicator is hidden.
                if (getHotelInvoiceResponse != null) {
                    viewModel.postEvent(new HotelInvoiceState(getHotelInvoiceResponse));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                HotelReservationModel hotelReservationModel = (HotelReservationModel) value;
                HotelReservationViewModel viewModel = this.viewModel;
                viewModel.hideLoading();
                // As with the invoice, a null reservation posts no event, so the search screen
                // gets neither a result nor an alert.
                if (hotelReservationModel != null) {
                    viewModel.postEvent(new HotelReservationState(hotelReservationModel));
                }
                return Unit.INSTANCE;
            }
            default: {
                List reservations = (List) value;
                final HotelReservationViewModel viewModel = this.viewModel;
                viewModel.hideLoading();
                // Split into upcoming and past reservations
                List upcoming;
                // Two separate passes over the same list keep each group in input order. A null
                // list gives two empty groups.
                if (reservations != null) {
                    Iterable iterable = (Iterable) reservations;
                    ArrayList upcomingList = new ArrayList();
                    upcoming = upcomingList;
                    for (Object item : iterable) {
                        if (!((HotelReservationModel) item).isPast) {
                            upcomingList.add(item);
                        }
                    }
                } else {
                    upcoming = EmptyList.INSTANCE;
                }
                List past;
                if (reservations != null) {
                    Iterable iterable = (Iterable) reservations;
                    ArrayList pastList = new ArrayList();
                    past = pastList;
                    for (Object item : iterable) {
                        if (((HotelReservationModel) item).isPast) {
                            pastList.add(item);
                        }
                    }
                } else {
                    past = EmptyList.INSTANCE;
                }
                Collection upcomingItems = (Collection) upcoming;
                // The first item of each non-empty group gets that group's header text as its
                // title. This changes the model objects of the input list itself.
                if (!upcomingItems.isEmpty()) {
                    ((HotelReservationModel) upcoming.get(0)).title = FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_incoming_reservation_header_text");
                }
                Collection pastItems = (Collection) past;
                if (!pastItems.isEmpty()) {
                    ((HotelReservationModel) past.get(0)).title = FlightTextUtils.getLocalizedHtml("hotel_reservation_tickets_past_reservation_header_text");
                }
                List listBuilder = CollectionsKt.createListBuilder();
                // A blank model always comes first. Example: input [A past, B upcoming, C past]
                // gives [blank, B, A, C], with B titled with the incoming header and A with the
                // past header. An empty or null input gives just [blank].
                listBuilder.add(new HotelReservationModel());
                listBuilder.addAll(upcomingItems);
                listBuilder.addAll(pastItems);
                // build finishes the builder and returns a list that can no longer be added to.
                List listBuild = CollectionsKt.build(listBuilder);
                viewModel.postEvent(new HotelReservationListState(listBuild));
                return Unit.INSTANCE;
            }
        }
    }
}
