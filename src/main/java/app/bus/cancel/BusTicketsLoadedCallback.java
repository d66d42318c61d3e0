/*
 * Takes the list of bus ticket orders and prepares it for display on BusPnrSearchFragment. For
 * each order it decides whether the e-ticket shows and whether the order is active. It copies
 * order-level flags onto every ticket and asks the view model for cancellation conditions where a
 * single passenger may cancel. It also builds each eligible ticket's management menu and its
 * promotion button. Afterwards it fetches further data for logged-in users and puts a new
 * TicketListAdapter on the fragment's recycler view. All shared state (adapters, view model, order
 * list, settings) is read and written through the fragment's static accessors. A null list changes
 * nothing.
 */
package app.bus.cancel;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import com.cytavex.androidside.R;
import extensions.ViewExtensions;
import app.skeleton.SkeletonUtils;
import app.hotel.remote.BusFlightTicketViewModel;
import app.model.VoucherType;
import app.ticket.TicketConstants;
import app.ticket.list.TicketListAdapter;
import app.ticket.list.TicketOrderAdapter;
import busticket.BusTicketActionType;
import busticket.BusTicketManagementMenuItem;

import android.content.Context;

import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.Partner;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsRequest;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin lambda of arity one (super(1)) bound to the fragment it updates.
 */
public final class BusTicketsLoadedCallback extends Lambda implements Function1 {
    public final BusPnrSearchFragment fragment;

    public BusTicketsLoadedCallback(BusPnrSearchFragment busTicketFragment) {
        super(1);
        this.fragment = busTicketFragment;
    }

    /**
     * Bridges the untyped Function1 call to the typed overload and returns Unit as Kotlin expects.
     * A null argument passes the cast and is ignored by the overload.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((List<BusTicketOrderResponse>) obj);
        return Unit.INSTANCE;
    }

    /**
     * On a null list the fragment keeps its current adapters and order list.
     */
    public final void invoke(List<BusTicketOrderResponse> list) {
        if (list != null) {
            BusPnrSearchFragment busTicketFragment = this.fragment;
            Context context = busTicketFragment.getContext();
            // A fresh order adapter is made on each delivery, stored on the fragment and read
            // back. The null branch follows Kotlin's lateinit rule and throws
            // UninitializedPropertyAccessException.
            BusPnrSearchFragment.setPassengerListAdapter(busTicketFragment, new TicketOrderAdapter(context));
            TicketOrderAdapter passengerListAdapter = BusPnrSearchFragment.getPassengerListAdapter(busTicketFragment);
            if (passengerListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passengerListAdapter");
                throw null;
            }
            passengerListAdapter.pnrActionListener = new BusTicketCallbacks(busTicketFragment, 4);
            for (BusTicketOrderResponse next : list) {
                String departure = next.departure;
                if (departure != null && departure.length() != 0) {
                    // If postTripETicketHour is 2 and getHourInMillis returns 3,600,000,
                    // showETicket turns true once the current time passes departure plus 7,200,000
                    // ms. When departure is empty or unparsable, or the hour setting is null,
                    // showETicket is left as it was.
                    Date departureDate = DateUtils2.parseDateSafe(next.departure, "yyyy-MM-dd'T'HH:mm:ss");
                    if (departureDate != null) {
                        Number postTripETicketHour = BusPnrSearchFragment.getPostTripETicketHour(busTicketFragment);
                        if (postTripETicketHour != null) {
                            // the e-ticket is offered once the configured hours after departure have passed
                            next.showETicket = System.currentTimeMillis() > departureDate.getTime() + (postTripETicketHour.intValue() * BusPnrSearchFragment.getHourInMillis(busTicketFragment));
                        }
                    }
                }
                Collection<BusTicket> tickets = next.tickets;
                boolean ticketActive;
                // tickets that can be neither changed nor cancelled stay active only while purchased, not transferred and not departed
                if (tickets != null && !tickets.isEmpty() && !next.tickets.get(0).changeTicketAvailable && !next.tickets.get(0).cancelTicketAvailable) {
                    // An order without a readable departure is not taken as departed.
                    Date departureDate = DateUtils2.parseDateSafe(next.departure, "yyyy-MM-dd'T'HH:mm:ss");
                    // The state check is null-safe, so a null state counts as not purchased.
                    // "Departed" means the current time is after the parsed departure.
                    ticketActive = Intrinsics.areEqual(next.tickets.get(0).state, "Purchased") && !next.tickets.get(0).isTransferred && (departureDate == null || !new Date().after(departureDate));
                } else {
                    // Orders with no tickets, or whose first ticket can still be changed or
                    // cancelled, are always active.
                    ticketActive = true;
                }
                next.isTicketActive = ticketActive;
                // An order without a ticket list has no tickets to mark, as the block above allows.
                if (tickets == null) {
                    continue;
                }
                // Each ticket takes the order's active flag, which was decided from the first
                // ticket only, along with the order's cancel-permission flags.
                for (BusTicket busTicket : next.tickets) {
                    busTicket.isTicketActive = ticketActive;
                    busTicket.isSinglePassengerCancelAllowed = next.isSinglePassengerCancelAllowed;
                    busTicket.enableCancellationConditions = next.enableCancellationConditions;
                    // An order without a partner gives no partial refund. A partner's null flag
                    // fails the not-null check and aborts the whole callback.
                    Boolean hasPartialRefund = next.partner != null ? next.partner.hasPartialRefund : Boolean.FALSE;
                    Intrinsics.checkNotNullExpressionValue(hasPartialRefund, "hasPartialRefund");
                    busTicket.hasPartialRefund = hasPartialRefund.booleanValue();
                    // Conditions are requested per passenger only when the order allows
                    // single-passenger cancel, has conditions enabled, and this ticket itself can
                    // be cancelled. The email always comes from the order's first ticket, while
                    // the passenger id is this ticket's id narrowed to int.
                    if (next.isSinglePassengerCancelAllowed && next.enableCancellationConditions) {
                        BusTicketCancellationConditionsRequest busTicketCancellationConditionsRequest = new BusTicketCancellationConditionsRequest();
                        busTicketCancellationConditionsRequest.orderCode = next.orderCode;
                        busTicketCancellationConditionsRequest.PartnerId = next.partner != null ? next.partner.id : null;
                        busTicketCancellationConditionsRequest.email = next.tickets.get(0).email;
                        busTicketCancellationConditionsRequest.passengerId = (int) busTicket.id.longValue();
                        Boolean cancelTicketAvailable = busTicket.cancelTicketAvailable;
                        // A null cancel flag aborts the whole callback here, before any request is
                        // sent.
                        Intrinsics.checkNotNullExpressionValue(cancelTicketAvailable, "cancelTicketAvailable");
                        if (cancelTicketAvailable.booleanValue()) {
                            BusFlightTicketViewModel viewModel = BusPnrSearchFragment.getViewModel(busTicketFragment);
                            if (viewModel != null) {
                                viewModel.fetchBusTicketCancellationConditions(busTicketCancellationConditionsRequest);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    }
                    // Menus and promotion buttons are built only for tickets that are not
                    // cancelled, opened or transferred, in orders that allow single-passenger
                    // cancel. Items are appended to the ticket's existing list in this order: open
                    // (system terminal only), change, cancel, tracking, e-ticket and detail.
                    if (next.isSinglePassengerCancelAllowed && !busTicket.isCancelled && !busTicket.isOpened && !busTicket.isTransferred) {
                        busTicket.hasSystemTerminal = next.hasSystemTerminal;
                        VoucherModel voucherModel = next.usedCoupon;
                        String paymentType;
                        // True only when a coupon was used and its payment type equals one of the
                        // three non-refundable voucher codes. A missing coupon or a null type
                        // gives false.
                        boolean nonRefundableCoupon = voucherModel != null && (paymentType = voucherModel.paymentType) != null && (paymentType.equals(VoucherType.VOUCHER_NONREFUNDABLE.getCode()) || Intrinsics.areEqual(next.usedCoupon.paymentType, VoucherType.VOUCHER_PARTNERNONREFUNDABLE.getCode()) || Intrinsics.areEqual(next.usedCoupon.paymentType, VoucherType.VOUCHER_PARTNERDISCOUNTNONREFUNDABLE.getCode()));
                        if (next.hasSystemTerminal) {
                            // A true result from isCancellationAllowed disables opening, as do a
                            // ticket that cannot be opened and a non-refundable coupon.
                            boolean openDisabled = BusPnrSearchFragment.isCancellationAllowed(busTicketFragment, next) || !busTicket.openTicketAvailable || nonRefundableCoupon;
                            Boolean isPast = next.isPast;
                            Intrinsics.checkNotNullExpressionValue(isPast, "isPast");
                            // Error text priority is past order, then non-refundable coupon, then
                            // the generic disabled message. It is cleared to null when the item is
                            // enabled.
                            String openErrorText = isPast.booleanValue() ? ViewExtensions.getString(busTicketFragment, R.string.bus_my_tickets_open_past_message) : nonRefundableCoupon ? ViewExtensions.getString(busTicketFragment, R.string.bus_my_tickets_non_refundable_coupon_message) : ViewExtensions.getString(busTicketFragment, R.string.bus_my_tickets_open_disabled_message);
                            List<BusTicketManagementMenuItem> openMenuItems = busTicket.busTicketManagementMenuItemList;
                            SkeletonUtils.INSTANCE.getClass();
                            // Menu titles come from localized HTML by key. A null title stops the
                            // callback through the not-null check.
                            String openTitle = FlightTextUtils.getLocalizedHtml("bus_my_tickets_open_reservation");
                            Intrinsics.checkNotNullExpressionValue(openTitle, "getString(...)");
                            BusTicketActionType openAction = BusTicketActionType.RESERVATION_OPEN;
                            boolean openEnabled = !openDisabled;
                            if (!openDisabled) {
                                openErrorText = null;
                            }
                            openMenuItems.add(new BusTicketManagementMenuItem(openTitle, openEnabled, openAction, openErrorText));
                        }
                        String changeDeparture = next.departure;
                        Partner partner = next.partner;
                        // Change is too late when fewer hours than the partner's change offset
                        // remain. With no partner the offset is -1, which never triggers, and the
                        // error text below takes it as -1 too.
                        boolean tooLateToChange = changeDeparture != null && changeDeparture.length() != 0 && DateUtils2.hoursUntil(next.departure) < (partner != null ? partner.changeOffsetInHours : -1);
                        // Example: with a change offset of 24 hours, if hoursUntil returns 10,
                        // then 10 < 24 and change is disabled.
                        boolean changeDisabled = !busTicket.changeTicketAvailable || tooLateToChange || nonRefundableCoupon;
                        // The offset message is shown whenever there is no non-refundable coupon
                        // and the partner's offset is not 0. That includes the case where change
                        // is blocked only because changeTicketAvailable is false.
                        String changeErrorText = (nonRefundableCoupon || (next.partner != null && next.partner.changeOffsetInHours == 0)) ? ViewExtensions.getString(busTicketFragment, R.string.bus_my_tickets_change_disabled_message) : ViewExtensions.getString(busTicketFragment, R.string.bus_my_tickets_change_offset_message);
                        List<BusTicketManagementMenuItem> changeMenuItems = busTicket.busTicketManagementMenuItemList;
                        SkeletonUtils.INSTANCE.getClass();
                        String changeTitle = FlightTextUtils.getLocalizedHtml("bus_my_tickets_change_reservation");
                        Intrinsics.checkNotNullExpressionValue(changeTitle, "getString(...)");
                        BusTicketActionType changeAction = BusTicketActionType.RESERVATION_CHANGE;
                        boolean changeEnabled = !changeDisabled;
                        if (!changeDisabled) {
                            changeErrorText = null;
                        }
                        changeMenuItems.add(new BusTicketManagementMenuItem(changeTitle, changeEnabled, changeAction, changeErrorText));
                        // The flag is reused: it stays true only when departure is known and fewer
                        // minutes remain than the ticket's upsell allowance. A true value then
                        // disables cancel. Example: with an allowance of 30, if minutesUntil
                        // returns 20, then 20 < 30 and cancel is disabled. With 45 left, cancel is
                        // not blocked by this rule.
                        boolean isCancellationAllowed = BusPnrSearchFragment.isCancellationAllowed(busTicketFragment, next);
                        if (isCancellationAllowed) {
                            int upsellCancellationAllowanceInMinutes = busTicket.upsellCancellationAllowanceInMinutes;
                            String cancelDeparture = next.departure;
                            isCancellationAllowed = cancelDeparture != null && cancelDeparture.length() != 0 && DateUtils2.minutesUntil(next.departure) < upsellCancellationAllowanceInMinutes;
                        }
                        // A ticket is treated as not refundable only when it has no cancellation
                        // insurance, cannot be cancelled and gives no partial refund.
                        boolean notRefundable = !busTicket.hasCancellationInsurance && !busTicket.cancelTicketAvailable.booleanValue() && !busTicket.hasPartialRefund;
                        boolean cancelDisabled = busTicket.isPast || notRefundable || isCancellationAllowed;
                        // The disabled decision uses the ticket's isPast, but the message is
                        // chosen by the order's isPast.
                        String cancelErrorText = next.isPast.booleanValue() ? ViewExtensions.getString(busTicketFragment, R.string.bus_my_tickets_cancel_past_message) : ViewExtensions.getString(busTicketFragment, R.string.bus_my_tickets_cancel_disabled_message);
                        List<BusTicketManagementMenuItem> cancelMenuItems = busTicket.busTicketManagementMenuItemList;
                        boolean cancelEnabled = !cancelDisabled;
                        if (!cancelDisabled) {
                            cancelErrorText = null;
                        }
                        String cancelTitle = FlightTextUtils.getLocalizedHtml("bus_my_tickets_cancel_reservation");
                        Intrinsics.checkNotNullExpressionValue(cancelTitle, "getString(...)");
                        BusTicketActionType cancelAction = BusTicketActionType.RESERVATION_CANCEL;
                        cancelMenuItems.add(new BusTicketManagementMenuItem(cancelTitle, cancelEnabled, cancelAction, cancelErrorText));
                        // Tracking needs both vehicle tracking and a system terminal. The
                        // tracking, e-ticket and detail items are always enabled and carry no
                        // error text.
                        if (next.vehicleTracking && next.hasSystemTerminal) {
                            List<BusTicketManagementMenuItem> trackingMenuItems = busTicket.busTicketManagementMenuItemList;
                            String trackingTitle = FlightTextUtils.getLocalizedHtml("bus_my_tickets_where_is_my_passenger");
                            Intrinsics.checkNotNullExpressionValue(trackingTitle, "getString(...)");
                            BusTicketActionType trackingAction = BusTicketActionType.VEHICLE_TRACKING;
                            trackingMenuItems.add(new BusTicketManagementMenuItem(trackingTitle, true, trackingAction, null));
                        }
                        if (next.hasSystemTerminal) {
                            List<BusTicketManagementMenuItem> eTicketMenuItems = busTicket.busTicketManagementMenuItemList;
                            String eTicketTitle = FlightTextUtils.getLocalizedHtml("bus_my_tickets_eticket");
                            Intrinsics.checkNotNullExpressionValue(eTicketTitle, "getString(...)");
                            BusTicketActionType eTicketAction = BusTicketActionType.E_TICKET_DOWNLOAD;
                            eTicketMenuItems.add(new BusTicketManagementMenuItem(eTicketTitle, true, eTicketAction, null));
                        }
                        List<BusTicketManagementMenuItem> detailMenuItems = busTicket.busTicketManagementMenuItemList;
                        String detailTitle = FlightTextUtils.getLocalizedHtml("bus_my_tickets_reservation_info");
                        Intrinsics.checkNotNullExpressionValue(detailTitle, "getString(...)");
                        BusTicketActionType detailAction = BusTicketActionType.RESERVATION_DETAIL;
                        detailMenuItems.add(new BusTicketManagementMenuItem(detailTitle, true, detailAction, null));
                        // The order's promotion state is copied to the ticket, and the title is
                        // chosen from it. Only OPEN_TICKET sets error text: first the
                        // isCancellationAllowed case, then the coupon case, otherwise none. Other
                        // states leave the title and error text unchanged.
                        int promotionButtonState = next.promotionButtonState;
                        busTicket.promotionButtonState = promotionButtonState;
                        if (promotionButtonState == TicketConstants.OPEN_TICKET) {
                            busTicket.promotionButtonTitle = ViewExtensions.getString(busTicketFragment, R.string.bus_my_tickets_open_ticket);
                            if (BusPnrSearchFragment.isCancellationAllowed(busTicketFragment, next)) {
                                busTicket.promotionButtonErrorText = ViewExtensions.getString(busTicketFragment, R.string.bus_my_tickets_open_disabled_message);
                            } else if (nonRefundableCoupon) {
                                busTicket.promotionButtonErrorText = ViewExtensions.getString(busTicketFragment, R.string.bus_my_tickets_non_refundable_coupon_message);
                            }
                        } else if (promotionButtonState == TicketConstants.WHERE_IS_MY_PASSENGER) {
                            busTicket.promotionButtonTitle = ViewExtensions.getString(busTicketFragment, R.string.bus_my_tickets_where_is_my_bus);
                        } else if (promotionButtonState == TicketConstants.E_TICKET_DOWNLOAD) {
                            busTicket.promotionButtonTitle = ViewExtensions.getString(busTicketFragment, R.string.bus_my_tickets_e_ticket_download);
                        }
                    }
                }
            }
            // Runs once after every order is processed, and only for logged-in sessions.
            if (busTicketFragment.session.isLogin) {
                BusFlightTicketViewModel viewModel2 = BusPnrSearchFragment.getViewModel(busTicketFragment);
                if (viewModel2 != null) {
                    viewModel2.fetchTordeLin();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            // The list is stored on the fragment and shown through a new adapter marked as a PNR
            // page. Data is set and notified after the adapter is attached. The adapter is stored,
            // read back and asserted non-null before its action listener is attached.
            BusPnrSearchFragment.setBusTicketOrderList(busTicketFragment, list);
            Context listContext = busTicketFragment.getContext();
            TicketListAdapter ticketListAdapter = new TicketListAdapter(listContext);
            ticketListAdapter.setPnrPage(true);
            busTicketFragment.binding.busTicketsRecyclerView.setAdapter(ticketListAdapter);
            ticketListAdapter.setDataList(list);
            ticketListAdapter.notifyDataSetChanged();
            BusPnrSearchFragment.setTicketsAdapter(busTicketFragment, ticketListAdapter);
            TicketListAdapter ticketsAdapter = BusPnrSearchFragment.getTicketsAdapter(busTicketFragment);
            Intrinsics.checkNotNull(ticketsAdapter);
            ticketsAdapter.setTicketListActionListener(new TicketActionListener(busTicketFragment, 3));
        }
    }
}
