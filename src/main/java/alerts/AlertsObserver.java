/*
 * Callback used as a function for JourneyAlertsFragment, where kind picks the behaviour: kind 0
 * passes the emitted list to updateAlerts, and any other kind reads the value as a Boolean and,
 * when it is true, asks the fragment's view model to load journey alerts again. Each call returns
 * Unit.
 */
package alerts;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.alerts2.AlertsViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertsObserver extends Lambda implements Function1 {
    public final int kind;
    public final JourneyAlertsFragment fragment;

    public AlertsObserver(JourneyAlertsFragment journeyAlertsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = journeyAlertsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                JourneyAlertsFragment.updateAlerts(this.fragment, list);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean throws here rather than being read as false.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    AlertsViewModel viewModel = JourneyAlertsFragment.getViewModel(this.fragment);
                    // viewModel is a late-initialised property; reading it before it is set
                    // throws.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.loadJourneyAlerts();
                }
                return Unit.INSTANCE;
        }
    }
}
