package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import currency.CurrencyViewModelFactory;

import dagger.MembersInjector;

import app.masterpass.presenter.MasterpassViewModelFactory;

import app.payment.flow.ObdeVikViewModelFactory;

/**
 * Static setters used by dependency injection to fill the activity's view model factory fields.
 */
public abstract class ObdeVikActivityMembersInjector implements MembersInjector {

   public static void injectCurrencyViewModelFactory(ObdeVikActivity activity, CurrencyViewModelFactory currencyViewModelFactory) {
      activity.currencyViewModelFactory = currencyViewModelFactory;
   }

   public static void injectViewModelFactory(ObdeVikActivity activity, ObdeVikViewModelFactory viewModelFactory) {
      activity.viewModelFactory = viewModelFactory;
   }

   public static void injectMasterpassViewModelFactory(ObdeVikActivity activity, MasterpassViewModelFactory masterpassViewModelFactory) {
      activity.masterpassViewModelFactory = masterpassViewModelFactory;
   }
}
