package app.hotel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import app.binding.RoomInfoBottomSheetBinding;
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
import app.insurance.CallbackDispatcher;
import app.journey.model.JourneyListItem;
import app.journeylist.holder.GaldaVikForeignViewHolder;
import app.journeylist.holder.RalriBexViewHolder;
import app.seat.ui.SeatDataListener;
import app.ticket.list.TicketListCallback;
import ralribex.adapter.SeatSelectionConfirmListener;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.FacebookException;
import com.facebook.login.LoginClient;
import com.facebook.login.WebLoginMethodHandler;
import com.facebook.login.WebViewLoginMethodHandler;
import com.google.android.gms.location.GeofencingRequest;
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
import com.useinsider.insider.Insider;
import com.useinsider.insider.IntegrationWizard;

import fusedlocation.LocationLegacyClient;
import io.reactivex.exceptions.Exceptions;
import dagger.internal.Preconditions;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import W0.ResultCallback;
import R1.DataListener;
import c4.OfferListener;
import G1.ActionListener;
import f0.CompletionListener;
import f0.Scope;
import a6.TaskListener;
import a6.ListenerHandle;
import a6.CallHandle;
import n3.SubscriptionRegistry;
import s3.RequestToken;
import apiclient.CallRegistry;
import app.search.model.FlightJourneyItem;
import j1.Slots;
import j1.StringBuilderUtils;
import q2.BuilderStringHelper;
import compat.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import Aj.IoDispatcher;
import ph.CoroutineLauncher;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import ui.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

// Shared callback implementation; which callback it acts as is selected by kind.
public final class ActionDispatcher
		implements PositionPairListener, SingleObserver, ResultCallback, DataListener, SeatDataListener, DradeLorSelectionListener,
		OfferListener, ActionListener, com.useinsider.insider.w0_2, com.useinsider.insider.k0_2, com.useinsider.insider.D_2,
		com.useinsider.insider.v_2, com.useinsider.insider.H_2, CompletionListener, TaskListener, RefundListener,
		com.bumptech.glide.load.data.d_2, HotelCancellationListener, TicketListCallback {
	public final int kind;
	public final Object target;
	public Object delegate;

	/**
	 * delegate stays null with this constructor, so callers must set it before any method that
	 * reads it.
	 */
	public ActionDispatcher(int requestCode, Object caller) {
		this.kind = requestCode;
		this.target = caller;
	}

	@Override
	public final void a() {
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 13: {
				com.useinsider.insider.C_2 productViewEvent = (com.useinsider.insider.C_2) this.delegate;
				com.useinsider.insider.q_2 insiderManager = (com.useinsider.insider.q_2) obj;
				boolean isEnabled = com.useinsider.insider.q_2.B0(insiderManager);
				Activity activity = com.useinsider.insider.q_2.m0(insiderManager);
				com.useinsider.insider.x0_2 payloadBuilder = com.useinsider.insider.q_2.O(insiderManager);
				com.useinsider.insider.E_2 insiderUser = com.useinsider.insider.q_2.y0(insiderManager);
				com.useinsider.insider.I0_2 productHelper = com.useinsider.insider.q_2.o0(insiderManager);
				if (productViewEvent != null) {
					try {
						if (productViewEvent.l()) {
							com.useinsider.insider.r_2 newBuilder = Insider.Instance.tagEvent("product_detail_page_view");
							newBuilder.i(productViewEvent.f());
							newBuilder.k();
							com.useinsider.insider.P0_2.w(com.useinsider.insider.Z_2.visitProductDetailPage, 4, new Object[]{productViewEvent.f()});
							if (isEnabled) {
								productHelper.getClass();
								com.useinsider.insider.I0_2.b(productViewEvent);
								JSONObject createPayload = payloadBuilder.u();
								createPayload.put("product_id", productViewEvent.e());
								com.useinsider.insider.h_2 eventCallback = new com.useinsider.insider.h_2(4, payloadBuilder);
								new com.useinsider.insider.V_2(activity, insiderUser, createPayload, eventCallback).execute(new Void[0]);
							} else {
								com.useinsider.insider.P0_2.w(com.useinsider.insider.Z_2.visitProductDetailPageNotEnabled, 5, new Object[0]);
							}
						}
					} catch (Exception e) {
						Insider.Instance.putException(e);
					}
				}
				return;
			}
			case 15: {
				com.useinsider.insider.q_2 insiderManager2 = (com.useinsider.insider.q_2) this.delegate;
				com.useinsider.insider.s0_2 sessionStopReason = com.useinsider.insider.s0_2.SESSION_STOP_REQUEST_REASON_PARTNER_NAME_CHANGE;
				String str = (String) obj;
				insiderManager2.x(sessionStopReason, new CallbackDispatcher(this, 22, str));
				return;
			}
			default: {
				com.useinsider.insider.i0_2.b((LocationLegacyClient) this.delegate, (GeofencingRequest) obj);
				return;
			}
		}
	}

	@Override
	public final void onSuccess(Object value) {
		Object apply;
		try {
			// Maps the upstream value through target and passes the result to delegate. A mapper
			// that throws, or returns null, is routed to onError instead of onSuccess.
			apply = ((Function) this.target).apply(value);
			Preconditions.checkNotNull(apply, "The mapper function returned a null value.");
		} catch (Throwable e) {
			// Fatal throwables are rethrown here. Only non-fatal ones are reported downstream as
			// errors.
			Exceptions.throwIfFatal(e);
			onError(e);
			return;
		}
		((SingleObserver) this.delegate).onSuccess(apply);
	}

	@Override
	public final void c(String str) {
		com.useinsider.insider.q_2 insiderManager = (com.useinsider.insider.q_2) this.target;
		// A null or empty identifier sets a retry flag in preferences and stops there. A non-empty
		// one clears that flag before the user is updated.
		if (str == null || str.length() == 0) {
			com.useinsider.insider.q_2.x0(insiderManager).edit().putBoolean("retry_identity_request", true).apply();
			return;
		}
		com.useinsider.insider.q_2.x0(insiderManager).edit().remove("retry_identity_request").apply();
		Insider insider = Insider.Instance;
		insider.getCurrentUser().t(str);
		com.useinsider.insider.E_2 insiderUser = com.useinsider.insider.q_2.y0(insiderManager);
		insiderUser.w("mls", IntegrationWizard.f, Boolean.TRUE);
		com.useinsider.insider.D_2 identityListener = (com.useinsider.insider.D_2) this.delegate;
		// The listener is cast to ActionDispatcher and its own target and delegate are used. Any
		// other D_2 implementation would fail the cast here.
		if (identityListener != null) {
			ActionDispatcher actionDispatcher = (ActionDispatcher) identityListener;
			((com.useinsider.insider.E_2) actionDispatcher.target).s((com.useinsider.insider.y_2) actionDispatcher.delegate);
			// A new session start is posted only when a listener is attached. Without one, only
			// the log entries below are written.
			insider.postStartData(com.useinsider.insider.j0_2.SESSION_START_REQUEST_REASON_INSIDER_ID_CHANGE);
		}
		com.useinsider.insider.P0_2.w(com.useinsider.insider.Z_2.login, 4, new Object[0]);
		com.useinsider.insider.P0_2.w(com.useinsider.insider.Z_2.setUserIdentifierSuccess, 4, new Object[]{str});
	}

	@Override
	public final void onCellsLoaded(ArrayList arrayList) {
		Object obj;
		switch (this.kind) {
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
						// A single branded fare is used whether or not it is marked selected. With
						// several, the first selected one is used, and none selected leaves the
						// code null.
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
						// The branded fare code is set only when the journey has a fare list. A
						// null list leaves the field at its default.
						validatePassengerDraftsRequestData.dradeLorCode = str2;
					}
				}
				// The seat selection method is written to the session as well as the request, and
				// only in this branch.
				galdaVikForeignViewHolder.getActivity().session.hasSeatSelectionVariable = galdaVikForeignViewHolder.getSeatSelectionMethod();
				GaldaVikBrandedFaresPassengerType galdaVikBrandedFaresPassengerType = new GaldaVikBrandedFaresPassengerType();
				// Every passenger is counted as an adult, so three passengers give adultType 3.
				galdaVikBrandedFaresPassengerType.adultType = arrayList.size();
				validatePassengerDraftsRequestData.brandedFaresPassengerType = galdaVikBrandedFaresPassengerType;
				validatePassengerDraftsRequestData.seatSelectionMethod = galdaVikForeignViewHolder.getSeatSelectionMethod();
				SeatSelectionConfirmListener seatSelectionConfirmListener = galdaVikForeignViewHolder.getSeatSelectionConfirmListener();
				Intrinsics.checkNotNull(seatSelectionConfirmListener);
				int adapterPosition = galdaVikForeignViewHolder.getAdapterPosition();
				((GaldaVikPassengerListener) seatSelectionConfirmListener).onPassengerDraftsValidated(validatePassengerDraftsRequestData, adapterPosition);
				return;
			}
			default: {
				ValidatePassengerDraftsRequestData validatePassengerDraftsRequestData2 = new ValidatePassengerDraftsRequestData();
				RalriBexViewHolder ralriBexViewHolder2 = (RalriBexViewHolder) this.delegate;
				GaldaVik galdaVik3 = ralriBexViewHolder2.getGaldaVik();
				Intrinsics.checkNotNull(galdaVik3);
				validatePassengerDraftsRequestData2.journeyId = galdaVik3.id;
				validatePassengerDraftsRequestData2.passengers = arrayList;
				GaldaVik galdaVik4 = ralriBexViewHolder2.getGaldaVik();
				Intrinsics.checkNotNull(galdaVik4);
				// This branch iterates the fare list without a null check, and a null list throws.
				// If several fares are selected, the last one wins, unlike the foreign branch,
				// which takes the first.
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
		RoomInfoBottomSheet roomInfoBottomSheet = (RoomInfoBottomSheet) this.delegate;
		// -1 means no offer, and an empty list has nothing to select. Either case returns before
		// any flag, background or listener is touched.
		if (i == -1 || roomInfoBottomSheet.getRoomPriceListWithHeaders().isEmpty()) {
			return;
		}
		// Clears the user flag on the offer selected last, before marking the new one, so only one
		// offer carries it. A header row at that position is skipped by the instanceof check.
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
		// The new position may hold a header rather than an offer. Then nothing is marked, but the
		// background, listener, adapter refresh and stored position still update.
		Object obj3 = roomInfoBottomSheet.getRoomPriceListWithHeaders().get(i);
		if (obj3 instanceof HotelOfferModel) {
			selectedOffer = (HotelOfferModel) obj3;
		}
		if (selectedOffer != null) {
			selectedOffer.setSelectedByUser(true);
		}
		FragmentActivity activity = roomInfoBottomSheet.getActivity();
		if (activity != null) {
			((RoomInfoBottomSheetBinding) roomInfoBottomSheet.binding).cardPriceBackgroundContainer.setBackground(ColorUtils.DrawableLoader.getDrawable(activity, i2));
		}
		SearchResultMarker searchResultMarker = roomInfoBottomSheet.getOfferSelectedListener();
		if (searchResultMarker != null) {
			((RoomOfferViewHolder) searchResultMarker).selectOffer(i, i2);
		}
		((HotelOffersAdapter) this.target).notifyDataSetChanged();
		// The stored position is updated only after the adapter refresh, so the next call clears
		// the flag on this offer.
		RoomInfoBottomSheet.setLastRoomOfferSelectedItem(roomInfoBottomSheet, i);
		roomInfoBottomSheet.updateSelectedOffer(i);
	}

	@Override
	public final void f(Exception exc) {
		SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) this.target;
		RequestToken requestToken = (RequestToken) this.delegate;
		// Results and errors for a token that is no longer active are dropped, so a cancelled
		// request never reaches its subscriber.
		if (!subscriptionRegistry.isActive(requestToken)) {
			return;
		}
		subscriptionRegistry.dispatchError(requestToken, exc);
	}

	@Override
	public final void onLoginCompleted(Bundle bundle, FacebookException facebookException) {
		WebLoginMethodHandler webViewLoginMethodHandler = (WebViewLoginMethodHandler) this.delegate;
		LoginClient.Request request = (LoginClient.Request) this.target;
		webViewLoginMethodHandler.getClass();
		Intrinsics.checkNotNullParameter(request, "request");
		webViewLoginMethodHandler.v(request, bundle, facebookException);
	}

	@Override
	public final void o(Object obj) {
		SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) this.target;
		RequestToken requestToken = (RequestToken) this.delegate;
		if (!subscriptionRegistry.isActive(requestToken)) {
			return;
		}
		subscriptionRegistry.dispatchResult(requestToken, obj);
	}

	@Override
	public final void unregisterListener(ListenerHandle listenerHandle) {
		// Unregistering removes this dispatcher's call handle from the registry. The handle passed
		// in is not used.
		CallRegistry.getCalls((CallRegistry) this.target).remove((CallHandle) this.delegate);
	}

	@Override
	public final Object invokeFunction(Object obj) {
		return ((Function1) this.target).invoke(obj);
	}

	@Override
	public final Object invokeWith(Scope scope, Object obj) {
		return ((Function2) this.delegate).invoke(scope, obj);
	}

	@Override
	public final void onCancel() {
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
	public final void onError(Throwable th) {
		((SingleObserver) this.delegate).onError(th);
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		((SingleObserver) this.delegate).onSubscribe(disposable);
	}

	@Override
	public final void onRefund(CancelBusTicket cancelBusTicket) {
		switch (this.kind) {
			case 23: {
				Intrinsics.checkNotNullParameter(cancelBusTicket, "cancelBusTicket");
				BusPnrSearchFragment busPnrSearchFragment = (BusPnrSearchFragment) this.delegate;
				BusPnrSearchFragment.setClickedCancelButtonWithPartialRefund(busPnrSearchFragment, true);
				BusFlightTicketViewModel busFlightTicketViewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
				if (busFlightTicketViewModel != null) {
					busFlightTicketViewModel.cancelBusTicket(cancelBusTicket);
					busPnrSearchFragment.trackAndLogEvent(BusPnrSearchFragment.getBusPnrSearchCategory(busPnrSearchFragment), BusPnrSearchFragment.getCancelOrChangeTicketAction(busPnrSearchFragment), BusPnrSearchFragment.getClickedOnPartialRefundCouponLabel(busPnrSearchFragment), BusPnrSearchFragment.getClickedOnPartialRefundCouponLabelForParams(busPnrSearchFragment));
					CalculateBusPartialRefundResponse calculateBusPartialRefundResponseX = BusPnrSearchFragment.getCalculateBusPartialRefundResponseX(busPnrSearchFragment);
					Intrinsics.checkNotNull(calculateBusPartialRefundResponseX);
					BusPnrSearchFragment.setRefundCancelBool(busPnrSearchFragment, calculateBusPartialRefundResponseX.isRefundToCard);
					CalculateBusPartialRefundResponse calculateBusPartialRefundResponseX2 = BusPnrSearchFragment.getCalculateBusPartialRefundResponseX(busPnrSearchFragment);
					Intrinsics.checkNotNull(calculateBusPartialRefundResponseX2);
					// The response is read again after it is stored, so the event label follows
					// the same isRefundToCard value.
					if (calculateBusPartialRefundResponseX2.isRefundToCard) {
						busPnrSearchFragment.trackEvent("Bus Ticket Cancel", "Cancel or Change Ticket", "Clicked on Partial Refund Card from Cancel Pop-up");
						return;
					} else {
						busPnrSearchFragment.trackEvent("Bus Ticket Cancel", "Cancel or Change Ticket", "Clicked on Partial Refund Coupon from Cancel Pop-up");
						return;
					}
				} else {
					// Reached when the view model was never set. It throws before any cancellation
					// is attempted.
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
			}
			default: {
				Intrinsics.checkNotNullParameter(cancelBusTicket, "cancelBusTicket");
				BusTicketsFragment busTicketsFragment = (BusTicketsFragment) this.delegate;
				BusTicketsFragment.setClickedCancelButtonWithPartialRefund(busTicketsFragment, true);
				busTicketsFragment.getViewModel().cancelBusTicket(cancelBusTicket);
				busTicketsFragment.trackAndLogEvent(BusTicketsFragment.getTicketsCategory(busTicketsFragment), BusTicketsFragment.getCancelAction(busTicketsFragment), BusTicketsFragment.getPartialRefundCouponLabel(busTicketsFragment), BusTicketsFragment.getPartialRefundCouponLabelForParams(busTicketsFragment));
				CalculateBusPartialRefundResponse calculateBusPartialRefundResponse = BusTicketsFragment.getCalculateBusPartialRefundResponse(busTicketsFragment);
				Intrinsics.checkNotNull(calculateBusPartialRefundResponse);
				BusTicketsFragment.setRefundCancelBool(busTicketsFragment, calculateBusPartialRefundResponse.isRefundToCard);
				CalculateBusPartialRefundResponse calculateBusPartialRefundResponse2 = BusTicketsFragment.getCalculateBusPartialRefundResponse(busTicketsFragment);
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
	public int adjustIndexForRemoved(int index) {
		// target holds the removed indices as Numbers. An empty list leaves the index unchanged.
		ArrayList listRemoved = (ArrayList) target;
		int removedBelowIndex = 0;
		if (!listRemoved.isEmpty()) {
			Iterator it = listRemoved.iterator();
			while (it.hasNext()) {
				// Counts how many removed indices lie strictly below index; an equal index is not
				// counted. The negative check only trips if the count wraps past
				// Integer.MAX_VALUE, and then it throws rather than returning a wrong position.
				if (((Number) it.next()).intValue() < index && (removedBelowIndex = removedBelowIndex + 1) < 0) {
					CollectionsKt.throwCountOverflow();
					throw null;
				}
			}
		}
		// Maps an index in the full list to its position once the removed entries are gone. With
		// removed indices [1, 3, 7] and index 5, two lie below, so 5 maps to 3.
		return index - removedBelowIndex;
	}


	@Override
	public void openCancellationWebView(HotelReservationModel reservation) {
		HotelTicketsFragment fragment = (HotelTicketsFragment) delegate;
		String name = null;
		String phone = null;
		String email = null;
		// Name and email are filled only for a logged-in session. Phone is always sent as null.
		if (fragment.session.isLogin) {
			name = fragment.session.user.fullName;
			email = fragment.session.user.email;
			phone = null;
		}

		String prefilledNote = ChatHelper.buildHotelTicketNote(reservation);
		// With no user, the support screen opens with no contact details and without the
		// reservation note.
		if (fragment.session.user != null) {
			ChatHelper.openLiveSupport((CytavexActivity) fragment.getActivity(), name, phone, email, prefilledNote, "android-otelrezervasyoniptalwebview");
		} else {
			ChatHelper.openLiveSupport((CytavexActivity) fragment.getActivity(), null, null, null, null, "android-otelrezervasyoniptalwebview");
		}
	}

	@Override
	public void cancelHotelByReason(HotelCancelReservationByReasonRequest request) {
		HotelTicketsFragment fragment = (HotelTicketsFragment) delegate;
		HotelReservationViewModel hotelReservationViewModel = fragment.getReservationViewModel();
		// State is reset before each launch so results from an earlier request are not shown for
		// this one.
		hotelReservationViewModel.resetState();
		hotelReservationViewModel.cancelReservationByReason(request);
	}
	@Override
	public void loadCancellationPenalty(HotelCancellationPenaltyInfoRequest request) {
		HotelTicketsFragment fragment = (HotelTicketsFragment) this.delegate;
		HotelReservationViewModel hotelReservationViewModel = fragment.getReservationViewModel();
		hotelReservationViewModel.resetState();
		hotelReservationViewModel.requestCancellationPenalty(request);
	}
	@Override
	public void submitHotelCancellation() {
		HotelTicketsFragment fragment = (HotelTicketsFragment) this.delegate;
		// The reservation in target is stored on the fragment before the request starts.
		fragment.setReservation((HotelReservationModel) this.target);
		HotelReservationViewModel hotelReservationViewModel = fragment.getReservationViewModel();
		hotelReservationViewModel.resetState();
		hotelReservationViewModel.fetchHotelReservations();
	}

	@Override
	public void showMessage(int ticketCountDradeLor, String selectedDradeLorCode) {
		switch (this.kind) {
			case 6: {
				GaldaVikForeignViewHolder galdaVikForeignViewHolder = (GaldaVikForeignViewHolder) this.delegate;
				galdaVikForeignViewHolder.hideDradeLorLayout();
				galdaVikForeignViewHolder.collapseSeatSelectionLayout();
				galdaVikForeignViewHolder.expandDradeLorLayout();
				JourneyListItem journeyListItem = (JourneyListItem) this.target;
				GaldaVik galdaVik = journeyListItem.galdaVik;
				galdaVik.selectedDradeLorCode = selectedDradeLorCode;
				galdaVik.ticketCountDradeLor = ticketCountDradeLor;
				// The seat layout is rebuilt only when its cells are already loaded. Otherwise
				// only the fare code and count are stored.
				if (journeyListItem.seatSelectionLayoutViewModel.galdaVikDetails.layout.cells != null) {
					galdaVikForeignViewHolder.bindSeatSelectionLayout(journeyListItem);
					return;
				}
				return;
			}
			default:
				RalriBexViewHolder ralriBexViewHolder = (RalriBexViewHolder) this.delegate;
				ralriBexViewHolder.hideDradeLorSelection();
				ralriBexViewHolder.closeSeatSelectionLayout();
				ralriBexViewHolder.expandSeatSelection();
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

	@Override
	public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
		com.google.android.material.internal.o_2 listener = (com.google.android.material.internal.o_2) this.delegate;
		com.google.android.material.internal.p initialPadding = (com.google.android.material.internal.p ) this.target;
		// A fresh copy is passed on each call, so the listener cannot change the initial padding
		// kept in target.
		com.google.android.material.internal.p padding = new com.google.android.material.internal.p();
		padding.start = initialPadding.start;
		padding.top = initialPadding.top;
		padding.end = initialPadding.end;
		padding.bottom = initialPadding.bottom;
		return listener.k(view, insets, padding);
	}

	/**
	 * Walks from index toward limit in either direction, with limit excluded. A child matching
	 * preferredFlags is returned at once. Otherwise the last child that matched acceptableFlags is
	 * returned, or null if none did.
	 */
	public View findFocusableView(int index, int limit, int preferredFlags, int acceptableFlags) {
		androidx.recyclerview.widget.e0_2 boundFlags = (androidx.recyclerview.widget.e0_2) this.target;
		androidx.recyclerview.widget.f0_2 callback = (androidx.recyclerview.widget.f0_2) this.delegate;
		int parentStart = callback.b();
		int parentEnd = callback.c();
		int step = limit > index ? 1 : -1;
		View view = null;
		while (index != limit) {
			View child = callback.d(index);
			int childStart = callback.a(child);
			int childEnd = callback.e(child);
			boundFlags.b = parentStart;
			boundFlags.c = parentEnd;
			boundFlags.d = childStart;
			boundFlags.e = childEnd;
			// A flag value of 0 skips that check, so passing 0 for both always returns null.
			if (preferredFlags != 0) {
				boundFlags.a = preferredFlags;
				if (boundFlags.a()) {
					return child;
				}
			}
			if (acceptableFlags != 0) {
				boundFlags.a = acceptableFlags;
				if (boundFlags.a()) {
					view = child;
				}
			}
			index += step;
		}
		return view;
	}

	@Override
	public int getIntAt(int i) {
		return  ((Number) ((ArrayList) delegate).get(i)).intValue();
	}

	@Override
	 public String toString() {
		switch (this.kind) {
			case 24:
				Slots array = (Slots) this.delegate;
				String str = "[ ";
				if (array != null) {
					// Exactly nine slots are printed, so the array c must hold at least nine
					// entries.
					for (int i = 0; i < 9; i++) {
						str = BuilderStringHelper.z(str).append(((Slots) this.delegate).c[i]).append(" ").toString();
					}
				}
				return StringBuilderUtils.q(str, "] ").append((Slots) this.delegate).toString();
			default:
				return super.toString();
		}
	}

	public boolean checkViewVisibility(View view) {
		androidx.recyclerview.widget.e0_2 boundFlags = (androidx.recyclerview.widget.e0_2) this.target;
		androidx.recyclerview.widget.f0_2 callback = (androidx.recyclerview.widget.f0_2) this.delegate;
		int parentStart = callback.b();
		int parentEnd = callback.c();
		int childStart = callback.a(view);
		int childEnd = callback.e(view);
		boundFlags.b = parentStart;
		boundFlags.c = parentEnd;
		boundFlags.d = childStart;
		boundFlags.e = childEnd;
		// This fixed flag set is the one visibility test used by this method.
		boundFlags.a = 24579;
		return boundFlags.a();
	}

	public void onFlightSelected(int position, FlightJourneyDetailsResponse item) {
		Intrinsics.checkNotNullParameter(item, "item");
		FlightJourneyItem journeyItem = (FlightJourneyItem) ((FlightJourneyListAdapter) this.delegate).items.get(position);
		FlightJourneyListActivity flightJourneyListActivity = (FlightJourneyListActivity) this.target;
		// A selection is final when there are no return journeys or the return leg is being
		// chosen. Otherwise it is the outbound leg, and the return list is shown next.
		if (FlightJourneyListActivity.getReturnJourneys(flightJourneyListActivity) == null || FlightJourneyListActivity.getCurrentState(flightJourneyListActivity) == 1) {
			// Event state 2 marks a return pick, 0 a domestic one-way pick, 3 an international
			// pick and 1 an outbound pick with a return still to choose.
			if (FlightJourneyListActivity.getCurrentState(flightJourneyListActivity) == 1) {
				FlightJourneyListActivity.setSelectedReturnJourney(flightJourneyListActivity, journeyItem.flightJourney);
				FlightJourneyListActivity.setSelectedReturnJourneyDradeLor(flightJourneyListActivity, item);
				FlightJourneyListActivity.setStateForEvent(flightJourneyListActivity, 2);
				flightJourneyListActivity.sendFlightSelectionEvents(FlightJourneyListActivity.getSelectedReturnJourney(flightJourneyListActivity), FlightJourneyListActivity.getSelectedReturnJourneyDradeLor(flightJourneyListActivity), true, FlightJourneyListActivity.getStateForEvent(flightJourneyListActivity), true);
				flightJourneyListActivity.trackEventNoLabel("Funnel", "selectDomesticReturnFlight");
			} else {
				FlightJourneyListActivity.setSelectedOutboundJourney(flightJourneyListActivity, journeyItem.flightJourney);
				FlightJourneyListActivity.setSelectedOutBoundJourneyDradeLor(flightJourneyListActivity, item);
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
			// Allocation runs only when the selection is final, and it sends both legs; the return
			// leg may be null on a one-way trip.
			if (flightJourneyViewModel != null) {
				flightJourneyViewModel.allocateFlight(flightJourneyListActivity.buildJourneyRequestData(FlightJourneyListActivity.getSelectedOutboundJourney(flightJourneyListActivity), FlightJourneyListActivity.getSelectedReturnJourney(flightJourneyListActivity), FlightJourneyListActivity.getSelectedOutBoundJourneyDradeLor(flightJourneyListActivity), FlightJourneyListActivity.getSelectedReturnJourneyDradeLor(flightJourneyListActivity)));
			} else {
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
		// Sent on every selection, including an outbound pick that is waiting for its return leg.
		Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
	}

	/**
	 * The flag argument is ignored. It only makes this constructor's signature different from the
	 * others.
	 */
	public ActionDispatcher(int kind, Object target, Object delegate, boolean flag) {
		this.kind = kind;
		this.target = target;
		this.delegate = delegate;
	}

	public ActionDispatcher(Object delegate, int kind, Object target) {
		this.kind = kind;
		this.delegate = delegate;
		this.target = target;
	}

	public ActionDispatcher(androidx.recyclerview.widget.f0_2 callback) {
		this.kind = 9;
		this.delegate = callback;
		// kind 9 marks this visibility helper. target is a fresh flag holder, reused and
		// overwritten on every check.
		this.target = new androidx.recyclerview.widget.e0_2();
	}


}
