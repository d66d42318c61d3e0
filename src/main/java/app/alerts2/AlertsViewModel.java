/*
 * Holds the alerts screen's state. It starts requests that load a member's journey alerts, load
 * route alerts and delete a journey alert, and exposes each result through a live data field that
 * the screen observes. Every request uses the same chain: the use case runs off the main thread,
 * results are delivered on the Android main thread, and subscribe, success and error go through an
 * AlertsResultHandler whose index picks the reaction. The handler reaches the private live data
 * through the static access methods. Each subscription is kept in the inherited disposables
 * container.
 */
package app.alerts2;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import com.cytavex.androidside.CytavexApplication;


import app.bus.BaseLiveData;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import obdevik.PaymentEventHandler;
import usecase.RouteAlertsUseCase;
import usecase.DeleteJourneyAlertsUseCase;
import usecase.DeleteRouteAlertsUseCase;
import usecase.JourneyAlertsUseCase;
import base.BaseViewModel;

import javax.inject.Inject;

public final class AlertsViewModel extends BaseViewModel {
   private final DeleteJourneyAlertsUseCase deleteJourneyAlertsUseCase;
   private final DeleteRouteAlertsUseCase deleteRouteAlertsUseCase;
   /**
    * Written only by AlertsResultHandler when the deletion request succeeds, through the static
    * accessor below.
    */
   private final BaseLiveData deleteJourneyAlertResponse;
   private final BaseLiveData deleteRouteAlertResponse;
   private final NoOpHelper executionThread;
   private final JourneyAlertsUseCase journeyAlertsUseCase;
   private final BaseLiveData journeyAlertsResponse;
   private final RouteAlertsUseCase routeAlertsUseCase;
   private final BaseLiveData routeAlertsResponse;
   private final SecondaryHelper postExecutionThread;

   @Inject
   public AlertsViewModel(CytavexApplication application, JourneyAlertsUseCase journeyAlertsUseCase, RouteAlertsUseCase routeAlertsUseCase, SecondaryHelper postExecutionThread, NoOpHelper executionThread, DeleteJourneyAlertsUseCase deleteJourneyAlertsUseCase, DeleteRouteAlertsUseCase deleteRouteAlertsUseCase) {
      super(application);
      this.journeyAlertsUseCase = journeyAlertsUseCase;
      this.routeAlertsUseCase = routeAlertsUseCase;
      this.postExecutionThread = postExecutionThread;
      this.executionThread = executionThread;
      this.deleteJourneyAlertsUseCase = deleteJourneyAlertsUseCase;
      this.deleteRouteAlertsUseCase = deleteRouteAlertsUseCase;
      this.journeyAlertsResponse = new BaseLiveData();
      this.routeAlertsResponse = new BaseLiveData();
      this.deleteJourneyAlertResponse = new BaseLiveData();
      this.deleteRouteAlertResponse = new BaseLiveData();
   }

   /**
    * These static accessors let AlertsResultHandler, a separate class, post into the private
    * fields; renaming or removing one breaks the handler's success branches.
    */
   public static final BaseLiveData access$getDeleteJourneyAlertResponse$p(AlertsViewModel viewModel) {
      return viewModel.deleteJourneyAlertResponse;
   }

   public static final BaseLiveData access$getJourneyAlertsResponse$p(AlertsViewModel viewModel) {
      return viewModel.journeyAlertsResponse;
   }

   public static final BaseLiveData access$getRouteAlertsResponse$p(AlertsViewModel viewModel) {
      return viewModel.routeAlertsResponse;
   }

   /**
    * The outcome does not come back as a return value; it arrives later in
    * deleteJourneyAlertResponse, or goes to handleError.
    */
   public final void deleteJourneyAlert(int id) {
      CompositeDisposable disposables = this.disposables;
      Single request = this.deleteJourneyAlertsUseCase.execute(id);
      // The use case runs on the io scheduler, and observeOn moves every later callback to the
      // main thread, where the loading calls and setValue run.
      Single scheduled = request.subscribeOn(Schedulers.io());
      Single observed = scheduled.observeOn(AndroidSchedulers.mainThread());
      AlertsResultHandler onSubscribe = new AlertsResultHandler(this, 0);
      // doOnSubscribe fires when subscribe is called below, so loading shows before the request
      // has produced anything; the handler at index 0 pairs with indices 1 and 2.
      Single withSubscribe = observed.doOnSubscribe(new PaymentEventHandler(25, onSubscribe));
      AlertsResultHandler onSuccess = new AlertsResultHandler(this, 1);
      PaymentEventHandler successHandler = new PaymentEventHandler(26, onSuccess);
      AlertsResultHandler onError = new AlertsResultHandler(this, 2);
      // Adding the subscription to the shared container lets it be disposed with the others, after
      // which neither the success nor the error handler runs.
      disposables.add(withSubscribe.subscribe(successHandler, new PaymentEventHandler(27, onError)));
   }

   public final BaseLiveData getDeleteJourneyAlertResponse() {
      return this.deleteJourneyAlertResponse;
   }

   public final BaseLiveData getDeleteRouteAlertResponse() {
      return this.deleteRouteAlertResponse;
   }

   /**
    * Reads session.user from the application, which must be set before this runs; the list arrives
    * in journeyAlertsResponse.
    */
   public final void loadJourneyAlerts() {
      CompositeDisposable disposables = this.disposables;
      // The subscriber is the member's e-mail, the address the seat alarm creates a member's alerts with.
      Single request = this.journeyAlertsUseCase.execute(((CytavexApplication) getApplication()).session.user.email);
      Single scheduled = request.subscribeOn(Schedulers.io());
      Single observed = scheduled.observeOn(AndroidSchedulers.mainThread());
      AlertsResultHandler onSubscribe = new AlertsResultHandler(this, 3);
      Single withSubscribe = observed.doOnSubscribe(new PaymentEventHandler(19, onSubscribe));
      AlertsResultHandler onSuccess = new AlertsResultHandler(this, 4);
      PaymentEventHandler successHandler = new PaymentEventHandler(20, onSuccess);
      AlertsResultHandler onError = new AlertsResultHandler(this, 5);
      disposables.add(withSubscribe.subscribe(successHandler, new PaymentEventHandler(21, onError)));
   }

   public final BaseLiveData getJourneyAlertsResponse() {
      return this.journeyAlertsResponse;
   }

   /**
    * Same chain as loadJourneyAlerts but with the route alerts use case and handler indices 6 to
    * 8; index 8 reaches the handler's default branch, which does the error handling.
    */
   public final void loadRouteAlerts() {
      CompositeDisposable disposables = this.disposables;
      Single request = this.routeAlertsUseCase.execute(((CytavexApplication) getApplication()).session.user.email);
      Single scheduled = request.subscribeOn(Schedulers.io());
      Single observed = scheduled.observeOn(AndroidSchedulers.mainThread());
      AlertsResultHandler onSubscribe = new AlertsResultHandler(this, 6);
      Single withSubscribe = observed.doOnSubscribe(new PaymentEventHandler(22, onSubscribe));
      AlertsResultHandler onSuccess = new AlertsResultHandler(this, 7);
      PaymentEventHandler successHandler = new PaymentEventHandler(23, onSuccess);
      AlertsResultHandler onError = new AlertsResultHandler(this, 8);
      disposables.add(withSubscribe.subscribe(successHandler, new PaymentEventHandler(24, onError)));
   }

   public final BaseLiveData getRouteAlertsResponse() {
      return this.routeAlertsResponse;
   }
}
