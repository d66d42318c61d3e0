/*
 * Shows the account settings as three tabbed pages: personal info, change password and notice
 * preferences. onCreated gets two view models through injected factories and fills parallel lists
 * of fragments and localized titles in the same order. It hands those lists to a pager adapter and
 * ties the tab layout to the pager. It then observes the account view model: an updated user
 * replaces the session user, and a cancelled membership clears the session and closes the
 * activity. showTab turns a page index into a tracked screen name, and onResume always reports the
 * first page.
 */
package com.cytavex.androidside.presentation.screen.userinfo.activity;

import app.hotel.TabPageChangeListener;

import account.viewmodel.AccountViewModel;
import account.viewmodel.AccountViewModelFactory;

import app.currency2.FlightTextUtils;

import app.insurance.BaseBindingFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.adapter.TabPagerAdapter;

import app.passenger.TordeLinViewModel;
import app.passenger.TordeLinViewModelFactory;

import app.binding.UserInfoBinding;

import com.cytavex.androidside.domain.entity.User;

import app.ui.password.ChangePasswordFragment;
import app.ui.password.NoticePreferencesFragment;
import app.ui.password.PassengerPersonalInfoFragment;

public final class UserInfoActivity extends CytavexActivity {

    // The older screen's views, set by its _ViewBinding.
    CytavexTabLayout tabLayout;
    CytavexViewPager viewPager;
    /**
     * Position of the personal info fragment in pagerItems; showTab and onResume depend on this
     * page being added first.
     */
    public static final int PERSONAL_INFO_TAB = 0;

    @Inject
    public AccountViewModelFactory viewModelFactory;

    @Inject
    public TordeLinViewModelFactory tordeLinViewModelFactory;

    public AccountViewModel membershipViewModel;

    public TordeLinViewModel tordeLinViewModel;

    private TabPagerAdapter pagerAdapter;

    private List<BaseBindingFragment<?>> pagerItems;

    private List<String> pagerTitles;

    private NoticePreferencesFragment noticePreferencesFragment;

    /**
     * Static accessor that lets code holding the activity reach the notice preferences page; it
     * returns null until onCreated has run.
     */
    public static final NoticePreferencesFragment getNoticePreferencesFragment(UserInfoActivity activity) {
        return activity.noticePreferencesFragment;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.user_info, null, false);
        // id always names the view being looked up, so if a lookup fails the exception reports the
        // first missing view; for example, a layout without the toolbar reports R.id.toolbar.
        int id = R.id.token_error_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.token_error_container);
        if (frameLayout != null) {
            id = R.id.toolbar;
            CytavexToolbar toolbar = (CytavexToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.user_info_tab_layout;
                CytavexTabLayout tabLayout = (CytavexTabLayout) ViewBindings.findChildViewById(view, R.id.user_info_tab_layout);
                if (tabLayout != null) {
                    id = R.id.user_info_view_pager;
                    CytavexViewPager viewPager = (CytavexViewPager) ViewBindings.findChildViewById(view, R.id.user_info_view_pager);
                    if (viewPager != null) {
                        return new UserInfoBinding((RelativeLayout) view, frameLayout, toolbar, tabLayout, viewPager);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form of the id for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getThemeResId() {
        return R.raw.user_loading;
    }

    @Override
    public final void onCreated(Bundle bundle) {
        super.onCreated(bundle);
        // The provider is scoped to this activity, so the same view model instance is returned
        // after a configuration change rather than a new one.
        membershipViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(AccountViewModel.class);
        observeBaseViewModel(getMembershipViewModel());
        ViewModelProvider tordeLinProvider = new ViewModelProvider(this, tordeLinViewModelFactory);
        tordeLinViewModel = tordeLinProvider
                .get(TordeLinViewModel.class);
        observeBaseViewModel(tordeLinViewModel);
        // Fragments and titles are added in the same order, so index i of each list describes the
        // same page; showTab uses the same indices: 0, 1 and 2.
        pagerItems = new ArrayList<>();
        pagerTitles = new ArrayList<>();
        PassengerPersonalInfoFragment personalInfoFragment = new PassengerPersonalInfoFragment();
        pagerItems.add(personalInfoFragment);
        ChangePasswordFragment passwordFragment = new ChangePasswordFragment();
        pagerItems.add(passwordFragment);
        // Kept in a field as well as in the list so that getNoticePreferencesFragment can return
        // it.
        noticePreferencesFragment = new NoticePreferencesFragment();
        pagerItems.add(noticePreferencesFragment);
        pagerTitles.add(FlightTextUtils.getLocalizedHtml("user_info_personal_info_title"));
        pagerTitles.add(FlightTextUtils.getLocalizedHtml("user_info_change_password_title"));
        pagerTitles.add(FlightTextUtils.getLocalizedHtml("user_info_notice_preferences_title"));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setItems(pagerItems);
        pagerAdapter.setTitles(pagerTitles);
        ((UserInfoBinding) binding).userInfoViewPager.setAdapter(pagerAdapter);
        ((UserInfoBinding) binding).userInfoViewPager.setOffscreenPageLimit(pagerItems.size());
        ((UserInfoBinding) binding).userInfoViewPager.addOnPageChangeListener(new TabPageChangeListener(9, this));

        // The tab layout is linked only after the adapter is set, so the pager it pairs with
        // already has its pages.
        UserInfoBinding userInfoBinding = (UserInfoBinding) binding;
        userInfoBinding.userInfoTabLayout.setupWithViewPager(userInfoBinding.userInfoViewPager);

        // Each handler is told apart by its second argument: 0 for user updates, 1 for permission
        // updates, 3 for membership cancellation.
        // An updated user (profile or communication settings) replaces the session's user.
        getMembershipViewModel().getUpdateUserResponse().observe(this, user -> {
            // Null emissions are ignored, and the session keeps its current user.
            if (user != null) {
                session.user = (User) user;
            }
        });

        getMembershipViewModel().getUpdateUserPermissionsResponse().observe(this, user -> {
            if (user != null) {
                session.user = (User) user;
            }
        });

        // A cancelled membership logs the user out and closes the screen.
        getMembershipViewModel().getCancelMembership().observe(this, cancelled -> {
            // Boolean.TRUE.equals treats null and false the same way, so only a true value clears
            // the user and token and finishes the screen.
            if (Boolean.TRUE.equals(cancelled)) {
                session.updateUser(null);
                session.updateToken(null);
                finish();
            }
        });
    }

    /**
     * Returns the view model assigned in onCreated. Before that the field is null and the Kotlin
     * intrinsic throws UninitializedPropertyAccessException, so the return null below is never
     * reached.
     */
    public final AccountViewModel getMembershipViewModel() {
        AccountViewModel accountViewModel = membershipViewModel;
        if (accountViewModel != null) {
            return accountViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("membershipViewModel");
            return null;
        }
    }

    /**
     * Maps a page index to an analytics name and stores the same name in the session. 0 gives
     * Personal Information, 1 gives Change Password, and every other value, including 2, gives
     * Communication Settings.
     */
    public final void showTab(int tabIndex) {
        switch (tabIndex) {
            case PERSONAL_INFO_TAB:
                trackScreen("Personal Information");
                session.trackScreenName = "Personal Information";
                return;
            case 1:
                trackScreen("Change Password");
                session.trackScreenName = "Change Password";
                return;
            default:
                trackScreen("Communication Settings");
                session.trackScreenName = "Communication Settings";
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume reports the first page, whichever page the pager is showing at that moment.
        showTab(PERSONAL_INFO_TAB);
    }
}
