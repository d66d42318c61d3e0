/*
 * Gives MembershipFragment its view model factory by writing the package-visible
 * accountViewModelFactory field, which onSessionReady then uses to create the view model.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import account.viewmodel.AccountViewModelFactory;

import dagger.MembersInjector;

public abstract class MembershipFragmentMembersInjector implements MembersInjector<MembershipFragment> {

    public static void injectViewModelFactory(MembershipFragment loginFragment, AccountViewModelFactory viewModelFactory) {
        loginFragment.accountViewModelFactory = viewModelFactory;
    }
}
