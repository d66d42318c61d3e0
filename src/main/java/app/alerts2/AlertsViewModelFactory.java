/*
 * Builds AlertsViewModel instances with their injected dependencies. The constructor receives the
 * application, four use cases and two helpers and keeps them in fields, and create passes them on
 * to each view model it builds.
 */
package app.alerts2;

import androidx.lifecycle.ViewModel;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import usecase.RouteAlertsUseCase;
import usecase.DeleteJourneyAlertsUseCase;
import usecase.DeleteRouteAlertsUseCase;
import usecase.JourneyAlertsUseCase;
import base.BaseViewModelFactory;

public class AlertsViewModelFactory extends BaseViewModelFactory {
   public final CytavexApplication application;
   public final DeleteJourneyAlertsUseCase deleteJourneyAlertsUseCase;
   public final DeleteRouteAlertsUseCase deleteRouteAlertsUseCase;
   public final NoOpHelper executionThread;
   public final JourneyAlertsUseCase journeyAlertsUseCase;
   public final RouteAlertsUseCase routeAlertsUseCase;
   public final SecondaryHelper postExecutionThread;

   @Inject
   public AlertsViewModelFactory(CytavexApplication application, JourneyAlertsUseCase journeyAlertsUseCase, RouteAlertsUseCase routeAlertsUseCase, DeleteJourneyAlertsUseCase deleteJourneyAlertsUseCase, DeleteRouteAlertsUseCase deleteRouteAlertsUseCase, SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
      super(application);
      this.application = application;
      this.journeyAlertsUseCase = journeyAlertsUseCase;
      this.routeAlertsUseCase = routeAlertsUseCase;
      this.deleteJourneyAlertsUseCase = deleteJourneyAlertsUseCase;
      this.deleteRouteAlertsUseCase = deleteRouteAlertsUseCase;
      this.postExecutionThread = postExecutionThread;
      this.executionThread = executionThread;
   }

   /**
    * Accepts modelClass when AlertsViewModel can be assigned to it, so AlertsViewModel itself or
    * one of its supertypes passes; any other class throws IllegalArgumentException with an empty
    * message.
    */
   @Override
   public final ViewModel create(Class modelClass) {
      if (!modelClass.isAssignableFrom(AlertsViewModel.class)) {
         throw new IllegalArgumentException("");
      } else {
         // The view model's constructor takes the two helpers before the two deletion use cases,
         // unlike this factory's constructor, so the argument positions must be kept matched by
         // hand.
         return new AlertsViewModel(this.application, this.journeyAlertsUseCase, this.routeAlertsUseCase, this.postExecutionThread, this.executionThread, this.deleteJourneyAlertsUseCase, this.deleteRouteAlertsUseCase);
      }
   }
}
