/*
 * Dagger members-injection helper; its static method writes the view-model factory into the
 * activity's viewModelFactory field.
 */
package com.cytavex.androidside.presentation.screen.tordelin.activity;

import app.passenger.TordeLinViewModelFactory;

import dagger.MembersInjector;

public abstract class PassengerDetailInjector implements MembersInjector<SavedPassengerDetailActivity> {

  public static void injectViewModelFactory(SavedPassengerDetailActivity instance, TordeLinViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
