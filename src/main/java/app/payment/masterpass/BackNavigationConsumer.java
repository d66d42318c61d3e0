/*
 * Reacts to a Boolean from an Rx stream by leaving the card form. Kind 0 asks the parent
 * MasterpassRegisterFragment to close its content, and any other kind asks it to go back. Outside
 * ZalmeFenActivity, both kinds use the activity's back handling instead.
 */
package app.payment.masterpass;

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

public final class BackNavigationConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final MasterpassRegisterCardFragment fragment;

    public BackNavigationConsumer(MasterpassRegisterCardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches go through getActivity(), so the fragment must still be attached when a
        // value arrives. The emitted value must be a Boolean, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                Boolean error = (Boolean) obj;
                // Inside ZalmeFenActivity the form lives in a parent MasterpassRegisterFragment,
                // so the parent closes it; elsewhere the activity's back handling is used.
                if (fragment.getActivity() instanceof ZalmeFenActivity) {
                    ((MasterpassRegisterFragment) fragment.getParentFragment()).closeContent();
                } else {
                    fragment.getActivity().onBackPressed();
                }
                return;
            default:
                Boolean success = (Boolean) obj;
                if (fragment.getActivity() instanceof ZalmeFenActivity) {
                    ((MasterpassRegisterFragment) fragment.getParentFragment()).goBack();
                } else {
                    fragment.getActivity().onBackPressed();
                }
                return;
        }
    }
}
