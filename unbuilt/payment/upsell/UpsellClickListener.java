/*
 * Click listener that switches on a fixed action code: 0 toggles the held fragment's installments,
 * and every other code opens its payment options dialog.
 */
package payment.upsell;

import android.view.View;

public final class UpsellClickListener implements View.OnClickListener {
    public final int action;
    public final InstallmentFragment fragment;

    public UpsellClickListener(InstallmentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                InstallmentFragment.toggleInstallments(fragment);
                break;
            default:
                InstallmentFragment.showPaymentOptionsDialog(fragment);
                break;
        }
    }
}
