/*
 * Runs a two-step restart through the same class. Case 0 deletes the stored localization texts and
 * posts case 1 to the UI thread. Case 1 clears the fragment's search and relaunches the splash
 * screen.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import android.content.Intent;

import app.localization.LocalizationTextDao;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;

public final class MembershipLogoutRunnable implements Runnable {

    public final int caseIndex;
    public final LanguageCurrencySelectionFragment target;

    public MembershipLogoutRunnable(LanguageCurrencySelectionFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = owner;
    }

    @Override
    public final void run() {
        // Any caseIndex other than 0 runs the restart step. requireActivity throws if the fragment
        // is no longer attached.
        switch (this.caseIndex) {
            case 0:
                // Clear the stored localization texts, then restart from the UI thread.
                ((LocalizationTextDao) AppDb.getInstance(target.requireActivity()).localizationTextDao()).deleteAll();
                target.requireActivity().runOnUiThread(new MembershipLogoutRunnable(target, 1));
                return;

            default:
                target.clearSearch();

                Intent mailIntent = new Intent(target.requireActivity(), SplashScreen.class);
                // NEW_TASK with CLEAR_TOP clears the activities above an existing splash instance
                // in its task.
                mailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                target.startActivity(mailIntent);
        }
    }
}
