/*
 * Lists route alerts and deletes one after a confirmation dialog. onSessionReady creates the view
 * model from the injected viewModelFactory. onDataReady attaches the adapter, starts
 * loadRouteAlerts and observes the route list and the delete result. Each list result passes
 * through updateAlerts, a confirmed dialog calls removeAlert, and a true delete result loads route
 * alerts again.
 */
package alerts;

import app.insurance.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alerts2.AlertsViewModel;
import app.alerts2.AlertsViewModelFactory;
import app.binding.RouteAlertsBinding;
import app.ui.adapter.BaseListAdapter;
import app.alerts3.RouteAlertsAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.RouteAlertResponse;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class RouteAlertsFragment extends BaseFragment<RouteAlertsBinding> {

    /**
     * Null until onSessionReady assigns it. AlertsCallback reads it through getViewModel, which
     * returns the field without a null check, while removeAlert and onDataReady throw if it is
     * still null.
     */
    private AlertsViewModel viewModel;

    @Inject
    public AlertsViewModelFactory viewModelFactory;

    private RouteAlertsAdapter alertsListAdapter;

    private AlertCancelDialog dialog;

    public static final AlertsViewModel getViewModel(RouteAlertsFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * The dialog is stored on the fragment before alertId and the listener are set, so the field
     * holds it even if list.get or the RouteAlertResponse cast throws for a bad index.
     */
    public static void showAlertDialog(RouteAlertsFragment fragment, List list, int it) {
        final AlertCancelDialog alertDialog = new AlertCancelDialog(fragment.requireContext());

        fragment.dialog = alertDialog;

        alertDialog.alertId = ((RouteAlertResponse) list.get(it)).id;
        // The listener uses the id it is called with rather than reading the dialog's alertId
        // field.
        alertDialog.confirmListener = alertId -> removeAlert(fragment, alertDialog, alertId);

        alertDialog.show();
    }

    /**
     * The dialog closes only once the delete has been requested. A missing view model throws first
     * and leaves it open.
     */
    public static void removeAlert(RouteAlertsFragment fragment, AlertCancelDialog alertDialog, int alertId) {
        AlertsViewModel viewModel=fragment.viewModel;
        if(viewModel!=null){
            viewModel.deleteJourneyAlert(alertId);
            alertDialog.dismiss();
        }else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public static final void updateAlerts(RouteAlertsFragment fragment, List alerts) {
        // Example: a null or empty list becomes a single placeholder with isEmpty true, so one row
        // shows. A list of three alerts is set as it is and shows three rows.
        if (alerts == null || alerts.isEmpty()) {
            // Show a single placeholder item marked as empty
            final ArrayList dataList = new ArrayList();
            final RouteAlertResponse alertsResponse = new RouteAlertResponse();
            alertsResponse.isEmpty = true;
            dataList.add(alertsResponse);
            final BaseListAdapter alertsListAdapter = fragment.alertsListAdapter;
            if (alertsListAdapter != null) {
                alertsListAdapter.setDataList((List)dataList);
			}
			else {
                Intrinsics.throwUninitializedPropertyAccessException("alertsListAdapter");
                throw null;
            }
        } else {
            final BaseListAdapter alertsListAdapter = fragment.alertsListAdapter;
            if (alertsListAdapter != null) {
                alertsListAdapter.setDataList(alerts);
                // Row taps reach showAlertDialog through the adapter's CallbackAdapter, which reads
                // the current rows.
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("alertsListAdapter");
                throw null;
            }
        }
        // Loading is hidden by the view model when the list arrives.
    }

    @Override
    public final void onDataReady() {
        RouteAlertsAdapter adapter = new RouteAlertsAdapter(getContext());
        adapter.routeViewType = 1;
        // A tap on a row opens the alert's dialog through ClickDispatcher, which reads the
        // fragment and the current rows from this listener.
        adapter.setDialogListener(new CallbackAdapter(this, 0, adapter));
        this.alertsListAdapter = adapter;
        // The empty starting list lets the RecyclerView hold an adapter before any alerts load.
        adapter.setDataList(new ArrayList<>());

        RecyclerView routeAlertsRecyclerView = this.binding.routeAlertsRecyclerView;
        RouteAlertsAdapter alertsListAdapter = this.alertsListAdapter;
        if (alertsListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertsListAdapter");
            throw null;
        }
        routeAlertsRecyclerView.setAdapter(alertsListAdapter);

        // onSessionReady must already have run, or this throws.
        AlertsViewModel viewModel=this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Loading begins before observe is called, and LiveData still delivers a value set earlier
        // once the fragment is active.
        viewModel.loadRouteAlerts();

        AlertsViewModel alertsViewModel = this.viewModel;
        if (alertsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData alertsData = alertsViewModel.getRouteAlertsResponse();
        // Observing with the fragment as owner ties both observers to its lifecycle, so they are
        // dropped when it is destroyed.
        alertsData.observe(this, alerts -> updateAlerts(this, (List) alerts));

        AlertsViewModel deleteViewModel = this.viewModel;
        if (deleteViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Route alerts are deleted with the same call as journey alerts, which reports on this LiveData.
        LiveData deletedData = deleteViewModel.getDeleteJourneyAlertResponse();
        // A true delete result reloads the list.
        deletedData.observe(this, deleted -> {
            // A null or false result leaves the list as it is.
            if (Boolean.TRUE.equals(deleted)) {
                viewModel.loadRouteAlerts();
            }
        });
    }

    @Override
    public final void onSessionReady() {
		AlertsViewModelFactory viewModelFactory=this.viewModelFactory;
        // A missing injected factory throws instead of building a view model.
        if(viewModelFactory!=null){
			// Repeated calls with this owner return the view model already held for it rather than
			// a new one.
			this.viewModel=new ViewModelProvider(this, viewModelFactory).get(AlertsViewModel.class);
            subscribeToEvents(this.viewModel, false);
        }else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated unattached to the container. Its root is cast to
        // ConstraintLayout, and the recycler view child must exist.
        final View inflate = inflater.inflate(R.layout.route_alerts, container, false);
        final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
        final CytavexRecyclerView cytavexRecyclerView = (CytavexRecyclerView)ViewBindings.findChildViewById(inflate, R.id.route_alerts_recycler_view);
        if (cytavexRecyclerView != null) {
            return new RouteAlertsBinding(constraintLayout, constraintLayout, cytavexRecyclerView);
        }
        // Without that child, creation fails with the missing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.route_alerts_recycler_view)));
    }

}
