package common.mobile.app.presentation.screen.home.account.membership.helper;

import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LanguageAndCurrencySelectionFragment;

/**
 * Posted to the UI thread once the stored localization texts are deleted: restarts the app from the
 * splash screen so the chosen language loads.
 */
public final class RestartAppRunnable implements Runnable {

    private final LanguageAndCurrencySelectionFragment fragment;

    public RestartAppRunnable(LanguageAndCurrencySelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.restartApp();
    }
}
