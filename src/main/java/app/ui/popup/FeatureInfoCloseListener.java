/*
 * Click handler that closes a CarFeatureInfoDialogFragment; whatever action code it was built
 * with, a click dismisses the fragment it holds.
 */
package app.ui.popup;

import android.view.View;

import com.cytavex.androidside.car.ui.list.popup.CarFeatureInfoDialogFragment;

public final class FeatureInfoCloseListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The case for 0 and every other code both end in dismiss, so the action value does not
        // change the outcome.
        switch(action) {
            case 0: {
                fragment.dismiss();
                break;
            }
            default: {
                fragment.dismiss();
                break;
            }
        }
    }

    public FeatureInfoCloseListener(CarFeatureInfoDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final int action;
    public final CarFeatureInfoDialogFragment fragment;
}
