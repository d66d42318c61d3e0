/*
 * Dagger members-injection helper that writes the injected view model factory straight into an
 * AssociateOrderFragment's package-private field.
 */
package com.cytavex.androidside.presentation.screen.shared;

import app.associate.AssociateOrderViewModelFactory;

import dagger.MembersInjector;

public abstract class AssociateOrderFragment_MembersInjector implements MembersInjector<AssociateOrderFragment> {
  public static void injectViewModelFactory(AssociateOrderFragment instance,
      AssociateOrderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
