package observer;

import account.viewmodel.AccountViewModel;

import io.reactivex.functions.Consumer;

/**
 * Error callback of the account view model's permission update: hands the failure and the
 * "skip the alert" flag given at subscription to the view model.
 */
public final class CampaignObserverWrapper implements Consumer {
    public final int kind;
    public final AccountViewModel viewModel;
    public final boolean skipError;

    public CampaignObserverWrapper(int kind, AccountViewModel viewModel, boolean skipError) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.skipError = skipError;
    }

    @Override
    public final void accept(Object obj) {
        AccountViewModel.publishUpdateUserPermissionsError(this.viewModel, this.skipError, (Throwable) obj);
    }
}
