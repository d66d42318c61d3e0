/*
 * Key listener whose kind number picks the target and how the back key is handled. One kind closes
 * the activity hosting a reservation fragment; another steps back through a web view's history.
 * Returning true consumes the event, while false lets normal key handling go on.
 */
package app.hotel;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.GenericWebViewBinding;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.shared.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KeyEventListener implements View.OnKeyListener {
    public final int type;
    public final Object target;

    public KeyEventListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int i = this.type;
        boolean handled = true;
        Object obj = this.target;
        switch (i) {
            case 0: {
                Fragment fragment = (HotelReservationFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Back key closes the hosting activity
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The key action is not checked here, so both the down and the up event of the
                    // back key reach this branch. A detached fragment has no activity, and then
                    // nothing is finished.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                CytavexActivity activity = (WebViewActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back key press navigates back inside the web view while it has history
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && ((GenericWebViewBinding) activity.binding).genericWebView.canGoBack()) {
                    ((GenericWebViewBinding) activity.binding).genericWebView.goBack();
                } else {
                    // Any other key, a key-up event, or a web view with no history returns false,
                    // so the event goes on to the system's own handling.
                    handled = false;
                }
                return handled;
            }
            default:
                // Kind 2 and above: the Stripe text field's key lambda (LibraryKeyEventListenerCases)
                return false;
        }
    }
}
