/*
 * Prompts a user who is not signed in with localized welcome text, a login button and an
 * underlined sign-up link. Each click opens a full-screen LoginFragment as a child dialog, with a
 * LoginDismissListener whose mode records which action opened it. Both paths first check the
 * fragment's ClickBlocker.
 */
package app.campaign3;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CampaignLoginPromptBinding;
import app.veldavex.ClickBlocker;
import app.currency2.FlightTextUtils;
import app.insurance.BaseFragment;

import com.cytavex.androidside.presentation.screen.shared.LoginFragment;

public final class LoginPromptFragment extends BaseFragment<CampaignLoginPromptBinding> {
    /**
     * One blocker is shared by both dialogs, so its check applies across login and sign-up taps.
     */
    private final ClickBlocker blocker = new ClickBlocker();

    public static void openSignUpDialog(LoginPromptFragment loginPromptFragment) {
        // When tryClick(1000) returns true, the method returns without opening a dialog.
        if (loginPromptFragment.blocker.tryClick(1000)) {
            return;
        }
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setFullScreen(true);
        // Only the sign-up path sets autoNavigate; the login path leaves the default.
        loginFragment.autoNavigate = true;
        loginFragment.setLoginListener(new LoginDismissListener(loginPromptFragment, 1));
        // The dialog belongs to this fragment's child fragment manager, and getTag() is read
        // before the dialog is added, so the tag is null here.
        loginFragment.show(loginPromptFragment.getChildFragmentManager(), loginFragment.getTag());
    }

    public static void openLoginDialog(LoginPromptFragment loginPromptFragment) {
        if (loginPromptFragment.blocker.tryClick(1000)) {
            return;
        }
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setFullScreen(true);
        loginFragment.setLoginListener(new LoginDismissListener(loginPromptFragment, 0));
        loginFragment.show(loginPromptFragment.getChildFragmentManager(), loginFragment.getTag());
    }

    @Override
    @NonNull
    public CampaignLoginPromptBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return CampaignLoginPromptBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDataReady() {
        binding.welcomeCytavexTextView.setText(FlightTextUtils.getLocalizedHtml("welcome_cytavex_label"));
        binding.youWonVoucherTextView.setText(FlightTextUtils.getLocalizedHtml("vouchers_you_won_label"));
        binding.loginButton.setText(FlightTextUtils.getLocalizedHtml("login_member"));
        binding.notMemberYetTextView.setText(FlightTextUtils.getLocalizedHtml("not_a_member_yet"));
        binding.becomeMemberTextView.setText(FlightTextUtils.getLocalizedHtml("sign_up_title"));
        // OR-ing in the underline flag keeps the paint flags already set on the view.
        binding.becomeMemberTextView.setPaintFlags(binding.becomeMemberTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Mode 0 opens the login dialog and mode 1 opens the sign-up dialog.
        binding.loginButton.setOnClickListener(new LoginPromptClickListener(this, 0));
        binding.becomeMemberTextView.setOnClickListener(new LoginPromptClickListener(this, 1));
    }
}
