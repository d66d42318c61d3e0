/*
 * Serves as an RxJava Action and Consumer bound to one activity, and the integer type picks what
 * it does when run or when given a value. As an Action it maintains the cached localization texts
 * by clearing them, deciding whether to request fresh ones from the view model, or copying them
 * into the session. As a Consumer it reacts to chat webview events, loading-state flags, errors
 * and login-state flags. The session flag isGettinLocalizationText is shared across handlers, and
 * while it stays set no second localization request is started.
 */
package app.currency2;

import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import app.insurance.LoginExpireFragment;
import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.settings.RemoteConfigKeys;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.LocatizationTextRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;

import event.EventMessage;



import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.Date;

public final class ActivityEventHandler implements Consumer, Action {
    /**
     * Selects the branch in both run() and accept(). The two switches list different values, and
     * any value a switch does not list falls to its default branch.
     */
    public final int type;
    public final CytavexActivity activity;

    public ActivityEventHandler(CytavexActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        runLocalizationTask();
    }

    public final void runLocalizationTask() {
        int i = type;
        CytavexActivity activity = this.activity;
        // Type 1 empties the localization table, type 2 checks whether the cache is stale, and any
        // other type loads every row into the session.
        switch (i) {
            case 1:
                ((LocalizationTextDao) AppDb.getInstance(activity).localizationTextDao()).deleteAll();
                break;
            case 2:
                activity.appDb = AppDb.getInstance(activity);
                Log.d("localizationTextSetup: ", "start");
                String str = null;
                try {
                    // Reads the remote last-localization timestamp. If this lookup throws, the
                    // method returns without touching the cache or the flag.
                    str = activity.session.getParameters(RemoteConfigKeys.TENANT).parameters.get(RemoteConfigKeys.LAST_LOCALIZATION_TIME);
                } catch (Exception e) {
                    return;
                }
                // The stored row under the same key holds the timestamp of the texts currently
                // cached.
                LocalizationTextEntity localizationTextEntity = ((LocalizationTextDao) activity.appDb.localizationTextDao()).getByKey(RemoteConfigKeys.LAST_LOCALIZATION_TIME);
                // No stored timestamp means nothing is cached yet, so a load is requested at once.
                // Setting the flag right after the request keeps another handler from starting a
                // second one.
                if (localizationTextEntity == null && !activity.session.isGettinLocalizationText) {
                    activity.viewModel.loadLocalizationText(new LocatizationTextRequest());
                    activity.session.isGettinLocalizationText = true;
                    break;
                } else if (str != null && !activity.session.isGettinLocalizationText) {
                    Date parseDate = DateUtils2.parseDateSafe(str, "yyyy-MM-dd'T'HH:mm:ss");
                    Date parseDate2 = DateUtils2.parseDateSafe(localizationTextEntity.value, "yyyy-MM-dd'T'HH:mm:ss");
                    // Reloads only when both timestamps parse and the remote one is strictly
                    // later. Equal timestamps or an unparseable value leave the cache as it is.
                    if (parseDate != null && parseDate2 != null && parseDate.after(parseDate2)) {
                        activity.viewModel.loadLocalizationText(new LocatizationTextRequest());
                        activity.session.isGettinLocalizationText = true;
                        break;
                    }
                }
                break;
            default:
                activity.session.localizationTextResponse = ((LocalizationTextDao) AppDb.getInstance(activity).localizationTextDao()).getAll();
                break;
        }
    }

    @Override // ui.Consumer
    public final void accept(Object obj) {
        int i = type;
        CytavexActivity baseActivity = activity;
        switch (i) {
            case 0:
                // Type 0 receives chat webview events, and only the value "open" resets the unread
                // counter and marks the chat as not dismissed.
                String str = (String) ((EventMessage) obj).value;
                if (str.equals("open")) {
                    baseActivity.session.setUnreadMessagesCount(0);
                    baseActivity.session.chatDismissed = false;
                    break;
                }
                break;
            case 4:
                Boolean isNetworkAvailable = (Boolean) obj;
                // The switch is posted with runOnUiThread so the views are touched on the main
                // thread, whatever thread delivers the Boolean. True shows the indicator and false
                // hides it.
                baseActivity.runOnUiThread(() -> { if (isNetworkAvailable) baseActivity.showLoading(); else baseActivity.hideLoading(); });
                break;
            case 5:
                Throwable th = (Throwable) obj;
                CytavexActivity.showError(baseActivity, th);
                break;
            default:
                // Every type other than 0, 4 and 5 treats the value as a login-state flag. False
                // outside the splash screen starts the expiry flow, while true, or a splash
                // screen, does nothing.
                Boolean isSaveLogin = (Boolean) obj;
                if (!isSaveLogin && !(baseActivity instanceof SplashScreen)) {
                    // Publishes the expiry on the session subject before the activity's own expiry
                    // handling runs.
                    baseActivity.session.sessionSubject.accept(Boolean.TRUE);
                    baseActivity.onSessionExpired();
                    // Queues a further task on the current thread's looper to run one second
                    // later.
                    new Handler().postDelayed(new com.google.android.material.slider.b_2(4, baseActivity), 1000L);
                    FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                    // commitAllowingStateLoss lets the expiry fragment be added even after the
                    // activity has saved its state, at the cost of losing that addition if the
                    // saved state is restored.
                    supportFragmentManager.beginTransaction().add(R.id.token_error_container, new LoginExpireFragment(), null).commitAllowingStateLoss();
                    break;
                }
        }
    }
}
