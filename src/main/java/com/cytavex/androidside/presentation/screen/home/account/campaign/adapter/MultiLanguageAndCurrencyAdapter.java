package com.cytavex.androidside.presentation.screen.home.account.campaign.adapter;

/**
 * The older language-and-currency menu's adapter, as far as its rows name it: the click on a row.
 */
public class MultiLanguageAndCurrencyAdapter {

    /** Called with the adapter position of the tapped row. */
    public interface OnLanguageCurrencyClickListener {
        void onItemClick(int position);
    }
}
