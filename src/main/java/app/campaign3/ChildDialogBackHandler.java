package app.campaign3;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * While a dialog child of the campaigns screen is shown, back closes the dialog instead of running
 * the screen's callback (which finishes the activity); the callback is enabled again when the
 * dialog goes away.
 */
public final class ChildDialogBackHandler implements FragmentOnAttachListener {
    private final CampaignFragment fragment;
    private final OnBackPressedCallback callback;

    public ChildDialogBackHandler(CampaignFragment fragment, OnBackPressedCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onAttachFragment(FragmentManager fragmentManager, Fragment child) {
        if (!(child instanceof DialogFragment)) {
            return;
        }
        callback.setEnabled(false);
        child.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                callback.setEnabled(fragment.isAdded());
            }
        });
    }
}
