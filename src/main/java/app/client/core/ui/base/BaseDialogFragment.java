package app.client.core.ui.base;

import analytics.ResultCallback;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.shared.core.presentation.analytics.AnalyticsInterface;
import app.shared.core.presentation.presenter.PresenterHandler;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the older screens' dialogs: inflates getLayoutId() (or getLayoutResId()), binds its
 * views with ButterKnife and then runs the set-up hooks a dialog overrides; alerts, loading and
 * analytics go to the host CytavexActivity. Values set with setResult are handed to the
 * result listener when the dialog goes away.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public CytavexSession session;
    public Gson gson;
    public PresenterHandler presenterHandler;
    public AnalyticsInterface analyticsInterface;
    public CompositeDisposable disposables = new CompositeDisposable();

    private final Map<String, Object> resultData = new LinkedHashMap<>();
    private ResultCallback resultDataListener;
    private Unbinder unbinder;

    /** The dialog's layout; a dialog overrides this or getLayoutResId. */
    public int getLayoutId() {
        return getLayoutResId();
    }

    /** The dialog's layout; a dialog overrides this or getLayoutId. */
    public int getLayoutResId() {
        return 0;
    }

    // Set-up hooks, run in this order once the views are bound; a dialog overrides the ones it needs.
    public void readArguments() {
    }

    public void initData() {
    }

    public void setupData() {
    }

    public void initialize() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void setupViews(View view) {
    }

    public void onViewCreated(View view) {
    }

    public void setupContent() {
    }

    public void setupWebView() {
    }

    public void setupComponents() {
    }

    public void setupListeners() {
    }

    public void initObservers() {
    }

    public void loadData() {
    }

    public void onViewReady() {
    }

    public void onContentLoaded() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a CytavexActivity.
        CytavexActivity activity = (CytavexActivity) context;
        session = activity.session;
        gson = activity.gson;
        presenterHandler = activity;
        analyticsInterface = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        readArguments();
        initData();
        setupData();
        initialize();
        initViews();
        setupViews();
        setupViews(view);
        onViewCreated(view);
        setupContent();
        setupWebView();
        setupComponents();
        setupListeners();
        initObservers();
        loadData();
        onViewReady();
        onContentLoaded();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (resultDataListener != null) {
            resultDataListener.onResult(resultData);
        }
    }

    public void setResultDataListener(ResultCallback listener) {
        resultDataListener = listener;
    }

    /** Keeps a result value under key, handed to the result listener on dismiss. */
    public void setResult(String key, Object data) {
        resultData.put(key, data);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Shows the view model's loading and error states through the host screen. */
    public void registerViewModel(base.BaseViewModel viewModel) {
        ((CytavexActivity) requireActivity()).observeBaseViewModel(viewModel);
    }

    /** Closes the dialog. */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T parseJson(String json, TypeToken<T> type) {
        return gson.fromJson(json, type.getType());
    }

    public void showLoading() {
        presenterHandler.showLoading();
    }

    public void hideLoading() {
        presenterHandler.hideLoading();
    }

    public Observable<Integer> showMessage(CharSequence message, MessageStyle messageType, PartyRole alertType, CharSequence title) {
        return presenterHandler.request(message, messageType, alertType, title);
    }

    public Observable<Integer> showAlert(CharSequence message, MessageStyle messageType, PartyRole alertType, CharSequence title,
                                         CharSequence basicButton, CharSequence actionButton) {
        return presenterHandler.request(message, messageType, alertType, title, basicButton, actionButton);
    }

    public void trackEvent(String category, String action, String label) {
        analyticsInterface.trackEvent(category, action, label);
    }

    public void trackEvent(String event, Bundle params) {
        analyticsInterface.trackEvent(event, params);
    }

    /** Shows the soft keyboard for the focused view. */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /** Hides the soft keyboard opened for view. */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
