/*
 * Serves as one object for many callback interfaces. Each callback method forwards to a handler
 * chosen by kind, passing the receiver and argument fixed at construction together with the
 * callback's own parameters. Most methods with a switch send every unlisted kind to their default
 * branch, which casts receiver and argument to that branch's types. Methods without a switch
 * ignore kind altogether. The casts are the only link between a kind and its types, so the creator
 * and the kind must agree.
 */
package app.hotel;

import android.content.Intent;

import app.ui.adapter.OnItemClickListener;
import app.ui.adapters.SimpleAdapter;
import app.error.alert.AlertContent;
import ui.ValueConsumer;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardRequest;
import com.cytavex.androidside.domain.model.MasterpassGetCardsRequest;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientRequest;
import com.cytavex.androidside.domain.model.MasterpassPurchaseRequest;
import com.cytavex.androidside.domain.model.MasterpassResendOtpRequest;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionRequest;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;
import com.cytavex.androidside.presentation.screen.shared.LoginListener;
import app.common.model.PostPaymentAction;
import androidx.core.util.Pair;
import app.dateoption.adapter.FlightJourneyListAdapter;
import app.dialog.BaseFragment;
import app.dialog.OnDateSelectedListener;
import event.EventMessage;
import app.favorites.FavoriteListManager;
import app.journey.model.JourneyListItem;
import app.journeylist.holder.GaldaVikForeignViewHolder;
import app.journeylist.holder.RalriBexViewHolder;
import listitem.SimpleItemDelegate;
import app.localstorage.SharedPrefsStorage;
import app.location.data.LocationRepository;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import masterpass.api.MasterpassApiHelper;
import app.seat.ui.DatePickerFragment;
import app.seat.ui.ReadyCallback;
import app.seat.ui.ResultListener;
import app.seat.ui.SeatRangeListener;
import app.startup.StartupViewModel;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;
import java.net.URISyntaxException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 여러 콜백 인터페이스를 하나로 묶은 디스패처
 * kind 값에 따라 호출할 대상을 고른다.
 */
public final class CallbackDispatcher implements io.reactivex.functions.Function, ResultListener, OnDateSelectedListener, GoogleMap.OnMarkerClickListener, ValueConsumer, OnItemClickListener, LoginListener, FlowableOnSubscribe, SingleOnSubscribe, ReadyCallback, SeatRangeListener, com.annimon.stream.function.Predicate {
    // (EmitterAction, ResultCallback, FileCallback, ActionCallback, TabSelectionListener, ValueCallback: library interfaces, with
    // their methods in LibraryCallbackDispatcherCases; the emitters are RxJava's, the marker click the Maps SDK's)

    public final int kind;
    /**
     * Object the chosen handler acts on; its required type depends on kind and on which callback
     * fires.
     */
    public final Object receiver;
    /**
     * Extra captured value handed to the handler, such as a request model, list item or alert
     * content; it is cast per kind, like receiver.
     */
    public final Object argument;

    /**
     * Argument order is receiver, kind, argument, which differs from the field order. Nothing is
     * checked here, so a mismatch shows only when a callback runs.
     */
    public CallbackDispatcher(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void onReady() {
        // Kind 20 calls GaldaVikForeignViewHolder.resetSeatSelection; every other kind calls
        // RalriBexViewHolder.collapseSeatSelection. Both get the JourneyListItem held in argument.
        switch (kind) {
            case 20:
                GaldaVikForeignViewHolder.resetSeatSelection((GaldaVikForeignViewHolder) receiver, (JourneyListItem) argument);
                break;
            default:
                RalriBexViewHolder.collapseSeatSelection((RalriBexViewHolder) receiver, (JourneyListItem) argument);
                break;
        }
    }

    @Override
    public void accept(Object value) {
        // Kind 4 passes the EventMessage to the session object in receiver, together with its
        // SharedPrefsStorage. Every other kind treats value as an Integer from an alert and acts
        // on the alert's PostPaymentAction.
        switch (kind) {
            case 4: {
                EventMessage event = (EventMessage) value;
                CytavexSession.onUserChanged((CytavexSession) receiver, (SharedPrefsStorage) argument, event);
                break;
            }
            default:
                BaseFragment baseFragment = (BaseFragment) receiver;
                AlertContent alertContent = (AlertContent) argument;
                Integer result = (Integer) value;
                // These three checks fail fast when the fragment, the content or the value is
                // null; beyond this check the Integer is unused, and only its arrival matters.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertContent, "$content");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                PostPaymentAction postPaymentAction = alertContent.action;
                // Only GO_TO_MAIN_PAGE and NAVIGATE_BACK have an effect; any other action leaves
                // the screen as it is.
                if (postPaymentAction == PostPaymentAction.GO_TO_MAIN_PAGE) {
                    Intent intent = new Intent(baseFragment.getActivity(), MainActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP an existing main screen is
                    // reused and activities above it are removed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The session's login and settings click flags are cleared before leaving, so
                    // the main screen starts with both false.
                    baseFragment.session.isLoginClick = false;
                    baseFragment.session.isClickedSettings = false;
                    baseFragment.startActivity(intent);
                    // Finishing the current activity after startActivity removes it from the back
                    // stack.
                    baseFragment.getActivity().finish();
                } else if (postPaymentAction == PostPaymentAction.NAVIGATE_BACK) {
                    baseFragment.getActivity().onBackPressed();
                }
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        Object result;
        // Kind 23 passes a Boolean from the stream to StartupViewModel.loadLocations. Any other
        // kind passes a List to LocationRepository.getLocationsOrFallback. Both get the
        // LocationRequestData in argument, and the handler's return value becomes the function's
        // output.
        switch (kind) {
            case 23:
                result = StartupViewModel.loadLocations((StartupViewModel) receiver, (LocationRequestData) argument, (Boolean) value);
                break;
            default:
                result = LocationRepository.getLocationsOrFallback((LocationRepository) receiver, (LocationRequestData) argument, (java.util.List) value);
                break;
        }
        return result;
    }

    @Override
    public void onResult(Pair result) {
        // Ignores kind: the picked date Pair goes to HotelFavoriteFragment.applyDateRange with the
        // DatePickerFragment held in argument.
        HotelFavoriteFragment.applyDateRange((HotelFavoriteFragment) receiver, (DatePickerFragment) argument, result);
    }



    @Override
    public void onLoginSuccess() {
        // Ignores kind; after login the Passenger in argument is handed to
        // GalriBexActivity.selectPassengerForSaving.
        GalriBexActivity.selectPassengerForSaving((GalriBexActivity) receiver, (Passenger) argument);
    }


    @Override
    public void subscribe(FlowableEmitter emitter) throws IOException, URISyntaxException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Kinds 6 to 11 pick the MasterpassApiHelper call that matches the request type held in
        // argument. Any other kind is taken as a resend-OTP request. The helper receives the
        // emitter and emits the results or errors itself. The declared checked exceptions
        // propagate out of subscribe.
        switch (kind) {
            case 6:
                MasterpassApiHelper.linkCardToClient((MasterpassApiHelper) receiver, (MasterpassLinkCardToClientRequest) argument, emitter);
                break;
            case 7:
                MasterpassApiHelper.deleteCard((MasterpassApiHelper) receiver, (MasterpassDeleteCardRequest) argument, emitter);
                break;
            case 8:
                MasterpassApiHelper.getCards((MasterpassApiHelper) receiver, (MasterpassGetCardsRequest) argument, emitter);
                break;
            case 9:
                MasterpassApiHelper.updateUser((MasterpassApiHelper) receiver, (MasterpassUpdateUserRequest) argument, emitter);
                break;
            case 10:
                MasterpassApiHelper.purchase((MasterpassApiHelper) receiver, (MasterpassPurchaseRequest) argument, emitter);
                break;
            case 11:
                MasterpassApiHelper.validateTransaction((MasterpassApiHelper) receiver, (MasterpassValidateTransactionRequest) argument, emitter);
                break;
            default:
                MasterpassApiHelper.resendOtp((MasterpassApiHelper) receiver, (MasterpassResendOtpRequest) argument, emitter);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Kind 15 hands the ListBannerResponseModel and position to
        // GalriBexActivity.onHotelBannerClick. Kind 27 passes a journey click from
        // FlightJourneyListAdapter. Every other kind passes a quick-filter click from
        // QuickFilterListAdapter. In each case position is forwarded unchanged.
        switch (kind) {
            case 15: {
                GalriBexActivity activity = (GalriBexActivity) receiver;
                ListBannerResponseModel model = (ListBannerResponseModel) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onHotelBannerClick(model, position);
                break;
            }
            case 27:
                FlightJourneyListActivity.onFlightJourneyClicked((FlightJourneyListAdapter) receiver, (FlightJourneyListActivity) argument, position);
                break;
            default:
                FlightJourneyListActivity.onQuickFilterClicked((app.flight.filter.QuickFilterListAdapter) receiver, (FlightJourneyListActivity) argument, position);
                break;
        }
    }


    @Override
    public void onRangeChanged(int position, int index) {
        // Ignores kind. Both range values are forwarded with the Ref.ObjectRef held in argument, a
        // mutable holder the view holder can read or replace.
        GaldaVikForeignViewHolder.onDradeLorSelected((GaldaVikForeignViewHolder) receiver, (Ref.ObjectRef) argument, position, index);
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        // Ignores kind; the picked year, month and day go with the Calendar in argument to
        // HotelPassengerFormFragment.onBirthDateSet.
        HotelPassengerFormFragment.onBirthDateSet((HotelPassengerFormFragment) receiver, (Calendar) argument, year, month, dayOfMonth);
    }

    @Override
    public boolean test(Object value) {
        // Matches a currency rate whose from equals the string in receiver and whose to equals the
        // string in argument. For example, receiver "USD" and argument "EUR" accept only a model
        // with from USD and to EUR. A null receiver or argument never matches, while a null from
        // or to throws.
        return ((CurrencyResponseModel) value).from.equals((String) receiver) && ((CurrencyResponseModel) value).to.equals((String) argument);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        ((HotelMapFragment) receiver).showHotelCard((Marker) argument);
        // Returning false also lets the map run its default marker handling, which centres the
        // camera and opens the info window. The card is built from the marker held in argument,
        // not from the one passed in.
        return false;
    }

    // Kind 3: the favourite lists sync (FavoriteListManager builds a Single with it).
    @Override
    public void subscribe(SingleEmitter emitter) {
        // Any kind other than 3 returns without touching the emitter.
        switch (kind) {
            case 3:
                FavoriteListManager.launchSync((FavoriteListManager) receiver, (List) argument, emitter);
                break;
        }
    }
}
