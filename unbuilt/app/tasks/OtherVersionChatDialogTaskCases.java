package app.tasks;

import app.common.model.IntentKeys;
import app.localstorage.StorageKeys;

import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.shared.LoginFragment;

import android.os.Bundle;

/**
 * Kind 1 of app.tasks.ChatDialogTask as first split out: the install-referrer login dialog. Its
 * lines stand in ChatDialogTask (MainActivity posts it), all but LoginFragment.setListener and its
 * kind-13 ActionListener of another version, which this tree does not hold (this LoginFragment
 * takes an optional LoginListener through setLoginListener).
 */
final class OtherVersionChatDialogTaskCases {
    private OtherVersionChatDialogTaskCases() {
    }

    static void run(int selector, Object firstArg, Object secondArg) {
        switch (selector) {
            case 1: {
                MainActivity activity = (MainActivity) firstArg;
                String ticketInfo = (String) secondArg;
                LoginFragment loginFragment = new LoginFragment();
                loginFragment.setFullScreen(true);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER, ticketInfo);
                loginFragment.setArguments(bundle);
                loginFragment.setListener(new ActionListener(13));
                loginFragment.show(activity.getSupportFragmentManager(), loginFragment.getTag());
                // The referrer ticket info is passed to the dialog first. Then the stored value is
                // overwritten with null, so a later read does not find the same info.
                activity.localStorage.putString(StorageKeys.TICKET_INFO_FROM_INSTALL_REFERRER, null);
                return;
            }
        }
    }
}
