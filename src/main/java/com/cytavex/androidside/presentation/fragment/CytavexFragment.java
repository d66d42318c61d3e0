/*
 * Base fragment for screens hosted by a CytavexActivity. onAttach copies the host's session, Gson,
 * storage and error factory, and keeps the host as the PresenterHandler and AnalyticsInterface
 * that loading, dialog and tracking calls go to. onCreate applies a localized configuration and
 * runs the initOnCreate hook. onCreateView inflates getLayoutId, binds views, runs initViews and
 * installs the toolbar, and onActivityCreated runs loadData. bindViewModel turns a view model's
 * loading and error streams into loader calls and error dialogs, and handleErrorMessage carries
 * out each dialog's action. onDestroyView stores the last tracked screen name with Insider and
 * clears every subscription.
 */
package com.cytavex.androidside.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.useinsider.insider.Insider;

import app.localstorage.SharedPrefsStorage;
import app.common.model.PostPaymentAction;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.shared.core.presentation.analytics.AnalyticsInterface;
import app.error.alert.AlertContent;
import app.error.alert.ErrorMessageFactory;
import app.shared.core.presentation.presenter.PresenterHandler;
import base.BaseViewModel;
import app.currency2.LocaleUtils;
import util.StringResources;

import dagger.android.support.DaggerFragment;

/**
 * Base for fragments hosted by an CytavexActivity; it forwards loading, dialog and analytics calls
 * to the host and owns one disposable container for the current view.
 */
public abstract class CytavexFragment extends DaggerFragment implements PresenterHandler, AnalyticsInterface {

    /**
     * These fields stay null until onAttach fills them from the host, so the forwarding methods
     * below must not run before the fragment is attached.
     */
    public PresenterHandler presenterHandler;
    public AnalyticsInterface analyticsInterface;
    public ErrorMessageFactory errorMessageFactory;
    public SharedPrefsStorage localStorage;
    public Gson gson;
    public CytavexSession session;
    /**
     * onDestroyView calls clear rather than dispose. That disposes the current subscriptions but
     * leaves the container usable for the next view of the same instance.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Nullable because a layout without a view of this id leaves it null; onCreateView passes it
     * to setSupportActionBar either way.
     */
    @Nullable
    @BindView(R.id.toolbar)
    public CytavexToolbar toolbar;

    /**
     * Use this for subscriptions tied to the current view; they are disposed in onDestroyView.
     */
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    public abstract int getLayoutId();

    //implemented each class
    public abstract void loadData();

    @CallSuper
    @Override
    public void showLoading() {
        presenterHandler.showLoading();
    }

    @Override
    public void hideLoading() {
        presenterHandler.hideLoading();
    }

    /**
     * Throws ClassCastException if the host is not an CytavexActivity, and NullPointerException
     * once detached.
     */
    public int getActivityCode() {
        return ((CytavexActivity) getActivity()).getThemeResId();
    }

    @CallSuper
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the fragment is restored from saved state but the session has lost its session ID
        // or device ID, loadData is skipped. With no saved state, loadData always runs.
        if (savedInstanceState != null && (StringResources.isNullOrEmpty(session.sessionID) || StringResources.isNullOrEmpty(session.deviceID))) {
            return;
        }
        loadData();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an CytavexActivity that also implements PresenterHandler, or attaching
        // fails with ClassCastException.
        CytavexActivity activity = (CytavexActivity) context;
        session = activity.session;
        presenterHandler = (PresenterHandler) context;
        errorMessageFactory = activity.errorMessageFactory;
        gson = activity.gson;
        localStorage = activity.localStorage;
        analyticsInterface = activity;
    }

    @CallSuper
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first two characters of the stored language are kept, so a value of the form
        // xx-YY becomes xx. The fragment's resources are switched to that language's configuration
        // before onCreateView inflates anything.
        String language = LocaleUtils.getLanguage(requireContext()).substring(0, 2);
        Context context = LocaleUtils.createLocalizedContext(requireContext(), language);
        getResources().updateConfiguration(context.getResources().getConfiguration(),
                context.getResources().getDisplayMetrics());
        // Same restore check as onActivityCreated: initOnCreate is skipped, but the locale update
        // above has already been applied.
        if (savedInstanceState != null && (StringResources.isNullOrEmpty(session.sessionID) || StringResources.isNullOrEmpty(session.deviceID))) {
            return;
        }
        initOnCreate();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: binding fills toolbar and the subclass's bound views before initViews
        // uses them, and the action bar is set last.
        final View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews();
        ((CytavexActivity) getActivity()).setSupportActionBar(toolbar);
        return view;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null or empty trackScreenName leaves the Insider attribute unchanged.
        if (!StringResources.isNullOrEmpty(session.trackScreenName)) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_visited_screen", session.trackScreenName);
        }
        disposables.clear();
    }

    /**
     * Each request overload hands the dialog to the host's PresenterHandler and returns its
     * Integer stream unchanged; the overloads differ only in how many dialog fields they pass.
     */
    @Override
    public io.reactivex.Observable<Integer> request(CharSequence message) {
        return presenterHandler.request(message);
    }

    @Override
    public void trackScreen(String screenName) {
        analyticsInterface.trackScreen(screenName);
    }

    @Override
    public io.reactivex.Observable<Integer> request(CharSequence message, int messageId) {
        return presenterHandler.request(message, messageId);
    }

    @Override
    public io.reactivex.Observable<Integer> request(CharSequence message, MessageStyle messageType, PartyRole alertType) {
        return presenterHandler.request(message, messageType, alertType);
    }

    @Override
    public io.reactivex.Observable<Integer> request(CharSequence message, MessageStyle messageType, PartyRole alertType, CharSequence title) {
        return presenterHandler.request(message, messageType, alertType, title);
    }

    @Override
    public io.reactivex.Observable<Integer> request(CharSequence message, MessageStyle messageType, PartyRole alertType, CharSequence title,
                                      CharSequence basicButton, CharSequence actionButton) {
        return presenterHandler.request(message, messageType, alertType, title, basicButton, actionButton);
    }

    /**
     * Call this once the view exists, because both subscriptions sit in disposables and stop at
     * the next onDestroyView. A true loading value shows the host's loader and false hides it.
     */
    public void bindViewModel(BaseViewModel viewModel) {
        disposables.add(
                viewModel.getLoadingState().subscribe(showLoading -> {
                    if (showLoading) {
                        showLoading();
                    } else {
                        hideLoading();
                    }
                })
        );

        disposables.add(
                viewModel.getErrorState().subscribe(error -> {
                    // A null mapping shows nothing. Otherwise all six alert fields go to the full
                    // request overload, and each value the dialog emits, whatever it is, runs
                    // handleErrorMessage with the same alert.
                    AlertContent errorMessage = ErrorMessageFactory.toErrorAlert(getContext(), error);
                    if (errorMessage != null) {
                        disposables.add(
                                request(errorMessage.message, errorMessage.messageType, errorMessage.alertType, errorMessage.title,
                                        errorMessage.basicButton, errorMessage.actionButton).subscribe(result -> handleErrorMessage(errorMessage))
                        );
                    }
                })
        );
    }

    public String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * Every tracking overload forwards unchanged to the host activity stored in onAttach.
     */
    @Override
    public void trackEvent(String category, String action, String label, long value) {
        analyticsInterface.trackEvent(category, action, label, value);
    }

    @Override
    public void trackEvent(String category, String action, String label) {
        analyticsInterface.trackEvent(category, action, label);
    }

    @Override
    public void trackEvent(String category, String action, long value) {
        analyticsInterface.trackEvent(category, action, value);
    }

    @Override
    public void trackEvent(String category, String action) {
        analyticsInterface.trackEvent(category, action);
    }

    @Override
    public void trackEvent(String event, Bundle params) {
        analyticsInterface.trackEvent(event, params);
    }

    @Override
    public void trackEvent(String event) {
        analyticsInterface.trackEvent(event);
    }


    /**
     * GO_TO_MAIN_PAGE resets the login and settings click flags, opens MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP and finishes the host. NAVIGATE_BACK presses back on the host, and
     * any other action does nothing.
     */
    public void handleErrorMessage(AlertContent error) {
        if (error.action == PostPaymentAction.GO_TO_MAIN_PAGE) {
            final Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            session.isLoginClick = false;
            session.isClickedSettings = false;
            startActivity(intent);
            getActivity().finish();
        } else if (error.action == PostPaymentAction.NAVIGATE_BACK) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Empty hooks: initViews runs in onCreateView after binding, and initOnCreate runs at the end
     * of onCreate unless the restore check returns first.
     */
    public void initViews() {

    }

    public void initOnCreate() {

    }
}
