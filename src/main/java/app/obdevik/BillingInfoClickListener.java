package app.obdevik;

import app.binding.BillingInfoDialogBinding;
import app.common.model.IntentKeys;

import android.view.View;

/**
 * Click handler for the billing dialog: 0 closes with no result, any other value validates and
 * saves.
 */
public final class BillingInfoClickListener implements View.OnClickListener {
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
        switch (which) {
            case 0:
                // A null result under the billing key tells the caller nothing was entered.
                billingInfoDialog.putResultData(null, IntentKeys.BILLING_INFORMATION);
                billingInfoDialog.dismiss();
                return;
            default:
                // Fields are checked in screen order; the first invalid field is flagged and
                // focused, and the rest go unchecked.
                if (!((BillingInfoDialogBinding) billingInfoDialog.binding).firmNameInputLayout.validate()) {
                    ((BillingInfoDialogBinding) billingInfoDialog.binding).firmNameInputLayout.setStatus(9);
                    ((BillingInfoDialogBinding) billingInfoDialog.binding).firmNameInputLayout.requestInputFocus();
                    return;
                }
                if (!((BillingInfoDialogBinding) billingInfoDialog.binding).taxIdNumberInputLayout.validate()) {
                    ((BillingInfoDialogBinding) billingInfoDialog.binding).taxIdNumberInputLayout.setStatus(9);
                    ((BillingInfoDialogBinding) billingInfoDialog.binding).taxIdNumberInputLayout.requestInputFocus();
                    return;
                }
                if (!((BillingInfoDialogBinding) billingInfoDialog.binding).taxOfficeInputLayout.validate()) {
                    ((BillingInfoDialogBinding) billingInfoDialog.binding).taxOfficeInputLayout.setStatus(9);
                    ((BillingInfoDialogBinding) billingInfoDialog.binding).taxOfficeInputLayout.requestInputFocus();
                    return;
                }
                if (!((BillingInfoDialogBinding) billingInfoDialog.binding).billingAddressInputLayout.validate()) {
                    ((BillingInfoDialogBinding) billingInfoDialog.binding).billingAddressInputLayout.setStatus(9);
                    ((BillingInfoDialogBinding) billingInfoDialog.binding).billingAddressInputLayout.requestInputFocus();
                    return;
                }
                if (!((BillingInfoDialogBinding) billingInfoDialog.binding).provinceInputLayout.validate()) {
                    ((BillingInfoDialogBinding) billingInfoDialog.binding).provinceInputLayout.setStatus(9);
                    ((BillingInfoDialogBinding) billingInfoDialog.binding).provinceInputLayout.requestInputFocus();
                    return;
                }
                if (!((BillingInfoDialogBinding) billingInfoDialog.binding).districtInputLayout.validate()) {
                    ((BillingInfoDialogBinding) billingInfoDialog.binding).districtInputLayout.setStatus(9);
                    ((BillingInfoDialogBinding) billingInfoDialog.binding).districtInputLayout.requestInputFocus();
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
