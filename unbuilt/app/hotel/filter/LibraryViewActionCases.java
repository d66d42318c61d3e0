package app.hotel.filter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import app.snackbar.SnackbarQueue;
// H: Stripe 3DS2 challenge cancel button and Material snackbar action (kinds 10, 11) split out of app.hotel.filter.ViewActionListener; the app builds none of them
final class LibraryViewActionCases {

    // cases of public final void onClick(View v) (H: Stripe 3DS2 challenge cancel button and Material snackbar action (kinds 10, 11) split out of app.hotel.filter.ViewActionListener; the app builds none of them)
    void cases115() {
        switch (kind) {
            case 10: {
                View button = (ThreeDS2Button) secondary;
                ChallengeActivity activity = (ChallengeActivity) primary;
                button.setClickable(false);
                activity.F().N(ChallengeAction.Cancel.INSTANCE);
                return;
            }
            // Runs the wrapped action first, then dismisses the snackbar through the shared queue.
            case 11: {
                BaseTransientBottomBar snackbar = (Snackbar) secondary;
                ClickActionListener listener = (ClickActionListener) primary;
                listener.onClick(v);
                SnackbarQueue.getInstance().dismiss(1, snackbar.b);
                return;
            }
        }
    }

}
