/*
 * One Consumer class serves every callback of the associate request; AssociateOrderViewModel
 * creates it with kinds 0, 1 and 2.
 */
package app.associate;

import io.reactivex.functions.Consumer;
// Callbacks of the associate-order request; kind selects subscribe, success or error handling.
public final class AssociateResultConsumer implements Consumer {
    public final int kind;
    public final AssociateOrderViewModel viewModel;

    public AssociateResultConsumer(AssociateOrderViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 ignores its argument; any kind other than 0 or 1 treats the argument as a
        // Throwable, so a wrong kind would fail the cast on a non-error value.
        switch (this.kind) {
            case 0:
                this.viewModel.showLoading();
                return;
            case 1:
                AssociateOrderViewModel.onAssociateSucceeded(this.viewModel, (Boolean) obj);
                return;
            default:
                AssociateOrderViewModel.onAssociateFailed(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
