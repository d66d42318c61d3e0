/*
 * Lists journey alerts from AlertsViewModel. loadData installs an empty adapter, requests a load,
 * and observes both the alert list and the cancellation result; a true result reloads. bindAlerts
 * shows a placeholder for an empty result. Otherwise each row's cancel action opens a confirmation
 * dialog that calls cancelJourneyAlert.
 */
package com.cytavex.androidside.presentation.screen.alerts.fragment;

import butterknife.BindView;

import androidx.lifecycle.ViewModelProviders;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.JourneyAlertsResponse;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.alerts.common.CancelJourneyDialog;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import app.alerts3.JourneyAlertsAdapter;
import app.alerts2.AlertsViewModel;
import app.alerts2.AlertsViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JourneyAlertsFragment extends CytavexFragment {

    @BindView(R.id.seat_alerts_recyclerView)
    public CytavexRecyclerView seatAlertsRecyclerView;

    @Inject
    public AlertsViewModelFactory viewModelFactory;

    public AlertsViewModel viewModel;

    public JourneyAlertsAdapter adapter;
    public CancelJourneyDialog cancelDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seat_alerts;
    }

    @Override
    public void initOnCreate() {
        // The provider is keyed to this fragment, so this fragment and the route fragment each get
        // their own AlertsViewModel. viewModelFactory must already be injected when this runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlertsViewModel.class);
        bindViewModel(viewModel);
    }

    @Override
    public void loadData() {
        adapter = new JourneyAlertsAdapter(getContext());
        adapter.setItems(new ArrayList<>());
        seatAlertsRecyclerView.setAdapter(adapter);

        viewModel.loadJourneyAlerts();

        viewModel.getJourneyAlerts().observe(this, this::bindAlerts);

        viewModel.getJourneyAlertCancelled().observe(this, isLoading -> {
            if (isLoading) {
                viewModel.loadJourneyAlerts();
            }
        });
    }

    public final void bindAlerts(List<JourneyAlertsResponse> list) {
        // A null or empty result becomes a single item flagged isEmpty, so the adapter holds one
        // placeholder row instead of none.
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
            JourneyAlertsResponse journeyAlertsResponse = new JourneyAlertsResponse();
            journeyAlertsResponse.isEmpty = true;
            list.add(journeyAlertsResponse);
            adapter.setItems(list);
        } else {
            adapter.setItems(list);
            // list is reassigned above, so the lambda needs this effectively final copy. It is the
            // same list passed to setItems, so a row position indexes it directly; a tap on the
            // third row reads finalList.get(2).id.
            List<JourneyAlertsResponse> finalList = list;

            adapter.setDialogListener(position -> {
                cancelDialog = new CancelJourneyDialog(this);
                cancelDialog.setAlertId(finalList.get(position).id);
                cancelDialog.setConfirmListener(alertId -> {
                    viewModel.cancelJourneyAlert(alertId);
                    cancelDialog.dismiss();
                });
                cancelDialog.show();
            });
        }
        showLoading();
    }
}
