/*
 * Adapts the list's checked and toggle callbacks to one of four selection methods of
 * LanguageCurrencySelectionFragment, chosen per instance by kind.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import app.campaign.ui.OnItemCheckedListener;
import app.campaign.ui.OnItemToggleListener;

/**
 * Routes a list item callback to the selection action chosen by {@code kind}.
 */
public final class MembershipEventHandler implements OnItemToggleListener, OnItemCheckedListener {

    public final int kind;
    public final LanguageCurrencySelectionFragment target;

    public MembershipEventHandler(LanguageCurrencySelectionFragment owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final void onItemChecked(int position, boolean checked) {
        // kind 0 picks a popular language, 1 a language and 2 a popular currency. Any other value,
        // such as 3, falls to the default and selects a currency. Only the position is passed on;
        // the checked flag is dropped.
        switch (kind) {
            case 0:
                LanguageCurrencySelectionFragment.selectPopularLanguage(target, position);
                break;
            case 1:
                LanguageCurrencySelectionFragment.selectLanguage(target, position);
                break;
            case 2:
                LanguageCurrencySelectionFragment.selectPopularCurrency(target, position);
                break;

            default:
                LanguageCurrencySelectionFragment.selectCurrency(target, position);
        }
    }

    // Both listener interfaces name this call; it hands on to onItemChecked.
    @Override
    public final void onSelectionChanged(int position, boolean checked) {
        onItemChecked(position, checked);
    }
}
