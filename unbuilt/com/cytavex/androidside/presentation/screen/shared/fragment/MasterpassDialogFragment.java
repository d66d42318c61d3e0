/*
 * Hosts a Masterpass flow in a dialog, with a title, close and back buttons, and a container for
 * child fragments. setupContent chooses the first screen from viewType: the card list, the
 * link-card screen, or phone registration for any other value, including the default -1.
 * showFragment, replaceFragment and restoreFragment each build a child-fragment transaction for
 * masterpass_container with slide animations. updateBackButton shows the back icon only while z()
 * reports more than one entry, and it runs after the first screen is shown and after each
 * navigateBack.
 */
package com.cytavex.androidside.presentation.screen.shared.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.client.core.ui.base.BaseDialogFragment;
import util.StringResources;

public class MasterpassDialogFragment extends BaseDialogFragment  {

    /**
     * Values that setupContent compares with viewType.
     */
    public static int VIEW_TYPE_CARD_LIST = 0;
    public static int VIEW_TYPE_REGISTER_CARD = 1;
    public static int VIEW_TYPE_LINK_CARD = 2;

    @BindView(R.id.title_textView)
    public CytavexTextView titleTextView;
    @BindView(R.id.close_imageView)
    public CytavexImageView closeImageView;
    @BindView(R.id.back_imageView)
    public CytavexImageView backImageView;
    @BindView(R.id.masterpass_container)
    public FrameLayout registerCardContainer;

    /**
     * -1 matches none of the constants above, so if viewType is never set, setupContent takes the
     * phone-registration branch.
     */
    public int viewType = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_masterpass_dialog;
    }

    @Override
    public void setupContent() {

        // viewType must be set before this runs: 0 selects the card list, 2 selects the link-card
        // screen, and 1 or -1 fall through to phone registration.
        if (viewType == VIEW_TYPE_CARD_LIST) {
            titleTextView.setText(StringResources.getString("masterpass_add_different_card_title"));
            showFragment(new MasterpassCardListFragment());
        } else if (viewType == VIEW_TYPE_LINK_CARD) {
            titleTextView.setText(StringResources.getString("masterpass_add_different_card_title"));
            showFragment(new MasterpassLinkCardFragment());
        } else {
            titleTextView.setText(StringResources.getString("masterpass_register_card_label"));
            MasterpassRegisterPhoneFragment masterpassRegisterPhoneFragment = new MasterpassRegisterPhoneFragment();
            // Registration starts with the session's Masterpass phone number filled in.
            masterpassRegisterPhoneFragment.phoneNumber = session.masterpassMsisdn;
            showFragment(masterpassRegisterPhoneFragment);
        }

        // The back button's visibility is recalculated once the first child has been requested.
        updateBackButton();

        closeImageView.setOnClickListener(v -> dismissDialog());

        backImageView.setOnClickListener(v -> navigateBack());
    }

    public void updateBackButton() {
        getChildFragmentManager().t();

        // For example, after the register screen is pushed from the card list, two entries make
        // the back icon visible.
        if (getChildFragmentManager().z().size() > 1) {
            backImageView.setVisibility(View.VISIBLE);
        } else {
            backImageView.setVisibility(View.GONE);
        }
    }

    public void navigateBack() {
        // The child currently in the container is looked up by its id; when none is found, back
        // does nothing.
        Fragment fragment = getChildFragmentManager().b(R.id.masterpass_container);
        if (fragment != null) {
            restoreFragment((CytavexRegularFragment) fragment);
            updateBackButton();
        }
    }

    /**
     * Of the three transaction helpers, only this one also passes the child's getTag() along with
     * four slide animations.
     */
    public void showFragment(CytavexRegularFragment cytavexRegularFragment) {
        getChildFragmentManager()
                .b()
                .a(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_right, R.anim.slide_to_left)
                .a(R.id.masterpass_container, cytavexRegularFragment)
                .a(cytavexRegularFragment.getTag())
                .c();
    }

    /**
     * Same four animations as showFragment, but it passes the container to b(...) and makes no
     * getTag() call.
     */
    public void replaceFragment(CytavexRegularFragment cytavexRegularFragment) {
        getChildFragmentManager()
                .b()
                .a(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_right, R.anim.slide_to_left)
                .b(R.id.masterpass_container, cytavexRegularFragment)
                .c();
    }

    /**
     * Uses the opposite slide pair, from the left and to the right, with only two animation
     * resources.
     */
    public void restoreFragment(CytavexRegularFragment cytavexRegularFragment) {
        getChildFragmentManager()
                .b()
                .a(R.anim.slide_from_left, R.anim.slide_to_right)
                .a(cytavexRegularFragment)
                .c();
    }

    /**
     * Read only by setupContent, so it must be called before that runs to have any effect.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
