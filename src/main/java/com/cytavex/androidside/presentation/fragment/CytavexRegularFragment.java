/*
 * Base for fragments built on a plain AndroidX Fragment inside a CytavexActivity, such as the seat
 * detail pager pages. onAttach takes the host's session, Gson, storage and error factory, and
 * keeps the host as the PresenterHandler and AnalyticsInterface that loading, dialog and tracking
 * calls forward to. onCreate runs initOnCreate, onCreateView inflates, binds and keeps the
 * Unbinder, runs initViews and installs the toolbar, and onActivityCreated runs loadData. Both
 * hooks are skipped on a restore without a session or device ID. onDestroyView disposes
 * subscriptions before unbinding views, and two methods push boolean flags into signals of the
 * payment host.
 */
package com.cytavex.androidside.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import app.localstorage.SharedPrefsStorage;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.shared.core.presentation.analytics.AnalyticsInterface;
import app.error.alert.ErrorMessageFactory;
import app.shared.core.presentation.presenter.PresenterHandler;
import util.StringResources;

/**
 * Like CytavexFragment but extends the AndroidX Fragment directly; it applies no locale update in
 * onCreate and records no screen name when the view is destroyed.
 */
public abstract class CytavexRegularFragment extends Fragment implements PresenterHandler, AnalyticsInterface {

    /**
     * Null until onAttach copies them from the host activity.
     */
    public CytavexSession session;
    public PresenterHandler presenterHandler;
    public ErrorMessageFactory errorMessageFactory;
    public Gson gson;
    public SharedPrefsStorage localStorage;
    public AnalyticsInterface analyticsInterface;

    /**
     * Cleared, not disposed, in onDestroyView, so it can hold subscriptions again if the view is
     * recreated.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Nullable
    @BindView(R.id.toolbar)
    public CytavexToolbar toolbar;

    /**
     * Set by onCreateView and reset to null after unbinding, so a repeated onDestroyView does not
     * unbind twice; the binding's unbind throws once its target is cleared.
     */
    private Unbinder unbinder;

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

    @CallSuper
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A restore with no session ID or device ID in the session skips loadData, while a first
        // creation always loads.
        if (savedInstanceState != null && (StringResources.isNullOrEmpty(session.sessionID) || StringResources.isNullOrEmpty(session.deviceID))) {
            return;
        }
        loadData();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an CytavexActivity that also implements PresenterHandler.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same restore check as onActivityCreated, applied to initOnCreate.
        if (savedInstanceState != null && (StringResources.isNullOrEmpty(session.sessionID) || StringResources.isNullOrEmpty(session.deviceID))) {
            return;
        }
        initOnCreate();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initViews so subclasses see their views; the toolbar, null when
        // the layout lacks it, is installed last.
        final View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        ((CytavexActivity) getActivity()).setSupportActionBar(toolbar);
        return view;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are disposed before the views are unbound, so none of them outlives the
        // bound view fields.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Dialog requests go to the host's PresenterHandler, which returns the Integer stream the
     * caller subscribes to.
     */
    @Override
    public io.reactivex.Observable<Integer> request(CharSequence message) {
        return presenterHandler.request(message);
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

    public String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * Parses with the Gson taken from the host in onAttach, so it is usable only after attach.
     */
    public <T> T fromJson(String value, Class<T> classOfT) {
        return gson.fromJson(value, classOfT);
    }

    /**
     * Every tracking overload forwards unchanged to the host activity.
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

    @Override
    public void trackScreen(String screenName) {
        analyticsInterface.trackScreen(screenName);
    }

    /**
     * initViews runs after binding in onCreateView; initOnCreate runs at the end of onCreate
     * unless the restore check returns early.
     */
    public void initViews() {

    }

    public void initOnCreate() {

    }

    /**
     * The host is matched by its local class name; any other host is cast to ZalmeFenActivity,
     * which throws if it is neither payment activity.
     */
    public void setUpsellVisible(boolean show) {
        // getLocalClassName gives the host's class name without the application package, so only
        // an ObdeVikActivity host matches this string. The flag reaches the host's signal through
        // onNext.
        if (getActivity().getLocalClassName().equals("presentation.screen.payment.obdevik.activity.ObdeVikActivity")) {
            ((ObdeVikActivity) requireActivity()).getUpsellVisibilitySignal().onNext(show);
        } else {
            ((ZalmeFenActivity) requireActivity()).getUpsellVisibilitySignal().onNext(show);
        }
    }

    /**
     * Same host matching as setUpsellVisible; any non-flight host must be a ZalmeFenActivity.
     */
    public void setMasterPassCheckBoxVisible(boolean show) {
        if (getActivity().getLocalClassName().equals("presentation.screen.payment.obdevik.activity.ObdeVikActivity")) {
            ((ObdeVikActivity) requireActivity()).getMasterPassCheckBoxSignal().onNext(show);
        } else {
            ((ZalmeFenActivity) requireActivity()).getMasterPassCheckBoxSignal().onNext(show);
        }
    }
}
