/*
 * Base for Dagger-injected dialog fragments that build their view from a subclass binding, forward
 * alerts and search calls to the host activity, and offer keyboard helpers. onAttach copies the
 * session, Gson, error factory, local storage and presenter from the host. observeStates connects
 * a view model's loading and error streams through FragmentActionConsumer, and errors end in
 * showError, which turns a throwable into an alert the host shows. The setup hooks run as
 * onViewReady in onCreate, onRootViewReady in onCreateView and onScreenReady in onActivityCreated.
 * One container holds every subscription and is cleared on dismiss.
 */
package app.dialog;

import android.view.Gravity;
import app.currency2.LocalizationHelper;
import app.hotel.CallbackDispatcher;
import app.loading.HotelSearchApi;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import androidx.viewbinding.ViewBinding;
import app.localstorage.SharedPrefsStorage;

import app.error.alert.AlertContent;
import app.error.alert.ErrorMessageFactory;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import analytics.ResultCallback;

import com.cytavex.androidside.R;
import com.google.gson.Gson;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import dagger.android.support.DaggerDialogFragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import base.BaseViewModel;

import io.reactivex.Observable;

public abstract class BaseFragment<V extends ViewBinding> extends DaggerDialogFragment implements HotelSearchApi {

    /**
     * Holds the subscriptions from observeStates, showError and addDisposable; onDismiss disposes
     * all of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private ErrorMessageFactory errorMessageFactory;

    private Gson gson;

    public V binding;

    /**
     * Read in onCreate for the theme and in onStart for the window size, so it must be set before
     * the fragment is created.
     */
    private boolean isFullScreen;

    /**
     * Set by setTopScreen and read in onStart to pin the window to the top.
     */
    private boolean isTopScreen;

    private HotelSearchApi presenterHandler;

    private ResultCallback resultDataListener;

    public SharedPrefsStorage localStorage;

    private Map<String, Object> resultData;

    public CytavexSession session;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void onScreenReady();

    /**
     * Builds alert content from the throwable with ErrorMessageFactory and shows it through the
     * fragment's host. If the content is null, nothing is shown. Being static, it can still reach
     * the fragment's private fields.
     */
    public static void showError(BaseFragment fragment, Throwable e) {
        Context context = fragment.getContext();

        AlertContent alertContent = ErrorMessageFactory.toErrorAlert(context, e);
        if (alertContent != null) {
            // The subscription goes into the fragment's disposables so it ends on dismiss. The
            // button result goes to CallbackDispatcher with the fragment, the literal 25 and the
            // alert content.
            fragment.disposables.add(
                    fragment.presenterHandler
                            .showAlert(
                                    alertContent.message,
                                    alertContent.messageType,
                                    alertContent.alertType,
                                    alertContent.title,
                                    alertContent.basicButton,
                                    alertContent.actionButton
                            ).subscribe(new CallbackDispatcher(fragment, 25, alertContent)));
        }
    }

    /** Closes this dialog. */
    public void dismissDialog() {
        dismiss();
    }

    public final void putResultData(Object result, String key) {
        if (this.resultData == null) {
            this.resultData = new HashMap<>();
        }
        this.resultData.put(key, result);
    }

    public final void setFullScreen(boolean isFullscreen) {
        this.isFullScreen = true;
    }

    public final void setTopScreen() {
        this.isTopScreen = true;
    }

    public final void observeStates(BaseViewModel viewModel) {
        // Mode 0 routes loading states and mode 1 routes errors. Both subscriptions are disposed
        // when the dialog is dismissed.
        this.disposables.add(viewModel.getLoadingStates().subscribe(new FragmentActionConsumer(this, 0)));
        this.disposables.add(viewModel.getErrors().subscribe(new FragmentActionConsumer(this, 1)));
    }

    public final void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * Does nothing when the fragment has no activity or the input method service is unavailable;
     * the view supplies the window token.
     */
    public final void hideKeyboard(View view) {

        Activity activity = getActivity();

        if (activity != null) {

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        }

    }

    public final void toggleKeyboard() {
        Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Shows the keyboard if it is hidden, or hides it if it was shown implicitly.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
    }

    @Override
    public final Observable<Integer> showAlert(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton, CharSequence actionButton) {
        // Returned observables are not tracked here; pass their subscriptions to addDisposable so
        // they end on dismiss.
        return this.presenterHandler.showAlert(message, messageStyle, partyRole, title, basicButton, actionButton);
    }

    @Override
    public final Observable<Integer> showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole) {
        return this.presenterHandler.showMessage(message, messageStyle, partyRole);
    }

    @Override
    public final Observable<Integer> showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title) {
        return this.presenterHandler.showMessage(message, messageStyle, partyRole, title);
    }

    @Override
    public final Observable<Integer> showDialog(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton) {
        return this.presenterHandler.showDialog(message, messageStyle, partyRole, title, basicButton);
    }

    @Override
    public final Observable<Integer> showAlert(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton, CharSequence actionButton, int iconResId, boolean cancelable) {
        return this.presenterHandler.showAlert(message, messageStyle, partyRole, title, basicButton, actionButton, iconResId, cancelable);
    }

    @Override
    public final void clearSearch() {
        this.presenterHandler.clearSearch();
    }

    @Override
    public void onRefresh() {
        // Not final, so subclasses may replace refresh handling.
        this.presenterHandler.onRefresh();
    }

    @Override
    public final Observable<Integer> showPlainMessage(CharSequence param1) {
        return this.presenterHandler.showPlainMessage(param1);
    }

    @Override
    public final Observable<Integer> showOkAlert(CharSequence param1) {
        return this.presenterHandler.showOkAlert(param1);
    }

    public final void setResultDataListener(ResultCallback callback) {
        // Results put before the listener is set are cleared and never delivered.
        this.resultDataListener = callback;
        if (this.resultData == null) {
            return;
        }

        this.resultData.clear();
        this.resultData = null;
    }

    /**
     * Hook run from onCreate after the full-screen style is applied; the default does nothing.
     */
    public void onViewReady() {

    }

    /**
     * Hook that receives the root view in onCreateView before it is returned, after the binding
     * field is already set.
     */
    public void onRootViewReady(View rootView) {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CytavexActivity that also implements HotelSearchApi, or the casts throw.
        CytavexActivity activity = (CytavexActivity) context;
        this.session = activity.session;
        this.presenterHandler = (HotelSearchApi) context;
        this.errorMessageFactory = ((CytavexActivity) context).errorMessageFactory;
        this.gson = activity.gson;
        this.localStorage = activity.localStorage;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Example: on first creation the bundle is null and onScreenReady runs. On restore it runs
        // only if sessionID and deviceID are both non-empty; otherwise it is skipped.
        if (savedInstanceState == null || !(LocalizationHelper.isNullOrEmpty(this.session.sessionID) || LocalizationHelper.isNullOrEmpty(this.session.deviceID))) {
            onScreenReady();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        this.binding = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance without a valid session is not set up again
        if (savedInstanceState == null || !(LocalizationHelper.isNullOrEmpty(this.session.sessionID) || LocalizationHelper.isNullOrEmpty(this.session.deviceID))) {
            if (this.isFullScreen) {
                // The theme must be applied before the dialog is built, which is why it happens
                // here and not in onStart.
                setStyle(0, R.style.dialog_theme_base_dialog_fragment);
            }
            onViewReady();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (V) createBinding(inflater, container);
        onRootViewReady(this.binding.getRoot());
        return this.binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        if (window != null) {
            if (this.isFullScreen) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, applied to width and height.
                window.setLayout(-1, -1);
            } else {
                window.setLayout(-1, -2);
            }
            if (this.isTopScreen) {
                // Top placement keeps the size chosen above and only changes gravity to the top
                // edge, centred horizontally.
                window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.resultDataListener != null) {
            // Receives null if nothing was put. This class has no separate dismiss listener.
            this.resultDataListener.onResult(this.resultData);
        }
        // Also disposes the view-model subscriptions, so loading states and errors stop arriving
        // after dismiss.
        this.disposables.clear();
    }
}
