/*
 * Runs one of five deferred UI actions, picked by an int selector, with the two Object arguments
 * cast to whatever types that action needs. The actions are: showing a full-screen login dialog
 * that carries referrer ticket info, forwarding an intent as a local chat broadcast, returning to
 * the main screen after a navigation item is picked, passing an event to the chat widget dialog,
 * and showing the chat widget dialog. The caller must pair each selector with matching argument
 * types, or the casts in run throw ClassCastException.
 */
package app.tasks;








import event.EventMessage;









import app.common.model.IntentKeys;
import app.currency2.ChatHelper;
import app.dialog.ChatWidgetDialogFragment;
import app.localstorage.StorageKeys;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;
import com.cytavex.androidside.presentation.screen.shared.LoginFragment;


import android.view.MenuItem;

import android.content.Intent;
import android.os.Bundle;




/**
 * Runnable that performs one of several deferred actions, chosen by {@link #selector},
 * with {@link #firstArg} and {@link #secondArg} as the action's arguments.
 */
public final class ChatDialogTask implements Runnable {

    /**
     * Chooses the branch in run; any value other than 1, 2, 9 and 20 runs the same code as 21,
     * because default shares that case.
     */
    public final int selector;
    /**
     * Its type depends on selector: for example, with selector 9 this is the activity and
     * secondArg is the selected MenuItem.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Parameters come in the order firstArg, selector, secondArg, which differs from the field
     * order.
     */
    public ChatDialogTask(Object firstArg, int selector, Object secondArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 1: {
                MainActivity activity = (MainActivity) this.firstArg;
                String ticketInfo = (String) this.secondArg;
                LoginFragment loginFragment = new LoginFragment();
                loginFragment.setFullScreen(true);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER, ticketInfo);
                loginFragment.setArguments(bundle);
                loginFragment.show(activity.getSupportFragmentManager(), loginFragment.getTag());
                // Clears the stored referrer ticket info once it has been handed to the dialog
                // through the bundle.
                activity.localStorage.putString(StorageKeys.TICKET_INFO_FROM_INSTALL_REFERRER, null);
                return;
            }

            case 2:
                MainActivity.sendLocalBroadcastForChat(
                        (MainActivity) this.firstArg,
                        (Intent) this.secondArg);
                return;

            case 9: {
                GalriBexActivity activity = (GalriBexActivity) this.firstArg;
                MenuItem menuItem = (MenuItem) this.secondArg;
                CytavexSession session = activity.session;
                // The session may be null in this branch, so every write to it is guarded; the
                // picked menu item id is saved before navigating.
                if (session != null) {
                    session.navItemId = menuItem.getItemId();
                }
                Intent intent = new Intent(activity, MainActivity.class);
                // With CLEAR_TOP, any existing MainActivity instance in the task is brought
                // forward and the activities above it are removed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(IntentKeys.SHOULD_REFRESH_TICKETS, true);
                CytavexSession currentSession = activity.session;
                if (currentSession != null) {
                    currentSession.isLoginClick = false;
                }
                if (currentSession != null) {
                    currentSession.isClickedSettings = false;
                }
                activity.startActivity(intent);
                // Finishing after startActivity takes this screen off the back stack.
                activity.finish();
                return;
            }

            case 20:
                ChatWidgetDialogFragment.handleChatEvent(
                        (ChatWidgetDialogFragment) this.firstArg,
                        (EventMessage) this.secondArg);
                return;

            default:
            case 21: {
                // Unlike selector 9, this branch reads the session without a null check.
                CytavexActivity activity = (CytavexActivity) this.firstArg;
                String message = (String) this.secondArg;
                String chatUrl = ChatHelper.chatUrl;
                CytavexSession session = activity.session;
                // When the flag is set, the existing fragment kept on the session is shown again
                // with only its URL argument replaced. Otherwise the unread count is reset and a
                // new fragment is built with the message.
                if (session.isClickecLiveSupport) {
                    Bundle bundle = new Bundle();
                    bundle.putString(IntentKeys.WEB_VIEW_URL, chatUrl);
                    activity.session.fragment.setArguments(bundle);
                    activity.session.fragment.show(activity.getSupportFragmentManager(), activity.session.fragment.getTag());
                } else {
                    session.setUnreadMessagesCount(0);
                    CytavexSession currentSession = activity.session;
                    currentSession.fragment = null;
                    currentSession.fragment = ChatWidgetDialogFragment.newInstance(activity, message);
                    Bundle bundle = new Bundle();
                    bundle.putString(IntentKeys.WEB_VIEW_URL, chatUrl);
                    activity.session.fragment.setArguments(bundle);
                    activity.session.fragment.show(activity.getSupportFragmentManager(), activity.session.fragment.getTag());
                }
                return;
            }

        }
    }
}
