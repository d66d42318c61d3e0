/*
 * Runs the hotel reservation screens' requests and turns their answers into HotelEvent objects on
 * one shared event stream. Each request method shows the loading indicator and calls load with a
 * use-case request, a kind number and an error handler. load subscribes on an io thread, delivers
 * on the main thread and hands the answer to a HotelReservationCollector of that kind, which hides
 * the loading and posts the event. Screens collect getHotelTicketEvent and may call resetState
 * before a new request. The use cases are also exposed through getters and static accessors, next
 * to a state slot and favoriteUiState that are set from outside load.
 */
package app.hotel.remote;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;

import base.BaseViewModel;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.favorites.HotelInvoiceUseCase;
import app.hotel.usecases.HotelCancellationAllUseCase;
import app.hotel.usecases.HotelCancellationPenaltyUseCase;
import app.hotel.usecases.HotelCancellationReasonsUseCase;
import app.hotel.usecases.HotelCancelReservationUseCase;
import app.hotel.usecases.HotelReservationDetailUseCase;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.model.SearchHotelReservationDetailRequest;
import com.cytavex.androidside.domain.model.HotelCancellationReasonsRequest;
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoRequest;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonRequest;
import com.cytavex.androidside.domain.model.accounting.GetHotelInvoiceRequest;



public final class HotelReservationViewModel extends BaseViewModel {
    private final HotelCancellationReasonsUseCase hotelCancellationReasonsUseCase;
    private final HotelCancellationPenaltyUseCase hotelCancellationPenaltyInfoUseCase;
    private final HotelCancelReservationUseCase hotelCancelReservationByReasonUseCase;
    private final HotelCancellationAllUseCase hotelOrderUseCase;
    private final HotelReservationDetailUseCase hotelReservationUseCase;
    private final HotelInvoiceUseCase getHotelInvoiceUseCase;
    /**
     * Written by postEvent and by callers of get_hotelTicketEvent; screens get only the read-only
     * view.
     */
    private final MutableSharedFlow _hotelTicketEvent;

    public HotelReservationViewModel(CytavexApplication application, HotelCancellationReasonsUseCase hotelCancellationReasonsUseCase, HotelCancellationPenaltyUseCase hotelCancellationPenaltyUseCase, HotelCancelReservationUseCase hotelCancelReservationUseCase, HotelCancellationAllUseCase hotelCancellationAllUseCase, HotelReservationDetailUseCase hotelReservationDetailUseCase, HotelInvoiceUseCase hotelInvoiceUseCase) {
        // application goes to BaseViewModel without a null check here. The six use cases are
        // checked, with messages naming the fields they are stored in.
        super(application);
        Intrinsics.checkNotNullParameter(hotelCancellationReasonsUseCase, "hotelCancellationReasonsUseCase");
        Intrinsics.checkNotNullParameter(hotelCancellationPenaltyUseCase, "hotelCancellationPenaltyInfoUseCase");
        Intrinsics.checkNotNullParameter(hotelCancelReservationUseCase, "hotelCancelReservationByReasonUseCase");
        Intrinsics.checkNotNullParameter(hotelCancellationAllUseCase, "hotelOrderUseCase");
        Intrinsics.checkNotNullParameter(hotelReservationDetailUseCase, "hotelReservationUseCase");
        Intrinsics.checkNotNullParameter(hotelInvoiceUseCase, "getHotelInvoiceUseCase");
        this.hotelCancellationReasonsUseCase = hotelCancellationReasonsUseCase;
        this.hotelCancellationPenaltyInfoUseCase = hotelCancellationPenaltyUseCase;
        this.hotelCancelReservationByReasonUseCase = hotelCancelReservationUseCase;
        this.hotelOrderUseCase = hotelCancellationAllUseCase;
        this.hotelReservationUseCase = hotelReservationDetailUseCase;
        this.getHotelInvoiceUseCase = hotelInvoiceUseCase;
        // Event stream fed by postEvent. The latest event is replayed to a screen that starts
        // collecting after it was posted; resetState drops it.
        this._hotelTicketEvent = SharedFlowKt.MutableSharedFlow(1, 16, BufferOverflow.DROP_OLDEST);
    }

    /**
     * Static accessors, each returning one private field as is, including the writable event
     * stream.
     */
    public static final HotelInvoiceUseCase access$getGetHotelInvoiceUseCase$p(HotelReservationViewModel viewModel) {
        return viewModel.getHotelInvoiceUseCase;
    }

    public static final HotelCancelReservationUseCase access$getHotelCancelReservationByReasonUseCase$p(HotelReservationViewModel viewModel) {
        return viewModel.hotelCancelReservationByReasonUseCase;
    }

    public static final HotelCancellationPenaltyUseCase access$getHotelCancellationPenaltyInfoUseCase$p(HotelReservationViewModel viewModel) {
        return viewModel.hotelCancellationPenaltyInfoUseCase;
    }

    public static final HotelCancellationReasonsUseCase access$getHotelCancellationReasonsUseCase$p(HotelReservationViewModel viewModel) {
        return viewModel.hotelCancellationReasonsUseCase;
    }

    public static final HotelCancellationAllUseCase access$getHotelOrderUseCase$p(HotelReservationViewModel viewModel) {
        return viewModel.hotelOrderUseCase;
    }

    public static final HotelReservationDetailUseCase access$getHotelReservationUseCase$p(HotelReservationViewModel viewModel) {
        return viewModel.hotelReservationUseCase;
    }

    public static final MutableSharedFlow access$get_hotelTicketEvent$p(HotelReservationViewModel viewModel) {
        return viewModel._hotelTicketEvent;
    }

    /**
     * asSharedFlow wraps the stream so collectors cannot emit into it; the wrapper still replays
     * the same latest event.
     */
    public final SharedFlow<HotelEvent> getHotelTicketEvent() {
        MutableSharedFlow hotelTicketEvent = _hotelTicketEvent;
        return FlowKt.asSharedFlow(hotelTicketEvent);
    }

    /** Drops the last posted event, so a new request's screen does not show an earlier result. */
    public final void resetState() {
        // Collectors already subscribed still receive events they had buffered; only later
        // subscribers miss the dropped one.
        _hotelTicketEvent.resetReplayCache();
    }

    public final void postEvent(HotelEvent hotelEvent) {
        // tryEmit does not suspend, so postEvent can run inside load's main-thread callbacks. Its
        // boolean result is ignored.
        _hotelTicketEvent.tryEmit(hotelEvent);
    }

    public final void searchReservation(String email, String reservationCode) {
        // Both arguments must be non-null. If either is empty, the empty-field alert is posted
        // with no request and no loading indicator.
        if (email.length() == 0 || reservationCode.length() == 0) {
            String emptyError = FlightTextUtils.getLocalizedHtml("hotel_pnr_search_empty_layer_error_text");
            Intrinsics.checkNotNullExpressionValue(emptyError, "getString(...)");
            postEvent(new ShowAlertWithMessage(PartyRole.CLIENT, MessageStyle.ERROR, emptyError));
            return;
        }
        SearchHotelReservationDetailRequest searchHotelReservationDetailRequest = new SearchHotelReservationDetailRequest();
        searchHotelReservationDetailRequest.reservationCode = reservationCode;
        // A digits-only input is treated as a phone number, anything else as an e-mail
        if (!TextUtils.isEmpty(email) ? TextUtils.isDigitsOnly(email) : false) {
            String phone = FormatUtils.normalizePhone(email);
            Intrinsics.checkNotNullExpressionValue(phone, "getProperPhoneInput(...)");
            try {
                // If the normalized value does not parse as a long, for example because it exceeds
                // Long.MAX_VALUE, the general alert is posted and no request is sent.
                searchHotelReservationDetailRequest.phone = Long.parseLong(phone);
            } catch (NumberFormatException e) {
                postEvent(new ShowAlertWithMessage(PartyRole.CLIENT, MessageStyle.ERROR, FlightTextUtils.getLocalizedHtml("hotel_pnr_search_general_error")));
                return;
            }
        } else {
            searchHotelReservationDetailRequest.email = email;
        }
        // Search failures post this fixed general alert instead of going to handleError.
        String generalError = FlightTextUtils.getLocalizedHtml("hotel_pnr_search_general_error");
        Intrinsics.checkNotNullExpressionValue(generalError, "getString(...)");
        ShowAlertWithMessage showAlertWithMessage = new ShowAlertWithMessage(PartyRole.CLIENT, MessageStyle.ERROR, generalError);
        showLoading();
        // Kind 4 makes the collector post a HotelReservationState, or nothing for a null
        // reservation.
        load(hotelReservationUseCase.reservationDetail(searchHotelReservationDetailRequest), 4, error -> postEvent(showAlertWithMessage));
    }

    /** The signed-in user's hotel reservations (Hotel/GetHotelReservationsWithDetailByUser). */
    public final void fetchHotelReservations() {
        showLoading();
        // A failed load still shows the list screen, with one empty reservation.
        load(hotelOrderUseCase.fetchAll(""), 5, error -> new HotelTicketsLoader(this, null, 0).invokeSuspend(Unit.INSTANCE));
    }

    /** Loads the reservations again, e.g. after one was cancelled. */
    public final void refreshOrder() {
        // Same request and effects as fetchHotelReservations; earlier events are not cleared
        // first.
        fetchHotelReservations();
    }

    public final void fetchCancellationReasons() {
        showLoading();
        // Kind 2. Failures go to the inherited handleError after load has already hidden the
        // loading.
        load(hotelCancellationReasonsUseCase.cancellationReasons(new HotelCancellationReasonsRequest()), 2, this::handleError);
    }

    public final void requestCancellationPenalty(HotelCancellationPenaltyInfoRequest request) {
        showLoading();
        // Kind 1 posts HotelCancellationPenaltyState; failures go to handleError.
        load(hotelCancellationPenaltyInfoUseCase.cancellationPenaltyInfo(request), 1, this::handleError);
    }

    public final void cancelReservationByReason(HotelCancelReservationByReasonRequest request) {
        showLoading();
        // Kind 0 posts HotelCancelReasonByReasonState; failures go to handleError.
        load(hotelCancelReservationByReasonUseCase.cancelReservation(request), 0, this::handleError);
    }

    public final void fetchHotelInvoice(GetHotelInvoiceRequest request) {
        showLoading();
        // Kind 3 posts HotelInvoiceState only when the answer is not null.
        load(getHotelInvoiceUseCase.getInvoice(request), 3, this::handleError);
    }

    /** The invoice of a past reservation, as the reservation row's download asks for it. */
    public final void getHotelInvoiceUrl(GetHotelInvoiceRequest request) {
        // Same request as fetchHotelInvoice, so the answer arrives as the same HotelInvoiceState
        // event.
        fetchHotelInvoice(request);
    }

    /**
     * Runs a request off the main thread and hands its answer to HotelReservationCollector, whose
     * kind turns it into the screen's event; a failure hides the loading and goes to onError.
     */
    private void load(Single request, int kind, Consumer<Throwable> onError) {
        // A new collector per call, holding only the kind and this view model.
        HotelReservationCollector collector = new HotelReservationCollector(this, kind);
        // subscribeOn runs the use-case request on an io thread, and observeOn brings both
        // callbacks to the main thread where hideLoading and postEvent run. The Disposable is
        // added to the inherited disposables.
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> collector.emit(result, null), error -> {
                    // On success the collector hides the loading itself. On failure it is hidden
                    // here, before onError runs.
                    hideLoading();
                    onError.accept((Throwable) error);
                }));
    }

    // What the coroutine calls of this package (EmptyQueryCall, HotelInvoiceCall ...) use.
    /** The last result a coroutine call set (a Resource, HotelInvoiceState.Success ...). */
    private Object state;

    /**
     * Plain field without synchronization; it returns whatever the last setState stored, or null
     * until then.
     */
    public final Object getState() {
        return state;
    }

    public final void setState(Object state) {
        this.state = state;
    }

    /** The coroutine calls' name for hideLoading. */
    public final void hideL() {
        hideLoading();
    }

    public final HotelCancellationAllUseCase getHotelOrderUseCase() {
        return hotelOrderUseCase;
    }

    public final HotelCancellationPenaltyUseCase getHotelCancellationPenaltyInfoUseCase() {
        return hotelCancellationPenaltyInfoUseCase;
    }

    public final HotelInvoiceUseCase getHotelInvoiceUseCase() {
        return getHotelInvoiceUseCase;
    }

    public final HotelCancellationReasonsUseCase getHotelCancellationReasonsUseCase() {
        return hotelCancellationReasonsUseCase;
    }

    public final HotelCancelReservationUseCase getHotelCancelReservationByReasonUseCase() {
        return hotelCancelReservationByReasonUseCase;
    }

    public final HotelReservationDetailUseCase getHotelReservationUseCase() {
        return hotelReservationUseCase;
    }

    /** The reservation search's result as HotelReservationDetailCall sets it (a Resource; null before). */
    private final MutableStateFlow<Resource<?>> favoriteUiState = StateFlowKt.MutableStateFlow(null);

    public final MutableStateFlow<Resource<?>> getFavoriteUiState() {
        return favoriteUiState;
    }

    /** The event stream itself, for calls that suspend until it takes an event. */
    public final MutableSharedFlow<HotelEvent> get_hotelTicketEvent() {
        // Unlike getHotelTicketEvent, this returns the writable stream itself, so callers can emit
        // into it directly.
        return _hotelTicketEvent;
    }
}
