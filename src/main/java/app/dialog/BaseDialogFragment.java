/*
 * Base for dialog fragments that build their view from a subclass binding and get all their
 * services from the host activity, which onAttach stores. The hooks run in this order: onCreated
 * from onCreate, createBinding from onCreateView, then onViewReady from onActivityCreated. A
 * fragment restored from saved state runs the setup hooks only if the session still has both ids.
 * On dismiss, listeners are told and the collected subscriptions are disposed.
 */
package app.dialog;

import android.view.Gravity;
import app.currency2.LocalizationHelper;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.cytavex.androidside.R;
import com.google.gson.Gson;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsTracker;
import analytics.ResultCallback;

import app.loading.HotelSearchApi;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import androidx.viewbinding.ViewBinding;

import app.error.alert.ErrorMessageFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

/**
 * Dialog fragment base that delegates search and analytics calls to the hosting CytavexActivity and
 * delivers result data on dismiss.
 */
public abstract class BaseDialogFragment<V extends ViewBinding> extends DialogFragment implements HotelSearchApi, AnalyticsTracker {

    private DismissListener dismissListener;
    /**
     * Holds the subscriptions added through addDisposable until onDismiss clears them; clearing
     * disposes each one and leaves the container usable again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Read in onCreate to pick the theme and in onStart to size the window, so setFullScreen must
     * be called before the fragment is created.
     */
    private boolean isFullScreen;
    private boolean isScreenTop;

    private AnalyticsTracker analyticsInterface;
    private ErrorMessageFactory errorMessageFactory;
    private Gson gson;

    /**
     * The host activity cast to HotelSearchApi; every alert, message and search method below
     * forwards to it.
     */
    private HotelSearchApi presenterHandler;
    private ResultCallback resultDataListener;
    /**
     * Created on the first putResultData and passed to the result listener as it is, so it may be
     * null.
     */
    private Map<String, Object> resultData;

    public V binding;
    public CytavexSession session;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void onViewReady();

    @Override // AnalyticsTracker
    public final void trackEvent(String category, String action, String label) {
        // analyticsInterface is only set in onAttach, so calling any tracking method before attach
        // throws NullPointerException.
        this.analyticsInterface.trackEvent(category, action, label);
    }

    @Override // AnalyticsTracker
    public final void trackEventNoLabel(String category, String action) {
        this.analyticsInterface.trackEventNoLabel(category, action);
    }

    @Override // AnalyticsTracker
    public final void trackFirebaseEvent(String category, Bundle bundle) {
        this.analyticsInterface.trackFirebaseEvent(category, bundle);
    }

    @Override // AnalyticsTracker
    public final void trackScreen(String screenName) {
        this.analyticsInterface.trackScreen(screenName);
    }

    @Override // AnalyticsTracker
    public final void trackTicketQuantityChanged(long count) {
        this.analyticsInterface.trackTicketQuantityChanged(count);
    }

    @Override // AnalyticsTracker
    public final void trackMasterPassConnect(long cardCount, String category, String action, String label) {
        // The passed labels are ignored; fixed MasterPass labels are always sent
        this.analyticsInterface.trackMasterPassConnect(cardCount, "MasterPass", "Connect MasterPass", "MasterPass User has pre-added cards");
    }

    /**
     * Parses json with the activity's Gson into classOfT; the caller must cast the Object that is
     * returned.
     */
    public final Object fromJson(Class classOfT, String json) {
        return this.gson.fromJson(json, classOfT);
    }

    @Override
    public final void dismiss() {
        // The binding is cleared after the platform dismiss, so views must not be used after this
        // call.
        super.dismiss();
        this.binding = null;
    }

    /**
     * Empty hook run at the end of onCreate; it is skipped for a restored fragment whose session
     * lacks an id.
     */
    public void onCreated() {
    }

    @Override // HotelSearchApi
    public final Observable<Integer> showAlert(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton, CharSequence actionButton) {
        // These display methods return the host's observable unchanged and do not track it, so
        // pass the subscription to addDisposable if it should end on dismiss.
        return this.presenterHandler.showAlert(message, messageStyle, partyRole, title, basicButton, actionButton);
    }

    @Override // HotelSearchApi
    public final Observable<Integer> showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole) {
        return this.presenterHandler.showMessage(message, messageStyle, partyRole);
    }

    @Override // HotelSearchApi
    public final Observable<Integer> showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title) {
        return this.presenterHandler.showMessage(message, messageStyle, partyRole, title);
    }

    @Override // HotelSearchApi
    public final Observable<Integer> showDialog(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton) {
        return this.presenterHandler.showDialog(message, messageStyle, partyRole, title, basicButton);
    }

    @Override // HotelSearchApi
    public final Observable<Integer> showAlert(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton, CharSequence actionButton, int iconResId, boolean cancelable) {
        return this.presenterHandler.showAlert(message, messageStyle, partyRole, title, basicButton, actionButton, iconResId, cancelable);
    }

    @Override // HotelSearchApi
    public final void clearSearch() {
        this.presenterHandler.clearSearch();
    }

    @Override // HotelSearchApi
    public void onRefresh() {
        // Not final, unlike the other forwarders, so subclasses may override refresh handling.
        this.presenterHandler.onRefresh();
    }

    @Override
    public final Observable<Integer> showPlainMessage(CharSequence text) {
        return this.presenterHandler.showPlainMessage(text);
    }

    @Override
    public final Observable<Integer> showOkAlert(CharSequence text) {
        return this.presenterHandler.showOkAlert(text);
    }

    public final void putResultData(Object result, String key) {
        if (this.resultData == null) {
            this.resultData = new HashMap();
        }
        // Putting a value under an existing key overwrites the previous one.
        this.resultData.put(key, result);
    }

    public final void setFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public final void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public final void setResultDataListener(ResultCallback listener) {
        // Results put before this call are dropped, so they are never delivered to the new
        // listener.
        this.resultDataListener = listener;
        if (this.resultData == null) {
            return;
        }
        this.resultData.clear();
        this.resultData = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CytavexActivity implementing HotelSearchApi, or the casts throw.
        CytavexActivity baseActivity = (CytavexActivity) context;
        this.session = baseActivity.session;
        this.presenterHandler = (HotelSearchApi) context;
        this.errorMessageFactory = baseActivity.errorMessageFactory;
        this.gson = baseActivity.gson;
        // The activity itself is stored as the tracker, so every tracking call lands on the host
        // activity.
        this.analyticsInterface = baseActivity;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Example: on first creation the bundle is null and onViewReady runs. On restore with
        // sessionID and deviceID both non-empty it also runs. On restore with either one null or
        // empty it is skipped.
        if (savedInstanceState == null || !(LocalizationHelper.isNullOrEmpty(this.session.sessionID) || LocalizationHelper.isNullOrEmpty(this.session.deviceID))) {
            onViewReady();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment with either session id empty returns here and skips both the
        // full-screen theme and onCreated.
        if (savedInstanceState != null) {
            if (LocalizationHelper.isNullOrEmpty(this.session.sessionID) || LocalizationHelper.isNullOrEmpty(this.session.deviceID)) {
                return;
            }
        }
        if (this.isFullScreen) {
            // Style 0 is STYLE_NORMAL. The theme has to be set here, in onCreate, because the
            // dialog is built after this.
            setStyle(0, R.style.dialog_theme_base_dialog_fragment);
        }
        onCreated();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding field is set before the root is returned, so subclasses can use it from
        // onViewReady onward.
        this.binding = (V) createBinding(inflater, container);
        return this.binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        if (window != null) {
            if (this.isFullScreen) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full screen fills both directions,
                // otherwise the window is full width and as tall as its content.
                window.setLayout(-1, -1);
            } else {
                window.setLayout(-1, -2);
            }
            // Top placement overrides any full-screen height with wrap content and pins the window
            // to the top edge.
            if (this.isScreenTop) {
                window.setLayout(-1, -2);
                window.setGravity(Gravity.TOP);
            }
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
        if (this.resultDataListener != null) {
            // Runs whenever a listener is set, passing null if putResultData was never called.
            this.resultDataListener.onResult(this.resultData);
        }
        // Disposes every subscription added so far, including ones the subclass never ended
        // itself.
        this.disposables.clear();
    }

    public final void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    /** Closes the dialog (the card list's selection and its "last card removed" event call it). */
    public void dismissDialog() {
        dismiss();
    }
}
