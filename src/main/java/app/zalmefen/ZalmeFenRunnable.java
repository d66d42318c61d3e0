/*
 * Runs one of several ZalmeFenActivity actions as a Runnable: variant 0 stops the keyboard height
 * provider, 1 and 2 both hide the VIP support fragment, and any other value shows it.
 */
package app.zalmefen;

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

public final class ZalmeFenRunnable implements Runnable {
    // Selects which of the bundled tasks this instance runs.
    public final int variant;
    public final ZalmeFenActivity activity;

    public ZalmeFenRunnable(ZalmeFenActivity zalmeFenActivity, int i) {
        this.variant = i;
        this.activity = zalmeFenActivity;
    }

    @Override
    public final void run() {
        int i = this.variant;
        ZalmeFenActivity zalmeFenActivity = this.activity;
        switch (i) {
            case 0:
                ZalmeFenActivity.stopKeyboardHeightProvider(zalmeFenActivity);
                return;
            case 1:
                ZalmeFenActivity.hideVipSupportFragment(zalmeFenActivity);
                return;
            case 2:
                ZalmeFenActivity.hideVipSupportFragment(zalmeFenActivity);
                return;
            // Every variant other than 0, 1 and 2 lands here, negatives included.
            default:
                ZalmeFenActivity.showVipSupportFragment(zalmeFenActivity);
                return;
        }
    }
}
