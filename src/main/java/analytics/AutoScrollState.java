package analytics;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;

public class AutoScrollState {
    public final CytavexSession session;

    public AutoScrollState() {
        session = CytavexApplication.sInstance.session;
    }

    /**
     * Called from page JavaScript on a background thread, not the UI thread.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        // A digits-only message while chat is dismissed raises the unread count by one; any other
        // message goes to the webview handler. An empty string counts as digits-only.
        if (TextUtils.isDigitsOnly(message) && session.chatDismissed) {
            session.setUnreadMessagesCount(((Integer) session.unreadMessagesCount.latestValue.get()).intValue() + 1);
        } else {
            session.setWebviewHandler(message);
        }
    }
}
