/*
 * Hosts the tickets home screen. The activity inflates its binding layout, and once created it
 * slides a new HomeTicketsFragment into the fcv_src container.
 */
package com.cytavex.androidside.presentation.screen.tickets.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;

import app.binding.HomeTicketsBinding;

public class TicketsActivity extends CytavexActivity {

    // The older tab screen's views, set by its _ViewBinding.
    com.cytavex.androidside.presentation.widget.CytavexTabLayout tabLayout;
    com.cytavex.androidside.presentation.widget.CytavexViewPager viewPager;

    @Override
    public final int getThemeResId() {
        return R.raw.user_loading;
    }

    @Override
    public final ViewBinding inflateBinding() {
        return HomeTicketsBinding.inflate(getLayoutInflater(), null);
    }

    @Override
    public final void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        HomeTicketsFragment fragment = new HomeTicketsFragment();
        FragmentManager parent = getSupportFragmentManager();
        FragmentTransaction transaction = parent.beginTransaction();
        // Only the enter and exit transitions slide. The two zeros leave the pop transitions
        // without animation.
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, 0, 0);
        // replace removes whatever fragment the container already holds, so the container only
        // ever shows this one, even when the activity is recreated.
        transaction.replace(R.id.fcv_src, fragment, null);
        // Unlike commit(), this does not throw if the activity state has already been saved, but
        // the change can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
