/*
 * Account tab fragment that shows a single child in its container, either an account menu or a
 * membership screen depending on login state, and relays refresh calls to that child. setUp
 * subscribes to the session's login stream and registers the subscription through addDisposable.
 * Each emission creates a fresh child fragment and passes it to showChildFragment. Errors from the
 * stream are only printed.
 */
package com.cytavex.androidside.presentation.screen.home.account;

import androidx.fragment.app.Fragment;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.home.account.accountmenu.fragment.AccountMenuFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;

import app.shared.core.ui.screen.home.Refreshable;

import f.b.a.b.b_2;

public class AccountFragment extends CytavexFragment implements Refreshable {

    @Override
    public void handleIntentError(int intentErrorType) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    public void refresh() {

        // With no context, for example when the fragment is not attached, refresh returns without
        // touching any child.
        if (getContext() == null) {
            return;
        }
        // Forward the refresh to whichever child is currently shown
        Fragment fragment = getChildFragmentManager().a(R.id.account_fragment_container);
        // A child of any other type, or no child at all, is left unrefreshed.
        if (fragment instanceof AccountMenuFragment) {
            ((AccountMenuFragment) fragment).refresh();
        } else if (fragment instanceof MembershipFragment) {
            ((MembershipFragment) fragment).refresh();
        }
    }

    public void showChildFragment(CytavexFragment fragment) {
        getChildFragmentManager().a().a(R.anim.slide_from_left, R.anim.slide_to_right).b(R.id.account_fragment_container, fragment).b();

    }

    @Override
    public void setUp() {

        // Show the account menu for logged-in users, the membership screen otherwise
        addDisposable(userSession.listenIsLogin().b(f.b.h.b_2.a()).a(b_2.a()).a(isLoggedIn -> {
            // Every emission, including a repeat of the same value, creates a new child instance.
            if (isLoggedIn) {
                showChildFragment(new AccountMenuFragment());
            } else {
                showChildFragment(new MembershipFragment());
            }
        }, Throwable::printStackTrace));

    }
}
