/*
 * Hosts the home alerts tab. Once data is ready it subscribes to the session's login and
 * alerts-updated streams. On login, LoginAlertsHandler swaps an inner alerts.AlertsFragment into
 * this fragment's child container. The pending-update flag and the last selected tab position are
 * shared with that handler through static accessors. onTabSelected records the position, and
 * onRefresh sends any deferred update to the inner fragment, tracks which pager page is shown,
 * then clears the flag.
 */
package app.home.alerts;


import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.callbacks.DispatchLambda;
import app.callbacks2.CallbackAdapter;
import app.campaign.Function1Adapter;
import app.home.HomeCallbacks;
import app.insurance.BaseFragment;

import app.binding.AlertsBinding;
import app.binding.AlertsContainerBinding;

import com.cytavex.androidside.R;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
public final class AlertsFragment extends BaseFragment<AlertsContainerBinding> implements HomeCallbacks {
    /**
     * Set by LoginAlertsHandler when a new inner fragment still needs an alerts update. It is
     * cleared by onDataReady, by onRefresh, or by the handler itself when it updates at once.
     */
    private boolean isNeedUpdate;
    /**
     * Last index passed to onTabSelected, and -1 until a tab is selected. onDataReady sets it back
     * to -1.
     */
    private int position = -1;

    /**
     * These static accessors let LoginAlertsHandler read and write this fragment's private state.
     */
    public static final int getPosition(AlertsFragment fragment) {
        return fragment.position;
    }


    public static final boolean getNeedUpdate(AlertsFragment fragment) {
        return fragment.isNeedUpdate;
    }


    public static final void setNeedUpdate(AlertsFragment fragment, boolean isNeedUpdate) {
        fragment.isNeedUpdate = isNeedUpdate;
    }


    /**
     * Inflates the container that holds the child view alerts_fragment_view_2. A null inflater
     * throws NullPointerException before inflate runs.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return AlertsContainerBinding.inflate(inflater, container);
    }


    @Override
    public final void onDataReady() {
        // Both values are reset before subscribing. A login event can then update at once only if
        // onTabSelected has recorded position 1 since this call.
        this.isNeedUpdate = false;
        position = -1;
        Log.d("xHomeAlertsFragment", "load");
        Observable loginObservable = session.listenIsLogin();
        Scheduler backgroundScheduler = io.reactivex.schedulers.Schedulers.io();
        // Subscribes on a background scheduler and delivers on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), so
        // the handlers can run fragment transactions.
        Observable observedLogin = loginObservable.subscribeOn(backgroundScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Each subscription is handed to addDisposable. Login values go to LoginAlertsHandler, and
        // errors print their stack trace.
        addDisposable(observedLogin.subscribe(new CallbackAdapter(25, new LoginAlertsHandler(this)), new Function1Adapter(8, StackTracePrinter.INSTANCE)));
        Observable observedAlertsUpdated = session.listenIsAlertsUpdated().subscribeOn(backgroundScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Errors on the alerts-updated stream go to StackTraceLogger, which also prints the stack
        // trace.
        addDisposable(observedAlertsUpdated.subscribe(new CallbackAdapter(26, new DispatchLambda(22, this)), new Function1Adapter(9, StackTraceLogger.INSTANCE)));
    }


    @Override
    public final void onRefresh() {
        // Without a context nothing runs, so a pending update flag survives until a later refresh.
        if (getContext() != null) {
            Log.d("xHomeAlertsPos", String.valueOf(this.position));
            Fragment f = getChildFragmentManager().findFragmentById(R.id.alerts_fragment_view_2);
            // Acts only when the child container holds the inner fragment that LoginAlertsHandler
            // installs, so before login nothing is updated or tracked.
            if (f instanceof alerts.AlertsFragment) {
                if (this.isNeedUpdate) {
                    ((alerts.AlertsFragment) f).requestAlertsUpdate();
                }
                BaseFragment fragment = (alerts.AlertsFragment) f;
                // Page 0 of the inner view pager is tracked as journey alerts and any other page
                // as route alerts. The same name is stored on the session's trackScreenName.
                if (((AlertsBinding) fragment.binding).alertsViewPager.getCurrentItem() == 0) {
                    fragment.trackScreen("My Bus Journey Alerts");
                    fragment.session.trackScreenName = "My Bus Journey Alerts";
                } else {
                    fragment.trackScreen("My Bus Route Alerts");

                    fragment.session.trackScreenName = "My Bus Route Alerts";
                }
            }

            // Cleared whenever a context exists, even if no inner fragment was found.
            this.isNeedUpdate = false;
        }
    }

    /**
     * Only records the index. LoginAlertsHandler reads it to decide whether to request the update
     * immediately.
     */
    @Override
    public final void onTabSelected(int pos) {
        this.position = pos;
        Log.d("xHomeAlertPos", String.valueOf(pos));
        Log.d("xHomeAlertsNeedUpdate", String.valueOf(this.isNeedUpdate));
    }
}
