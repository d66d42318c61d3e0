/*
 * Click listener for PaymentOptionsFragment whose behaviour depends on type. Type 1 is the linking
 * action. After a one-second click guard, a user who is not logged in gets a full-screen login
 * dialog. A logged-in user has the login signal set to false, the linked flag cleared and, when no
 * card is selected, a link request pushed. Type 0 only hides the suggestion card, and any other
 * type emits false on the login signal before hiding it.
 */
package app.zalmefen.card;

import android.view.View;

import com.cytavex.androidside.presentation.screen.shared.LoginFragment;


public final class MasterpassClickListener implements View.OnClickListener {

    public final int type;
    public final PaymentOptionsFragment fragment;

    public MasterpassClickListener(final PaymentOptionsFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override 
    public final void onClick(final View view) {
        switch (this.type) {
            case 1:
                final PaymentOptionsFragment fragment = this.fragment;
                // Ignores repeated clicks within a second
                if (fragment.clickBlocker.tryClick(1000)) {
                    return;
                }
                // A user who is not logged in leaves the click here; the PaymentOptionListener
                // given to the dialog sets the session login and linked flags itself on success.
                if (!fragment.session.isLogin) {
                    final LoginFragment loginFragment = new LoginFragment();
                    loginFragment.setFullScreen(true);
                    loginFragment.setLoginListener(new PaymentOptionListener(fragment, 4));
                    loginFragment.show(fragment.requireActivity().getSupportFragmentManager(), loginFragment.getTag());
                    return;
                }
                fragment.isLoginSignal.onNext(false);
                fragment.session.isLinkedMasterpas = false;
                // A link request is pushed only when no card is selected yet; otherwise the click
                // just resets the two flags.
                if (fragment.session.selectedMasterpassCard == null) {
                    fragment.masterpassSignals.linkMasterpassToAccount.accept(true);
                }
                break;
            case 0:
                final PaymentOptionsFragment suggestionFragment = this.fragment;
                suggestionFragment.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
                break;
            default:
                final PaymentOptionsFragment dismissFragment = this.fragment;
                dismissFragment.isLoginSignal.onNext(false);
                dismissFragment.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
                break;
        }
    }
}
