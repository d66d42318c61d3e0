/*
 * Dagger factory that builds a new RentCarReservationViewModel on each get call from three
 * providers: the analytics logger, the payment view model and the session.
 */
package app.ui.collect;

import androidx.lifecycle.ViewModel;

import app.carui.RentCarPaymentViewModel;
import app.carui.RentCarPaymentViewModel_Factory;

import com.cytavex.androidside.data.common.CytavexSession;

import dagger.internal.Factory;

import analytics2.AnalyticsLogger;

import javax.inject.Provider;

public final class RentCarReservationViewModelFactory implements Factory {
   private final Provider<AnalyticsLogger> eventHandlerProvider;
   private final Provider<CytavexSession> cytavexSessionProvider;
   private final Provider<RentCarPaymentViewModel> rentCarCheckOutRepositoryProvider;

   /**
    * The payment parameter is typed as the generated RentCarPaymentViewModel_Factory but is stored
    * as a Provider, and the other two raw providers are read through their fields' generic types.
    */
   public RentCarReservationViewModelFactory(Provider eventHandlerProvider, RentCarPaymentViewModel_Factory rentCarCheckOutRepositoryProvider, Provider cytavexSessionProvider) {
      this.eventHandlerProvider = eventHandlerProvider;
      this.rentCarCheckOutRepositoryProvider = rentCarCheckOutRepositoryProvider;
      this.cytavexSessionProvider = cytavexSessionProvider;
   }

   @Override
   public final Object get() {
      // Calls the providers in constructor argument order, and whether each call returns a fresh
      // or a shared instance depends on how that provider is bound.
      return new RentCarReservationViewModel(this.eventHandlerProvider.get(), this.rentCarCheckOutRepositoryProvider.get(), this.cytavexSessionProvider.get());
   }
}
