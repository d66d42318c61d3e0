/*
 * Carries view-model stream items to a BaseFragment: loading flags are handled on the UI thread
 * and errors go to showError.
 */
package app.dialog;

import androidx.fragment.app.Fragment;


import ui.ValueConsumer;

public final class FragmentActionConsumer implements ValueConsumer {

    public final BaseFragment fragment;

    public final int mode;

    public FragmentActionConsumer(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        // mode 0 receives loading states, any other mode receives errors
        switch (this.mode) {
            case 0:
                Boolean it = (Boolean) t;
                Fragment host = this.fragment;
                // true calls clearSearch and false calls onRefresh on the host; requireActivity
                // throws if the fragment is detached.
                host.requireActivity().runOnUiThread(() -> { if (it) ((BaseFragment) host).clearSearch(); else ((BaseFragment) host).onRefresh(); });
                return;

            default:
                BaseFragment.showError(this.fragment, (Throwable) t);
                return;
        }

    }

}
