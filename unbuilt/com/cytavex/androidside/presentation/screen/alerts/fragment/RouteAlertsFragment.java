/*
 * Lists route alerts from AlertsViewModel. loadData installs an empty adapter, starts a load, and
 * observes the list and the cancellation flag. bindAlerts shows a placeholder when the list is
 * empty. Otherwise each row's cancel action opens a confirmation dialog whose confirm step calls
 * cancelRouteAlert.
 */
package com.cytavex.androidside.presentation.screen.alerts.fragment;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import androidx.lifecycle.ViewModelProviders;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.RouteAlertResponse;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.alerts.common.CancelRouteDialog;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import app.alerts3.RouteAlertsAdapter;
import app.alerts2.AlertsViewModel;
import app.alerts2.AlertsViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RouteAlertsFragment extends CytavexFragment {

    @BindView(R.id.fragment_route_alerts_constraintLayout)
    public ConstraintLayout fragmentRouteAlertsConstraintLayout;
    @BindView(R.id.route_alerts_recyclerView)
    public CytavexRecyclerView routeAlertsRecyclerView;

    @Inject
    public AlertsViewModelFactory viewModelFactory;

    public AlertsViewModel viewModel;

    public RouteAlertsAdapter adapter;
    public CancelRouteDialog cancelDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_route_alerts;
    }

    @Override
    public void initOnCreate() {
        // The provider is keyed to this fragment, so its AlertsViewModel is separate from the
        // journey fragment's. The injected factory must be set before this runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlertsViewModel.class);
        bindViewModel(viewModel);
    }

    @Override
    public void loadData() {
        adapter = new RouteAlertsAdapter(getContext());
        adapter.setItems(new ArrayList<>());
        routeAlertsRecyclerView.setAdapter(adapter);

        viewModel.loadRouteAlerts();

        viewModel.getRouteAlerts().observe(this, this::bindAlerts);

        // Runs when a route cancellation reports true and reloads route alerts.
        viewModel.getRouteAlertCancelled().observe(this, isLoading -> {
            if (isLoading) {
                viewModel.loadRouteAlerts();
            }
        });
    }

    public final void bindAlerts(List<RouteAlertResponse> list) {
        // Null or empty input becomes one item flagged isEmpty, giving the adapter a single
        // placeholder row.
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
            RouteAlertResponse routeAlertResponse = new RouteAlertResponse();
            routeAlertResponse.isEmpty = true;
            list.add(routeAlertResponse);
            adapter.setItems(list);
        } else {
            adapter.setItems(list);
            // A copy that is effectively final is needed because list is reassigned above. Adapter
            // positions index this same list, so position 0 cancels the first alert's id.
            List<RouteAlertResponse> finalList = list;
            adapter.setDialogListener(position -> {
                cancelDialog = new CancelRouteDialog(this);
                cancelDialog.setAlertId(finalList.get(position).id);
                // cancelDialog is reassigned on every tap, and this callback reads the field when
                // it runs, so dismiss reaches the dialog created most recently.
                cancelDialog.setConfirmListener(alertId -> {
                    viewModel.cancelRouteAlert(alertId);
                    cancelDialog.dismiss();
                });
                cancelDialog.show();
            });
        }
        showLoading();
    }
}
