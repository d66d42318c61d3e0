/*
 * Adapts a one-argument callback for RouteAlertsFragment and picks its behaviour by the index
 * given at construction. Index 0 treats the argument as the alert list and hands it to
 * updateAlerts. Any other index treats the argument as a delete result.
 */
package alerts;

import app.alerts2.AlertsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AlertsCallback extends Lambda implements Function1 {
    public final int index;

    public final RouteAlertsFragment fragment;

    public AlertsCallback(RouteAlertsFragment fragment,int index) {
        // Lambda is given the arity here, one argument, to match Function1.
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0: {
                List list = (List) object;
                final RouteAlertsFragment alertsFragment = fragment;
                RouteAlertsFragment.updateAlerts(alertsFragment, list);
                return Unit.INSTANCE;
            }
            default: {
                // A null result fails the check below with an exception, and false returns without
                // reloading.
                Boolean deleted = (Boolean) object;
                Intrinsics.checkNotNull(deleted);
                if (deleted) {
                    // If the fragment has not yet created its view model, this throws instead of
                    // returning.
                    AlertsViewModel viewModel = RouteAlertsFragment.getViewModel(fragment);
                    if (viewModel != null) {
                        viewModel.loadJourneyAlerts();
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
