/*
 * Writes view model factories straight into fields of the activity passed in, with no checks. A
 * later call overwrites an earlier value, and a null argument is stored as is.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import app.callbacks2.MasterpassViewModelFactory;
import app.currency3.CurrencyViewModelFactory;
import app.payment.flow.ObdeVikViewModelFactory;

import dagger.MembersInjector;

/**
 * Static setters used by dependency injection to fill the activity's view model factory fields.
 * The inject* names the generated component calls (injectPaymentService, injectRepository,
 * injectPresenter) set the same fields.
 */
public abstract class ObdeVikActivityMembersInjector implements MembersInjector {

   /**
    * Sets currencyViewModelFactory; injectPresenter forwards here.
    */
   public static void injectCurrencyViewModelFactory(ObdeVikActivity activity, CurrencyViewModelFactory currencyViewModelFactory) {
      activity.currencyViewModelFactory = currencyViewModelFactory;
   }

   /**
    * Sets viewModelFactory; injectPaymentService forwards here.
    */
   public static void injectViewModelFactory(ObdeVikActivity activity, ObdeVikViewModelFactory viewModelFactory) {
      activity.viewModelFactory = viewModelFactory;
   }

   /**
    * Sets masterpassViewModelFactory; injectRepository forwards here.
    */
   public static void injectMasterpassViewModelFactory(ObdeVikActivity activity, MasterpassViewModelFactory masterpassViewModelFactory) {
      activity.masterpassViewModelFactory = masterpassViewModelFactory;
   }

   /**
    * Despite its name, this only sets viewModelFactory.
    */
   public static void injectPaymentService(ObdeVikActivity activity, ObdeVikViewModelFactory viewModelFactory) {
      injectViewModelFactory(activity, viewModelFactory);
   }

   /**
    * Despite its name, this only sets masterpassViewModelFactory.
    */
   public static void injectRepository(ObdeVikActivity activity, MasterpassViewModelFactory masterpassViewModelFactory) {
      injectMasterpassViewModelFactory(activity, masterpassViewModelFactory);
   }

   /**
    * Despite its name, this only sets currencyViewModelFactory.
    */
   public static void injectPresenter(ObdeVikActivity activity, CurrencyViewModelFactory currencyViewModelFactory) {
      injectCurrencyViewModelFactory(activity, currencyViewModelFactory);
   }
}
