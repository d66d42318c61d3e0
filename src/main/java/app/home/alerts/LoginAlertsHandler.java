/*
 * Handles each login value that AlertsFragment receives from the session. On true it marks an
 * update as pending, creates a fresh inner alerts fragment linked to the host, and replaces the
 * child container with it. If the host's recorded tab is 1, it then requests the update at once
 * and clears the flag. A false value only logs.
 */
package app.home.alerts;

import com.cytavex.androidside.R;
import kotlin.Unit;


import android.util.Log;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class LoginAlertsHandler extends Lambda implements Function1 {

    public final AlertsFragment fragment;

    public LoginAlertsHandler(AlertsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean isLogin = (Boolean) p1;
        Log.d("xHomeAlertsLogin", String.valueOf(isLogin));
        // A null emission throws here, before unboxing.
        Intrinsics.checkNotNull(isLogin);
        boolean logged = isLogin.booleanValue();
        if (logged) {
            AlertsFragment.setNeedUpdate(this.fragment, true);
            alerts.AlertsFragment.Companion.getClass();
            alerts.AlertsFragment homeAlertsFragment = new alerts.AlertsFragment();
            // Gives the new inner fragment a reference back to the hosting fragment.
            alerts.AlertsFragment.access$setHomeAlertsFragment$p(homeAlertsFragment, this.fragment);
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, 0, 0);
            transaction.replace(R.id.alerts_fragment_view_2, homeAlertsFragment, null);
            // Commits even after the host's state has been saved, at the cost of the swap being
            // lost on restore.
            transaction.commitAllowingStateLoss();
            // Refresh right away when the alerts tab is the one currently shown
            if (AlertsFragment.getPosition(this.fragment) == 1) {
                homeAlertsFragment.requestAlertsUpdate();
                AlertsFragment.setNeedUpdate(this.fragment, false);
            }
        }

        Log.d("xHomeAlertsFragmentIsNeedUpdate", String.valueOf(AlertsFragment.getNeedUpdate(this.fragment)));
        return Unit.INSTANCE;
    }
}
