/*
 * Base for view-binding fragments that wires host services in at attach time and gates setup on
 * session state. onCreate runs setupOnCreate and onActivityCreated runs loadData only on a fresh
 * start, or when a restored session still has both a session ID and a device ID. onCreateView
 * inflates the subclass binding and, when the layout has a toolbar view, installs it as the host's
 * action bar. Subscriptions registered through addDisposable live until onDestroyView, which
 * clears them together with the binding. setLoading and setButtonsEnabled push state into
 * host-specific signals chosen by the host's concrete type.
 */
package app.insurance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import io.reactivex.Observable;
import app.error.alert.ErrorMessageFactory;
import analytics.AnalyticsTracker;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import app.loading.HotelSearchApi;
import app.localstorage.SharedPrefsStorage;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
/**
 * Base fragment that takes its session, Gson, storage, search handler and analytics from the
 * hosting activity in onAttach and forwards every HotelSearchApi and AnalyticsTracker call to
 * them. The host must be an CytavexActivity that also implements HotelSearchApi, or attaching
 * throws ClassCastException.
 */
public abstract class BaseMvpFragment<V extends ViewBinding> extends Fragment implements HotelSearchApi, AnalyticsTracker {
    public CytavexSession session;
    public V binding;
    /**
     * Copied from the host in onAttach, as are gson and localStorage; all of them are null before
     * the fragment is attached.
     */
    public ErrorMessageFactory errorMessageFactory;
    public Gson gson;
    public SharedPrefsStorage localStorage;
    /**
     * The host itself, cast to HotelSearchApi; every show and search method below delegates to it.
     */
    private HotelSearchApi presenterHandler;
    private AnalyticsTracker analyticsInterface;
    /**
     * Holds the subscriptions added through addDisposable. onDestroyView clears it rather than
     * disposing it for good, so the same container can take new subscriptions when the view is
     * recreated.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Called from onActivityCreated, after onCreateView, so subclasses may use binding; it is
     * skipped on a restore whose session lacks either ID.
     */
    public abstract void loadData();

    /**
     * The result is cast to V in onCreateView, so it must be an instance of the fragment's own
     * binding type.
     */
    public abstract ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * Hook run from onCreate under the same session check as loadData; the binding does not exist
     * yet at that point.
     */
    public void setupOnCreate() {

    }

    /**
     * Register subscriptions tied to the view here so that they end when onDestroyView clears
     * them.
     */
    public final void addDisposable(@NonNull Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Any host other than PelvoVelActivity or ObdeVikActivity is cast to
     * ZalmeFenActivity, so another host throws ClassCastException.
     */
    public void setLoading(boolean isLoading) {
        // The PelvoVelActivity check comes first, so such hosts return before any cast is tried.
        if (requireActivity() instanceof PelvoVelActivity) {
            return;
        }
        if (requireActivity() instanceof ObdeVikActivity) {
            ((ObdeVikActivity) requireActivity()).getMasterPassCheckBoxSignal().onNext(isLoading);
        } else {
            ((ZalmeFenActivity) requireActivity()).getMasterPassCheckBoxSignal().onNext(isLoading);
        }
    }

    /**
     * ObdeVikActivity hosts get the value on both the upsell and the VIP support signals, and
     * PelvoVelActivity hosts get nothing. Any other host is cast to ZalmeFenActivity, which throws
     * ClassCastException for other types.
     */
    public void setButtonsEnabled(boolean isEnabled) {
        if (requireActivity() instanceof ObdeVikActivity) {
            ((ObdeVikActivity) requireActivity()).getUpsellVisibilitySignal().onNext(isEnabled);
            ((ObdeVikActivity) requireActivity()).getVipSupportVisibilitySignal().onNext(isEnabled);
        } else if (requireActivity() instanceof PelvoVelActivity) {
            return;
        } else {
            ((ZalmeFenActivity) requireActivity()).getUpsellVisibilitySignal().onNext(isEnabled);
            ((ZalmeFenActivity) requireActivity()).getVipSupportVisibilitySignal().onNext(isEnabled);
        }
    }

    @Override
    public final Observable showOkAlert(CharSequence term) {
        // Returns the host's Observable as is; the fragment adds no scheduling or subscription of
        // its own.
        return presenterHandler.showOkAlert(term);
    }

    @Override
    public final void trackScreen(String screenName) {
        analyticsInterface.trackScreen(screenName);
    }

    @Override
    public final void trackEvent(String category, String action, String label) {
        analyticsInterface.trackEvent(category, action, label);
    }

    @Override
    public final Observable showAlert(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton, CharSequence actionButton) {
        return presenterHandler.showAlert(message, messageStyle, partyRole, title, basicButton, actionButton);
    }

    @Override
    public final void clearSearch() {
        presenterHandler.clearSearch();
    }

    @Override
    public void onRefresh() {
        presenterHandler.onRefresh();
    }

    @Override
    public final Observable showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole) {
        return presenterHandler.showMessage(message, messageStyle, partyRole);
    }

    @Override
    public final Observable showPlainMessage(CharSequence query) {
        return presenterHandler.showPlainMessage(query);
    }

    @Override
    public final void trackEventNoLabel(String category, String action) {
        analyticsInterface.trackEventNoLabel(category, action);
    }

    @Override
    public final Observable showAlert(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton, CharSequence actionButton, int iconResId, boolean cancelable) {
        return presenterHandler.showAlert(message, messageStyle, partyRole, title, basicButton, actionButton, iconResId, cancelable);
    }

    @Override
    public final Observable showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title) {
        return presenterHandler.showMessage(message, messageStyle, partyRole, title);
    }

    @Override
    public final void trackFirebaseEvent(String key, Bundle bundle) {
        analyticsInterface.trackFirebaseEvent(key, bundle);
    }

    @Override
    public final void trackTicketQuantityChanged(long price) {
        analyticsInterface.trackTicketQuantityChanged(price);
    }

    @Override
    public final void trackMasterPassConnect(long ticketPrice, String productType, String productName, String productId) {
        analyticsInterface.trackMasterPassConnect(ticketPrice, "MasterPass", "Connect MasterPass", "MasterPass User has pre-added cards");
    }

    @Override
    public final Observable showDialog(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton) {
        return presenterHandler.showDialog(message, messageStyle, partyRole, title, basicButton);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Always loads on a fresh start. On a restore both IDs must be non-empty, so a restored
        // session with an empty sessionID skips loadData entirely.
        if (savedInstanceState == null || (!FlightTextUtils.isNullOrEmpty(session.sessionID) && !FlightTextUtils.isNullOrEmpty(session.deviceID))) {
            loadData();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both casts fail with ClassCastException if the host is not an CytavexActivity
        // implementing HotelSearchApi.
        final CytavexActivity activity = (CytavexActivity) context;
        this.session = activity.session;
        this.presenterHandler = (HotelSearchApi) context;
        this.errorMessageFactory = activity.errorMessageFactory;
        this.gson = activity.gson;
        this.localStorage = activity.localStorage;
        this.analyticsInterface = activity;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same gate as in onActivityCreated; session is already set here because onAttach runs
        // before onCreate.
        if (savedInstanceState == null || (!FlightTextUtils.isNullOrEmpty(session.sessionID) && !FlightTextUtils.isNullOrEmpty(session.deviceID))) {
            setupOnCreate();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unchecked cast of whatever createBinding returned.
        binding = (V) createBinding(inflater, container);
        // Looks for a view with the toolbar id anywhere in the inflated layout; layouts without
        // one leave the host's current action bar in place.
        final CytavexToolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        if (toolbar != null) {
            ((CytavexActivity) requireActivity()).setSupportActionBar(toolbar);
        }
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        // Clears after the binding is dropped. RxJava's clear disposes the current subscriptions
        // but leaves the container usable for the next view.
        this.disposables.clear();
    }

    /** Shows a titled information message through the host activity's alert presenter. */
    public void showInfoDialog(String message, app.common.model.MessageStyle messageStyle,
            app.common.model.PartyRole partyRole, String title) {
        ((app.loading.AlertPresenterImpl) ((com.cytavex.androidside.presentation.activity.CytavexActivity) requireActivity()).alertPresenter)
                .showMessage(message, messageStyle, partyRole, title);
    }
}
