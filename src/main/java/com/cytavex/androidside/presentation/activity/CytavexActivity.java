/*
 * Base for the app's screens, tying each screen's view binding, the shared HomeViewModel, alerts,
 * loading indicator and analytics to the activity lifecycle. The language is applied twice: to the
 * base context in attachBaseContext, and again with a density-based font scale at the start of
 * onCreate, before the binding is inflated. onCreate then either sends a screen without a device
 * id back to the splash or starts the background localization work, and it ends by calling the
 * screen's hooks. The Google Analytics event methods also send the same category and action to the
 * backend through the view model and to Insider's funnel tracking. Every subscription made here
 * goes into one CompositeDisposable that onDestroy clears before nulling the injected fields, so
 * these members are usable only between onCreate and onDestroy.
 */
package com.cytavex.androidside.presentation.activity;

import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;

import analytics.AnalyticsTracker;
import analytics.InsiderEventTracker;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.ActivityEventHandler;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleHelper;
import app.currency2.NetworkUtils;
import app.insurance.BaseFragment;
import app.insurance.CallbackDispatcher;
import app.loading.AlertPresenter;
import app.loading.AlertPresenterImpl;
import app.loading.HotelSearchApi;
import app.loading.IndicatorPresenter;
import app.loading.IndicatorPresenterImpl;
import app.localstorage.SharedPrefsStorage;
import app.main.viewmodel.HomeViewModel;
import app.main.viewmodel.HomeViewModelFactory;
import app.payment.PaymentResultCallback;
import app.shared.core.presentation.analytics.AnalyticsInterface;
import app.shared.core.presentation.presenter.PresenterHandler;
import base.BaseViewModel;

import app.error.alert.AlertContent;
import app.error.alert.ErrorMessageFactory;

import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import debug.DebugMode;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.model.DWREventRequest;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.useinsider.insider.Insider;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.Date;
import java.util.EnumMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.CallbackCompletableObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class CytavexActivity<VB extends ViewBinding> extends DaggerAppCompatActivity implements HotelSearchApi, AnalyticsTracker, PresenterHandler, AnalyticsInterface {

    public static final int INDEX = 0;
    /**
     * Injected. Calls below cast it to AlertPresenterImpl, so any other bound implementation fails
     * with ClassCastException at the first alert.
     */
    @Inject
    public AlertPresenter alertPresenter;

    /**
     * Set in onCreate from inflateBinding and nulled in onDestroy; onResume reads it to find the
     * toolbar.
     */
    public VB binding;

    public AppDb appDb;

    /**
     * Package-private so that ActivityInjectorHelper, in this package, can assign it. Nulled in
     * onDestroy.
     */
    @Inject
    HomeViewModelFactory viewModelFactory;

    @Inject
    public ErrorMessageFactory errorMessageFactory;

    /**
     * Created in onCreate through viewModelFactory. sendEventRequest and sendAnalyticsEvent read
     * it when their posted code runs, not when they are called.
     */
    public HomeViewModel viewModel;

    @Inject
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Looked up again on each onResume; it stays null when the layout has no R.id.toolbar view.
     */
    public CytavexToolbar toolbar;

    @Inject
    public Gson gson;

    /**
     * onRefresh and clearSearch cast it to IndicatorPresenterImpl, and every loading show or hide
     * method ends in one of those two.
     */
    @Inject
    public IndicatorPresenter indicatorPresenter;

    @Inject
    public SharedPrefsStorage localStorage;

    @Inject
    public NetworkUtils networkUtils;

    /**
     * Nulled in onDestroy except for the four screen types checked there.
     */
    @Inject
    public CytavexSession session;

    @Inject
    public Tracker tracker;

    /**
     * Holds the subscriptions started here and by subclasses through addDisposable. clear() in
     * onDestroy disposes them but leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final String[] hiddenKeys = {"metro_cancellation_text"};

    /**
     * Stores the localization texts off the main thread; failures go to the library's missing-error
     * handler instead of any screen feedback. After a language change the screen that asked for the
     * texts, drawn while none were stored (with the texts made from the keys), is drawn again.
     */
    public static void storeLocalizationTexts(CytavexActivity activity, List list) {
        CallbackDispatcher dispatcher = new CallbackDispatcher(activity, 11, list);
        Completable single = Completable.fromAction(dispatcher::applyLocalizationTexts).subscribeOn(Schedulers.io());
        // The recreate branch is chosen once, when this method runs, from the session's state at
        // that moment. recreate is posted to the UI thread because completion arrives on an io
        // thread. Example: the language has just changed and no texts are stored yet, so the
        // screen is rebuilt after storing.
        io.reactivex.functions.Action onSuccess = activity.session.isLanguageChanged && activity.session.localizationTextResponse.isEmpty() ? () -> activity.runOnUiThread(activity::recreate) : Functions.EMPTY_ACTION;
        Consumer onError = Functions.ON_ERROR_MISSING;
        // These checks, the observer and its registration together do what
        // Completable.subscribe(onSuccess, onError) does. The resulting Disposable goes into
        // disposables so that onDestroy cancels unfinished work.
        ObjectHelper.requireNonNull(onSuccess, "onSuccess is null");
        ObjectHelper.requireNonNull(onError, "onError is null");
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onSuccess);
        single.subscribe(observer);
        activity.disposables.add(observer);
    }

    public abstract int getThemeResId();

    public abstract VB inflateBinding();

    /**
     * In the event name, spaces and hyphens become underscores; in label and action, only hyphens
     * do. A null or empty label or action is left out, while the session id is always added.
     * Example: name "Seat Select-Done" with label "step-2" logs Seat_Select_Done with label
     * step_2.
     */
    public final void logFirebaseEvent(String eventName, String action, String label) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(label)) {
            bundle.putString("label", label.replace("-", "_"));
        }
        if (!TextUtils.isEmpty(action)) {
            bundle.putString("action", action.replace("-", "_"));
        }
        bundle.putString("session", this.session.cleanSessionId);
        this.firebaseAnalytics.logEvent(eventName.replace(" ", "_").replace("-", "_"), bundle);
    }

    /**
     * For subclasses: registers a subscription so that onDestroy's clear disposes it.
     */
    public final void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * The selected-language preference wins over the saved language, and only its first two
     * characters are used, so both values must be at least two characters long. Example: "en-GB"
     * becomes "en".
     */
    public final void applyLocaleConfiguration() {
        String defaultLanguage = LocaleHelper.getSavedLanguage(this).substring(0, 2);
        Context language = LocaleHelper.setLocale(this, PreferenceManager.getDefaultSharedPreferences(this).getString("Locale.Helper.Selected.Language", defaultLanguage).substring(0, 2));
        DisplayMetrics displayMetrics = language.getResources().getDisplayMetrics();
        Configuration configuration = language.getResources().getConfiguration();
        int densityDpi = displayMetrics.densityDpi;
        // These are the platform's standard density buckets from 120 to 640 dpi, including 420 and
        // 560. A bucketed device gets font scale 0.95; any other density, for example 440 dpi,
        // gets 0.85.
        if (densityDpi == 120 || densityDpi == 160 || densityDpi == 240 || densityDpi == 320 || densityDpi == 420 || densityDpi == 480 || densityDpi == 560 || densityDpi == 640) {
            configuration.fontScale = 0.95f;
        } else {
            configuration.fontScale = 0.85f;
        }
        // 0 is Configuration's undefined density value, so the configuration sets no density
        // override.
        configuration.densityDpi = 0;
        createConfigurationContext(configuration);
        // Writes the font scale and locale into this activity's own Resources, which the binding
        // inflated next in onCreate reads.
        getResources().updateConfiguration(configuration, displayMetrics);
    }

    /**
     * The hide half of the indicator pair with onRefresh; hideProgress and hideLoading both end
     * here.
     */
    @Override
    public final void clearSearch() {
        ((IndicatorPresenterImpl) this.indicatorPresenter).hideIndicator();
    }

    /**
     * Overridable. onCreate calls it, with its saved state, once the splash check has passed.
     * Session events are handled on the main thread by the ActivityEventHandler built with code 6.
     */
    public void observeSession(Bundle bundle) {
        addDisposable(this.session.sessionSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityEventHandler(this, 6)));
    }

    /**
     * Loading and error states go to ActivityEventHandler codes 4 and 5. With no observeOn, the
     * handlers run on whatever thread the view model emits from.
     */
    public final void observeBaseViewModel(BaseViewModel baseViewModel) {
        this.disposables.add(baseViewModel.getLoadingState().subscribe(new ActivityEventHandler(this, 4)));
        this.disposables.add(baseViewModel.getErrorState().subscribe(new ActivityEventHandler(this, 5)));
    }

    /** A message without title whose text keeps its spans (links, bold parts). */
    public final Observable<Integer> showSpannedMessage(android.text.Spanned message, MessageStyle messageStyle, PartyRole partyRole) {
        return showMessage(message, messageStyle, partyRole);
    }

    /** Shows this screen's loading indicator. */
    public void showProgress() {
        onRefresh();
    }

    /** Hides this screen's loading indicator. */
    public void hideProgress() {
        clearSearch();
    }

    /** Shows this screen's loading indicator. */
    public void showLoading() {
        onRefresh();
    }

    /** Hides this screen's loading indicator. */
    public void hideLoading() {
        clearSearch();
    }

    /**
     * showProgress and showLoading both route here, so overriding onRefresh changes both.
     */
    @Override
    public void onRefresh() {
        ((IndicatorPresenterImpl) this.indicatorPresenter).showLoading();
    }

    /**
     * Adds fragment to the container over what it holds (replaceFragment swaps it instead); does
     * nothing once the activity is finishing.
     */
    public final void addFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        if (isFinishing()) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // No tag is given, so the fragment can later be found only by container id or by
        // reference.
        transaction.add(containerId, fragment, null);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commit() is asynchronous and throws IllegalStateException once the activity's state has
        // been saved.
        transaction.commit();
    }

    /** Adds fragment to the container over what it holds, without a back-stack entry (the older screens' form). */
    public final void addFragment(int containerId, Fragment fragment) {
        addFragment(containerId, fragment, false);
    }

    /** Shows a message with a title (the titled alert of showMessage). */
    public Observable<Integer> showTitledMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title) {
        return showMessage(message, messageStyle, partyRole, title);
    }

    /**
     * Swaps the container's fragment, unlike addFragment, and does nothing once the activity is
     * finishing.
     */
    public final void replaceFragment(int containerId, BaseFragment baseFragment, boolean addToBackStack) {
        if (isFinishing()) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentById(containerId);
        if (fragment != null) {
            // The outgoing fragment's onPause is called directly before the transaction runs, in
            // addition to the lifecycle calls the replace itself makes.
            fragment.onPause();
        }
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(containerId, baseFragment, null);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * A titleless alert with a single localized "ok" button, the bg_ok icon and cancelable set;
     * request(message) uses it.
     */
    @Override
    public final Observable<Integer> showOkAlert(CharSequence message) {
        return ((AlertPresenterImpl) this.alertPresenter).showAlert(message, MessageStyle.PLAIN, PartyRole.CLIENT, null, FlightTextUtils.getLocalizedHtml("ok"), null, R.drawable.bg_ok, true);
    }

    /**
     * Used by the six-argument request and by showError. It passes -1 where showOkAlert passes
     * R.drawable.bg_ok.
     */
    @Override
    public final Observable<Integer> showAlert(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton, CharSequence actionButton) {
        return ((AlertPresenterImpl) this.alertPresenter).showAlert(message, messageStyle, partyRole, title, basicButton, actionButton, -1, true);
    }

    @Override
    public final Observable<Integer> showPlainMessage(CharSequence message) {
        return ((AlertPresenterImpl) this.alertPresenter).showMessage(message, MessageStyle.PLAIN, PartyRole.CLIENT, null);
    }

    @Override
    public final Observable<Integer> showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title) {
        return ((AlertPresenterImpl) this.alertPresenter).showMessage(message, messageStyle, partyRole, title);
    }

    @Override
    public final Observable<Integer> showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole) {
        return ((AlertPresenterImpl) this.alertPresenter).showMessage(message, messageStyle, partyRole, null);
    }

    /**
     * A single-button alert: actionButton is always null.
     */
    @Override
    public final Observable<Integer> showDialog(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton) {
        return ((AlertPresenterImpl) this.alertPresenter).showAlert(message, messageStyle, partyRole, title, basicButton, null, -1, true);
    }

    @Override
    public final Observable<Integer> showAlert(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton, CharSequence actionButton, int iconResId, boolean cancelable) {
        return ((AlertPresenterImpl) this.alertPresenter).showAlert(message, messageStyle, partyRole, title, basicButton, actionButton, iconResId, cancelable);
    }

    /**
     * Sends the same backend event as sendAnalyticsEvent without a value. runOnUiThread runs at
     * once on the main thread and posts otherwise, so the request may go out after this method
     * returns.
     */
    public final void sendEventRequest(String category, String action, String label) {
        DWREventRequest request = new DWREventRequest();
        request.category = category;
        request.action = action;
        request.label = label;
        runOnUiThread(() -> this.viewModel.sendEvent(request));
    }

    /**
     * ErrorMessageFactory.toErrorAlert may return null, and then nothing is shown. Otherwise the
     * alert's result goes to the CallbackDispatcher built with code 10, and the subscription is
     * kept in disposables.
     */
    public static void showError(CytavexActivity activity, Throwable throwable) {
        AlertContent alertContent = ErrorMessageFactory.toErrorAlert(activity, throwable);
        if (alertContent != null) {
            activity.disposables.add(activity.showAlert(alertContent.message, alertContent.messageType, alertContent.alertType, alertContent.title, alertContent.basicButton, alertContent.actionButton).subscribe(new CallbackDispatcher(activity, 10, alertContent)));
        }
    }

    /**
     * Unlike trackFirebaseEvent, this logs with an empty bundle and no session id.
     */
    public final void trackAddPaymentInfo() {
        Log.i("FIREBASE_EVENT", "Event: add_payment_info");
        this.firebaseAnalytics.logEvent("add_payment_info", new Bundle());
    }

    /**
     * &ec, &ea and &el are the Measurement Protocol keys for event category, action and label. The
     * same event then goes to the backend without a value, to the debug log and to Insider.
     */
    @Override
    public final void trackEvent(String category, String action, String label) {
        Log.i("GA_TRACKER", "Category: " + category + " Action: " + action + " Label: " + label);
        Tracker tagManagerHolder = this.tracker;
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.set("&ec", category);
        eventBuilder.set("&ea", action);
        eventBuilder.set("&el", label);
        tagManagerHolder.send(eventBuilder.build());
        sendAnalyticsEvent(null, category, action, label);
        DebugMode.log(category + " " + action);
        InsiderEventTracker.trackFunnelPurchase(category, action);
    }

    /**
     * No &el is set, and the backend request gets a null label.
     */
    @Override
    public final void trackEventNoLabel(String category, String action) {
        Log.i("GA_TRACKER", "Category: " + category + " Action: " + action);
        Tracker tagManagerHolder = this.tracker;
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.set("&ec", category);
        eventBuilder.set("&ea", action);
        tagManagerHolder.send(eventBuilder.build());
        InsiderEventTracker.trackFunnelPurchase(category, action);
        sendAnalyticsEvent(null, category, action, null);
    }

    /**
     * The caller's Bundle is changed in place because a session entry is added to it. A null
     * bundle is replaced by a new one, so trackEvent(event) logs the session id as its only
     * parameter.
     */
    @Override
    public final void trackFirebaseEvent(String eventName, Bundle bundle) {
        if (bundle == null) {
            Log.i("FIREBASE_EVENT", "Event: " + eventName);
            bundle = new Bundle();
        } else {
            Log.i("FIREBASE_EVENT", "Event: " + eventName + " Label: " + bundle.getString("label"));
        }
        bundle.putString("session", this.session.cleanSessionId);
        this.firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Adds the value under &ev, the event-value key. Example: value 3 sends "3" to the tracker and
     * 3 in the backend request. The long-valued trackEvent overloads route here.
     */
    @Override
    public final void trackMasterPassConnect(long value, String category, String action, String label) {
        Log.i("GA_TRACKER", "Category: " + category + " Action: " + action + " Label: " + label + " Value: " + String.valueOf(value));
        Tracker tagManagerHolder = this.tracker;
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.set("&ec", category);
        eventBuilder.set("&ea", action);
        eventBuilder.set("&el", label);
        eventBuilder.set("&ev", Long.toString(value));
        tagManagerHolder.send(eventBuilder.build());
        sendAnalyticsEvent(Long.valueOf(value), category, action, label);
        DebugMode.log(category + " " + action);
        InsiderEventTracker.trackFunnelPurchase(category, action);
    }

    /**
     * &cd is set on the tracker itself, so later hits from this tracker carry this screen name
     * until it is set again.
     */
    @Override
    public final void trackScreen(String screenName) {
        Log.i("GA_TRACKER", "Screen name: ".concat(screenName));
        this.tracker.set("&cd", screenName);
        this.tracker.send(new ScreenViewBuilder().build());
        DebugMode.log("Screen Name ".concat(screenName));
    }

    /**
     * Category and action are fixed for every call, and the action text begins with a space; it is
     * passed unchanged to every destination. Example: quantity 2 sends &ev "2" and backend value
     * 2.
     */
    @Override
    public final void trackTicketQuantityChanged(long quantity) {
        Log.i("GA_TRACKER", "Category: Airport Transfer Action:  Muttaş Flight Ticket Quantity Changed Value: " + quantity);
        Tracker tagManagerHolder = this.tracker;
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.set("&ec", "Airport Transfer");
        eventBuilder.set("&ea", " Muttaş Flight Ticket Quantity Changed");
        eventBuilder.set("&ev", Long.toString(quantity));
        tagManagerHolder.send(eventBuilder.build());
        sendAnalyticsEvent(Long.valueOf(quantity), "Airport Transfer", " Muttaş Flight Ticket Quantity Changed", null);
        DebugMode.log("Airport Transfer  Muttaş Flight Ticket Quantity Changed");
        InsiderEventTracker.trackFunnelPurchase("Airport Transfer", " Muttaş Flight Ticket Quantity Changed");
    }

    /** sendAnalyticsEvent without a value. */
    public final void sendAnalyticsEvent(String category, String action, String label) {
        sendAnalyticsEvent(null, category, action, label);
    }

    /**
     * A null value leaves request.value at DWREventRequest's default. The view model is read when
     * the posted code runs.
     */
    public final void sendAnalyticsEvent(Long value, String category, String action, String label) {
        DWREventRequest request = new DWREventRequest();
        request.category = category;
        request.action = action;
        request.label = label;
        if (value != null) {
            request.value = value.longValue();
        }
        runOnUiThread(() -> this.viewModel.sendEvent(request));
    }

    /**
     * Runs before onCreate and before injection, so it reads preferences from the incoming context
     * rather than from this activity. The language choice matches applyLocaleConfiguration.
     */
    @Override
    public final void attachBaseContext(Context context) {
        String defaultLanguage = LocaleHelper.getSavedLanguage(context).substring(0, 2);
        super.attachBaseContext(LocaleHelper.setLocale(context, PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", defaultLanguage).substring(0, 2)));
    }

    /**
     * The slide is set after super so that it applies when super finishes the activity. It mirrors
     * the enter slide set in onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // DaggerAppCompatActivity injects the @Inject fields during this call, so session,
        // viewModelFactory and the others are usable only after it.
        super.onCreate(bundle);
        // Binding is created after the locale is reapplied and before the content view is set.
        applyLocaleConfiguration();
        this.binding = inflateBinding();
        setContentView(this.binding.getRoot());
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        // A ViewModelProvider scoped to this activity returns the same HomeViewModel across
        // configuration changes.
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(HomeViewModel.class);
        // Without a device id, every non-splash screen restarts at the splash with CLEAR_TOP and
        // finishes itself; the return skips all of the setup below.
        if (!(this instanceof SplashScreen) && TextUtils.isEmpty(this.session.deviceID)) {
            Intent intent = new Intent(this, (Class<?>) SplashScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }
        if (!(this instanceof SplashScreen)) {
            // Two background jobs start on io threads, with handler codes 2 and 3, and the
            // localization-text observer is registered between them. The io scheduler may run them
            // in parallel, so they have no set completion order.
            Scheduler ioScheduler = Schedulers.io();
            Completable firstTask = Completable.fromAction(new ActivityEventHandler(this, 2)).subscribeOn(ioScheduler);
            io.reactivex.functions.Action onSuccess = Functions.EMPTY_ACTION;
            // Errors go to RxJavaPlugins.onError wrapped in OnErrorNotImplementedException; the
            // subscribe pattern is the same as in storeLocalizationTexts.
            Consumer onError = Functions.ON_ERROR_MISSING;
            ObjectHelper.requireNonNull(onSuccess, "onSuccess is null");
            ObjectHelper.requireNonNull(onError, "onError is null");
            CallbackCompletableObserver firstObserver = new CallbackCompletableObserver(onError, onSuccess);
            firstTask.subscribe(firstObserver);
            this.disposables.add(firstObserver);
            // The observer is tied to this activity's lifecycle, so LiveData delivers only while
            // the screen is started and removes the observer on destroy.
            this.viewModel.getLocalizationText().observe(this, new PaymentResultCallback(3, this));
            Completable secondTask = Completable.fromAction(new ActivityEventHandler(this, 3)).subscribeOn(ioScheduler);
            ObjectHelper.requireNonNull(onSuccess, "onSuccess is null");
            ObjectHelper.requireNonNull(onError, "onError is null");
            CallbackCompletableObserver secondObserver = new CallbackCompletableObserver(onError, onSuccess);
            secondTask.subscribe(secondObserver);
            this.disposables.add(secondObserver);
        }
        // Reached by the splash screen and by any screen that has a device id.
        observeSession(bundle);
        // Logs each create-or-update localization reply; it is registered for every screen, the
        // splash included.
        this.viewModel.getCreateUpdateLocalization().observe(this, new ActivityObserver(2));
        // All four Firebase consent types are granted on every screen creation, the splash
        // included, before the screen's hooks run.
        EnumMap enumMap = new EnumMap(ConsentType.class);
        enumMap.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.GRANTED);
        enumMap.put(ConsentType.AD_STORAGE, ConsentStatus.GRANTED);
        enumMap.put(ConsentType.AD_USER_DATA, ConsentStatus.GRANTED);
        enumMap.put(ConsentType.AD_PERSONALIZATION, ConsentStatus.GRANTED);
        this.firebaseAnalytics.setConsent(enumMap);
        // The notification permission is granted at runtime only from API 33. Non-splash screens
        // ask for it each time they are created while it is still denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !(this instanceof SplashScreen) && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
        }
        // The screen's own setup runs last, once the content view is set (never for a screen that
        // was sent back to the splash above). Screens override one of these three names.
        onCreated(bundle);
        onCreateContent(bundle);
        onInit(bundle);
    }

    /** The screen's own setup, called at the end of onCreate. */
    protected void onCreated(Bundle bundle) {
    }

    /** The screen's own setup, called at the end of onCreate after onCreated. */
    protected void onCreateContent(Bundle bundle) {
    }

    /** The screen's own setup, called at the end of onCreate after onCreateContent. */
    protected void onInit(Bundle bundle) {
    }

    /** Called when a saved login fails and the session expires; screens may override it. */
    public void onSessionExpired() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every registered subscription, stopping unfinished background work and alert
        // callbacks.
        this.disposables.clear();
        this.binding = null;
        this.alertPresenter = null;
        this.indicatorPresenter = null;
        this.errorMessageFactory = null;
        this.localStorage = null;
        this.gson = null;
        this.tracker = null;
        this.firebaseAnalytics = null;
        this.viewModelFactory = null;
        this.viewModel = null;
        this.toolbar = null;
        // The session reference is kept for PelvoVelActivity, PaymentInfoActivity, ObdeVikActivity
        // and ZalmeFenActivity and nulled for every other screen. Example: SplashScreen matches
        // none of them, so keepSession ends false; ObdeVikActivity skips the inner if, so
        // keepSession stays true.
        if (!(this instanceof PelvoVelActivity)) {
            boolean keepSession = true;
            if (!(this instanceof PaymentInfoActivity) && !(this instanceof ObdeVikActivity) && !(this instanceof ZalmeFenActivity)) {
                keepSession = false;
            }
            if (!keepSession) {
                this.session = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Searched on each resume; when the layout has no R.id.toolbar, no support action bar is
        // set.
        this.toolbar = (CytavexToolbar) this.binding.getRoot().findViewById(R.id.toolbar);
        if (this.toolbar != null) {
            setSupportActionBar(this.toolbar);
        }
        // From API 35 the content is laid out edge to edge, and WindowInsetsListener then pads the
        // decor view below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            androidx.activity.EdgeToEdge.enable(this);
            getWindow().getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsListener(this));
        }
        // This check is stricter than the one in onCreate: a non-splash screen also needs a
        // session id. If either id is missing, the splash starts with FLAG_ACTIVITY_NEW_TASK
        // (268435456) and FLAG_ACTIVITY_CLEAR_TASK (32768), which clears the existing task first.
        if ((this instanceof SplashScreen) || (!FlightTextUtils.isNullOrEmpty(this.session.sessionID) && !FlightTextUtils.isNullOrEmpty(this.session.deviceID))) {
            return;
        }
        startActivity(new Intent(this, (Class<?>) SplashScreen.class).addFlags(268435456 | 32768));
    }

    @Override
    public void onStop() {
        super.onStop();
        PackageManager packageManager = getPackageManager();
        // getActivityInfo throws NameNotFoundException when this component is not in the manifest.
        // In that case only the screen name is skipped; the visit date and time below are always
        // written.
        try {
            packageManager.getActivityInfo(getComponentName(), 0);
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_visited_screen", getClass().getSimpleName());
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        Insider insider = Insider.Instance;
        insider.getCurrentUser().setCustomAttributeWithDate("last_visit_date", new Date());
        // The time is stored as a string with the pattern HH:mm:ss, separately from the date
        // attribute above.
        insider.getCurrentUser().setCustomAttributeWithString("last_visit_time", DateUtils2.formatDate("HH:mm:ss", new Date()));
    }

    /**
     * Starts the background job with ActivityEventHandler code 1 on an io thread, fire-and-forget,
     * using the same subscribe pattern and disposal as storeLocalizationTexts.
     */
    public final void subscribeLocalization() {
        Completable task = Completable.fromAction(new ActivityEventHandler(this, 1)).subscribeOn(Schedulers.io());
        io.reactivex.functions.Action onSuccess = Functions.EMPTY_ACTION;
        Consumer onError = Functions.ON_ERROR_MISSING;
        ObjectHelper.requireNonNull(onSuccess, "onSuccess is null");
        ObjectHelper.requireNonNull(onError, "onError is null");
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onSuccess);
        task.subscribe(observer);
        this.disposables.add(observer);
    }

    // The older screens' base fragments (CytavexFragment, CytavexRegularFragment) hand their alert
    // and analytics calls on to these.

    @Override
    public final Observable<Integer> request(CharSequence message) {
        return showOkAlert(message);
    }

    /**
     * messageId goes into the icon slot, where showOkAlert uses R.drawable.bg_ok; otherwise it is
     * the same ok-button alert.
     */
    @Override
    public final Observable<Integer> request(CharSequence message, int messageId) {
        return showAlert(message, MessageStyle.PLAIN, PartyRole.CLIENT, null, FlightTextUtils.getLocalizedHtml("ok"), null, messageId, true);
    }

    @Override
    public final Observable<Integer> request(CharSequence message, MessageStyle messageType, PartyRole alertType) {
        return showMessage(message, messageType, alertType);
    }

    @Override
    public final Observable<Integer> request(CharSequence message, MessageStyle messageType, PartyRole alertType, CharSequence title) {
        return showMessage(message, messageType, alertType, title);
    }

    @Override
    public final Observable<Integer> request(CharSequence message, MessageStyle messageType, PartyRole alertType, CharSequence title, CharSequence basicButton, CharSequence actionButton) {
        return showAlert(message, messageType, alertType, title, basicButton, actionButton);
    }

    /**
     * The long-valued overloads route to trackMasterPassConnect; the three-argument one passes a
     * null label.
     */
    @Override
    public final void trackEvent(String category, String action, String label, long value) {
        trackMasterPassConnect(value, category, action, label);
    }

    @Override
    public final void trackEvent(String category, String action, long value) {
        trackMasterPassConnect(value, category, action, null);
    }

    /**
     * This form sets no label, and the Bundle forms below go to Firebase with the session id
     * added.
     */
    @Override
    public final void trackEvent(String category, String action) {
        trackEventNoLabel(category, action);
    }

    @Override
    public final void trackEvent(String event, Bundle params) {
        trackFirebaseEvent(event, params);
    }

    @Override
    public final void trackEvent(String event) {
        trackFirebaseEvent(event, null);
    }
}
