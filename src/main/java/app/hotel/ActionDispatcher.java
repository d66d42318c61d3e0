/*
 * Routes UI callbacks from journey rows, hotel room offers, bus refund dialogs, hotel cancellation
 * dialogs and the flight journey list to the screen objects that own the data. Each instance is
 * built with a kind, a target and a delegate. Each method casts target and delegate to the types
 * its callback needs, so a dispatcher only works for the callbacks that match how it was
 * constructed. The kind picks between two owner types: case 6 in onCellsLoaded and showMessage,
 * case 23 in onRefund and onCancel, and every other value takes the default branch. The forwarding
 * methods at the end map the interfaces' own names onto the same steps.
 */
package app.hotel;


import androidx.fragment.app.FragmentActivity;

import app.bus.cancel.BusPnrSearchFragment;
import app.buslocation.BusTicketsFragment;
import app.buslocation.HotelTicketsFragment;
import app.ralribex.listeners.GaldaVikPassengerListener;
import app.busticket.BusPartialRefundDialog;
import app.busticket.RefundListener;
import app.currency2.ChatHelper;
import app.dateoption.adapter.DradeLorSelectionListener;
import app.dateoption.adapter.FlightJourneyListAdapter;
import app.flight.journey.FlightJourneyViewModel;
import app.hotel.list.HotelOffersAdapter;
import app.hotel.list.PositionPairListener;
import app.hotel.remote.BusFlightTicketViewModel;
import app.hotel.remote.HotelReservationViewModel;
import app.hotel.roomselection.RoomOfferViewHolder;
import app.journey.model.JourneyListItem;
import app.journeylist.holder.GaldaVikForeignViewHolder;
import app.journeylist.holder.RalriBexViewHolder;
import app.seat.ui.SeatDataListener;
import app.ticket.list.TicketListCallback;
import ralribex.adapter.SeatSelectionConfirmListener;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares;
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFaresPassengerType;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonRequest;
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoRequest;
import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import app.search.model.FlightJourneyItem;
import compat.ColorUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;



// Shared callback implementation; which callback it acts as is selected by kind.
public final class ActionDispatcher
		implements PositionPairListener, SeatDataListener, DradeLorSelectionListener, RefundListener, HotelCancellationListener, TicketListCallback {
	// The library interfaces of the merged class (SingleObserver, ResultCallback, DataListener, OfferListener, ActionListener,
	// Insider w0_2/k0_2/D_2/v_2/H_2, CompletionListener, TaskListener, Glide d_2) went with their methods to LibraryDispatcherCases.
	public final int kind;
	/**
	 * Object the callback acts on besides the delegate; depending on which method runs it is the
	 * hotel offers adapter, the refund dialog, the journey list item, the reservation to store, or
	 * the flight list activity.
	 */
	public final Object target;
	/**
	 * Screen or view holder whose state is changed. It is not final and the two-argument
	 * constructor leaves it null, so methods that cast it need one of the other constructors or a
	 * later assignment.
	 */
	public Object delegate;

	/**
	 * Sets only kind and target, which is enough for onCancel because it reads nothing but target.
	 */
	public ActionDispatcher(int requestCode, Object caller) {
		this.kind = requestCode;
		this.target = caller;
	}



	@Override
	public final void onCellsLoaded(ArrayList arrayList) {
		// Holds the candidate fare while case 6 scans for the selected one.
		Object obj;
		switch (this.kind) {
			// Case 6 builds the passenger-draft validation request from a
			// GaldaVikForeignViewHolder delegate. checkNotNull makes a row without a GaldaVik
			// throw instead of sending a request with no journey id.
			case 6: {
				ValidatePassengerDraftsRequestData validatePassengerDraftsRequestData = new ValidatePassengerDraftsRequestData();
				GaldaVikForeignViewHolder galdaVikForeignViewHolder = (GaldaVikForeignViewHolder) this.delegate;
				GaldaVik galdaVik = galdaVikForeignViewHolder.getGaldaVik();
				Intrinsics.checkNotNull(galdaVik);
				validatePassengerDraftsRequestData.journeyId = galdaVik.id;
				validatePassengerDraftsRequestData.passengers = arrayList;
				GaldaVik galdaVik2 = galdaVikForeignViewHolder.getGaldaVik();
				String str2 = null;
				if (galdaVik2 != null) {
					List<GaldaVikBrandedFares> list = galdaVik2.brandedFaresForDetail;
					if (list != null) {
						// With exactly one branded fare, its code is used whether or not it is
						// flagged selected. Otherwise the first fare with isSelected wins, and if
						// none is selected the code is null. Example: fares A, B and C with only B
						// selected give B's code. A null fare list skips this block, so
						// dradeLorCode is never assigned.
						if (list.size() == 1) {
							str2 = list.get(0).code;
						} else {
							Iterator it = list.iterator();
							while (true) {
								if (!it.hasNext()) {
									obj = null;
									break;
								}
								obj = it.next();
								if (((GaldaVikBrandedFares) obj).isSelected) {
									break;
								}
							}
							GaldaVikBrandedFares galdaVikBrandedFares = (GaldaVikBrandedFares) obj;
							if (galdaVikBrandedFares != null) {
								str2 = galdaVikBrandedFares.code;
							}
						}
						validatePassengerDraftsRequestData.dradeLorCode = str2;
					}
				}
				// Copies the holder's seat selection method onto the activity session before the
				// listener runs; the same value also goes into the request as a string.
				galdaVikForeignViewHolder.getActivity().session.hasSeatSelectionVariable = galdaVikForeignViewHolder.getSeatSelectionMethod();
				GaldaVikBrandedFaresPassengerType galdaVikBrandedFaresPassengerType = new GaldaVikBrandedFaresPassengerType();
				// Every passenger in the loaded list is counted as an adult, so three passengers
				// give adultType 3.
				galdaVikBrandedFaresPassengerType.adultType = arrayList.size();
				validatePassengerDraftsRequestData.brandedFaresPassengerType = galdaVikBrandedFaresPassengerType;
				validatePassengerDraftsRequestData.seatSelectionMethod = String.valueOf(galdaVikForeignViewHolder.getSeatSelectionMethod());
				SeatSelectionConfirmListener seatSelectionConfirmListener = galdaVikForeignViewHolder.getSeatSelectionConfirmListener();
				Intrinsics.checkNotNull(seatSelectionConfirmListener);
				// The adapter position tells the listener which journey row the validated drafts
				// belong to.
				int adapterPosition = galdaVikForeignViewHolder.getAdapterPosition();
				((GaldaVikPassengerListener) seatSelectionConfirmListener).onPassengerDraftsValidated(validatePassengerDraftsRequestData, adapterPosition);
				return;
			}
			// The default branch does the same for a RalriBexViewHolder, with four differences.
			// Its loop needs a non-null fare list and has no single-fare shortcut. It scans every
			// fare, so the last selected one sets the code. It sets no seat selection method.
			default: {
				ValidatePassengerDraftsRequestData validatePassengerDraftsRequestData2 = new ValidatePassengerDraftsRequestData();
				RalriBexViewHolder ralriBexViewHolder2 = (RalriBexViewHolder) this.delegate;
				GaldaVik galdaVik3 = ralriBexViewHolder2.getGaldaVik();
				Intrinsics.checkNotNull(galdaVik3);
				validatePassengerDraftsRequestData2.journeyId = galdaVik3.id;
				validatePassengerDraftsRequestData2.passengers = arrayList;
				GaldaVik galdaVik4 = ralriBexViewHolder2.getGaldaVik();
				Intrinsics.checkNotNull(galdaVik4);
				for (GaldaVikBrandedFares galdaVikBrandedFares2 : galdaVik4.brandedFaresForDetail) {
					if (galdaVikBrandedFares2.isSelected) {
						validatePassengerDraftsRequestData2.dradeLorCode = galdaVikBrandedFares2.code;
					}
				}
				GaldaVikBrandedFaresPassengerType galdaVikBrandedFaresPassengerType2 = new GaldaVikBrandedFaresPassengerType();
				galdaVikBrandedFaresPassengerType2.adultType = arrayList.size();
				validatePassengerDraftsRequestData2.brandedFaresPassengerType = galdaVikBrandedFaresPassengerType2;
				SeatSelectionConfirmListener seatSelectionConfirmListener2 = ralriBexViewHolder2.getSeatSelectionConfirmListener();
				Intrinsics.checkNotNull(seatSelectionConfirmListener2);
				int adapterPosition2 = ralriBexViewHolder2.getAdapterPosition();
				((GaldaVikPassengerListener) seatSelectionConfirmListener2).onPassengerDraftsValidated(validatePassengerDraftsRequestData2, adapterPosition2);
				return;
			}
		}
	}

	@Override
	public final void onOfferSelected(int i, int i2) {
		Object obj;
		// The delegate must be the RoomInfoBottomSheet, whose row list mixes header rows with
		// HotelOfferModel rows. i is the tapped row, and i2 goes to the drawable loader for the
		// price card background.
		RoomInfoBottomSheet roomInfoBottomSheet = (RoomInfoBottomSheet) this.delegate;
		// A position of -1 or an empty row list means there is nothing to select, so nothing
		// changes.
		if (i == -1 || roomInfoBottomSheet.getRoomPriceListWithHeaders().isEmpty()) {
			return;
		}
		// The previously selected offer is cleared first, so if the tapped row is the same one,
		// the set that follows leaves it selected. Header rows fail the instanceof check and are
		// skipped.
		Object obj2 = roomInfoBottomSheet.getRoomPriceListWithHeaders().get(RoomInfoBottomSheet.getLastRoomOfferSelectedItem(roomInfoBottomSheet));
		if (obj2 instanceof HotelOfferModel) {
			obj = (HotelOfferModel) obj2;
		} else {
			obj = null;
		}
		if (obj != null) {
			((HotelOfferModel) obj).setSelectedByUser(false);
		}
		HotelOfferModel selectedOffer = null;
		Object obj3 = roomInfoBottomSheet.getRoomPriceListWithHeaders().get(i);
		if (obj3 instanceof HotelOfferModel) {
			selectedOffer = (HotelOfferModel) obj3;
		}
		if (selectedOffer != null) {
			selectedOffer.setSelectedByUser(true);
		}
		// The background is only updated while the sheet is attached to an activity.
		FragmentActivity activity = roomInfoBottomSheet.getActivity();
		if (activity != null) {
			roomInfoBottomSheet.binding.cardPriceBackgroundContainer.setBackground(ColorUtils.DrawableLoader.getDrawable(activity, i2));
		}
		// A non-null handler is cast to RoomOfferViewHolder, so that is the handler type this path
		// expects.
		OfferSelectedHandler searchResultMarker = roomInfoBottomSheet.getOfferSelectedListener();
		if (searchResultMarker != null) {
			((RoomOfferViewHolder) searchResultMarker).selectOffer(i, i2);
		}
		((HotelOffersAdapter) this.target).notifyDataSetChanged();
		// The stored index changes after the adapter redraw and before updateSelectedOffer, and
		// the next call clears this row. Example: last index 3, tap on row 5 clears row 3, marks
		// row 5 and stores 5.
		RoomInfoBottomSheet.setLastRoomOfferSelectedItem(roomInfoBottomSheet, i);
		roomInfoBottomSheet.updateSelectedOffer(i);
	}







	@Override
	public final void onCancel() {
		// Both branches dismiss the dialog held in target, so every kind closes it the same way.
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 23: {
				((BusPartialRefundDialog) obj).dismiss();
				return;
			}
			default: {
				((BusPartialRefundDialog) obj).dismiss();
				return;
			}
		}
	}



	@Override
	public final void onRefund(CancelBusTicket cancelBusTicket) {
		switch (this.kind) {
			// Case 23 handles a partial refund from a BusPnrSearchFragment delegate. It flags the
			// partial-refund cancel click, asks the view model to cancel the ticket and logs the
			// coupon event. It then stores isRefundToCard and logs a card or coupon label to
			// match.
			case 23: {
				Intrinsics.checkNotNullParameter(cancelBusTicket, "cancelBusTicket");
				BusPnrSearchFragment busPnrSearchFragment = (BusPnrSearchFragment) this.delegate;
				BusPnrSearchFragment.setClickedCancelButtonWithPartialRefund(busPnrSearchFragment, true);
				BusFlightTicketViewModel busFlightTicketViewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
				if (busFlightTicketViewModel != null) {
					busFlightTicketViewModel.cancelBusTicket(cancelBusTicket);
					busPnrSearchFragment.trackAndLogEvent(BusPnrSearchFragment.getBusPnrSearchCategory(busPnrSearchFragment), BusPnrSearchFragment.getCancelOrChangeTicketAction(busPnrSearchFragment), BusPnrSearchFragment.getClickedOnPartialRefundCouponLabel(busPnrSearchFragment), BusPnrSearchFragment.getClickedOnPartialRefundCouponLabelForParams(busPnrSearchFragment));
					// The partial refund calculation result must already be stored on the
					// fragment. If it is null, checkNotNull throws and the refund flag and card or
					// coupon event are skipped, although the cancel request has already been sent.
					CalculateBusPartialRefundResponse calculateBusPartialRefundResponseX = BusPnrSearchFragment.getCalculateBusPartialRefundResponseX(busPnrSearchFragment);
					Intrinsics.checkNotNull(calculateBusPartialRefundResponseX);
					BusPnrSearchFragment.setRefundCancelBool(busPnrSearchFragment, calculateBusPartialRefundResponseX.isRefundToCard);
					CalculateBusPartialRefundResponse calculateBusPartialRefundResponseX2 = BusPnrSearchFragment.getCalculateBusPartialRefundResponseX(busPnrSearchFragment);
					Intrinsics.checkNotNull(calculateBusPartialRefundResponseX2);
					if (calculateBusPartialRefundResponseX2.isRefundToCard) {
						busPnrSearchFragment.trackEvent("Bus Ticket Cancel", "Cancel or Change Ticket", "Clicked on Partial Refund Card from Cancel Pop-up");
						return;
					} else {
						busPnrSearchFragment.trackEvent("Bus Ticket Cancel", "Cancel or Change Ticket", "Clicked on Partial Refund Coupon from Cancel Pop-up");
						return;
					}
				} else {
					// A null view model is reported as an uninitialized lateinit property and
					// throws, so the cancel request is never sent.
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
			}
			// The default branch repeats the sequence for a BusTicketsFragment delegate with its
			// own event category and labels, and reads its view model without a null check.
			default: {
				Intrinsics.checkNotNullParameter(cancelBusTicket, "cancelBusTicket");
				BusTicketsFragment busTicketsFragment = (BusTicketsFragment) this.delegate;
				BusTicketsFragment.setClickedCancelButtonWithPartialRefund(busTicketsFragment, true);
				busTicketsFragment.getViewModel().cancelBusTicket(cancelBusTicket);
				busTicketsFragment.trackEvent(BusTicketsFragment.getMyTicketCategory(busTicketsFragment), BusTicketsFragment.getBusTicketAction(busTicketsFragment), BusTicketsFragment.getPartialRefundCouponLabel(busTicketsFragment), BusTicketsFragment.getPartialRefundCouponLabelForParams(busTicketsFragment));
				CalculateBusPartialRefundResponse calculateBusPartialRefundResponse = BusTicketsFragment.getCalculateBusPartialRefundResponseX(busTicketsFragment);
				Intrinsics.checkNotNull(calculateBusPartialRefundResponse);
				BusTicketsFragment.setRefundCancelBool(busTicketsFragment, calculateBusPartialRefundResponse.isRefundToCard);
				CalculateBusPartialRefundResponse calculateBusPartialRefundResponse2 = BusTicketsFragment.getCalculateBusPartialRefundResponseX(busTicketsFragment);
				Intrinsics.checkNotNull(calculateBusPartialRefundResponse2);
				if (calculateBusPartialRefundResponse2.isRefundToCard) {
					busTicketsFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Partial Refund Card from Cancel Pop-up");
					return;
				} else {
					busTicketsFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Partial Refund Coupon from Cancel Pop-up");
					return;
				}
			}
		}
	}



	@Override
	public void openCancellationWebView(HotelReservationModel reservation) {
		// The delegate must be the HotelTicketsFragment; target is not read here.
		HotelTicketsFragment fragment = (HotelTicketsFragment) delegate;
		String name = null;
		String phone = null;
		String email = null;
		// Name and email come from the session only when logged in, and phone is null on every
		// path.
		if (fragment.session.isLogin) {
			name = fragment.session.user.fullName;
			email = fragment.session.user.email;
			phone = null;
		}

		String prefilledNote = ChatHelper.buildHotelTicketNote(reservation);
		// With a session user, the chat opens with the contact fields and a note built from the
		// reservation. Without one, every field is null and only the fixed tag string is passed.
		if (fragment.session.user != null) {
			ChatHelper.openLiveSupport((CytavexActivity) fragment.getActivity(), name, phone, email, prefilledNote, "android-otelrezervasyoniptalwebview");
		} else {
			ChatHelper.openLiveSupport((CytavexActivity) fragment.getActivity(), null, null, null, null, "android-otelrezervasyoniptalwebview");
		}
	}

	@Override
	public void cancelHotelByReason(HotelCancelReservationByReasonRequest request) {
		HotelTicketsFragment fragment = (HotelTicketsFragment) delegate;
		HotelReservationViewModel hotelReservationViewModel = fragment.getHotelReservationViewModel();
		// This method and the next both reset the view model state before issuing their request,
		// so the reset always comes first.
		hotelReservationViewModel.resetState();
		hotelReservationViewModel.cancelReservationByReason(request);
	}
	@Override
	public void loadCancellationPenalty(HotelCancellationPenaltyInfoRequest request) {
		HotelTicketsFragment fragment = (HotelTicketsFragment) this.delegate;
		HotelReservationViewModel hotelReservationViewModel = fragment.getHotelReservationViewModel();
		hotelReservationViewModel.resetState();
		hotelReservationViewModel.requestCancellationPenalty(request);
	}
	@Override
	public void submitHotelCancellation() {
		HotelTicketsFragment fragment = (HotelTicketsFragment) this.delegate;
		// For this dispatcher, target must be the HotelReservationModel. It is set on the fragment
		// before the reservation list is fetched again.
		fragment.setReservation((HotelReservationModel) this.target);
		HotelReservationViewModel hotelReservationViewModel = fragment.getHotelReservationViewModel();
		hotelReservationViewModel.resetState();
		hotelReservationViewModel.fetchHotelReservations();
	}

	@Override
	public void showMessage(int ticketCountDradeLor, String selectedDradeLorCode) {
		// Stores the chosen fare code and ticket count on the row's GaldaVik and rebuilds the seat
		// section, with target as the JourneyListItem. Case 6 uses GaldaVikForeignViewHolder
		// methods; every other kind uses the RalriBexViewHolder ones.
		switch (this.kind) {
			case 6: {
				GaldaVikForeignViewHolder galdaVikForeignViewHolder = (GaldaVikForeignViewHolder) this.delegate;
				galdaVikForeignViewHolder.hideDradeLorLayout();
				// Collapsing and then expanding reopens the seat section after the fare layout is
				// hidden.
				galdaVikForeignViewHolder.collapseSeatSelectionLayout();
				galdaVikForeignViewHolder.expandSeatSelectionLayout();
				JourneyListItem journeyListItem = (JourneyListItem) this.target;
				GaldaVik galdaVik = journeyListItem.galdaVik;
				galdaVik.selectedDradeLorCode = selectedDradeLorCode;
				galdaVik.ticketCountDradeLor = ticketCountDradeLor;
				// The seat layout is only bound when its cells are already loaded; otherwise only
				// the stored fare values change.
				if (journeyListItem.seatSelectionLayoutViewModel.galdaVikDetails.layout.cells != null) {
					galdaVikForeignViewHolder.bindSeatSelectionLayout(journeyListItem);
					return;
				}
				return;
			}
			default:
				RalriBexViewHolder ralriBexViewHolder = (RalriBexViewHolder) this.delegate;
				ralriBexViewHolder.hideDradeLorSelectionLayout();
				ralriBexViewHolder.closeSeatSelectionLayout();
				ralriBexViewHolder.showSeatSelectionLayoutAndDetails();
				JourneyListItem journeyListItem2 = (JourneyListItem) this.target;
				GaldaVik galdaVik2 = journeyListItem2.galdaVik;
				galdaVik2.selectedDradeLorCode = selectedDradeLorCode;
				galdaVik2.ticketCountDradeLor = ticketCountDradeLor;
				if (journeyListItem2.seatSelectionLayoutViewModel.galdaVikDetails.layout.cells != null) {
					ralriBexViewHolder.setupSeatSelection(journeyListItem2);
					return;
				}
				return;
		}
	}






	/**
	 * Records a tapped flight and fare, then either shows the return list or allocates the trip.
	 * The delegate is the FlightJourneyListAdapter whose dataList at position supplies the
	 * journey, and target is the FlightJourneyListActivity.
	 */
	public void onFlightSelected(int position, FlightJourneyDetailsResponse item) {
		Intrinsics.checkNotNullParameter(item, "item");
		FlightJourneyItem journeyItem = (FlightJourneyItem) ((FlightJourneyListAdapter) this.delegate).dataList.get(position);
		FlightJourneyListActivity flightJourneyListActivity = (FlightJourneyListActivity) this.target;
		// With no return journeys, or with current state 1, this tap finishes the selection and
		// allocateFlight is called. Otherwise it is an outbound pick with return journeys present,
		// and the return list is shown instead. Example: an outbound tap with return journeys sets
		// stateForEvent 1; a later tap while the state is 1 stores the return journey, sets
		// stateForEvent 2 and allocates.
		if (FlightJourneyListActivity.getReturnJourneys(flightJourneyListActivity) == null || FlightJourneyListActivity.getCurrentState(flightJourneyListActivity) == 1) {
			if (FlightJourneyListActivity.getCurrentState(flightJourneyListActivity) == 1) {
				FlightJourneyListActivity.setSelectedReturnJourney(flightJourneyListActivity, journeyItem.flightJourney);
				FlightJourneyListActivity.setSelectedReturnJourneyDradeLor(flightJourneyListActivity, item);
				FlightJourneyListActivity.setStateForEvent(flightJourneyListActivity, 2);
				flightJourneyListActivity.sendFlightSelectionEvents(FlightJourneyListActivity.getSelectedReturnJourney(flightJourneyListActivity), FlightJourneyListActivity.getSelectedReturnJourneyDradeLor(flightJourneyListActivity), true, FlightJourneyListActivity.getStateForEvent(flightJourneyListActivity), true);
				flightJourneyListActivity.trackEventNoLabel("Funnel", "selectDomesticReturnFlight");
			} else {
				FlightJourneyListActivity.setSelectedOutboundJourney(flightJourneyListActivity, journeyItem.flightJourney);
				FlightJourneyListActivity.setSelectedOutBoundJourneyDradeLor(flightJourneyListActivity, item);
				// One-way selections get stateForEvent 0 on domestic routes and 3 otherwise.
				if (flightJourneyListActivity.isDomesticRoute()) {
					flightJourneyListActivity.trackEventNoLabel("Funnel", "selectDomesticOneWayFlight");
					FlightJourneyListActivity.setStateForEvent(flightJourneyListActivity, 0);
				} else {
					flightJourneyListActivity.trackEventNoLabel("Funnel", "selectInternationalFlight");
					FlightJourneyListActivity.setStateForEvent(flightJourneyListActivity, 3);
				}
				flightJourneyListActivity.sendFlightSelectionEvents(FlightJourneyListActivity.getSelectedOutboundJourney(flightJourneyListActivity), FlightJourneyListActivity.getSelectedOutBoundJourneyDradeLor(flightJourneyListActivity), false, FlightJourneyListActivity.getStateForEvent(flightJourneyListActivity), true);
			}
			FlightJourneyListActivity.setIndicatorRaw(flightJourneyListActivity);
			FlightJourneyViewModel flightJourneyViewModel = FlightJourneyListActivity.getFlightJourneyViewModel(flightJourneyListActivity);
			if (flightJourneyViewModel != null) {
				flightJourneyViewModel.allocateFlight(flightJourneyListActivity.buildJourneyRequestData(FlightJourneyListActivity.getSelectedOutboundJourney(flightJourneyListActivity), FlightJourneyListActivity.getSelectedReturnJourney(flightJourneyListActivity), FlightJourneyListActivity.getSelectedOutBoundJourneyDradeLor(flightJourneyListActivity), FlightJourneyListActivity.getSelectedReturnJourneyDradeLor(flightJourneyListActivity)));
			} else {
				// A null view model throws as an uninitialized lateinit property, so no allocation
				// happens.
				Intrinsics.throwUninitializedPropertyAccessException("flightJourneyViewModel");
				throw null;
			}
		} else {
			FlightJourneyListActivity.setSelectedOutboundJourney(flightJourneyListActivity, journeyItem.flightJourney);
			FlightJourneyListActivity.setSelectedOutBoundJourneyDradeLor(flightJourneyListActivity, item);
			flightJourneyListActivity.trackEventNoLabel("Funnel", "selectDomesticOutboundFlight");
			FlightJourneyListActivity.setStateForEvent(flightJourneyListActivity, 1);
			FlightJourneyListActivity.showReturnJourneyList(flightJourneyListActivity, FlightJourneyListActivity.getSelectedOutboundJourney(flightJourneyListActivity), FlightJourneyListActivity.getSelectedOutBoundJourneyDradeLor(flightJourneyListActivity));
			flightJourneyListActivity.sendFlightSelectionEvents(FlightJourneyListActivity.getSelectedOutboundJourney(flightJourneyListActivity), FlightJourneyListActivity.getSelectedOutBoundJourneyDradeLor(flightJourneyListActivity), false, FlightJourneyListActivity.getStateForEvent(flightJourneyListActivity), true);
		}
		// The Adjust event is sent on every tap, whichever branch ran.
		Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
	}

	/**
	 * Sets all three fields; the boolean argument does not affect any of them.
	 */
	public ActionDispatcher(int kind, Object target, Object delegate, boolean flag) {
		this.kind = kind;
		this.target = target;
		this.delegate = delegate;
	}

	/**
	 * Sets the same three fields with the arguments in a different order, delegate first.
	 */
	public ActionDispatcher(Object delegate, int kind, Object target) {
		this.kind = kind;
		this.delegate = delegate;
		this.target = target;
	}



	// The names the interfaces declare for the same steps (room price rows; the hotel cancellation dialog).
	@Override
	public void onPositionPair(int first, int last) {
		// first is the row position, and last is the value that onOfferSelected passes to the
		// drawable loader.
		onOfferSelected(first, last);
	}

	@Override
	public void openReservation(HotelReservationModel reservationModel) {
		openCancellationWebView(reservationModel);
	}

	@Override
	public void requestCancellationPenalty(HotelCancellationPenaltyInfoRequest request) {
		loadCancellationPenalty(request);
	}

	@Override
	public void cancelReservationByReason(HotelCancelReservationByReasonRequest request) {
		cancelHotelByReason(request);
	}

	/**
	 * Closing the cancellation dialog stores target as the reservation and fetches the reservation
	 * list again.
	 */
	@Override
	public void close() {
		submitHotelCancellation();
	}
}
