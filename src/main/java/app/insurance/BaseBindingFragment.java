/*
 * Gives view-binding fragments a shared lifecycle. onAttach takes the session and the analytics
 * tracker from the hosting CytavexActivity. onCreateView asks the subclass for its binding and
 * passes the root to setupView, and onActivityCreated then calls loadData. Every tracking call is
 * forwarded to the host, and onDestroyView drops the binding, so subclasses may touch binding only
 * between onCreateView and onDestroyView.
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

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import analytics.AnalyticsTracker;
import app.currency2.FlightTextUtils;
import io.reactivex.disposables.CompositeDisposable;
public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment implements AnalyticsTracker {

    public CytavexSession session;
    /**
     * Set in onCreateView from createBinding and set to null in onDestroyView, so it is null
     * before the view exists and after the view is torn down.
     */
    public T binding;
    private AnalyticsTracker analyticsInterface;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Called from onActivityCreated on every creation, restores from saved state included, after
     * onCreateView has already assigned binding.
     */
    public abstract void loadData();

    /**
     * Hook that runs once the binding is inflated and before its root is returned to the
     * framework; the default does nothing.
     */
    public void setupView(@NonNull View view) {
        //Optional
    }

    /**
     * Must return a non-null binding, because onCreateView reads its root right away.
     */
    public abstract T createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public final void trackScreen(String screenName) {
        analyticsInterface.trackScreen(screenName);
    }

    @Override
    public final void trackEvent(String category, String action, String label) {
        analyticsInterface.trackEvent(category, action, label);
    }

    @Override
    public final void trackEventNoLabel(String category, String action) {
        analyticsInterface.trackEventNoLabel(category, action);
    }

    /**
     * Final so that subclasses cannot skip the loadData call; unlike BaseMvpFragment, no session
     * check gates the load.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    /**
     * The host must be an CytavexActivity or the cast throws. Analytics calls made after onDetach
     * hit a null reference.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        final CytavexActivity activity = (CytavexActivity) context;
        this.analyticsInterface = activity;
        this.session = activity.session;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && !FlightTextUtils.isNullOrEmpty(session.sessionID)) {
            String deviceID = session.deviceID;
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order is binding, then setupView, then returning the root, so setupView may assume
        // binding is already assigned.
        binding = createBinding(inflater, container);
        setupView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.analyticsInterface = null;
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
}
