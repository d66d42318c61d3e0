package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import account.viewmodel.AccountViewModelFactory;

/**
 * MembershipFragment's members injector under the name some fragment injectors call it by: sets
 * the account view model factory that the fragment reads when it builds its view model.
 */
public final class MembershipFragment_MembersInjector {
    private MembershipFragment_MembersInjector() {
    }

    public static void injectViewModelFactory(MembershipFragment fragment, AccountViewModelFactory viewModelFactory) {
        fragment.accountViewModelFactory = viewModelFactory;
    }
}
