/*
 * Places a new AlertsFragment into the alerts view of the inflated container when the activity is
 * created, with a slide-in enter animation.
 */
package com.cytavex.androidside.presentation.screen.alerts.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import alerts.AlertsFragment;

import app.binding.AlertsContainerBinding;

public final class AlertsActivity extends CytavexActivity {
    @Override
    public final int getThemeResId() {
        return R.raw.user_loading;
    }

    @Override
    public final void onCreated(final Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        final FragmentManager fr = getSupportFragmentManager();
        // Shows the alerts fragment in the content frame with slide animations
        final androidx.fragment.app.FragmentTransaction ft = fr.beginTransaction();
        // The two zeros give no exit or pop animation.
        ft.setCustomAnimations(com.cytavex.androidside.R.anim.slide_left_enter, com.cytavex.androidside.R.anim.slide_in, 0, 0);
        ft.replace(R.id.alerts_fragment_view_2, new AlertsFragment(), null);
        // Commits even after state was saved, which avoids an IllegalStateException, but the
        // change can be lost if the activity is later restored from that state.
        ft.commitAllowingStateLoss();
    }

    @Override
    public final ViewBinding inflateBinding() {
        return AlertsContainerBinding.inflate(getLayoutInflater(), null);
    }
}
