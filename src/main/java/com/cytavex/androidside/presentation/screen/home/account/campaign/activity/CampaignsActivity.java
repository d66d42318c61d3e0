/*
 * Hosts one campaign screen in a standalone activity and picks its fragment from the remote
 * campaign configuration. inflateBinding builds the binding from campaign_container.
 * onCreateContent then reads the campaign type from the session's CAMPAIGN parameters and hands
 * either the tabbed campaign fragment or the older campaign fragment to replaceFragment, which
 * swaps it into the container. Only an exact match for the new version gives the tabbed fragment;
 * every other path falls back to the older structure.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.binding.CampaignContainerBinding;
import app.campaign.CampaignTabsFragment;
import app.campaign5.CampaignsViewModel;
import app.campaign3.CampaignFragment;
import app.settings.RemoteConfigKeys;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.inject.Inject;

public final class CampaignsActivity extends CytavexActivity {
    private CampaignsViewModel mCampaignsViewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Holds the tabbed fragment when the new campaign version is chosen; it stays null on every
     * fallback path.
     */
    private CampaignTabsFragment newCampaignsRootFragment;

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent, so the root FrameLayout fills both the binding's root and its
        // second field. The token_error_container child is required: when it is absent, a
        // NullPointerException naming that resource stops the build.
        View view = getLayoutInflater().inflate(R.layout.campaign_container, null, false);
        FrameLayout layout = (FrameLayout) view;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, R.id.token_error_container);
        if (container == null) {
            String resourceName = view.getResources().getResourceName(R.id.token_error_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CampaignContainerBinding(layout, layout, container);
    }

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);

        if (session.getParameters(RemoteConfigKeys.CAMPAIGN) != null) {
            // The lookup key is CURRENT_CAMPAIGN_TYPE followed by the title-cased 'p' and "rod". A
            // map without that key gives null, which Intrinsics.areEqual compares without
            // throwing.
            String campaignType = session.getParameters(RemoteConfigKeys.CAMPAIGN).parameters.get(RemoteConfigKeys.CURRENT_CAMPAIGN_TYPE +
                    kotlin.text.CharsKt.titlecase('p') + "rod");

            if (Intrinsics.areEqual(campaignType, RemoteConfigKeys.OLD_CAMPAIGN_VERSION)) {
                replaceFragment(oldStructureFragment());
            } else if (Intrinsics.areEqual(campaignType, RemoteConfigKeys.NEW_CAMPAIGN_VERSION)) {
                newCampaignsRootFragment = new CampaignTabsFragment();
                newCampaignsRootFragment.setBackButtonVisible(true); // standalone: not inside the home screen
                replaceFragment(newCampaignsRootFragment);
            } else {
                Log.w("CampaignFragment", "Unknown campaign type - Default Old Structure (CampaignsFragment)");
                replaceFragment(oldStructureFragment());
            }
        } else {
            Log.w("CampaignFragment", "session.getParameters(ParameterConstant.CAMPAIGN) == null ->> Default Old Structure (CampaignsFragment)");
            replaceFragment(oldStructureFragment());
        }
    }

    public final void replaceFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The enter and exit animations slide the new screen in from the right; the pop animations
        // are 0, so none run when the back stack is popped.
        transaction.setCustomAnimations(R.anim.slide_from_right,
                R.anim.slide_to_left, 0, 0);
        // Replaces whatever is in campaignFragmentContainer without adding to the back stack.
        // commitAllowingStateLoss still commits after the activity state is saved, though the
        // change may then be lost on restore.
        transaction.replace(R.id.campaignFragmentContainer, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final int getThemeResId() {
        return R.raw.user_loading;
    }

    /**
     * The old campaign structure (the remote campaign type is the old version, unknown or
     * missing): the campaign page shown to a signed-in user, as MainAccountFragment opens it.
     */
    private CampaignFragment oldStructureFragment() {
        CampaignFragment fragment = new CampaignFragment();
        fragment.markLoggedIn();
        return fragment;
    }
}
