/*
 * Shows the account language and currency options as a standalone screen by hosting one
 * MainAccountFragment. onCreateContent places the fragment in the settings layout's container and
 * marks it as running inside an activity. onBackPressed first unwinds the fragment's own child
 * screens before letting the activity close.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.SettingsBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MainAccountFragment;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class MultiLanguageMultiCurrencyActivity extends CytavexActivity {

    /**
     * Created once with the activity; onCreateContent and onBackPressed both use this instance, so
     * back handling reaches the fragment that was committed.
     */
    private final MainAccountFragment multiLanguageCurrencyFragment = new MainAccountFragment();

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.settings, null, false);
        // missingId always holds the ID being looked up, so the exception names the first required
        // view that is absent: first the container, then the toolbar.
        int missingId = R.id.fragment_main_multi_language_multi_currency;
        FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_main_multi_language_multi_currency);
        if (layout != null) {
            missingId = R.id.toolbar_settings;
            CytavexToolbar toolbar = (CytavexToolbar) ViewBindings.findChildViewById(view, R.id.toolbar_settings);
            if (toolbar != null) {
                return new SettingsBinding((ConstraintLayout) view, layout, toolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {

        super.onCreateContent(savedInstanceState);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_main_multi_language_multi_currency, multiLanguageCurrencyFragment, null);
        transaction.commitAllowingStateLoss();

        // Runs after the commit call, but commit only schedules the transaction, so the flag is
        // set before that transaction drives the fragment's lifecycle.
        multiLanguageCurrencyFragment.markAsActivity();
    }

    @Override
    public final void onBackPressed() {

        FragmentManager childFragmentManager = multiLanguageCurrencyFragment.getChildFragmentManager();
        // A count above 0 means replaceChildFragment pushed a child screen into the fragment's
        // frame.
        if (childFragmentManager.getBackStackEntryCount() > 0) {
            // Pop the child screen and show the account list again.
            FragmentManager childFragmentManager2 = multiLanguageCurrencyFragment.getChildFragmentManager();
            childFragmentManager2.popBackStack();

            MainAccountFragment fragment = multiLanguageCurrencyFragment;
            // After the pop, the toolbar and frame are hidden and the option list shows again;
            // this uses the fragment's binding, so its view must exist.
            fragment.binding.toolbarMainAccount.setVisibility(View.GONE);
            fragment.binding.mainAccountLayout.setVisibility(View.VISIBLE);
            fragment.binding.frameMainAccountLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final int getThemeResId() {
        return R.raw.user_loading;
    }
}
