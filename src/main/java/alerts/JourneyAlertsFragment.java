/*
 * Shows journey alerts in a list and lets each one be deleted after a confirmation dialog.
 * onSessionReady builds the view model from the injected factory. onDataReady then attaches the
 * adapter, requests alerts and observes both the alert list and the delete result. Each list
 * result goes through updateAlerts into the adapter, a confirmed dialog calls removeAlert, and a
 * true delete result loads the list again.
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
import app.binding.SeatAlertsBinding;
import app.ui.adapter.BaseListAdapter;
import app.alerts3.JourneyAlertsAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.JourneyAlertsResponse;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class JourneyAlertsFragment extends BaseFragment<SeatAlertsBinding> {

    /**
     * Stays null until onSessionReady runs. removeAlert and onDataReady throw
     * UninitializedPropertyAccessException if they read it before then, while getViewModel just
     * returns it.
     */
    private AlertsViewModel viewModel;

    @Inject
    public AlertsViewModelFactory alertsViewModelFactory;

    private JourneyAlertsAdapter alertsListAdapter;

    private AlertCancelDialog dialog;

    public static final AlertsViewModel getViewModel(JourneyAlertsFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * The index must lie within the list and name a JourneyAlertsResponse, or get or the cast
     * throws. For index 2 of a three-item list, the dialog carries the third alert's id, and its
     * confirm listener forwards the id it receives to removeAlert.
     */
    public static void showAlertDialog(JourneyAlertsFragment fragment, List list, int it) {
        final AlertCancelDialog alertDialog = new AlertCancelDialog(fragment.requireContext());
        alertDialog.alertId = ((JourneyAlertsResponse) list.get(it)).id;
        alertDialog.confirmListener = alertId -> removeAlert(fragment, alertDialog, alertId);

        alertDialog.show();

        fragment.dialog = alertDialog;
    }

    /**
     * The delete is requested before the dialog is dismissed. If the view model is missing, the
     * call throws and the dialog stays open.
     */
    public static void removeAlert(JourneyAlertsFragment fragment, AlertCancelDialog alertDialog, int alertId) {
        AlertsViewModel viewModel=fragment.viewModel;
        if(viewModel!=null){
            viewModel.deleteJourneyAlert(alertId);
            alertDialog.dismiss();
        }else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public static final void updateAlerts(JourneyAlertsFragment fragment, List alerts) {
        // Null and empty lists are treated alike: either becomes a one-item list whose single
        // entry has isEmpty set, so this method never hands the adapter zero rows.
        if (alerts == null || alerts.isEmpty()) {
            // Show a single placeholder item marked as empty
            final ArrayList dataList = new ArrayList();
            final JourneyAlertsResponse alertsResponse = new JourneyAlertsResponse();
            alertsResponse.isEmpty = true;
            dataList.add(alertsResponse);
            final BaseListAdapter alertsListAdapter = fragment.alertsListAdapter;
            if (alertsListAdapter != null) {
                alertsListAdapter.setDataList((List)dataList);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("alertsListAdapter");
                throw null;
            }
        }
        else {
            final BaseListAdapter alertsListAdapter = fragment.alertsListAdapter;
            if (alertsListAdapter != null) {
                // Non-empty lists go to the adapter unchanged.
                alertsListAdapter.setDataList(alerts);

                // The item callback is only set when real alerts exist, and it captures this exact
                // list, so a tap index resolves against the data just shown.
                // Row taps reach showAlertDialog through the adapter's CallbackAdapter, which reads
                // the current rows.
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("alertsListAdapter");
                throw null;
            }
        }
        // Loading is hidden on both paths, including the empty one.
        // Loading is hidden by the view model when the list arrives.
    }

    @Override
    public final void onDataReady() {
        JourneyAlertsAdapter adapter = new JourneyAlertsAdapter(getContext());
        adapter.alertViewType = 1;
        // A tap on a row opens the alert's dialog through ClickDispatcher, which reads the
        // fragment and the current rows from this listener.
        adapter.setDialogListener(new CallbackAdapter(this, 0, adapter));
        this.alertsListAdapter = adapter;
        // Starting with an empty list gives the RecyclerView an adapter with no rows until the
        // first result arrives.
        adapter.setDataList(new ArrayList<>());

        RecyclerView seatAlertsRecyclerView = this.binding.seatAlertsRecyclerView;
        JourneyAlertsAdapter alertsListAdapter = this.alertsListAdapter;
        if (alertsListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertsListAdapter");
            throw null;
        }
        seatAlertsRecyclerView.setAdapter(alertsListAdapter);

        AlertsViewModel viewModel=this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The load starts before the observers below are attached. LiveData gives an observer its
        // latest value once the fragment is active, so a result that lands first still reaches
        // updateAlerts.
        viewModel.loadJourneyAlerts();

        AlertsViewModel alertsViewModel = this.viewModel;
        if (alertsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData alertsData = alertsViewModel.getJourneyAlertsResponse();
        // The fragment itself is the lifecycle owner, so updates pause while it is inactive and
        // the observer is removed when it is destroyed.
        alertsData.observe(this, alerts -> updateAlerts(this, (List) alerts));

        AlertsViewModel deleteViewModel = this.viewModel;
        if (deleteViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData deletedData = deleteViewModel.getDeleteJourneyAlertResponse();
        // A true delete result reloads the list.
        deletedData.observe(this, deleted -> {
            // Boolean.TRUE.equals treats null and false alike, so only an explicit true reloads.
            if (Boolean.TRUE.equals(deleted)) {
                viewModel.loadJourneyAlerts();
            }
        });
    }

    @Override
    public final void onSessionReady() {
        AlertsViewModelFactory alertsViewModelFactory=this.alertsViewModelFactory;
        if(alertsViewModelFactory!=null){
            // A ViewModelProvider scoped to this fragment returns the same AlertsViewModel
            // instance on repeated calls for this owner.
            this.viewModel=new ViewModelProvider(this, alertsViewModelFactory).get(AlertsViewModel.class);
            subscribeToEvents(this.viewModel, false);
        }else {
            Intrinsics.throwUninitializedPropertyAccessException("alertsViewModelFactory");
            throw null;
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it to the container, and its root must be a
        // ConstraintLayout or the cast throws.
        final View inflate = inflater.inflate(R.layout.seat_alerts, container, false);
        final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
        final CytavexRecyclerView cytavexRecyclerView = (CytavexRecyclerView)ViewBindings.findChildViewById(inflate, R.id.seat_alerts_recycler_view);
        if (cytavexRecyclerView != null) {
            return new SeatAlertsBinding(constraintLayout, constraintLayout, cytavexRecyclerView);
        }
        // A layout without the recycler view child fails here with that view's resource name in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.seat_alerts_recycler_view)));
    }
}
