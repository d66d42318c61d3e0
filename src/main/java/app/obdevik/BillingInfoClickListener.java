/*
 * Validates and submits the billing-info dialog's form, or closes it, depending on which view was
 * clicked. The dialog wires its close icon with code 0 and its save button with code 1. Code 0
 * returns a null result and dismisses. Any other code checks six input layouts in a fixed order
 * and stops at the first failure. When all pass, a guest session gets the collected data back as
 * the dialog result. A logged-in session sends it to the shared view model instead.
 */
package app.obdevik;

import app.common.model.IntentKeys;

import android.view.View;

public final class BillingInfoClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 closes without data, and any other value runs the save
     * path.
     */
    public final int which;

    public final BillingInfoDialog dialog;

    public BillingInfoClickListener(BillingInfoDialog billingInfoDialog, int which) {
        this.which = which;
        this.dialog = billingInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        BillingInfoDialog billingInfoDialog = this.dialog;
        // The fields are copied to locals first, so every branch works on the same dialog
        // reference.
        switch (which) {
            case 0:
                // A null result under BILLING_INFORMATION tells whoever reads the result that no
                // billing data was entered.
                billingInfoDialog.putResultData(null, IntentKeys.BILLING_INFORMATION);
                billingInfoDialog.dismiss();
                return;
            default:
                // Checks run top to bottom and return at the first failure, so only one field is
                // marked per click. For example, if both firm name and tax id are invalid, only
                // firm name gets status 9 and focus; tax id is flagged on a later click once firm
                // name passes.
                if (!billingInfoDialog.binding.firmNameInputLayout.validate()) {
                    billingInfoDialog.binding.firmNameInputLayout.setStatus(9);
                    billingInfoDialog.binding.firmNameInputLayout.requestInputFocus();
                    return;
                }
                if (!billingInfoDialog.binding.taxIdNumberInputLayout.validate()) {
                    billingInfoDialog.binding.taxIdNumberInputLayout.setStatus(9);
                    billingInfoDialog.binding.taxIdNumberInputLayout.requestInputFocus();
                    return;
                }
                if (!billingInfoDialog.binding.taxOfficeInputLayout.validate()) {
                    billingInfoDialog.binding.taxOfficeInputLayout.setStatus(9);
                    billingInfoDialog.binding.taxOfficeInputLayout.requestInputFocus();
                    return;
                }
                if (!billingInfoDialog.binding.billingAddressInputLayout.validate()) {
                    billingInfoDialog.binding.billingAddressInputLayout.setStatus(9);
                    billingInfoDialog.binding.billingAddressInputLayout.requestInputFocus();
                    return;
                }
                if (!billingInfoDialog.binding.provinceInputLayout.validate()) {
                    billingInfoDialog.binding.provinceInputLayout.setStatus(9);
                    billingInfoDialog.binding.provinceInputLayout.requestInputFocus();
                    return;
                }
                if (!billingInfoDialog.binding.districtInputLayout.validate()) {
                    billingInfoDialog.binding.districtInputLayout.setStatus(9);
                    billingInfoDialog.binding.districtInputLayout.requestInputFocus();
                    return;
                } else if (!billingInfoDialog.session.isLogin) {
                    billingInfoDialog.putResultData(billingInfoDialog.collectBillingInformation(), IntentKeys.BILLING_INFORMATION);
                    billingInfoDialog.dismiss();
                    return;
                } else {
                    billingInfoDialog.viewModel.createOrUpdateBillingInformation(billingInfoDialog.collectBillingInformation());
                    return;
                }
        }
    }
}
