package com.cytavex.androidside.presentation.screen.home.account.profile.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.useinsider.insider.Insider;

import java.util.ArrayList;

import accountmenu.MenuAdapter;
import app.binding.AccountMenuBinding2;
import app.binding.ArrowItemBinding;
import app.callbacks2.CallbackAdapter;
import app.currency2.FlightTextUtils;
import menu.MenuItem2;

/**
 * The account's profile menu: welcome text, personal info, saved cards, saved passengers and billing
 * info, and a sign-out row. Row clicks go to CallbackAdapter.onItemClick, which opens the matching
 * screen by position.
 */
public final class ProfileActivity extends CytavexActivity<AccountMenuBinding2> {

    // The older screen's views, set by its _ViewBinding.
    CytavexTextView welcomeTextView;
    CytavexRecyclerView menuRecyclerView;
    androidx.constraintlayout.widget.ConstraintLayout signOutLayout;
    public static final int INITIAL_POSITION = 0;

    public MenuAdapter menuAdapter;

    @Override
    public final int getThemeResId() {
        return R.raw.user_loading;
    }

    @Override
    public final AccountMenuBinding2 inflateBinding() {
        // Same layout as the account menu; id holds the view being checked so the exception names
        // the first missing one.
        View root = getLayoutInflater().inflate(R.layout.account_menu, null, false);
        int id = R.id.account_menu_recycler_view;
        CytavexRecyclerView accountMenuRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(root, R.id.account_menu_recycler_view);
        if (accountMenuRecyclerView != null) {
            id = R.id.exit_view;
            View exitView = ViewBindings.findChildViewById(root, R.id.exit_view);
            if (exitView != null) {
                ArrowItemBinding exit = ArrowItemBinding.bind(exitView);
                id = R.id.toolbar;
                CytavexToolbar toolbar = (CytavexToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.welcome_text_view;
                    CytavexTextView welcomeTextView = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.welcome_text_view);
                    if (welcomeTextView != null) {
                        return new AccountMenuBinding2((LinearLayout) root, accountMenuRecyclerView, exit, toolbar, welcomeTextView);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreated(Bundle bundle) {
        super.onCreated(bundle);
        menuAdapter = new MenuAdapter(this);
        // The row order is the one CallbackAdapter.onItemClick opens by position.
        ArrayList<MenuItem2> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2(R.drawable.cytavex_user, FlightTextUtils.getLocalizedHtml("user_info_personal_info_title")));
        menuItems.add(new MenuItem2(R.drawable.cytavex_user, FlightTextUtils.getLocalizedHtml("account_payment_info_label")));
        menuItems.add(new MenuItem2(R.drawable.cytavex_user, FlightTextUtils.getLocalizedHtml("account_saved_passengers_label")));
        menuItems.add(new MenuItem2(R.drawable.cytavex_user, FlightTextUtils.getLocalizedHtml("account_billing_info_label")));
        menuAdapter.setDataList(menuItems);
        menuAdapter.itemClickListener = new CallbackAdapter(8, this);
        binding.accountMenuRecyclerView.setAdapter(menuAdapter);
        binding.accountMenuRecyclerView.setNestedScrollingEnabled(false);
        // The sign-out row clears the user and then the session token, as the account menu's does, and closes the screen.
        binding.exit.getRoot().setOnClickListener(view -> {
            session.updateUser(null);
            session.updateToken(null);
            session.isLoginClick = false;
            Insider.Instance.tagEvent("logout").build();
            finish();
        });
        // A sign-out elsewhere (the account deleted on the user info screen) closes it too, as the sign-out row does.
        addDisposable(session.listenIsLogin().subscribe(isLogin -> {
            if (Boolean.FALSE.equals(isLogin)) {
                finish();
            }
        }));
        String userName = "";
        if (session.user != null && !FlightTextUtils.isNullOrEmpty(session.user.fullName)) {
            userName = session.user.fullName;
        }
        binding.welcomeTextView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("account_welcome_text"), FlightTextUtils.capitalizeWords(userName))));
    }
}
