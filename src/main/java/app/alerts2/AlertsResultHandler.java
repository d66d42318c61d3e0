/*
 * Turns each result of an alert request started by AlertsViewModel into a view model call: show
 * loading on subscribe; on success, hide loading and post the response to the matching live data;
 * on error, hand the throwable to error handling.
 */
package app.alerts2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

// Subscribe, success and error callbacks of the alert requests, chosen by index
public final class AlertsResultHandler extends Lambda implements Function1 {
   public final int index;
   public final AlertsViewModel viewModel;

   public AlertsResultHandler(AlertsViewModel viewModel, int index) {
      super(1);
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      // Indices come three per request, in the order subscribe, success, error: 0–2 delete a
      // journey alert, 3–5 load journey alerts and 6–8 load route alerts. Index 8, and any index
      // not listed, falls to default, which casts its argument to Throwable.
      switch (this.index) {
         case 0:
            this.viewModel.showLoading();
            return Unit.INSTANCE;
         case 1:
            this.viewModel.hideLoading();
            AlertsViewModel.access$getDeleteJourneyAlertResponse$p(this.viewModel).setValue(o);
            return Unit.INSTANCE;
         case 2:
            this.viewModel.handleError((Throwable) o);
            return Unit.INSTANCE;
         case 3:
            this.viewModel.showLoading();
            return Unit.INSTANCE;
         case 4:
            this.viewModel.hideLoading();
            AlertsViewModel.access$getJourneyAlertsResponse$p(this.viewModel).setValue(o);
            return Unit.INSTANCE;
         case 5:
            this.viewModel.handleError((Throwable) o);
            return Unit.INSTANCE;
         case 6:
            this.viewModel.showLoading();
            return Unit.INSTANCE;
         case 7:
            this.viewModel.hideLoading();
            AlertsViewModel.access$getRouteAlertsResponse$p(this.viewModel).setValue(o);
            return Unit.INSTANCE;
         default:
            this.viewModel.handleError((Throwable) o);
            return Unit.INSTANCE;
      }
   }
}
