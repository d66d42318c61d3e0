package com.cytavex.androidside.presentation.screen.home.account.campaign.adapter;

/**
 * The older currency options list's adapter, as far as its rows name it: the click on a currency.
 */
public class CurrencyOptionsAdapter {

    /** Called with the row's new selected state and its adapter position. */
    public interface OnItemClickListener {
        void onItemClick(boolean selected, int position);
    }
}
