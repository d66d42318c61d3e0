/*
 * Static helpers for Dagger member injection. They write the payment-passenger and account
 * view-model factories directly into the result activity's fields, so those fields must stay
 * non-private and visible from this package.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity;

import account.viewmodel.AccountViewModelFactory;

import app.payment.viewmodel.PaymentPassengerViewModelFactory;

import dagger.MembersInjector;

public abstract class ObdeVikResultActivityMembersInjector implements MembersInjector<ObdeVikResultActivity> {
  public static void injectPaymentPassengerViewModelFactory(ObdeVikResultActivity instance,
      PaymentPassengerViewModelFactory paymentPassengerViewModelFactory) {
    instance.paymentPassengerViewModelFactory = paymentPassengerViewModelFactory;
  }

  public static void injectAccountViewModelFactory(ObdeVikResultActivity instance,
      AccountViewModelFactory accountViewModelFactory) {
    instance.accountViewModelFactory = accountViewModelFactory;
  }
}
