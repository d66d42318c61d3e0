/*
 * Routes one activity-result callback to one of several screen handlers, chosen by an integer kind
 * fixed at construction. The target is cast to the type its kind expects, and the result to that
 * branch's payload type. A mismatched pair therefore fails with ClassCastException when a result
 * arrives, not when the callback is created. Any exception, checked or not, leaves
 * onActivityResult unwrapped through sneakyThrow.
 */
package app.home;




import app.currency2.EventSender;


import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.zalmefen.GooglePayResultCallback;


import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.livesupport.ContactWebFragment;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;




import java.util.Map;




import kotlin.jvm.internal.Intrinsics;


public final class ActivityResultDispatcher implements ActivityResultCallback {
    /**
     * Selects the branch. Any value other than 0, 4, 8, 10 or 11 falls to the default branch,
     * which treats the target as AboutUsStaticActivity.
     */
    public final int kind;
    /**
     * The screen or wrapper that receives the result; its runtime type must match what the kind's
     * branch casts it to.
     */
    public final Object target;

    public ActivityResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        try {
            int selfId = this.kind;
            Object owner = this.target;
            switch (selfId) {
                case 0:
                    MainActivity.handleActivityResult((MainActivity) owner, (ActivityResult) result);
                    return;
                case 4: {
                    // For this kind the target is a wrapper, and the handler is reached through
                    // the activity it carries.
                    GooglePayResultCallback callback = (GooglePayResultCallback) owner;
                    GooglePayLauncher.Result launcherResult = (GooglePayLauncher.Result) result;
                    // A null launcher result fails here with a null-pointer exception, before the
                    // screen handler sees it.
                    Intrinsics.checkNotNull(launcherResult);
                    ZalmeFenActivity.onGooglePayResult(callback.activity, launcherResult);
                    return;
                }
                case 8:
                    // This branch receives a Map rather than an ActivityResult, so it needs a
                    // contract whose output is a map.
                    EventSender.handleResult((EventSender) owner, (Map) result);
                    return;
                case 10:
                    ContactWebFragment.handleAttachResult((ContactWebFragment) owner, (ActivityResult) result);
                    return;
                case 11:
                    TordeLinActivity.handleActivityResult((TordeLinActivity) owner, (ActivityResult) result);
                    return;
                default:
                    AboutUsStaticActivity.handleActivityResult((AboutUsStaticActivity) owner, (ActivityResult) result);
                    return;
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement is never reached; it only lets
            // the method end without a return.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSON parsing errors) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
