/*
 * Hosts a screen inside a CytavexActivity and forwards alert, search-refresh and analytics calls
 * to that activity. onAttach copies the session, Gson, storage and error factory from the activity
 * and keeps it as the HotelSearchApi and AnalyticsTracker that the delegating methods call.
 * onCreate applies the saved language and a density-based font scale before the fragment is
 * created. The view comes from the subclass's createBinding, and its toolbar, if any, becomes the
 * action bar. Rx subscriptions made while the view exists go into one CompositeDisposable, which
 * onDestroyView clears along with the binding.
 */
package app.insurance;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.useinsider.insider.Insider;

import dagger.android.support.DaggerFragment;
import androidx.viewbinding.ViewBinding;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.error.alert.AlertContent;
import app.error.alert.ErrorMessageFactory;
import analytics.AnalyticsTracker;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.ChatHelper;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleHelper;
import app.loading.HotelSearchApi;
import app.localstorage.SharedPrefsStorage;
import app.injection.builders.ViewCallbackAdapter;
import base.BaseViewModel;

/**
 * Base for fragments that must be attached to an CytavexActivity. onAttach casts the context both
 * to CytavexActivity and to HotelSearchApi, and the search and tracking methods delegate to those
 * references. Calling them before attach throws NullPointerException.
 */
public abstract class BaseFragment<V extends ViewBinding> extends DaggerFragment implements HotelSearchApi, AnalyticsTracker {

    /**
     * These four fields are copied from the host activity in onAttach and stay null until then.
     */
    public ErrorMessageFactory errorMessageFactory;
    public Gson gson;
    public SharedPrefsStorage localStorage;
    public CytavexSession session;

    /**
     * Set in onCreateView and reset to null in onDestroyView, so it is only valid while the view
     * exists.
     */
    public V binding;
    /**
     * Cleared, not disposed, in onDestroyView, so the same container can hold subscriptions again
     * when the view is recreated.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The host activity cast to HotelSearchApi; onAttach throws ClassCastException if the activity
     * does not implement it.
     */
    private HotelSearchApi presenterHandler;
    private AnalyticsTracker analyticsInterface;

    /**
     * Turns a throwable into an alert through ErrorMessageFactory and shows it on the host
     * activity. A CallbackDispatcher of kind 0 handles the button result, reading the follow-up
     * action from the same AlertContent.
     */
    public static void showError(final BaseFragment fragment, Throwable throwable) {
        ErrorMessageFactory errorMessageFactory = fragment.errorMessageFactory;
        Context context = fragment.getContext();
        // getClass() throws NullPointerException here if onAttach has not set the factory yet.
        errorMessageFactory.getClass();
        AlertContent alertContent = ErrorMessageFactory.toErrorAlert(context, throwable);
        // A throwable that maps to no alert shows nothing.
        if (alertContent != null) {
            // The subscription lives in the fragment's container, so onDestroyView drops it
            // together with the view.
            fragment.disposables.add(
                    fragment.presenterHandler.showAlert(
                                    alertContent.message,
                                    alertContent.messageType,
                                    alertContent.alertType,
                                    alertContent.title,
                                    alertContent.basicButton,
                                    alertContent.actionButton
                            )
                            .subscribe(new CallbackDispatcher(fragment, 0, alertContent)));
        }
    }

    @Override
    public final void trackScreen(String screenName) {
        this.analyticsInterface.trackScreen(screenName);
    }

    @Override
    public final void trackEvent(String category, String action, String label) {
        this.analyticsInterface.trackEvent(category, action, label);
    }

    @Override
    public final void trackEventNoLabel(String category, String action) {
        this.analyticsInterface.trackEventNoLabel(category, action);
    }

    @Override
    public final void trackFirebaseEvent(String eventName, Bundle bundle) {
        this.analyticsInterface.trackFirebaseEvent(eventName, bundle);
    }

    @Override
    public final void trackTicketQuantityChanged(long quantity) {
        this.analyticsInterface.trackTicketQuantityChanged(quantity);
    }

    @Override
    public final void trackMasterPassConnect(long value, String category, String action, String label) {
        this.analyticsInterface.trackMasterPassConnect(value, "MasterPass", "Connect MasterPass", "MasterPass User has pre-added cards");
    }

    /**
     * Loading events drive the host's refresh state: true calls onRefresh and false calls
     * clearSearch, unless loadingFlag is true, in which case loading events are ignored. Error
     * events go to a ViewCallbackAdapter of kind 15 bound to this fragment. Both subscriptions end
     * when onDestroyView clears the container.
     */
    public final void subscribeToEvents(BaseViewModel baseViewModel, boolean loadingFlag) {
        this.disposables.add(
                baseViewModel
                        .getLoadingEvents()
                        .subscribe(loading -> { if (!loadingFlag) { if (loading) onRefresh(); else clearSearch(); } })
        );
        this.disposables.add(
                baseViewModel
                        .getErrorEvents()
                        .subscribe(new ViewCallbackAdapter(15, this))
        );
    }

    /**
     * onCreateView casts the result to V, so the binding must be of the fragment's type parameter.
     */
    public abstract ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    /** Logs a failed API call of this screen. */
    public final void logApiCallError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), "API call failed", throwable);
    }

    /**
     * Opens the live-support chat; a logged-in user's name and e-mail are passed on to it.
     */
    public final void moveToOmniChannelChatIfLogged() {
        CytavexActivity activity = (CytavexActivity) requireActivity();
        String pageName = "android-" + getClass().getSimpleName();
        // The user's name and e-mail are passed only when the session is logged in and holds a
        // user object. The page name is "android-" plus the class's simple name, for example
        // "android-PaymentFragment".
        if (this.session.isLogin && this.session.user != null) {
            ChatHelper.openLiveSupport(activity, this.session.user.fullName, null, this.session.user.email, null, pageName);
        } else {
            ChatHelper.openLiveSupport(activity, null, null, null, null, pageName);
        }
    }

    /**
     * Returns the host activity's theme resource id and throws ClassCastException if the activity
     * is not a CytavexActivity.
     */
    public int getLayoutResId() {
        return ((CytavexActivity) getActivity()).getThemeResId();
    }

    /**
     * Called from onActivityCreated under the same session condition that controls onSessionReady.
     */
    public abstract void onDataReady();

    /**
     * Empty hook. onCreate calls it on a fresh creation, or on re-creation once both session and
     * device ids are non-empty.
     */
    public void onSessionReady() {
    }

    public final void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    @Override
    public final Observable showOkAlert(CharSequence message) {
        return this.presenterHandler.showOkAlert(message);
    }

    @Override
    public final Observable showAlert(CharSequence message, MessageStyle messageType, PartyRole alertType, CharSequence title, CharSequence basicButton, CharSequence actionButton) {
        return this.presenterHandler.showAlert(message, messageType, alertType, title, basicButton, actionButton);
    }

    @Override
    public final void clearSearch() {
        this.presenterHandler.clearSearch();
    }

    @Override
    public void onRefresh() {
        this.presenterHandler.onRefresh();
    }

    @Override
    public final Observable showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole) {
        return this.presenterHandler.showMessage(message, messageStyle, partyRole);
    }

    @Override
    public final Observable showPlainMessage(CharSequence message) {
        return this.presenterHandler.showPlainMessage(message);
    }

    @Override
    public final Observable showAlert(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton, CharSequence actionButton, int iconResId, boolean cancelable) {
        return this.presenterHandler.showAlert(message, messageStyle, partyRole, title, basicButton, actionButton, iconResId, cancelable);
    }

    @Override
    public final Observable showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title) {
        return this.presenterHandler.showMessage(message, messageStyle, partyRole, title);
    }

    @Override
    public final Observable showDialog(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton) {
        return this.presenterHandler.showDialog(message, messageStyle, partyRole, title, basicButton);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // On a fresh creation (bundle null) this always runs. On re-creation it runs only when
        // both sessionID and deviceID are non-empty, so a restored screen with an empty sessionID
        // does not get onDataReady.
        if (bundle == null || !(FlightTextUtils.isNullOrEmpty(this.session.sessionID) || FlightTextUtils.isNullOrEmpty(this.session.deviceID))) {
            onDataReady();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every later delegate is taken from this one activity, which serves as session source,
        // HotelSearchApi and AnalyticsTracker.
        CytavexActivity uiActivity = (CytavexActivity) context;
        this.session = uiActivity.session;
        this.presenterHandler = (HotelSearchApi) context;
        this.errorMessageFactory = uiActivity.errorMessageFactory;
        this.gson = uiActivity.gson;
        this.localStorage = uiActivity.localStorage;
        this.analyticsInterface = uiActivity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        Context context = requireContext();
        // The saved language's first two characters are the fallback, and a value stored in
        // default preferences overrides it, cut to two characters as well; "en-US" becomes "en". A
        // value shorter than two characters makes substring throw StringIndexOutOfBoundsException.
        String str = LocaleHelper.getSavedLanguage(requireContext()).substring(0, 2);
        Context localizedContext = LocaleHelper.setLocale(context, PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", str).substring(0, 2));
        DisplayMetrics displayMetrics = localizedContext.getResources().getDisplayMetrics();
        Configuration configuration = localizedContext.getResources().getConfiguration();
        int i = displayMetrics.densityDpi;
        // The listed values are the standard density buckets; these get font scale 0.95, and any
        // other density gets 0.85, so a 400 dpi screen gets 0.85.
        if (!(i == 120 || i == 160 || i == 240 || i == 320 || i == 420 || i == 480 || i == 560 || i == 640)) {
            configuration.fontScale = 0.85f;
        } else {
            configuration.fontScale = 0.95f;
        }
        // A densityDpi of 0 leaves the density undefined in this configuration, so only the locale
        // and font scale differ from the device's.
        configuration.densityDpi = 0;
        requireContext().createConfigurationContext(configuration);
        // The configuration is applied before super.onCreate, so resources loaded during creation
        // already use the locale and font scale.
        getResources().updateConfiguration(configuration, displayMetrics);
        super.onCreate(bundle);
        if (bundle == null || !(FlightTextUtils.isNullOrEmpty(this.session.sessionID) || FlightTextUtils.isNullOrEmpty(this.session.deviceID))) {
            onSessionReady();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The subclass inflates the binding; the root is searched for a view with id toolbar.
        this.binding = (V) createBinding(layoutInflater, viewGroup);
        CytavexToolbar toolbar = (CytavexToolbar) this.binding.getRoot().findViewById(R.id.toolbar);
        if (toolbar != null) {
            ((CytavexActivity) requireActivity()).setSupportActionBar(toolbar);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The screen name stored in the session is sent to Insider as a user attribute before the
        // view goes away, unless it is null or empty.
        if (!FlightTextUtils.isNullOrEmpty(this.session.trackScreenName)) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_visited_screen", this.session.trackScreenName);
        }
        this.binding = null;
        // Clearing disposes the subscriptions added while the view existed, so they stop
        // delivering to a view that no longer exists.
        this.disposables.clear();
    }
}
