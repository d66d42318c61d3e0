package com.cytavex.androidside.presentation.screen.home.account.campaign.adapter;

/**
 * The older language options list's adapter, as far as its rows name it: the click on a language.
 */
public class LanguageOptionsAdapter {

    /** Called with the row's new selected state and its adapter position. */
    public interface OnLanguageSelectListener {
        void onLanguageSelected(boolean selected, int position);
    }
}
